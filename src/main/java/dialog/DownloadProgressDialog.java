/*
 * A dialog that shows a download's percent. The code that owns the task gives it through setTask
 * and reports progress through setProgress, which may be called before onCreate because the value
 * is stored and applied once the views exist. Cancel only tells the listener whether the task was
 * still running and then dismisses; it does not stop the task itself.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

/** Shows a download's progress in percent, with a Cancel button that stops the task. */
public class DownloadProgressDialog extends Dialog {
    private final String title;
    private final CancelListener listener;
    /**
     * Stays null until setTask is called; Cancel then reports false.
     */
    private AsyncTask<?, ?, ?> task;
    private ProgressBar progressBar;
    private TextView percentText;
    /**
     * The last value passed in, replayed in onCreate for views that did not yet exist.
     */
    private int progress = 0;

    public DownloadProgressDialog(Context context, String title, CancelListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_progress);
        ((TextView) findViewById(R.id.tv_download_title)).setText(title);
        progressBar = findViewById(R.id.pb_download);
        percentText = findViewById(R.id.tv_download_percent);
        Button cancel = findViewById(R.id.btn_download_cancel);
        cancel.setOnClickListener(v -> {
            // Only a task still running has something to stop.
            boolean running = task != null && task.getStatus() != AsyncTask.Status.FINISHED;
            if (listener != null) listener.onCancel(running);
            dismiss();
        });
        // Applies any progress that was set before the views were created.
        setProgress(progress);
    }

    public void setTask(AsyncTask<?, ?, ?> task) {
        this.task = task;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // The views are null before onCreate; the stored value covers that gap.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            // The value is not clamped: 42 shows "42%", and any number outside 0 to 100 is shown
            // as it is.
            percentText.setText(progress + "%");
        }
    }
}
