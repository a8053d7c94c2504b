package app.util;

/** The app's log under the name AppUtils uses; every member is Logger's. */
public class AppLog extends Logger {
}
