/*
 * Shows banner and full-screen interstitial ads from the Google and Facebook ad libraries on top
 * of an AppCompat activity, and also keeps editor image-path lists and the storage and camera
 * permission lists. Banners are driven through the handler: initBanner posts networkCheckRunnable,
 * which calls scheduleBannerLoad, which calls loadBannerAd, which calls loadGoogleBanner or
 * loadFacebookBanner. The failure listener of either banner can then try the other network once.
 * Interstitials are loaded by prefetchAds or loadInterstitial into static fields that every
 * subclass instance shares. processAd and processDirectAd then pick a loaded ad, show it either at
 * once or behind a delayed progress dialog, and call an AdCompletionCallback once the user may
 * continue. Handler callbacks are removed in clearBannerAds, hideBannerAd and onDestroy so that no
 * banner work runs after the screen is gone.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.android.progressview.MaterialProgressDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.smartmob.six.pack.photo.editor.real.R;

import java.util.ArrayList;

import app.util.AdConfig;
import app.util.AdViewHelper;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;

import helper.DialogHelper;

import interstitial.GoogleInterstitialAd;
import interstitial.GoogleInterstitialLoadCallback;

import permission.PermissionHelper;

import v4.AdError2;
import v4.AdMobAdListener;
import v4.AdRequestConfig;
import v4.AdSizes;
import v4.AdMobBannerView;
import v4.FullScreenCallback;
import v4.LoadAdError;

import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseAdActivity extends AppCompatActivity {


    /**
     * Current Google banner. loadGoogleBanner creates it; a load failure, clearBannerAds and
     * onDestroy destroy it and set it to null; onPause and onResume pause and resume it.
     */
    private AdMobBannerView bannerAd;
    /**
     * Facebook banner made by loadFacebookBanner; its listener destroys and clears it on error,
     * and onDestroy destroys it as well.
     */
    private AdView facebookBanner;
    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    public String tag = getClass().getName();
    public DialogHelper utilities = new DialogHelper();
    /**
     * Created while the activity is constructed, so posted runnables run on that thread's looper.
     * It carries the network check, the banner load, the rotation and the delayed interstitial
     * shows.
     */
    public Handler handler = new Handler();
    /**
     * Cleared in onPause and set again in onResume. The delayed interstitial runnables read it and
     * dismiss the progress dialog instead of showing an ad while the screen is paused.
     */
    public boolean isResumed = true;
    /**
     * Set true by either banner listener's onAdLoaded and by scheduleBannerLoad when the helper
     * banner is ready. Set false at the start of every banner load, on failure and in
     * clearBannerAds. rotateAd does nothing while it is false.
     */
    protected boolean isBannerLoaded = false;
    /**
     * Filled by initAdManager from AppUtils; the same object is also copied into imageLoader.
     */
    public ImageLoader adManager;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Looked up lazily from R.id.adLayout or from the id passed to initBanner, and only while it
     * is null, so the first lookup decides which layout holds every banner.
     */
    protected LinearLayout adContainer;
    /**
     * Phase flag for rotateAdRunnable. When false, the next run hides the container; when true,
     * the next run shows it again.
     */
    protected boolean rotateAdReady = true;
    /**
     * Copied from the "rotate_data" preference by initBanner and rotateAd. When true,
     * rotateAdRunnable only keeps the container visible.
     */
    protected boolean rotateDataEnabled = false;
    /**
     * Static, so every activity built on this class appends to and reads the same list of image
     * paths.
     */
    public static ArrayList<String> imagePaths = new ArrayList<String>();
    /** Steps taken back by undo in the editor, newest last; redo puts them back on imagePaths. */
    public static ArrayList<String> redoPaths = new ArrayList<String>();
    /**
     * Static list shared across all activities of this class.
     */
    public static ArrayList<String> selectedImagePaths = new ArrayList<String>();
    public PermissionHelper permissionHelper;
    /**
     * Filled in onCreate with the media-read permissions for the running API level.
     */
    public ArrayList<String> requiredPermissions = new ArrayList<>();
    /**
     * The required permissions plus CAMERA, built in onCreate.
     */
    protected ArrayList<String> allPermissions = new ArrayList<>();
    /**
     * Static Facebook interstitial shared by every instance. It is created only by
     * loadFacebookInterstitial, and it is shown by processAd, by processDirectAd, by the Google
     * load-failure path and by showFacebookInterstitialDelayed.
     */
    static InterstitialAd facebookInterstitial;
    /**
     * The single progress dialog used in front of delayed interstitials. createProgressDialog
     * replaces it, and the ad callbacks dismiss it when an ad appears.
     */
    private ProgressDialog progressDialog;
    public static boolean interstitialDisplayed = false;
    /**
     * One-shot fallback flag. loadBannerAd starts the first attempt with true. The failing
     * network's listener resets it and loads the other network with false, so a second failure
     * stops there instead of looping between the two networks.
     */
    private boolean retryBannerLoad = false;

    /**
     * Builds a new Google banner with the unit id from preferences (falling back to AdConfig),
     * requests an ad and puts the view into the container. Failure handling is done by
     * bannerAdListener, which reads retryBannerLoad set here.
     */
    public void loadGoogleBanner(boolean isRetry) {
        Logger.debug(tag,"loadGoogleBannerAdd Call||33");
        isBannerLoaded = false;
        retryBannerLoad = isRetry;
        if (adContainer == null) {
            adContainer = (LinearLayout) findViewById(R.id.adLayout);
            try {
                // Nexus devices get a software layer for the container. A missing container makes
                // setLayerType throw, which is only caught and logged, and only on those models.
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
        bannerAd = new AdMobBannerView(getHostActivity());
        bannerAd.setAdUnitId(AppUtils.getStringPref(getHostActivity(), PrefKeys.ADMOB_BANNER_KEY, AdConfig.ADMOB_BANNER_ID));
        bannerAd.setAdSize(AdSizes.BANNER);
        bannerAd.setAdListener(bannerAdListener);
        // bannerAd was just assigned and isBannerLoaded was cleared at the top, so this test
        // passes on every call and a request is always sent.
        if (bannerAd == null || !isBannerLoaded) {
            AdRequestConfig adRequestConfig = new AdRequestConfig.AdRequestBuilder().build();
            AppUtils.resetAdState(getHostActivity());
            bannerAd.loadAd(adRequestConfig);
        }
        // The container is emptied first, so only the new banner is shown; it is made visible
        // again if an earlier hide set it to GONE.
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(bannerAd);
            if (adContainer.getVisibility() == View.GONE) {
                adContainer.setVisibility(View.VISIBLE);
            }

        }
    }
    /**
     * Interstitial prefetch step, gated on shouldLoadAd, not ad-free, ad view enabled and a
     * network connection. Two counters are incremented before the check, so the threshold test
     * sees the updated values. A load starts once the stored "ad_counter_progress" reaches
     * "progress_ad_count" (default 1): with a threshold of 3, a counter of 2 skips and a counter
     * of 3 loads.
     */
    public void prefetchAds() {
        try {
            if (AppUtils.shouldLoadAd(getHostActivity()) && !AppUtils.isAdFree(getHostActivity()) && !AppUtils.isAdViewDisabled(getHostActivity()) && AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.incrementCommonCounter(getHostActivity());
                AppUtils.incrementProgressAdCounter(getHostActivity());
                if (AppUtils.getIntPref(this, "progress_ad_count", 1) <= AppUtils.getIntPref(this, "ad_counter_progress", 0)) {
                    Logger.debug(tag,"8586 is in load ads - ");
                     loadInterstitial();
                }
            }
        } catch (Exception e3) {
            Logger.logException(e3);
        }
    }
    /**
     * Creates and loads a new Facebook interstitial only when none exists or the current one
     * reports that it is not loaded, so an ad that is already loaded is kept. It attaches a
     * listener bound to no activity; processAd, when a Google ad is also held, and
     * processDirectAd, when none is, later replace that listener with one that knows the calling
     * activity.
     */
    public void loadFacebookInterstitial() {
        try {

            if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
                Logger.debug(tag,"LoadAdFbInterstitial: not loaded ");

                facebookInterstitial = new InterstitialAd(this, AppUtils.getStringPref(getHostActivity(), PrefKeys.FACEBOOK_INTERSTITIAL_KEY, AdConfig.FACEBOOK_INTERSTITIAL_ID));
                        facebookInterstitial.loadAd();

                setFacebookInterstitialListener(null);
            }else {
                Logger.debug(tag,"LoadAdFbInterstitial: loaded ");
            }
        }catch (Exception e3) {
            Logger.logException(e3);
        }
    }

    /**
     * Picks the network from AppUtils.getAdVariant: 2 loads Facebook, and 1 or any other value
     * loads Google.
     */
    public void loadInterstitial() {

        int showAd = AppUtils.getAdVariant(getApplicationContext());
        Logger.debug(tag, "*** getRandomAd **" + showAd);
        switch (showAd) {
            case 1:
                loadGoogleInterstitial();
                break;
            case 2:
                loadFacebookInterstitial();
                break;
            default:
                loadGoogleInterstitial();
                break;
        }
    }
    /**
     * Static in-flight guard. It is cleared when a Google request starts and set back by both load
     * callbacks, so at most one Google interstitial request runs at a time across all instances.
     */
    public static boolean canLoadGoogleInterstitial = true;
    /**
     * True only after onAdLoaded. It is reset together with googleInterstitial every time that ad
     * is shown or fails to load.
     */
    static boolean googleInterstitialLoaded = false;
    /**
     * The loaded Google interstitial, shared by all instances. A new load starts only while this
     * is null, so showing code sets it to null after each show.
     */
    static GoogleInterstitialAd googleInterstitial;

    /**
     * Starts a Google interstitial load only when the app is not ad-free, the ad view is enabled,
     * no request is in flight, no ad is held and the same counter threshold used by prefetchAds
     * holds. Otherwise the call does nothing.
     */
    public void loadGoogleInterstitial() {
        try {
            Logger.debug(tag,"LoadGoogleInterstital: not loaded ");
            Logger.debug(tag,"LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 " + googleInterstitial);

            if (!AppUtils.isAdFree(getHostActivity()) && !AppUtils.isAdViewDisabled(getHostActivity()) && canLoadGoogleInterstitial) {
                if (googleInterstitial == null) {
                    if (AppUtils.getIntPref(this, "progress_ad_count", 1) <= AppUtils.getIntPref(this, "ad_counter_progress", 0)) {

                        canLoadGoogleInterstitial = false;
                        Logger.debug(tag,"TAGGrlprocessAd6: not loaded00 loaddddd.....---...,,,, " + googleInterstitial);
                        Logger.debug(tag,"LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 loaddddd.....---...,,,, " + googleInterstitial);
                        Logger.debug(tag,"LoadGoogleInterstital: not loaded ");

                        AdRequestConfig adRequest = new AdRequestConfig.AdRequestBuilder().build();
                        AppUtils.resetNotificationState(getHostActivity());
                        String interstitialAdUnitId = AppUtils.getStringPref(getHostActivity(), PrefKeys.ADMOB_INTERSTITIAL_KEY, AdConfig.ADMOB_INTERSTITIAL_ID);

                        // The result arrives through the callback below, which stores the ad in
                        // the static fields; this method itself returns before that.
                        GoogleInterstitialAd.load(this,
                                interstitialAdUnitId,
                                adRequest,
                                new GoogleInterstitialLoadCallback() {
                                    @Override
                                    public void onAdLoaded(GoogleInterstitialAd interstitialAd) {
                                        canLoadGoogleInterstitial = true;
                                        googleInterstitial = interstitialAd;
                                        googleInterstitialLoaded = true;
                                        Logger.debug(tag,"LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 loaddddd.....---...,,,,onAdLoaded " + googleInterstitial);

                                    }

                                    @Override
                                    public void onAdLoadFailed(LoadAdError loadAdError) {
                                        // The in-flight guard is released before the retry below,
                                        // so that retry can pass the canLoadGoogleInterstitial
                                        // check. Repeated failures keep issuing new requests for
                                        // as long as the counter threshold holds.
                                        canLoadGoogleInterstitial = true;
                                        Log.d(tag, loadAdError.toString());
                                        googleInterstitial = null;
                                        googleInterstitialLoaded = false;
                                        Log.e(tag, "LoadGoogleInterstital: fail to load ");

                                        loadGoogleInterstitial();
                                        if (googleInterstitialLoaded) {
                                            Log.e("hereAD", "isSHowing : " + progressDialog.isShowing());
                                            Logger.debug("hereAD", "Here ad Loaded 5");
                                            googleInterstitial.show(getHostActivity());
                                            googleInterstitial = null;
                                            googleInterstitialLoaded = false;
                                        } else {
                                            // If the Google ad is not loaded, a Facebook ad that
                                            // is already loaded is shown right away, and
                                            // fallbackAdShowing marks it as a fallback. With no
                                            // Facebook ad either, a Facebook load starts only when
                                            // "google_ad_ratio" is exactly 100.
                                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                                fallbackAdShowing = true;
                                                facebookInterstitial.show();
                                            } else {
                                                if (AppUtils.getIntPref(getHostActivity(), "google_ad_ratio", 0) == 100) {
                                                    loadFacebookInterstitial();
                                                }
                                            }
                                        }
                                    }

                                });
                        // Runs right after the asynchronous load starts. It attaches a dismiss
                        // callback with no completion action, and only if a Google ad object is
                        // already present at this moment.
                        showGoogleInterstitial(getHostActivity(), null);
                    }
                }
            }

        }catch (Exception e3) {
            Logger.logException(e3);
        }
    }

    /**
     * Set when a Facebook ad is shown because the Google load failed; the Facebook
     * onInterstitialDisplayed callbacks clear it.
     */
    private boolean fallbackAdShowing = false;



    /**
     * Attaches the full-screen callback to the held Google ad but does not show it. On dismiss it
     * updates the interstitial counters and runs completeExit if one was given. On show it
     * dismisses the progress dialog and clears showGoogleFallback. A failed show triggers nothing
     * here.
     */
    private void showGoogleInterstitial(Activity activity, AdCompletionCallback completeExit) {
            if (googleInterstitial != null) {
                Logger.debug(tag,"HandleGoogleInters: ----" + googleInterstitialLoaded);
                    googleInterstitial.setFullScreenCallback(new FullScreenCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();

                        }

                        @Override
                        public void onAdDismissed() {
                            super.onAdDismissed();
                            Logger.debug(tag,"process ******* onAdClosed");
                            AppUtils.updateInterstitialCounters(activity);
                            if (completeExit!=null)
                                 completeExit.onAdCompleted();
                        }

                        @Override
                        public void onAdFailedToShow(AdError2 adError) {
                            super.onAdFailedToShow(adError);


                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();

                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            if (progressDialog != null) {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                            if (showGoogleFallback) {
                                showGoogleFallback = false;
                            }
                        }
                    });
            }


    }

    /**
     * Shows an interstitial at a navigation point and calls completeExit when the user may
     * continue. Everything beyond the final fall-through needs a network, an enabled ad view and a
     * non-null Google ad object; without a Google ad object nothing is shown, even if a Facebook
     * ad is loaded. When an ad is shown, the method returns early and completeExit runs later from
     * the dismiss callback of whichever network showed. An exception before the last line skips
     * completeExit.
     */
    public void processAd(Activity activity, AdCompletionCallback completeExit) {
        try {
            if (AppUtils.isNetworkAvailable(getHostActivity()) && !AppUtils.isAdViewDisabled(activity)) {
                if (googleInterstitial != null) {
                    // Dismissing the Google ad updates the counters, starts the next interstitial
                    // load and then completes, so the following navigation point may have an ad
                    // ready.
                    googleInterstitial.setFullScreenCallback(new FullScreenCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdDismissed() {
                            super.onAdDismissed();
                            Logger.debug(tag, "onAdClosed");
                            AppUtils.updateInterstitialCounters(activity);
                            loadInterstitial();
                            completeExit.onAdCompleted();
                        }

                        @Override
                        public void onAdFailedToShow(AdError2 adError) {
                            super.onAdFailedToShow(adError);
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (showGoogleFallback) {
                                showGoogleFallback = false;
                            }
                            Logger.debug(tag, "onAdOpened");
                        }
                    });
                    // Replaces any earlier Facebook listener. A Facebook error shows the held
                    // Google ad, if it is loaded, as a fallback. Dismissal updates counters,
                    // reloads and completes, matching the Google callback.
                    if (facebookInterstitial != null) facebookInterstitial.setAdListener(new InterstitialAdListener() {

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            if (googleInterstitial != null && googleInterstitialLoaded) {
                                showGoogleFallback = true;
                                googleInterstitial.show(getHostActivity());
                                googleInterstitial = null;
                                googleInterstitialLoaded = false;
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            if (fallbackAdShowing) {
                                fallbackAdShowing = false;
                            }
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad1) {
                            AppUtils.updateInterstitialCounters(activity);
                            loadInterstitial();
                            completeExit.onAdCompleted();
                        }
                    });
                    if (!AppUtils.getBooleanPref(activity, PrefKeys.INTERSTITIAL_DISABLED_KEY, false)) {
                        int showAd = AppUtils.getAdVariant(getApplicationContext());
                        Logger.debug(tag, "*** getRandomAd **" + showAd);
                        // Worked cases. With variant 1, Google not loaded and Facebook loaded, the
                        // result is isAdLoaded true and isShowGoogle false, so Facebook is shown.
                        // With variant 2, Facebook not loaded and Google loaded, isAdLoaded comes
                        // from the Google flag and isShowGoogle stays true. With neither loaded,
                        // isAdLoaded is false and a load starts.
                        boolean isGoogleAdLoaded = googleInterstitialLoaded;
                        boolean isFacebookAdLoaded = facebookInterstitial != null && facebookInterstitial.isAdLoaded();
                        boolean isShowGoogle = true;
                        boolean isAdLoaded;
                        // Variant 2 prefers the Facebook ad, every other variant prefers the Google ad
                        if (showAd == 2) {
                            isAdLoaded = isFacebookAdLoaded;
                            if (!isAdLoaded) {
                                isAdLoaded = googleInterstitialLoaded;
                            } else {
                                isShowGoogle = false;
                            }
                        } else {
                            isAdLoaded = googleInterstitialLoaded;
                            if (!isAdLoaded) {
                                isAdLoaded = isFacebookAdLoaded;
                                isShowGoogle = false;
                            }
                        }

                        Logger.debug(tag, "*******************************************************");
                        Logger.debug(tag, "*** isAdLoaded : " + isAdLoaded);
                        Logger.debug(tag, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                        Logger.debug(tag, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
                        Logger.debug(tag, "*** isShowGoogle: " + isShowGoogle);
                        Logger.debug(tag, "*******************************************************");

                        if (isAdLoaded) {
                            // With "show_progress" on, the dialog is built here and the delayed
                            // show methods display it and show the ad after "PROGRESS_DELAY" ms.
                            // Returning here leaves completeExit to the ad's dismiss callback.
                            if (AppUtils.getBooleanPref(activity, "show_progress", false)) {
                                progressDialog = createProgressDialog();
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) {
                                        showGoogleInterstitialDelayed();
                                    }
                                } else {
                                    if (isFacebookAdLoaded) {
                                        showFacebookInterstitialDelayed();
                                    }
                                }
                                return;
                            }
                            if (isShowGoogle) {
                                if (isGoogleAdLoaded) {
                                    Logger.debug(tag, "isGoogleAdLoaded");
                                    // The Google slot is cleared right after show(), so the same
                                    // ad is never shown twice and loadGoogleInterstitial can start
                                    // a new request.
                                    googleInterstitial.show(getHostActivity());
                                    googleInterstitial = null;
                                    googleInterstitialLoaded = false;
                                }
                            } else {
                                if (isFacebookAdLoaded) {
                                    facebookInterstitial.show();
                                }
                            }
                            return;
                        }
                        // Nothing is ready: a load is started and the method falls through to
                        // completeExit, so the user is not held back.
                        loadInterstitial();
                    }
                }
            }
            // Reached whenever no ad was shown: no network, ad view disabled, no Google ad object,
            // interstitials turned off by preference, or no loaded ad.
            completeExit.onAdCompleted();
        } catch (Exception f) {
            Logger.logException(f);
        }
    }

    /**
     * Shared Facebook interstitial listener. On error it either marks the loaded Google ad as the
     * fallback through showGoogleFallback, without showing it, or starts a Google load when
     * "facebook_ad_ratio" is exactly 100. On dismissal it only updates the counters for the given
     * activity, which may be null when called from loadFacebookInterstitial; it neither reloads
     * nor runs a completion callback.
     */
    private void setFacebookInterstitialListener(Activity activity){
        if (facebookInterstitial != null) {
            facebookInterstitial.setAdListener(new InterstitialAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    Logger.debug(tag,"FacebookInterstial processdir onError: ");
                    if (googleInterstitial != null && googleInterstitialLoaded) {
                        showGoogleFallback = true;
                        Logger.debug(tag,"onError: ----Facebook error show google GoogleInt show: ");

                    } else {
                        if (AppUtils.getIntPref(getHostActivity(), "facebook_ad_ratio", 0) == 100) {
                            loadGoogleInterstitial();
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Logger.debug(tag,"ProcessDir fb");

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                    if (progressDialog != null) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (fallbackAdShowing) {

                        fallbackAdShowing = false;

                    }
                }

                @Override
                public void onInterstitialDismissed(Ad ad1) {
                    AppUtils.updateInterstitialCounters(activity);
                }
            });

        }
    }

    /**
     * Set when a Facebook error makes the loaded Google ad the fallback; cleared when a Google ad
     * reports it has been shown.
     */
    private boolean showGoogleFallback = false;

    /**
     * Variant of processAd that needs no variant choice: Google is preferred whenever it is
     * loaded. It attaches the Google full-screen callback when a Google ad is held, and otherwise
     * the Facebook listener. It also uses a strict threshold: ads are shown only while
     * "progress_ad_count" is less than "ad_counter_progress". Every path that does not show an ad
     * calls completeExit and plays the fade transition.
     */
    public void processDirectAd(Activity activity , AdCompletionCallback completeExit) {
        try {

            if (AppUtils.isNetworkAvailable(getHostActivity()) && !AppUtils.isAdViewDisabled(activity)) {
                Logger.debug(tag, "ProcessDir");
                // With no ad object from either network, the caller continues at once with the
                // fade transition.
                if (googleInterstitial == null && facebookInterstitial == null) {
                    completeExit.onAdCompleted();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                }
                if (googleInterstitial != null) {
                    if (googleInterstitial != null) {
                        Logger.debug(tag, "processDirectAd: googleInterstial is not null....");
                        showGoogleInterstitial(activity, completeExit);
                    } else {
                        Logger.debug(tag, "processDirectAd: googleInterstial is null....");
                        loadGoogleInterstitial();
                    }
                } else {
                    if (facebookInterstitial != null) {
                        Logger.debug(tag, "processDirectAd: FaceboookInterstial is not null....");
                        setFacebookInterstitialListener(activity);
                    } else {

                        Logger.debug(tag, "processDirectAd: FaceboookInterstial is null....");

                        loadFacebookInterstitial();
                    }

                }


                boolean isAdLoaded;
                boolean isGoogleAdLoaded = false;
                boolean isFacebookAdLoaded;
                boolean isShowGoogle = false;
                if (!AppUtils.getBooleanPref(activity, PrefKeys.INTERSTITIAL_DISABLED_KEY, false)) {
                    if (googleInterstitial != null) {
                        isGoogleAdLoaded = googleInterstitialLoaded;
                    }
                    if (facebookInterstitial != null) {
                        isFacebookAdLoaded = facebookInterstitial.isAdLoaded();
                    } else {
                        isFacebookAdLoaded = false;
                    }
                    isAdLoaded = isGoogleAdLoaded || isFacebookAdLoaded;


                    // Google wins whenever it is loaded; Facebook is chosen only when Google is
                    // not loaded and Facebook is.
                    if (isGoogleAdLoaded) {
                        isShowGoogle = true;
                    } else if (isFacebookAdLoaded) {
                        isShowGoogle = false;
                    }

                    Logger.debug(tag, "*******************************************************");
                    Logger.debug(tag, "*** isAdLoaded : " + isAdLoaded);
                    Logger.debug(tag, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                    Logger.debug(tag, "*** isFacebookAdLoaded : " + isFacebookAdLoaded);
                    Logger.debug(tag, "*** isShowGoogle: " + isShowGoogle);
                    Logger.debug(tag, "*******************************************************");

                    if (isAdLoaded) {
                        Logger.debug("LocalBaseActivity", "counter: " + AppUtils.getIntPref(activity, "ad_counter_progress", 0));
                        Logger.debug("LocalBaseActivity", "PROGRESS_AD_COUNT: " + AppUtils.getIntPref(activity, "progress_ad_count", 1));
                        // Strict comparison, unlike the <= in prefetchAds and
                        // loadGoogleInterstitial. With a threshold of 3, a counter of 3 completes
                        // without an ad and a counter of 4 shows one.
                        if (AppUtils.getIntPref(activity, "progress_ad_count", 1) < AppUtils.getIntPref(activity, "ad_counter_progress", 0)) {
                            if (AppUtils.getBooleanPref(activity, "show_progress", false)) {
                                progressDialog = createProgressDialog();
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) {
                                        showGoogleInterstitialDelayed();
                                    }
                                } else {
                                    if (isFacebookAdLoaded) {
                                        showFacebookInterstitialDelayed();
                                    }
                                }
                            } else {
                                if (isShowGoogle) {
                                    if (isGoogleAdLoaded) {
                                        Logger.debug(tag, "isGoogleAdLoaded");
                                        googleInterstitial.show(getHostActivity());
                                        googleInterstitial = null;
                                        googleInterstitialLoaded = false;
                                    }
                                } else {
                                    if (isFacebookAdLoaded) {
                                        facebookInterstitial.show();
                                    }
                                }
                            }
                            // Returning skips completeExit and the transition. For a Google ad,
                            // the callback attached by showGoogleInterstitial completes on
                            // dismiss; the Facebook listener attached here does not call
                            // completeExit.
                            return;
                        } else {

                            completeExit.onAdCompleted();
                        }
                    } else {
                        // No loaded ad: a new load is started for a later call and the caller
                        // continues now.
                        loadInterstitial();
                        completeExit.onAdCompleted();

                    }
                } else {
                    completeExit.onAdCompleted();
                }

            } else {
                completeExit.onAdCompleted();
            }
            // Fade transition for every path that reached completeExit without returning early.
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } catch (Exception f) {
            Logger.logException(f);
        }
    }



    /**
     * Google banner listener. On failure it destroys the banner and, only on a first attempt,
     * falls back to a Facebook banner with retry off. For example, a Google failure starts a
     * Facebook banner, and if that also fails, facebookBannerListener sees retryBannerLoad false
     * and stops.
     */
    private AdMobAdListener bannerAdListener = new AdMobAdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            super.onAdFailedToLoad(loadAdError);
            try {
                isBannerLoaded = false;
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
                Logger.debug("LocalBaseActivity","isRetry:|| " +retryBannerLoad);
                if (retryBannerLoad) {
                    retryBannerLoad = false;
                    loadFacebookBanner(false);
                }
            } catch (Exception f2) {
                Logger.logException(f2);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                Logger.debug("TAG","loadGoogleBannerAdd loaddeeadmob33");

                // Marks the banner as shown so that rotateAd will act on it.
                isBannerLoaded = true;
            } catch (Exception e2) {
                Logger.logException(e2);
            }

        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

        }
    };



    /**
     * Called once the caller may go on: after the shown ad is dismissed, or at once when no ad is
     * shown.
     */
    public interface AdCompletionCallback {
        void onAdCompleted();
    }

    /**
     * Stops all three banner runnables first, so that no pending callback adds a banner back. It
     * then empties and hides the container, releases the helper banner when that one is supported
     * and enabled, and destroys the Google banner.
     */
    public void clearBannerAds() {
        try {
            handler.removeCallbacks(networkCheckRunnable);
            handler.removeCallbacks(loadBannerRunnable);
            handler.removeCallbacks(rotateAdRunnable);
            if (adContainer != null) {
                adContainer.removeAllViews();

                if (adContainer.getVisibility() == View.VISIBLE) {
                    adContainer.setVisibility(View.GONE);
                }
            }
            try {
                if (AdViewHelper.isBannerSupported(getHostActivity()) && AdViewHelper.isBannerEnabled(getHostActivity())) {
                    AdViewHelper.releaseBannerView(getHostActivity());
                }
                isBannerLoaded = false;
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
            } catch (Exception a) {
                Logger.logException(a);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Acts only when a container exists and a banner is loaded. It increments the rotate counter,
     * asks AppUtils whether rotation may happen now, re-reads "rotate_data" and then restarts
     * rotateAdRunnable at once.
     */
    public void rotateAd() {
        try {
            Logger.debug(tag,"rotateAd Call");
            if (adContainer != null && isBannerLoaded) {
                Logger.debug(tag,"rotateAd Call with add loaded");
                AppUtils.incrementRotateAdCounter(getHostActivity());
                boolean visible = AppUtils.canShowRotateAd(getHostActivity());
                if (visible) {
                    setRotateDataEnabled(AppUtils.getBooleanPref(getHostActivity(), "rotate_data", false));
                    Logger.debug(tag, "canShowRotateAd Now");
                    // Setting the phase to false before posting makes the first run hide the
                    // container for 3000 ms when rotation data is off. Removing pending posts
                    // first keeps only one rotation queued.
                    rotateAdReady = false;
                    handler.removeCallbacks(rotateAdRunnable);
                    handler.post(rotateAdRunnable);
                }
            }

        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Posted by initBanner. Without a network it does nothing and does not re-post, so banners are
     * tried again only on the next initBanner, for example from onResume.
     */
    protected Runnable networkCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                scheduleBannerLoad();
            }
        }
    };
    /**
     * Re-posted by scheduleBannerLoad after 1 ms while the helper banner is not yet enabled, which
     * makes scheduleBannerLoad poll until it is.
     */
    protected Runnable loadBannerRunnable = new Runnable() {
        public void run() {
            scheduleBannerLoad();
        }
    };
    /**
     * Two-phase blink when rotation data is off. A run with the phase false sets it to true, hides
     * the container and re-posts itself in 3000 ms; the next run sets it back to false and shows
     * the container without re-posting. When rotation data is on, each run only ensures the
     * container is visible.
     */
    protected Runnable rotateAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (rotateDataEnabled) {
                rotateAdReady = false;
                if (adContainer != null && adContainer.getVisibility() == View.GONE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if (!rotateAdReady) {
                    rotateAdReady = true;
                    if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
                        adContainer.setVisibility(View.GONE);
                    }
                    handler.postDelayed(rotateAdRunnable, 3000);
                } else {
                    rotateAdReady = false;
                    if (adContainer != null && adContainer.getVisibility() == View.GONE) {
                        adContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Created lazily by toggleLoader and reused for every later show.
     */
    MaterialProgressDialog loadingDialog;

    /**
     * True shows the loader tinted with the "APP_COLOR_THEME" preference (default #424242); false
     * closes it if it exists. Color.parseColor throws IllegalArgumentException for a malformed
     * stored color, which is caught and logged here.
     */
    public void toggleLoader(boolean status) {

        try {
            if (status) {

                if (loadingDialog == null) {
                    loadingDialog = new MaterialProgressDialog(getHostActivity());
                }

                String appColor = AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242");
                int color = Color.parseColor(appColor);
                loadingDialog.setLoaderColor(color);

                loadingDialog.run();

            } else {
                if (loadingDialog != null) {
                    loadingDialog.ClosePD();
                }

            }
        } catch (Exception e) {
            try {
                Logger.logExceptionWithTag(getHostActivity(), tag, e);
            } catch (Exception e2) {
                Logger.logExceptionWithTag(getHostActivity(), tag, e2);
            }
        }

    }

    /**
     * Entry point for banners. It reads "rotate_data", finds the container by the given id only if
     * none is set yet, and then either clears banners when any gate fails or posts the network
     * check after 1 ms. The pending check is removed first, so repeated calls from onResume do not
     * stack.
     */
    public void initBanner(int layoutId) {
        setRotateDataEnabled(AppUtils.getBooleanPref(getHostActivity(), "rotate_data", false));
        if (adContainer == null) {
            adContainer = (LinearLayout) findViewById(layoutId);
            try {
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
        try {
            if (!AppUtils.shouldLoadAd(getHostActivity()) || AppUtils.isAdFree(getHostActivity()) || AppUtils.isAdViewDisabled(getHostActivity()) || !AppUtils.isNetworkAvailable(getHostActivity())) {

                clearBannerAds();
            } else {
                handler.removeCallbacks(networkCheckRunnable);
                handler.postDelayed(networkCheckRunnable, 1);
            }
        } catch (Exception ex) {
            Logger.debug(tag, "ad_config_for_admob" + ex.getMessage());
            Logger.logException(ex);
        }
    }

    /**
     * Does not call super. It triggers an interstitial prefetch and a rotation step, then finishes
     * the activity with the fade transition.
     */
    @Override
    public void onBackPressed() {
        prefetchAds();
        rotateAd();
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
    /**
     * The permission lists depend on the API level: from API 33, READ_MEDIA_IMAGES is required;
     * below that, write and read external storage are required. CAMERA is added only to
     * allPermissions, so it is never part of requiredPermissions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionHelper=new PermissionHelper(this);
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requiredPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        allPermissions.addAll(requiredPermissions);
        allPermissions.add(Manifest.permission.CAMERA);
    }

    /**
     * Removes the banner runnables so none runs on a destroyed activity, then destroys both
     * banners. It also destroys the static Facebook interstitial, which other instances share.
     */
    @Override
    protected void onDestroy() {
        try {
            handler.removeCallbacks(networkCheckRunnable);
            handler.removeCallbacks(loadBannerRunnable);
            handler.removeCallbacks(rotateAdRunnable);
            Logger.debug(tag, "Desttoy");

            try {
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
                if (facebookBanner != null) {
                    facebookBanner.destroy();
                    facebookBanner = null;
                }
            } catch (Exception a) {
                Logger.logException(a);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    /**
     * isResumed is cleared here, so delayed interstitial runnables that fire while paused dismiss
     * the dialog instead of showing an ad.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        try {
            if (AdViewHelper.isBannerSupported(getHostActivity()) && AdViewHelper.isBannerEnabled(getHostActivity())) {
                AdViewHelper.pauseBannerView(getHostActivity());
            }
            if (bannerAd != null) {
                bannerAd.pause();
            }
        } catch (Exception a) {
            Logger.logException(a);
        }
    }

    /**
     * Only when the helper banner is supported and enabled is it resumed and initBanner re-run on
     * R.id.adLayout; a Google banner, if present, is resumed either way.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        Logger.debug(tag,"LocalBaseActivity :: onResume");
        Logger.debug(tag,"0");
        try {
            if (AdViewHelper.isBannerSupported(getHostActivity()) && AdViewHelper.isBannerEnabled(getHostActivity())) {
                AdViewHelper.resumeBannerView(getHostActivity());
                Logger.debug(tag,"1");
                initBanner(R.id.adLayout);
            }
            if(bannerAd != null){
                Logger.debug(tag,"2");
                bannerAd.resume();
            }
        } catch (Exception a) {
            Logger.logException(a);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Appends to the static list, so the path is visible to every activity built on this class.
     */
    public void addImagePath(String path){
        imagePaths.add(path);
        Logger.debug(tag,"imageArray: " + imagePaths.size() + " " + path);
    }

    /**
     * Stops every banner runnable, then, unless "reload_ad_view" is on, empties the container.
     * With dontFillBlank true the container becomes GONE and the layout closes the gap; with false
     * it becomes INVISIBLE and keeps its space.
     */
    public void hideBannerAd(boolean dontFillBlank)
    {
        try {

            handler.removeCallbacks(networkCheckRunnable);
            handler.removeCallbacks(loadBannerRunnable);
            handler.removeCallbacks(rotateAdRunnable);
        }catch (Exception f)
        {
            Logger.logException(f);
        }
        try
        {
            if (    !AppUtils.getBooleanPref(getHostActivity(),"reload_ad_view",false)) {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    if (dontFillBlank) {
                        if (adContainer.getVisibility() == View.VISIBLE) {
                            adContainer.setVisibility(View.GONE);
                        }
                    } else {
                        if (adContainer.getVisibility() == View.VISIBLE) {
                            adContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }catch (Exception a)
        {
            Logger.logException(a);
        }
    }
    /**
     * Returns this activity; every AppUtils and AdViewHelper call here uses it as the context.
     */
    public FragmentActivity getHostActivity(){
        return BaseAdActivity.this;
    }



    /**
     * Puts the image loader from AppUtils into both adManager and imageLoader, so both refer to
     * the same loader, then resumes it.
     */
    public void initAdManager() {
        try {
            adManager = AppUtils.getImageLoader(getHostActivity());
            imageLoader = adManager;
            adManager.resume();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
    /**
     * Any dialog still showing is dismissed before the new one replaces it, so only one is
     * visible. The dialog is returned unshown, because the delayed show methods call show(). It
     * can be cancelled only while "rotate_data" is off.
     */
    public ProgressDialog createProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(AppUtils.getDialogThemeContext(getHostActivity()));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(!AppUtils.getBooleanPref(getHostActivity(), "rotate_data", false));
        return progressDialog;
    }

    protected void setRotateDataEnabled(boolean status) {
        this.rotateDataEnabled = status;
    }

    /**
     * Chooses the banner mode from "reload_ad_view". When it is on, network banners load through
     * loadBannerAd. When it is off, the helper banner is used: while it is not enabled, the
     * container is hidden, a helper load is requested and this method is polled every 1 ms. Once
     * enabled, the helper view is added, marked as loaded, and rotation is scheduled in 3000 ms.
     * Polling stops if the network drops.
     */
    protected void scheduleBannerLoad() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            handler.removeCallbacks(loadBannerRunnable);
            if (AppUtils.getBooleanPref(getHostActivity(),"reload_ad_view",false)) {
                loadBannerAd();
            } else {
                if (!AdViewHelper.isBannerEnabled(getHostActivity())) {
                    isBannerLoaded = false;
                    if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
                        adContainer.setVisibility(View.GONE);
                    }
                    AdViewHelper.loadBannerView(getHostActivity());
                    handler.postDelayed(loadBannerRunnable, 1);
                } else {
                    loadBannerAd();
                    isBannerLoaded = true;
                    handler.removeCallbacks(rotateAdRunnable);
                    handler.postDelayed(rotateAdRunnable, 3000);
                }
            }
        }
    }

    /**
     * Requires a network and a container. In "reload_ad_view" mode it starts a network banner only
     * when no Google banner exists or none is loaded, using variant 2 for Facebook and anything
     * else for Google, with retry on so that one cross-network fallback is allowed. Otherwise it
     * replaces the container content with a banner view built by AdViewHelper.
     */
    protected void loadBannerAd() {
        Logger.debug(tag,"loadBannerAd ||");
        if (AppUtils.isNetworkAvailable(getHostActivity()) && adContainer != null) {
            try {
                if (AppUtils.getBooleanPref(getHostActivity(),"reload_ad_view",false)) {
                    if (bannerAd == null || !isBannerLoaded) {
                        Logger.debug(tag,"loadBannerAd  IN ||");
                        int showAd = AppUtils.getAdVariant(getApplicationContext());
                        Logger.debug(tag, "*** getRandomAd **" + showAd);
                        switch (showAd) {
                            case 1:
                                loadGoogleBanner(true);
                                break;
                            case 2:
                                loadFacebookBanner(true);
                                break;
                            default:
                                loadGoogleBanner(true);
                                break;
                        }
                    }
                }else
                {
                    Logger.debug(tag,"AddUtils.getAdView Call");
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(AdViewHelper.createBannerView(getHostActivity()));
                }
            } catch (Exception a) {
                Logger.logException(a);

            }
        }
    }

    /**
     * Builds a Facebook banner with the unit id from preferences and adds it to the container.
     * Tablets, per the is_tablet resource, use the 90-high size. Phones use BANNER_320_50 on a
     * first attempt and BANNER_HEIGHT_50 when reached as a fallback. Only
     * Resources.NotFoundException is caught here; other exceptions go to the caller.
     */
    public void loadFacebookBanner(boolean isRetry) {
        try {
            Logger.debug(tag,"loadFacebookBannerAdd Call ||");
            isBannerLoaded = false;
            retryBannerLoad = isRetry;
            if (adContainer == null) {
                adContainer = (LinearLayout) findViewById(R.id.adLayout);
                try {
                    if (Build.MODEL.toLowerCase().contains("nexus")) {
                        adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }

            boolean isLargeScreen = getResources().getBoolean(R.bool.is_tablet);
            Logger.debug("LocalBaseActivity","isRetry:|| " +isRetry);
            if (isRetry) {
                facebookBanner = new AdView(getHostActivity(), AppUtils.getStringPref(getHostActivity(), PrefKeys.FACEBOOK_BANNER_KEY, AdConfig.FACEBOOK_BANNER_ID), isLargeScreen ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_320_50);
            } else {
                facebookBanner = new AdView(getHostActivity(), AppUtils.getStringPref(getHostActivity(), PrefKeys.FACEBOOK_BANNER_KEY, AdConfig.FACEBOOK_BANNER_ID), isLargeScreen ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
            }
            // Set a listener to get notified on changes or when the user interact with the ad.


            facebookBanner.setAdListener(facebookBannerListener);

            // Request an ad
            facebookBanner.loadAd();

            if (adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(facebookBanner);
                if (adContainer.getVisibility() == View.GONE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Resources.NotFoundException a) {
            Logger.logException(a);
        }
    }




    /**
     * Mirror of bannerAdListener. On error it destroys the Facebook banner and, only on a first
     * attempt, falls back to a Google banner with retry off; success marks the banner as loaded.
     */
    AdListener facebookBannerListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                isBannerLoaded = false;
                if (facebookBanner != null) {
                    facebookBanner.destroy();
                    facebookBanner = null;
                }
                if (retryBannerLoad) {
                    retryBannerLoad = false;
                    loadGoogleBanner(false);
                }
            } catch (Exception f) {
                Logger.logException(f);
            }

        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                isBannerLoaded = true;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };



    /**
     * Expects progressDialog to be set by createProgressDialog beforehand, as processAd and
     * processDirectAd do. It shows the dialog, and after "PROGRESS_DELAY" ms (default 1000) shows
     * the ad if it is still loaded and the activity is resumed, or else dismisses the dialog. If
     * the ad is no longer loaded, it starts a new Facebook load.
     */
    public void showFacebookInterstitialDelayed() {
        try {
            if (facebookInterstitial != null) {
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                            if (isResumed) {
                                facebookInterstitial.show();
                            } else {
                                progressDialog.dismiss();
                            }

                        } else {
                            loadFacebookInterstitial();
                        }
                    }
                }, AppUtils.getIntPref(getHostActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception a) {
            Logger.logException(a);
        }
    }
    /**
     * Google counterpart of showFacebookInterstitialDelayed, with the same dialog precondition and
     * delay. After showing, it clears the static slot so the ad is not reused; if the ad has gone
     * by the time the delay ends, a new Google load is started.
     */
    public void showGoogleInterstitialDelayed() {
        try {
            if (googleInterstitial != null) {
                progressDialog.show();
                handler.postDelayed(new Runnable() {
                    public void run() {
                            if (googleInterstitial != null && googleInterstitialLoaded) {
                                 if (isResumed) {
                                    googleInterstitial.show(getHostActivity());
                                    googleInterstitial = null;
                                    googleInterstitialLoaded = false;
                                } else {
                                    progressDialog.dismiss();
                                }

                            } else {
                                loadGoogleInterstitial();
                            }

                    }
                }, AppUtils.getIntPref(getHostActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception a) {
            Logger.logException(a);
        }
    }
}
