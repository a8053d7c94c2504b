/*
 * Shows the pictures returned by AppUtils.listSavedPictures in a grid of six thumbnails per page,
 * with next and previous buttons and a text that appears when the list is empty. Each load is
 * posted as a PageLoadRunnable, which clears imageData and checks permissions. Its
 * PageLoadCallback then refills the list and calls changePage, which moves currentPage and has
 * loadPageImages fill each slot through adManager. Tapping a thumbnail works out its absolute
 * index, serializes the item with Gson and starts ImageDetailsGalleryActivity once processDirectAd
 * completes. When that screen returns result 9876, the list is reloaded with direction 2 so the
 * current page stays valid.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.google.gson.Gson;
import com.smartmob.six.pack.photo.editor.real.R;
import com.pelvavex.photosuit.BaseAdActivity;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import helper.DialogHelper;
import api.ApiRequests;
import model.ImageItem;
import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Relies on members inherited from BaseAdActivity: adManager for showing images, permissionHelper
 * and requiredPermissions used by PageLoadRunnable, and the ad helpers processDirectAd,
 * initBanner, prefetchAds and rotateAd.
 */
public class MyGalleryActivity extends BaseAdActivity {


    //button for navigating to next/previous page
    private ImageView previousButtonImage,
            nextButtonImage;
    private FrameLayout previousButtonFrame, nextButtonFrame;

    //container for the gallery view
    protected LinearLayout dashboardLayout;
    /**
     * Read from the "isHandleimage" extra and forwarded unchanged to the details screen in
     * openImageDetails.
     */
    boolean isHandleImage = false;
    //intent action passed by the caller
    String action = "android.intent.action.PICK";
    private String logTag = this.getClass().getSimpleName();

    private DialogHelper dialogHelper = new DialogHelper();

    /**
     * Size handed to ApiRequests.getImageUrl for every thumbnail; onCreate and onActivityResult
     * replace this default with AdConfig.getScreenHeight before any page is drawn.
     */
    private int imageSize = 720;

    //image views for holding the images

    private ImageView image01,
            image02,
            image03,
            image04,
            image05,
            image06;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity; posted PageLoadRunnables run after the current callback returns.
     */
    private Handler handler3 = new Handler();

    /**
     * Package-visible so PageLoadRunnable can clear it and PageLoadCallback can refill it. Index i
     * sits on page i / pageSize in slot i % pageSize; for example, index 15 is on page 2 in the
     * fourth slot (image04).
     */
    ArrayList<ImageItem> imageData = new ArrayList<ImageItem>();


    /**
     * Each loader pairs with the thumbnail of the same number and is toggled by the matching
     * setLoader method from that slot's load listener in loadPageImages.
     */
    private AVLoadingIndicatorView loader01;
    private AVLoadingIndicatorView loader02;
    private AVLoadingIndicatorView loader03;
    private AVLoadingIndicatorView loader04;
    private AVLoadingIndicatorView loader05;
    private AVLoadingIndicatorView loader06;

    /**
     * Guards onResume so that resetTheme runs on the first resume only.
     */
    private boolean resumed = false;

    //number of images on each page
    private int pageSize = 6;

    //current page tracker
    private int currentPage = 0;

    //total number of images
    private int totalImages = 0;

    private TextView noMediaText;

    /**
     * Shared by the next and previous frames, which it tells apart by identity. A page change
     * needs a network connection; without one an alert is shown and the page stays. totalImages is
     * 0 until loadPageImages has seen a non-empty list, so clicks before that only log.
     */
    View.OnClickListener pagerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (!AppUtils.isNetworkAvailable(getHostActivity())) {

                dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }

            if (totalImages != 0) {
                if (view == nextButtonFrame) {
                    Logger.log(logTag, "page number:" + totalImages / pageSize);
                    // Integer division gives the index of a possibly partial last page: with 13
                    // images, 13 / 6 = 2, so page 2, which holds only index 12, is last and next
                    // is dimmed.
                    if (currentPage == totalImages / pageSize) {
                        dimNextButton();
                    } else {
                        // Catches an exactly full last page, where the division above points one
                        // page past it: with 12 images on page 1, (1 + 1) * 6 = 12 equals the
                        // size, so next is dimmed instead of moving to an empty page 2.
                        if (imageData.size() == ((currentPage + 1) * pageSize)) {
                            dimNextButton();
                        } else {
                            // Both arrows are restored before changePage because loadPageImages
                            // then dims whichever one the new page needs through
                            // updatePagingButtons.
                            brightenNextButton();
                            brightenPreviousButton();
                            changePage(1);
                            prefetchAds();
                            rotateAd();
                        }
                    }
                } else if (view == previousButtonFrame) {
                    // Page 0 has no previous page, so the click only dims the button.
                    if (currentPage == 0) {
                        dimPreviousButton();
                    } else {
                        brightenNextButton();
                        brightenPreviousButton();
                        changePage(-1);
                        prefetchAds();
                        rotateAd();
                    }
                }
            } else {
                Logger.log(logTag, "total page is " + totalImages);
            }
        }
    };

    //opens the details screen for the tapped thumbnail
    View.OnClickListener thumbnailClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the ImageItem set by loadPageImages. resetImageViews clears every tag and
            // empty slots never get one, so taps on blank thumbnails only log.
            ImageItem selectedImage = (ImageItem) v.getTag();
            if (selectedImage != null) {
                int start = 0;
                // The absolute index is the page start plus the slot offset: tapping image04 on
                // page 2 gives 2 * 6 + 3 = 15.
                start = (currentPage * pageSize);
                if (v == image01) {
                    // first thumbnail is the page start itself
                } else if (v == image02) {
                    start = start + 1;
                } else if (v == image03) {
                    start = start + 2;
                } else if (v == image04) {
                    start = start + 3;
                } else if (v == image05) {
                    start = start + 4;
                } else if (v == image06) {
                    start = start + 5;
                }

                openDetailsForPhoto(selectedImage, start);
            } else {
                Logger.log(logTag, "No photo");
            }
        }
    };

    /**
     * Serializes the tapped item with Gson so it can travel as a string extra, and passes the
     * index and totalImages as strings. Any exception is logged, and the details screen is then
     * not opened.
     */
    private void openDetailsForPhoto(ImageItem selectedImage, int start) {
        try {
            Gson gson = new Gson();
            //convert to json
            String category = gson.toJson(selectedImage);
            Logger.log(logTag, "Category::" + category);
            openImageDetails("" + start, "" + totalImages, category);

        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    //show the "no media" text only while there are no images
    final void updateNoMediaVisibility() {

        // Called from PageLoadCallback after each reload. The visibility is written only when it
        // has to change, so a list that stays empty, or stays non-empty, leaves the view alone.
        Logger.log(logTag, "imageData:" + imageData.size());
        if (imageData != null && imageData.isEmpty()) {
            if (noMediaText.getVisibility() == View.GONE) {
                noMediaText.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            if (noMediaText.getVisibility() == View.VISIBLE) {
                noMediaText.setVisibility(View.GONE);
            } else {
                return;
            }
        }

    }


    //reset the image views before a page change
    private void resetImageViews() {
        // Each slot goes back to the home_bg placeholder with a null tag, and any display still
        // pending on it is cancelled through adManager. A slot left empty on a short last page
        // therefore shows the placeholder, and taps on it are ignored.
        try {
            //reset all image views and tags
            image01.invalidate();
            image01.setImageResource(R.drawable.home_bg);
            image01.setTag(null);
            adManager.cancelDisplayTask(image01);

            image02.invalidate();
            image02.setImageResource(R.drawable.home_bg);
            image02.setTag(null);
            adManager.cancelDisplayTask(image02);

            image03.invalidate();
            image03.setImageResource(R.drawable.home_bg);
            image03.setTag(null);
            adManager.cancelDisplayTask(image03);

            image04.invalidate();
            image04.setImageResource(R.drawable.home_bg);
            image04.setTag(null);
            adManager.cancelDisplayTask(image04);

            image05.invalidate();
            image05.setImageResource(R.drawable.home_bg);
            image05.setTag(null);
            adManager.cancelDisplayTask(image05);

            image06.invalidate();
            image06.setImageResource(R.drawable.home_bg);
            image06.setTag(null);
            adManager.cancelDisplayTask(image06);

            // Loaders are hidden as well, so a slot that stays empty on the new page shows no
            // indicator.
            setLoader01Visible(false);
            setLoader02Visible(false);
            setLoader03Visible(false);
            setLoader04Visible(false);
            setLoader05Visible(false);
            setLoader06Visible(false);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    //dim the next button
    private void dimNextButton() {
        // Multiplying by this grey darkens the arrow icon. brightenNextButton undoes it with
        // white, which leaves colours unchanged under MULTIPLY.
        int color = Color.parseColor("#424242");
        nextButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    //dim the previous button
    private void dimPreviousButton() {
        // Same grey filter as dimNextButton, applied to the previous arrow.
        int color = Color.parseColor("#424242");
        previousButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);


    }

    //load the current page's images
    private void loadPageImages() {

        // totalImages is updated only from a non-empty list. When the list is empty nothing is
        // drawn, the earlier count stays and the arrows are not touched.
        int totalSize = imageData.size();
        if (totalSize > 0) {
            totalImages = totalSize;
            Logger.log(logTag, "total images :" + totalImages);
            //index of the first image on the current page
            int start = (currentPage * pageSize);
            // Runs before any slot is filled so the arrows match the page being shown.
            updatePagingButtons();


            // Slot k is filled only if index start + k exists. With 13 images on page 2, for
            // example, only image01 gets index 12 and the other five keep the placeholder from
            // resetImageViews.
            if (imageData.size() > start) {
                image01.setTag(imageData.get(start));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start), imageSize, true);
                // The listener keeps loader01 in step with the load: it is shown on start and
                // hidden on completion, cancellation or failure.
                adManager.displayImage(imageUrl, image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader01Visible(false);
                        // On failure the same URL is requested once more without a listener, so a
                        // second failure triggers no further retry and the loader stays hidden.
                        // start is effectively final, which lets the listener capture it.
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start), imageSize, true);
                        adManager.displayImage(imageUrl, image01);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader01Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader01Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader01Visible(false);
                    }
                });

            }

            // The remaining slots repeat the slot-one pattern with offsets 1 to 5, each bound to
            // its own image view and loader.
            if (imageData.size() > start + 1) {
                image02.setTag(imageData.get(start + 1));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 1), imageSize, true);
                adManager.displayImage(imageUrl, image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader02Visible(false);
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 1), imageSize, true);
                        adManager.displayImage(imageUrl, image02);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader02Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader02Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader02Visible(false);
                    }
                });


            }
            if (imageData.size() > start + 2) {
                image03.setTag(imageData.get(start + 2));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 2), imageSize, true);
                adManager.displayImage(imageUrl, image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader03Visible(false);
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 2), imageSize, true);
                        adManager.displayImage(imageUrl, image03);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader03Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader03Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader03Visible(false);
                    }
                });
            }
            if (imageData.size() > start + 3) {
                image04.setTag(imageData.get(start + 3));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 3), imageSize, true);
                adManager.displayImage(imageUrl, image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader04Visible(false);
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 3), imageSize, true);
                        adManager.displayImage(imageUrl, image04);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader04Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader04Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader04Visible(false);
                    }
                });
            }
            if (imageData.size() > start + 4) {
                image05.setTag(imageData.get(start + 4));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 4), imageSize, true);
                adManager.displayImage(imageUrl, image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader05Visible(false);
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 4), imageSize, true);
                        adManager.displayImage(imageUrl, image05);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader05Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader05Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader05Visible(false);
                    }
                });
            }
            if (imageData.size() > start + 5) {
                image06.setTag(imageData.get(start + 5));
                String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 5), imageSize, true);
                adManager.displayImage(imageUrl, image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setLoader06Visible(false);
                        String imageUrl = ApiRequests.getImageUrl(getHostActivity(), imageData.get(start + 5), imageSize, true);
                        adManager.displayImage(imageUrl, image06);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoader06Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setLoader06Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setLoader06Visible(false);
                    }
                });
            }
        }
    }

    //brighten the next button if disabled
    private void brightenNextButton() {
        // White under MULTIPLY leaves every pixel as it is, which removes a dimming filter.
        int color = Color.parseColor("#FFFFFF");
        nextButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    //brighten the previous button if disabled
    private void brightenPreviousButton() {
        int color = Color.parseColor("#FFFFFF");
        previousButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Keeps the field defaults when the intent has no extras or a key is missing; otherwise copies
     * "isHandleimage" and "action".
     */
    private void readIntentExtras(){
        if(getIntent()==null || getIntent().getExtras()==null){
            return;
        }
        Intent intent = getIntent();
        if(intent.hasExtra("isHandleimage")) {
            isHandleImage = intent.getBooleanExtra("isHandleimage",false);
        }

        if(intent.hasExtra("action")) {
            action = intent.getStringExtra("action");
        }
    }

    //update current paging button status
    private void updatePagingButtons() {
        // Uses the same last-page test as the next click, so with 13 images page 2 dims next.
        // Nothing here brightens a button; the pager click and resetTheme do that.
        if (currentPage == totalImages / pageSize) {
            dimNextButton();
        }

        //dim previous if on first page
        if (currentPage == 0) {
            dimPreviousButton();
        }
    }


    /**
     * Needs dashboardLayout to be set already, because resetTheme at the end paints it; onCreate
     * assigns it first. The closing loadImagesForPage(-2) passes a direction that changePage does
     * not match, so currentPage stays 0 and the first page is drawn.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_download);
        noMediaText.setTextColor(this.getResources().getColor(R.color.colorAccent));
        noMediaText.setVisibility(View.GONE);

        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(R.string.title_downloaded);

        nextButtonImage = (ImageView) findViewById(R.id.img_next);
        nextButtonFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextButtonFrame.setOnClickListener(pagerClickListener);

        previousButtonImage = (ImageView) findViewById(R.id.img_previous);
        previousButtonFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousButtonFrame.setOnClickListener(pagerClickListener);


        //get the image views

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(thumbnailClickListener);

        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(thumbnailClickListener);

        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(thumbnailClickListener);

        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(thumbnailClickListener);

        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(thumbnailClickListener);

        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(thumbnailClickListener);


        // Each indicator starts hidden; the listeners in loadPageImages show it while its
        // thumbnail loads.
        loader01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        loader01.setIndicatorStroke(5);
        loader01.setVisibility(View.GONE);

        loader02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        loader02.setIndicatorStroke(5);
        loader02.setVisibility(View.GONE);

        loader03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        loader03.setIndicatorStroke(5);
        loader03.setVisibility(View.GONE);

        loader04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        loader04.setIndicatorStroke(5);
        loader04.setVisibility(View.GONE);

        loader05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        loader05.setIndicatorStroke(5);
        loader05.setVisibility(View.GONE);

        loader06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        loader06.setIndicatorStroke(5);
        loader06.setVisibility(View.GONE);
        resetTheme();
        loadImagesForPage(-2);
    }

    /**
     * Runs after returning from the details screen, where the saved pictures may have changed. 2
     * keeps the current page while it still has images, otherwise it steps back one page.
     */
    private void resetAfterResult() {
        //reload the theme and the images
        resetTheme();
        loadImagesForPage(2);

    }

    /**
     * Sets a white background and white MULTIPLY filters, which restore both arrows. The page
     * reload that follows in initViews and resetAfterResult can then dim them again through
     * updatePagingButtons.
     */
    public void resetTheme() {

        int color = Color.parseColor("#FFFFFF");
        dashboardLayout.setBackgroundColor(color);

        nextButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        previousButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Reloads the saved images on the handler and then changes the page.
     *
     * @param dir page change passed on to changePage
     */
    public void loadImagesForPage(int dir) {
        // Posting defers the work to a later turn of handler3's looper, so a call from onCreate
        // returns before the list is cleared and reloaded.
        handler3.post(new PageLoadRunnable(this, dir));
    }

    //change page and display corresponding images
    //dir -1 previous; dir 1 next
    public void changePage(int dir) {
        // Direction codes: 1 and -1 step one page, 0 jumps to page 0 and 2 checks the current page
        // after a reload. Any other value, such as the -2 from initViews, keeps currentPage and
        // only redraws.
        try {
            //reset the display
            resetImageViews();

            //set the current page
            if (dir == 1) {
                currentPage++;
            } else if (dir == -1) {
                currentPage--;
            } else if (dir == 0) {
                currentPage = 0;
            } else if (dir == 2) {
                // After deletions the current page may start past the end. With 6 images left and
                // currentPage 1, start is 6, which is not below the size, so a previous click is
                // simulated.
                if (imageData.size() > 0) {
                    int start = (currentPage * pageSize);
                    Logger.log(logTag, "imageData.size():" + imageData.size());
                    Logger.log(logTag, "start:" + start);
                    if (imageData.size() > start) {
                        Logger.log(logTag, "No Need previous click");

                    } else {
                        Logger.log(logTag, "Need previous click");
                        // performClick runs pagerClickListener at once. That listener needs a
                        // network connection and a non-zero totalImages, and then calls
                        // changePage(-1); loadPageImages below then draws the resulting page
                        // again.
                        previousButtonFrame.performClick();
                    }
                }
            }

            //load the new set of images
            loadPageImages();
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9876 is the request code that openImageDetails uses. The result code must equal it too,
        // so other outcomes of the details screen skip the reload.
        if (requestCode == 9876 && resultCode == 9876) {
            try {
                // The image size and ad manager are set up again as in onCreate before the list is
                // reloaded.
                imageSize = AdConfig.getScreenHeight(getHostActivity());
                initAdManager();
                resetAfterResult();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        readIntentExtras();
        dashboardLayout = (LinearLayout) findViewById(R.id.lay_dashboard);
        // imageSize and initAdManager come before initViews, because its posted page load builds
        // image URLs with imageSize and displays them through adManager.
        imageSize = AdConfig.getScreenHeight(getHostActivity());
        initAdManager();
        initViews();

        // The banner is set up only if a network is available when the activity is created.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!resumed) {
            resumed = true;
            resetTheme();
        }
    }

    /**
     * Every value goes into the extras as a string, including the indices. The details screen is
     * started for result 9876 only when processDirectAd calls onAdCompleted, and setup failures
     * are logged.
     */
    public void openImageDetails(String start, String total, String category) {
        try {
            final Intent intent = new Intent(getHostActivity(), ImageDetailsGalleryActivity.class);
            Bundle extras = new Bundle();
            extras.putString("start", "" + start);
            extras.putString("total", "" + total);
            extras.putString("Category", category);
            extras.putBoolean("isHandleimage", isHandleImage);
            intent.putExtras(extras);
            processDirectAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    startActivityForResult(intent, 9876);
                }
            });

        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Each of the six setLoader methods maps true to VISIBLE and false to GONE, so a hidden
     * indicator takes no layout space.
     */
    public void setLoader01Visible(boolean isVisible) {
        if (isVisible) {
            loader01.setVisibility(View.VISIBLE);
        } else {
            loader01.setVisibility(View.GONE);
        }
    }

    public void setLoader02Visible(boolean isVisible) {
        if (isVisible) {
            loader02.setVisibility(View.VISIBLE);
        } else {
            loader02.setVisibility(View.GONE);
        }
    }

    public void setLoader03Visible(boolean isVisible) {
        if (isVisible) {
            loader03.setVisibility(View.VISIBLE);
        } else {
            loader03.setVisibility(View.GONE);
        }
    }

    public void setLoader04Visible(boolean isVisible) {
        if (isVisible) {
            loader04.setVisibility(View.VISIBLE);
        } else {
            loader04.setVisibility(View.GONE);
        }
    }

    public void setLoader05Visible(boolean isVisible) {
        if (isVisible) {
            loader05.setVisibility(View.VISIBLE);
        } else {
            loader05.setVisibility(View.GONE);
        }
    }

    public void setLoader06Visible(boolean isVisible) {
        if (isVisible) {
            loader06.setVisibility(View.VISIBLE);
        } else {
            loader06.setVisibility(View.GONE);
        }
    }
}
