/*
 * Downloads one zip pack picked by stickerIndex, a sticker pack unless setPack supplies other
 * arrays and a folder. A second background task then unpacks it into the same folder. The download
 * publishes whole percents to an optional dialog. onPostExecute starts extraction only when the
 * download set no failure flag, and onFinish runs only when extraction did not fail either. Dialog
 * show and dismiss go through activity.runOnUiThread, and the activity's interstitialDisplayed
 * flag is raised when the dialog opens and cleared by progress, completion or cancellation.
 */
package download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;

import app.util.AdConfig;
import app.util.Logger;
import app.util.PrefKeys;
import com.pelvavex.photosuit.BaseAdActivity;
import dialog.CancelListener;
import dialog.DownloadProgressDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class StickerDownloadTask extends AsyncTask<Void, String, Void> {

    private final Activity activity;
    private String folderName = "stickers";
    private boolean showProgress = false;
    private String baseDir; //it holds the path to folder only
    private String zipPath;//it holds path to zip file with filename appended
    private String extractDir;//it holds path to directory where ziped folder is to be extracted
    private DownloadProgressDialog progressDialog;
    private File dir;
    private ArrayList<File> files = new ArrayList<>();
    private int fileIndex = -1;
    private int fileCount = 0;
    private final int stickerIndex;
    private TaskCallbacks callbacks;
    /**
     * The defaults select a sticker pack, and setPack swaps in other arrays. stickerIndex is read
     * at the same position in both arrays, so entry i of each must describe the same pack.
     */
    private String[] zipNames = AdConfig.stickerZipNames;
    private String[] zipUrls = AdConfig.stickerZipUrls;
    /**
     * Written on background threads and read in onPostExecute, which AsyncTask runs only after the
     * matching doInBackground has returned.
     */
    private boolean downloadFailed = false;
    private boolean extractFailed = false;

    public StickerDownloadTask(final Activity activity, boolean showProgress, int stickerIndex, TaskCallbacks callbacks) {
        super();
        this.activity = activity;
        this.showProgress = showProgress;
        this.callbacks = callbacks;
        this.stickerIndex = stickerIndex;

        // The dialog ignores back presses and outside touches, so its CancelListener is the only
        // way to stop the download. Passing true cancels this task with interruption.
        if (showProgress) {
            progressDialog = new DownloadProgressDialog(activity, "Downloading...", new CancelListener() {
                @Override
                public void onCancel(Boolean result) {
                    Logger.info("DownloadFramesFromServerAsync", "dialogCancelListener::" + result);
                    if (result) {
                        StickerDownloadTask.this.cancel(true);
                    }
                }
            });
            progressDialog.setTask(StickerDownloadTask.this);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Fetches zipUrls[stickerIndex] instead, saved as zipNames[stickerIndex] and unpacked into
     * storageDir + folderName; a screen whose pack is not a sticker pack calls it before execute.
     */
    public StickerDownloadTask setPack(String folderName, String[] zipNames, String[] zipUrls) {
        // Returns this so the call can chain straight into execute(). The fields it sets are only
        // read when onPreExecute builds the paths.
        this.folderName = folderName;
        this.zipNames = zipNames;
        this.zipUrls = zipUrls;
        return this;
    }

    @SuppressLint("LongLogTag")
    private void prepareDirectories() {
        baseDir = PrefKeys.storageDir + folderName;
        // Extraction targets the folder that holds the zip, so entries land beside the downloaded
        // archive.
        extractDir = baseDir;
        // With storageDir "/s/", baseDir becomes "/s/stickers" and zipPath becomes "/s/stickers/"
        // followed by the zip name.
        zipPath = baseDir + "/" + zipNames[stickerIndex];
        dir = new File(baseDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

    }


    @Override
    protected Void doInBackground(Void... voids) {
        // onStepStart is called from this worker thread here but from the UI thread in
        // onPostExecute, so implementations must handle both.
        callbacks.onStepStart();
        try {
            URL url = new URL(zipUrls[stickerIndex]);
            URLConnection conection = url.openConnection();
            // The connection supplies only the content length; the bytes are read from a second
            // stream opened by url.openStream().
            conection.connect();
            // getting file length
            int lenghtOfFile = conection.getContentLength();
            Logger.debug("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

            // input stream to read file
            InputStream input = new BufferedInputStream(url.openStream());

            // Output stream to write file
            OutputStream output = new FileOutputStream(zipPath);

            byte data[] = new byte[1024];

            long total = 0;

            int count;
            // The percent is computed in long arithmetic from the running total, so a 2048-byte
            // file read in two 1024-byte chunks publishes "50" then "100".
            while ((count = input.read(data)) != -1) {
                total += count;
                // publishing the progress....
                // After this onProgressUpdate will be called
                publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                // writing data to file
                output.write(data, 0, count);
            }

            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

        } catch (Exception e) {
            // Any failure is logged and marked. onPostExecute still runs, but extraction is skipped.
            Logger.logException(e);
            downloadFailed = true;
        }

        return null;
    }

    /**
     * Resolves the target folder's canonical path once, then writes every file entry under it.
     * Parent folders are made first, so a file listed before its directory entry still has
     * somewhere to go; directory entries only get their folders created.
     */
    public void extractZip(String zipPath, String dirPath) {
        try {
            File zipFile = new File(zipPath);
            ZipFile zip = new ZipFile(zipFile);
            new File(dirPath).mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();
            // The trailing separator makes the prefix test exact: with a target of stickers, a
            // path inside stickers_old does not match.
            String extractFolder = new File(dirPath).getCanonicalPath() + File.separator;

            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(dirPath, currentEntry);
                // skip entries whose path leaves the extraction folder
                if (destFile.getCanonicalPath().startsWith(extractFolder)) {
                    File destinationParentDir = destFile.getParentFile();
                    destinationParentDir.mkdirs();
                    if (!entry.isDirectory()) {
                        BufferedInputStream is = new BufferedInputStream(zip
                                .getInputStream(entry));
                        int currentByte;
                        // establish buffer for writing file
                        byte data[] = new byte[2048];

                        // write the current file to disk
                        FileOutputStream fos = new FileOutputStream(destFile);
                        BufferedOutputStream dest = new BufferedOutputStream(fos,
                                2048);

                        // read and write until last byte is encountered
                        while ((currentByte = is.read(data, 0, 2048)) != -1) {
                            dest.write(data, 0, currentByte);
                        }
                        dest.flush();
                        dest.close();
                        is.close();
                    }

                }
            }
        } catch (Exception e) {
            // A failure stops extraction at that entry. Files already written stay on disk, and
            // onFinish is not called afterwards.
            Logger.info("DownloadFramesFromServerAsync", "ERROR: " + e.getMessage());
            extractFailed = true;
        }
    }


    /**
     * Must run on the UI thread, as AsyncTask.execute requires; here it is called from
     * onPostExecute. The extraction stage reuses the same dialog and callbacks.
     */
    public void startExtraction() {
        AsyncTask<Void, String, Void> extractFilesAsync = new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                callbacks.onStepStart();
                // This already runs on the UI thread, so runOnUiThread executes the Runnable at
                // once and the dialog is showing before doInBackground starts.
                StickerDownloadTask.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showProgress) progressDialog.show();
                    }
                });
            }

            @Override
            protected void onProgressUpdate(String... values) {
                Logger.debug("Extract File Async", values[0]);
                if (showProgress && progressDialog != null)
                    progressDialog.setProgress(Integer.parseInt(values[0]));

            }

            @Override
            protected Void doInBackground(Void... voids) {
                callbacks.onStepStart();
                try {
                    extractZip(zipPath, extractDir);

                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            // extractFailed is set by extractZip during doInBackground, so its value is settled by
            // the time this runs. onFinish fires before the dialog closes.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!extractFailed) callbacks.onFinish();
                StickerDownloadTask.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showProgress && progressDialog != null) progressDialog.dismiss();
                    }
                });

            }
        };
        extractFilesAsync.execute();
    }

    /**
     * Every value clears interstitialDisplayed, so the flag set in onPreExecute lasts only until
     * the first chunk arrives. With showProgress, activity must be a BaseAdActivity for this cast.
     */
    @Override
    protected void onProgressUpdate(String... values) {
        Logger.debug("Download File Async", values[0]);
        if (showProgress) {
            ((BaseAdActivity) activity).interstitialDisplayed = false;
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }
    }

    /**
     * prepareDirectories must run before doInBackground writes to zipPath. The Runnable executes
     * inline on this UI thread, so the dialog is shown and interstitialDisplayed is set before
     * onPrepare is called.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        prepareDirectories();
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showProgress) {
                    ((BaseAdActivity) activity).interstitialDisplayed = true;
                    progressDialog.show();
                }
            }
        });
        callbacks.onPrepare();
    }

    /**
     * The dismissal Runnable also runs inline, so the dialog closes before the extraction task's
     * onPreExecute shows it again.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        callbacks.onStepStart();
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showProgress && progressDialog != null) progressDialog.dismiss();
            }
        });
        // A download that failed before any progress clears the flag here.
        if (showProgress) ((BaseAdActivity) activity).interstitialDisplayed = false;
        if (!downloadFailed) startExtraction();
    }

    @Override
    protected void onCancelled() {
        // A cancelled download never reaches onPostExecute, so it clears the flag here.
        if (showProgress) ((BaseAdActivity) activity).interstitialDisplayed = false;
    }

    /**
     * On a fully successful run, onPrepare fires once, onStepStart four times across the two
     * tasks, and onFinish once. A failed download stops after the second onStepStart.
     */
    public static interface TaskCallbacks {
        public void onPrepare();

        public void onStepStart();

        public void onFinish();
    }

}
