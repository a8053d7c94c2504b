/*
 * Runs one image download as an AsyncTask. onPreExecute shows the optional dialog on the main
 * thread, doInBackground copies the server's bytes to a file and publishes percentages, and
 * onPostExecute or onCancelled closes the dialog and tells the listener. The callback hears only a
 * run that was not cancelled, because AsyncTask calls onCancelled instead of onPostExecute after
 * cancel.
 */
package download;

import android.app.Activity;
import android.os.AsyncTask;

import api.ApiRequests;
import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;
import dialog.CancelListener;
import dialog.DownloadProgressDialog;
import model.DownloadRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one image of the image server into the app's folder as
 * "Six Pack Photo Editor Real_<name>_<title>.jpg", with a progress dialog when showProgress is 1,
 * then hands the request to the callback, which sets the file as wallpaper or shares it as the
 * request says. The listener hears the start, the end and a cancel from the dialog.
 */
public class DownloadTask extends AsyncTask<String, String, Boolean> {

    private final Activity activity;
    private final DownloadRequest request;
    private final DownloadCallback callback;
    private final TaskListener listener;
    private DownloadProgressDialog progressDialog;

    public DownloadTask(Activity activity, DownloadRequest request, int showProgress, DownloadCallback callback, TaskListener listener) {
        this.activity = activity;
        this.request = request;
        this.callback = callback;
        this.listener = listener;
        // Any other value leaves progressDialog null, which is why every later use checks it.
        if (showProgress == 1) {
            progressDialog = new DownloadProgressDialog(activity, "Downloading...", new CancelListener() {
                @Override
                public void onCancel(Boolean result) {
                    if (result) {
                        // cancel(true) also interrupts the worker thread, and the copy loop checks
                        // isCancelled on each chunk and stops.
                        DownloadTask.this.cancel(true);
                    }
                }
            });
            progressDialog.setTask(this);
            progressDialog.setCanceledOnTouchOutside(false);
            // Back and outside touches cannot close it, so a cancel only comes through the
            // listener above, which also stops the task.
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        // listener must not be null; it is called without a check here and in both ending methods.
        listener.onTaskStarted();
        if (progressDialog != null) progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        File file = new File(AppUtils.ensureStorageDir(activity, false), "Six Pack Photo Editor Real_" + request.image.name + "_" + request.image.title + ".jpg");
        try {
            URL url = new URL(ApiRequests.getImageUrl(activity, request.image, AdConfig.getScreenHeight(activity), false));
            URLConnection connection = url.openConnection();
            connection.connect();
            // getContentLength is -1 when the server sends no length, and progress is then never
            // published.
            int length = connection.getContentLength();
            InputStream input = new BufferedInputStream(connection.getInputStream());
            OutputStream output = new FileOutputStream(file);
            byte[] data = new byte[1024];
            long total = 0;
            int count;
            // Stops at the end of the stream or on cancel, reading at most 1024 bytes per pass.
            while ((count = input.read(data)) != -1 && !isCancelled()) {
                total += count;
                // total is a long, so total * 100 cannot overflow; 512 of 2048 bytes publishes
                // "25".
                if (length > 0) publishProgress("" + (int) ((total * 100) / length));
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            // A cancelled copy leaves a partial file, so it is deleted and false is returned.
            if (isCancelled()) file.delete();
            return !isCancelled();
        } catch (Exception e) {
            Logger.logException(e);
            // Deletes whatever part of the file was written, and false reaches the callback as a
            // failure.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // values[0] is the percentage string made in doInBackground.
        if (progressDialog != null) progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (progressDialog != null) progressDialog.dismiss();
        listener.onTaskFinished();
        callback.onDownloadComplete(success, request);
    }

    @Override
    protected void onCancelled() {
        if (progressDialog != null) progressDialog.dismiss();
        listener.onTaskCancelled();
    }

    public interface TaskListener {
        void onTaskStarted();

        void onTaskFinished();

        void onTaskCancelled();
    }
}
