/*
 * Drives a practice-image picker screen: it keeps a one-hot set of mode flags, fills slot views
 * from directory names and keyword image URIs, offers a dialog that starts a StickerDownloadTask,
 * and passes a picked entry to openCroppedImage. Each selectModeFlagN method and
 * selectCategoryEnabled1 clears all the other flags, sets its own, and then calls reloadFromPage
 * with the index it was given. The slot lists directoryNames, keywordCodes, sceneItems, entryViews
 * and slotPictures are all read by the same slot index, so they must be filled in matching order
 * before updateSlotLabel or loadKeywordImage runs. A finished download deletes the downloaded file
 * for categoryPage, stores a size count in preferences, empties the image caches and recreates the
 * activity.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import dialog.DialogHelper;

import download.StickerDownloadTask;

import imageload.ImageLoadListener;

import loadstate.LoadFailure;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.util.AdConfig;
import util.AppUtils;
import util.Logger;
import app.util.PrefKeys;

public class PracticeImageActivity extends BaseAdActivity {

    // region Header / footer views
    private TextView currentPage;
    private ImageView previewImageView;
    private ImageView resultImageView;
    private ImageView prevPageButton;
    private ImageView nextPageButton;
    private ImageView previewImage2;
    private ImageView previewImage3;
    private ImageView previewImage8;
    private ImageView downloadIcon;
    private ImageView headerImage;
    // endregion

    // region Mode indicators (one per mode flag)
    private View modeIndicator1, modeIndicator2, modeIndicator3, modeIndicator4, modeIndicator5,
            modeIndicator6, modeIndicator7, modeIndicator8, modeIndicator9, modeIndicator10,
            modeIndicator11, modeIndicator12, modeIndicator13, modeIndicator14, modeIndicator15,
            modeIndicator16, modeIndicator17, modeIndicator18, modeIndicator19, modeIndicator20,
            modeIndicator21, modeIndicator22, modeIndicator23, modeIndicator24, modeIndicator25,
            modeIndicator26, modeIndicator27, modeIndicator28, modeIndicator29, modeIndicator30,
            modeIndicator31, modeIndicator32, modeIndicator33, modeIndicator34, modeIndicator35,
            modeIndicator36, modeIndicator37, modeIndicator38, modeIndicator39, modeIndicator40,
            modeIndicator41, modeIndicator42, modeIndicator43, modeIndicator44, modeIndicator45,
            modeIndicator46, modeIndicator47, modeIndicator48, modeIndicator49, modeIndicator50;
    // endregion

    // region Counters
    private int flashAdCount;
    private int cartoonAdCount;
    private int neonAdCount;
    private int popArtAdCount;
    private int frostAdCount;
    private int warholAdCount;
    private int popSunAdCount;
    private int popCartoonAdCount;
    // endregion

    // region Slot structures
    private ArrayList<FrameLayout> sceneItems = new ArrayList<>();
    /**
     * entryViews and slotPictures, like sceneItems above, are per-slot view lists read by index.
     * updateSlotLabel writes labels into entryViews, and loadKeywordImage puts loaded bitmaps into
     * slotPictures.
     */
    private ArrayList<TextView> entryViews = new ArrayList<>();
    private ArrayList<ImageView> slotPictures = new ArrayList<>();
    HorizontalScrollView emojiScrollView;
    // endregion

    // region State
    private int currentSlot = 0;
    /**
     * Helper that startDownload uses to show the no-connection message; one instance serves the
     * whole activity.
     */
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * Relative folder that startDownload appends to PrefKeys.rootPath, both for activePath and for
     * the file it deletes. The trailing slash is needed so the appended file name lands inside the
     * folder instead of being glued onto the folder name.
     */
    private String IMAGES_FOLDER = "practice/";
    /**
     * Index into AdConfig.downloadFileNames and AdConfig.sizePrefKeys, and also passed to
     * StickerDownloadTask. If it is out of range for either array when onFinish runs, the lookup
     * throws inside the try, and the size save and recreate are skipped.
     */
    private int categoryPage = 0;
    /**
     * Assigned in the download callback as rootPath + IMAGES_FOLDER, just before that folder is
     * listed.
     */
    String activePath;
    /**
     * Read by slot in updateSlotLabel. Its size decides which sceneItems are shown, so the entry
     * at index i pairs with sceneItems.get(i) and entryViews.get(i).
     */
    ArrayList<String> directoryNames = new ArrayList<>();
    /**
     * Read by slot in loadKeywordImage; each entry is passed to imageLoader.loadImage as the image
     * URI for slotPictures.get(slot).
     */
    ArrayList<String> keywordCodes = new ArrayList<>();
    /**
     * Emptied in the download callback just before listDataFiles is called on the folder.
     */
    private ArrayList<File> listFile = new ArrayList<>();
    /**
     * Read by position in selectStickerItem; a position at or past its size opens nothing.
     */
    private ArrayList<String> imagePaths2 = new ArrayList<>();
    private File sourceFile;
    /**
     * Holds the latest task created by startDownload; each call replaces it with a new task.
     */
    StickerDownloadTask downloadTask;
    private String[] fileNames = new String[0];
    int unselectedDotResource = R.drawable.unselected_dots;
    // endregion

    // region Mode flags (only one is set at a time)
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false;
    /**
     * Along with the line above, fifty mode flags that the selector methods keep one-hot: each
     * selector sets its own flag true and every other flag false.
     */
    private boolean modeFlag6 = false, modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false;
    private boolean modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false, modeFlag15 = false;
    private boolean modeFlag16 = false, modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false;
    private boolean modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false, modeFlag25 = false;
    private boolean modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false;
    private boolean modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false;
    private boolean modeFlag36 = false, modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false;
    private boolean modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false, modeFlag45 = false;
    private boolean modeFlag46 = false, modeFlag47 = false, modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;
    // endregion

    private void selectModeFlag19(int index) {
        // Clears modeFlag1 to modeFlag18, sets modeFlag19 and clears modeFlag20 to modeFlag50, so
        // afterwards modeFlag19 is the only true flag whatever was set before. Adding a flag means
        // adding a reset line to every selector to keep that rule.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = true;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        // Runs after all fifty assignments, so reloadFromPage(index) sees the finished flag state;
        // index is passed on unchanged.
        reloadFromPage(index);
    }

    /**
     * Same reset-then-reload pattern with modeFlag1 as the only true flag, followed by
     * reloadFromPage(index).
     */
    private void selectCategoryEnabled1(int index) {
        modeFlag1 = true;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Makes modeFlag20 the single true flag, then reloads from index. Two calls in a row leave the
     * same flag state and reload twice.
     */
    private void selectModeFlag20(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = true;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * One-hot selector for modeFlag21; index is passed to reloadFromPage with no range check here.
     */
    private void selectModeFlag21(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = true;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Leaves modeFlag22 as the only true flag before the reload with the caller's index.
     */
    private void selectModeFlag22(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = true;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * modeFlag23 selector. The reset lines name every flag one by one, so a flag left out of a
     * selector would stay true next to the newly set one.
     */
    private void selectModeFlag23(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = true;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * After these assignments modeFlag24 is the only true flag, and reloadFromPage(index) runs
     * last.
     */
    private void selectModeFlag24(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = true;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Same sequence for modeFlag25: reset all flags, set one, then call reloadFromPage(index).
     */
    private void selectModeFlag25(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = true;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /** Hides all mode indicators. */
    private void hideAllOverlays() {
        // INVISIBLE, unlike GONE, keeps each indicator's layout space, so hiding them does not
        // shift neighbouring views. Every field must already point to a view: a null indicator
        // throws NullPointerException at its line and leaves the ones after it unchanged.
        modeIndicator1.setVisibility(View.INVISIBLE);
        modeIndicator2.setVisibility(View.INVISIBLE);
        modeIndicator3.setVisibility(View.INVISIBLE);
        modeIndicator4.setVisibility(View.INVISIBLE);
        modeIndicator5.setVisibility(View.INVISIBLE);
        modeIndicator6.setVisibility(View.INVISIBLE);
        modeIndicator7.setVisibility(View.INVISIBLE);
        modeIndicator8.setVisibility(View.INVISIBLE);
        modeIndicator9.setVisibility(View.INVISIBLE);
        modeIndicator10.setVisibility(View.INVISIBLE);
        modeIndicator11.setVisibility(View.INVISIBLE);
        modeIndicator12.setVisibility(View.INVISIBLE);
        modeIndicator13.setVisibility(View.INVISIBLE);
        modeIndicator14.setVisibility(View.INVISIBLE);
        modeIndicator15.setVisibility(View.INVISIBLE);
        modeIndicator16.setVisibility(View.INVISIBLE);
        modeIndicator17.setVisibility(View.INVISIBLE);
        modeIndicator18.setVisibility(View.INVISIBLE);
        modeIndicator19.setVisibility(View.INVISIBLE);
        modeIndicator20.setVisibility(View.INVISIBLE);
        modeIndicator21.setVisibility(View.INVISIBLE);
        modeIndicator22.setVisibility(View.INVISIBLE);
        modeIndicator23.setVisibility(View.INVISIBLE);
        modeIndicator24.setVisibility(View.INVISIBLE);
        modeIndicator25.setVisibility(View.INVISIBLE);
        modeIndicator26.setVisibility(View.INVISIBLE);
        modeIndicator27.setVisibility(View.INVISIBLE);
        modeIndicator28.setVisibility(View.INVISIBLE);
        modeIndicator29.setVisibility(View.INVISIBLE);
        modeIndicator30.setVisibility(View.INVISIBLE);
        modeIndicator31.setVisibility(View.INVISIBLE);
        modeIndicator32.setVisibility(View.INVISIBLE);
        modeIndicator33.setVisibility(View.INVISIBLE);
        modeIndicator34.setVisibility(View.INVISIBLE);
        modeIndicator35.setVisibility(View.INVISIBLE);
        modeIndicator36.setVisibility(View.INVISIBLE);
        modeIndicator37.setVisibility(View.INVISIBLE);
        modeIndicator38.setVisibility(View.INVISIBLE);
        modeIndicator39.setVisibility(View.INVISIBLE);
        modeIndicator40.setVisibility(View.INVISIBLE);
        modeIndicator41.setVisibility(View.INVISIBLE);
        modeIndicator42.setVisibility(View.INVISIBLE);
        modeIndicator43.setVisibility(View.INVISIBLE);
        modeIndicator44.setVisibility(View.INVISIBLE);
        modeIndicator45.setVisibility(View.INVISIBLE);
        modeIndicator46.setVisibility(View.INVISIBLE);
        modeIndicator47.setVisibility(View.INVISIBLE);
        modeIndicator48.setVisibility(View.INVISIBLE);
        modeIndicator49.setVisibility(View.INVISIBLE);
        modeIndicator50.setVisibility(View.INVISIBLE);
    }

    /**
     * modeFlag26 ends as the only true flag, and index goes straight to reloadFromPage.
     */
    private void selectModeFlag26(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = true;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    /** Applies a drawable resource to a view. */
    private void applyImageResource(ImageView view, int resourceId) {
        // Thin wrapper over setImageResource; view must not be null.
        view.setImageResource(resourceId);
    }

    // region Download dialog
    private void showDownloadDialog(String packageSize) {
        // The dialog is themed through AppUtils.getDialogThemeContext for the host activity.
        // packageSize must not be null, because isEmpty is called on it below.
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(getHostActivity()));
        // Android requires window features to be requested before setContentView, which is why
        // this call comes before the layout is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All the remaining setup, including inflating, showing and attaching listeners, sits
        // inside this check. If the dialog has no window, nothing is shown and no listener is
        // attached.
        if (dialog.getWindow() != null) {
            // The transparent background together with MATCH_PARENT on both axes means only the
            // inflated layout's own drawing is visible, across the full screen, with no default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Inflated with a null parent because setContentView attaches it later; the views
            // below are looked up in this tree, not in the activity layout.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView dialogTitle = (TextView) dialogView.findViewById(R.id.tvTitleText);
            dialogTitle.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
            ImageView closeButton = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            TextView downloadNowButton = (TextView) dialogView.findViewById(R.id.txt_now);
            TextView cancelButton = (TextView) dialogView.findViewById(R.id.txt_later);
            TextView messageText = (TextView) dialogView.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line completely. For example, "12" shows the
            // download_sub_mb_msg string followed by "12 MB.".
            if (packageSize.isEmpty()) {
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setText(getString(R.string.download_sub_mb_msg) + packageSize + " MB.");
            }
            dialog.setContentView(dialogView);
            // Listeners are attached after show(); this still works because clicks are delivered
            // later on the UI thread, after this method has returned.
            dialog.show();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Dismisses first, so the dialog is gone whether startDownload then creates the task
            // or shows the connection message.
            downloadNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startDownload();
                }
            });
            // The close icon and the later button only dismiss; neither starts a download.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
    // endregion

    private void selectModeFlag27(int index) {
        // Selector for modeFlag27, following the same clear-all, set-one, reload order as the
        // others.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = true;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    // region Slot label updater
    private void updateSlotLabel(int slot) {
        // Shows the scene item only when directoryNames has an entry for slot; otherwise it is
        // collapsed with GONE and takes no space. slot must still be a valid index into
        // sceneItems, and into entryViews when a label is set.
        if (directoryNames.size() > slot) {
            // A name without an underscore keeps whatever text the entry view already has, but the
            // item is still made visible.
            if (directoryNames.get(slot).contains("_")) {
                // Takes the text after the first underscore and capitalises its first character:
                // "03_sea_life" gives "sea_life" and then "Sea_life". At least one character must
                // follow that underscore for substring(0, 1) to succeed.
                String label = directoryNames.get(slot).substring(directoryNames.get(slot).indexOf("_") + 1);
                label = label.substring(0, 1).toUpperCase() + label.substring(1);
                entryViews.get(slot).setText(label);
            }
            sceneItems.get(slot).setVisibility(View.VISIBLE);
        } else {
            sceneItems.get(slot).setVisibility(View.GONE);
        }
    }
    // endregion

    private void startDownload() {
        // Network availability is checked once at the start. Without a connection no task is
        // created, and dialogHelper shows the connection_title and connection_not_available
        // strings instead.
        if (AppUtils.isNetworkAvailable(this.getHostActivity())) {
            // The task receives this activity, a true flag and categoryPage. Only onFinish does
            // any work; the prepare and step callbacks are empty.
            downloadTask = new StickerDownloadTask(PracticeImageActivity.this, true, categoryPage,
                    new StickerDownloadTask.TaskCallbacks() {
                        @Override
                        public void onPrepare() {
                        }

                        @Override
                        public void onFinish() {
                            // Rebuilt here after the download, from PrefKeys.rootPath and
                            // IMAGES_FOLDER.
                            activePath = PrefKeys.rootPath + IMAGES_FOLDER;
                            File dirFile = new File(activePath);
                            // Emptied just before the folder is listed, so listFile holds nothing
                            // from before this download when listDataFiles runs.
                            listFile.clear();
                            try {
                                // Deletes the file named by
                                // AdConfig.downloadFileNames[categoryPage] inside the folder
                                // before listing it. File.delete returns false instead of throwing
                                // when the file is missing, so a missing file does not stop the
                                // steps below.
                                new File(PrefKeys.rootPath + IMAGES_FOLDER + AdConfig.downloadFileNames[categoryPage]).delete();
                                // The int returned for the folder is logged and then stored under
                                // AdConfig.sizePrefKeys[categoryPage], replacing any earlier value
                                // for that category.
                                int fileSize = listDataFiles(dirFile);
                                Logger.debug(tag, "--==stickerSizeAfterDownload==--" + fileSize);
                                AppUtils.putIntPref(getHostActivity(), AdConfig.sizePrefKeys[categoryPage], fileSize);
                                // Both caches are emptied before recreate(), so the rebuilt
                                // activity cannot get images from the caches as they were before
                                // the download.
                                imageLoader.clearMemoryCache();
                                imageLoader.clearDiskCache();
                                // Recreating the activity reruns its setup, so the screen is
                                // rebuilt after the download. This is skipped if any earlier step
                                // in the block throws, because the catch only logs.
                                getHostActivity().recreate();
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }

                        @Override
                        public void onStepStart() {
                        }
                    });
            downloadTask.execute();
        } else {
            dialogHelper.showMessage(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * modeFlag28 becomes the only true flag, then the page reloads from index.
     */
    private void selectModeFlag28(int index) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = true;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    // region Keyword image loader
    private void loadKeywordImage(final int slot) {
        // Only slots with a keywordCodes entry start a load; for other slots, slotPictures keeps
        // whatever it already shows.
        if (keywordCodes.size() > slot) {
            // slot is final because the anonymous listener reads it when loading completes, which
            // can happen after this method has returned.
            imageLoader.loadImage(keywordCodes.get(slot), new ImageLoadListener() {

                // Failures, start events and cancellations are ignored, leaving the slot picture
                // unchanged.
                @Override
                public void onLoadingFailed(String imageUri, View view, LoadFailure failReason) {
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The bitmap goes to slotPictures.get(slot), not to the callback's view
                    // argument, so slot must be a valid index into slotPictures when loading
                    // completes.
                    slotPictures.get(slot).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }
    }
    // endregion

    // region Utility
    /** Rounds a float to the given number of decimal places using HALF_EVEN. */
    public static float roundToScale(float value, int decimalPlaces) {
        // new BigDecimal(float) widens the float to double and keeps its exact binary value. So
        // 2.345f becomes 2.34500002861... and rounds to 2.35 at two places, not to 2.34.
        BigDecimal bigDecimal = new BigDecimal(value);
        // HALF_EVEN only matters on exact ties: at zero places, 2.5f gives 2 and 3.5f gives 4. A
        // negative decimalPlaces rounds to tens, hundreds and so on, so 1234f with -2 gives 1200.
        bigDecimal = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_EVEN);
        // The result is the nearest float to the rounded decimal, so 2.35 comes back as a float
        // that is only close to 2.35.
        return bigDecimal.floatValue();
    }
    // endregion

    private void selectModeFlag29(int index) {
        // modeFlag29 selector: every other flag is cleared before reloadFromPage(index) runs.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = true;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadFromPage(index);
    }

    // region Selection dispatcher
    private void selectStickerItem(int position) {
        // Both ad calls run on every selection, even when position is out of range and nothing
        // opens.
        prefetchAds();
        rotateAd();
        // Positions at or beyond imagePaths2.size() open nothing, and no log line is written for
        // them.
        if (position < imagePaths2.size()) {
            Logger.debug(tag, "stickerData.get(position)" + imagePaths2.get(position));
            // Any exception thrown by openCroppedImage for the chosen path is logged here and not
            // rethrown.
            try {
                openCroppedImage(imagePaths2.get(position));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
    // endregion
}
