/*
 * Builds the config request that the splash and home screens post. The URL sits under
 * AdConfig.serverUrl, and the parameters carry the package name, version code and stored
 * preference values. Everything is read when the method is called, so each post carries the app's
 * current state.
 */
package app.api;

import android.app.Activity;

import com.loopj.android.http.RequestParams;

import app.util.AdConfig;
import app.util.AppUtils;

/**
 * The config ("update app data") request that the splash and the home screen post: its URL under
 * the content server's base URL (AdConfig.serverUrl), and the app's state as form parameters.
 */
public class ApiRequests {

    public static String getUpdateAppDataUrl(Activity activity) {
        return AdConfig.serverUrl + "update_app_data.json";
    }

    public static RequestParams getUpdateAppDataParams(Activity activity) {
        RequestParams params = new RequestParams();
        params.put("package_name", activity.getPackageName());
        // The stored values fall back to "" or 0 when they were never written, so a first run
        // still sends every parameter.
        params.put("version_code", AppUtils.getVersionCode(activity));
        params.put("app_open", AppUtils.getStringPref(activity, "appopen", ""));
        params.put("notification_open", AppUtils.getIntPref(activity, "notification_open", 0));
        params.put("screen_information", AppUtils.getStringPref(activity, "screen_information", ""));
        return params;
    }
}
