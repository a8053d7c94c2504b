/*
 * Builds the strings the image screens load from: the list URL and its paging parameters, each
 * image's URL or local file URI, and the file URIs of saved pictures. The server addresses read
 * AdConfig.serverUrl each time they are called, so they depend on AdConfig.init having run first,
 * which MyApplication.onCreate does.
 */
package api;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import app.util.AdConfig;
import model.FileItem;
import model.ImageItem;

/**
 * Builds the addresses the screens load from: the image server's image list and images, from the
 * base-URL setting (AdConfig.serverUrl), and the file URIs of saved pictures for the image loader.
 */
public class ApiRequests {

    public static String getImageUri(Context context, FileItem item) {
        // The context is not used; the stored path is only prefixed with the file scheme.
        return "file://" + item.filePath;
    }

    /** A saved picture's file (local), or the server's image asked for at the given size. */
    public static String getImageUrl(Context context, ImageItem item, int size, boolean local) {
        // A local item ignores size and uses its path field; a remote item uses its name field.
        if (local) {
            return "file://" + item.path;
        }
        // For example, name "a.jpg" and size 1080 give serverUrl + "wallpapers/a.jpg?size=1080".
        // The name is added as it is, without URL encoding.
        return AdConfig.serverUrl + "wallpapers/" + item.name + "?size=" + size;
    }

    /** The image-list request: count images from offset. */
    public static RequestParams getImagesParams(Context context, String offset, String count) {
        RequestParams params = new RequestParams();
        // offset and count are sent as the strings the caller passes, with no check.
        params.put("offset", offset);
        params.put("count", count);
        return params;
    }

    public static String getImagesUrl(Context context) {
        return AdConfig.serverUrl + "wallpaper/images";
    }
}
