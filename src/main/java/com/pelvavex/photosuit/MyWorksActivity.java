/*
 * Displays the app's saved pictures six to a page and sends the user to the editor from a saved
 * picture, the camera, the gallery or a bundled practice set. initBanner reloads frameItems from
 * AppUtils.listAppPictures and hands off to changePage, which clears the six thumbnail slots,
 * moves pageIndex and calls showThumbnails to fill the slots for that page. The next and previous
 * buttons and the viewer's return all go through that same pair. Camera and gallery results are
 * stored in captureFile, which onActivityResult passes through processCapturedImage to openEditor.
 * The practice option copies asset files to storage, unzips an archive on a background task and
 * then opens the practice screen. pageIndex and captureFile are saved and restored across activity
 * recreation.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.progressview.AVLoadingIndicatorView;
import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UriPathResolver;

import helper.DialogHelper;
import api.ApiRequests;
import model.FileItem;
import permission.BooleanCallback;

/**
 * Uses adManager, permissionHelper, requiredPermissions, toggleLoader, processDirectAd,
 * prefetchAds and rotateAd from BaseAdActivity. Launches of the practice, editor and viewer
 * screens wait for processDirectAd's completion callback when a network is available, and start
 * directly otherwise.
 */
public class MyWorksActivity extends BaseAdActivity {

    /**
     * Set to this in onCreate; openCamera and the camera result path read it, so they assume
     * onCreate has already run.
     */
    Context context;
    /**
     * Picture to edit. openCamera sets it to the camera's output file and the gallery result sets
     * it to the resolved path. It is null when the picked URI cannot be resolved, and it is saved
     * in onSaveInstanceState so a recreated activity can still find the camera output.
     */
    File captureFile;
    private String logTag = getClass().getSimpleName();
    /**
     * Six items per page, one per thumbnail slot; showThumbnails fills items start to start + 5
     * with start = pageIndex * 6.
     */
    private int pageSize = 6;
    /**
     * Zero-based page on screen. It is restored from the "page" key in onCreate and changed only
     * inside changePage.
     */
    private int pageIndex = 0;
    /**
     * Holds the total number of items, not pages, as set in showThumbnails. The last page index is
     * pageCount / pageSize, so 13 items give 13 / 6 = 2.
     */
    private int pageCount = 0;
    boolean cropStarted = false;
    private String extractDir;
    private File workDir;
    private ImageView nextIcon;
    private ImageView previousIcon;
    private ImageView thumb1, thumb2, thumb3, thumb4, thumb5, thumb6;
    private FrameLayout noMediaLayout, nextButton, previousButton;
    /**
     * Created with the looper of the thread that constructs the activity; initBanner posts its
     * reload through it.
     */
    private Handler handler = new Handler();
    /**
     * Pictures backing the pages, cleared and refilled by initBanner. thumbClickListener computes
     * positions in this list, and openViewer passes those positions on.
     */
    private ArrayList<FileItem> frameItems = new ArrayList<FileItem>();
    private Button letsStartButton;
    private TextView noMediaText;
    private DialogHelper dialogHelper = new DialogHelper();
    private AVLoadingIndicatorView progress1, progress2, progress3, progress4, progress5, progress6;
    /**
     * Asset folder name. It also names the extraction folder and the archive under
     * PrefKeys.storageRoot.
     */
    private String practiceFolder = "practice";
    /**
     * Multiplying by a dark gray darkens the arrow to show there is no earlier page.
     * resetPreviousIcon restores it with white, which leaves colors unchanged under MULTIPLY.
     */
    private void dimPreviousIcon() {
        int color = Color.parseColor("#4D4D4D");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void resetPreviousIcon() {
        int color = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
    /**
     * Fills up to six slots for the current page from frameItems and skips slots past the end of
     * the list. With 8 items on page 1, start is 6, so slots one and two get items 6 and 7 and
     * slots three to six keep the empty state left by clearThumbnails. Each filled slot gets its
     * FileItem as tag and a listener that shows the slot's spinner while loading and hides it on
     * completion, cancel or failure. Nothing happens when the list is empty, and pageCount then
     * keeps its old value.
     */
    private void showThumbnails() {

        int size = frameItems.size();
        if (size > 0) {
            // pageCount is refreshed on every redraw, so page bounds follow the latest reload of
            // frameItems.
            pageCount = size;
            Logger.debug(logTag, "total images :" + pageCount);
            int start = (pageIndex * pageSize);
            // This only dims icons. pageClickListener brings them back to white before a page
            // change.
            updatePageIcons();

            if (frameItems.size() > start) {
                // The tag tells thumbClickListener that the slot holds an item; clearThumbnails
                // resets it to null.
                thumb1.setTag(frameItems.get(start));

                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start)), thumb1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // After a failed load the spinner is hidden and the same item is handed to
                        // displayImage as a second attempt.
                        toggleProgress1(false);
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start)), thumb1);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        toggleProgress1(true);
                    }

                    @Override
                    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                        toggleProgress1(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        toggleProgress1(false);
                    }
                });
            }
            if (frameItems.size() > (start + 1)) {
                thumb2.setTag(frameItems.get(start + 1));
                // Slots two to six repeat the first slot's pattern with offsets 1 to 5, each with
                // its own spinner toggle.
                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 1)), thumb2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason imageLoadFailReason) {
                        toggleProgress2(false);
                        // The retry is made without a listener, so no spinner is shown for it and
                        // this code schedules no third attempt.
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 1)), thumb2);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        toggleProgress2(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        toggleProgress2(false);
                    }

                    @Override
                    public void onLoadingCancelled(String str, View view) {
                        toggleProgress2(false);
                    }
                });
            }

            if (frameItems.size() > (start + 2)) {
                thumb3.setTag(frameItems.get(start + 2));
                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 2)), thumb3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason imageLoadFailReason) {
                        toggleProgress3(false);
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 2)), thumb3);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        toggleProgress3(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        toggleProgress3(false);
                    }

                    @Override
                    public void onLoadingCancelled(String str, View view) {
                        toggleProgress3(false);
                    }
                });
            }

            if (frameItems.size() > (start + 3)) {
                thumb4.setTag(frameItems.get(start + 3));
                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 3)), thumb4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason imageLoadFailReason) {
                        toggleProgress4(false);
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 3)), thumb4);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        toggleProgress4(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        toggleProgress4(false);
                    }

                    @Override
                    public void onLoadingCancelled(String str, View view) {
                        toggleProgress4(false);
                    }
                });
            }

            if (frameItems.size() > (start + 4)) {
                thumb5.setTag(frameItems.get(start + 4));
                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 4)), thumb5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason imageLoadFailReason) {
                        toggleProgress5(false);
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 4)), thumb5);

                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        toggleProgress5(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        toggleProgress5(false);
                    }

                    @Override
                    public void onLoadingCancelled(String str, View view) {
                        toggleProgress5(false);
                    }
                });
            }

            if (frameItems.size() > (start + 5)) {
                thumb6.setTag(frameItems.get(start + 5));
                adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 5)), thumb6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason imageLoadFailReason) {
                        toggleProgress6(false);
                        adManager.displayImage(ApiRequests.getImageUri(getHostActivity(), frameItems.get(start + 5)), thumb6);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        toggleProgress6(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        toggleProgress6(false);
                    }

                    @Override
                    public void onLoadingCancelled(String str, View view) {
                        toggleProgress6(false);
                    }
                });
            }
        }
    }

    /**
     * Extraction folder, set together with extractDir and zipPath in copyPracticeAsync's
     * onPreExecute.
     */
    private String storageDirPath;
    private void resetNextIcon() {
        int color = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Queries external MediaStore images ordered by DATE_ADDED descending and returns the DATA
     * column of the first row, or "" when there are no rows. In this class its result is only
     * written to the log after a camera capture.
     */
    public static String lastImagePath(Context context) {
        final String[] imageColumns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        final String imageOrderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
        Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns,
                null, null, imageOrderBy);

        if (imageCursor.moveToFirst()) {
            return imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } else {
            return "";
        }
    }
    /**
     * Archive that unzipAsync extracts: PrefKeys.storageRoot + "practice.zip". copyPracticeFiles
     * writes each asset straight under storageRoot by its own name, so the archive is found only
     * if the practice assets include a file with that name.
     */
    String zipPath;
    /**
     * Runs the asset copy off the main thread and chains into unzipAsync from onPostExecute, so
     * extraction starts only after the copy ends. Because doInBackground logs exceptions and
     * returns normally, extraction starts even after a failed copy. onPreExecute shows the loader
     * and sets the paths before the copy runs; unzipAsync hides the loader when it finishes.
     */
    private void copyPracticeAsync() {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    copyPracticeFiles();
                } catch (Exception e) {
                    Logger.logError(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                unzipAsync();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                toggleLoader(true);
                // storageDirPath and extractDir get the same folder, which is created here if
                // missing so the extraction has a target.
                storageDirPath = PrefKeys.storageRoot + practiceFolder;
                extractDir = PrefKeys.storageRoot + practiceFolder;
                zipPath = PrefKeys.storageRoot + practiceFolder + ".zip";
                workDir = new File(storageDirPath);
                if (!workDir.exists()) {
                    workDir.mkdirs();
                }
            }
        }.execute();
    }
    /**
     * Chooses between copying and opening. The first run (pref "firstTimeHelp1", default true)
     * always copies and then stores false; a later run copies again only when the practice folder
     * is gone; otherwise the practice screen opens at once. The copy path reaches
     * openPracticeImage through unzipAsync.
     */
    private void startPracticeFlow() {

        try {
            if (AppUtils.getBooleanPref(getHostActivity(), "firstTimeHelp1", Boolean.TRUE)) {
                copyPracticeAsync();
                // The flag is cleared as soon as the copy task is started, before it completes.
                AppUtils.putBooleanPref(getHostActivity(), "firstTimeHelp1", Boolean.FALSE);
            } else if (!(new File(PrefKeys.storageRoot + practiceFolder)).exists()) {
                copyPracticeAsync();
            } else {
                openPracticeImage();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Copies each entry listed under the practice asset folder to PrefKeys.storageRoot + filename,
     * one at a time, on copyPracticeAsync's background thread. A failure on one file is logged and
     * the loop moves on to the next.
     */
    private void copyPracticeFiles() {

        AssetManager assetManager = this.getAssets();

        String[] files = null;
        try {
            files = assetManager.list(practiceFolder);
        } catch (IOException e) {
            Logger.debug("tag", e.getMessage());
        }

        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(practiceFolder + "/" + filename);
                Logger.debug(logTag, "assets Path : " + practiceFolder + "/" + filename);
                // Files land directly under storageRoot, not inside the practice folder; unzipTo
                // later expands the archive into that folder.
                out = new FileOutputStream(PrefKeys.storageRoot + filename);
                Logger.debug(logTag, "Storage Path: " + PrefKeys.storageRoot + filename);
                copyStream(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;

            } catch (Exception e) {
                Logger.debug(logTag, e.getMessage());
            }
        }
    }

    /**
     * Maps a tapped slot to its absolute position in frameItems: pageIndex * 6 plus the slot
     * offset, so slot four on page 2 gives 12 + 3 = 15. A slot without a tag, either never filled
     * by showThumbnails or cleared by clearThumbnails, is ignored.
     */
    View.OnClickListener thumbClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            FileItem fc = (FileItem) v.getTag();
            if (fc != null) {

                int start = (pageIndex * pageSize);
                if (v == thumb1) {
                    // first thumbnail uses the page start index as is
                } else if (v == thumb2) {
                    start += 1;
                } else if (v == thumb3) {
                    start += 2;
                } else if (v == thumb4) {
                    start += 3;
                } else if (v == thumb5) {
                    start += 4;
                } else if (v == thumb6) {
                    start += 5;
                }

                // The index goes to the viewer as its starting position, with pageCount as the
                // total.
                openViewer(fc, start);
            } else {
                Logger.debug(logTag, "No photo");
            }
        }
    };

    /**
     * Only darkens arrows at the ends and never restores them; pageClickListener and tintNavIcons
     * do that. For the last-page test, 13 items give pageCount / pageSize = 2, so page 2 dims
     * next. 12 items also give 2, although the last filled page is 1.
     */
    private void updatePageIcons() {

        if (pageIndex == (pageCount / pageSize)) {
            dimNextIcon();
        }
        if (pageIndex == 0) {
            dimPreviousIcon();
        }
    }

    /**
     * Moves one page forward or back and then refreshes ads. Forward is blocked on the last page
     * index and also when the current page ends exactly at the end of the list. With 12 items on
     * page 1, (1 + 1) * 6 == 12, so next is dimmed instead of opening an empty page 2. Back is
     * blocked on page 0. Clicks do nothing until showThumbnails has set a nonzero pageCount.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (pageCount != 0) {
                if (v == nextButton) {
                    Logger.debug(logTag, "page number:" + (pageCount / pageSize));
                    if (pageIndex != (pageCount / pageSize)) {
                        if (frameItems.size() != (pageIndex + 1) * pageSize) {
                            // Both arrows go back to white before the move; showThumbnails then
                            // dims whichever end the new page reaches.
                            resetNextIcon();
                            resetPreviousIcon();
                            changePage(1);
                        } else {
                            dimNextIcon();
                        }
                    } else {
                        dimNextIcon();
                    }
                } else if (v == previousButton) {
                    if (pageIndex == 0) {
                        dimPreviousIcon();
                    } else {
                        resetNextIcon();
                        resetPreviousIcon();
                        changePage(-1);
                    }
                } else {
                    return;
                }

                // The ad refresh also runs after a blocked move, as long as the click came from
                // one of the two page buttons.
                prefetchAds();

                rotateAd();
            } else {
                Logger.debug(logTag, "total page is " + pageCount);
            }
        }
    };

    /**
     * Looks up and wires the views, hides the empty-state panel and the six spinners, and ends
     * with initBanner(-2). Since -2 matches no branch in changePage, the page index restored in
     * onCreate is kept while the list is reloaded.
     */
    private void bindViews() {

        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));
        noMediaLayout = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
        noMediaLayout.setBackgroundResource(R.drawable.bg_white);
        noMediaLayout.setVisibility(View.GONE);

        letsStartButton = (Button) findViewById(R.id.btn_letsStart);
        letsStartButton.setOnClickListener(letsStartListener);

        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(pageClickListener);

        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(pageClickListener);

        thumb1 = (ImageView) findViewById(R.id.image01);
        thumb1.setOnClickListener(thumbClickListener);
        thumb2 = (ImageView) findViewById(R.id.image02);
        thumb2.setOnClickListener(thumbClickListener);
        thumb3 = (ImageView) findViewById(R.id.image03);
        thumb3.setOnClickListener(thumbClickListener);
        thumb4 = (ImageView) findViewById(R.id.image04);
        thumb4.setOnClickListener(thumbClickListener);
        thumb5 = (ImageView) findViewById(R.id.image05);
        thumb5.setOnClickListener(thumbClickListener);
        thumb6 = (ImageView) findViewById(R.id.image06);
        thumb6.setOnClickListener(thumbClickListener);

        progress1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progress1.setIndicatorStroke(5);
        progress1.setVisibility(View.GONE);
        progress2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progress2.setIndicatorStroke(5);
        progress2.setVisibility(View.GONE);
        progress3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progress3.setIndicatorStroke(5);
        progress3.setVisibility(View.GONE);
        progress4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progress4.setIndicatorStroke(5);
        progress4.setVisibility(View.GONE);
        progress5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progress5.setIndicatorStroke(5);
        progress5.setVisibility(View.GONE);
        progress6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progress6.setIndicatorStroke(5);
        progress6.setVisibility(View.GONE);

        tintNavIcons();

        initBanner(-2);
    }

    /**
     * Opens the source picker dialog with its camera, gallery and practice options.
     */
    View.OnClickListener letsStartListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == letsStartButton) {
                showUploadDialog();
            }
        }
    };

    /**
     * Starts the practice screen with request code PrefKeys.requestPractice. When online, the
     * launch waits for processDirectAd's completion callback.
     */
    private void openPracticeImage() {

        final Intent intent = new Intent(getHostActivity(), PracticeImageActivity.class);
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            processDirectAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    startActivityForResult(intent, PrefKeys.requestPractice);
                }
            });
        } else {
            startActivityForResult(intent, PrefKeys.requestPractice);
        }
    }

    /**
     * Only a granted result continues to the practice flow; a denial does nothing here.
     */
    private void requestPracticePermission() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    startPracticeFlow();
                }
            }
        });
    }

    /**
     * Takes a file path; null or empty shows the not-found message instead. Otherwise it sets
     * cropStarted and launches DashActivity with the path in "image_uri", behind the ad when
     * online. This activity is finished right after the launch.
     */
    private void openEditor(String cropImage_str) {

        if (cropImage_str != null && (cropImage_str.length() != 0)) {
            Logger.debug(logTag, "cropp_path::" + cropImage_str);
            cropStarted = true;
            final Intent intent = new Intent(getHostActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropImage_str);
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCompletionCallback() {
                    @Override
                    public void onAdCompleted() {
                        startActivityForResult(intent, 9824);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
                finish();
            }
        } else {
            dialogHelper.showMessage(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Serializes the tapped FileItem to JSON with Gson and starts ImageViewsActivity with request
     * code 555, which onActivityResult answers with initBanner(2). "start" and "total" are sent as
     * strings built by concatenation, and "total" is pageCount, the item count. Exceptions while
     * serializing or launching are logged and no screen opens.
     */
    private void openViewer(FileItem fc, int index) {

        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(fc);
            Logger.debug(logTag, "FrameCategory::" + json);

            final Intent intent = new Intent(this, ImageViewsActivity.class);
            intent.putExtra("start", "" + index);
            intent.putExtra("total", "" + pageCount);
            intent.putExtra("FrameCategory", json);

            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCompletionCallback() {
                    @Override
                    public void onAdCompleted() {
                        startActivityForResult(intent, 555);
                    }
                });
            } else {
                startActivityForResult(intent, 555);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Shows the no-media panel and dims both arrows when frameItems is empty, and hides the panel
     * otherwise. initBanner calls it after changePage, so it has the last word on the arrows after
     * a reload.
     */
    private void updateEmptyState() {

        if (frameItems != null && frameItems.isEmpty()) {
            if (noMediaLayout.getVisibility() == View.GONE) {
                noMediaLayout.setVisibility(View.VISIBLE);
            }
            dimPreviousIcon();
            dimNextIcon();
        } else {
            if (noMediaLayout.getVisibility() == View.VISIBLE) {
                noMediaLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets each of the six slots to the transparent drawable, clears its tag so
     * thumbClickListener ignores it and calls cancelDisplayTask on it, then hides every spinner.
     * changePage runs this before every redraw, so slots past the end of a short page show nothing
     * from the previous page. The null checks let it run before bindViews has assigned the views.
     */
    private void clearThumbnails() {

        try {
            if (thumb1 != null) {
                thumb1.invalidate();
                thumb1.setImageBitmap(null);
                thumb1.setImageResource(R.drawable.transperent_full);
                thumb1.setTag(null);
                adManager.cancelDisplayTask(thumb1);
            }
            if (thumb2 != null) {
                thumb2.invalidate();
                thumb2.setImageBitmap(null);
                thumb2.setImageResource(R.drawable.transperent_full);
                thumb2.setTag(null);
                adManager.cancelDisplayTask(thumb2);
            }
            if (thumb3 != null) {
                thumb3.invalidate();
                thumb3.setImageBitmap(null);
                thumb3.setImageResource(R.drawable.transperent_full);
                thumb3.setTag(null);
                adManager.cancelDisplayTask(thumb3);
            }
            if (thumb4 != null) {
                thumb4.invalidate();
                thumb4.setImageBitmap(null);
                thumb4.setImageResource(R.drawable.transperent_full);
                thumb4.setTag(null);
                adManager.cancelDisplayTask(thumb4);
            }
            if (thumb5 != null) {
                thumb5.invalidate();
                thumb5.setImageBitmap(null);
                thumb5.setImageResource(R.drawable.transperent_full);
                thumb5.setTag(null);
                adManager.cancelDisplayTask(thumb5);
            }
            if (thumb6 != null) {
                thumb6.invalidate();
                thumb6.setImageBitmap(null);
                thumb6.setImageResource(R.drawable.transperent_full);
                thumb6.setTag(null);
                adManager.cancelDisplayTask(thumb6);
            }

            if (progress1 != null) {
                toggleProgress1(false);
            }
            if (progress2 != null) {
                toggleProgress2(false);
            }
            if (progress3 != null) {
                toggleProgress3(false);
            }
            if (progress4 != null) {
                toggleProgress4(false);
            }
            if (progress5 != null) {
                toggleProgress5(false);
            }
            if (progress6 != null) {
                toggleProgress6(false);
            }

        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Copies with a 1 KB buffer until read returns -1. It leaves both streams open, so the caller
     * must close them.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Darkens the next arrow by multiplying it with dark gray, the counterpart of resetNextIcon.
     */
    private void dimNextIcon() {
        int color = Color.parseColor("#4D4D4D");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Extracts each file entry of zipFile under location, creating parent folders as needed.
     * Directory entries are not written themselves; their folders appear when a file inside them
     * is written. location is made with mkdir, which creates only the last level, so its parent
     * must already exist. Any exception is logged and ends the extraction, and files already
     * written stay in place.
     */
    public void unzipTo(String zipFile, String location) {
        int size;
        int BUFFER_SIZE = 2048;
        try {
            File f = new File(zipFile);
            ZipFile zipFile1 = new ZipFile(f);
            new File(location).mkdir();
            Enumeration<? extends ZipEntry> entry = zipFile1.entries();
            while (entry.hasMoreElements()) {
                ZipEntry z = entry.nextElement();
                String s = z.getName();

                File outputFile = new File(f, z.getName());

                // skip entries whose resolved path leaves the archive path
                if (!outputFile.getCanonicalPath().startsWith(f.getCanonicalPath() + File.separator))
                    continue;

                // Entry names are resolved against location, so "img/a.jpg" becomes
                // location/img/a.jpg.
                File structure = new File(location, s);
                structure.getParentFile().mkdirs();
                if (!z.isDirectory()) {

                    BufferedInputStream is = new BufferedInputStream(zipFile1.getInputStream(z));
                    byte data[] = new byte[BUFFER_SIZE];

                    FileOutputStream fos = new FileOutputStream(structure);
                    BufferedOutputStream dest = new BufferedOutputStream(fos,
                            BUFFER_SIZE);
                    // read returns -1 at the end of the entry; each chunk of up to 2048 bytes is
                    // written as read.
                    while ((size = is.read(data, 0, BUFFER_SIZE)) != -1) {
                        dest.write(data, 0, size);
                    }
                    dest.flush();
                    dest.close();
                    is.close();

                }


            }

        } catch (Exception e) {
            Logger.debug(logTag, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Runs unzipTo(zipPath, extractDir) in the background. Those fields are set in
     * copyPracticeAsync's onPreExecute, so this task must follow it. onPostExecute hides the
     * loader, deletes the archive and opens the practice screen whether or not extraction
     * succeeded.
     */
    public void unzipAsync() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    unzipTo(zipPath, extractDir);
                } catch (Exception e) {
                    Logger.logError(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                toggleLoader(false);
                // Deletion is tried three ways, each only if the file still exists: a plain
                // delete, a delete through the canonical path, then Context.deleteFile by name.
                // deleteFile targets a file of that name in the app's private files directory.
                File file = new File(zipPath);
                file.delete();

                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                Logger.debug(logTag, "Copy Done");
                openPracticeImage();
            }

            @Override
            protected void onProgressUpdate(String... values) {

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.execute();
    }

    /**
     * operation selects the page move: 1 forward, -1 back, 0 first page, and 2 stays but steps
     * back one page when the current start is past the end of the list, for example after the
     * viewer returns with fewer items. Any other value keeps pageIndex. There is no bounds check
     * for 1 and -1; pageClickListener handles that. Clearing comes first so every redraw starts
     * from empty slots.
     */
    public void changePage(int operation) {

        try {

            clearThumbnails();
            if (operation == 1) {
                pageIndex += 1;
            } else if (operation == -1) {
                pageIndex -= 1;
            } else if (operation == 0) {
                pageIndex = 0;
            } else if (operation == 2) {
                if (frameItems.size() > 0) {
                    int start = (pageIndex * pageSize);
                    Logger.debug(logTag, "frameData.size():" + frameItems.size());
                    Logger.debug(logTag, "start:" + start);
                    if (frameItems.size() > start) {
                        Logger.debug(logTag, "No Need previous click");
                    } else {
                        Logger.debug(logTag, "Need previous click");
                        // performClick runs pageClickListener, which calls changePage(-1) and
                        // redraws; showThumbnails then runs again below for the same new page.
                        // With 6 items and pageIndex 1, start is 6 and holds no item, so the page
                        // goes back to 0.
                        previousButton.performClick();
                    }
                }
            }
            showThumbnails();
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Hands captureFile's absolute path to openEditor, or shows the not-found message when there
     * is no file; exceptions are logged.
     */
    public void processCapturedImage() {
        try {
            if (captureFile != null) {
                String file_path = captureFile.getAbsolutePath();
                Logger.debug(logTag, "file_path::" + file_path);
                openEditor(file_path);
            } else {
                dialogHelper.showMessage(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            }
        } catch (Exception e) {
            Log.e(logTag, "Crop_Image: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen, untitled dialog from dialog_upload_photo with a transparent window
     * background and wires its four actions. Each option dismisses the dialog first. Camera checks
     * that a camera exists and shows a message if not before asking for permissions; gallery and
     * practice go straight to their permission requests. Nothing is shown if the dialog has no
     * window.
     */
    public void showUploadDialog() {

        Context dialogContext = AppUtils.getDialogThemeContext(getHostActivity());
        final Dialog dialog = new Dialog(dialogContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = getLayoutInflater();
            View mView = inflater.inflate(R.layout.dialog_upload_photo, null);

            TextView tvTitleText = (TextView) mView.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
            ImageView iv_close_dialog = (ImageView) mView.findViewById(R.id.iv_close_dialog);

            LinearLayout ll_select_from_camera = (LinearLayout) mView.findViewById(R.id.ll_select_from_camera);
            LinearLayout ll_select_from_gallery = (LinearLayout) mView.findViewById(R.id.ll_select_from_gallery);
            LinearLayout ll_select_from_practice = (LinearLayout) mView.findViewById(R.id.ll_select_from_practice);
            TextView tvcamera = (TextView) mView.findViewById(R.id.tvcamera);
            tvcamera.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            TextView tvgallery = (TextView) mView.findViewById(R.id.tvgallery);
            tvgallery.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            TextView tvpractice = (TextView) mView.findViewById(R.id.tvpractice);
            tvpractice.setTypeface(AppUtils.getRobotoRegular(getHostActivity()));
            dialog.setContentView(mView);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requestGalleryPermission();

                }
            });

            ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (!AppUtils.hasCamera(getHostActivity())) {
                        dialogHelper.showMessage(getHostActivity(), getString(R.string.camera_not_found));
                    } else {
                        requestCameraPermission();
                    }

                }
            });

            ll_select_from_practice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requestPracticePermission();

                }
            });
        }
    }


    /**
     * Reloads frameItems from the app's picture list, redraws with changePage(index) and then
     * updates the empty state. The work is posted to the handler, so it runs after the current
     * call returns rather than inline. index follows changePage's codes: bindViews passes -2 to
     * keep the restored page and the viewer result passes 2.
     */
    public void initBanner(final int index) {

        handler.post(new Runnable() {
            @Override
            public void run() {

                frameItems.clear();
                frameItems.addAll(AppUtils.listAppPictures(getApplicationContext()));
                changePage(index);
                updateEmptyState();
            }
        });
    }

    /**
     * Creates a target file named by the current time in milliseconds in the app's files
     * directory. It exposes the file through FileProvider with authority packageName + ".provider"
     * and asks the camera app to write there, with request code 191. If no app handles
     * ACTION_IMAGE_CAPTURE nothing is launched, but captureFile already points at the new path.
     */
    public void openCamera() {

        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Log.e("TAG", "Image_From_Camera: " + context.getFilesDir());
            Logger.debug("TAG", "Image_From_Camera00" + context.getFilesDir().exists());
            captureFile = new File(getApplicationContext().getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            Logger.debug("TAG", "Image_From_Camera00" + captureFile.exists());
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                if (captureFile != null) {
                    Logger.debug(logTag, "SDK >= N 24");
                    // The grant flags let the camera app read and write through the provider URI
                    // passed as EXTRA_OUTPUT.
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", captureFile));
                    startActivityForResult(takePictureIntent, 191);
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Shows or hides the first slot's spinner; the toggles for the other five slots have the same
     * form.
     */
    public void toggleProgress1(boolean toggle) {
        progress1.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loader before launching the system picker for any image type with request code
     * 292. onActivityResult hides the loader on return, whatever the result.
     */
    public void openGallery() {

        try {
            toggleLoader(true);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
    public void toggleProgress2(boolean toggle) {
        progress2.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the camera only when the callback reports the permissions granted; a denial is silent
     * here.
     */
    public void requestCameraPermission() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openCamera();
                }
            }
        });
    }
    public void toggleProgress3(boolean toggle) {
        progress3.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }
    /**
     * Opens the gallery picker only when the callback reports the permissions granted.
     */
    public void requestGalleryPermission() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openGallery();
                }
            }
        });
    }

    public void toggleProgress4(boolean toggle) {
        progress4.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }
    public void toggleProgress5(boolean toggle) {
        progress5.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    public void toggleProgress6(boolean toggle) {
        progress6.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets both arrows to their normal look, since multiplying by white leaves the image
     * unchanged.
     */
    public void tintNavIcons() {

        try {
            int color = Color.parseColor("#FFFFFF");
            nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Dispatches on the request codes used by the launches in this class. 9824 is the editor:
     * finish on OK, otherwise refresh ads. 555 is the viewer: reload and recheck the page through
     * initBanner(2). 191 (camera) and 292 (gallery) edit captureFile on OK. The loader is hidden
     * first because openGallery showed it before launching the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
        try {
            if (requestCode == 9824) {
                if (resultCode == Activity.RESULT_OK) {
                    getHostActivity().finish();
                } else {
                    prefetchAds();
                    rotateAd();
                }
            } else if (requestCode == 555) {
                initBanner(2);
            } else if (requestCode == 191) {
                if (resultCode ==Activity.RESULT_OK) {

                    try {
                        Log.e(logTag, "onActivityResult: " + captureFile);
                        Log.e(logTag, "onActivityResult_00: " + lastImagePath(context));
                        processCapturedImage();

                    } catch (Exception e) {
                        Log.e(logTag, "onActivityResult: " + e.getMessage());
                        e.printStackTrace();
                    }

                }

            } else if (requestCode == 292) {
                if (resultCode == Activity.RESULT_OK) {

                    // Cleared first so an earlier camera file is not edited when the picked URI
                    // yields no path.
                    captureFile = null;
                    if ((data != null) && (data.getData() != null)) {
                        Uri tmp_fileUri = data.getData();
                        Logger.debug(logTag, "tmp_fileUri : " + tmp_fileUri.getPath());
                        String selectedImagePath = UriPathResolver.getPath(getHostActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.debug(logTag, "selectedImagePath : " + selectedImagePath);
                            captureFile = new File(selectedImagePath);
                            Logger.debug(logTag, "fileUri : " + captureFile.getAbsolutePath());
                        }
                    }
                    // When the picked URI cannot be resolved to a path, captureFile stays null,
                    // which leads to the not-found message.
                    processCapturedImage();
                }
            }
        } catch (Exception e) {
            Logger.logError(e);

        }
    }

    /**
     * Refreshes ads and finishes the host activity directly instead of calling super.
     */
    @Override
    public void onBackPressed() {
        prefetchAds();
        rotateAd();
        getHostActivity().finish();
    }

    /**
     * Inflates the layout and restores pageIndex and captureFile before bindViews. This order
     * matters because bindViews ends with initBanner(-2), which keeps the current pageIndex. The
     * ad banner layout is set up through the base class only when online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        context = this;
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("page");
            String capturePath = savedInstanceState.getString("captureFile");
            if (capturePath != null) {
                captureFile = new File(capturePath);
            }
        }

        initAdManager();

        bindViews();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // super is named to reach the base class's initBanner, because this class's
            // initBanner(int) reloads the picture list instead.
            super.initBanner(R.id.adLayout);
        }
    }

    /**
     * Hides the banner and clears the thumbnails before releasing the images and calling super.
     */
    @Override
    public void onDestroy() {
        hideBannerAd(true);
        clearThumbnails();
        releaseImages();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The keys match those read in onCreate: "page" always, and "captureFile" only when a file is
     * set.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", pageIndex);
        if (captureFile != null) {
            outState.putString("captureFile", captureFile.getAbsolutePath());
        }
    }

    /**
     * Drops the image from all six thumbnails in three passes: null bitmap, resource 0 and null
     * drawable. Each pass has its own try, so a failure in one pass does not stop the later ones.
     * It assumes bindViews has set the views.
     */
    public void releaseImages() {

        try {
            thumb1.setImageBitmap(null);
            thumb2.setImageBitmap(null);
            thumb3.setImageBitmap(null);
            thumb4.setImageBitmap(null);
            thumb5.setImageBitmap(null);
            thumb6.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logError(e);
        }
        try {
            thumb1.setImageResource(0);
            thumb2.setImageResource(0);
            thumb3.setImageResource(0);
            thumb4.setImageResource(0);
            thumb5.setImageResource(0);
            thumb6.setImageResource(0);
        } catch (Exception e) {
            Logger.logError(e);
        }
        try {
            thumb1.setImageDrawable(null);
            thumb2.setImageDrawable(null);
            thumb3.setImageDrawable(null);
            thumb4.setImageDrawable(null);
            thumb5.setImageDrawable(null);
            thumb6.setImageDrawable(null);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }
}
