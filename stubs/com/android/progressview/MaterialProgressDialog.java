// Stand-in for a private progress-dialog library (no registry serves it): a borderless dialog
// holding one spinning progress view in the loader colour.
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class MaterialProgressDialog {
    private final Dialog dialog;
    private final ProgressBar progressBar;

    public MaterialProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        dialog.setContentView(progressBar);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setLoaderColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /** Shows the loader. */
    public void run() {
        if (!dialog.isShowing()) dialog.show();
    }

    /** Closes the loader. */
    public void ClosePD() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
