/*
 * Holds preference keys and storage paths for several groups of callers. The key fields are taken
 * from PrefKeys constants, so both names give the same preference. Every path field except
 * ROOT_PATH is null until PrefKeys.init assigns it.
 */
package app.util;

import android.os.Environment;

/**
 * Preference keys and folders shared with PrefKeys; one class for the callers of app.util, util
 * and utils Constants. The storage folders are set by PrefKeys.init.
 */
public class Constants {
    /** Read only: nothing in the app sells or grants an ad-free state. */
    public static final String KEY_AD_FREE = "ad_free";
    /**
     * Both names resolve to PrefKeys.AD_VIEW_DISABLED, so reading under either one gets the same
     * stored value.
     */
    public static final String KEY_AD_VIEW_DISABLED = PrefKeys.AD_VIEW_DISABLED;
    public static final String PREF_REMOVE_ADS = PrefKeys.AD_VIEW_DISABLED;
    /**
     * This is the same key as PrefKeys.NO_SERVICE and its aliases.
     */
    public static final String PREF_NO_SERVICE = PrefKeys.NO_SERVICE;
    /** The public storage root; the saved pictures folder sits under it. */
    public static String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /** The app's storage root, ending in "/" (the same folder as PrefKeys.STORAGE_PATH). */
    public static String APP_DATA_PATH;
    /**
     * These stay null until PrefKeys.init sets them to the same value as APP_DATA_PATH.
     */
    public static String STORAGE_PATH;
    public static String BASE_PATH;
    public static String rootPath;
    /**
     * This request code differs from PrefKeys' 1101 and 1102, so the results come back distinct.
     */
    public static final int REQUEST_CODE_SDCARD_SCAN = 1201;
    /** Returned when a notification time cannot be worked out; an alarm set to it fires at once. */
    public static final long DEFAULT_TIME_MILLIS = 0L;
}
