/*
 * Plain holder; DownloadTask reads the image's name and title and passes the request back.
 */
package model;

/**
 * One image to download, and what to do with the file afterwards.
 */
public class DownloadRequest {
    public ImageItem image;
    public boolean setAsWallpaper;
    public boolean share;
}
