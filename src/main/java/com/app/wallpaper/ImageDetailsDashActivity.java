/*
 * Shows one image from a paged server image list full screen with zoom, lets the user step through
 * the list with next and previous arrows, and downloads, deletes, shares or sets the current image
 * as wallpaper. The loaded images live in imageList, which is mirrored in the application object
 * through cacheImageList and restoreImageList, and currentIndex points into it. When currentIndex
 * moves past the loaded part, loadImages posts a request for a page of pageSize items, and
 * ImageListResponseHandler appends the reply and shows the image again. onCreate must run
 * getIntentData before initViews, because initViews reads handleImage and currentImage. Downloads
 * run through DownloadTask and come back in downloadCallback, whose request flags choose the next
 * step; in handleImage mode the saved path is returned to the caller instead.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiRequests;

import com.nostra13.universalimageloader.core.assist.FailReason;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.six.pack.photo.editor.real.R;
import com.pelvavex.photosuit.BaseAdActivity;
import com.pelvavex.photosuit.MyApplication;

import cz.msebera.android.httpclient.Header;

import helper.DialogHelper;

import download.DownloadCallback;
import download.DownloadTask;

import java.io.File;
import java.util.ArrayList;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import model.DownloadRequest;
import model.ImageItem;
import model.ImageListResponse;

import permission.BooleanCallback;

import photoview.ImageViewAttacher;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;

public class ImageDetailsDashActivity extends BaseAdActivity {
    /**
     * When true, the screen works as a picker: the download icon shows the save image, the
     * set-as-wallpaper button is hidden, and a saved file is handed back through returnResult
     * instead of being deleted. It is read from the intent extra isHandleimage.
     */
    boolean handleImage = false;
    private String tag2 = this.getClass().getSimpleName();
    /**
     * One helper shows every alert and message on this screen, and the connectivity receiver
     * checks isShowing on it to dismiss it before finishing.
     */
    private DialogHelper dialogHelper = new DialogHelper();
    private boolean imageLoaded = false;
    /**
     * loadImages replaces this for each page request after cancelling the old client's requests,
     * and onDestroy cancels it and sets it to null.
     */
    private AsyncHttpClient httpClient;
    /**
     * Images loaded so far, where position i is meant to hold the server's item i;
     * showCurrentImage treats any index below the list's size as already loaded.
     */
    private ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();

    /**
     * Sets the icon from handleImage at once, then, only if the storage permissions are already
     * granted, picks it again from whether the current image's file exists: not saved shows the
     * download arrow, saved shows the delete icon, and picker mode shows save either way. If
     * permission is missing the first icon stays. currentImage must be non-null.
     */
    private void updateDownloadIcon() {
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
        } else {
            downloadIcon.setImageResource(R.drawable.ic_down_white);
        }
        permissionHelper.checkPermissions(requiredPermissions,
                new BooleanCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // The delete icon matches downloadClickListener, where tapping
                            // download on a file that is already saved removes it.
                            boolean isDownloaded = AppUtils.hasAppFile(getHostActivity(), currentImage.name);
                            if (!isDownloaded) {
                                if (!handleImage) {
                                    downloadIcon.setImageResource(R.drawable.ic_down_white);
                                } else {
                                    downloadIcon.setImageResource(R.drawable.ic_save);
                                }
                            } else {
                                if (!handleImage) {
                                    downloadIcon.setImageResource(R.drawable.btn_delete);
                                } else {
                                    downloadIcon.setImageResource(R.drawable.ic_save);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Only dims the arrows at either end; brightening is left to showNext and showPrevious. With
     * totalCount 1 and currentIndex 0 both arrows end up dimmed.
     */
    private void updateArrowState() {
        if (currentIndex == totalCount - 1) {
            dimNextArrow();
        }
        if (currentIndex == 0) {
            dimPreviousArrow();
        }
    }


    private BroadcastReceiver connectivityReceiver;


    // download
    DownloadTask.TaskListener downloadBtnListener = new DownloadTask.TaskListener() {
        @Override
        public void onTaskStarted() {
        }


        @Override
        public void onTaskFinished() {
            // Hands control to processAd with an empty completion callback, so nothing here waits
            // for the ad.
            processAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                }
            });
        }

        @Override
        public void onTaskCancelled() {

        }
    };


    /**
     * Binds the views and sets their first state. It must run after getIntentData and after
     * requiredHeight is set, because it reads handleImage and currentImage and may start loading
     * an image.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setText(R.string.no_service_available);
        // Stays hidden until a page reply reports status 0 or 3.
        noMediaText.setVisibility(View.GONE);


        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(R.string.title_ideas);


        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        // Both arrows share one listener, which compares the clicked view to tell them apart.
        nextButton.setOnClickListener(navigationClickListener);


        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navigationClickListener);


        downloadIcon = (ImageView) findViewById(R.id.imgDownload);
        downloadButton = (FrameLayout) findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener(downloadClickListener);


        setWallpaperIcon = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        setWallpaperButton = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        // Set as wallpaper and share reuse the download listener, which tells the three buttons
        // apart by comparing the clicked view.
        setWallpaperButton.setOnClickListener(downloadClickListener);


        shareIcon = (ImageView) findViewById(R.id.imgShare);
        shareButton = (FrameLayout) findViewById(R.id.frmShare);
        shareButton.setOnClickListener(downloadClickListener);


        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            // INVISIBLE hides the button but keeps its space in the layout, so the other buttons
            // do not shift.
            setWallpaperButton.setVisibility(View.INVISIBLE);
        } else {
            downloadIcon.setImageResource(R.drawable.ic_down_white);
        }


        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher adds zoom and pan to the full image view; onDestroy calls its cleanup.
        photoViewAttacher = new ImageViewAttacher(fullPhotoView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);


        // Must follow the findViewById calls above, since it sets filters on those icon views.
        tintActionIcons();


        // An image passed in the intent is shown at once with no list request; otherwise the image
        // at currentIndex is shown, or fetched first if that index is not loaded yet.
        if (currentImage != null) {
            loadFullImage();
        } else {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                showCurrentImage();
            } else {
                dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            }
        }
    }


    /**
     * Loads the current image into the zoomable view, at a size based on the screen height. The
     * listener keeps the download and set-as-wallpaper buttons disabled while loading, and on
     * completion enables them and refreshes the download icon and the arrows. currentImage must be
     * non-null.
     */
    private void loadFullImage() {
        Logger.debug(tag2, "required_height:" + requiredHeight);
        imageLoader.displayImage(
                ApiRequests.getImageUrl(getHostActivity(),
                        currentImage, requiredHeight, false),
                fullPhotoView, new ImageLoadingListener() {


                    @Override
                    public void onLoadingFailed(String uri, View view,
                                  FailReason failReason) {
                        Logger.debug(tag2, "++++Main onLoadingFailed:- ");


                        try {
                            toggleLoader(false);
                            dialogHelper.showMessage(getHostActivity(),
                                    getString(R.string.Fail_to_load_image));
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }


                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        toggleLoader(true);
                        disableButtons();
                        Logger.debug(tag2, "++++Main onLoadingStarted:- ");
                    }


                    @Override
                    public void onLoadingComplete(String uri, View view,
                                  Bitmap loadedImage) {
                        Logger.debug(tag2, "++++Main onLoadingComplete:- ");
                        try {
                            toggleLoader(false);
                            // The zoom attacher is refreshed only once the new bitmap is in the
                            // view.
                            photoViewAttacher.update();
                            imageLoaded = true;


                            enableButtons();
                            // Icon and arrow state are set only after a successful load, so they
                            // match the image now on screen.
                            updateDownloadIcon();
                            updateArrowState();
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }


                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        Logger.debug(tag2, "++++Main onLoadingCancelled:- ");


                        try {
                            toggleLoader(false);
                            updateDownloadIcon();
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });


    }


    /**
     * Position of the shown image, both in imageList and in the server's full list. showNext and
     * showPrevious move it before loading, and ImageListResponseHandler steps it back when the
     * page request finds nothing.
     */
    private int currentIndex = 0;
    /**
     * The server's total number of images, so the last valid index is totalCount - 1. It comes
     * from the application cache or from a page reply.
     */
    private int totalCount = 0;
    /**
     * Number of images asked for in each page request; the request sends currentIndex as the
     * start.
     */
    private int pageSize = 6;
    // Action given to ImageListResponseHandler; on an empty result
    // 1 steps the index back, -1 steps it forward, 0 resets it


    // Image Preview
    private ImageView shareIcon;
    private FrameLayout shareButton;


    private TextView noMediaText;
    private TextView titleView;


    private ImageView nextIcon;
    private FrameLayout nextButton;


    private ImageView previousIcon;
    private FrameLayout previousButton;


    private ImageView downloadIcon;
    private FrameLayout downloadButton;


    private ImageView setWallpaperIcon;
    private FrameLayout setWallpaperButton;


    private ImageView fullPhotoView;
    private ImageViewAttacher photoViewAttacher;


    /**
     * Every navigation tap first needs a connection, because stepping to an index that is not
     * loaded starts a page request.
     */
    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
                return;
            } else {
                if (view == nextButton) {
                    showNext();
                } else if (view == previousButton) {
                    showPrevious();
                }
            }
        }
    };


    /**
     * Shared by the download, set-as-wallpaper and share buttons. All three first ask for the
     * storage permissions, and a denial does nothing. Download acts as a toggle: it saves a
     * missing file, and for a file already saved it either returns the path in picker mode or
     * deletes the file and refreshes the icon.
     */
    View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View clickedView) {
            permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        if (clickedView == downloadButton) {
                            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                                if (!AppUtils.hasAppFile(getHostActivity(), currentImage.name)) {
                                    startDownload();
                                } else {
                                    if (handleImage) {
                                        returnResult(AppUtils
                                                .findAppFile(getHostActivity(), currentImage.name));
                                    } else {
                                        String sdcardPath = AppUtils
                                                .findAppFile(getHostActivity(), currentImage.name);
                                        // When findAppFile gives null, nothing is deleted and the
                                        // icon is left as it is.
                                        if (sdcardPath != null) {
                                            File fileDownloaded = new File(sdcardPath);
                                            AppUtils.removeDownloadedFile(getHostActivity(),
                                                    fileDownloaded);
                                            updateDownloadIcon();
                                        }
                                    }
                                }
                            } else {
                                dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title),
                                        getString(R.string.connection_not_available));
                            }
                        } else if (clickedView == setWallpaperButton) {
                            setAsWallpaper();
                        } else if (clickedView == shareButton) {


                            shareImage();
                        }


                    }
                }
            });


        }
    };
    // Intent data
    private ImageItem currentImage;


    // Download Handler
    DownloadCallback downloadCallback = new DownloadCallback() {
        // On success this finds the saved file, registers it with the media store, tells local
        // listeners through an image_downloaded broadcast and refreshes the icon. The request
        // flags then pick the next step: the wallpaper chooser, sharing, or a success message. A
        // failed download, or a null or empty path, does nothing at all.
        @Override
        public void onDownloadComplete(Boolean success,
                                DownloadRequest request) {
            if (success) {
                String sdcardPath = AppUtils.findAppFile(getHostActivity(),
                        request.image.name);
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    Logger.debug("sdcardPath", sdcardPath);
                    File fileDownloaded = new File(sdcardPath);
                    AppUtils.addToMediaStore(getHostActivity(), fileDownloaded);
                    try {
                        // A broadcast failure is only logged, so the steps after it still run.
                        LocalBroadcastManager.getInstance(getHostActivity())
                                .sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    updateDownloadIcon();


                    if (request.setAsWallpaper) {
                        showSetAsChooser(sdcardPath);
                    } else if (request.share) {
                        AdConfig.shareImage(getHostActivity(),
                                sdcardPath, request.image.title);
                    } else {
                        dialogHelper.showMessage(getHostActivity(),
                                getString(R.string.Downloaded_successfully));
                    }
                    // In picker mode the screen then returns the path for currentImage and
                    // finishes, after the chooser, share or message step has been started.
                    if (handleImage) {
                        returnResult(AppUtils
                                .findAppFile(getHostActivity(), currentImage.name));
                    }
                }


            }

        }
    };


    /**
     * Handles the reply to an image-page request. The action passed in is only used when the
     * server reports status 0 or 3 or the request fails, to undo the index move the caller made
     * before asking for the page.
     */
    private class ImageListResponseHandler extends AsyncHttpResponseHandler {


        private int action;


        /** Undoes the index move the caller made before asking for the page; action 0 goes to 0. */
        private void undoIndexStep() {
            // Example: showNext moves currentIndex from 5 to 6, the page at 6 is requested with
            // action 1, and a status 0 reply brings the index back to 5.
            if (action == 1) {
                currentIndex--;
            } else if (action == -1) {
                currentIndex++;
            } else if (action == 0) {
                currentIndex = 0;
            }
        }


        @Override
        public void onStart() {
            // Runs before the request is sent: it disables download and set as wallpaper and shows
            // the loader until onFinish.
            super.onStart();


            try {
                disableButtons();
                toggleLoader(true);
            } catch (Exception e) {
                Logger.error(e);
            }
        }


        public ImageListResponseHandler(int action) {
            this.action = action;
        }


        @Override
        public void onFinish() {
            // Runs after onSuccess or onFailure, so the buttons come back and the ads refresh
            // whatever the outcome.
            super.onFinish();


            try {
                toggleLoader(false);
                enableButtons();
                prefetchAds();
                rotateAd();
            } catch (Exception e) {
                Logger.error(e);
            }
        }


        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                // The body is decoded as UTF-8. An empty body shows the message and returns before
                // the list is cached or any image is shown.
                String responseStr = new String(response, "UTF-8");
                if (responseStr.length() > 0) {
                    Logger.debug(tag2, "getImages response:" + responseStr);
                    // The status picks the branch: 0 means no images, 3 means no service, 1 and 2
                    // carry a page, and any other value is treated as no images. A null parse
                    // result also falls through to that last branch.
                    ImageListResponse respObj = new Gson().fromJson(responseStr, ImageListResponse.class);
                    if (respObj != null && respObj.status == 0) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }


                        undoIndexStep();


                        dialogHelper.showMessage(getHostActivity(), getString(R.string.No_images_found));
                    } else if (respObj != null && respObj.status == 3) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }


                        undoIndexStep();


                        // Status 3 records the no-service flag, and a later status 1 or 2 reply
                        // with images clears it again.
                        AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE, true);
                        dialogHelper.showMessageDialog(getHostActivity(), getString(R.string.no_service_available), false, true);
                    } else if (respObj != null && (respObj.status == 1 || respObj.status == 2)) {


                        // A page status with no images leaves currentIndex where it is.
                        if (respObj.images == null || respObj.images.isEmpty()) {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }
                            dialogHelper.showMessage(getHostActivity(), getString(R.string.No_images_found));
                        } else {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }


                            AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE, false);


                            // Status 2 turns the Google ads preference on and loads its banner;
                            // status 1 turns the preference off.
                            if (respObj.status == 2) {
                                AppUtils.putBooleanPref(getHostActivity(), PrefKeys.GOOGLE_ADS, true);
                                loadGoogleBanner(false);
                            } else {
                                AppUtils.putBooleanPref(getHostActivity(), PrefKeys.GOOGLE_ADS, false);
                            }


                            // Integer.valueOf throws on a non-numeric total; the outer catch logs
                            // it, and the images of this reply are then neither added nor shown.
                            totalCount = Integer.valueOf(respObj.total);
                            // Images are appended at the end, so a list position equals the server
                            // position only when the page started at imageList.size(), as it does
                            // when showNext steps one past the last loaded index.
                            for (int i = 0; i < respObj.images.size(); i++) {
                                imageList.add(respObj.images.get(i));
                            }
                        }


                    } else {
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        dialogHelper.showMessage(getHostActivity(), getString(R.string.No_images_found));
                    }


                } else {
                    dialogHelper.showMessage(getHostActivity(), getString(R.string.No_images_found));
                    return;
                }
                // Every non-empty reply that parses without an exception is stored in the
                // application and read back, and then the image at currentIndex is shown again.
                // Example: after a status 0 reply moves the index back from 6 to 5 with six images
                // loaded, showCurrentImage finds index 5 and shows it again.
                cacheImageList(getHostActivity(), imageList, totalCount);
                restoreImageList(getHostActivity());
                showCurrentImage();
            } catch (Exception e) {
                Logger.error(e);
            }
        }


        /**
         * The index step is undone and the loader hidden here. Re-enabling the buttons is left to
         * onFinish.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            try {
                undoIndexStep();
                Logger.debug(tag2, "error:" + e.getMessage());
                toggleLoader(false);
            } catch (Exception e2) {
                Logger.error(e2);
            }
        }


    }


    /**
     * Stores the list and total in the application object so that a later restoreImageList call,
     * including one in a new instance's onCreate, reads them back. If the application is not
     * MyApplication the cast throws ClassCastException, which is logged.
     */
    public void cacheImageList(Context appContext, ArrayList<ImageItem> list, int total) {
        try {
            MyApplication myCtx = ((MyApplication) appContext.getApplicationContext());
            myCtx.setImageList(list);
            myCtx.setTotalImages(total);
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Multiplying by white leaves every pixel unchanged, so this clears any dimming while still
     * keeping a filter on each icon.
     */
    public void tintActionIcons() {
        int color = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        downloadIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        shareIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


        setWallpaperIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


    }


    /**
     * Multiplying by #424242 scales each colour channel to about a quarter (0x42 is 66 of 255),
     * which greys the arrow out without disabling it. The button still takes taps, and showNext
     * checks the bounds itself.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#424242");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    private void dimPreviousArrow() {
        int color = Color.parseColor("#424242");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Undoes dimNextArrow with a white filter that leaves the pixels unchanged.
     */
    private void brightenNextArrow() {
        int color = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    private void brightenPreviousArrow() {
        int color = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Only download and set as wallpaper are switched; share and the arrows stay enabled.
     */
    private void disableButtons() {
        downloadButton.setEnabled(false);
        setWallpaperButton.setEnabled(false);
    }


    private void enableButtons() {
        downloadButton.setEnabled(true);
        setWallpaperButton.setEnabled(true);
    }


    /**
     * Screen height set in onCreate, passed to ApiRequests.getImageUrl to size the requested
     * image.
     */
    private int requiredHeight;


    /**
     * The most recently started download task; each new download replaces this reference.
     */
    DownloadTask downloadTask;


    /**
     * A plain save with neither follow-up flag set, so downloadCallback ends with the success
     * message. Without a connection nothing happens and no message is shown.
     */
    private void startDownload() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            DownloadRequest request = new DownloadRequest();
            request.image = currentImage;
            request.setAsWallpaper = false;
            request.share = false;
            startDownloadTask(getHostActivity(), request);
        }


    }


    /**
     * Starts a download only when the storage directory can be obtained; a null or empty path
     * skips it without a message. The result arrives in downloadCallback and the end of the task
     * in downloadBtnListener. Exceptions are logged.
     */
    private void startDownloadTask(Activity context, DownloadRequest request) {
        try {
            String dirPath = AppUtils.ensureStorageDir(getHostActivity(), true);
            if (dirPath != null && dirPath.length() != 0) {


                downloadTask = new DownloadTask(context, request, 1, downloadCallback,
                        downloadBtnListener);
                downloadTask.execute();


            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * A missing file is downloaded with the wallpaper flag, and downloadCallback opens the chooser
     * once it is saved; a file already saved opens the chooser directly. Ads refresh only when a
     * download is started.
     */
    private void setAsWallpaper() {
        if (!AppUtils.hasAppFile(getHostActivity(), currentImage.name)) {
            DownloadRequest request = new DownloadRequest();
            request.image = currentImage;
            request.setAsWallpaper = true;
            request.share = false;
            startDownloadTask(getHostActivity(), request);


            prefetchAds();
            rotateAd();


        } else {
            String sdcardPath = AppUtils
                    .findAppFile(getHostActivity(), currentImage.name);
            showSetAsChooser(sdcardPath);
        }


    }


    /**
     * Shows the image at currentIndex if that page is already loaded. Otherwise it requests a page
     * starting at currentIndex. On the last index (totalCount - 1) it also dims the next arrow.
     */
    private void showCurrentImage() {
        try {
            if (currentIndex == (totalCount - 1)) {
                dimNextArrow();
            }
            // Example: with six images loaded, indices 0 to 5 show at once, and index 6 starts a
            // request for the page that begins at 6.
            if (imageList.size() > currentIndex) {
                currentImage = imageList.get(currentIndex);
                loadFullImage();


                prefetchAds();
                rotateAd();
            } else {
                // The request always carries action 1, so a reply with status 0 or 3, or a failed
                // request, moves currentIndex back by one.
                loadImages(1);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Reads the start index, the total, a JSON image and the picker flag from the intent extras.
     * start and total must be decimal strings; a present key with a missing or non-numeric value
     * makes parseInt throw out of onCreate, since nothing here catches it.
     */
    private void getIntentData() {
        Logger.debug(tag2, "getIntentData:1:");
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Logger.debug(tag2, "getIntentData:2:");
            if (bundle.containsKey("start")) {
                currentIndex = Integer.parseInt(bundle.getString("start"));
            }


            if (bundle.containsKey("total")) {
                totalCount = Integer.parseInt(bundle.getString("total"));
            }


            if (bundle.containsKey("Category")) {
                String currentImageStr = bundle.getString("Category");
                Logger.debug(tag2, "Category Image Deatails::" + currentImageStr);
                currentImage = new ImageItem();
                // When the JSON parses to null, currentImage is null and initViews falls back to
                // showCurrentImage.
                currentImage = new Gson().fromJson(currentImageStr, ImageItem.class);
            }


            if (bundle.containsKey("isHandleimage")) {
                handleImage = bundle.getBoolean("isHandleimage", false);
            }
        }
    }


    /**
     * Moves forward only below the last index: with totalCount 20, index 18 steps to 19, and at 19
     * the arrow is dimmed instead. Both arrows are reset to white first, so showCurrentImage and
     * the image load can dim the right one again.
     */
    private void showNext() {
        if (currentIndex < (totalCount - 1)) {
            currentIndex++;
            brightenNextArrow();
            brightenPreviousArrow();
            showCurrentImage();


            prefetchAds();
            rotateAd();
        } else {
            dimNextArrow();
        }


    }


    /**
     * Requests the page that starts at currentIndex with pageSize items. A page request still
     * running on the old client is cancelled before the new one is sent. Without a connection the
     * alert is shown instead.
     */
    private void loadImages(int action) {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {


                RequestParams params = ApiRequests.getImagesParams(getHostActivity(),
                        "" + String.valueOf(currentIndex), "" + String.valueOf(pageSize));
                if (httpClient != null) {
                    httpClient.cancelRequests(getHostActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                // The timeout is in milliseconds, so this is 60 seconds.
                httpClient.setTimeout(60000);
                httpClient.setEnableRedirects(true);
                // The user agent comes from a stored preference and is empty if none was saved.
                httpClient.setUserAgent(AppUtils.getStringPref(getHostActivity(), "User_Agent", ""));
                httpClient.post(getHostActivity(),
                        ApiRequests.getImagesUrl(getHostActivity()), params, new ImageListResponseHandler(action));


            } catch (Exception e) {
                Logger.error(e);
            }


        } else {
            dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }


    /**
     * Mirror of showNext: at index 0 it only dims the previous arrow.
     */
    private void showPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            brightenNextArrow();
            brightenPreviousArrow();
            showCurrentImage();


            prefetchAds();
            rotateAd();
        } else {
            dimPreviousArrow();
        }


    }


    /**
     * Follows the same pattern as setAsWallpaper but sets the share flag: downloadCallback shares
     * the file after saving it, or a file already saved is shared at once with the image title.
     */
    public void shareImage() {
        if (!AppUtils.hasAppFile(getHostActivity(), currentImage.name)) {
            DownloadRequest request = new DownloadRequest();


            request.image = currentImage;
            request.setAsWallpaper = false;
            request.share = true;
            startDownloadTask(getHostActivity(), request);
            prefetchAds();
            rotateAd();


        } else {
            String sdcardPath = AppUtils
                    .findAppFile(getHostActivity(), currentImage.name);
            AdConfig.shareImage(getHostActivity(),
                    sdcardPath, currentImage.title);
        }


    }


    /**
     * Scans the saved file into the media store to get a content URI, then offers apps that can
     * use the image through ACTION_ATTACH_DATA, falling back to a plain ACTION_VIEW if starting
     * the chooser throws. A path that is not a regular file does nothing. A null path throws from
     * the File constructor and ends in the failure message.
     */
    public void showSetAsChooser(String sdcardPath) {
        try {
            File imagefile = new File(sdcardPath);
            if (imagefile.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(),
                        new String[]{imagefile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    // The scan callback's thread is not set here, so the loader,
                                    // logging and activity start are posted to the UI thread.
                                    getHostActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            toggleLoader(false);
                                            Logger.debug(tag2, "picUri : " + String.valueOf(uri));
                                            try {
                                                Intent wallpaperIntent = new Intent(
                                                        Intent.ACTION_ATTACH_DATA);
                                                wallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                                wallpaperIntent.setDataAndType(uri, "image/*");
                                                wallpaperIntent.putExtra("mimeType", "image/*");


                                                startActivity(Intent.createChooser(wallpaperIntent,
                                                        "Set as:"));
                                            } catch (Exception e) {
                                                Logger.error(e);
                                                try {
                                                    Intent wallpaperIntent = new Intent();
                                                    wallpaperIntent.setAction(Intent.ACTION_VIEW);
                                                    wallpaperIntent.setDataAndType(uri, "image/*");
                                                    startActivity(wallpaperIntent);
                                                } catch (Exception e2) {
                                                    Logger.error(e2);
                                                }
                                            }


                                        }
                                    });


                                } catch (Exception e) {
                                    Logger.error(e);
                                    toggleLoader(false);
                                    dialogHelper.showMessage(getHostActivity(),
                                            getString(R.string.Fail_to_load_image));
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
     * Order matters: intent data first, then the cached list, then the screen height, then the
     * views. Because restoreImageList runs after getIntentData, totalCount ends up as the
     * application's stored total rather than the intent's total, unless restoring throws first.
     * The banner is set up only when a connection is available.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        initAdManager();


        getIntentData();
        restoreImageList(getHostActivity());


        requiredHeight = AdConfig.getScreenHeight(getHostActivity());
        initViews();


        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }


    }


    /**
     * Releases the zoom attacher and cancels any page request still running. Each step has its own
     * try, so a failure in the first does not skip the second.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Logger.debug(tag2, "onDestroyView::");
            if (photoViewAttacher != null) {


                photoViewAttacher.cleanup();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            if (httpClient != null) {
                httpClient.cancelRequests(getHostActivity(), true);
                httpClient = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        // The receiver is registered here and unregistered in onStop, so it listens only while the
        // screen is started. A new receiver object is created on each start.
        super.onStart();
        IntentFilter intent = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A change of the connection state closes the screen with result code 9876
                if (AppUtils.getBooleanPref(getHostActivity(),
                        "Internet_Connected", false) != AppUtils
                        .isNetworkAvailable(getHostActivity())) {
                    // The new state is stored before finishing, so the next broadcast is compared
                    // against it.
                    AppUtils.putBooleanPref(getHostActivity(), "Internet_Connected",
                            AppUtils.isNetworkAvailable(getHostActivity()));


                    if (dialogHelper.isShowing()) {
                        dialogHelper.dismiss();
                    }
                    Intent resultIntent = new Intent();
                    // The result is set before finish so the caller receives the code.
                    getHostActivity().setResult(9876, resultIntent);


                    finish();
                }
            }
        };
        registerReceiver(connectivityReceiver, intent);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }


    /**
     * Replaces the local list and total with the ones held by the application. It is called in
     * onCreate and after each page reply, right after cacheImageList.
     */
    public void restoreImageList(Context appContext) {
        try {
            MyApplication myCtx = ((MyApplication) appContext.getApplicationContext());
            imageList.clear();
            imageList.addAll(myCtx.getImageList());
            totalCount = myCtx.getTotalImages();
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Hands the saved file path back in the sdcardPath extra with RESULT_OK and closes the screen.
     */
    public void returnResult(String path) {
        Intent conData = new Intent();
        conData.putExtra("sdcardPath", path);
        setResult(Activity.RESULT_OK, conData);
        finish();
    }


}
