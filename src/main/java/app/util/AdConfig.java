/*
 * Holds app-wide static settings: the ad ids, the URLs of the downloadable packs, and helpers that
 * start store and share activities. init must run before any pack URL or serverUrl is read,
 * because it reads two string resources and setServerUrl fills the URL arrays slot by slot. Each
 * URL array matches its name array by index, so entry i of frameZipUrls is the address of
 * frameZipNames[i]. The alias arrays are the same array objects, so filling frameZipUrls also
 * fills urls.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;

import utils.ShareUtils;

/**
 * Ad ids, the downloadable packs and the store actions. The ids the config reply sends are kept
 * here and in the preferences; the pack URLs are built from one setting,
 * R.string.content_server_url, by setServerUrl.
 */
public class AdConfig {
    /**
     * These four are fixed labels, not ids; the ids themselves are kept in the mutable fields
     * below.
     */
    public static final String ADMOB_BANNER_ID = "admob-banner";
    public static final String ADMOB_INTERSTITIAL_ID = "admob-interstitial";
    public static final String FACEBOOK_BANNER_ID = "facebook-banner";
    public static final String FACEBOOK_INTERSTITIAL_ID = "facebook-interstitial";

    /**
     * These fields are static and mutable with no locking, so every screen sees whichever value
     * was stored last.
     */
    public static String googleAppId = "";
    public static String googleBannerId = "";
    public static String googleInterstitialId = "";
    public static String bannerId = "";
    public static String interstitialId = "";
    public static String facebookBannerId = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";

    public static final String PUBLISHER = "Example Studio";
    public static final String STORE_APP_URL = "https://play.google.com/store/apps/details?id=";

    /** Frame packs, served from the "boys_sticker" folder and unpacked into the same folder. */
    public static final String[] frameZipNames = {"boys_sticker_1.zip", "boys_sticker_2.zip", "boys_sticker_3.zip"};
    /**
     * The array is final but its slots are not: they stay null until setServerUrl runs.
     */
    public static final String[] frameZipUrls = new String[frameZipNames.length];
    /**
     * These names alias the arrays above rather than copying them, so a write through one name is
     * seen through the other.
     */
    public static final String[] downloadFileNames = frameZipNames;
    public static final String[] urls = frameZipUrls;
    /** Per frame pack: the stored count of its files, and the stored size of its archive. */
    public static final String[] stickerLinkKeys = {"frame_count_1", "frame_count_2", "frame_count_3"};
    /**
     * Entry i belongs to frame pack i, the same index as frameZipNames.
     */
    public static final String[] expectedSizes = {"frame_size_1", "frame_size_2", "frame_size_3"};

    /** Sticker packs, served from the "stickers" folder and unpacked into the same folder. */
    public static final String[] stickerZipNames = {"stickers_1.zip", "stickers_2.zip", "stickers_3.zip"};
    /**
     * The slots stay null until setServerUrl fills them.
     */
    public static final String[] stickerZipUrls = new String[stickerZipNames.length];
    public static final String[] stickerArchiveNames = stickerZipNames;
    public static final String[] stickerUrls = stickerZipUrls;
    /** Per sticker pack: the stored count of its files, and the stored size of its archive. */
    public static final String[] stickerCountKeys = {"sticker_count_1", "sticker_count_2", "sticker_count_3"};
    /**
     * Entry i belongs to sticker pack i, the same index as stickerZipNames.
     */
    public static final String[] sizePrefKeys = {"sticker_size_1", "sticker_size_2", "sticker_size_3"};

    /** The practice pack, served from the "practice" folder and unpacked into the same folder. */
    public static final String[] practiceZipNames = {"practice_1.zip"};
    /**
     * There is one slot, filled by setServerUrl.
     */
    public static final String[] practiceZipUrls = new String[practiceZipNames.length];
    /** Per practice pack: the stored count of its folders, and the stored size of its archive. */
    public static final String[] practiceCountKeys = {"practice_count_1"};
    public static final String[] practiceSizeKeys = {"practice_size_1"};

    /** The content server's base URL, which also serves the wallpaper gallery's images and the
     * config request (app.api.ApiRequests). */
    public static String serverUrl = "";
    /** The Flickr REST endpoint, from R.string.flickr_api_url. */
    public static String flickrApiUrl = "";

    /** Builds every pack URL from the content server's base URL (ending in "/"). */
    public static void setServerUrl(String baseUrl) {
        // serverUrl is stored first, so the image and config requests that read it use the same
        // base as the packs.
        serverUrl = baseUrl;
        // Slots are overwritten in place, so calling this again with a new base replaces every
        // pack URL. For example, index 0 becomes baseUrl + "boys_sticker/boys_sticker_1.zip".
        for (int i = 0; i < frameZipNames.length; i++) {
            frameZipUrls[i] = baseUrl + "boys_sticker/" + frameZipNames[i];
        }
        for (int i = 0; i < stickerZipNames.length; i++) {
            stickerZipUrls[i] = baseUrl + "stickers/" + stickerZipNames[i];
        }
        for (int i = 0; i < practiceZipNames.length; i++) {
            practiceZipUrls[i] = baseUrl + "practice/" + practiceZipNames[i];
        }
    }

    public static void init(Context context) {
        // The URLs come from resources, so each build's strings decide where the packs are fetched
        // from.
        setServerUrl(context.getString(R.string.content_server_url));
        flickrApiUrl = context.getString(R.string.flickr_api_url);
    }

    /** Opens the store page of packageName: the store app, else its web page. */
    public static void openAppInStore(Activity activity, String packageName) {
        try {
            // The market: scheme is handled only by a store app. When nothing can handle it,
            // startActivity throws ActivityNotFoundException, and the catch opens the web page
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the web page either, this second call throws out of the method.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_APP_URL + packageName)));
        }
    }

    /** Opens the publisher's apps in the store app; throws when no store app is there. */
    public static void openMoreApps(Activity activity) {
        // There is no fallback here, unlike openAppInStore.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
    }

    public static void rateApp(Activity activity) {
        // Opens the store page of this app's own package.
        openAppInStore(activity, activity.getPackageName());
    }

    /** Offers the app's store link to any app that shares text. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The text is the app name, a line break, and then the store web link ending in this
        // package's name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + STORE_APP_URL + activity.getPackageName());
        // createChooser makes the system show the app picker every time, under the share_app
        // title.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    /** Offers the picture at path to any app that takes an image: ShareUtils.shareImage. */
    public static void shareImage(Activity activity, String path, String title) {
        ShareUtils.shareImage(activity, path, title);
    }

    /** The screen's height in pixels: the size the full-screen images are asked for. */
    public static int getScreenHeight(Context context) {
        // The height in the current orientation, so it changes when the device rotates.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Hands a picture the app just saved on: into the media store, and to the share chooser. */
    public static void processSavedImage(Activity activity, String path, String fileName) {
        // The picture is handed to the media scanner first and then to the share chooser, both
        // with the same path.
        AppUtils.addToMediaStore(activity, new File(path));
        shareImage(activity, path, fileName);
    }
}
