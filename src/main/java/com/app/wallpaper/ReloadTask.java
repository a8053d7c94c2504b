/*
 * Posted by reloadGallery, it clears the gallery list, then starts the check whose ReloadCallback
 * refills it, carrying the mode along.
 */
package com.app.wallpaper;

class ReloadTask implements Runnable {
    final ImageDetailsGalleryActivity activity;
    final int mode;

    ReloadTask(ImageDetailsGalleryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.galleryItems.clear();
        activity.permissionHelper.checkPermissions(activity.requiredPermissions, new ReloadCallback(this));
    }
}
