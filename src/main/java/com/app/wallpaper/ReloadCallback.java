/*
 * Receives the reload check's result; on true it appends the saved pictures to the cleared list,
 * sets totalCount to the new size, and in mode 1 runs handleBackNavigation.
 */
package com.app.wallpaper;

import app.util.AppUtils;

import permission.BooleanCallback;

class ReloadCallback implements BooleanCallback {

    final ReloadTask reloadTask;

    ReloadCallback(ReloadTask reloadTask) {
        this.reloadTask = reloadTask;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            reloadTask.activity.galleryItems.addAll(AppUtils.listSavedPictures());
            reloadTask.activity.totalCount = reloadTask.activity.galleryItems.size();
            if (reloadTask.mode == 1) reloadTask.activity.handleBackNavigation();
        }
    }
}
