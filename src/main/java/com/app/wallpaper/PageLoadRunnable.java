/*
 * Reloads the gallery on the handler: it clears imageData first, then asks permissionHelper to
 * check requiredPermissions, and PageLoadCallback refills the list and applies the direction.
 */
package com.app.wallpaper;

class PageLoadRunnable implements Runnable {

    final MyGalleryActivity activity;
    final int direction;
    PageLoadRunnable(MyGalleryActivity myGalleryActivity, int direction) {
        this.activity = myGalleryActivity;
        this.direction = direction;
    }

    @Override
    public void run() {
        activity.imageData.clear();
        activity.permissionHelper.checkPermissions(activity.requiredPermissions, new PageLoadCallback(this));
    }
}
