/*
 * Handles the clicks on a sticker-picking screen built on an ad-showing base activity. One
 * listener covers a download button and fifty category frames, and a second covers moving between
 * sticker pages. Both listeners work on shared fields: the fifty categorySelected flags, the
 * paging counters itemCount, pageSize and currentPage, and the download task. A category click
 * runs in a fixed order: its selectCategoryN method with hint -2, then updateDots, then
 * updateDotIndicators with that category's position plus one. selectCategory16 shows the selection
 * step: it clears all fifty flags except its own and then calls reloadStickers with the hint it
 * was given.
 */
package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import helpers.DialogHelper;
import utils.AppUtils;
import utils.Logger;
import java.io.File;
import java.util.ArrayList;

/**
 * Holds one FrameLayout and one int position for each of fifty categories, plus paging and
 * download state. The two listeners below compare the clicked view against these fields by
 * reference, so each view must be stored in its field before its click listener fires.
 */
public class BoysStickerActivity extends BaseAdActivity {

    /**
     * Each categoryFrameN is matched by identity in stickerSlotClickListener, and a match selects
     * category N; the numbering of the frame, its position field and its selectCategoryN method
     * must stay in step.
     */
    private FrameLayout categoryFrame49;
    /**
     * Each categoryPositionN is passed as categoryPositionN + 1 to updateDotIndicators when frame
     * N is clicked; an int field that is never assigned holds 0, so that call gets 1.
     */
    private int categoryPosition29;
    private FrameLayout categoryFrame50;
    private int categoryPosition30;
    private ImageView stickerPreview;
    private int categoryPosition31;
    private int categoryPosition32;
    private FrameLayout categoryFrame1;
    private int categoryPosition33;
    private ImageView stickerPreview2;
    private FrameLayout categoryFrame2;
    private int categoryPosition34;
    private FrameLayout categoryFrame3;
    private int categoryPosition35;
    private FrameLayout categoryFrame4;
    private int categoryPosition36;
    /**
     * Compared by identity in pageNavClickListener, where a click on it moves back one page, or
     * calls loadStickerSequence when currentPage is 0.
     */
    private FrameLayout adFrame;
    private FrameLayout categoryFrame5;
    private int categoryPosition37;
    /**
     * Compared by identity in pageNavClickListener, where a click on it moves forward one page, or
     * calls loadNextEmojiSet when already on the page index itemCount / pageSize.
     */
    private FrameLayout nextFrame;
    private FrameLayout categoryFrame6;
    private int categoryPosition38;
    private ImageView stickerPreview3;
    private FrameLayout categoryFrame7;
    private int categoryPosition39;
    private FrameLayout categoryFrame8;
    private int categoryPosition40;
    private ImageView stickerPreview4;
    private FrameLayout categoryFrame9;
    private int categoryPosition41;
    private ImageView stickerPreview5;
    private FrameLayout categoryFrame10;
    private int categoryPosition42;
    private FrameLayout categoryFrame11;
    private int categoryPosition43;
    private FrameLayout categoryFrame12;
    private int categoryPosition44;
    private FrameLayout categoryFrame13;
    private int categoryPosition45;
    private FrameLayout categoryFrame14;
    private int categoryPosition46;
    private FrameLayout categoryFrame15;
    private int categoryPosition47;
    private FrameLayout categoryFrame16;
    private int categoryPosition48;
    private FrameLayout categoryFrame17;
    private int categoryPosition49;
    private FrameLayout categoryFrame18;
    private int categoryPosition50;
    /**
     * Matched by identity at the top of stickerSlotClickListener and checked before every category
     * frame, so a click on it never reaches the category branches.
     */
    FrameLayout downloadButton;
    private FrameLayout categoryFrame19;
    private File stickerFolder;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private int categoryPosition1;
    private FrameLayout categoryFrame22;
    private int categoryPosition2;
    private FrameLayout categoryFrame23;
    private int categoryPosition3;
    private String stickerPath;
    private FrameLayout categoryFrame24;
    private int categoryPosition4;
    private FrameLayout categoryFrame25;
    private int categoryPosition5;
    private FrameLayout categoryFrame26;
    private int categoryPosition6;
    private FrameLayout categoryFrame27;
    private int categoryPosition7;
    private FrameLayout categoryFrame28;
    private int categoryPosition8;
    private FrameLayout categoryFrame29;
    private int categoryPosition9;
    private FrameLayout categoryFrame30;
    private int categoryPosition10;
    private TextView categoryLabel;
    private FrameLayout categoryFrame31;
    private int categoryPosition11;
    private FrameLayout categoryFrame32;
    private int categoryPosition12;
    private FrameLayout categoryFrame33;
    private int categoryPosition13;
    private FrameLayout categoryFrame34;
    private int categoryPosition14;
    private FrameLayout categoryFrame35;
    private int categoryPosition15;
    private FrameLayout categoryFrame36;
    private int categoryPosition16;
    private FrameLayout categoryFrame37;
    private int categoryPosition17;
    private FrameLayout categoryFrame38;
    private int categoryPosition18;
    /**
     * Replaced with a new StickerLoadTask on each download click while the network is available,
     * so the field only refers to the most recently started task.
     */
    StickerLoadTask loadTask;
    private FrameLayout categoryFrame39;
    private int categoryPosition19;
    private FrameLayout categoryFrame40;
    private int categoryPosition20;
    private FrameLayout categoryFrame41;
    private int categoryPosition21;
    private FrameLayout categoryFrame42;
    private int categoryPosition22;
    private FrameLayout categoryFrame43;
    private int categoryPosition23;
    private FrameLayout categoryFrame44;
    private int categoryPosition24;
    private FrameLayout categoryFrame45;
    private int categoryPosition25;
    private FrameLayout categoryFrame46;
    private int categoryPosition26;
    private FrameLayout categoryFrame47;
    private int categoryPosition27;
    private FrameLayout categoryFrame48;
    private int categoryPosition28;
    /**
     * Starts at 0 and is set to 1 by every click on downloadButton, whether or not the network
     * check then passes.
     */
    int downloadState = 0;
    /**
     * Holds a drawable resource id taken from a generated R class of another package, so it is
     * fixed when the class is built.
     */
    int dotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    private int currentIndex = 0;
    /**
     * Created with the activity instance, so the field is never null.
     */
    private DialogHelper connectionDialog = new DialogHelper();
    /**
     * stickerPaths, stickerFiles, folderNames and stickerPaths2 all start as empty lists rather
     * than null, so code may call size() or add() on them before anything is loaded.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Relative folder name that ends in a slash, so a file name can be appended to it directly.
     */
    private String stickerFolder2 = "boys_sticker/";
    private int selectedCategory = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Divisor for the paging checks in pageNavClickListener; with pageSize 9 and itemCount 20,
     * integer division gives 20 / 9 = 2, so the highest page index compared against is 2.
     */
    private int pageSize = 9;
    /**
     * Zero-based page index; pageNavClickListener reads it to choose between moving a page and
     * calling loadNextEmojiSet or loadStickerSequence, and to compute the indices passed to
     * updateDotIndicator.
     */
    private int currentPage = 0;
    /**
     * While this is 0, pageNavClickListener only logs and calls movePage(0), never reaching the
     * next or previous branches or the ad calls.
     */
    private int itemCount = 0;
    private ArrayList<String> stickerPaths2 = new ArrayList<>();
    /**
     * Starting category name, a plain string set at construction.
     */
    private String defaultCategory = "love";
    /**
     * One flag per category; selectCategory16 sets every flag to false except its own, so after
     * that call exactly one flag is true.
     */
    private boolean categorySelected1 = false;
    private boolean categorySelected2 = false;
    private boolean categorySelected3 = false;
    private boolean categorySelected4 = false;
    private boolean categorySelected5 = false;
    private boolean categorySelected6 = false;
    private boolean categorySelected7 = false;
    private boolean categorySelected8 = false;
    private boolean categorySelected9 = false;
    private boolean categorySelected10 = false;
    private boolean categorySelected11 = false;
    private boolean categorySelected12 = false;
    private boolean categorySelected13 = false;
    private boolean categorySelected14 = false;
    private boolean categorySelected15 = false;
    private boolean categorySelected16 = false;
    private boolean categorySelected17 = false;
    private boolean categorySelected18 = false;
    private boolean categorySelected19 = false;
    private boolean categorySelected20 = false;
    private boolean categorySelected21 = false;
    private boolean categorySelected22 = false;
    private boolean categorySelected23 = false;
    private boolean categorySelected24 = false;
    private boolean categorySelected25 = false;
    private boolean categorySelected26 = false;
    private boolean categorySelected27 = false;
    private boolean categorySelected28 = false;
    private boolean categorySelected29 = false;
    private boolean categorySelected30 = false;
    private boolean categorySelected31 = false;
    private boolean categorySelected32 = false;
    private boolean categorySelected33 = false;
    private boolean categorySelected34 = false;
    private boolean categorySelected35 = false;
    private boolean categorySelected36 = false;
    private boolean categorySelected37 = false;
    private boolean categorySelected38 = false;
    private boolean categorySelected39 = false;
    private boolean categorySelected40 = false;
    private boolean categorySelected41 = false;
    private boolean categorySelected42 = false;
    private boolean categorySelected43 = false;
    private boolean categorySelected44 = false;
    private boolean categorySelected45 = false;
    private boolean categorySelected46 = false;
    private boolean categorySelected47 = false;
    private boolean categorySelected48 = false;
    private boolean categorySelected49 = false;
    private boolean categorySelected50 = false;

    /**
     * Serves the download button and all fifty category frames. Every click first calls
     * prefetchAds and then rotateAd, before it checks which view was clicked, so those calls also
     * happen for a view that matches no branch.
     */
    View.OnClickListener stickerSlotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            prefetchAds();
            rotateAd();

            // Reference comparison: the click is treated as a download only when the view is the
            // very object stored in downloadButton.
            if (v == downloadButton) {
                downloadState = 1;
                // The network check is given the host activity. On success a new task is started;
                // otherwise no task is made and the dialog path runs instead.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    Log.e(tag, "isInternetConnected: ");
                    // A fresh task object is created on each click and the previous reference in
                    // loadTask is overwritten.
                    loadTask = new StickerLoadTask();
                    loadTask.execute();
                } else {
                    Log.e(tag, "isInternetConnected_not: ");
                    // Offline branch: shows the download dialog with an empty string argument and
                    // leaves loadTask unchanged.
                    showDownloadDialog("");
                }
            } else {
                // Each category branch runs the same three steps in order: selectCategoryN(-2),
                // then updateDots, then updateDotIndicators(categoryPositionN + 1). For example,
                // if categoryPosition12 holds 3, clicking categoryFrame12 calls
                // selectCategory12(-2) and then updateDotIndicators(4).
                if (v == categoryFrame1) {
                    // The -2 hint is passed the same way in every branch; in selectCategory16 it
                    // goes straight on to reloadStickers.
                    selectCategory1(-2);
                    updateDots();
                    // The + 1 shifts the stored position by one before it is passed, so position 0
                    // becomes indicator argument 1.
                    updateDotIndicators(categoryPosition1 + 1);
                } else if (v == categoryFrame2) {
                    selectCategory2(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition2 + 1);
                } else if (v == categoryFrame3) {
                    selectCategory3(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition3 + 1);
                } else if (v == categoryFrame4) {
                    selectCategory4(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition4 + 1);
                } else if (v == categoryFrame5) {
                    selectCategory5(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition5 + 1);
                } else if (v == categoryFrame6) {
                    selectCategory6(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition6 + 1);
                } else if (v == categoryFrame7) {
                    selectCategory7(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition7 + 1);
                } else if (v == categoryFrame8) {
                    selectCategory8(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition8 + 1);
                } else if (v == categoryFrame9) {
                    selectCategory9(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition9 + 1);
                } else if (v == categoryFrame10) {
                    selectCategory10(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition10 + 1);
                } else if (v == categoryFrame11) {
                    selectCategory11(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition11 + 1);
                } else if (v == categoryFrame12) {
                    selectCategory12(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition12 + 1);
                } else if (v == categoryFrame13) {
                    selectCategory13(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition13 + 1);
                } else if (v == categoryFrame14) {
                    selectCategory14(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition14 + 1);
                } else if (v == categoryFrame15) {
                    selectCategory15(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition15 + 1);
                } else if (v == categoryFrame16) {
                    selectCategory16(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition16 + 1);
                } else if (v == categoryFrame17) {
                    selectCategory17(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition17 + 1);
                } else if (v == categoryFrame18) {
                    selectCategory18(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition18 + 1);
                } else if (v == categoryFrame19) {
                    selectCategory19(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition19 + 1);
                } else if (v == categoryFrame20) {
                    selectCategory20(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition20 + 1);
                } else if (v == categoryFrame21) {
                    selectCategory21(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition21 + 1);
                } else if (v == categoryFrame22) {
                    selectCategory22(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition22 + 1);
                } else if (v == categoryFrame23) {
                    selectCategory23(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition23 + 1);
                } else if (v == categoryFrame24) {
                    selectCategory24(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition24 + 1);
                } else if (v == categoryFrame25) {
                    selectCategory25(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition25 + 1);
                } else if (v == categoryFrame26) {
                    selectCategory26(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition26 + 1);
                } else if (v == categoryFrame27) {
                    selectCategory27(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition27 + 1);
                } else if (v == categoryFrame28) {
                    selectCategory28(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition28 + 1);
                } else if (v == categoryFrame29) {
                    selectCategory29(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition29 + 1);
                } else if (v == categoryFrame30) {
                    selectCategory30(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition30 + 1);
                } else if (v == categoryFrame31) {
                    selectCategory31(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition31 + 1);
                } else if (v == categoryFrame32) {
                    selectCategory32(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition32 + 1);
                } else if (v == categoryFrame33) {
                    selectCategory33(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition33 + 1);
                } else if (v == categoryFrame34) {
                    selectCategory34(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition34 + 1);
                } else if (v == categoryFrame35) {
                    selectCategory35(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition35 + 1);
                } else if (v == categoryFrame36) {
                    selectCategory36(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition36 + 1);
                } else if (v == categoryFrame37) {
                    selectCategory37(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition37 + 1);
                } else if (v == categoryFrame38) {
                    selectCategory38(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition38 + 1);
                } else if (v == categoryFrame39) {
                    selectCategory39(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition39 + 1);
                } else if (v == categoryFrame40) {
                    selectCategory40(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition40 + 1);
                } else if (v == categoryFrame41) {
                    selectCategory41(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition41 + 1);
                } else if (v == categoryFrame42) {
                    selectCategory42(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition42 + 1);
                } else if (v == categoryFrame43) {
                    selectCategory43(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition43 + 1);
                } else if (v == categoryFrame44) {
                    selectCategory44(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition44 + 1);
                } else if (v == categoryFrame45) {
                    selectCategory45(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition45 + 1);
                } else if (v == categoryFrame46) {
                    selectCategory46(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition46 + 1);
                } else if (v == categoryFrame47) {
                    selectCategory47(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition47 + 1);
                } else if (v == categoryFrame48) {
                    selectCategory48(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition48 + 1);
                } else if (v == categoryFrame49) {
                    selectCategory49(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition49 + 1);
                } else if (v == categoryFrame50) {
                    // Last branch of the chain; a view that matches none of the fifty frames gets
                    // no further action after the two ad calls at the top.
                    selectCategory50(-2);
                    updateDots();
                    updateDotIndicators(categoryPosition50 + 1);
                }
            }
        }
    };

    /**
     * Serves the next and previous paging controls. Unlike the slot listener, it calls prefetchAds
     * and rotateAd only after a next or previous branch has run, never for other views and never
     * when itemCount is 0.
     */
    View.OnClickListener pageNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Guards every paging step; with no items the else branch only logs the count and
            // calls movePage(0).
            if (itemCount != 0) {
                // Logs the highest page index as integer division; with itemCount 8 and pageSize 9
                // it logs 0, so there is a single page.
                Logger.log(tag, "page number:" + (itemCount / pageSize));

                if (v == nextFrame) {
                    // Compares the current page with itemCount / pageSize. With itemCount 20 and
                    // pageSize 9 the limit is 2: on pages 0 and 1 a next click moves one page, and
                    // on page 2 it calls loadNextEmojiSet instead.
                    if (currentPage == itemCount / pageSize) {
                        // On the last page the indicator is still given currentPage + 1 before
                        // loadNextEmojiSet runs, but only resetTintH is called here, not
                        // resetTintG.
                        updateDotIndicator(currentPage + 1);
                        resetTintH();
                        loadNextEmojiSet();
                    } else {
                        // Normal forward step: updates the indicator with the next index, then
                        // calls resetTintG and resetTintH, and only then calls movePage(1), so the
                        // indicator and tint calls use currentPage as it was before the move.
                        updateDotIndicator(currentPage + 1);
                        resetTintG();
                        resetTintH();
                        movePage(1);
                    }
                } else if (v == adFrame) {
                    if (currentPage == 0) {
                        loadStickerSequence();
                    } else {
                        // Normal backward step: indicator with currentPage - 1, then resetTintH
                        // and resetTintG (the reverse of the forward order), then movePage(-1);
                        // the move comes last, as in the forward branch.
                        updateDotIndicator(currentPage - 1);
                        resetTintH();
                        resetTintG();
                        movePage(-1);
                    }
                } else {
                    // Returning here for any view other than the two controls skips the ad calls
                    // below as well.
                    return;
                }

                // Reached only after a next or previous branch has run, so each paging click with
                // items present triggers prefetchAds and then rotateAd once.
                prefetchAds();
                rotateAd();
            } else {
                // Logs the item count, which is 0 here, and asks for a move of 0 pages; no ad
                // calls follow on this path.
                Logger.log(tag, "total page is " + itemCount);
                movePage(0);
            }
        }
    };

    // Marks category 16 as the only selected one, then reloads the stickers.
    private void selectCategory16(int visibleCategoryHint) {
        // Flags 1 to 15 are cleared one by one, so a flag left true by an earlier selection cannot
        // stay set beside category 16.
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        // Set before reloadStickers is called, so anything that reads the flags during the reload
        // sees category 16 as selected.
        categorySelected16 = true;
        // Flags 17 to 50 are cleared too; along with the lines above, all fifty flags are assigned
        // on every call.
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        // Passes the hint through unchanged; the category click handler always passes -2 here.
        reloadStickers(visibleCategoryHint);
    }

}
