/*
 * Drives a sticker screen. It reads an optional image path from the launching intent, sets up ads
 * and views, resets shared view state, and loads the sticker directory. If an interstitial was
 * displayed, it shows a progress dialog that cannot be cancelled, kept in a static field so
 * onDestroy can dismiss and clear it. Back navigation cancels the size and download tasks when
 * present, then finishes the host activity. Two helpers count the subfolders of a folder and
 * filter a string array by substring.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.smartmob.six.pack.photo.editor.real.R;

import download.StickerDownloadTask;

import dialog.DownloadCancelListener;
import dialog.DownloadProgressDialog;

import utils.AppUtils;
import utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class StickerActivity extends BaseAdActivity {
    /**
     * Static, so one dialog reference is shared across instances; onDestroy dismisses it if
     * showing and resets it to null.
     */
    public static DownloadProgressDialog downloadDialog;
    int unselectedDotsRes = R.drawable.unselected_dots;

    ArrayList<String> stickerNames2 = new ArrayList<>();

    FileSizeTask loadTask;
    StickerDownloadTask downloadTask;

    private ImageView pageThumb1;
    private ImageView pageThumb2;
    private ImageView pageThumb3;
    private ImageView pageThumb4;
    private ImageView pageThumb5;
    private ImageView pageThumb6;
    private ImageView pageThumb7;
    private ImageView pageThumb8;
    private ImageView pageThumb9;
    private FrameLayout adContainer2;
    private ImageView eleventhStickerView;

    private ImageView imageView;

    private String imagePath;

    private ArrayList<String> directoryNames = new ArrayList<>();

    private int category15Pages;
    private int category16Pages;

    private boolean stateFlag8 = false;
    private boolean stateFlag10 = false;
    private boolean stateFlag15 = false;
    private boolean stateFlag33 = false;

    private TextView categoryLabel20;
    private TextView categoryLabel23;
    private TextView categoryLabel26;
    private TextView categoryLabel27;
    private View categoryIndicator29;

    /**
     * Clears the nine thumbnails in three passes: bitmap, resource id 0, then drawable. Each pass
     * has its own try, so an exception is logged and the later passes still run. Within one pass,
     * a throw skips the remaining views of that pass.
     */
    public void clearImages() {
        try {
            pageThumb1.setImageBitmap(null);
            pageThumb2.setImageBitmap(null);
            pageThumb3.setImageBitmap(null);
            pageThumb4.setImageBitmap(null);
            pageThumb5.setImageBitmap(null);
            pageThumb6.setImageBitmap(null);
            pageThumb7.setImageBitmap(null);
            pageThumb8.setImageBitmap(null);
            pageThumb9.setImageBitmap(null);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            pageThumb1.setImageResource(0);
            pageThumb2.setImageResource(0);
            pageThumb3.setImageResource(0);
            pageThumb4.setImageResource(0);
            pageThumb5.setImageResource(0);
            pageThumb6.setImageResource(0);
            pageThumb7.setImageResource(0);
            pageThumb8.setImageResource(0);
            pageThumb9.setImageResource(0);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            pageThumb1.setImageDrawable(null);
            pageThumb2.setImageDrawable(null);
            pageThumb3.setImageDrawable(null);
            pageThumb4.setImageDrawable(null);
            pageThumb5.setImageDrawable(null);
            pageThumb6.setImageDrawable(null);
            pageThumb7.setImageDrawable(null);
            pageThumb8.setImageDrawable(null);
            pageThumb9.setImageDrawable(null);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void refreshStickers() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader is hidden for every result before the codes are checked.
        toggleLoader(false);
        // Result code 9824 is checked first and finishes the host whatever the request code.
        // Otherwise only request 555 with RESULT_OK forwards the data to this screen's caller and
        // closes it.
        if (resultCode == 9824) {
            getHostActivity().finish();
        } else if (requestCode == 555 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes only through the host's finish.
        // cancel(true) also allows interrupting a task that is already running.
        prefetchAds();
        rotateAd();
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        getHostActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Logger.debug(tag, "onCreate ::");


        Intent intent = getIntent();

        // Without the extra, imagePath stays null.
        if (intent.hasExtra("image_path")) {
            imagePath = intent.getStringExtra("image_path");
        }

        initAdManager();

        initViews();

        // Shared view state is reset and defaults reloaded before the sticker directory is read,
        // so earlier state does not carry into this screen.
        ViewUtils.resetState();
        ViewUtils.loadDefaults();
        loadStickerDirectory();

        if (BaseAdActivity.interstitialDisplayed) {
            downloadDialog = new DownloadProgressDialog(getHostActivity(), "Downloading...", new DownloadCancelListener() {
                @Override
                public void onResult(Boolean isBackPressed) {
                    // The listener only shows a toast and logs; it neither cancels a task nor
                    // closes the screen.
                    Toast.makeText(StickerActivity.this, "on Response::: ", Toast.LENGTH_SHORT).show();
                    Logger.debug(tag, "dialogCancelListener::" + isBackPressed);
                    isBackPressed.booleanValue();
                }
            });
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            downloadDialog.show();
        }

        // The banner is requested only when a network connection is reported.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug(tag, "ONDESTROYYY FRAGMENT");
        Logger.debug(tag, "onDestroy ::");
        // Previews are cleared first, then the dialog, then the thumbnails, all before
        // super.onDestroy.
        clearPreviews();
        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            downloadDialog = null;
        }
        clearImages();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(tag, "onPause ::");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(tag, "onResume ::");
    }

    public int countDirectories(File directory) {
        // The list is rebuilt on each call, so it holds only the names from this folder.
        directoryNames.clear();
        File[] files = directory.listFiles();

        // listFiles returns null for a non-directory or an I/O error; both cases, and an empty
        // folder, give 0.
        if (files != null && files.length > 0) {
            for (int index = 0; index < files.length; index++) {
                // Only subfolders count. For example, a folder holding a/, b/ and c.png gives 2
                // and stores the names "a" and "b".
                if (files[index].isDirectory()) {
                    directoryNames.add(files[index].getName());
                }

            }

        }
        return directoryNames.size();
    }

    public String[] filterContaining(String[] array, String filter) {
        int count = 0;
        // The result has the same length as the input. Matches are packed at the front in their
        // original order, and the slots after them stay null.
        String[] filteredArray = new String[array.length];

        for (int i = 0; i < array.length; i++)
            if (array[i].contains(filter)) {
                filteredArray[count] = array[i];
                count += 1;
            }

        return filteredArray;
    }

}
