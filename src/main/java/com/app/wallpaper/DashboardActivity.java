/*
 * Shows a paged grid of six server images with previous and next arrows, a gallery button and ads.
 * onCreate calls initViews, which wires the listeners and, when online, calls loadPage. loadPage
 * either draws straight from the photos list or posts a paged request; ImagesResponseHandler then
 * appends the results, stores them in the MyApplication object, reloads photos from there and
 * calls loadThumbnails. currentPage, pageSize, totalPages and photos are shared state: loadPage
 * moves currentPage before the request, and the handler moves it back when the server fails or
 * reports status 0 or 3. A connectivity receiver, registered in onStart and removed in onStop,
 * recreates the activity when the network state changes.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.progressview.MaterialProgressDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.six.pack.photo.editor.real.R;
import com.pelvavex.photosuit.BaseAdActivity;
import com.pelvavex.photosuit.MyApplication;

import cz.msebera.android.httpclient.Header;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import helper.DialogHelper;
import api.ApiRequests;
import app.json.TypeToken;
import model.ImageItem;
import model.ImageListResponse;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;
import permission.BooleanCallback;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DashboardActivity extends BaseAdActivity {

    TextView titleText;
    /**
     * Created on first use by showProgressDialog and reused for every later show and close.
     */
    MaterialProgressDialog progressDialog2;
    /**
     * Snapshot of the tapped thumbnail's current drawing, taken by thumbnailClickListener just
     * before the details screen opens.
     */
    Bitmap selectedBitmap;
    private ImageView galleryButton;
    /**
     * Replaced by a fresh client on each server request in loadPage; the previous one's pending
     * requests are cancelled first.
     */
    private AsyncHttpClient httpClient;
    /**
     * A new receiver is built in each onStart and unregistered in onStop, so it only listens while
     * the activity is started.
     */
    private BroadcastReceiver connectivityReceiver;
    private ImageView thumbnail1;
    private ImageView thumbnail2;
    private ImageView thumbnail3;
    private ImageView thumbnail4;
    private ImageView thumbnail5;
    private ImageView thumbnail6;
    private ImageView previousButton;
    private ImageView nextButton;
    private FrameLayout previousFrame;
    private FrameLayout nextFrame;
    private AVLoadingIndicatorView loader1;
    private AVLoadingIndicatorView loader2;
    private AVLoadingIndicatorView loader3;
    private AVLoadingIndicatorView loader4;
    private AVLoadingIndicatorView loader5;
    private AVLoadingIndicatorView loader6;
    private TextView noMediaText;
    /**
     * Sent to both the gallery and the details screens as the isHandleimage extra.
     */
    boolean handleImage = false;
    /**
     * Sent to the gallery screen as its action extra.
     */
    String pickAction = Intent.ACTION_PICK;
    private String logTag = this.getClass().getSimpleName();
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * Passed as the size argument to ApiRequests.getImageUrl for every thumbnail and retry.
     */
    private int thumbnailSize = 720;
    /**
     * Images fetched so far, in server order, so the image for page p and slot k sits at index p *
     * pageSize + k. A successful response appends to it, and loadCachedImages replaces its
     * contents with the list held by MyApplication.
     */
    private ArrayList<ImageItem> photos = new ArrayList<>();

    /* Number of thumbnails per page. */
    private int pageSize = 6;

    /* The zero-based index of the current page of thumbnails. */
    private int currentPage = 0;

    /* Total image count reported by the server. */
    private int totalPages = 0;

    /**
     * The absolute index and the total count go on as strings together with the Gson JSON of the
     * item. If serialization or the launch throws, the error is only logged and no screen opens.
     */
    private void openPhotoCategory(ImageItem photo, int index) {
        try {
            String categoryJson = new Gson().toJson(photo);
            Logger.debug(logTag, "Category::" + categoryJson);
            openImageDetails("" + index, "" + totalPages, categoryJson);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Does nothing unless requiredPermissions are granted. On a grant it hides the banner and
     * builds the gallery intent. When the network is up, the gallery starts with request code 9824
     * only after the direct ad completes; when offline it starts at once, because the ad step is
     * skipped.
     */
    public void openGallery() {
        permissionHelper.requestPermissions(requiredPermissions, true, new BooleanCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    try {
                        hideBannerAd(true);
                        // open gallery
                        final Intent galleryIntent = new Intent(getHostActivity(), MyGalleryActivity.class);
                        galleryIntent.putExtra("action", pickAction);
                        galleryIntent.putExtra("isHandleimage", handleImage);

                        // start gallery activity after ad completion
                        boolean ret = AppUtils.isNetworkAvailable(getHostActivity());
                        if (ret) {
                            processDirectAd(getHostActivity(), new BaseAdActivity.AdCompletionCallback() {
                                @Override
                                public void onAdCompleted() {
                                    startActivityForResult(galleryIntent, 9824);
                                }
                            });
                        } else {
                            startActivityForResult(galleryIntent, 9824);
                        }
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            }
        });
    }

    /**
     * Shared click handler for the gallery button, set in initViews.
     */
    View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openGallery();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every view lookup there uses
        // findViewById.
        setContentView(R.layout.activity_dashboard);

        // ad manager initialization
        initAdManager();

        initViews();


        // The banner is only set up when online; if the network comes up later, the connectivity
        // receiver recreates the activity and this check runs again.
        boolean ret = AppUtils.isNetworkAvailable(getHostActivity());
        if (ret) {
            // init banner ad
            initBanner(R.id.adLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The details screen is started with 9876, and the activity is recreated only when
            // that screen also returns result code 9876. Code 111 recreates on any result code. A
            // recreated instance starts with an empty photos list and page 0, so the first page is
            // fetched again.
            if (requestCode == 9876 && resultCode == 9876) {
                getHostActivity().recreate();
            }

            if (requestCode == 111) {
                getHostActivity().recreate();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver registered below is also
        // called once with the current state right after registration.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // recreate the screen when the connection state has changed
                if (AppUtils.getBooleanPref(getHostActivity(), "Internet_Connected", false) != AppUtils.isNetworkAvailable(getHostActivity())) {
                    // The new state is saved before recreate, so the sticky broadcast delivered to
                    // the new instance's receiver finds the values equal and does not recreate
                    // again.
                    AppUtils.putBooleanPref(getHostActivity(), "Internet_Connected", AppUtils.isNetworkAvailable(getHostActivity()));
                    // The dialog is dismissed before recreate so it is not left attached to the
                    // activity being destroyed.
                    if (dialogHelper.isShowing()) {
                        dialogHelper.dismiss();
                    }
                    getHostActivity().recreate();
                }
            }
        };

        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers an onStop without a preceding onStart in this instance, where no
        // receiver was ever registered.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * true shows the dialog, creating it the first time, with a #424242 loader color; false closes
     * it only if it was ever created. Any exception is logged and swallowed, so a dialog failure
     * never interrupts loading.
     */
    private void showProgressDialog(boolean progress) {
        try {
            if (progress) {
                if (progressDialog2 == null) {
                    progressDialog2 = new MaterialProgressDialog(getHostActivity());
                }
                int loaderColor = Color.parseColor("#424242");
                progressDialog2.setLoaderColor(loaderColor);
                progressDialog2.run();
            } else {
                try {
                    if (progressDialog2 != null) {
                        progressDialog2.ClosePD();
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Returns all six slots to the home_bg placeholder before a page change. Clearing each tag
     * makes thumbnailClickListener ignore a slot until loadThumbnails tags it again. Cancelling
     * the pending display task keeps a load still in flight for the old page from painting into
     * the slot.
     */
    private void resetImages() {
        try {
            // free thumbnails memory
            thumbnail1.invalidate();
            thumbnail1.setImageResource(R.drawable.home_bg);
            thumbnail1.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail1);

            thumbnail2.invalidate();
            thumbnail2.setImageResource(R.drawable.home_bg);
            thumbnail2.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail2);

            thumbnail3.invalidate();
            thumbnail3.setImageResource(R.drawable.home_bg);
            thumbnail3.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail3);

            thumbnail4.invalidate();
            thumbnail4.setImageResource(R.drawable.home_bg);
            thumbnail4.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail4);

            thumbnail5.invalidate();
            thumbnail5.setImageResource(R.drawable.home_bg);
            thumbnail5.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail5);

            thumbnail6.invalidate();
            thumbnail6.setImageResource(R.drawable.home_bg);
            thumbnail6.setTag(null);
            imageLoader.cancelDisplayTask(thumbnail6);

            // Loaders are hidden directly, because a cancelled load may not get to hide its own.
            setLoader1Visible(false);
            setLoader2Visible(false);
            setLoader3Visible(false);
            setLoader4Visible(false);
            setLoader5Visible(false);
            setLoader6Visible(false);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * MULTIPLY by a color below white scales every channel of the icon down, which darkens the
     * arrow.
     */
    private void dimNextButton() {
        int color = Color.parseColor("#424242");
        nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousButton() {
        int color = Color.parseColor("#424242");
        previousButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Draws the current page from photos, starting at startIndex = currentPage * pageSize. Each
     * slot k is filled only when photos.size() > startIndex + k. For example, with 14 photos, page
     * 2 starts at 12 and fills only slots 0 and 1; slots 2 to 5 keep the placeholders that
     * resetImages set. When photos is empty, nothing is drawn and the arrows are not updated.
     */
    private void loadThumbnails() {
        if (photos.size() > 0) {
            int startIndex = (currentPage * pageSize);
            updateNavButtons();
            if (photos.size() > startIndex) {
                // find photo at location 0
                final int id0 = 0;
                // The ImageItem stored as the tag is what thumbnailClickListener later reads to
                // open the details screen.
                thumbnail1.setTag(photos.get(startIndex + id0));
                // The listener shows loader1 while the image loads and hides it on completion,
                // cancel or failure. On failure the same URL is requested once more without a
                // listener, so a second failure is not retried again and the loader stays hidden.
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(startIndex + id0), thumbnailSize, false), thumbnail1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader1Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(startIndex + id0), thumbnailSize, false), thumbnail1);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader1Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader1Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader1Visible(false);
                    }
                });
            }

            // find photo at location 1
            if (photos.size() > (startIndex + 1)) {
                // From slot 1 onward, the captured id holds the absolute index into photos, not
                // the slot number.
                final int id1 = startIndex + 1;
                thumbnail2.setTag(photos.get(id1));
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id1), thumbnailSize, false), thumbnail2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader2Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id1), thumbnailSize, false), thumbnail2);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader2Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader2Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader2Visible(false);
                    }
                });
            }

            // find photo at location 2
            if (photos.size() > (startIndex + 2)) {
                final int id2 = startIndex + 2;
                thumbnail3.setTag(photos.get(id2));
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id2), thumbnailSize, false), thumbnail3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader3Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id2), thumbnailSize, false), thumbnail3);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader3Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader3Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader3Visible(false);
                    }
                });
            }

            // find photo at location 3
            if (photos.size() > (startIndex + 3)) {
                final int id3 = startIndex + 3;
                thumbnail4.setTag(photos.get(id3));
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id3), thumbnailSize, false), thumbnail4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader4Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id3), thumbnailSize, false), thumbnail4);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader4Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader4Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader4Visible(false);
                    }
                });
            }

            // find photo at location 4
            if (photos.size() > (startIndex + 4)) {
                final int id4 = startIndex + 4;
                thumbnail5.setTag(photos.get(id4));
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id4), thumbnailSize, false), thumbnail5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader5Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id4), thumbnailSize, false), thumbnail5);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader5Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader5Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader5Visible(false);
                    }
                });
            }

            // find photo at location 5
            if (photos.size() > (startIndex + 5)) {
                final int id5 = startIndex + 5;
                thumbnail6.setTag(photos.get(id5));
                imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id5), thumbnailSize, false), thumbnail6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason damageReason) {
                        setLoader6Visible(false);

                        // load the image again on failure
                        imageLoader.displayImage(ApiRequests.getImageUrl(getHostActivity(), photos.get(id5), thumbnailSize, false), thumbnail6);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader6Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader6Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader6Visible(false);
                    }
                });
            }
        }
    }

    /**
     * MULTIPLY by white leaves every channel unchanged, so the icon shows in its own colors;
     * enablePreviousButton and enableNavButtons work the same way.
     */
    private void enableNextButton() {
        int color = Color.parseColor("#FFFFFF");
        nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePreviousButton() {
        int color = Color.parseColor("#FFFFFF");
        previousButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Uses integer division: 14 images at 6 per page gives 13 / 6 = 2, so page index 2 (items 12
     * and 13) counts as the last; 12 images give 11 / 6 = 1. This only dims the arrows; the page
     * click listener brightens them again.
     */
    private void updateNavButtons() {
        // Disable next button for last page
        if (currentPage == ((totalPages - 1) / pageSize))
            dimNextButton();

        // Disable previous button for first page
        if (currentPage == 0)
            dimPreviousButton();
    }

    /**
     * Taps do nothing while offline, and untagged slots only log. The absolute position is
     * currentPage * pageSize plus the slot offset; for example, tapping thumbnail4 on page 1 gives
     * 6 + 3 = 9. That position goes with the tag's ImageItem to openPhotoCategory.
     */
    View.OnClickListener thumbnailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean ret = AppUtils.isNetworkAvailable(getHostActivity());
            if (ret) {
                ImageItem selectedPhotos = (ImageItem) view.getTag();
                if (selectedPhotos != null) {
                    int selectedPosition = currentPage * pageSize;
                    if (view == thumbnail1) {
                        selectedPosition += 0;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail1);
                    } else if (view == thumbnail2) {
                        selectedPosition += 1;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail2);
                    } else if (view == thumbnail3) {
                        selectedPosition += 2;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail3);
                    } else if (view == thumbnail4) {
                        selectedPosition += 3;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail4);
                    } else if (view == thumbnail5) {
                        selectedPosition += 4;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail5);
                    } else if (view == thumbnail6) {
                        selectedPosition += 5;
                        selectedBitmap = AppUtils.getViewBitmap(thumbnail6);
                    }
                    openPhotoCategory(selectedPhotos, selectedPosition);
                } else {
                    Logger.debug(logTag, "No photo");
                }
            }
        }
    };

    /**
     * When totalPages is still 0, no response has set a total yet, so any arrow tap just retries
     * from page 0 through loadPage(0). Otherwise next stops at the last page index, (totalPages -
     * 1) / pageSize; for 14 images that is 13 / 6 = 2, so from page 2 next only dims the arrow.
     * Previous stops at page 0. The arrows are brightened before loadPage, and loadThumbnails dims
     * them again when it lands on an edge page.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (totalPages != 0) {
                Logger.debug(logTag, "page number:" + (totalPages / pageSize));
                if (view == nextFrame) {
                    // If the current page is the last page, don't go forward
                    if (currentPage == ((totalPages - 1) / pageSize)) {
                        dimNextButton();
                        return;
                    }

                    // Enable both buttons and load the next page of
                    // thumbnails
                    enablePreviousButton();

                    enableNextButton();
                    loadPage(1);
                    prefetchAds();
                    rotateAd();
                } else if (view == previousFrame) {
                    // If the current page is the first page, don't go back
                    if (currentPage == 0) {
                        dimPreviousButton();
                        return;
                    }

                    // Enable both buttons and load the previous page of
                    // thumbnails
                    enableNextButton();
                    enablePreviousButton();

                    loadPage(-1);
                    prefetchAds();
                    rotateAd();
                }
            } else {
                Logger.debug(logTag, "total page is " + totalPages);
                loadPage(0);
            }
        }
    };

    /**
     * Looks up the views, attaches the three click listeners, hides all loaders and shows both
     * arrows at full color. It then starts the first load, or shows the connection alert when
     * offline.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);

        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(R.string.title_ideas);

        galleryButton = (ImageView) findViewById(R.id.gallery);
        galleryButton.setOnClickListener(galleryClickListener);

        nextButton = (ImageView) findViewById(R.id.img_next);
        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(pageClickListener);

        previousButton = (ImageView) findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        thumbnail1 = (ImageView) findViewById(R.id.image01);
        thumbnail1.setOnClickListener(thumbnailClickListener);

        thumbnail2 = (ImageView) findViewById(R.id.image02);
        thumbnail2.setOnClickListener(thumbnailClickListener);

        thumbnail3 = (ImageView) findViewById(R.id.image03);
        thumbnail3.setOnClickListener(thumbnailClickListener);

        thumbnail4 = (ImageView) findViewById(R.id.image04);
        thumbnail4.setOnClickListener(thumbnailClickListener);

        thumbnail5 = (ImageView) findViewById(R.id.image05);
        thumbnail5.setOnClickListener(thumbnailClickListener);

        thumbnail6 = (ImageView) findViewById(R.id.image06);
        thumbnail6.setOnClickListener(thumbnailClickListener);

        loader1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        loader1.setIndicatorStroke(5);
        loader1.setVisibility(View.GONE);

        loader2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        loader2.setIndicatorStroke(5);
        loader2.setVisibility(View.GONE);

        loader3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        loader3.setIndicatorStroke(5);
        loader3.setVisibility(View.GONE);

        loader4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        loader4.setIndicatorStroke(5);
        loader4.setVisibility(View.GONE);

        loader5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        loader5.setIndicatorStroke(5);
        loader5.setVisibility(View.GONE);

        loader6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        loader6.setIndicatorStroke(5);
        loader6.setVisibility(View.GONE);
        enableNavButtons();

        boolean ret = AppUtils.isNetworkAvailable(getHostActivity());
        if (ret) {
            // Get a set of images, with size and amount depending on the
            // pageSize constant.
            loadPage(-2);
        } else {
            dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    public void setLoader5Visible(boolean visible) {
        if (visible) {
            loader5.setVisibility(View.VISIBLE);
        } else {
            loader5.setVisibility(View.GONE);
        }
    }

    public void setLoader6Visible(boolean visible) {
        if (visible) {
            loader6.setVisibility(View.VISIBLE);
        } else {
            loader6.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the list and the total image count, named totalPages here, to the MyApplication
     * object. loadCachedImages then reads them back.
     */
    public void storeImagesInApp(Context context, ArrayList<ImageItem> imageList, int totalPages) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();
            myApplication.setImageList(imageList);
            myApplication.setTotalImages(totalPages);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    public void enableNavButtons() {
        int color = Color.parseColor("#FFFFFF");
        nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Replaces photos and totalPages with what MyApplication holds. If the cast or either getter
     * throws, the error is only logged.
     */
    public void loadCachedImages(Context context) {
        try {
            MyApplication myApplication = (MyApplication) context.getApplicationContext();
            photos.clear();
            photos.addAll(myApplication.getImageList());
            totalPages = myApplication.getTotalImages();
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * direction 1 moves to the next page, -1 to the previous one and 0 to page 0; any other value
     * keeps currentPage. When offline, only the alert is shown and the page does not move. The
     * slots are reset before the branch below picks between local data and a server request.
     */
    public void loadPage(int direction) {
        boolean ret = AppUtils.isNetworkAvailable(getHostActivity());
        if (ret) {
            try {
                resetImages();
                if (direction == 1) {
                    // Increment the current page
                    currentPage = currentPage + 1;
                } else if (direction == -1) {
                    // Decrement the current page
                    currentPage = currentPage - 1;
                } else if (direction == 0) {
                    // go to first page
                    currentPage = 0;
                }

                // When photos already covers the whole page, it is drawn locally. For example,
                // with 12 photos, page 1 needs indices 6 to 11, and 12 >= 6 + 6 holds.
                if (photos.size() >= (currentPage * pageSize) + pageSize) {
                    // pages already exist in app
                    loadThumbnails();

                    // prefetch ads
                    prefetchAds();
                } else if ((totalPages == 0 || totalPages != photos.size())) {
                    // Request a new set of images from the server
                    RequestParams params = ApiRequests.getImagesParams(getHostActivity(), "" + String.valueOf(pageSize * currentPage), "" + String.valueOf(pageSize));
                    // Requests still pending on the previous client for this activity are
                    // cancelled before the new client is built.
                    if (httpClient != null) {
                        httpClient.cancelRequests(getHostActivity(), true);
                    }
                    httpClient = new AsyncHttpClient();
                    // 60-second timeout with redirects followed; the user agent comes from the
                    // User_Agent preference.
                    httpClient.setTimeout(60 * 1000);
                    httpClient.setEnableRedirects(true);
                    httpClient.setUserAgent(AppUtils.getStringPref(getHostActivity(), "User_Agent", ""));
                    httpClient.post(getHostActivity(), ApiRequests.getImagesUrl(getHostActivity()), params, new ImagesResponseHandler(direction));
                    // Returning here skips rotateAd below; the handler's onFinish calls
                    // prefetchAds and rotateAd once the request ends.
                    return;
                } else {
                    loadThumbnails();

                    // prefetch ads
                    prefetchAds();
                }

                // rotate ad
                rotateAd();
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * The bundle carries the start index, the total and the item JSON as strings, plus the
     * isHandleimage flag. The ad is processed whether or not the network is up, and the screen
     * opens only on ad completion, with request code 9876, which onActivityResult checks.
     */
    public void openImageDetails(String start, String total, String category) {
        Logger.debug(logTag, "Category::" + category);
        try {
            final Intent intent = new Intent(getHostActivity(), ImageDetailsDashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("start", "" + start);
            bundle.putString("total", "" + total);
            bundle.putString("Category", category);
            bundle.putBoolean("isHandleimage", handleImage);
            intent.putExtras(bundle);

            processDirectAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    startActivityForResult(intent, 9876);
                }
            });
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    public void setLoader1Visible(boolean visible) {
        if (visible) {
            loader1.setVisibility(View.VISIBLE);
        } else {
            loader1.setVisibility(View.GONE);
        }
    }

    public void setLoader2Visible(boolean visible) {
        if (visible) {
            loader2.setVisibility(View.VISIBLE);
        } else {
            loader2.setVisibility(View.GONE);
        }
    }

    public void setLoader3Visible(boolean visible) {
        if (visible) {
            loader3.setVisibility(View.VISIBLE);
        } else {
            loader3.setVisibility(View.GONE);
        }
    }

    public void setLoader4Visible(boolean visible) {
        if (visible) {
            loader4.setVisibility(View.VISIBLE);
        } else {
            loader4.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the direction the request was made for, so a failed or empty answer can move
     * currentPage back. The async client calls onStart first, then onSuccess or onFailure, then
     * onFinish, so the progress dialog opens in onStart and closes in onFinish.
     */
    private class ImagesResponseHandler extends AsyncHttpResponseHandler {
        private int direction;

        public ImagesResponseHandler(int direction) {
            this.direction = direction;
        }

        /** Undoes the page change that loadPage made before the request; direction 0 goes to page 0. */
        private void undoPageStep() {
            // Direction -2 from initViews matches no branch and leaves currentPage as it is, since
            // loadPage never moved it.
            if (direction == 1) {
                currentPage--;
            } else if (direction == -1) {
                currentPage++;
            } else if (direction == 0) {
                currentPage = 0;
            }
        }

        /**
         * Failure logs, closes the dialog and reverses the page step, then redraws the page that
         * was shown before; photos keeps what it held.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            try {
                undoPageStep();
                loadThumbnails();
                Logger.debug(logTag, "error:" + error.getMessage());
                showProgressDialog(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Closing the dialog here covers both outcomes; onFailure also closes it, and a second
            // close is harmless because the dialog was already created.
            showProgressDialog(false);

            // prefetch ads
            prefetchAds();

            // rotate ad
            rotateAd();
        }

        @Override
        public void onStart() {
            super.onStart();
            showProgressDialog(true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The body is decoded as UTF-8, and only a non-empty body is parsed; the status
                // field then picks the branch.
                String apiResponse = new String(responseBody, "UTF-8");
                if (apiResponse.length() > 0) {
                    Logger.debug(logTag, "getImages response:" + apiResponse);
                    Type listType = new TypeToken<ImageListResponse>() {
                    }.getType();

                    ImageListResponse responseModel = new Gson().fromJson(apiResponse, listType);
                    // Status 0 shows the no-media text and returns to the previous page.
                    if (responseModel != null && (responseModel.status == 0)) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoPageStep();
                    } else if (responseModel != null && (responseModel.status == 3)) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoPageStep();

                        // show no service available dialog
                        AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE_AVAILABLE, true);
                        dialogHelper.showMessage(getHostActivity(), getString(R.string.no_service_available), false, true);
                    } else if (responseModel != null && (responseModel.status == 1 || responseModel.status == 2)) {
                        ArrayList<ImageItem> serverImages = responseModel.images;
                        if (serverImages != null && !serverImages.isEmpty()) {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }

                            AppUtils.putBooleanPref(getHostActivity(), PrefKeys.NO_SERVICE_AVAILABLE, false);

                            totalPages = Integer.valueOf(responseModel.total);
                            for (int i = 0; i < responseModel.images.size(); i++) {
                                photos.add(responseModel.images.get(i));
                            }
                        } else {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                    }

                    // store images in application
                    storeImagesInApp(getHostActivity(), photos, totalPages);
                    loadCachedImages(getHostActivity());
                    loadThumbnails();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
