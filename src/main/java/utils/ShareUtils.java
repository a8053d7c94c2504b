/*
 * Builds one ACTION_SEND intent for a file through FileProvider, then either aims it at one
 * package or wraps it in a chooser. Both paths start it with SHARE_REQUEST.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sends a saved picture to another app. Both start the target for a result, so the caller's
 * onActivityResult runs when the user comes back (the editor hides its loader there).
 */
public class ShareUtils {
    /**
     * The request code the caller compares in onActivityResult.
     */
    public static final int SHARE_REQUEST = 1001;

    /** Shares the picture at path straight to the app with package name pkg. */
    public static void shareToApp(Activity activity, String path, String title, String pkg) {
        Intent intent = buildShareIntent(activity, path, title);
        // Only the app with this package receives the intent, and no chooser is shown.
        intent.setPackage(pkg);
        activity.startActivityForResult(intent, SHARE_REQUEST);
    }

    /** Shares the picture at path through the system chooser. */
    public static void shareImage(Activity activity, String path, String title) {
        activity.startActivityForResult(Intent.createChooser(buildShareIntent(activity, path, title), title), SHARE_REQUEST);
    }

    private static Intent buildShareIntent(Activity activity, String path, String title) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path.replace("file://", "")));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        // Lets the receiving app read the content URI through this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
