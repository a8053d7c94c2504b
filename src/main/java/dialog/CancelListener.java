/*
 * DownloadProgressDialog calls this from its Cancel button, just before it dismisses itself.
 */
package dialog;

/** Told when the user cancels a download; true means the running task is to stop. */
public interface CancelListener {
    void onCancel(Boolean result);
}
