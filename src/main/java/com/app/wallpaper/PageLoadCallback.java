/*
 * Handles the permission result for a PageLoadRunnable. If access is granted, it appends the saved
 * pictures to the cleared imageData, changes page in the runnable's direction and updates the
 * no-media text; otherwise the list stays empty.
 */
package com.app.wallpaper;

import app.util.AppUtils;

import permission.BooleanCallback;

class PageLoadCallback implements BooleanCallback {

    final PageLoadRunnable runnable;

    PageLoadCallback(PageLoadRunnable pageLoadRunnable) {
        this.runnable = pageLoadRunnable;
    }

    @Override
    public void onResult(boolean canOpen) {
        if (canOpen) {
            runnable.activity.imageData.addAll(AppUtils.listSavedPictures());
            runnable.activity.changePage(runnable.direction);
            runnable.activity.updateNoMediaVisibility();

        }
    }
}
