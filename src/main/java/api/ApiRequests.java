package api;

import android.content.Context;

import model.FileItem;

/**
 * Builds the addresses the screens load from: a saved picture's file URI for the image loader.
 */
public class ApiRequests {

    public static String getImageUri(Context context, FileItem item) {
        return "file://" + item.filePath;
    }
}
