/*
 * Drives the home screen under Robolectric, from its start dialog to the screen each choice opens,
 * and checks the intents it starts for a result. A shared helper builds the activity, opens the
 * start dialog and clicks one option. The gallery test then feeds a picked file back as the
 * picker's result, and the practice test waits for the bundled pack to be unpacked. A third test
 * stores an update configuration before the activity is built and counts how many update dialogs
 * end up showing.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.SplashActivty2Test.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;
import app.util.PrefKeys;

/** The home screen: the start dialog's gallery and practice choices, and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void grantStorage() {
        // Both permissions are granted before every test, so each flow below runs as if the user
        // had already allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    private static StartActivity openStartDialogAndChoose(int choice) {
        // setup() takes the activity through create, start and resume, so the layout exists before
        // the click.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.lyStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(choice).performClick();
        assertFalse(dialog.isShowing());
        // Runs the work the choice posted to the main looper, so any started intent is recorded
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void galleryPickOpensTheEditorOnThatPicture() throws Exception {
        StartActivity home = openStartDialogAndChoose(R.id.ll_select_from_gallery);
        // getNextStartedActivityForResult removes the entry it returns, so the later call reads
        // the editor launch that follows this picker.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(292, pick.requestCode);

        // Any small file will do as the picked picture. Its file URI goes back as the picker's
        // RESULT_OK data, and the editor must receive the plain absolute path under image_uri, not
        // the URI string.
        File picture = new File(home.getFilesDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), editor.intent.getStringExtra("image_uri"));
        assertEquals(9824, editor.requestCode);
    }

    @Test
    public void practiceUnpacksTheBundledPackAndOpensThePracticeScreen() throws Exception {
        final StartActivity home = openStartDialogAndChoose(R.id.ll_select_from_practice);
        // peek leaves the entry in place, so the poll can repeat until the unpacking ends and the
        // practice screen is started.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult practice = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PracticeImageActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(PrefKeys.REQUEST_PRACTICE, practice.requestCode);
        File folder = new File(PrefKeys.STORAGE_PATH + "practice");
        // The pack must end up unpacked into the practice folder, with the zip removed afterwards.
        assertTrue(folder.listFiles().length > 0);
        assertFalse(new File(PrefKeys.STORAGE_PATH + "practice.zip").exists());
    }

    @Test
    public void updateDialogShowsForANewerVersion() throws Exception {
        // The settings are stored before the activity is built because the test expects them to be
        // read at startup. versionCode 999 is what makes this the newer-version case.
        AppUtils.putStringPref(RuntimeEnvironment.getApplication(), "updateappdata",
                "{\"status\":1,\"config\":{\"updateType\":1,\"versionCode\":999,\"updateUrl\":\"https://example.com/app\"}}");
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // A short extra idle gives a second update dialog time to appear, so the count below would
        // catch a duplicate.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int shown = 0;
        // Only showing dialogs whose title is the update title are counted, so other dialogs
        // cannot change the expected total of one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.alertTitle);
            if (dialog.isShowing() && title != null && home.getString(R.string.update_title).equals(title.getText().toString())) shown++;
        }
        assertEquals(1, shown);
        // and onResume offers it again each time the screen comes back
        assertTrue(AppUtils.getBooleanPref(home, "isshowupdateDialog", false));
    }
}
