// Stand-in for a private loading-indicator library (no registry serves it): an indeterminate
// spinner that can be inflated from XML; the stroke width pads the spinner in from its edges.
package com.android.progressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setIndicatorStroke(int stroke) {
        setPadding(stroke, stroke, stroke, stroke);
    }
}
