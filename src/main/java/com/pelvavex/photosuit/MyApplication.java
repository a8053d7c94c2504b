/*
 * Runs once per process, before any activity, and sets things up in a fixed order: storage root,
 * then server and pack URLs, then the image loader. It also offers media-store helpers and an
 * image list that the wallpaper screens share. The list is kept only in memory and is lost when
 * the process ends.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Application;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.PrefKeys;
import model.ImageItem;

/**
 * The application: sets the storage root, the pack URLs and the image loader at start, keeps the
 * media store in step with the files the app writes or removes, and holds the image list that the
 * wallpaper screens hand on to each other.
 */
public class MyApplication extends Application {
    private ArrayList<ImageItem> imageList = new ArrayList<>();
    /**
     * Stays 0 until setTotalImages is called.
     */
    private int totalImages = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // PrefKeys runs first so the storage paths exist, and AdConfig next so the URLs are set
        // before any screen reads them.
        PrefKeys.init(this);
        AdConfig.init(this);
        AppUtils.getImageLoader(this);
    }

    public void addToMediaStore(File file) {
        // The scan runs asynchronously with no callback, so the file shows up in galleries once
        // the scan finishes.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
    }

    public void removeFromMediaStore(File file) {
        // Deletes the rows whose DATA equals the absolute path; when no row matches, nothing is
        // deleted.
        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});
    }

    /** Shows message to the user over activity, as a short toast. */
    public void showActivityAd(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void setImageList(ArrayList<ImageItem> images) {
        // The list is copied, so later changes to the caller's list do not reach the stored one.
        imageList = new ArrayList<>(images);
    }

    public Collection<ImageItem> getImageList() {
        // Returns the stored list itself, not a copy, so a caller's changes affect what later
        // callers see.
        return imageList;
    }

    public void setTotalImages(int total) {
        totalImages = total;
    }

    public int getTotalImages() {
        return totalImages;
    }
}
