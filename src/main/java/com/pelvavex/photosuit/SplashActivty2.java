/*
 * Runs the splash screen's startup chain: a consent check, default preference values, a remote
 * configuration request, then either a splash ad or the start screen. The chain begins in onStart
 * and goes through requestConsentInfo and, when needed, showConsentForm. The consent paths that
 * finish lead to recordAppOpen, which writes defaults and posts proceedRunnable. That runnable
 * calls updateAppData, whose UpdateAppDataHandler saves the server response into shared
 * preferences and AdConfig fields. The startAfterAd flag is shared between onSuccess and onFinish,
 * and it decides whether the start screen opens when the request ends or is left to the splash ad
 * or a message dialog.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.smartmob.six.pack.photo.editor.real.R;

import cz.msebera.android.httpclient.Header;

import app.json.TypeToken;

import app.util.AdConfig;
import app.util.AdViewHelper;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;

import app.consent.ConsentDebugSettings;
import app.consent.ConsentForm;
import app.consent.ConsentInfo;
import app.consent.ConsentManager;
import app.consent.ConsentRequestParams;
import app.consent.FormError;

import app.ads.AdManager;

import app.api.ApiRequests;

import java.util.Date;

import model.UpdateResponse;

/**
 * Splash activity built on BaseAdActivity, from which it uses handler, tag, utilities and
 * getHostActivity.
 */
public class SplashActivty2 extends BaseAdActivity
{
    // Set when no splash ad is shown, so the start screen opens once the request finishes
    private boolean startAfterAd = false;
    // Set once the consent, defaults and update chain has been started
    private boolean startupFlowStarted = false;
    /**
     * Last consent form loaded by showConsentForm, assigned before it is shown.
     */
    public ConsentForm consentForm;
    /**
     * Consent state fetched in requestConsentInfo; showConsentForm and the dismiss listener read
     * its status again, so it must be set before any form is loaded.
     */
    public ConsentInfo consentInfo;


    /**
     * Posted by initDefaultSettings after a 10 ms delay, this is where the chain chooses between
     * the network request and going straight to the start screen.
     */
    Runnable proceedRunnable = new Runnable() {
        public void run() {
            // Network is checked here and again inside updateAppData; without network the update
            // step is skipped and the start screen opens at once.
            if (AppUtils.isNetworkAvailable(SplashActivty2.this)) {
                updateAppData();
                Logger.log("TAG", "UpdateAppData Call66:");

            } else {
                openStartActivity();
            }
        }
    };
    /**
     * Lottie view handed to showSplashAd when onSuccess shows the splash ad.
     */
    LottieAnimationView splashAnimation;


    public interface Callback {
        void onReady();
    }

    /**
     * Sets up only the layout, orientation, ad manager and animation view; the startup chain
     * starts later in onStart, so adManager2 and splashAnimation already exist when the response
     * handler uses them.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_activty2);
        if (Build.VERSION.SDK_INT < 26) {
            // Portrait is requested only below API 26.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Created here, before onStart, so that onSuccess can call showSplashAd on it.
        adManager2 = new AdManager();


        splashAnimation = (LottieAnimationView) findViewById(R.id.lv_view);





    }


    public AdManager adManager2;

    /**
     * Only logs; resuming does not restart the startup chain.
     */
    protected void onResume() {
        super.onResume();
        Logger.log("TAG", "UpdateAppData Call55:");



    }


    /**
     * Marks the app as opened in preferences and moves on to the defaults step; each consent path
     * that finishes ends here.
     */
    private void recordAppOpen() {
        AppUtils.putStringPref(getHostActivity(), "appopen", "yes");

        if (!AppUtils.getStringPref(this, "LAST_META_DATE", "").equals("")) {
            boolean equals = AppUtils.getStringPref(this, "LAST_META_DATE", "").equals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
        }

        initDefaultSettings();
    }
    /**
     * Requests the current consent state and branches on its status; the debug settings built
     * first are used only for log output and are not passed into the request.
     */
    private void requestConsentInfo() {
        Logger.log("TAG", "" + new ConsentDebugSettings.ConsentDebugSettingsBuilder(this).setDebugGeography(2).addTestDeviceHashedId("E7C472562C6DFB1302EB854E0F6E8368").build().isTestDevice());
        // The request parameters mark the user as not under the age of consent.
        ConsentRequestParams requestParams = new ConsentRequestParams.ConsentRequestParamsBuilder().setTagForUnderAgeOfConsent(false).build();
        // Kept in the field so that the listeners and showConsentForm all read the same instance.
        this.consentInfo = ConsentManager.getConsentInfo(this);


         // Statuses 1 and 3, or no form available, go on to recordAppOpen. A form that is
         // available is shown instead, and recordAppOpen then runs from its dismiss listener. A
         // failure goes on without consent information.
         this.consentInfo.requestConsentInfoUpdate(this, requestParams, new ConsentInfo.OnConsentInfoUpdateSuccessListener() {
             public void onConsentInfoUpdateSuccess() {
                 String logMessage;
                 Logger.log("TAG", "onConsentInfoUpdateSuccess00");
                 Logger.log("TAG", "onConsentInfoUpdateSuccess0011_____" + consentInfo.isConsentFormAvailable());
                 Logger.log("TAG", "onConsentInfoUpdateSuccess005555______" + consentInfo.getConsentStatus());
                 // Statuses 1 and 3 continue straight away; otherwise the form is shown when available
                 if (consentInfo.getConsentStatus() == 3 || consentInfo.getConsentStatus() == 1) {
                     logMessage = "onConsentInfoUpdateSuccess_MY_11";
                 } else if (consentInfo.isConsentFormAvailable()) {
                     logMessage = "onConsentInfoUpdateSuccess_MY_22";
                     Logger.log("TAG", logMessage);
                     showConsentForm();
                     return;
                 } else {
                     logMessage = "onConsentInfoUpdateSuccess_MY_33";
                 }
                 Logger.log("TAG", logMessage);
                 recordAppOpen();
             }
         }, new ConsentInfo.OnConsentInfoUpdateFailureListener() {
             public void onConsentInfoUpdateFailure(FormError formError) {
                 Logger.log("TAG", "onConsentInfoUpdateSuccess22");
                 recordAppOpen();

             }
         });

    }

    /**
     * With its dismiss listener this forms a loop: each pass loads a fresh form, and the loop ends
     * only when the status is 3 on dismiss, the status is not 2 at load time, or the load fails;
     * each of these exits calls recordAppOpen.
     */
    private void showConsentForm() {
        ConsentManager.loadConsentForm(this, new ConsentManager.OnConsentFormLoadedListener() {
            public void onConsentFormLoaded(ConsentForm consentForm) {
                SplashActivty2.this.consentForm = consentForm;
                // The form is shown only while the status is 2. Any other status goes on.
                if (consentInfo.getConsentStatus() == 2) {
                    consentForm.show(SplashActivty2.this, new ConsentForm.OnConsentFormDismissedListener() {
                        public void onConsentFormDismissed(FormError formError) {
                            if (consentInfo.getConsentStatus() == 3) {
                                recordAppOpen();
                                return;
                            }
                            // Consent still missing: load and show the form again
                            showConsentForm();
                        }
                    });
                } else {
                    recordAppOpen();
                }
            }
        }, new ConsentManager.OnConsentFormLoadFailureListener() {
            // A load failure still continues the chain, without consent.
            public void onConsentFormLoadFailure(FormError formError) {
                recordAppOpen();
            }
        });
    }


    /**
     * Writes fixed defaults for the remote settings before the server is asked, so the app has
     * values even if the request fails or returns nothing usable. Theme, flags, ratios and delay
     * are overwritten on every run, while the four position and count keys below are filled only
     * when they read as 0.
     */
    private void initDefaultSettings() {
        AppUtils.putStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242");
        AppUtils.putBooleanPref(getHostActivity(), PrefKeys.SERVICE_UNAVAILABLE, false);
        AppUtils.putBooleanPref(getHostActivity(), PrefKeys.AD_VIEW_DISABLED, false);
        AppUtils.putIntPref(getHostActivity(), "notification_open", 0);
        AppUtils.putIntPref(getHostActivity(), "show_ad_after_days", 0);
        AppUtils.putBooleanPref(getHostActivity(), "rotate_data", true);
        AppUtils.putBooleanPref(getHostActivity(), "reload_ad_view", false);
        // The default split is all Google and no Facebook; onSuccess may replace both ratios.
        AppUtils.putIntPref(getHostActivity(), "google_ad_ratio", 100);
        AppUtils.putIntPref(getHostActivity(), "facebook_ad_ratio", 0);
        AppUtils.putBooleanPref(getHostActivity(), "show_progress", true);
        AppUtils.putIntPref(getHostActivity(), "BlOG_DATA", 0);
        AppUtils.putBooleanPref(getHostActivity(), "isTattooAPP", true);
        // Stored as 1000 here; onSuccess overwrites it with progressDelay from the config.
        AppUtils.putIntPref(getHostActivity(), "PROGRESS_DELAY", 1000);
        // A value of 0 counts as unset, so 5 is written only on a first run or after 0 was saved;
        // onSuccess may later store the server's rateUsCount, and if that is 0 this default
        // applies again on the next run.
        if (AppUtils.getIntPref(getHostActivity(), "rate_us_count", 0) == 0) {
            AppUtils.putIntPref(getHostActivity(), "rate_us_count", 5);
        }
        if (AppUtils.getIntPref(getHostActivity(), "interstitial_position", 0) == 0) {
            AppUtils.putIntPref(getHostActivity(), "interstitial_position", 7);
        }
        if (AppUtils.getIntPref(getHostActivity(), "direct_position", 0) == 0) {
            AppUtils.putIntPref(getHostActivity(), "direct_position", 5);
        }
        if (AppUtils.getIntPref(getHostActivity(), "rotate_position", 0) == 0) {
            AppUtils.putIntPref(getHostActivity(), "rotate_position", 7);
        }
        // Removing first keeps at most one pending proceedRunnable. Without it, a second
        // recordAppOpen call would queue a second update request.
        this.handler.removeCallbacks(this.proceedRunnable);
        // The 10 ms delay runs the next step through the handler instead of inline inside the
        // consent callback.
        this.handler.postDelayed(this.proceedRunnable, 10);
    }

    /**
     * Posts the device parameters to the update URL with a 60 second timeout and redirects
     * enabled; the answer arrives asynchronously in UpdateAppDataHandler. An exception while
     * building or sending the request is only logged.
     */
    public void updateAppData() {
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                RequestParams requestParams = ApiRequests.getUpdateAppDataParams(getHostActivity());
                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                asyncHttpClient.setTimeout(60000);
                asyncHttpClient.setEnableRedirects(true);
                // The user agent comes from the User_Agent preference; an empty string is passed
                // when it is unset.
                asyncHttpClient.setUserAgent(AppUtils.getStringPref(getHostActivity(), "User_Agent", ""));
                asyncHttpClient.post(getHostActivity(), ApiRequests.getUpdateAppDataUrl(getHostActivity()), requestParams, new UpdateAppDataHandler());
                Logger.log("TAG", "UpdateAppData successss11:");
            } catch (Exception e2) {
                Logger.logException(e2);
            }
        } else {
            // Network may have dropped between the runnable's check and this call; in that case
            // the start screen opens directly.
            openStartActivity();
        }
    }

    /**
     * Finishing the splash after starting StartActivity keeps it off the back stack.
     */
    public void openStartActivity() {
        startActivity(new Intent(this, StartActivity.class));
        finish();


    }

    /**
     * Receives the update response; the library calls onStart, then onSuccess or onFailure, then
     * onFinish.
     */
    private class UpdateAppDataHandler extends AsyncHttpResponseHandler {

        /**
         * Runs after onSuccess or onFailure. onFailure already opens the start screen itself, so
         * here it opens only when onSuccess left startAfterAd set: it is cleared only when the
         * splash ad takes over or the no-service dialog is shown.
         */
        public void onFinish() {
            super.onFinish();
            // An empty body, a status 1 or 2 response without config, or a parse exception all
            // leave the true value set at the top of onSuccess, so in each of these cases the
            // start screen opens here.
            if (SplashActivty2.this.startAfterAd) {
                openStartActivity();
            }
        }

        public void onStart() {
            super.onStart();
        }

        /**
         * On any failed request the flickr_img preference is forced to 1, read back for the log,
         * and the start screen is opened; startAfterAd still holds its initial false, so onFinish
         * does not open it again.
         */
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable th) {
            // Used only as the fallback for the read-back in the log; the stored value is 1 either
            // way.
            int defaultFlickrImg = 1;
            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "flickr_img", 1);
            String logTag = SplashActivty2.this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append(" Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->");
            Activity hostActivity = SplashActivty2.this.getHostActivity();

            sb.append(AppUtils.getIntPref(hostActivity, "flickr_img", defaultFlickrImg));
            Logger.log(logTag, sb.toString());
            Logger.log(SplashActivty2.this.tag, "error:" + th.getMessage());
            openStartActivity();

        }

        /**
         * Records today's date as LAST_META_DATE in dd-MM-yyyy form, sets startAfterAd so an early
         * exit still opens the start screen, then decodes the body as UTF-8 JSON into
         * UpdateResponse. Status 1 or 2 stores the raw body and the config values, status 3 marks
         * the service unavailable, and any other status or a null result writes nothing more.
         */
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                AppUtils.putStringPref(SplashActivty2.this.getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                startAfterAd = true;
                String str = new String(responseBody, "UTF-8");







                // An empty body writes nothing further.
                if (str.length() > 0) {
                    Logger.log(SplashActivty2.this.tag, "UpdateAppData response:" + str);
                    // The generated-notification count is reset on every non-empty response,
                    // whatever its status.
                    AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "notification_generate_count", 0);
                    // An anonymous TypeToken subclass carries the UpdateResponse type to Gson.
                    UpdateResponse updateResponse = (UpdateResponse) new Gson().fromJson(str, new TypeToken<UpdateResponse>() {
                    }.getType());
                    if (updateResponse != null && (updateResponse.status == 1 || updateResponse.status == 2)) {
                        // The raw JSON text is saved whole under updateappdata.
                        AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), "updateappdata", str);
                        AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), PrefKeys.SERVICE_UNAVAILABLE, false);
                        if (updateResponse.adViewDisabled == 1) {
                            AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), PrefKeys.AD_VIEW_DISABLED, true);
                        } else {
                            AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), PrefKeys.AD_VIEW_DISABLED, false);
                        }
                        String logTag = SplashActivty2.this.tag;
                        StringBuilder sb = new StringBuilder();
                        sb.append("IsAdViewDisabled Call:");
                        sb.append(AppUtils.isAdViewDisabled(SplashActivty2.this.getHostActivity()));
                        Logger.log(logTag, sb.toString());
                        // Without config, only the raw body, the service flag and the ad-view flag
                        // are stored, and the values from initDefaultSettings remain.
                        if (updateResponse.config != null) {
                            // Each id is stored and copied into AdConfig only when it is non-null
                            // and not blank after trimming; otherwise the earlier preference and
                            // AdConfig field stay as they were.
                            if (!(updateResponse.config.googleAdIds.appId == null || TextUtils.isEmpty(updateResponse.config.googleAdIds.appId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this, PrefKeys.GOOGLE_APP_ID, updateResponse.config.googleAdIds.appId);
                                AdConfig.googleAppId = updateResponse.config.googleAdIds.appId;
                            }
                            // This decides what onFinish will see: ad-free or ad view disabled
                            // keeps startAfterAd true, a splash ad with network clears it, and no
                            // network leaves the earlier true. isAdViewDisabled reads the value
                            // just written from adViewDisabled.
                            if (AppUtils.isAdFree(SplashActivty2.this.getHostActivity()) || AppUtils.isAdViewDisabled(SplashActivty2.this.getHostActivity())) {
                                startAfterAd  = true;
                            } else if (AppUtils.isNetworkAvailable(SplashActivty2.this)) {
                                Logger.log("TAG", "onStartspl: ");
                                startAfterAd = false;
                                // From here the splash ad owns navigation, since onFinish will not
                                // open the start screen.
                                adManager2.showSplashAd(SplashActivty2.this, splashAnimation);

                            }
                            if (!(updateResponse.config.googleAdIds.bannerId == null || TextUtils.isEmpty(updateResponse.config.googleAdIds.bannerId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), PrefKeys.GOOGLE_BANNER_ID, updateResponse.config.googleAdIds.bannerId);
                                AdConfig.googleBannerId = updateResponse.config.googleAdIds.bannerId;
                            }
                            if (!(updateResponse.config.googleAdIds.interstitialId == null || TextUtils.isEmpty(updateResponse.config.googleAdIds.interstitialId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), PrefKeys.GOOGLE_INTERSTITIAL_ID, updateResponse.config.googleAdIds.interstitialId);
                                AdConfig.googleInterstitialId = updateResponse.config.googleAdIds.interstitialId;
                            }
                            if (!(updateResponse.config.facebookAdIds.bannerId == null || TextUtils.isEmpty(updateResponse.config.facebookAdIds.bannerId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), PrefKeys.FACEBOOK_BANNER_ID, updateResponse.config.facebookAdIds.bannerId);
                                AdConfig.facebookBannerId = updateResponse.config.facebookAdIds.bannerId;
                            }
                            if (!(updateResponse.config.facebookAdIds.interstitialId == null || TextUtils.isEmpty(updateResponse.config.facebookAdIds.interstitialId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), PrefKeys.FACEBOOK_INTERSTITIAL_ID, updateResponse.config.facebookAdIds.interstitialId);
                                AdConfig.facebookInterstitialId = updateResponse.config.facebookAdIds.interstitialId;
                            }
                            if (!(updateResponse.config.facebookAdIds.nativeId == null || TextUtils.isEmpty(updateResponse.config.facebookAdIds.nativeId.trim()))) {
                                AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), PrefKeys.FACEBOOK_NATIVE_ID, updateResponse.config.facebookAdIds.nativeId);
                                AdConfig.facebookNativeId = updateResponse.config.facebookAdIds.nativeId;
                            }
                            // Server ratios replace the defaults as sent; the Facebook id check
                            // below may then undo them.
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "google_ad_ratio", updateResponse.config.adRatio.googleRatio);
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "facebook_ad_ratio", updateResponse.config.adRatio.facebookRatio);
                            // Without Facebook ids, fall back to Google ads only
                            if ((AdConfig.facebookBannerId.equals("") || AdConfig.facebookInterstitialId.equals("")) && updateResponse.config.adRatio.facebookRatio == 100) {
                                // For example, facebookRatio 100 with an empty Facebook
                                // interstitial id stores google 100 and facebook 0. Any other
                                // Facebook ratio, such as 50, is kept as sent even without ids.
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "google_ad_ratio", 100);
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "facebook_ad_ratio", 0);
                            }
                            // Stored as sent, so a 0 here lets initDefaultSettings write 5 again
                            // on the next run.
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "rate_us_count", updateResponse.config.rateUsCount);
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "flickr_img", updateResponse.config.flickrImg);
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "BlOG_DATA", updateResponse.config.blogData);
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "PROGRESS_DELAY", updateResponse.config.progressDelay);
                            if (updateResponse.config.rotateDataDisabled == 1) {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "rotate_data", false);
                            } else {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "rotate_data", true);
                            }
                            if (updateResponse.config.showProgress == 1) {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "show_progress", true);
                            } else {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "show_progress", false);
                            }
                            if (updateResponse.config.reloadAdView == 1) {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "reload_ad_view", true);
                            } else {
                                AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), "reload_ad_view", false);
                                // Turning reload off also stops any running reload right away.
                                AdViewHelper.stopReload(SplashActivty2.this.getHostActivity());
                            }
                            if (updateResponse.config.moreAppShow == 0) {
                                AppUtils.putBooleanPref(SplashActivty2.this, "moreeapp_show", false);
                            } else {
                                AppUtils.putBooleanPref(SplashActivty2.this, "moreeapp_show", true);
                            }
                            // Position strings are parsed as integers; null or empty falls back to
                            // 7 for interstitial, 5 for direct, 7 for rotate and 0 for
                            // show_ad_after_days, matching initDefaultSettings. A non-numeric
                            // string throws NumberFormatException, which the outer catch logs, and
                            // the settings after it are then not written.
                            if (updateResponse.config.interstitialPosition == null || updateResponse.config.interstitialPosition.length() <= 0) {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "interstitial_position", 7);
                                // progress_ad_count is copied from the interstitial_position just
                                // stored, so both start equal; for example, "4" stores 4 in both.
                                AppUtils.putIntPref(SplashActivty2.this, "progress_ad_count", AppUtils.getIntPref(SplashActivty2.this, "interstitial_position", 7));
                            } else {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "interstitial_position", Integer.parseInt(updateResponse.config.interstitialPosition));
                                AppUtils.putIntPref(SplashActivty2.this, "progress_ad_count", AppUtils.getIntPref(SplashActivty2.this, "interstitial_position", 7));
                            }
                            if (updateResponse.config.directPosition == null || updateResponse.config.directPosition.length() <= 0) {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "direct_position", 5);
                            } else {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "direct_position", Integer.parseInt(updateResponse.config.directPosition));
                            }
                            if (updateResponse.config.rotatePosition == null || updateResponse.config.rotatePosition.length() <= 0) {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "rotate_position", 7);
                            } else {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "rotate_position", Integer.parseInt(updateResponse.config.rotatePosition));
                            }
                            if (updateResponse.config.showAdAfterDays == null || updateResponse.config.showAdAfterDays.length() <= 0) {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "show_ad_after_days", 0);
                            } else {
                                AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "show_ad_after_days", Integer.parseInt(updateResponse.config.showAdAfterDays));
                            }
                            // update_app and update_url are stored as sent; the flag below
                            // combines updateType with the installed version code.
                            AppUtils.putIntPref(SplashActivty2.this.getHostActivity(), "update_app", updateResponse.config.updateType);
                            AppUtils.putStringPref(SplashActivty2.this.getHostActivity(), "update_url", updateResponse.config.updateUrl);
                            // isshowupdateDialog is set when updateType is 1 or 2 and the server
                            // version is newer, and cleared otherwise. For example, version 12
                            // over installed 10 sets it with updateType 1 but not with 0.
                            if ((updateResponse.config.updateType != 1 && updateResponse.config.updateType != 2) || updateResponse.config.versionCode <= AppUtils.getVersionCode(SplashActivty2.this.getHostActivity())) {
                                AppUtils.putBooleanPref(SplashActivty2.this, "isshowupdateDialog", false);
                            } else {
                                AppUtils.putBooleanPref(SplashActivty2.this, "isshowupdateDialog", true);
                            }

                        }
                    }

                    // Status 3: the service is not available
                    else if (updateResponse != null && updateResponse.status == 3) {


                        // Status 3 shows the message dialog and clears startAfterAd, so
                        // onFinish does not open the start screen.
                        startAfterAd = false;
                        // Stays true until the next run's initDefaultSettings or a later status 1
                        // or 2 response sets it back to false.
                        AppUtils.putBooleanPref(SplashActivty2.this.getHostActivity(), PrefKeys.SERVICE_UNAVAILABLE, true);
                        // The message dialog is shown over the splash; with startAfterAd cleared,
                        // nothing in this class opens the start screen afterwards.
                        SplashActivty2.this.utilities.showMessageDialog(SplashActivty2.this
                                .getHostActivity(), SplashActivty2.this.getString(R.string.no_service_available), false, true);
                    }
                }
                Logger.log("TAG", "UpdateAppData successss:");
            } catch (Exception e2) {
                // Only logged; whatever startAfterAd held when the exception was thrown decides
                // onFinish, which is true from the top of onSuccess unless the splash ad branch or
                // the status 3 branch had already cleared it.
                Logger.logException(e2);
                Logger.log("TAG", "UpdateAppData Exception:" + e2.getMessage());
            }
        }
    }
    /**
     * Only forwards to the base class, as onStop and onDestroy do.
     */
    protected void onPause() {
        super.onPause();
    }


    protected void onStop() {
        super.onStop();
    }






    /**
     * Running the chain from here means the view from onCreate is ready; a stop followed by a
     * restart, such as coming back from the background, does not run it again.
     */
    protected void onStart() {
        super.onStart();


        // The consent, defaults and update chain starts only on the first start of this
        // activity instance.
        if (!startupFlowStarted) {
            startupFlowStarted = true;
            requestConsentInfo();
        }

    }
    protected void onDestroy() {
        super.onDestroy();


    }
}
