/*
 * Shows saved pictures one at a time in a zoomable view, with previous and next stepping through
 * galleryItems by currentIndex, plus three action buttons. onCreate reads the start index, the
 * count, an optional JSON item and the picker flag from the extras. It then posts a reload that
 * refills galleryItems and totalCount, builds the views and loads the first picture. The download
 * button deletes the saved file, or in picker mode returns its path. Wallpaper and share first
 * download the picture when no saved file exists, and downloadCallback finishes the action. After
 * a delete, the reload runs handleBackNavigation to choose what to show next.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.six.pack.photo.editor.real.R;
import com.pelvavex.photosuit.BaseAdActivity;

import java.io.File;
import java.util.ArrayList;

import model.DownloadRequest;
import model.ImageItem;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;

import api.ApiRequests;
import download.DownloadCallback;
import download.DownloadTask;
import helper.DialogHelper;
import photoview.ImageViewAttacher;
import permission.BooleanCallback;

public class ImageDetailsGalleryActivity extends BaseAdActivity {
    /**
     * When true the screen works as a picker: the download button shows the save icon, wallpaper
     * and share are hidden, and a saved file finishes the activity with its path.
     */
    boolean handleImage = false;
    String pickAction = "android.intent.action.PICK";
    /**
     * Reload tasks are posted here, so they run after the code that posted them returns, on the
     * thread that created the activity.
     */
    Handler handler = new Handler();
    private String logTag = getClass().getSimpleName();
    private DialogHelper dialogHelper = new DialogHelper();
    protected LinearLayout dashboardLayout;
    private boolean imageLoaded = false;

    /**
     * Cleared and refilled by ReloadTask and ReloadCallback; currentIndex indexes into it, and
     * totalCount is set to its size after each fill.
     */
    ArrayList<ImageItem> galleryItems = new ArrayList<>();
    private FrameLayout previousButton;
    private FrameLayout nextButton;
    private ImageView previousIcon;
    private ImageView nextIcon;
    private ImageView shareIcon;
    private ImageView downloadIcon;
    private ImageView wallpaperIcon;
    private ImageView fullPhotoView;
    private FrameLayout downloadButton;
    private FrameLayout shareButton;
    private FrameLayout setWallpaperButton;
    DownloadTask downloadTask;
    private ImageItem currentItem;
    private ImageViewAttacher photoViewer;
    /**
     * Runs when a download ends. On success it looks up the saved file by the item's name and
     * stops if none is found. Otherwise it adds the file to the media store, refreshes the
     * download icon and broadcasts image_downloaded. It then does one follow-up chosen from the
     * request flags: setAsWallpaper wins over share, and when neither is set it shows a success
     * message. A false result does nothing.
     */
    DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onDownloadComplete(Boolean bool, DownloadRequest downloadRequest) {
            if (bool) {
                String findAppFile = AppUtils.findAppFile(getHostActivity(), downloadRequest.image.name);
                if (findAppFile == null || findAppFile.length() == 0) {
                    return;
                }
                Logger.debug("sdcardPath", findAppFile);
                File file = new File(findAppFile);
                AppUtils.addToMediaStore(getHostActivity(), file);
                updateDownloadIcon();
                try {
                    // A broadcast failure is only logged, so the follow-up action below still
                    // runs.
                    LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(new Intent("image_downloaded"));
                } catch (Exception e) {
                    Logger.error(e);
                }
                if (downloadRequest.setAsWallpaper) {
                    openSetAsIntent(findAppFile);
                } else if (downloadRequest.share) {
                    AdConfig.shareImage(getHostActivity(), findAppFile, downloadRequest.image.title);
                } else {
                    dialogHelper.showMessage(getHostActivity(), getString(R.string.Downloaded_successfully));
                }
                // In picker mode the activity also finishes, returning the saved path of
                // currentItem.
                if (handleImage) {
                    finishWithPath(AppUtils.findAppFile(getHostActivity(), currentItem.name));
                }
            }
        }
    };
    /**
     * Position in galleryItems of the picture shown; starts from the start extra, else 0.
     */
    private int currentIndex = 0;
    /**
     * Starts from the total extra and is overwritten with the list size by each reload; navigation
     * bounds use it, not galleryItems.size().
     */
    int totalCount = 0;
    /**
     * Registered while the activity is constructed, since AndroidX requires launchers to be
     * registered before the activity is started. It shows the system delete confirmation and hands
     * the result to onDeleteResult.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback() {
        @Override
        public final void onActivityResult(Object obj) {
            ImageDetailsGalleryActivity.this.onDeleteResult((ActivityResult) obj);
        }
    });
    /**
     * Shared by the download, wallpaper and share buttons. After the permission request reports
     * true it branches on which button was clicked; a false result does nothing.
     */
    View.OnClickListener shareClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {

                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        if (view == downloadButton) {
                            // The download button only acts when the picture already has a saved
                            // file; otherwise the click has no effect.
                            if (AppUtils.hasAppFile(getHostActivity(), currentItem.name)) {
                                if (handleImage) {
                                    finishWithPath(AppUtils.findAppFile(getHostActivity(), currentItem.name));
                                } else {
                                    File file = new File(currentItem.path);
                                    // A successful removal reloads in mode 1, so
                                    // handleBackNavigation moves off the deleted picture.
                                    // Otherwise the MediaStore row matching the absolute path is
                                    // deleted instead.
                                    if (AppUtils.removeDownloadedFile(getHostActivity(), file)) {
                                        reloadGallery(1);
                                        return;
                                    }
                                    Logger.debug("TAG", "delete111" + file.getAbsolutePath());
                                    Uri findMediaUri = findMediaUri(ImageDetailsGalleryActivity.this, file.getAbsolutePath());
                                    Logger.debug("TAG", "delete111" + findMediaUri);
                                    ContentResolver contentResolver = getContentResolver();
                                    PendingIntent pendingIntent = null;
                                    try {
                                        // With no matching row nothing is deleted and the gallery
                                        // is not reloaded.
                                        if (findMediaUri == null) {
                                            if (findMediaUri == null) {
                                                return;
                                            }
                                            findMediaUri = findMediaUri(ImageDetailsGalleryActivity.this, file.getAbsolutePath());
                                            if (findMediaUri == null) {
                                                return;
                                            }
                                        }
                                        contentResolver.delete(findMediaUri, null, null);
                                        reloadGallery(1);
                                    } catch (SecurityException e) {
                                        if (Build.VERSION.SDK_INT >= 30) {
                                            ArrayList<Uri> arrayList = new ArrayList<>();
                                            arrayList.add(findMediaUri);
                                            pendingIntent = MediaStore.createDeleteRequest(contentResolver, arrayList);
                                        } else if (Build.VERSION.SDK_INT >= 29 && (e instanceof RecoverableSecurityException)) {
                                            pendingIntent = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                                        }
                                        if (pendingIntent != null) {
                                            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                            deleteLauncher.launch(request);
                                        }
                                    }
                                }
                            }
                        } else if (view == setWallpaperButton) {
                            setAsWallpaper();
                        } else if (view == shareButton) {
                            shareCurrentImage();
                        }
                    }
                }
            });
        }
    };

    /**
     * The result code is only logged; the gallery reloads in mode 1 whether the user confirmed or
     * cancelled the deletion.
     */
    private void onDeleteResult(ActivityResult result) {
        Logger.debug("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());
        reloadGallery(1);
    }

    /**
     * Set to the screen height in onCreate before initViews, so the first loadImage already
     * requests an image URL for that height.
     */
    private int requiredHeight;
    /**
     * When offline it shows a connection alert and the index does not move; otherwise it steps
     * forward or back.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                ImageDetailsGalleryActivity gridActivity = ImageDetailsGalleryActivity.this;
                gridActivity.dialogHelper.showAlert(gridActivity.getHostActivity(), ImageDetailsGalleryActivity.this.getString(R.string.connection_title), ImageDetailsGalleryActivity.this.getString(R.string.connection_not_available));
                return;
            }
            if (view == nextButton) {
                showNextItem();
            } else if (view == previousButton) {
                showPreviousItem();
            }
        }
    };

    /**
     * Clears the previous bitmap so it is not shown while the next one loads. On start the
     * listener shows the loader and disables the action buttons. On completion it hides the
     * loader, updates the zoom attacher, re-enables the buttons and dims the arrow at either end.
     * After a failure or a cancel the buttons stay disabled until a later load completes.
     */
    private void loadImage() {
        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);
        Logger.debug(logTag, "required_height:" + requiredHeight);
        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), currentItem, requiredHeight, true), fullPhotoView, new ImageLoadingListener() {

            @Override
            public void onLoadingFailed(String str, View view, FailReason failReason) {
                try {
                    toggleLoader(false);
                    dialogHelper.showMessage(getHostActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingStarted(String str, View view) {
                toggleLoader(true);
                disableActions();
            }

            @Override
            public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                try {
                    toggleLoader(false);
                    photoViewer.update();
                    imageLoaded = true;
                    enableActions();
                    updateNavIcons();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingCancelled(String str, View view) {
                try {
                    toggleLoader(false);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * A picture that is not saved yet is downloaded with setAsWallpaper set, and the download callback then
     * opens the chooser. Offline, only a toast is shown.
     */
    private void setAsWallpaper() {
        if (!AppUtils.hasAppFile(getHostActivity(), currentItem.name)) {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                DownloadRequest request = new DownloadRequest();
                request.image = currentItem;
                request.setAsWallpaper = true;
                request.share = false;
                startDownload(getHostActivity(), request);
            } else {
                Toast.makeText(getHostActivity(), "Internet is not Connected.", Toast.LENGTH_SHORT).show();
            }
            // Ads are prefetched and rotated only on the download or offline path; with a saved
            // file the chooser opens without them.
            prefetchAds();
            rotateAd();
            return;
        }
        openSetAsIntent(AppUtils.findAppFile(getHostActivity(), currentItem.name));
    }

    /**
     * Runs after a reload, once totalCount holds the new list size, to choose what to show after a
     * delete. When the list is empty the screen closes. With one item left, index 0 is reloaded in
     * place. With more items and index 0, the item that moved into index 0 is shown. In every
     * other case, including an index equal to the size, it steps back. Example: 3 items, deleting at index 2 leaves
     * total 2 and index 2, so it steps back to 1.
     */
    final void handleBackNavigation() {
        int index = currentIndex;
        int total = totalCount;
        if (index == total) {
            if (total == 0) {
                onBackPressed();
                return;
            }
        } else if (total == 1 && index == 0) {
            loadCurrentItem();
            prefetchAds();
            rotateAd();
            return;
        } else if (total > 1 && index == 0) {
            loadCurrentItem();
            return;
        }
        showPreviousItem();
    }

    /**
     * Starts only when the storage directory exists or can be made; a null or empty path skips the
     * download with no message. The task reports its result to downloadCallback, and when it
     * finishes, processAd runs with an empty completion callback. Any exception during setup is
     * logged and no download starts.
     */
    private void startDownload(Activity activity, DownloadRequest downloadRequest) {
        try {
            String storagePath = AppUtils.ensureStorageDir(getHostActivity(), true);
            if (storagePath != null && storagePath.length() != 0) {
                DownloadTask task = new DownloadTask(activity, downloadRequest, 1, this.downloadCallback, new DownloadTask.TaskListener() {

                    @Override
                    public void onTaskStarted() {
                    }

                    @Override
                    public void onTaskFinished() {
                        processAd(getHostActivity(), new BaseAdActivity.AdCompletionCallback() {

                            @Override
                            public void onAdCompleted() {
                            }
                        });
                    }

                    @Override
                    public void onTaskCancelled() {
                    }
                });
                this.downloadTask = task;
                task.execute(new String[0]);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void disableActions() {
        downloadButton.setEnabled(false);
        setWallpaperButton.setEnabled(false);
        shareButton.setEnabled(false);
    }

    /**
     * Multiplying by dark grey darkens the arrow to mark the end of the list.
     */
    private void dimNextIcon() {
        nextIcon.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousIcon() {
        previousIcon.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    }

    private void enableActions() {
        downloadButton.setEnabled(true);
        setWallpaperButton.setEnabled(true);
        shareButton.setEnabled(true);
    }

    /**
     * Multiplying by white leaves every channel as it was, so this undoes dimNextIcon.
     */
    private void brightenNextIcon() {
        nextIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPreviousIcon() {
        previousIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Offline it shows a connection alert and changes nothing. An index not below the list size is
     * skipped quietly, leaving currentItem and the picture as they were.
     */
    private void loadCurrentItem() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                if (galleryItems.size() > currentIndex) {
                    currentItem = galleryItems.get(currentIndex);
                    loadImage();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * start and total arrive as strings and are parsed with Integer.parseInt, so a non-numeric
     * value throws here. Category holds an ImageItem as JSON, read with Gson, and makes initViews
     * show that item directly.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("start")) {
                currentIndex = Integer.parseInt(extras.getString("start"));
            }
            if (extras.containsKey("total")) {
                totalCount = Integer.parseInt(extras.getString("total"));
            }
            if (extras.containsKey("Category")) {
                String string = extras.getString("Category");
                Logger.debug(logTag, "Category Image Deatails::" + string);
                currentItem = new ImageItem();
                currentItem = new Gson().fromJson(string, ImageItem.class);
            }
            if (extras.containsKey("isHandleimage")) {
                handleImage = extras.getBoolean("isHandleimage", false);
            }
        }
    }

    /**
     * Stops at totalCount - 1: with total 5 and index 4, 4 < 4 is false, so only the next arrow is
     * dimmed. On a move both arrows are brightened first, and updateNavIcons re-dims an end after
     * the image loads.
     */
    private void showNextItem() {
        int index = currentIndex;
        if (index < totalCount - 1) {
            currentIndex = index + 1;
            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentItem();
            prefetchAds();
            rotateAd();
            return;
        }
        dimNextIcon();
    }

    /**
     * Mirror of showNextItem, bounded at 0; at index 0 only the previous arrow is dimmed.
     * handleBackNavigation also calls it to step back after a delete.
     */
    private void showPreviousItem() {
        int index = currentIndex;
        if (index > 0) {
            currentIndex = index - 1;
            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentItem();
            prefetchAds();
            rotateAd();
            return;
        }
        dimPreviousIcon();
    }

    /**
     * The icon is set from the picker flag at once, then set to the same drawable again when the
     * permission check reports true.
     */
    private void updateDownloadIcon() {
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
        }
        this.permissionHelper.checkPermissions(this.requiredPermissions, new BooleanCallback() {
            @Override
            public void onResult(boolean z) {
                if (z) {
                    ImageDetailsGalleryActivity.this.downloadIcon.setImageResource(handleImage ? R.drawable.ic_save : R.drawable.btn_delete);
                }
            }
        });
    }

    /**
     * Only dims; the arrows are brightened by showNextItem and showPreviousItem. With one picture,
     * index 0 equals totalCount - 1 and both arrows are dimmed.
     */
    private void updateNavIcons() {
        if (currentIndex == totalCount - 1) {
            dimNextIcon();
        }
        if (currentIndex == 0) {
            dimPreviousIcon();
        }
    }

    /**
     * Needs handleImage from readIntentExtras, because it picks the download icon and hides
     * wallpaper and share; INVISIBLE keeps their space in the layout. fullPhotoView and
     * photoViewer are created before any load because the load listener updates photoViewer.
     */
    private void initViews() {

        nextIcon = (ImageView) findViewById(R.id.img_next);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.title_downloaded);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);
        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);
        shareIcon = (ImageView) findViewById(R.id.imgShare);
        shareButton = (FrameLayout) findViewById(R.id.frmShare);
        shareButton.setOnClickListener(shareClickListener);
        downloadIcon = (ImageView) findViewById(R.id.imgDownload);
        downloadButton = (FrameLayout) findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener(shareClickListener);
        wallpaperIcon = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        setWallpaperButton = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        setWallpaperButton.setOnClickListener(shareClickListener);
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            setWallpaperButton.setVisibility(View.INVISIBLE);
            shareButton.setVisibility(View.INVISIBLE);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
        }
        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        photoViewer = new ImageViewAttacher(fullPhotoView);
        photoViewer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tintIcons();
        // An item from the Category extra is shown directly. Loading by index reads galleryItems,
        // which the reload posted in onCreate fills only after onCreate returns.
        if (currentItem != null) {
            loadImage();
        } else if (AppUtils.isNetworkAvailable(getHostActivity())) {
            loadCurrentItem();
        } else {
            dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Without a saved file the picture is downloaded with share set, and downloadCallback shares
     * it once the file exists; otherwise the saved file is shared at once.
     */
    public void shareCurrentImage() {
        if (!AppUtils.hasAppFile(getHostActivity(), currentItem.name)) {
            DownloadRequest request = new DownloadRequest();
            request.image = currentItem;
            request.setAsWallpaper = false;
            request.share = true;
            startDownload(getHostActivity(), request);
            prefetchAds();
            return;
        }
        String findAppFile = AppUtils.findAppFile(getHostActivity(), currentItem.name);
        AdConfig.shareImage(getHostActivity(), findAppFile, currentItem.title);
    }

    /**
     * Scans the file so the media store supplies a content URI for it, then offers it with
     * ATTACH_DATA through a chooser. If that fails it falls back to a plain VIEW intent. A path
     * that is not an existing file does nothing.
     */
    public void openSetAsIntent(String str) {
        try {
            File file = new File(str);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String str, Uri uri) {
                        try {
                            // The scan callback is not guaranteed to arrive on the main thread, so
                            // the loader and the intents are handled on the UI thread.
                            getHostActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toggleLoader(false);
                                    Logger.debug(logTag, "picUri : " + uri);
                                    try {
                                        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                                        intent.addCategory("android.intent.category.DEFAULT");
                                        intent.setDataAndType(uri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        Logger.error(e);
                                        try {
                                            Intent intent2 = new Intent();
                                            intent2.setAction("android.intent.action.VIEW");
                                            intent2.setDataAndType(uri, "image/*");
                                            startActivity(intent2);
                                        } catch (Exception e2) {
                                            Logger.error(e2);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.error(e);
                            toggleLoader(false);
                            dialogHelper.showMessage(getHostActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
            toggleLoader(false);
            dialogHelper.showMessage(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Multiplies all five icons by white, which keeps their colours and clears any earlier
     * dimming.
     */
    public void tintIcons() {
        int parseColor = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
        shareIcon.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
        wallpaperIcon.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Mode 0 only refills the list; mode 1, used after a delete, also runs handleBackNavigation
     * once the new size is known.
     */
    public void reloadGallery(int mode) {
        handler.post(new ReloadTask(this, mode));
    }

    /**
     * Finishes with result code 9876 and an empty intent, a different code from the RESULT_OK that
     * finishWithPath sends.
     */
    @Override
    public void onBackPressed() {
        setResult(9876, new Intent());
        finish();
    }

    /**
     * Extras are read before the views so handleImage and currentItem are set when initViews uses
     * them; the banner is only requested while online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details_gallery);
        readIntentExtras();
        initAdManager();
        dashboardLayout = (LinearLayout) findViewById(R.id.lay_dashboard);
        initAdManager();
        reloadGallery(0);
        requiredHeight = AdConfig.getScreenHeight(getHostActivity());
        initViews();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    /**
     * Looks up the image row whose _data column equals the absolute path and appends its _id to
     * the external images URI. A null cursor or no match returns null, and the cursor is closed on
     * both paths.
     */
    public Uri findMediaUri(Context context, String str) {
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data = ?", new String[]{str}, null);
        if (query == null || !query.moveToFirst()) {
            if (query != null) {
                query.close();
            }
            return null;
        }
        Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndexOrThrow("_id")));
        query.close();
        return withAppendedId;
    }

    /**
     * -1 is Activity.RESULT_OK. The path goes back in the sdcardPath extra and may be null when no
     * saved file was found.
     */
    public void finishWithPath(String str) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", str);
        setResult(-1, intent);
        finish();
    }
}
