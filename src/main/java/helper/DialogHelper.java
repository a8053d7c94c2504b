/*
 * Shows app alerts through one builder path. Every public dialog method builds an
 * AlertDialog.Builder and passes it to show, which skips finishing activities, closes the previous
 * dialog and keeps the new one in dialog. Several overloads only forward to showAlert or the
 * four-argument showDialog under other names. Toasts bypass show, so dismiss and isShowing never
 * see them.
 */
package helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.smartmob.six.pack.photo.editor.real.R;

import app.util.AdConfig;
import app.util.Logger;

/**
 * Messages, alerts and the update prompt. One class for the callers of the helper, dialog, dialogs,
 * g2, helpers and util DialogHelper; it keeps the dialog it showed last.
 */
public class DialogHelper {
    /**
     * The last dialog passed through show; it stays null until the first one, which isShowing
     * allows for.
     */
    private AlertDialog dialog;

    public DialogHelper() {
    }

    /**
     * Offers an update: type 2 must be taken (no "Later", not cancelable), any other type may be
     * put off. link is the page to open; any text that is not a link is shown as the message and
     * the app's store page is opened.
     */
    public void showUpdateDialog(final Activity activity, int type, final String link) {
        // Only texts starting with http or market: count as links; "Please update" is shown as the
        // message, and the button then opens the store page instead.
        final boolean isLink = link != null && (link.startsWith("http") || link.startsWith("market:"));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(isLink || link == null || link.isEmpty() ? activity.getString(R.string.update_message) : link)
                .setCancelable(type != 2)
                .setPositiveButton(R.string.btn_update, (d, which) -> {
                    // If the page cannot be started, for instance because no app handles the link,
                    // the failure is logged and the dialog still closes.
                    try {
                        if (isLink) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        else AdConfig.openAppInStore(activity, activity.getPackageName());
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                });
        // Type 2 gets only the update button, and with setCancelable(false) in the builder, Back
        // cannot close it either.
        if (type != 2) builder.setNegativeButton(R.string.btn_later, null);
        show(activity, builder);
    }

    /** An alert with a title, closed with OK. */
    public void showAlert(Activity activity, String title, String message) {
        show(activity, new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null));
    }

    /**
     * The titled showDialog, showMessage and showMessageDialog are other names for showAlert.
     */
    public void showDialog(Activity activity, String title, String message) {
        showAlert(activity, title, message);
    }

    public void showMessage(Activity activity, String title, String message) {
        showAlert(activity, title, message);
    }

    public void showMessageDialog(Activity activity, String title, String message) {
        showAlert(activity, title, message);
    }

    /** A message closed with OK. */
    public void showMessage(Activity activity, String message) {
        show(activity, new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null));
    }

    /** A message closed with OK; with finishOnClose, OK also closes the screen. */
    public void showDialog(final Activity activity, String message, boolean cancelable, final boolean finishOnClose) {
        show(activity, new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // finishOnClose ends the activity only through OK; closing with Back, when
                    // cancelable, leaves the activity open.
                    if (finishOnClose) activity.finish();
                }));
    }

    /**
     * These three forward to the four-argument showDialog unchanged.
     */
    public void showMessageDialog(Activity activity, String message, boolean cancelable, boolean finishOnClose) {
        showDialog(activity, message, cancelable, finishOnClose);
    }

    public void showAlertDialog(Activity activity, String message, boolean cancelable, boolean finishOnClose) {
        showDialog(activity, message, cancelable, finishOnClose);
    }

    public void showMessage(Activity activity, String message, boolean cancelable, boolean finishOnClose) {
        showDialog(activity, message, cancelable, finishOnClose);
    }

    public void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    private void show(Activity activity, AlertDialog.Builder builder) {
        // A finishing activity gets no dialog, so nothing is attached to a window that is going
        // away, and dialog keeps the previous one.
        if (activity.isFinishing()) return;
        // Closes any dialog from this helper that is still open, so at most one is shown at a
        // time.
        dismiss();
        dialog = builder.create();
        dialog.show();
    }
}
