/*
 * Logs an uncaught exception under the activity's class name, then passes it on to the handler
 * captured at construction.
 */
package util;

import android.app.Activity;

import app.util.Logger;

/**
 * The home screen's handler for uncaught exceptions: it logs the exception with the screen it
 * happened on, then hands it to the handler that was installed before, which ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    /**
     * Read once at construction; if it is null, the exception is only logged and nothing further
     * handles it.
     */
    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Logger.log(activity.getClass().getSimpleName(), "Uncaught exception: " + throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
