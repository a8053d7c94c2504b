/*
 * Routes taps on a screen of category tiles, a download-more tile and two page arrows, and keeps
 * the paging and selection state those taps change. tileClickListener refreshes header and footer
 * first, then calls the tapped tile's own method with -2, followed by updateDotColors and
 * updateStepDots with that category's page count plus one. pageNavClickListener derives the last
 * page index as categoryIndex / itemsPerPage. Between the first and last page it steps with
 * changePage; at the ends it hands off to loadNextCategory or loadStickerSet. resetStickerState
 * shows the flag pattern: write every selection flag, leaving one set, then call resetAndReload
 * with the caller's argument.
 */
package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import helper.DialogHelper;
import util.AppUtils;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Every tile is its own field, so adding a category means a new field, a new branch in
 * tileClickListener, a new page counter and a new flag that resetStickerState also clears.
 */
public class StickerActivity extends BaseActivity {

    /**
     * Tiles are matched by reference in tileClickListener; a view that equals none of these fields
     * falls through every branch and only gets the header and footer refresh.
     */
    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    private FrameLayout categoryFrame5;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    /**
     * These twelve tiles play the same role as the categoryFrame fields and continue their
     * numbering, so stickerTile37 pairs with category36Pages and showBorderPanel.
     */
    private FrameLayout stickerTile37;
    private FrameLayout stickerTile38;
    private FrameLayout stickerTile39;
    private FrameLayout stickerTile40;
    private FrameLayout stickerTile41;
    private FrameLayout stickerTile42;
    private FrameLayout stickerTile43;
    private FrameLayout stickerTile44;
    private FrameLayout stickerTile45;
    private FrameLayout stickerTile46;
    private FrameLayout stickerTile47;
    private FrameLayout stickerTile48;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    /**
     * pageNavClickListener treats taps on this view as the backward step, mirroring nextFrame as
     * the forward step.
     */
    private FrameLayout adContainer2;
    private FrameLayout nextFrame;
    private ImageView prevArrowImage;
    private ImageView nextArrowImage;
    private ImageView previewImage;
    private ImageView stickerImage;
    private ImageView selectedImage;
    private TextView titleText;
    private File stickerDir;
    private String selectedStickerPath;
    /**
     * Counters are numbered one lower than their tiles: categoryFrame1 reads category0Pages, and
     * tile N reads the counter numbered N-1, passing it plus one to updateStepDots.
     */
    private int  category0Pages;
    private int  category1Pages;
    private int  category2Pages;
    private int  category3Pages;
    private int  category4Pages;
    private int  category5Pages;
    private int  category6Pages;
    private int  category7Pages;
    private int  category8Pages;
    private int  category9Pages;
    private int  category10Pages;
    private int  category11Pages;
    private int  category12Pages;
    private int  category13Pages;
    private int  category14Pages;
    private int  category15Pages;
    private int  category16Pages;
    private int  category17Pages;
    private int  category18Pages;
    private int  category19Pages;
    private int  category20Pages;
    private int  category21Pages;
    private int  category22Pages;
    private int  category23Pages;
    private int  category24Pages;
    private int  category25Pages;
    private int  category26Pages;
    private int  category27Pages;
    private int  category28Pages;
    private int  category29Pages;
    private int  category30Pages;
    private int  category31Pages;
    private int  category32Pages;
    private int  category33Pages;
    private int  category34Pages;
    private int  category35Pages;
    private int  category36Pages;
    private int  category37Pages;
    private int  category38Pages;
    private int  category39Pages;
    private int  category40Pages;
    private int  category41Pages;
    private int  category42Pages;
    private int  category43Pages;
    private int  category44Pages;
    private int  category45Pages;
    private int  category46Pages;
    private int  category47Pages;
    private int  category48Pages;
    private int  category49Pages;
    /**
     * Replaced with a fresh FileSizeTask on each download-more tap that passes the network check;
     * the previous instance is dropped without being touched.
     */
    FileSizeTask loadTask;
    FrameLayout downloadMoreFrame;
    /**
     * Starts at 0 and is set to 1 on any download-more tap, before the network check, so it reads
     * 1 even when the offline dialog was shown instead of starting the task.
     */
    int downloadState = 0;
    /**
     * Drawable resource id resolved from another package's R class when the field is initialised.
     */
    int unselectedDotsRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    private int initialLoadIndex = 0;
    private DialogHelper cacheHelper = new DialogHelper();
    private ArrayList<String>stickerNames = new ArrayList<>();
    private String stickerFolder = "stickers/";
    private int currentIndex = 0;
    private ArrayList<File> stickerFiles = new java.util.ArrayList();
    private ArrayList<String>directoryNames = new ArrayList<>();
    /**
     * Divisor for the last page index in pageNavClickListener; with 9, a categoryIndex of 1 to 8
     * gives page 0 and 9 to 17 gives page 1.
     */
    private int itemsPerPage = 9;
    /**
     * Compared with categoryIndex / itemsPerPage to decide whether a forward tap pages within the
     * category or moves on, and with 0 for a backward tap.
     */
    private int currentPage = 0;
    /**
     * Zero is a special case in pageNavClickListener: any tap then skips the arrow handling and
     * calls changePage(0).
     */
    private int categoryIndex = 0;
    private ArrayList<String>stickerPaths = new ArrayList<>();
    private String defaultCategory = "love";
    /**
     * Selection flags numbered 1 to 50; resetStickerState writes all of them and sets only
     * stateFlag16, so a new flag must be cleared there too.
     */
    private boolean stateFlag1 = false;
    private boolean stateFlag2 = false;
    private boolean stateFlag3 = false;
    private boolean stateFlag4 = false;
    private boolean stateFlag5 = false;
    private boolean stateFlag6 = false;
    private boolean stateFlag7 = false;
    private boolean stateFlag8 = false;
    private boolean stateFlag9 = false;
    private boolean stateFlag10 = false;
    private boolean stateFlag11 = false;
    private boolean stateFlag12 = false;
    private boolean stateFlag13 = false;
    private boolean stateFlag14 = false;
    private boolean stateFlag15 = false;
    private boolean stateFlag16 = false;
    /**
     * These three sit at positions 17 to 19 of the flag series and are cleared together with the
     * numbered flags, so they act as selection flags whatever their names say.
     */
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean alignPanelVisible = false;
    private boolean stateFlag20 = false;
    private boolean stateFlag21 = false;
    private boolean stateFlag22 = false;
    private boolean stateFlag23 = false;
    private boolean stateFlag24 = false;
    private boolean stateFlag25 = false;
    private boolean stateFlag26 = false;
    private boolean stateFlag27 = false;
    private boolean stateFlag28 = false;
    private boolean stateFlag29 = false;
    private boolean stateFlag30 = false;
    private boolean stateFlag31 = false;
    private boolean stateFlag32 = false;
    private boolean stateFlag33 = false;
    private boolean stateFlag34 = false;
    private boolean stateFlag35 = false;
    private boolean stateFlag36 = false;
    private boolean stateFlag37 = false;
    private boolean stateFlag38 = false;
    private boolean stateFlag39 = false;
    private boolean stateFlag40 = false;
    private boolean stateFlag41 = false;
    private boolean stateFlag42 = false;
    private boolean stateFlag43 = false;
    private boolean stateFlag44 = false;
    private boolean stateFlag45 = false;
    private boolean stateFlag46 = false;
    private boolean stateFlag47 = false;
    private boolean stateFlag48 = false;
    private boolean stateFlag49 = false;
    private boolean stateFlag50 = false;
    /**
     * The fields are compared in order and the first match wins; each category branch has the same
     * three steps: the tile's own method with -2, updateDotColors, then updateStepDots with the
     * matching page count plus one.
     */
    View.OnClickListener tileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Runs for every tap, including download-more and views that match no branch, so
            // header and footer are refreshed before any selection state changes.
            refreshHeader();
            refreshFooter();

            if (view == downloadMoreFrame) {
                Log.e(tag, "frm_download_more: ");
                // Recorded before the connectivity check, so both the online and offline paths
                // leave downloadState at 1.
                downloadState = 1;
                // Connectivity is checked through getHostActivity(); only when a network is
                // reported is a new FileSizeTask created and executed.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    Log.e(tag, "RetrieveFeedTask: ");
                    loadTask = new FileSizeTask();
                    loadTask.execute();
                } else {
                    Log.e(tag, "isInternetConnected_not: ");
                    // Offline, the dialog is called with an empty string and no task is created,
                    // so loadTask keeps whatever it held before.
                    StickerActivity.this.showDownloadDialog("");
                }
            } else if (view == categoryFrame1) {
                // Every category method receives -2 here, the same argument resetStickerState
                // forwards unchanged to resetAndReload.
                enterModeE(-2);
                updateDotColors();
                // With category0Pages at 2, updateStepDots receives 3.
                updateStepDots(category0Pages + 1);
            } else if (view == categoryFrame2) {
                showMainPanel(-2);
                updateDotColors();
                updateStepDots(category1Pages + 1);
            } else if (view == categoryFrame3) {
                showSizePanel(-2);
                updateDotColors();
                updateStepDots(category2Pages + 1);
            } else if (view == categoryFrame4) {
                activateMode30(-2);
                updateDotColors();
                updateStepDots(category3Pages + 1);
            } else if (view == categoryFrame5) {
                activateMode05(-2);
                updateDotColors();
                updateStepDots(category4Pages + 1);
            } else if (view == categoryFrame6) {
                activateMode06(-2);
                updateDotColors();
                updateStepDots(category5Pages + 1);
            } else if (view == categoryFrame7) {
                enterModeR(-2);
                updateDotColors();
                updateStepDots(category6Pages + 1);
            } else if (view == categoryFrame8) {
                enterModeS(-2);
                updateDotColors();
                updateStepDots(category7Pages + 1);
            } else if (view == categoryFrame9) {
                enterModeT(-2);
                updateDotColors();
                updateStepDots(category8Pages + 1);
            } else if (view == categoryFrame10) {
                enterModeU(-2);
                updateDotColors();
                updateStepDots(category9Pages + 1);
            } else if (view == categoryFrame11) {
                enterModeV(-2);
                updateDotColors();
                updateStepDots(category10Pages + 1);
            } else if (view == categoryFrame12) {
                enterModeW(-2);
                updateDotColors();
                updateStepDots(category11Pages + 1);
            } else if (view == categoryFrame13) {
                enterModeX(-2);
                updateDotColors();
                updateStepDots(category12Pages + 1);
            } else if (view == categoryFrame14) {
                enterModeY(-2);
                updateDotColors();
                updateStepDots(category13Pages + 1);
            } else if (view == categoryFrame15) {
                enterModeZ(-2);
                updateDotColors();
                updateStepDots(category14Pages + 1);
            } else if (view == categoryFrame16) {
                resetStickerState(-2);
                updateDotColors();
                updateStepDots(category15Pages + 1);
            } else if (view == categoryFrame17) {
                enterModeB(-2);
                updateDotColors();
                // The spacing differs from here on but the pairing holds: categoryFrame17 reads
                // category16Pages, one lower than its own number.
                updateStepDots(category16Pages+1);
            } else if (view == categoryFrame18) {
                enterModeC(-2);
                updateDotColors();
                updateStepDots(category17Pages+1);
            } else if (view == categoryFrame19) {
                enterModeD(-2);
                updateDotColors();
                updateStepDots(category18Pages+1);
            } else if (view == categoryFrame20) {
                selectTabStateF(-2);
                updateDotColors();
                updateStepDots(category19Pages+1);
            } else if (view == categoryFrame21) {
                selectTabStateG(-2);
                updateDotColors();
                updateStepDots(category20Pages+1);
            } else if (view == categoryFrame22) {
                selectTabStateH(-2);
                updateDotColors();
                updateStepDots(category21Pages+1);
            } else if (view == categoryFrame23) {
                selectTabStateI(-2);
                updateDotColors();
                updateStepDots(category22Pages+1);
            } else if (view == categoryFrame24) {
                selectTabStateJ(-2);
                updateDotColors();
                updateStepDots(category23Pages+1);
            } else if (view == categoryFrame25) {
                selectTabStateK(-2);
                updateDotColors();
                updateStepDots(category24Pages+1);
            } else if (view == categoryFrame26) {
                selectTabStateL(-2);
                updateDotColors();
                updateStepDots(category25Pages+1);
            } else if (view == categoryFrame27) {
                selectTabStateM(-2);
                updateDotColors();
                updateStepDots(category26Pages+1);
            } else if (view == categoryFrame28) {
                selectTabStateN(-2);
                updateDotColors();
                updateStepDots(category27Pages+1);
            } else if (view == categoryFrame29) {
                selectTabStateO(-2);
                updateDotColors();
                updateStepDots(category28Pages+1);
            } else if (view == categoryFrame30) {
                showRecentPanel(-2);
                updateDotColors();
                updateStepDots(category29Pages+1);
            } else if (view == categoryFrame31) {
                showPreviewPanel(-2);
                updateDotColors();
                updateStepDots(category30Pages+1);
            } else if (view == categoryFrame32) {
                showCropPanel(-2);
                updateDotColors();
                updateStepDots(category31Pages+1);
            } else if (view == categoryFrame33) {
                showFilterPanel(-2);
                updateDotColors();
                updateStepDots(category32Pages+1);
            } else if (view == categoryFrame34) {
                showTextPanel(-2);
                updateDotColors();
                updateStepDots(category33Pages+1);
            } else if (view == categoryFrame35) {
                showColorPanel(-2);
                updateDotColors();
                updateStepDots(category34Pages+1);
            } else if (view == categoryFrame36) {
                showShapePanel(-2);
                updateDotColors();
                updateStepDots(category35Pages+1);
            } else if (view == stickerTile37) {
                showBorderPanel(-2);
                updateDotColors();
                updateStepDots(category36Pages+1);
            } else if (view == stickerTile38) {
                showOpacityPanel(-2);
                updateDotColors();
                updateStepDots(category37Pages+1);
            } else if (view == stickerTile39) {
                showRotatePanel(-2);
                updateDotColors();
                updateStepDots(category38Pages+1);
            } else if (view == stickerTile40) {
                showFlipPanel(-2);
                updateDotColors();
                updateStepDots(category39Pages+1);
            } else if (view == stickerTile41) {
                showSkewPanel(-2);
                updateDotColors();
                updateStepDots(category40Pages+1);
            } else if (view == stickerTile42) {
                showEffectPanel(-2);
                updateDotColors();
                updateStepDots(category41Pages+1);
            } else if (view == stickerTile43) {
                activateMode43(-2);
                updateDotColors();
                updateStepDots(category42Pages+1);
            } else if (view == stickerTile44) {
                activateMode44(-2);
                updateDotColors();
                updateStepDots(category43Pages+1);
            } else if (view == stickerTile45) {
                activateMode45(-2);
                updateDotColors();
                updateStepDots(category44Pages+1);
            } else if (view == stickerTile46) {
                resetModes(-2);
                updateDotColors();
                updateStepDots(category45Pages+1);
            } else if (view == stickerTile47) {
                activateMode47(-2);
                updateDotColors();
                updateStepDots(category46Pages+1);
            } else if (view == stickerTile48) {
                activateMode48(-2);
                updateDotColors();
                updateStepDots(category47Pages+1);
            } else if (view == categoryFrame49) {
                activateMode49(-2);
                updateDotColors();
                updateStepDots(category48Pages+1);
            } else if (view == categoryFrame50) {
                activateMode50(-2);
                updateDotColors();
                updateStepDots(category49Pages+1);
            }
        }
    };
    /**
     * Pages through the current category: nextFrame moves forward and adContainer2 moves back, and
     * at either end the tap leaves changePage for loadNextCategory or loadStickerSet.
     */
    View.OnClickListener pageNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (categoryIndex != 0) {
                // Integer division gives the last page index: with categoryIndex 20 and
                // itemsPerPage 9, 20 / 9 logs 2.
                Logger.log(tag, "page number:" + categoryIndex / itemsPerPage);

                if (view == nextFrame) {
                    // On the last page, for example currentPage 2 with categoryIndex 20, the dots
                    // move to 3 and loadNextCategory runs instead of changePage(1).
                    if (currentPage == categoryIndex / itemsPerPage) {
                        updateDots(currentPage + 1);
                        resetNextArrow();
                        loadNextCategory();
                    } else {
                        // Dots are set to the target page before changePage(1); both arrows are
                        // reset here, while the last-page branch above resets only the next arrow.
                        updateDots(currentPage + 1);
                        resetPrevArrow();
                        resetNextArrow();
                        changePage(1);
                    }
                } else if (view == adContainer2) {
                    // On page 0 a backward tap does not page; it calls loadStickerSet without
                    // updating the dots or arrows here.
                    if (currentPage == 0) {
                        loadStickerSet();
                    } else {
                        // Mirror of the forward step: dots move to currentPage - 1 first, then
                        // changePage(-1).
                        updateDots(currentPage - 1);
                        resetNextArrow();
                        resetPrevArrow();
                        changePage(-1);
                    }
                } else {
                    // Any other view exits here and skips the header and footer refresh that
                    // follows for the two arrows.
                    return;
                }
                // Runs after the page change, whereas tileClickListener refreshes before acting.
                refreshHeader();
                refreshFooter();

            } else {
                Logger.log(tag, "total page is " + categoryIndex);
                // With categoryIndex 0, a tap on any view resets to page 0 and no arrow or dot
                // method runs.
                changePage(0);
            }
        }
    };

    // Selects the sixteenth category flag and clears all others.
    private void resetStickerState(int i) {
        stateFlag1 = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        // stateFlag16 matches categoryFrame16, the sixteenth tile, which is the one that calls
        // this method.
        stateFlag16 = true;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // The flags are written before resetAndReload runs; i passes through unchanged, which is
        // -2 when the call comes from the tile tap.
        resetAndReload(i);
    }
}
