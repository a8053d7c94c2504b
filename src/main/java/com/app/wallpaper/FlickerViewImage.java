/*
 * Shows one photo at a time from a list of URLs passed in the launching intent, lets the user step
 * through it with next and previous arrows, and saves the shown photo to storage. Arrow clicks
 * move currentPosition and call updateNavigationState, which, on reaching index 5 going forward,
 * fetches the next page of a photo set and replaces imageUrls. Save actions go through
 * startDownload, which fixes the target file. ImageDownloadTask then writes it in the background
 * and, back on the main thread, runs the follow-up chosen by pendingAction. The arrow views and
 * the download/delete views are swapped in visibility to reflect the position and whether the
 * current photo has been saved.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.six.pack.photo.editor.real.R;
import com.pelvavex.photosuit.BaseAdActivity;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import model.PhotoSearchResponse;

import photoview.ImageViewAttacher;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class FlickerViewImage extends BaseAdActivity implements OnClickListener {
    /**
     * Each arrow comes as a pair, an enabled view and a disabled view, and exactly one of the pair
     * is meant to be visible at a time.
     */
    ImageView setAsWallpaperView, nextDisabledView, nextImageView, downloadView, shareView, previousImageView, previousDisabledView, fullPhotoView, downloadIconView;
    AVLoadingIndicatorView progressIndicator;
    /**
     * Raw list of URL strings. onCreate replaces it with the intent extra, and each non-empty page
     * response clears and refills it.
     */
    ArrayList imageUrls = new ArrayList();
    /**
     * currentPosition indexes imageUrls and is -1 right after a page replace. pageNumber is
     * incremented before each page request. navigationDirection is 0 after a next click and 1
     * after a previous click.
     */
    int currentPosition = 0, pageNumber = 1, totalCount = 5, navigationDirection = 0, lastPhotoPosition = 0;

    FrameLayout setAsWallpaperLayout, downloadLayout, deleteLayout;
    /**
     * Follow-up after a successful download: 0 keeps the file only, 1 opens the "Set as" chooser,
     * 2 hands the file to AdConfig.processSavedImage.
     */
    int pendingAction = 0;
    /**
     * savedFilePath, savedFileName, saveDirectory and targetFile are all set together by
     * startDownload, and savedFilePath is the string form of targetFile's path.
     */
    String currentImageUrl, savedFilePath;
    private ImageViewAttacher photoAttacher;
    String saveDirectory, savedFileName;
    File targetFile;

    /**
     * Without a network connection no request is sent and nothing is reported. The page number
     * sent comes from the pageNumber field.
     */
    private void loadFlickrPage(int pageNum) {
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                RequestParams requestParams = new RequestParams();
                requestParams.put("photoset_id", "72157684297090981");
                requestParams.put("user_id", "YOUR_FLICKR_USER_ID");
                requestParams.put("extras", "url_o");
                requestParams.put("per_page", 6);
                // Pre-increment, so with pageNumber at 1 the request asks for page 2 and the field
                // becomes 2.
                requestParams.put("page", ++pageNumber);
                requestParams.put("api_key", "YOUR_FLICKR_API_KEY");
                requestParams.put("nojsoncallback", "1");
                requestParams.put("format", "json");

                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                // The timeout is given in milliseconds, so this is 60 seconds.
                asyncHttpClient.setTimeout(60 * 1000);
                asyncHttpClient.setEnableRedirects(true);
                // The method name travels in the query string, while RequestParams is sent as the
                // POST form body. The reply is handled by FlickrResponseHandler.
                asyncHttpClient.post(FlickerViewImage.this, AdConfig.flickrApiUrl + "?method=flickr.photosets.getPhotos", requestParams, new FlickrResponseHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null on success and "error" on any exception; onPostExecute treats any non-null
     * result as failure.
     */
    class ImageDownloadTask extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the indicator shows before
            // any byte is fetched.
            progressIndicator.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first argument is used.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                int totalLength = conection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);


                // Output stream
                OutputStream output = new FileOutputStream(targetFile);

                byte data[] = new byte[1024];

                long total = 0;

                // Reads up to 1024 bytes per pass until the stream reports end with -1.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / totalLength));
                    // writing data to file
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                Logger.log("Error: ", e.getMessage());
                return "error";
            }
            // Reached only when every write and close succeeded.
            return null;
        }

        protected void onProgressUpdate(String... progress) {

        }

        @Override
        protected void onPostExecute(String result) {
            progressIndicator.setVisibility(View.GONE);
            // pendingAction is reset so that a failed download does not leave a follow-up to fire
            // after a later download.
            if (result != null) {
                pendingAction = 0;
                utilities.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                return;
            }


            utilities.showToast(getHostActivity(), getString(R.string.Downloaded_successfully));
            // The file now exists, so the delete control replaces the download control.
            downloadLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.VISIBLE);

            // The callback is empty; nothing below waits for the ad.
            processAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                }
            });

            // pendingAction is read here rather than passed in, because onClick assigns it just
            // after execute(). onPostExecute runs later on the main thread, so it sees that value.
            if (savedFilePath != null) {
                if (pendingAction == 1) {

                    pendingAction = 0;
                    scanAndShowInGallery(savedFilePath);
                }
                if (pendingAction == 2) {
                    pendingAction = 0;
                    AdConfig.processSavedImage(getHostActivity(), savedFilePath, savedFileName);
                }
            }

        }

    }


    private class FlickrResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String responseNow = new String(responseBody, "UTF-8");
                Logger.log("responseBody:", "OUT SIDE" + responseNow);
                if (responseNow.length() > 0) {
                    Logger.log("responseBody:", "INSIDE");
                    Gson gson = new Gson();
                    // Gson maps the JSON onto PhotoSearchResponse. A null object, or null photos,
                    // leaves the list and position unchanged.
                    PhotoSearchResponse photoSearchResponse = gson.fromJson(responseNow, PhotoSearchResponse.class);

                    if (photoSearchResponse != null) {
                        if (photoSearchResponse.photos != null) {
                            if (photoSearchResponse.photos.photo != null && photoSearchResponse.photos.photo.size() > 0) {
                                // The list is cleared only once a non-empty page has arrived, so a
                                // failed or empty reply keeps the old list.
                                imageUrls.clear();
                                for (int i = 0; i < photoSearchResponse.photos.photo.size(); i++) {

                                    // Uses url, else fallbackUrl; an entry with neither is
                                    // skipped, so the list can be shorter than the page.
                                    if (photoSearchResponse.photos.photo.get(i).url != null) {
                                        imageUrls.add(photoSearchResponse.photos.photo.get(i).url);
                                    } else if (photoSearchResponse.photos.photo.get(i).fallbackUrl != null) {
                                        imageUrls.add(photoSearchResponse.photos.photo.get(i).fallbackUrl);
                                    }
                                }

                                Logger.log("imgList:", "LLLLIIIISSSSTTT--" + imageUrls);
                                totalCount = photoSearchResponse.photos.total;
                                // "next" goes on to the first photo of the replaced list.
                                currentPosition = -1;
                            } else {
                                // An empty photo list closes the screen through onBackPressed.
                                onBackPressed();
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error) {

        }

    }

    /**
     * Picks the URL to save, sets the file-name fields that onPostExecute and the delete click
     * rely on, and starts the background download.
     */
    private void startDownload(int position) {
        // Right after a page turn the index is -1 and the previous page's photo is still shown.
        String imageUrl = position < 0 ? currentImageUrl : (String) imageUrls.get(position);
        currentImageUrl = imageUrl;
        // The timestamp has one-second resolution, so the position suffix is what separates two
        // saves made in the same second.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        saveDirectory = AppUtils.ensureStorageDir(getHostActivity(), true);
        // The position is appended after "_0", so position 3 ends the name with "_03.jpg" and
        // position 12 with "_012.jpg".
        savedFileName = "Six Pack Photo Editor Real_" + timeStamp + "_0" + position + ".jpg";
        targetFile = new File(saveDirectory + "/" + savedFileName);
        savedFilePath = saveDirectory + "/" + savedFileName;
        new ImageDownloadTask().execute(imageUrl);

    }

    /**
     * Loads the URL into the full-photo view, showing the R.id.progress spinner while it loads.
     * That spinner is separate from progressIndicator, which is used for downloads.
     */
    private void  displayImage(String imageUrl) {
        final AVLoadingIndicatorView progress = (AVLoadingIndicatorView) findViewById(R.id.progress);
      adManager.displayImage(imageUrl, fullPhotoView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                // On failure the load is tried once more without a listener, so the outcome of
                // that second try hides no spinner and updates nothing.
                adManager.displayImage(imageUrl, fullPhotoView);
                progress.setVisibility(View.GONE);


            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // The zoom attacher is refreshed so its scaling matches the newly loaded image.
                photoAttacher.update();
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                progress.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Sets the arrow views for the given index. Index 5 reached going forward also triggers a
     * fetch of the next page.
     */
    public void updateNavigationState(int position) {

        // Marks next as disabled at the intent's last-photo index before the checks below run.
        if (position == lastPhotoPosition) {
            Logger.log("imgposition", "-----157-----" + lastPhotoPosition);
            previousImageView.setVisibility(View.VISIBLE);
            previousDisabledView.setVisibility(View.GONE);
            nextImageView.setVisibility(View.GONE);
            nextDisabledView.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            Logger.log("imgposition", "-----0---or 5--" + position);
            previousImageView.setVisibility(View.GONE);
            previousDisabledView.setVisibility(View.VISIBLE);
        } else if (position == 5) {
            if (navigationDirection == 0) { // forward
                Logger.log("minpos", "-----minpos-----" + position);
                int pageNum = position + 1;
                // The reply arrives later on FlickrResponseHandler, which replaces imageUrls and
                // sets currentPosition to -1.
                loadFlickrPage(pageNum);
                previousImageView.setVisibility(View.VISIBLE);
                previousDisabledView.setVisibility(View.GONE);
            } else if (navigationDirection == 1) { // previous
                Logger.log("minpos", "-----0-----" + position);
                previousImageView.setVisibility(View.GONE);
                previousDisabledView.setVisibility(View.VISIBLE);
            } else {
                // Any other direction value leaves the next arrows as they are.
                return;
            }
        } else {

            Logger.log("imgposition", "-----ELSE-----" + position);
            previousImageView.setVisibility(View.VISIBLE);
            previousDisabledView.setVisibility(View.GONE);
        }
        // Default visibility
        nextImageView.setVisibility(View.VISIBLE);
        // Together with the line above, every path except the early return ends with next enabled,
        // replacing what the lastPhotoPosition block set.
        nextDisabledView.setVisibility(View.GONE);
    }

    /**
     * Only a path that names an existing regular file is scanned, so the media store can hand back
     * a content Uri for it.
     */
    public void scanAndShowInGallery(final String filePathNew) {
        try {

            File imgFile = new File(filePathNew);
            if (imgFile.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(),
                        new String[]{imgFile.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {

                                try {
                                    // The scan callback can arrive off the main thread, so the
                                    // activity is started from the UI thread.
                                    getHostActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            final Uri picUri = uri;
                                            Logger.log(tag, "picUri : " + String.valueOf(picUri));
                                            try {
                                                // ACTION_ATTACH_DATA with an image type offers the
                                                // photo to apps that can use it, under the chooser
                                                // title "Set as:".
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(picUri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception c) {
                                                Logger.logError(c);
                                                // If the chooser cannot be started, the image is
                                                // opened with a plain ACTION_VIEW instead; a second
                                                // failure is only logged.
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(picUri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    Logger.logError(e);
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logError(e);
                                    utilities.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }

        } catch (Exception e) {
            Logger.logError(e);
            utilities.showToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Also called from onSuccess when a page comes back empty. It releases the loader cache and
     * finishes the host activity without calling super.
     */
    @Override
    public void onBackPressed() {
        adManager.clearMemoryCache();
        adManager.stop();
        getHostActivity().finish();
    }

    @Override
    public void onClick(View v) {
        // The arrow cases move currentPosition first and undo the move if it falls outside the
        // list. The save cases start a download and then set pendingAction.
        switch (v.getId()) {
            case R.id.img_next:
                if (imageUrls.size() > 0) {
                    // The index is advanced before the bound check. At the end, the else branch
                    // steps it back and shows "next" as disabled.
                    currentPosition = currentPosition + 1;
                    // Recorded before the move, so updateNavigationState below sees this direction.
                    navigationDirection = 0;
                    // currentImageUrl is null only before the first display, so early clicks are
                    // treated like the end of the list.
                    if (currentImageUrl != null && currentPosition < imageUrls.size()) {


                        // Assigning inside the call keeps currentImageUrl equal to the shown URL,
                        // which startDownload uses when the index is -1.
                        displayImage(currentImageUrl = (String) imageUrls.get(currentPosition));
                        updateNavigationState(currentPosition);
                        downloadLayout.setVisibility(View.VISIBLE);
                        deleteLayout.setVisibility(View.GONE);
                    } else {
                        // Going past the end shows next as disabled and restores the index to the
                        // last item.
                        previousImageView.setVisibility(View.VISIBLE);
                        previousDisabledView.setVisibility(View.GONE);
                        nextImageView.setVisibility(View.GONE);
                        nextDisabledView.setVisibility(View.VISIBLE);
                        currentPosition--;

                    }

                }
                break;
            case R.id.img_previous:
                if (imageUrls.size() > 0) {

                    // Going back from 0 makes the index -1, which the check below rejects and the
                    // else branch restores.
                    currentPosition = currentPosition - 1;
                    navigationDirection = 1;
                    if (currentImageUrl != null && currentPosition >= 0) {



                        displayImage(currentImageUrl = (String) imageUrls.get(currentPosition));
                        updateNavigationState(currentPosition);
                        downloadLayout.setVisibility(View.VISIBLE);
                        deleteLayout.setVisibility(View.GONE);


                    } else {
                        // At the start, previous is shown as disabled and next as enabled.
                        previousImageView.setVisibility(View.GONE);
                        previousDisabledView.setVisibility(View.VISIBLE);
                        nextImageView.setVisibility(View.VISIBLE);
                        nextDisabledView.setVisibility(View.GONE);
                        currentPosition++;
                    }
                    Logger.log("imgposition", "imgposition-------" + currentPosition);
                }
                break;


            case R.id.frmSetAsWallpaper:
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    startDownload(currentPosition);
                    // Assigned after execute(); onPostExecute reads it once the download finishes.
                    pendingAction = 1;


                } else {
                    utilities.showDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.frmDownload:
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    startDownload(currentPosition);
                    // A plain save clears any follow-up left from an earlier click.
                    pendingAction = 0;
                } else {
                    utilities.showDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.action_bar_icon_downloand:
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    startDownload(currentPosition);
                    pendingAction = 2;
                } else {
                    utilities.showDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;

            case R.id.frmdelete:
                // saveDirectory is non-null only after some startDownload call, and the file
                // deleted is the last one targeted. The controls swap back so the photo can be
                // saved again.
                if (saveDirectory != null) {
                    new File(savedFilePath).delete();
                    downloadLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.GONE);
                    utilities.showToast(getHostActivity(), getString(R.string.Deleted_successfully));
                }
                break;


            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flicker_imageview);
        initAdManager();



        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // With extras present, the list, start index, page and last-photo index all come from
            // the intent; the missing numbers default to 0.
            imageUrls = extras.getStringArrayList("imgarray");
            currentPosition = extras.getInt("imgposition", 0);

            pageNumber = extras.getInt("pageposition", 0);
            lastPhotoPosition = extras.getInt("lastphoto", 0);
        }

        // Both tints use the same gray.
        int tintColorOff = Color.parseColor("#424242");
        int tintColorDisabled = Color.parseColor("#424242");


        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher wraps the full-photo view to provide zoom with a fit-centre scale.
        photoAttacher = new ImageViewAttacher(fullPhotoView);
        photoAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setAsWallpaperView = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        downloadView = (ImageView) findViewById(R.id.imgDownload);
        shareView = (ImageView) findViewById(R.id.imgShare);
        previousImageView = (ImageView) findViewById(R.id.img_previous);
        previousDisabledView = (ImageView) findViewById(R.id.img_prev);
        nextImageView = (ImageView) findViewById(R.id.img_next);
        nextDisabledView = (ImageView) findViewById(R.id.img_nex);

        downloadIconView = (ImageView) findViewById(R.id.action_bar_icon_downloand);
        downloadIconView.setOnClickListener(this);

        setAsWallpaperLayout = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        downloadLayout = (FrameLayout) findViewById(R.id.frmDownload);
        deleteLayout = (FrameLayout) findViewById(R.id.frmdelete);
        deleteLayout.setOnClickListener(this);
        deleteLayout.setVisibility(View.GONE);

        nextImageView.setOnClickListener(this);
        previousImageView.setOnClickListener(this);
        setAsWallpaperLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        setAsWallpaperView.setColorFilter(tintColorOff);
        downloadView.setColorFilter(tintColorOff);
        shareView.setColorFilter(tintColorOff);
        previousImageView.setColorFilter(tintColorOff);
        previousDisabledView.setColorFilter(tintColorDisabled);
        nextImageView.setColorFilter(tintColorOff);
        nextDisabledView.setColorFilter(tintColorDisabled);
        progressIndicator=(AVLoadingIndicatorView)findViewById(R.id.progress00);

        // The start index must lie within imageUrls; the URL shown first is also the one a save
        // uses.
        currentImageUrl = (String) imageUrls.get(currentPosition);
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            displayImage(currentImageUrl);
        } else {
            utilities.showDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
        updateNavigationState(currentPosition);
        // Cleared so that no download follow-up refers to an earlier file.
        savedFilePath = null;

        // The banner is set up only when a network is available at creation.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }

    }


    /**
     * Releases the zoom attacher's resources; any error during cleanup is logged rather than
     * thrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {

            Logger.log(tag, "onDestroyView::");
            if (photoAttacher != null)
                photoAttacher.cleanup();
        } catch (Exception e) {
            Logger.logError(e);
        }

    }


    /**
     * This and the following lifecycle overrides only delegate to the base activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
