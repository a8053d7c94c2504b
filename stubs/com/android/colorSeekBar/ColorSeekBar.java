// Stand-in for the colour slider library (no registry serves it).
package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the colour slider library's ColorSeekBar, which no registry serves. Its callers
 * only show and hide it, so it is a plain view.
 */
public class ColorSeekBar extends View {
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
