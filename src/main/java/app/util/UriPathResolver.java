/*
 * Resolves a picked image Uri in three tries: the path of a file Uri, then the media store's DATA
 * column, then a copy of the content in the cache folder. A failure in the query is logged and
 * falls through to the copy; null comes back only when the copy cannot be made.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked image's Uri into a file path that the editor can open. */
public class UriPathResolver {

    /**
     * A file Uri gives its path; a content Uri gives the media store's file path when it has one,
     * else a copy of the content in the cache folder. Returns null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        // With no Uri there is nothing to read, and the method returns null.
        if (uri == null) return null;
        // A file Uri's path is returned without checking that the file exists.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor, and a null cursor is handled by the check below.
        // The DATA column can be empty or point to a file the app may not read, so the path is
        // tested with canRead before it is used.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // A timestamped name gives each call a new file. The name ends in .jpg whatever the
        // content type is.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // A provider can return a null stream, and the method then returns null.
            if (in == null) return null;
            // The content is copied in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }
}
