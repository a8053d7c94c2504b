/*
 * Central table of preference key names, request codes and storage paths. Many names are aliases
 * assigned from one constant, so a preference written under one name is read back under the other.
 * init sets the storage root for the whole process; the path fields are null before it runs, and
 * MyApplication.onCreate calls it first.
 */
package app.util;

import android.content.Context;

/**
 * Preference keys, request codes and the storage root. A key written under one name and read under
 * another holds the same value, and every storage-root name holds the one folder that init sets.
 */
public class PrefKeys {
    /**
     * These four names hold one key string, so all of them read and write the same preference.
     */
    public static final String NO_SERVICE = "no_service";
    public static final String NO_SERVICE_KEY = NO_SERVICE;
    public static final String SERVICE_UNAVAILABLE = NO_SERVICE;
    public static final String NO_SERVICE_AVAILABLE = NO_SERVICE;

    /**
     * Constants.KEY_AD_VIEW_DISABLED and Constants.PREF_REMOVE_ADS alias this key as well.
     */
    public static final String AD_VIEW_DISABLED = "ad_view_disabled";
    public static final String AD_DISABLED_KEY = AD_VIEW_DISABLED;
    /**
     * This is its own key, not an alias of AD_VIEW_DISABLED.
     */
    public static final String INTERSTITIAL_DISABLED_KEY = "interstitial_disabled";
    public static final String GOOGLE_ADS = "google_ads";

    public static final String GOOGLE_APP_ID = "google_app_id";
    /**
     * The field is named ADMOB but its key string is "google_banner_id"; GOOGLE_BANNER_ID and
     * BANNER_ID_KEY are the same key.
     */
    public static final String ADMOB_BANNER_KEY = "google_banner_id";
    public static final String GOOGLE_BANNER_ID = ADMOB_BANNER_KEY;
    public static final String BANNER_ID_KEY = ADMOB_BANNER_KEY;
    /**
     * GOOGLE_INTERSTITIAL_ID and INTERSTITIAL_ID_KEY below are this same key.
     */
    public static final String ADMOB_INTERSTITIAL_KEY = "google_interstitial_id";
    public static final String GOOGLE_INTERSTITIAL_ID = ADMOB_INTERSTITIAL_KEY;
    public static final String INTERSTITIAL_ID_KEY = ADMOB_INTERSTITIAL_KEY;
    /**
     * Each Facebook key has three names that hold the same string.
     */
    public static final String FACEBOOK_BANNER_KEY = "facebook_banner_id";
    public static final String FACEBOOK_BANNER_ID = FACEBOOK_BANNER_KEY;
    public static final String FACEBOOK_BANNER_ID_KEY = FACEBOOK_BANNER_KEY;
    public static final String FACEBOOK_INTERSTITIAL_KEY = "facebook_interstitial_id";
    public static final String FACEBOOK_INTERSTITIAL_ID = FACEBOOK_INTERSTITIAL_KEY;
    public static final String FACEBOOK_INTERSTITIAL_ID_KEY = FACEBOOK_INTERSTITIAL_KEY;
    public static final String FACEBOOK_NATIVE_ID = "facebook_native_id";
    public static final String FACEBOOK_NATIVE_ID_KEY = FACEBOOK_NATIVE_ID;

    /**
     * Request codes for results coming back from the practice and my-works screens;
     * requestPractice is the same 1101.
     */
    public static final int REQUEST_PRACTICE = 1101;
    public static final int requestPractice = REQUEST_PRACTICE;
    public static final int REQUEST_MY_WORKS = 1102;

    /** The app's storage root, ending in "/": the external cache folder. */
    public static String STORAGE_PATH;
    public static String storageDir;
    public static String basePath;
    public static String appFolderPath;
    public static String rootPath;
    public static String storageRoot;
    public static String stickerRootPath;

    /** Points every storage-root name (here and in Constants) at the app's external cache folder. */
    public static void init(Context context) {
        // getExternalCacheDir returns null when shared storage is not available, so the next line
        // falls back to the internal cache folder.
        java.io.File dir = context.getApplicationContext().getExternalCacheDir();
        if (dir == null) dir = context.getApplicationContext().getCacheDir();
        // A trailing "/" is added so callers can append a file name directly, for example
        // STORAGE_PATH + "x.zip".
        STORAGE_PATH = dir.getAbsolutePath() + "/";
        // The chained assignment gives all six names the same String.
        storageDir = basePath = appFolderPath = rootPath = storageRoot = stickerRootPath = STORAGE_PATH;
        // This also fills Constants' path fields, so both classes name the same folder.
        Constants.APP_DATA_PATH = Constants.STORAGE_PATH = Constants.BASE_PATH = Constants.rootPath = STORAGE_PATH;
    }
}
