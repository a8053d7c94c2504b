/*
 * Wraps android.util.Log in static methods that write to logcat. Several names do the same thing
 * at the same level, so callers written against any of those names end up in the same log. Each
 * message is passed through String.valueOf, so a null message is logged as the text "null" instead
 * of being handed to Log as null.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * The app's log, written to logcat. One class for the callers of app.util, util and utils Logger;
 * AppLog is the same log under AppUtils' name.
 */
public class Logger {
    /**
     * The Throwable methods log under this tag; the String methods use the tag the caller passes.
     */
    public static final String TAG = "PhotoSuit";

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    /**
     * String.valueOf(e) gives the exception's class and message, and passing e as well prints its
     * stack trace.
     */
    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    /**
     * The context is not used. where is put before the exception, for example "load:
     * java.io.IOException: x".
     */
    public static void logError(Context context, String where, Throwable e) {
        Log.e(TAG, where + ": " + e, e);
    }

    /**
     * The activity is not used; the entry is logged under the tag the caller passes.
     */
    public static void logExceptionWithTag(Activity activity, String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    /**
     * This does the same as logError(Context, String, Throwable); the activity is not used.
     */
    public static void report(Activity activity, String where, Throwable e) {
        Log.e(TAG, where + ": " + e, e);
    }
}
