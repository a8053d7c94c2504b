/*
 * An activity that only shows the privacy policy layout; all of its content comes from that
 * layout.
 */
package com.pelvavex.photosuit;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.smartmob.six.pack.photo.editor.real.R;

/**
 * Shows the privacy policy, opened from the home screen's policy link.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
