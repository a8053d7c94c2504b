/*
 * Holds a saved file's path and its last-modified time.
 */
package model;

/**
 * A picture the app has saved, as AppUtils.listAppPictures lists it; passed between the My Works
 * screens as JSON.
 */
public class FileItem {
    public String filePath;
    public long lastModified;
}
