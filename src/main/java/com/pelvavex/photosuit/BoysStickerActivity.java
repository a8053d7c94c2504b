package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.six.pack.photo.editor.real.R;

import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;
import helper.DialogHelper;
import download.FrameDownloadTask;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * A sticker picker screen that pages through stickers nine at a time. A tap on a slot is turned
 * into a position in the full list.
 */
public class BoysStickerActivity extends BaseAdActivity {
    private ImageView previewImage04;
    private ImageView categoryIcon43;
    private TextView categoryLabel45;
    private View categoryIndicator47;
    private FrameLayout categoryFrame49;
    private int categoryPageCount29;
    private ImageView previewImage05;
    private ImageView categoryIcon44;
    private TextView categoryLabel46;
    private View categoryIndicator48;
    private FrameLayout categoryFrame50;
    private int categoryPageCount30;
    private ImageView previewImage06;
    private ImageView categoryIcon45;
    private TextView categoryLabel47;
    private View categoryIndicator49;
    private int categoryPageCount31;
    private ImageView previewImage07;
    private ImageView categoryIcon46;
    private TextView categoryLabel48;
    private View categoryIndicator50;
    private int categoryPageCount32;
    private ImageView previewImage08;
    private ImageView categoryIcon47;
    private TextView categoryLabel49;
    private FrameLayout categoryFrame1;
    private int categoryPageCount33;
    private ImageView previewImage09;
    private ImageView categoryIcon48;
    private TextView categoryLabel50;
    private FrameLayout categoryFrame2;
    private AVLoadingIndicatorView stickerLoader1;
    private int categoryPageCount34;
    private ImageView backgroundImageView;
    private ImageView categoryIcon49;
    private View categoryIndicator1;
    private FrameLayout categoryFrame3;
    private AVLoadingIndicatorView stickerLoader2;
    private int categoryPageCount35;
    private ImageView previewImage;
    private ImageView categoryIcon50;
    private View categoryIndicator2;
    private FrameLayout categoryFrame4;
    private AVLoadingIndicatorView stickerLoader3;
    private int categoryPageCount36;
    private FrameLayout frameImage02;
    private TextView categoryLabel1;
    private View categoryIndicator3;
    private FrameLayout categoryFrame5;
    private AVLoadingIndicatorView stickerLoader4;
    private int categoryPageCount37;
    private FrameLayout frameImage01;
    private TextView categoryLabel2;
    private View categoryIndicator4;
    private FrameLayout categoryFrame6;
    private AVLoadingIndicatorView stickerLoader5;
    private int categoryPageCount38;
    private ImageView categoryIcon1;
    private TextView categoryLabel3;
    private View categoryIndicator5;
    private FrameLayout categoryFrame7;
    private AVLoadingIndicatorView stickerLoader6;
    private int categoryPageCount39;
    private ImageView categoryIcon2;
    private TextView categoryLabel4;
    private View categoryIndicator6;
    private FrameLayout categoryFrame8;
    private AVLoadingIndicatorView stickerLoader7;
    private int categoryPageCount40;
    private ImageView categoryIcon3;
    private TextView categoryLabel5;
    private View categoryIndicator7;
    private FrameLayout categoryFrame9;
    private AVLoadingIndicatorView stickerLoader8;
    private int categoryPageCount41;
    private ImageView categoryIcon4;
    private TextView categoryLabel6;
    private View categoryIndicator8;
    private FrameLayout categoryFrame10;
    private AVLoadingIndicatorView stickerLoader9;
    private int categoryPageCount42;
    private ImageView categoryIcon5;
    private TextView categoryLabel7;
    private View categoryIndicator9;
    private FrameLayout categoryFrame11;
    private ImageView dotIndicator1;
    private int categoryPageCount43;
    private ImageView categoryIcon6;
    private TextView categoryLabel8;
    private View categoryIndicator10;
    private FrameLayout categoryFrame12;
    private ImageView dotIndicator2;
    private int categoryPageCount44;
    private ImageView categoryIcon7;
    private TextView categoryLabel9;
    private View categoryIndicator11;
    private FrameLayout categoryFrame13;
    private ImageView dotIndicator3;
    private int categoryPageCount45;
    private ImageView categoryIcon8;
    private TextView categoryLabel10;
    private View categoryIndicator12;
    private FrameLayout categoryFrame14;
    private ImageView dotIndicator4;
    private int categoryPageCount46;
    private ImageView categoryIcon9;
    private TextView categoryLabel11;
    private View categoryIndicator13;
    private FrameLayout categoryFrame15;
    private ImageView dotIndicator5;
    private int categoryPageCount47;
    private ImageView categoryIcon10;
    private TextView categoryLabel12;
    private View categoryIndicator14;
    private FrameLayout categoryFrame16;
    private ImageView dotIndicator6;
    private int categoryPageCount48;
    private ImageView categoryIcon11;
    private TextView categoryLabel13;
    private View categoryIndicator15;
    private FrameLayout categoryFrame17;
    private ImageView dotIndicator7;
    private int categoryPageCount49;
    private ImageView categoryIcon12;
    private TextView categoryLabel14;
    private View categoryIndicator16;
    private FrameLayout categoryFrame18;
    private ImageView dotIndicator8;
    private int categoryPageCount50;
    FrameLayout downloadButton;
    private ImageView categoryIcon13;
    private TextView categoryLabel15;
    private View categoryIndicator17;
    private FrameLayout categoryFrame19;
    private ImageView dotIndicator9;
    private File stickerFolder;
    ImageView downloadMoreImage;
    private ImageView categoryIcon14;
    private TextView categoryLabel16;
    private View categoryIndicator18;
    private FrameLayout categoryFrame20;
    private ImageView dotIndicator10;
    View emptyView;
    private ImageView categoryIcon15;
    private TextView categoryLabel17;
    private View categoryIndicator19;
    private FrameLayout categoryFrame21;
    private int categoryPageCount1;
    FrameLayout frameImage09;
    private ImageView categoryIcon16;
    private TextView categoryLabel18;
    private View categoryIndicator20;
    private FrameLayout categoryFrame22;
    private int categoryPageCount2;
    private ImageView categoryIcon17;
    private TextView categoryLabel19;
    private View categoryIndicator21;
    private FrameLayout categoryFrame23;
    private int categoryPageCount3;
    private String imagePath;
    private ImageView categoryIcon18;
    private TextView categoryLabel20;
    private View categoryIndicator22;
    private FrameLayout categoryFrame24;
    private int categoryPageCount4;
    private ImageView categoryIcon19;
    private TextView categoryLabel21;
    private View categoryIndicator23;
    private FrameLayout categoryFrame25;
    private int categoryPageCount5;
    FrameLayout frameImage08;
    private ImageView categoryIcon20;
    private TextView categoryLabel22;
    private View categoryIndicator24;
    private FrameLayout categoryFrame26;
    private int categoryPageCount6;
    FrameLayout adFrame;
    private ImageView categoryIcon21;
    private TextView categoryLabel23;
    private View categoryIndicator25;
    private FrameLayout categoryFrame27;
    private int categoryPageCount7;
    FrameLayout nextFrame;
    private ImageView categoryIcon22;
    private TextView categoryLabel24;
    private View categoryIndicator26;
    private FrameLayout categoryFrame28;
    private int categoryPageCount8;
    FrameLayout frameImage07;
    private ImageView categoryIcon23;
    private TextView categoryLabel25;
    private View categoryIndicator27;
    private FrameLayout categoryFrame29;
    private int categoryPageCount9;
    FrameLayout frameImage06;
    private ImageView categoryIcon24;
    private TextView categoryLabel26;
    private View categoryIndicator28;
    private FrameLayout categoryFrame30;
    private int categoryPageCount10;
    FrameLayout frameImage05;
    private ImageView categoryIcon25;
    private TextView categoryLabel27;
    private View categoryIndicator29;
    private FrameLayout categoryFrame31;
    private int categoryPageCount11;
    FrameLayout frameImage04;
    private ImageView categoryIcon26;
    private TextView categoryLabel28;
    private View categoryIndicator30;
    private FrameLayout categoryFrame32;
    private int categoryPageCount12;
    FrameLayout frameImage03;
    private ImageView categoryIcon27;
    private TextView categoryLabel29;
    private View categoryIndicator31;
    private FrameLayout categoryFrame33;
    private int categoryPageCount13;
    HorizontalScrollView stickerScroll;
    private ImageView categoryIcon28;
    private TextView categoryLabel30;
    private View categoryIndicator32;
    private FrameLayout categoryFrame34;
    private int categoryPageCount14;
    String stickerDirPath;
    private ImageView categoryIcon29;
    private TextView categoryLabel31;
    private View categoryIndicator33;
    private FrameLayout categoryFrame35;
    private int categoryPageCount15;
    private ImageView categoryIcon30;
    private TextView categoryLabel32;
    private View categoryIndicator34;
    private FrameLayout categoryFrame36;
    private int categoryPageCount16;
    TextView selectedTitle;
    private ImageView categoryIcon31;
    private TextView categoryLabel33;
    private View categoryIndicator35;
    private FrameLayout categoryFrame37;
    private int categoryPageCount17;
    int activitySlot;
    private ImageView categoryIcon32;
    private TextView categoryLabel34;
    private View categoryIndicator36;
    private FrameLayout categoryFrame38;
    private int categoryPageCount18;
    StickerLoadTask loadTask;
    private ImageView categoryIcon33;
    private TextView categoryLabel35;
    private View categoryIndicator37;
    private FrameLayout categoryFrame39;
    private int categoryPageCount19;
    FrameDownloadTask downloadTask;
    private ImageView categoryIcon34;
    private TextView categoryLabel36;
    private View categoryIndicator38;
    private FrameLayout categoryFrame40;
    private int categoryPageCount20;
    private ImageView categoryIcon35;
    private TextView categoryLabel37;
    private View categoryIndicator39;
    private FrameLayout categoryFrame41;
    private int categoryPageCount21;
    private ImageView categoryIcon36;
    private TextView categoryLabel38;
    private View categoryIndicator40;
    private FrameLayout categoryFrame42;
    private int categoryPageCount22;
    private ImageView categoryIcon37;
    private TextView categoryLabel39;
    private View categoryIndicator41;
    private FrameLayout categoryFrame43;
    private int categoryPageCount23;
    private ImageView categoryIcon38;
    private TextView categoryLabel40;
    private View categoryIndicator42;
    private FrameLayout categoryFrame44;
    private int categoryPageCount24;
    private ImageView categoryIcon39;
    private TextView categoryLabel41;
    private View categoryIndicator43;
    private FrameLayout categoryFrame45;
    private int categoryPageCount25;
    private ImageView previewImage01;
    private ImageView categoryIcon40;
    private TextView categoryLabel42;
    private View categoryIndicator44;
    private FrameLayout categoryFrame46;
    private int categoryPageCount26;
    private ImageView previewImage02;
    private ImageView categoryIcon41;
    private TextView categoryLabel43;
    private View categoryIndicator45;
    private FrameLayout categoryFrame47;
    private int categoryPageCount27;
    private ImageView previewImage03;
    private ImageView categoryIcon42;
    private TextView categoryLabel44;
    private View categoryIndicator46;
    private FrameLayout categoryFrame48;
    private int categoryPageCount28;

    /**
     * The download state starts at 0 before any download has begun.
     */
    int downloadState = 0;

    /**
     * These are drawable resource ids for the page dots, one for the current page and one for the
     * others. They are resource ids, not view references.
     */
    int selectedDotRes = R.drawable.selected_dots,
            unselectedDotDrawable = R.drawable.unselected_dots;
    ArrayList<String> stickerNames = new ArrayList<String>();
    ArrayList<String> dataFilePaths = new ArrayList<String>();
    ArrayList<String> categoryPaths = new ArrayList<String>();
    private ArrayList<FrameLayout> itemContainers = new ArrayList<FrameLayout>();
    private ArrayList<TextView> itemLabels = new ArrayList<TextView>();
    private ArrayList<ImageView> itemIcons = new ArrayList<ImageView>();
    /**
     * This is the index last passed to the sticker editor. It is kept as a field, so it outlives a
     * single click.
     */
    private int currentIndex = 0;
    private DialogHelper connectionDialog = new DialogHelper();
    private ArrayList<String> stickerPaths = new ArrayList<String>();
    /**
     * The folder name ends in a slash, so a file name can be appended directly to form a relative
     * path.
     */
    private String stickerFolder2 = "boys_sticker/";
    private int selectedIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<File>();
    private ArrayList<String> folderNames = new ArrayList<String>();
    /**
     * This is the number of stickers per page, and the click listener relies on the same value of
     * 9. Changing it here alone shifts every index after page 0.
     */
    private int pageSize = 9;
    /**
     * Pages are counted from zero, so page 0 covers indices 0 to 8 and page 1 covers 9 to 17.
     */
    private int currentPage = 0;
    private int itemCount = 0;
    private ArrayList<String> stickerPaths2 = new ArrayList<String>();
    /**
     * Maps a tap on one of the nine sticker slots to an index into the full sticker list, then
     * opens the editor for that index.
     */
    View.OnClickListener stickerClickListener = new View.OnClickListener() {
        // This is a field of the listener rather than a local, but every click sets it again
        // before using it, so nothing carries over between taps.
        private int offset;

        @Override
        public void onClick(View view) {
            // nine stickers are shown per page
            if (currentPage == 0) {
                offset = 0;
            } else {
                // Both branches give the same result, because page 0 times 9 is also 0. For
                // example, tapping previewImage05 on page 2 gives 2 * 9 + 4 = 22. The 9 here is
                // hard-coded rather than read from pageSize, so both must be changed together.
                offset = currentPage * 9;
            }
            // The order of this chain fixes the slot positions on a page: previewImage01 to
            // previewImage09 are 0 to 8. Reordering the views in the layout without changing this
            // chain would make a tap open the wrong sticker.
            if (view == previewImage01) {
                currentIndex = offset + 0;
            } else if (view == previewImage02) {
                currentIndex = offset + 1;
            } else if (view == previewImage03) {
                currentIndex = offset + 2;
            } else if (view == previewImage04) {
                currentIndex = offset + 3;
            } else if (view == previewImage05) {
                currentIndex = offset + 4;
            } else if (view == previewImage06) {
                currentIndex = offset + 5;
            } else if (view == previewImage07) {
                currentIndex = offset + 6;
            } else if (view == previewImage08) {
                currentIndex = offset + 7;
            } else if (view == previewImage09) {
                currentIndex = offset + 8;
            }
            // If the tapped view matches none of the nine slots, currentIndex keeps whatever value
            // it had from the previous tap. The editor is then opened with that earlier index.
            Log.v(tag, "Position==>" + currentIndex);
            // The index is not checked against the number of stickers here. On a last page with
            // fewer than nine stickers, a tap on an empty slot still passes offset plus slot
            // number.
            openStickerEditor(currentIndex);
        }
    };
    private String defaultCategory = "love";
    private String logTag = getClass().getSimpleName();
    /**
     * Each load flag starts false. One flag is kept for each category, so a category can be marked
     * as loaded independently of the others.
     */
    private boolean categoryLoaded1 = false, allEmojisLoaded = false, categoryLoaded3 = false, symbolsLoaded = false, natureLoaded = false, categoryLoaded6 = false, categoryLoaded7 = false, activityLoaded = false, categoryLoaded9 = false, animalLoaded = false, categoryLoaded11 = false, categoryLoaded12 = false, categoryLoaded13 = false, categoryLoaded14 = false;
    private boolean faceLoaded = false, bodyLoaded = false, clothingLoaded = false, accessoryLoaded = false, categoryLoaded19 = false, categoryLoaded20 = false, categoryLoaded21 = false, categoryLoaded22 = false, categoryLoaded23 = false, categoryLoaded24 = false, artLoaded = false, categoryLoaded26 = false, categoryLoaded27 = false, categoryLoaded28 = false, categoryLoaded29 = false, beachLoaded = false, cityLoaded = false, categoryLoaded32 = false, categoryLoaded33 = false, categoryLoaded34 = false, categoryLoaded35 = false;
    private boolean desertLoaded = false, categoryLoaded37 = false, categoryLoaded38 = false, categoryLoaded39 = false, categoryLoaded40 = false, categoryLoaded41 = false, cloudLoaded = false, categoryLoaded43 = false, categoryLoaded44 = false, categoryLoaded45 = false, categoryLoaded46 = false, caveLoaded = false, bridgeLoaded = false, categoryLoaded49 = false, allLoaded = false;
    /**
     * Each result starts as an empty array rather than null, so reading its length or looping over
     * it is safe before its category has loaded.
     */
    private String[] categoryResult0 = new String[]{};
    private String[] categoryResult1 = new String[]{};
    private String[] categoryResult2 = new String[]{};
    private String[] categoryResult3 = new String[]{};
    private String[] categoryResult4 = new String[]{};
    private String[] categoryResult5 = new String[]{};
    private String[] categoryResult6 = new String[]{};
    private String[] categoryResult7 = new String[]{};
    private String[] categoryResult8 = new String[]{};
    private String[] categoryResult9 = new String[]{};
    private String[] categoryResult10 = new String[]{};
    private String[] categoryResult11 = new String[]{};
    private String[] categoryResult12 = new String[]{};
    private String[] categoryResult13 = new String[]{};
    private String[] categoryResult14 = new String[]{};
    private String[] categoryResult15 = new String[]{};
    private String[] categoryResult16 = new String[]{};
    private String[] categoryResult17 = new String[]{};
    private String[] categoryResult18 = new String[]{};
    private String[] categoryResult19 = new String[]{};
    private String[] categoryResult20 = new String[]{};
    private String[] categoryResult21 = new String[]{};
    private String[] categoryResult22 = new String[]{};
    private String[] categoryResult23 = new String[]{};
    private String[] categoryResult24 = new String[]{};
    private String[] categoryResult25 = new String[]{};
    private String[] categoryResult26 = new String[]{};
    private String[] categoryResult27 = new String[]{};
    private String[] categoryResult28 = new String[]{};
    private String[] categoryResult29 = new String[]{};
    private String[] categoryResult30 = new String[]{};
    private String[] categoryResult31 = new String[]{};
    private String[] categoryResult32 = new String[]{};
    private String[] categoryResult33 = new String[]{};
    private String[] categoryResult34 = new String[]{};
    private String[] categoryResult35 = new String[]{};
    private String[] categoryResult36 = new String[]{};
    private String[] categoryResult37 = new String[]{};
    private String[] categoryResult38 = new String[]{};
    private String[] categoryResult39 = new String[]{};
    private String[] categoryResult40 = new String[]{};
    private String[] categoryResult41 = new String[]{};
    private String[] categoryResult42 = new String[]{};
    private String[] categoryResult43 = new String[]{};
    private String[] categoryResult44 = new String[]{};
    private String[] categoryNames = new String[]{};
    private String[] categoryResult46 = new String[]{};
    private String[] categoryResult47 = new String[]{};
    private String[] categoryResult48 = new String[]{};
    private String[] categoryResult49 = new String[]{};
    private ImageView stickerPreview;
    private ImageView stickerPreview2;
    private FrameLayout previousFrame;
    private ImageView stickerPreview3;
    private ImageView stickerPreview4;
    private ImageView stickerPreview5;
    private int categoryPageCount0;
    private String stickerPath;
    private TextView categoryLabel;
    int dotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    /**
     * All selection flags start false, so no category counts as selected until one of the
     * selectCategory methods runs.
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
     * Handles the download button and all fifty category frames. Frames are matched by reference,
     * so only views registered with this listener and stored in these fields take a branch.
     */
    View.OnClickListener stickerSlotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This runs for every click routed to this listener, before any branch. That includes
            // the download button and views that match no frame.
            prefetchAds();
            rotateAd();

            if (v == downloadButton) {
                // The state is set to 1 before the network check, so it records a tap on the
                // download button whether or not a load actually starts.
                downloadState = 1;
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    Log.e(tag, "isInternetConnected: ");
                    // Each tap with a network creates and starts a new task, and loadTask keeps a
                    // reference only to the most recent one.
                    loadTask = new StickerLoadTask();
                    loadTask.execute();
                } else {
                    Log.e(tag, "isInternetConnected_not: ");
                    // Without a network, no task starts. The dialog is shown with an empty string
                    // instead.
                    showDownloadDialog("");
                }
            } else {
                // Every category frame follows the same three steps in this order: select the
                // matching category, reset the dots, then set the indicator to that frame's
                // position plus one. For example, if categoryPageCount0 is 3, updateDotIndicators
                // receives 4. A new frame needs its own field, position, flag, selectCategory
                // method and branch here.
                if (v == categoryFrame1) {
                    // The -2 is passed through unchanged as the hint that selectCategory16
                    // forwards to reloadStickers.
                    selectHair(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount0 + 1);
                } else if (v == categoryFrame2) {
                    selectCategory2(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount1 + 1);
                } else if (v == categoryFrame3) {
                    enterStep04(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount2 + 1);
                } else if (v == categoryFrame4) {
                    enterStep15(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount3 + 1);
                } else if (v == categoryFrame5) {
                    showNatureCategory(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount4 + 1);
                } else if (v == categoryFrame6) {
                    showCategory6(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount5 + 1);
                } else if (v == categoryFrame7) {
                    showCategory7(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount6 + 1);
                } else if (v == categoryFrame8) {
                    showActivityCategory(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount7 + 1);
                } else if (v == categoryFrame9) {
                    selectModeOne(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount8 + 1);
                } else if (v == categoryFrame10) {
                    selectModeTwo(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount9 + 1);
                } else if (v == categoryFrame11) {
                    selectModeThree(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount10 + 1);
                } else if (v == categoryFrame12) {
                    selectModeFour(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount11 + 1);
                } else if (v == categoryFrame13) {
                    selectModeFive(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount12 + 1);
                } else if (v == categoryFrame14) {
                    selectModeSix(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount13 + 1);
                } else if (v == categoryFrame15) {
                    selectModeSeven(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount14 + 1);
                } else if (v == categoryFrame16) {
                    selectCategory16(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount15 + 1);
                } else if (v == categoryFrame17) {
                    selectClothing(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount16 + 1);
                } else if (v == categoryFrame18) {
                    selectAccessory(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount17 + 1);
                } else if (v == categoryFrame19) {
                    selectShoes(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount18 + 1);
                } else if (v == categoryFrame20) {
                    selectJacket(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount19 + 1);
                } else if (v == categoryFrame21) {
                    selectShirt(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount20 + 1);
                } else if (v == categoryFrame22) {
                    selectTattoo(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount21 + 1);
                } else if (v == categoryFrame23) {
                    selectBike(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount22 + 1);
                } else if (v == categoryFrame24) {
                    selectCar(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount23 + 1);
                } else if (v == categoryFrame25) {
                    selectArt(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount24 + 1);
                } else if (v == categoryFrame26) {
                    selectSports(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount25 + 1);
                } else if (v == categoryFrame27) {
                    selectMusic(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount26 + 1);
                } else if (v == categoryFrame28) {
                    selectCategory28(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount27 + 1);
                } else if (v == categoryFrame29) {
                    selectCategory29(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount28 + 1);
                } else if (v == categoryFrame30) {
                    selectCategory30(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount29 + 1);
                } else if (v == categoryFrame31) {
                    selectCategory31(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount30 + 1);
                } else if (v == categoryFrame32) {
                    selectCategory32(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount31 + 1);
                } else if (v == categoryFrame33) {
                    selectCategory33(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount32 + 1);
                } else if (v == categoryFrame34) {
                    selectCategory34(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount33 + 1);
                } else if (v == categoryFrame35) {
                    selectCategory35(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount34 + 1);
                } else if (v == categoryFrame36) {
                    selectCategory36(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount35 + 1);
                } else if (v == categoryFrame37) {
                    enterStep01(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount36 + 1);
                } else if (v == categoryFrame38) {
                    enterStep02(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount37 + 1);
                } else if (v == categoryFrame39) {
                    enterStep03(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount38 + 1);
                } else if (v == categoryFrame40) {
                    enterStep05(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount39 + 1);
                } else if (v == categoryFrame41) {
                    enterStep06(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount40 + 1);
                } else if (v == categoryFrame42) {
                    enterStep07(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount41 + 1);
                } else if (v == categoryFrame43) {
                    enterStep08(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount42 + 1);
                } else if (v == categoryFrame44) {
                    enterStep09(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount43 + 1);
                } else if (v == categoryFrame45) {
                    enterStep10(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount44 + 1);
                } else if (v == categoryFrame46) {
                    resetSteps(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount45 + 1);
                } else if (v == categoryFrame47) {
                    enterStep12(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount46 + 1);
                } else if (v == categoryFrame48) {
                    enterStep13(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount47 + 1);
                } else if (v == categoryFrame49) {
                    enterStep14(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount48 + 1);
                } else if (v == categoryFrame50) {
                    showAllCategory(-2);
                    updateDots();
                    updateDotIndicators(categoryPageCount49 + 1);
                }
            }
        }
    };

    /**
     * Moves between pages of stickers. At either end it loads more content instead of stepping
     * past the range.
     */
    View.OnClickListener pageNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // With no items there is no page to move to, so only movePage(0) runs and the ad calls
            // at the end of this branch are skipped.
            if (itemCount != 0) {
                Logger.log(tag, "page number:" + (itemCount / pageSize));

                if (v == nextFrame) {
                    // The last page index is (itemCount - 1) / pageSize with integer division. With
                    // 20 items and 9 per page that is 19 / 9 = 2, so pages run 0 to 2, and a next tap
                    // on page 2 loads another set through loadNextEmojiSet instead of moving.
                    if (currentPage == (itemCount - 1) / pageSize) {
                        // The indicator is given the target page while currentPage still holds the
                        // old value, so the indicator always changes before movePage or the next
                        // set runs.
                        updateDotIndicator(currentPage + 1);
                        resetTintH();
                        loadNextEmojiSet();
                    } else {
                        updateDotIndicator(currentPage + 1);
                        resetTintG();
                        resetTintH();
                        movePage(1);
                    }
                } else if (v == previousFrame) {
                    // previousFrame acts as the back control. On the first page it cannot go lower, so
                    // it starts loadStickerSequence instead of calling movePage(-1).
                    if (currentPage == 0) {
                        loadStickerSequence();
                    } else {
                        updateDotIndicator(currentPage - 1);
                        resetTintH();
                        resetTintG();
                        movePage(-1);
                    }
                } else {
                    // Clicks from any view other than nextFrame or previousFrame leave here, so they
                    // neither move the page nor reach prefetchAds and rotateAd.
                    return;
                }

                prefetchAds();
                rotateAd();
            } else {
                Logger.log(tag, "total page is " + itemCount);
                movePage(0);
            }
        }
    };

    // Marks category 16 as the only selected one, then reloads the stickers.
    private void selectCategory16(int visibleCategoryHint) {
        // All fifty flags are written on every call, leaving only categorySelected16 true. This
        // keeps the rule that at most one category flag is set at a time.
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
        categorySelected16 = true;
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
        // The reload runs only after every flag is written, so it always sees category 16 as the
        // single selected one.
        reloadStickers(visibleCategoryHint);
    }
    private boolean stickersLoaded = false;
    private String[] categoryResult45 = new String[0];
    private ImageView previousImage;

    //endregion

    //region Compute matches

    // Filters the sticker paths for each category name in the background, then moves to the given page.
    private void computeMatchesAsync(final int index){
        // doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the
        // main thread, so the loader and page changes stay on the main thread.
        new AsyncTask<Void, Void,Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // With no paths, nothing is reassigned and every result keeps its previous
                // contents, which are the empty arrays on a first run.
                if(stickerPaths != null && stickerPaths.size() > 0) {
                    // Each size check guards its get call, so only as many results are refreshed
                    // as there are names. With 3 names, results 0 to 2 are replaced and results 3
                    // to 49 keep whatever they already held, possibly from an earlier run. Every
                    // call gets its own fresh array built from stickerPaths.
                    if (stickerNames.size() > 0) categoryResult0 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(0));
                    if (stickerNames.size() > 1) categoryResult1 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(1));
                    if (stickerNames.size() > 2) categoryResult2 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(2));
                    if (stickerNames.size() > 3) categoryResult3 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(3));
                    if (stickerNames.size() > 4) categoryResult4 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(4));
                    if (stickerNames.size() > 5) categoryResult5 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(5));
                    if (stickerNames.size() > 6) categoryResult6 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(6));
                    if (stickerNames.size() > 7) categoryResult7 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(7));
                    if (stickerNames.size() > 8) categoryResult8 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(8));
                    if (stickerNames.size() > 9) categoryResult9 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(9));

                    if (stickerNames.size() > 10) categoryResult10 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(10));
                    if (stickerNames.size() > 11) categoryResult11 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(11));
                    if (stickerNames.size() > 12) categoryResult12 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(12));
                    if (stickerNames.size() > 13) categoryResult13 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(13));
                    if (stickerNames.size() > 14) categoryResult14 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(14));
                    if (stickerNames.size() > 15) categoryResult15 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(15));
                    if (stickerNames.size() > 16) categoryResult16 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(16));
                    if (stickerNames.size() > 17) categoryResult17 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(17));
                    if (stickerNames.size() > 18) categoryResult18 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(18));
                    if (stickerNames.size() > 19) categoryResult19 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(19));

                    if (stickerNames.size() > 20) categoryResult20 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(20));
                    if (stickerNames.size() > 21) categoryResult21 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(21));
                    if (stickerNames.size() > 22) categoryResult22 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(22));
                    if (stickerNames.size() > 23) categoryResult23 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(23));
                    if (stickerNames.size() > 24) categoryResult24 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(24));
                    if (stickerNames.size() > 25) categoryResult25 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(25));
                    if (stickerNames.size() > 26) categoryResult26 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(26));
                    if (stickerNames.size() > 27) categoryResult27 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(27));
                    if (stickerNames.size() > 28) categoryResult28 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(28));
                    if (stickerNames.size() > 29) categoryResult29 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(29));

                    if (stickerNames.size() > 30) categoryResult30 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(30));
                    if (stickerNames.size() > 31) categoryResult31 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(31));
                    if (stickerNames.size() > 32) categoryResult32 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(32));
                    if (stickerNames.size() > 33) categoryResult33 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(33));
                    if (stickerNames.size() > 34) categoryResult34 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(34));
                    if (stickerNames.size() > 35) categoryResult35 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(35));
                    if (stickerNames.size() > 36) categoryResult36 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(36));
                    if (stickerNames.size() > 37) categoryResult37 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(37));
                    if (stickerNames.size() > 38) categoryResult38 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(38));
                    if (stickerNames.size() > 39) categoryResult39 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(39));

                    if (stickerNames.size() > 40) categoryResult40 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(40));
                    if (stickerNames.size() > 41) categoryResult41 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(41));
                    if (stickerNames.size() > 42) categoryResult42 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(42));
                    if (stickerNames.size() > 43) categoryResult43 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(43));
                    if (stickerNames.size() > 44) categoryResult44 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(44));
                    if (stickerNames.size() > 45) categoryResult45 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(45));
                    if (stickerNames.size() > 46) categoryResult46 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(46));
                    if (stickerNames.size() > 47) categoryResult47 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(47));
                    if (stickerNames.size() > 48) categoryResult48 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(48));
                    // Names past index 49 have no result field and are never filtered. With 60
                    // names, the last ten are ignored.
                    if (stickerNames.size() > 49) categoryResult49 = filterContaining(stickerPaths.toArray(new String[stickerPaths.size()]), stickerNames.get(49));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs only after every assignment above has finished, so the loader is
                // hidden and the page opened with all results in place.
                toggleLoader(false);
                // movePage receives the index passed to computeMatchesAsync unchanged, unless there
                // are no stickers to page through.
                if (stickerPaths != null && stickerPaths.size() > 0) {
                    movePage(index);
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shows the loader before the background work starts; onPostExecute hides it
                // again.
                toggleLoader(true);
            }
        }.execute();
    }

    //endregion

    /**
     * Each select method clears every category flag, then sets exactly one to true before
     * reloading. This keeps at most one flag true at a time. A new flag field has to be added to
     * every select method, or it will stay true after another category is chosen.
     */
    private void selectClothing(int index) {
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
        categorySelected16 = false;

        categorySelected17 = true;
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

        // The flags are set before reloadStickers runs, so the reload sees only the newly chosen
        // category as true.
        reloadStickers(index);
    }

    private void selectAccessory(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;
        categorySelected18 = true;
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

        reloadStickers(index);
    }

    private void selectShoes(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;
        categorySelected18 = false;

        categorySelected19 = true;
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

        reloadStickers(index);
    }

    private void selectHair(int index) {
        categorySelected1 = true;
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
        categorySelected16 = false;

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

        reloadStickers(index);
    }

    private void selectJacket(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;

        categorySelected20 = true;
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

        reloadStickers(index);
    }

    private void selectShirt(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = true;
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

        reloadStickers(index);
    }

    private void selectTattoo(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = false;
        categorySelected22 = true;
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

        reloadStickers(index);
    }

    private void selectBike(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = true;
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

        reloadStickers(index);
    }

    private void selectCar(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = true;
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

        reloadStickers(index);
    }

    private void selectArt(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = true;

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

        reloadStickers(index);
    }

    private void selectSports(int index) {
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
        categorySelected16 = false;

        categorySelected17 = false;

        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;

        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = false;

        categorySelected26 = true;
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

        reloadStickers(index);
    }

    private void selectMusic(int index) {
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
        categorySelected16 = false;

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
        categorySelected27 = true;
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

        reloadStickers(index);
    }

    /**
     * itemContainers, itemIcons and itemLabels are read with the same index, so the three lists
     * must stay the same length and aligned. Hidden containers are skipped and keep whatever
     * colours they had.
     */
    private void resetItemHighlight() {
        for (int i = 0; i < itemContainers.size(); i++) {
            if (itemContainers.get(i).getVisibility() == View.VISIBLE) {
                int white = Color.parseColor("#FFFFFF");
                itemContainers.get(i).setBackgroundColor(Color.parseColor("#424242"));
                itemIcons.get(i).setColorFilter(white, PorterDuff.Mode.MULTIPLY);
                itemLabels.get(i).setTextColor(white);
            }
        }
    }

    /**
     * index must be valid in all three item lists, or get throws IndexOutOfBoundsException. The
     * title is taken from the label before any colours change.
     */
    private void selectItem(int index) {
        selectedTitle.setText(itemLabels.get(index).getText().toString());
        // Resetting first means only the chosen item is left highlighted. If this ran after the
        // colouring below, it would undo the highlight on a visible item.
        resetItemHighlight();
        // The selected item swaps the normal colours: a white background with a dark tint, against
        // the dark background and white tint used for the rest.
        int black = Color.parseColor("#424242");
        itemContainers.get(index).setBackgroundColor(Color.parseColor("#FFFFFF"));
        itemIcons.get(index).setColorFilter(black, PorterDuff.Mode.MULTIPLY);
        itemLabels.get(index).setTextColor(black);
        // Passing the icon as both child and focused view makes the scroll view bring the selected
        // item into view.
        stickerScroll.requestChildFocus(itemIcons.get(index), itemIcons.get(index));
    }

    private void setIconResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * This holds the value returned by countStickerFolders for the sticker directory, not a
     * position in a list.
     */
    int selectedStickerIndex;

    private void loadStickerFiles() {
        // stickerFolder2 ends with a slash. The root path must end with one too for the two to
        // join into a valid directory path.
        stickerDirPath = PrefKeys.stickerRootPath + stickerFolder2;
        File dir = new File(stickerDirPath);
        // The list is emptied before counting, so repeated loads do not keep entries from an
        // earlier pass.
        stickerFiles.clear();
        // The value returned for the sticker folder is compared with the stored per-key counts in
        // verifyStickerDirs. It must be assigned before that call, because the walk reads
        // selectedStickerIndex on every step.
        selectedStickerIndex = countStickerFolders(dir);
        // The walk starts at the first link key. Starting at a later index would skip the earlier
        // keys' checks and their reset.
        verifyStickerDirs(0);
    }

    // Walks the stored per-link file counts and decides whether the download button is shown
    private void verifyStickerDirs(int index) {
        // Each key names a preference holding a stored file count. Keys are checked in array
        // order, and that order decides which index ends up in selectedIndex.
        String[] makeEmojiChecking = AdConfig.stickerLinkKeys;
        // This bound check is the only exit from the recursion apart from the early returns below.
        if (index < makeEmojiChecking.length) {
            Logger.log(tag, "Link Number ==>> " + index);
            // This holds the same preference value that the conditions below read again.
            // Preferences are not written between the reads until the reset loop runs.
            int emojiNumber = AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0);
            Logger.log(tag, "FileCount==>" + index + " - " + emojiNumber);

            // Both conditions read the same stored count for this key. A nonzero count that the
            // local value already meets or exceeds means this key is satisfied, so the button is
            // hidden and the walk moves on to the next key.
            if (selectedStickerIndex >= AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0) && AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0) != 0) {
                Logger.log(tag, "--==stickerSizeINN==--" + selectedStickerIndex);
                Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0));
                downloadButton.setVisibility(View.GONE);
            } else {
                // In this else branch the stored count is either 0 or above the local value. This
                // test is true only when the stored count is 0, since the local value has already
                // failed to fall below it with a nonzero count. That key becomes selectedIndex,
                // the button is shown and the walk stops there.
                if (selectedStickerIndex >= AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0)) {
                    selectedIndex = index;
                    Logger.log(tag, "--==stickerSizeOUT==--" + selectedStickerIndex);
                    Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0));
                    downloadButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0));
                    Logger.log(tag, "--==stickerSizeOUT=<<<=--" + selectedStickerIndex);
                    // The local value is below the stored count. If it is at most half the stored
                    // count plus one, with integer division, every stored count is zeroed so the
                    // next check starts fresh. For example, stored 10 gives a limit of 6: local 6
                    // resets, local 7 does not. Stored 9 gives 9/2+1 = 5.
                    if (selectedStickerIndex <= AppUtils.getIntPref(getHostActivity(), makeEmojiChecking[index], 0) / 2 + 1) {
                        downloadButton.setVisibility(View.VISIBLE);
                        selectedIndex = 0;
                        // Every key in stickerLinkKeys is zeroed, including ones already passed,
                        // so after this a later call stops at the first key through the
                        // stored-count-is-0 branch.
                        for (int j = 0; j < AdConfig.stickerLinkKeys.length; j++) {
                            AppUtils.putIntPref(getHostActivity(), AdConfig.stickerLinkKeys[j], 0);
                        }
                        return;
                    }
                    // The local value is short of the stored count but above the reset limit. The
                    // button is hidden, selectedIndex records this key and the walk still goes on
                    // to the next key. Later keys can overwrite selectedIndex or show the button
                    // again.
                    downloadButton.setVisibility(View.GONE);
                    selectedIndex = index;
                }
            }
            // Recursion depth equals the number of entries in stickerLinkKeys. When the index runs
            // past the end nothing else happens, so the button keeps whatever visibility the last
            // key set. With an empty key array it is never touched at all.
            verifyStickerDirs(index + 1);
        }
    }

    /**
     * Show the download confirmation dialog for downloading stickers.
     */
    private void showDownloadDialog(String emojiSizeMb) {
        Log.e(tag, "DownloadStickDialog: ");
        Dialog dialog = new Dialog(getHostActivity());
        // The no-title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // Without a host activity or window nothing is shown and no error is raised.
            if (getHostActivity() != null && dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // -1 for both dimensions is MATCH_PARENT, so the transparent window fills the
                // screen and the inflated layout draws its own frame.
                dialog.getWindow().setLayout(-1, -1);

                View dialogView = getHostActivity().getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);

                TextView download_title = dialogView.findViewById(R.id.tvTitleText);
                download_title.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
                ImageView btnClose = dialogView.findViewById(R.id.iv_close_dialog);
                TextView btnNow = dialogView.findViewById(R.id.txt_now);
                TextView btnLater = dialogView.findViewById(R.id.txt_later);

                TextView txt_msg_mb = dialogView.findViewById(R.id.txt_msg_mb);
                // emojiSizeMb is dereferenced here, so callers must pass a non-null string. An
                // empty string hides the size line instead of showing a blank size.
                if (emojiSizeMb.isEmpty()) {
                    txt_msg_mb.setVisibility(View.GONE);
                } else {
                    // For example, a size of "12" shows the localised message followed by " 12
                    // MB."
                    txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + emojiSizeMb + " MB.");
                }

                dialog.setContentView(dialogView);
                dialog.show();

                // Close icon click listener
                btnClose.setOnClickListener(view -> dialog.dismiss());

                // Now button click listener
                btnNow.setOnClickListener(view -> {
                    // The dialog is dismissed before the download starts, so it is gone even if
                    // the download call takes time or throws.
                    dialog.dismiss();
                    startStickerDownload();
                });

                // Later button click listener
                btnLater.setOnClickListener(view -> dialog.dismiss());
            }
        } catch (Exception e2) {
            // Any exception while building the dialog is only printed, so the caller gets no
            // signal that the dialog was never shown.
            e2.printStackTrace();
        }
    }
    private TextView footerLabel;

    // Marks only this category as selected, then reloads the stickers for the given position.
    private void selectCategory28(int i) {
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
        categorySelected16 = false;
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
        categorySelected28 = true;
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
        reloadStickers(i);
    }

    /**
     * Shows the row at position i if a sticker name exists for it, and hides it otherwise. The
     * name's text after the first underscore becomes the label, with its first letter upper-cased.
     * For example, "12_cool_guy" becomes "Cool_guy".
     */
    private void refreshItemLabel(int i) {
        if (stickerNames.size() > i) {
            // A name without an underscore leaves the label text as it was, but the row is still
            // made visible.
            if (stickerNames.get(i).contains("_")) {
                String album = stickerNames.get(i).substring(stickerNames.get(i).indexOf("_") + 1);
                String caption = album.substring(0, 1).toUpperCase() + album.substring(1);
                itemLabels.get(i).setText(caption);
            }
            itemContainers.get(i).setVisibility(View.VISIBLE);
        } else {
            // Rows past the end of stickerNames are hidden rather than removed. itemContainers
            // must therefore still hold an entry at i.
            itemContainers.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Downloads the sticker pack for selectedIndex, then restarts the screen so it reads the new
     * files. With no network, no task is created and only a message dialog is shown.
     */
    private void startStickerDownload() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            downloadTask = new FrameDownloadTask(getHostActivity(), true, selectedIndex, new FrameDownloadTask.TaskCallbacks() {
                @Override
                public void onPrepare() {
                }

                @Override
                public void onFinish() {
                    // Set here because the download may have created the folder. Both
                    // stickerDirPath and stickerFiles are refreshed before the screen restarts.
                    stickerDirPath = PrefKeys.basePath + stickerFolder2;
                    File folder = new File(stickerDirPath);
                    stickerFiles.clear();

                    try {
                        // Deletes the downloaded file named by downloadFileNames[selectedIndex].
                        // The result of delete() is ignored, so a file that is already gone does
                        // not stop the steps below.
                        File downloadedFile = new File(PrefKeys.basePath + stickerFolder2 + AdConfig.downloadFileNames[selectedIndex]);
                        downloadedFile.delete();
                        int stickerSize = countStickerFolders(folder);
                        Logger.info(tag, "--==stickerSizeAfterDownload==--" + stickerSize);
                        // Stores the count under the key for this pack, so later launches can read
                        // it without counting the folder again.
                        AppUtils.putIntPref(getHostActivity(), AdConfig.stickerLinkKeys[selectedIndex], stickerSize);
                        // Both image caches are cleared before recreate(), so thumbnails cached
                        // before the download are not shown again after the restart.
                        adManager.clearDiskCache();
                        adManager.clearMemoryCache();
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        // Any failure here, including a selectedIndex outside either AdConfig
                        // array, is only logged. In that case recreate() is skipped and the screen
                        // stays as it was.
                        Logger.logException(e);
                    }
                }

                @Override
                public void onStepStart() {
                }
            });

            downloadTask.execute();
        } else {
            connectionDialog.showMessageDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Selects only categorySelected29, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory29(int i) {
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
        categorySelected16 = false;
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
        categorySelected29 = true;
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
        reloadStickers(i);
    }

    /**
     * Loads the category thumbnail for row i into itemIcons.get(i). Both caches are cleared first,
     * on every call, so each thumbnail is fetched again rather than served from cache.
     */
    private void loadThumbnail(final int i) {
        // The caches are cleared even when i is out of range and nothing is loaded afterwards.
        adManager.clearMemoryCache();
        adManager.clearDiskCache();
        if (categoryPaths.size() > i) {
            adManager.loadImage(categoryPaths.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String str, View v) {
                    Logger.debug(tag, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingFailed(String str, View v, FailReason failReason) {
                    Logger.debug(tag, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure, the same path is handed to displayImage as a second attempt,
                    // this time bound straight to the row's icon.
                    adManager.displayImage(categoryPaths.get(i), itemIcons.get(i));
                }

                @Override
                public void onLoadingComplete(String str, View v, Bitmap loadedImage) {
                    Logger.debug(tag, "setThumbImg : onLoadingComplete");
                    // The bitmap is set by row index, not through the callback's view argument.
                    // The icon at i must still belong to that row when loading completes.
                    itemIcons.get(i).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String str, View v) {
                    Logger.debug(tag, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }

    /**
     * Rounds f to i decimal places, with ties going to the even neighbour. new BigDecimal(float)
     * uses the exact binary value of f, so only values that are exact in binary form real ties.
     * For example, 0.125f rounded to 2 places gives 0.12 and 0.375f gives 0.38. 2.675f is stored
     * slightly below 2.675, so it gives 2.67. A negative i rounds left of the decimal point: 1234f
     * with -2 gives 1200. NaN or an infinite f throws NumberFormatException.
     */
    public static float roundFloat(float f, int i) {
        return new BigDecimal(f).setScale(i, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * Selects only categorySelected2, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory2(int i) {
        categorySelected1 = false;
        categorySelected2 = true;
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
        categorySelected16 = false;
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
        reloadStickers(i);
    }

    /**
     * Opens the editor for sticker i. The Intent is built first and only started from the
     * ad-completion callback, so the editor never opens before processDirectAd reports completion.
     */
    private void openStickerEditor(int i) {
        prefetchAds();
        rotateAd();

        try {
            final Intent intent = new Intent(this, StickerEditActivity.class);
            // An index outside stickerPaths2 throws here. The exception is caught and logged
            // below, and nothing opens.
            intent.putExtra("sticker_path", stickerPaths2.get(i));
            intent.putExtra("image_path", imagePath);
            intent.putExtra("isFromTattoo", false);

            processDirectAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    // The editor's result returns to this activity under request code 555. Any
                    // result handling must match that number.
                    startActivityForResult(intent, 555);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Selects only categorySelected30, clears every other category flag, then reloads the stickers for
     * position i.
     */
    private void selectCategory30(int i) {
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
        categorySelected16 = false;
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
        categorySelected30 = true;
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
        reloadStickers(i);
    }

    /**
     * Shows the first n page dots and hides the rest, for n from 1 to 10. Any other n, including
     * 0, negatives and values above 10, hides all ten dots. So 11 pages show no dots, not ten.
     */
    private void updateDotIndicators(int n) {
        if (n == 1) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.GONE);
            dotIndicator3.setVisibility(View.GONE);
            dotIndicator4.setVisibility(View.GONE);
            dotIndicator5.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 2) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.GONE);
            dotIndicator4.setVisibility(View.GONE);
            dotIndicator5.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 3) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.GONE);
            dotIndicator5.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 4) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 5) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 6) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 7) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 8) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotIndicator8.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 9) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotIndicator8.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 10) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotIndicator4.setVisibility(View.VISIBLE);
            dotIndicator5.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotIndicator8.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.VISIBLE);
        } else {
            dotIndicator1.setVisibility(View.GONE);
            dotIndicator2.setVisibility(View.GONE);
            dotIndicator3.setVisibility(View.GONE);
            dotIndicator4.setVisibility(View.GONE);
            dotIndicator5.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotIndicator8.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        }

    }

    /**
     * Selects only categorySelected31, clears every other category flag, then reloads the stickers for
     * position i.
     */
    private void selectCategory31(int i) {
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
        categorySelected16 = false;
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
        categorySelected31 = true;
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
        reloadStickers(i);
    }

    /**
     * Selects only categorySelected32, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory32(int i) {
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
        categorySelected16 = false;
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
        categorySelected32 = true;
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
        reloadStickers(i);
    }

    /**
     * Selects only categorySelected33, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory33(int i) {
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
        categorySelected16 = false;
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
        categorySelected33 = true;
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
        reloadStickers(i);
    }

    /**
     * Selects only categorySelected34, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory34(int i) {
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
        categorySelected16 = false;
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
        categorySelected34 = true;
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
        reloadStickers(i);
    }

    /**
     * Selects only categorySelected35, clears every other category flag, then reloads the stickers
     * for position i.
     */
    private void selectCategory35(int i) {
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
        categorySelected16 = false;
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
        categorySelected35 = true;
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
        reloadStickers(i);
    }

    /**
     * Selects only categorySelected36, clears every other category flag, then reloads the stickers for
     * position i.
     */
    private void selectCategory36(int i) {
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
        categorySelected16 = false;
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
        categorySelected36 = true;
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
        // All flags are written before reloadStickers(i) runs, so the new selection is already in
        // place when it starts.
        reloadStickers(i);
    }

    // Each of these methods marks one category flag (or none) and then reloads the stickers.
    private void enterStep01(int selectedPage) {
        // Selects categorySelected37 and no other category. The page argument goes straight on to
        // reloadStickers.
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
        categorySelected16 = false;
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
        categorySelected37 = true;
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
        // The call comes after all 50 flags are written, so anything it reads from them sees only
        // the new selection. Calling it earlier would expose the previous category's flags.
        reloadStickers(selectedPage);
    }

    /**
     * Selects categorySelected38 alone. Like enterStep01, it takes the page as selectedPage and leaves the
     * currentPage field unchanged.
     */
    private void enterStep02(int selectedPage) {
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
        categorySelected16 = false;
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
        categorySelected38 = true;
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
        reloadStickers(selectedPage);
    }

    /**
     * Selects categorySelected39 alone, with the same flag order and call order as enterStep01.
     */
    private void enterStep03(int selectedPage) {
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
        categorySelected16 = false;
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
        categorySelected39 = true;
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
        reloadStickers(selectedPage);
    }

    /**
     * Selects categorySelected3 alone. Step numbers do not follow the field order: 01 to 03 pick moon,
     * snow and rain, while star, declared third, comes fourth. The parameter hides the field
     * currentPage, so the value passed in, not the field, reaches reloadStickers, and the field
     * keeps its old value.
     */
    private void enterStep04(int currentPage) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = true;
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
        categorySelected16 = false;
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
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected40 alone. The parameter hides the currentPage field here as well.
     */
    private void enterStep05(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected40 = true;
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
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected41 alone. The parameter hides the currentPage field.
     */
    private void enterStep06(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected41 = true;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected42 alone. The parameter hides the currentPage field.
     */
    private void enterStep07(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected42 = true;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected43 alone. The parameter hides the currentPage field.
     */
    private void enterStep08(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected43 = true;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected44 alone. The parameter hides the currentPage field.
     */
    private void enterStep09(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected44 = true;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected45 alone. The parameter hides the currentPage field.
     */
    private void enterStep10(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected45 = true;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected46 alone, then reloads with the given page. It fills the place
     * between enterStep10 and enterStep12 in the sequence. Calling it twice in a row leaves the
     * same state as calling it once.
     */
    private void resetSteps(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected46 = true;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected47 alone. The parameter hides the currentPage field.
     */
    private void enterStep12(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected47 = true;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected48 alone. The parameter hides the currentPage field.
     */
    private void enterStep13(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected48 = true;
        categorySelected49 = false;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected49 alone. The parameter hides the currentPage field.
     */
    private void enterStep14(int currentPage) {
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
        categorySelected16 = false;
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
        categorySelected49 = true;
        categorySelected50 = false;
        reloadStickers(currentPage);
    }

    /**
     * Selects categorySelected4 alone. That field is declared fourth but is picked by the last step.
     * Most categories, love among them, have no step method here that sets them true.
     */
    private void enterStep15(int currentPage) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = true;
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
        categorySelected16 = false;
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
        reloadStickers(currentPage);
    }

    /**
     * One loading indicator per slot, hidden through the matching set...LoaderVisible method.
     * previousImage and nextImage are the two views tinted by tintFirstIcon and tintSecondIcon.
     */
    private AVLoadingIndicatorView firstLoader;
    private AVLoadingIndicatorView secondLoader;
    private ImageView nextImage;
    private AVLoadingIndicatorView thirdLoader;
    private AVLoadingIndicatorView fourthLoader;
    private AVLoadingIndicatorView fifthLoader;
    private AVLoadingIndicatorView sixthLoader;
    private AVLoadingIndicatorView seventhLoader;
    private AVLoadingIndicatorView eighthLoader;
    private AVLoadingIndicatorView ninthLoader;

    /**
     * Marks dot i as selected and the other nine as unselected. Valid indices are 0 to 9, where 0
     * maps to dotIndicator1 and 9 to dotIndicator10. Any other value matches no case and leaves
     * every dot as it was, so the previous selection stays visible.
     */
    private void updateDotIndicator(int i) {
        // Each case rewrites all ten dots rather than only the old and new ones. The result
        // therefore does not depend on which dot was selected before.
        switch (i) {
            case 0:
                setIconResource(dotIndicator1, selectedDotRes);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 1:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, selectedDotRes);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 2:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, selectedDotRes);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 3:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, selectedDotRes);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 4:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, selectedDotRes);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 5:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, selectedDotRes);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 6:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, selectedDotRes);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 7:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, selectedDotRes);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 8:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, selectedDotRes);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 9:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotIndicator4, unselectedDotDrawable);
                setIconResource(dotIndicator5, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotIndicator8, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, selectedDotRes);
                break;
        }
    }

    /**
     * Selects the all-stickers view: clears every category flag, sets categorySelected50, then reloads for
     * index i. The index is passed through unchanged.
     */
    private void showAllCategory(int i) {
        // Every category flag is cleared before the chosen one is set. Any flag missed here would
        // stay true from an earlier selection alongside categorySelected50.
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
        categorySelected16 = false;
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
        // categorySelected50 is the one flag set here. Every per-category flag, including categorySelected2,
        // is false after this call.
        categorySelected50 = true;
        // The reload runs only after all flags are written, so it never sees the previous category
        // still marked. Calling it earlier would run it against the old selection.
        reloadStickers(i);
    }

    /**
     * Resets all nine sticker slots to the transparent drawable and hides all nine loaders. Slots
     * or loaders that are still null are skipped, so this can be called before every view is
     * bound.
     */
    private void clearSlotImages() {
        // Everything below runs inside one try block. An exception while resetting any slot skips
        // every later slot and all of the loader hiding, and is only passed to Logger.log. A
        // caller therefore cannot assume all nine slots and loaders were reset after this returns.
        try {
            ImageView imageView = previewImage01;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                // The tag is cleared together with the image, so nothing attached to the view
                // survives the reset.
                imageView.setTag(null);
                // Released after the slot has already been set to the transparent drawable and
                // untagged. Any state that release reads from the view is therefore the reset
                // state.
                ViewUtils.release(previewImage01);
            }

            imageView = previewImage02;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage02);
            }

            imageView = previewImage03;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage03);
            }

            imageView = previewImage04;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage04);
            }

            imageView = previewImage05;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage05);
            }

            imageView = previewImage06;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage06);
            }

            imageView = previewImage07;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage07);
            }

            imageView = previewImage08;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage08);
            }

            imageView = previewImage09;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.release(previewImage09);
            }
            // Loaders are hidden through their setters, and only when the loader view exists. Each
            // check guards a different loader, so a missing one does not stop the others from
            // being hidden.
            if (firstLoader != null) {
                setFirstLoaderVisible(false);
            }
            if (secondLoader != null) {
                setSecondLoaderVisible(false);
            }
            if (thirdLoader != null) {
                setThirdLoaderVisible(false);
            }
            if (fourthLoader != null) {
                setFourthLoaderVisible(false);
            }
            if (fifthLoader != null) {
                setFifthLoaderVisible(false);
            }
            if (sixthLoader != null) {
                setSixthLoaderVisible(false);
            }
            if (seventhLoader != null) {
                setSeventhLoaderVisible(false);
            }
            if (eighthLoader != null) {
                setEighthLoaderVisible(false);
            }
            if (ninthLoader != null) {
                setNinthLoaderVisible(false);
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the caller continues as if the reset
            // succeeded.
            Logger.logException(e);
        }
    }

    /**
     * Selects the nature category: categorySelected5 becomes the only true flag and categorySelected50 is
     * cleared. Then stickers are reloaded for index j.
     */
    private void showNatureCategory(int j) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        // The only flag set to true in this method. Every other category flag and categorySelected50 are
        // written false in the same pass.
        categorySelected5 = true;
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
        categorySelected16 = false;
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
        // categorySelected50 must be cleared too, otherwise the all-stickers selection would remain marked
        // together with nature.
        categorySelected50 = false;
        reloadStickers(j);
    }

    /**
     * Same reset-then-select pattern with categorySelected6 as the single true flag, followed by a
     * reload for index i.
     */
    private void showCategory6(int i) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = true;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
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
        reloadStickers(i);
    }

    /**
     * Darkens nextImage in place with a grey multiply filter. There is no null check, so calling
     * this before nextImage is bound throws NullPointerException.
     */
    private void tintSecondIcon() {
        // Multiplying by #4D4D4D scales each colour channel by 0x4D/0xFF, which is 77/255, about
        // 0.30. A white pixel (255) becomes 77 and a mid grey (128) becomes about 39. Alpha is
        // also multiplied by the colour's full alpha, so it is left unchanged.
        int filterColor = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same reset-then-select pattern with categorySelected7 as the single true flag, followed by a
     * reload for index i.
     */
    private void showCategory7(int i) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = true;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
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
        reloadStickers(i);
    }


    /**
     * Same grey multiply as tintSecondIcon, applied to previousImage. This also throws
     * NullPointerException if previousImage is not yet bound.
     */
    private void tintFirstIcon() {
        int filterColor = Color.parseColor("#4D4D4D");
        previousImage.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Same reset-then-select pattern with categorySelected8 as the single true flag, followed by a
     * reload for index i.
     */
    private void showActivityCategory(int i) {
        categorySelected1 = false;
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = true;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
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
        reloadStickers(i);
    }

    /**
     * Fills the nine slots for currentPage. An index of -3 first jumps to the last page; any other
     * value keeps currentPage as it is. With an empty list nothing happens at all, so slots and
     * frames keep whatever the previous page left in them.
     */
    private void showThumbnailPage(int index) {
        if (stickerPaths2.size() > 0) {
            //Last page
            if (index == -3) {
                // Integer division gives the zero-based last page. For example, 20 items give
                // 19 / 9 = 2, and 18 items give 1.
                currentPage = (itemCount - 1) / this.pageSize;
                Logger.debug(tag, "page number:" + currentPage);
            }
            // First path on this page. Page 2 starts at 2 * 9 = 18, so a list of 20 fills slots 1
            // and 2 and hides the other seven.
            int startIndex = currentPage * this.pageSize;

            // Refresh the paging icon tints
            updatePageTint();
            // Check size
            if (stickerPaths2.size() > startIndex) {
                // The frame is made visible before the load starts, so the slot's loader can show
                // while the image arrives.
                frameImage01.setVisibility(View.VISIBLE);
                //Sticker 1
                previewImage01.setTag(stickerPaths2.get(startIndex));
                final String path1 = stickerPaths2.get(startIndex);
                // The path is captured when the request is made. A failure falls back to it only
                // while the slot still carries this path as its tag.
                adManager.displayImage(stickerPaths2.get(startIndex), previewImage01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // The loader is hidden first, then the same path is handed to displayImage
                        // as a fallback.
                        setFirstLoaderVisible(false);
                        if (path1.equals(previewImage01.getTag())) {
                            adManager.displayImage(path1, previewImage01);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setFirstLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFirstLoaderVisible(false);
                        // Clicks are enabled only after a successful load. The fail and cancel
                        // paths do not set the listener here.
                        previewImage01.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        // A cancelled load only hides the loader: no fallback image and no click
                        // listener.
                        setFirstLoaderVisible(false);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the remaining thumbnails
                // do not shift on a short last page.
                frameImage01.setVisibility(View.INVISIBLE);
            }


            // Slot 2 needs at least startIndex + 2 paths. Each following slot needs one more, up
            // to startIndex + 9 for slot 9.
            if (stickerPaths2.size() > (startIndex + 1)) {
                frameImage02.setVisibility(View.VISIBLE);
                // A copy for the anonymous listener. startIndex is never reassigned either, so
                // every copy holds the same value.
                final int finalStartIndex = startIndex;
                //Sticker 2
                previewImage02.setTag(stickerPaths2.get(finalStartIndex + 1));
                final String path2 = stickerPaths2.get(finalStartIndex + 1);
                adManager.displayImage(stickerPaths2.get(finalStartIndex + 1), previewImage02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSecondLoaderVisible(false);
                        if (path2.equals(previewImage02.getTag())) {
                            adManager.displayImage(path2, previewImage02);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSecondLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSecondLoaderVisible(false);
                        previewImage02.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSecondLoaderVisible(false);
                    }
                });
            } else {
                frameImage02.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 2) {
                frameImage03.setVisibility(View.VISIBLE);
                final int finalStartIndex1 = startIndex;
                //Sticker3
                previewImage03.setTag(stickerPaths2.get(finalStartIndex1 + 2));
                final String path3 = stickerPaths2.get(finalStartIndex1 + 2);
                adManager.displayImage(stickerPaths2.get(finalStartIndex1 + 2), previewImage03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setThirdLoaderVisible(false);
                        if (path3.equals(previewImage03.getTag())) {
                            adManager.displayImage(path3, previewImage03);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setThirdLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setThirdLoaderVisible(false);
                        previewImage03.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setThirdLoaderVisible(false);
                    }
                });
            } else {
                frameImage03.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 3) {
                frameImage04.setVisibility(View.VISIBLE);
                final int finalStartIndex2 = startIndex;
                //Sticker 4
                previewImage04.setTag(stickerPaths2.get(finalStartIndex2 + 3));
                final String path4 = stickerPaths2.get(finalStartIndex2 + 3);
                adManager.displayImage(stickerPaths2.get(finalStartIndex2 + 3), previewImage04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setFourthLoaderVisible(false);
                        if (path4.equals(previewImage04.getTag())) {
                            adManager.displayImage(path4, previewImage04);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setFourthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFourthLoaderVisible(false);
                        previewImage04.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setFourthLoaderVisible(false);
                    }
                });
            } else {
                frameImage04.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 4) {
                frameImage05.setVisibility(View.VISIBLE);
                final int finalStartIndex3 = startIndex;
                //Sticker 5
                previewImage05.setTag(stickerPaths2.get(finalStartIndex3 + 4));
                final String path5 = stickerPaths2.get(finalStartIndex3 + 4);
                adManager.displayImage(stickerPaths2.get(finalStartIndex3 + 4), previewImage05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setFifthLoaderVisible(false);
                        if (path5.equals(previewImage05.getTag())) {
                            adManager.displayImage(path5, previewImage05);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setFifthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFifthLoaderVisible(false);
                        previewImage05.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setFifthLoaderVisible(false);
                    }
                });
            } else {
                frameImage05.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 5) {
                frameImage06.setVisibility(View.VISIBLE);
                final int finalStartIndex4 = startIndex;
                //Sticker 6
                previewImage06.setTag(stickerPaths2.get(finalStartIndex4 + 5));
                final String path6 = stickerPaths2.get(finalStartIndex4 + 5);
                adManager.displayImage(stickerPaths2.get(finalStartIndex4 + 5), previewImage06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSixthLoaderVisible(false);
                        if (path6.equals(previewImage06.getTag())) {
                            adManager.displayImage(path6, previewImage06);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSixthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSixthLoaderVisible(false);
                        previewImage06.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSixthLoaderVisible(false);
                    }
                });
            } else {
                frameImage06.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 6) {
                frameImage07.setVisibility(View.VISIBLE);
                final int finalStartIndex5 = startIndex;
                //Sticker 7
                previewImage07.setTag(stickerPaths2.get(finalStartIndex5 + 6));
                final String path7 = stickerPaths2.get(finalStartIndex5 + 6);
                adManager.displayImage(stickerPaths2.get(finalStartIndex5 + 6), previewImage07, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSeventhLoaderVisible(false);
                        if (path7.equals(previewImage07.getTag())) {
                            adManager.displayImage(path7, previewImage07);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSeventhLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSeventhLoaderVisible(false);
                        previewImage07.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSeventhLoaderVisible(false);
                    }
                });
            } else {
                frameImage07.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths2.size() > startIndex + 7) {
                frameImage08.setVisibility(View.VISIBLE);
                final int finalStartIndex6 = startIndex;
                //Sticker 8
                previewImage08.setTag(stickerPaths2.get(finalStartIndex6 + 7));
                final String path8 = stickerPaths2.get(finalStartIndex6 + 7);
                adManager.displayImage(stickerPaths2.get(finalStartIndex6 + 7), previewImage08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setEighthLoaderVisible(false);
                        if (path8.equals(previewImage08.getTag())) {
                            adManager.displayImage(path8, previewImage08);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setEighthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setEighthLoaderVisible(false);
                        previewImage08.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setEighthLoaderVisible(false);
                    }
                });
            } else {
                frameImage08.setVisibility(View.INVISIBLE);
            }

            // Ninth and last slot of the page. On page 2 it shows path 26, so it is visible only
            // when the list holds at least 27 paths.
            if (stickerPaths2.size() > startIndex + 8) {
                frameImage09.setVisibility(View.VISIBLE);
                final int finalStartIndex7 = startIndex;
                //Sticker 9
                previewImage09.setTag(stickerPaths2.get(finalStartIndex7 + 8));
                final String path9 = stickerPaths2.get(finalStartIndex7 + 8);
                adManager.displayImage(stickerPaths2.get(finalStartIndex7 + 8), previewImage09, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setNinthLoaderVisible(false);
                        if (path9.equals(previewImage09.getTag())) {
                            adManager.displayImage(path9, previewImage09);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setNinthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setNinthLoaderVisible(false);
                        previewImage09.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setNinthLoaderVisible(false);
                    }
                });
            } else {
                frameImage09.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Selects the category behind categorySelected9 and reloads from the given page. Every flag
     * is written, so no earlier selection survives.
     */
    private void selectModeOne(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        // The only flag left true by this method.
        this.categorySelected9 = true;
        this.categorySelected10 = false;

        this.categorySelected11 = false;
        this.categorySelected12 = false;

        this.categorySelected13 = false;
        this.categorySelected14 = false;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        // Runs only after every flag is written, so the reload sees one consistent selection.
        this.reloadStickers(index);
    }

    /**
     * Multiplying by opaque white leaves each pixel's color and alpha unchanged. This shows nextImage
     * in its own colors, replacing any earlier filter.
     */
    private void resetTintH() {
        int disabledColor = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(disabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same white MULTIPLY filter as resetTintH, applied to previousImage.
     */
    private void resetTintG() {
        int disabledColor = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(disabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Starts the current selection over and moves to pageNumber. The loader stays up only while
     * these steps run and is hidden as soon as movePage returns.
     */
    private void reloadStickers(int pageNumber) {
        toggleLoader(true);
        // Paging state and the path list are cleared before onReady and movePage run. Both
        // therefore start from page 0 with no paths left from the previous selection.
        currentPage = 0;
        itemCount = 0;
        stickerPaths2.clear();
        // Both paging icons are reset, because the new selection starts on page 0 with no items
        // counted.
        resetTintG();
        resetTintH();
        onReady();
        movePage(pageNumber);
        toggleLoader(false);
    }

    /**
     * Selects the category behind categorySelected10; otherwise identical to selectModeOne.
     */
    private void selectModeTwo(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        // The only flag left true by this method.
        this.categorySelected10 = true;

        this.categorySelected11 = false;
        this.categorySelected12 = false;

        this.categorySelected13 = false;
        this.categorySelected14 = false;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }

    /**
     * Selects the category behind categorySelected11; otherwise identical to selectModeOne.
     */
    private void selectModeThree(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        this.categorySelected10 = false;

        // The only flag left true by this method.
        this.categorySelected11 = true;
        this.categorySelected12 = false;

        this.categorySelected13 = false;
        this.categorySelected14 = false;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }

    /**
     * Selects the category behind categorySelected12; otherwise identical to selectModeOne.
     */
    private void selectModeFour(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        this.categorySelected10 = false;

        this.categorySelected11 = false;
        // The only flag left true by this method.
        this.categorySelected12 = true;

        this.categorySelected13 = false;
        this.categorySelected14 = false;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }

    /**
     * Selects the category behind categorySelected13; otherwise identical to selectModeOne.
     */
    private void selectModeFive(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        this.categorySelected10 = false;

        this.categorySelected11 = false;
        this.categorySelected12 = false;

        // The only flag left true by this method.
        this.categorySelected13 = true;
        this.categorySelected14 = false;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }

    /**
     * Marks the first of the ten dots as selected and the other nine as unselected, whatever
     * currentPage is.
     */
    private void updateDots() {
        setIconResource(dotIndicator1, selectedDotRes);
        setIconResource(dotIndicator2, unselectedDotDrawable);
        setIconResource(dotIndicator3, unselectedDotDrawable);
        setIconResource(dotIndicator4, unselectedDotDrawable);
        setIconResource(dotIndicator5, unselectedDotDrawable);
        setIconResource(dotIndicator6, unselectedDotDrawable);
        setIconResource(dotIndicator7, unselectedDotDrawable);
        setIconResource(dotIndicator8, unselectedDotDrawable);
        setIconResource(dotIndicator9, unselectedDotDrawable);
        setIconResource(dotIndicator10, unselectedDotDrawable);
    }

    /**
     * Selects the category behind categorySelected14; otherwise identical to selectModeOne.
     */
    private void selectModeSix(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        this.categorySelected10 = false;

        this.categorySelected11 = false;
        this.categorySelected12 = false;

        this.categorySelected13 = false;
        // The only flag left true by this method.
        this.categorySelected14 = true;

        this.categorySelected15 = false;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }

    /**
     * Only resets tints, never sets one. When everything fits on one page, page 0 is both first
     * and last, so both icons are reset.
     */
    private void updatePageTint() {

        // Same last-page formula as the -3 jump. With 20 items and pageSize 9, page 2 is the last.
        if (currentPage == (itemCount - 1) / this.pageSize) {
            resetTintH();
        }
        if (currentPage == 0) {
            resetTintG();
        }
    }

    /**
     * Selects the category behind categorySelected15; otherwise identical to selectModeOne.
     */
    private void selectModeSeven(int index) {
        this.categorySelected1 = false;
        this.categorySelected2 = false;

        this.categorySelected3 = false;
        this.categorySelected4 = false;

        this.categorySelected5 = false;
        this.categorySelected6 = false;

        this.categorySelected7 = false;
        this.categorySelected8 = false;

        this.categorySelected9 = false;
        this.categorySelected10 = false;

        this.categorySelected11 = false;
        this.categorySelected12 = false;

        this.categorySelected13 = false;
        this.categorySelected14 = false;

        // The only flag left true by this method.
        this.categorySelected15 = true;
        this.categorySelected16 = false;

        this.categorySelected17 = false;
        this.categorySelected18 = false;

        this.categorySelected19 = false;
        this.categorySelected20 = false;

        this.categorySelected21 = false;
        this.categorySelected22 = false;

        this.categorySelected23 = false;
        this.categorySelected24 = false;

        this.categorySelected25 = false;
        this.categorySelected26 = false;

        this.categorySelected27 = false;
        this.categorySelected28 = false;

        this.categorySelected29 = false;
        this.categorySelected30 = false;

        this.categorySelected31 = false;
        this.categorySelected32 = false;

        this.categorySelected33 = false;
        this.categorySelected34 = false;

        this.categorySelected35 = false;
        this.categorySelected36 = false;

        this.categorySelected37 = false;
        this.categorySelected38 = false;

        this.categorySelected39 = false;
        this.categorySelected40 = false;

        this.categorySelected41 = false;
        this.categorySelected42 = false;

        this.categorySelected43 = false;
        this.categorySelected44 = false;

        this.categorySelected45 = false;
        this.categorySelected46 = false;

        this.categorySelected47 = false;
        this.categorySelected48 = false;

        this.categorySelected49 = false;
        this.categorySelected50 = false;

        this.reloadStickers(index);
    }
    View downloadMoreIndicator;

    /**
     * Binds every view of the sticker screen, wires the click listeners, then loads labels,
     * thumbnails and selection state. Every id looked up here must exist in the layout already set
     * on this activity. findViewById returns null for a missing id, and the setOnClickListener and
     * setIndicatorStroke calls below would then throw a NullPointerException. The steps run in a
     * fixed order: slots are bound first, then names are sorted, then labels and thumbnails are
     * loaded, then selection flags are set, and the reload and dot update run last.
     */
    private void initViews() {
        // Kept as a field so other members of this class can reach the horizontal sticker strip
        // after binding.
        stickerScroll = findViewById(R.id.sticker_horizontal);
        downloadButton = findViewById(R.id.sticker_frm_download_more);
        // The download-more frame shares stickerSlotClickListener with all fifty category frames.
        // That listener therefore has to tell its sources apart by the clicked view. A new frame
        // that reuses it needs a case of its own there.
        downloadButton.setOnClickListener(stickerSlotClickListener);

        // The download-more image and indicator are bound to fields but get no listener of their
        // own. Clicks reach only the surrounding frame.
        downloadMoreImage = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        // The title view is bound here together with the slot views. Nothing in this method writes
        // text to it.
        selectedTitle = findViewById(R.id.tv_title);
        categoryIcon1 = findViewById(R.id.sticker_img_category_1);
        // Slots are appended in order 1 to 50, so list index i always refers to slot i + 1. For
        // example, index 0 is slot 1 and index 49 is slot 50. refreshItemLabel and loadThumbnail
        // below take that index, so a slot added out of order here would shift every later slot by
        // one.
        itemIcons.add(categoryIcon1);
        categoryLabel1 = findViewById(R.id.sticker_txt_category_1);
        itemLabels.add(categoryLabel1);
        // Indicators are bound to fields but are not added to any list. They are reachable only
        // through their per-slot fields, not by list index.
        categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        itemContainers.add(categoryFrame1);
        // Every category frame gets the same listener instance, so no per-slot listener objects
        // are created.
        categoryFrame1.setOnClickListener(stickerSlotClickListener);

        categoryIcon2 = findViewById(R.id.sticker_img_category_2);
        itemIcons.add(categoryIcon2);
        categoryLabel2 = findViewById(R.id.sticker_txt_category_2);
        itemLabels.add(categoryLabel2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        itemContainers.add(categoryFrame2);
        categoryFrame2.setOnClickListener(stickerSlotClickListener);

        categoryIcon3 = findViewById(R.id.sticker_img_category_3);
        itemIcons.add(categoryIcon3);
        categoryLabel3 = findViewById(R.id.sticker_txt_category_3);
        itemLabels.add(categoryLabel3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        itemContainers.add(categoryFrame3);
        categoryFrame3.setOnClickListener(stickerSlotClickListener);

        categoryIcon4 = findViewById(R.id.sticker_img_category_4);
        itemIcons.add(categoryIcon4);
        categoryLabel4 = findViewById(R.id.sticker_txt_category_4);
        itemLabels.add(categoryLabel4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        itemContainers.add(categoryFrame4);
        categoryFrame4.setOnClickListener(stickerSlotClickListener);

        categoryIcon5 = findViewById(R.id.sticker_img_category_5);
        itemIcons.add(categoryIcon5);
        categoryLabel5 = findViewById(R.id.sticker_txt_category_5);
        itemLabels.add(categoryLabel5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        itemContainers.add(categoryFrame5);
        categoryFrame5.setOnClickListener(stickerSlotClickListener);

        categoryIcon6 = findViewById(R.id.sticker_img_category_6);
        itemIcons.add(categoryIcon6);
        categoryLabel6 = findViewById(R.id.sticker_txt_category_6);
        itemLabels.add(categoryLabel6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        itemContainers.add(categoryFrame6);
        categoryFrame6.setOnClickListener(stickerSlotClickListener);

        categoryIcon7 = findViewById(R.id.sticker_img_category_7);
        itemIcons.add(categoryIcon7);
        categoryLabel7 = findViewById(R.id.sticker_txt_category_7);
        itemLabels.add(categoryLabel7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        itemContainers.add(categoryFrame7);
        categoryFrame7.setOnClickListener(stickerSlotClickListener);

        categoryIcon8 = findViewById(R.id.sticker_img_category_8);
        itemIcons.add(categoryIcon8);
        categoryLabel8 = findViewById(R.id.sticker_txt_category_8);
        itemLabels.add(categoryLabel8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        itemContainers.add(categoryFrame8);
        categoryFrame8.setOnClickListener(stickerSlotClickListener);

        categoryIcon9 = findViewById(R.id.sticker_img_category_9);
        itemIcons.add(categoryIcon9);
        categoryLabel9 = findViewById(R.id.sticker_txt_category_9);
        itemLabels.add(categoryLabel9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        itemContainers.add(categoryFrame9);
        categoryFrame9.setOnClickListener(stickerSlotClickListener);

        categoryIcon10 = findViewById(R.id.sticker_img_category_10);
        itemIcons.add(categoryIcon10);
        categoryLabel10 = findViewById(R.id.sticker_txt_category_10);
        itemLabels.add(categoryLabel10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        itemContainers.add(categoryFrame10);
        categoryFrame10.setOnClickListener(stickerSlotClickListener);

        categoryIcon11 = findViewById(R.id.sticker_img_category_11);
        itemIcons.add(categoryIcon11);
        categoryLabel11 = findViewById(R.id.sticker_txt_category_11);
        itemLabels.add(categoryLabel11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        itemContainers.add(categoryFrame11);
        categoryFrame11.setOnClickListener(stickerSlotClickListener);

        categoryIcon12 = findViewById(R.id.sticker_img_category_12);
        itemIcons.add(categoryIcon12);
        categoryLabel12 = findViewById(R.id.sticker_txt_category_12);
        itemLabels.add(categoryLabel12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        itemContainers.add(categoryFrame12);
        categoryFrame12.setOnClickListener(stickerSlotClickListener);

        categoryIcon13 = findViewById(R.id.sticker_img_category_13);
        itemIcons.add(categoryIcon13);
        categoryLabel13 = findViewById(R.id.sticker_txt_category_13);
        itemLabels.add(categoryLabel13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        itemContainers.add(categoryFrame13);
        categoryFrame13.setOnClickListener(stickerSlotClickListener);

        categoryIcon14 = findViewById(R.id.sticker_img_category_14);
        itemIcons.add(categoryIcon14);
        categoryLabel14 = findViewById(R.id.sticker_txt_category_14);
        itemLabels.add(categoryLabel14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        itemContainers.add(categoryFrame14);
        categoryFrame14.setOnClickListener(stickerSlotClickListener);

        categoryIcon15 = findViewById(R.id.sticker_img_category_15);
        itemIcons.add(categoryIcon15);
        categoryLabel15 = findViewById(R.id.sticker_txt_category_15);
        itemLabels.add(categoryLabel15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        itemContainers.add(categoryFrame15);
        categoryFrame15.setOnClickListener(stickerSlotClickListener);

        categoryIcon16 = findViewById(R.id.sticker_img_category_16);
        itemIcons.add(categoryIcon16);
        categoryLabel16 = findViewById(R.id.sticker_txt_category_16);
        itemLabels.add(categoryLabel16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        itemContainers.add(categoryFrame16);
        categoryFrame16.setOnClickListener(stickerSlotClickListener);

        categoryIcon17 = findViewById(R.id.sticker_img_category_17);
        itemIcons.add(categoryIcon17);
        categoryLabel17 = findViewById(R.id.sticker_txt_category_17);
        itemLabels.add(categoryLabel17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        itemContainers.add(categoryFrame17);
        categoryFrame17.setOnClickListener(stickerSlotClickListener);

        categoryIcon18 = findViewById(R.id.sticker_img_category_18);
        itemIcons.add(categoryIcon18);
        categoryLabel18 = findViewById(R.id.sticker_txt_category_18);
        itemLabels.add(categoryLabel18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        itemContainers.add(categoryFrame18);
        categoryFrame18.setOnClickListener(stickerSlotClickListener);

        categoryIcon19 = findViewById(R.id.sticker_img_category_19);
        itemIcons.add(categoryIcon19);
        categoryLabel19 = findViewById(R.id.sticker_txt_category_19);
        itemLabels.add(categoryLabel19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        itemContainers.add(categoryFrame19);
        categoryFrame19.setOnClickListener(stickerSlotClickListener);

        categoryIcon20 = findViewById(R.id.sticker_img_category_20);
        itemIcons.add(categoryIcon20);
        categoryLabel20 = findViewById(R.id.sticker_txt_category_20);
        itemLabels.add(categoryLabel20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        itemContainers.add(categoryFrame20);
        categoryFrame20.setOnClickListener(stickerSlotClickListener);

        categoryIcon21 = findViewById(R.id.sticker_img_category_21);
        itemIcons.add(categoryIcon21);
        categoryLabel21 = findViewById(R.id.sticker_txt_category_21);
        itemLabels.add(categoryLabel21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        itemContainers.add(categoryFrame21);
        categoryFrame21.setOnClickListener(stickerSlotClickListener);

        categoryIcon22 = findViewById(R.id.sticker_img_category_22);
        itemIcons.add(categoryIcon22);
        categoryLabel22 = findViewById(R.id.sticker_txt_category_22);
        itemLabels.add(categoryLabel22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        itemContainers.add(categoryFrame22);
        categoryFrame22.setOnClickListener(stickerSlotClickListener);

        categoryIcon23 = findViewById(R.id.sticker_img_category_23);
        itemIcons.add(categoryIcon23);
        categoryLabel23 = findViewById(R.id.sticker_txt_category_23);
        itemLabels.add(categoryLabel23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        itemContainers.add(categoryFrame23);
        categoryFrame23.setOnClickListener(stickerSlotClickListener);

        categoryIcon24 = findViewById(R.id.sticker_img_category_24);
        itemIcons.add(categoryIcon24);
        categoryLabel24 = findViewById(R.id.sticker_txt_category_24);
        itemLabels.add(categoryLabel24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        itemContainers.add(categoryFrame24);
        categoryFrame24.setOnClickListener(stickerSlotClickListener);

        categoryIcon25 = findViewById(R.id.sticker_img_category_25);
        itemIcons.add(categoryIcon25);
        categoryLabel25 = findViewById(R.id.sticker_txt_category_25);
        itemLabels.add(categoryLabel25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        itemContainers.add(categoryFrame25);
        categoryFrame25.setOnClickListener(stickerSlotClickListener);

        categoryIcon26 = findViewById(R.id.sticker_img_category_26);
        itemIcons.add(categoryIcon26);
        categoryLabel26 = findViewById(R.id.sticker_txt_category_26);
        itemLabels.add(categoryLabel26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        itemContainers.add(categoryFrame26);
        categoryFrame26.setOnClickListener(stickerSlotClickListener);

        categoryIcon27 = findViewById(R.id.sticker_img_category_27);
        itemIcons.add(categoryIcon27);
        categoryLabel27 = findViewById(R.id.sticker_txt_category_27);
        itemLabels.add(categoryLabel27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        itemContainers.add(categoryFrame27);
        categoryFrame27.setOnClickListener(stickerSlotClickListener);

        categoryIcon28 = findViewById(R.id.sticker_img_category_28);
        itemIcons.add(categoryIcon28);
        categoryLabel28 = findViewById(R.id.sticker_txt_category_28);
        itemLabels.add(categoryLabel28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        itemContainers.add(categoryFrame28);
        categoryFrame28.setOnClickListener(stickerSlotClickListener);

        categoryIcon29 = findViewById(R.id.sticker_img_category_29);
        itemIcons.add(categoryIcon29);
        categoryLabel29 = findViewById(R.id.sticker_txt_category_29);
        itemLabels.add(categoryLabel29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        itemContainers.add(categoryFrame29);
        categoryFrame29.setOnClickListener(stickerSlotClickListener);

        categoryIcon30 = findViewById(R.id.sticker_img_category_30);
        itemIcons.add(categoryIcon30);
        categoryLabel30 = findViewById(R.id.sticker_txt_category_30);
        itemLabels.add(categoryLabel30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        itemContainers.add(categoryFrame30);
        categoryFrame30.setOnClickListener(stickerSlotClickListener);

        categoryIcon31 = findViewById(R.id.sticker_img_category_31);
        itemIcons.add(categoryIcon31);
        categoryLabel31 = findViewById(R.id.sticker_txt_category_31);
        itemLabels.add(categoryLabel31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        itemContainers.add(categoryFrame31);
        categoryFrame31.setOnClickListener(stickerSlotClickListener);

        categoryIcon32 = findViewById(R.id.sticker_img_category_32);
        itemIcons.add(categoryIcon32);
        categoryLabel32 = findViewById(R.id.sticker_txt_category_32);
        itemLabels.add(categoryLabel32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        itemContainers.add(categoryFrame32);
        categoryFrame32.setOnClickListener(stickerSlotClickListener);

        categoryIcon33 = findViewById(R.id.sticker_img_category_33);
        itemIcons.add(categoryIcon33);
        categoryLabel33 = findViewById(R.id.sticker_txt_category_33);
        itemLabels.add(categoryLabel33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        itemContainers.add(categoryFrame33);
        categoryFrame33.setOnClickListener(stickerSlotClickListener);

        categoryIcon34 = findViewById(R.id.sticker_img_category_34);
        itemIcons.add(categoryIcon34);
        categoryLabel34 = findViewById(R.id.sticker_txt_category_34);
        itemLabels.add(categoryLabel34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        itemContainers.add(categoryFrame34);
        categoryFrame34.setOnClickListener(stickerSlotClickListener);

        categoryIcon35 = findViewById(R.id.sticker_img_category_35);
        itemIcons.add(categoryIcon35);
        categoryLabel35 = findViewById(R.id.sticker_txt_category_35);
        itemLabels.add(categoryLabel35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        itemContainers.add(categoryFrame35);
        categoryFrame35.setOnClickListener(stickerSlotClickListener);

        categoryIcon36 = findViewById(R.id.sticker_img_category_36);
        itemIcons.add(categoryIcon36);
        categoryLabel36 = findViewById(R.id.sticker_txt_category_36);
        itemLabels.add(categoryLabel36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        itemContainers.add(categoryFrame36);
        categoryFrame36.setOnClickListener(stickerSlotClickListener);

        categoryIcon37 = findViewById(R.id.sticker_img_category_37);
        itemIcons.add(categoryIcon37);
        categoryLabel37 = findViewById(R.id.sticker_txt_category_37);
        itemLabels.add(categoryLabel37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        itemContainers.add(categoryFrame37);
        categoryFrame37.setOnClickListener(stickerSlotClickListener);

        categoryIcon38 = findViewById(R.id.sticker_img_category_38);
        itemIcons.add(categoryIcon38);
        categoryLabel38 = findViewById(R.id.sticker_txt_category_38);
        itemLabels.add(categoryLabel38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        itemContainers.add(categoryFrame38);
        categoryFrame38.setOnClickListener(stickerSlotClickListener);

        categoryIcon39 = findViewById(R.id.sticker_img_category_39);
        itemIcons.add(categoryIcon39);
        categoryLabel39 = findViewById(R.id.sticker_txt_category_39);
        itemLabels.add(categoryLabel39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        itemContainers.add(categoryFrame39);
        categoryFrame39.setOnClickListener(stickerSlotClickListener);

        categoryIcon40 = findViewById(R.id.sticker_img_category_40);
        itemIcons.add(categoryIcon40);
        categoryLabel40 = findViewById(R.id.sticker_txt_category_40);
        itemLabels.add(categoryLabel40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        itemContainers.add(categoryFrame40);
        categoryFrame40.setOnClickListener(stickerSlotClickListener);

        categoryIcon41 = findViewById(R.id.sticker_img_category_41);
        itemIcons.add(categoryIcon41);
        categoryLabel41 = findViewById(R.id.sticker_txt_category_41);
        itemLabels.add(categoryLabel41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        itemContainers.add(categoryFrame41);
        categoryFrame41.setOnClickListener(stickerSlotClickListener);

        categoryIcon42 = findViewById(R.id.sticker_img_category_42);
        itemIcons.add(categoryIcon42);
        categoryLabel42 = findViewById(R.id.sticker_txt_category_42);
        itemLabels.add(categoryLabel42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        itemContainers.add(categoryFrame42);
        categoryFrame42.setOnClickListener(stickerSlotClickListener);

        categoryIcon43 = findViewById(R.id.sticker_img_category_43);
        itemIcons.add(categoryIcon43);
        categoryLabel43 = findViewById(R.id.sticker_txt_category_43);
        itemLabels.add(categoryLabel43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        itemContainers.add(categoryFrame43);
        categoryFrame43.setOnClickListener(stickerSlotClickListener);

        categoryIcon44 = findViewById(R.id.sticker_img_category_44);
        itemIcons.add(categoryIcon44);
        categoryLabel44 = findViewById(R.id.sticker_txt_category_44);
        itemLabels.add(categoryLabel44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        itemContainers.add(categoryFrame44);
        categoryFrame44.setOnClickListener(stickerSlotClickListener);

        categoryIcon45 = findViewById(R.id.sticker_img_category_45);
        itemIcons.add(categoryIcon45);
        categoryLabel45 = findViewById(R.id.sticker_txt_category_45);
        itemLabels.add(categoryLabel45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        itemContainers.add(categoryFrame45);
        categoryFrame45.setOnClickListener(stickerSlotClickListener);

        categoryIcon46 = findViewById(R.id.sticker_img_category_46);
        itemIcons.add(categoryIcon46);
        categoryLabel46 = findViewById(R.id.sticker_txt_category_46);
        itemLabels.add(categoryLabel46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        itemContainers.add(categoryFrame46);
        categoryFrame46.setOnClickListener(stickerSlotClickListener);

        categoryIcon47 = findViewById(R.id.sticker_img_category_47);
        itemIcons.add(categoryIcon47);
        categoryLabel47 = findViewById(R.id.sticker_txt_category_47);
        itemLabels.add(categoryLabel47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        itemContainers.add(categoryFrame47);
        categoryFrame47.setOnClickListener(stickerSlotClickListener);

        categoryIcon48 = findViewById(R.id.sticker_img_category_48);
        itemIcons.add(categoryIcon48);
        categoryLabel48 = findViewById(R.id.sticker_txt_category_48);
        itemLabels.add(categoryLabel48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        itemContainers.add(categoryFrame48);
        categoryFrame48.setOnClickListener(stickerSlotClickListener);

        categoryIcon49 = findViewById(R.id.sticker_img_category_49);
        itemIcons.add(categoryIcon49);
        categoryLabel49 = findViewById(R.id.sticker_txt_category_49);
        itemLabels.add(categoryLabel49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        itemContainers.add(categoryFrame49);
        categoryFrame49.setOnClickListener(stickerSlotClickListener);

        categoryIcon50 = findViewById(R.id.sticker_img_category_50);
        itemIcons.add(categoryIcon50);
        categoryLabel50 = findViewById(R.id.sticker_txt_category_50);
        itemLabels.add(categoryLabel50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        itemContainers.add(categoryFrame50);
        categoryFrame50.setOnClickListener(stickerSlotClickListener);

        nextImage = findViewById(R.id.sticker_img_next);
        nextFrame = findViewById(R.id.sticker_frm_next);
        // Next and previous share pageNavClickListener. The listener has to distinguish the two
        // frames by the clicked view.
        nextFrame.setOnClickListener(pageNavClickListener);

        previousImage = findViewById(R.id.sticker_img_previous);
        previousFrame = findViewById(R.id.sticker_frm_previous);
        // The previous frame is wired the same way as the next frame, and both use the same
        // listener instance.
        previousFrame.setOnClickListener(pageNavClickListener);

        // The nine preview frames, the nine images and the nine loaders pair up by their number,
        // 01 to 09. Frame 01, image01 and progressBar01 belong to the same cell.
        frameImage01 = findViewById(R.id.frmImage01);
        frameImage02 = findViewById(R.id.frmImage02);
        frameImage03 = findViewById(R.id.frmImage03);
        frameImage04 = findViewById(R.id.frmImage04);
        frameImage05 = findViewById(R.id.frmImage05);
        frameImage06 = findViewById(R.id.frmImage06);
        frameImage07 = findViewById(R.id.frmImage07);
        frameImage08 = findViewById(R.id.frmImage08);
        frameImage09 = findViewById(R.id.frmImage09);
        previewImage01 = findViewById(R.id.image01);
        previewImage02 = findViewById(R.id.image02);
        previewImage03 = findViewById(R.id.image03);
        previewImage04 = findViewById(R.id.image04);
        previewImage05 = findViewById(R.id.image05);
        previewImage06 = findViewById(R.id.image06);
        previewImage07 = findViewById(R.id.image07);
        previewImage08 = findViewById(R.id.image08);
        previewImage09 = findViewById(R.id.image09);
        firstLoader = findViewById(R.id.progressBar01);
        // Each of the nine loaders gets the same stroke width of 5 and starts hidden, so no
        // spinner shows until something makes it visible.
        firstLoader.setIndicatorStroke(5);
        firstLoader.setVisibility(View.GONE);

        secondLoader = findViewById(R.id.progressBar02);
        secondLoader.setIndicatorStroke(5);
        secondLoader.setVisibility(View.GONE);

        thirdLoader = findViewById(R.id.progressBar03);
        thirdLoader.setIndicatorStroke(5);
        thirdLoader.setVisibility(View.GONE);

        fourthLoader = findViewById(R.id.progressBar04);
        fourthLoader.setIndicatorStroke(5);
        fourthLoader.setVisibility(View.GONE);

        fifthLoader = findViewById(R.id.progressBar05);
        fifthLoader.setIndicatorStroke(5);
        fifthLoader.setVisibility(View.GONE);

        sixthLoader = findViewById(R.id.progressBar06);
        sixthLoader.setIndicatorStroke(5);
        sixthLoader.setVisibility(View.GONE);

        seventhLoader = findViewById(R.id.progressBar07);
        seventhLoader.setIndicatorStroke(5);
        seventhLoader.setVisibility(View.GONE);

        eighthLoader = findViewById(R.id.progressBar08);
        eighthLoader.setIndicatorStroke(5);
        eighthLoader.setVisibility(View.GONE);

        ninthLoader = findViewById(R.id.progressBar09);
        ninthLoader.setIndicatorStroke(5);
        ninthLoader.setVisibility(View.GONE);

        // Ten dot views are bound, one more than the nine preview cells. The dots are matched by
        // field name only, not kept in a list.
        dotIndicator1 = findViewById(R.id.dot1);
        dotIndicator2 = findViewById(R.id.dot2);
        dotIndicator3 = findViewById(R.id.dot3);
        dotIndicator4 = findViewById(R.id.dot4);
        dotIndicator5 = findViewById(R.id.dot5);
        dotIndicator6 = findViewById(R.id.dot6);
        dotIndicator7 = findViewById(R.id.dot7);
        dotIndicator8 = findViewById(R.id.dot8);
        dotIndicator9 = findViewById(R.id.dot9);
        dotIndicator10 = findViewById(R.id.dot10);
        // Plain string concatenation adds no separator. One of the two parts must supply it. For
        // example, "/root/" + "boys" gives "/root/boys", but "/root" + "boys" gives "/rootboys".
        stickerDirPath = PrefKeys.rootPath + stickerFolder2;
        stickerFolder = new File(stickerDirPath);
        // The result is stored in stickerPaths, while the sort and the size check below read
        // stickerNames. So stickerNames must already hold its entries by this point for those
        // steps to see them.
        stickerPaths = collectDataFiles(stickerFolder);
        // Sort the sticker names alphabetically, ignoring case.
        if (stickerNames != null) {
            // compareToIgnoreCase orders by characters after case folding. For example, "apple"
            // sorts before "Banana", although a plain compareTo would put "Banana" first because
            // 'B' < 'a'. Collections.sort is stable, so names that differ only in case keep their
            // earlier relative order. A null element in the list makes compare throw a
            // NullPointerException.
            Collections.sort(stickerNames, new Comparator<String>() {
                @Override
                public int compare(String s, String s2) {
                    return s.compareToIgnoreCase(s2);
                }
            });
        }
        // Hide the download-more button once more than two entries are present.
        if (stickerNames.size() > 2) {
            // With two entries or fewer the button keeps its current visibility. With three or
            // more it is hidden, for example at size 3. This method never sets it back to visible.
            downloadButton.setVisibility(View.GONE);
        }
        // The bound 50 equals the number of slots bound above and the size of each item list.
        // Adding or removing a slot means changing this loop, the loop below and the binding
        // blocks together.
        for (int i = 0; i < 50; i++) {
            refreshItemLabel(i);
        }
        // This loop is kept separate from the one above, so every label is refreshed before any
        // thumbnail load starts.
        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }
        // Only the first category starts out selected.
        categorySelected1 = true;
        // All fifty flags are written explicitly rather than only the first. That way a repeated
        // call also clears any selection left from an earlier run.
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
        categorySelected16 = false;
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
        // These calls come after every slot view and flag is in place. releaseViews is called
        // before resetViews.
        ViewUtils.releaseViews();
        ViewUtils.resetViews();
        // Runs after all slots are bound, labels and thumbnails are requested and the selection
        // flags are set. The argument -2 lies outside the 0 to 49 slot index range used above.
        reloadStickers(-2);
        // Runs last, so the dots reflect whatever state reloadStickers leaves behind.
        updateDots();
    }

    /**
     * Passing true shows the loader, and false uses GONE so the loader gives up its layout space
     * instead of leaving a blank. The loader fields start null, so they must be assigned before
     * any of these setters is called.
     */
    public void setFirstLoaderVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setSecondLoaderVisible(boolean visible) {
        secondLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setThirdLoaderVisible(boolean visible) {
        thirdLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setFourthLoaderVisible(boolean visible) {
        fourthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setFifthLoaderVisible(boolean visible) {
        fifthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setSixthLoaderVisible(boolean visible) {
        sixthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setSeventhLoaderVisible(boolean visible) {
        seventhLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setEighthLoaderVisible(boolean visible) {
        eighthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setNinthLoaderVisible(boolean visible) {
        ninthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Opens the selected category, or category 0 when the name list is too short for it
    public void loadNextEmojiSet() {
        // Every branch that reaches the indicator update assigns this. The only path without an
        // assignment returns early, which is why the final use compiles without an initial value.
        int pageIndex;

        /* ================= EMOJIS ================= */

        if (categorySelected1) {
            Logger.log(logTag, "places_emojis_loaded:");
            // Branch k requires stickerNames.size() > k, so an entry must exist at index k. With 5
            // names only positions 0 to 4 qualify, and any flag for position 5 or higher falls
            // back to category 0.
            if (stickerNames.size() > 1) {
                // Every opener in this method receives -2, including the fallback. Changing the
                // argument on one branch alone would make that category behave differently from
                // the rest.
                selectCategory2(-2);
                // updateDots runs after the opener in each branch, so it sees whatever state the
                // opener has just set.
                updateDots();
                pageIndex = categoryPageCount1;
            } else {
                // This is the fallback shared by every branch. It also runs when stickerNames is
                // empty, since no branch checks for size 0 before choosing category 0.
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected2) {
            Logger.log(logTag, "smiley_emojis_loaded:");
            if (stickerNames.size() > 2) {
                enterStep04(-2);
                updateDots();
                pageIndex = categoryPageCount2;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected3) {
            Logger.log(logTag, "objects_emojis_loaded:");
            if (stickerNames.size() > 3) {
                enterStep15(-2);
                updateDots();
                pageIndex = categoryPageCount3;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected4) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            if (stickerNames.size() > 4) {
                showNatureCategory(-2);
                updateDots();
                pageIndex = categoryPageCount4;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected5) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 5) {
                showCategory6(-2);
                updateDots();
                pageIndex = categoryPageCount5;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected6) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 6) {
                showCategory7(-2);
                updateDots();
                pageIndex = categoryPageCount6;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected7) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 7) {
                showActivityCategory(-2);
                updateDots();
                pageIndex = categoryPageCount7;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected8) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 8) {
                selectModeOne(-2);
                updateDots();
                pageIndex = categoryPageCount8;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected9) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 9) {
                selectModeTwo(-2);
                updateDots();
                pageIndex = categoryPageCount9;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected10) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 10) {
                selectModeThree(-2);
                updateDots();
                pageIndex = categoryPageCount10;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected11) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 11) {
                selectModeFour(-2);
                updateDots();
                pageIndex = categoryPageCount11;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected12) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 12) {
                selectModeFive(-2);
                updateDots();
                pageIndex = categoryPageCount12;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected13) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 13) {
                selectModeSix(-2);
                updateDots();
                pageIndex = categoryPageCount13;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected14) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 14) {
                selectModeSeven(-2);
                updateDots();
                pageIndex = categoryPageCount14;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected15) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 15) {
                selectCategory16(-2);
                updateDots();
                pageIndex = categoryPageCount15;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected16) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 16) {
                selectClothing(-2);
                updateDots();
                pageIndex = categoryPageCount16;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected17) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 17) {
                selectAccessory(-2);
                updateDots();
                pageIndex = categoryPageCount17;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected18) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 18) {
                selectShoes(-2);
                updateDots();
                pageIndex = categoryPageCount18;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected19) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 19) {
                selectJacket(-2);
                updateDots();
                pageIndex = categoryPageCount19;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected20) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 20) {
                selectShirt(-2);
                updateDots();
                pageIndex = categoryPageCount20;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected21) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 21) {
                selectTattoo(-2);
                updateDots();
                pageIndex = categoryPageCount21;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected22) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 22) {
                selectBike(-2);
                updateDots();
                pageIndex = categoryPageCount22;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected23) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 23) {
                selectCar(-2);
                updateDots();
                pageIndex = categoryPageCount23;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected24) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 24) {
                selectArt(-2);
                updateDots();
                pageIndex = categoryPageCount24;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected25) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 25) {
                selectSports(-2);
                updateDots();
                pageIndex = categoryPageCount25;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected26) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 26) {
                selectMusic(-2);
                updateDots();
                pageIndex = categoryPageCount26;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected27) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 27) {
                selectCategory28(-2);
                updateDots();
                pageIndex = categoryPageCount27;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected28) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 28) {
                selectCategory29(-2);
                updateDots();
                pageIndex = categoryPageCount28;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected29) {
            if (stickerNames.size() > 29) {
                selectCategory30(-2);
                updateDots();
                pageIndex = categoryPageCount29;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected30) {
            if (stickerNames.size() > 30) {
                selectCategory31(-2);
                updateDots();
                pageIndex = categoryPageCount30;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected31) {
            if (stickerNames.size() > 31) {
                selectCategory32(-2);
                updateDots();
                pageIndex = categoryPageCount31;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected32) {
            if (stickerNames.size() > 32) {
                selectCategory33(-2);
                updateDots();
                pageIndex = categoryPageCount32;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected33) {
            if (stickerNames.size() > 33) {
                selectCategory34(-2);
                updateDots();
                pageIndex = categoryPageCount33;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected34) {
            if (stickerNames.size() > 34) {
                selectCategory35(-2);
                updateDots();
                pageIndex = categoryPageCount34;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected35) {
            if (stickerNames.size() > 35) {
                selectCategory36(-2);
                updateDots();
                pageIndex = categoryPageCount35;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected36) {
            if (stickerNames.size() > 36) {
                enterStep01(-2);
                updateDots();
                pageIndex = categoryPageCount36;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected37) {
            if (stickerNames.size() > 37) {
                enterStep02(-2);
                updateDots();
                pageIndex = categoryPageCount37;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected38) {
            if (stickerNames.size() > 38) {
                enterStep03(-2);
                updateDots();
                pageIndex = categoryPageCount38;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected39) {
            if (stickerNames.size() > 39) {
                enterStep05(-2);
                updateDots();
                pageIndex = categoryPageCount39;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected40) {
            if (stickerNames.size() > 40) {
                enterStep06(-2);
                updateDots();
                pageIndex = categoryPageCount40;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected41) {
            if (stickerNames.size() > 41) {
                enterStep07(-2);
                updateDots();
                pageIndex = categoryPageCount41;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected42) {
            if (stickerNames.size() > 42) {
                enterStep08(-2);
                updateDots();
                pageIndex = categoryPageCount42;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected43) {
            if (stickerNames.size() > 43) {
                enterStep09(-2);
                updateDots();
                pageIndex = categoryPageCount43;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected44) {
            if (stickerNames.size() > 44) {
                enterStep10(-2);
                updateDots();
                pageIndex = categoryPageCount44;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected45) {
            if (stickerNames.size() > 45) {
                resetSteps(-2);
                updateDots();
                pageIndex = categoryPageCount45;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected46) {
            if (stickerNames.size() > 46) {
                enterStep12(-2);
                updateDots();
                pageIndex = categoryPageCount46;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected47) {
            if (stickerNames.size() > 47) {
                enterStep13(-2);
                updateDots();
                pageIndex = categoryPageCount47;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected48) {
            if (stickerNames.size() > 48) {
                enterStep14(-2);
                updateDots();
                pageIndex = categoryPageCount48;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected49) {
            if (stickerNames.size() > 49) {
                showAllCategory(-2);
                updateDots();
                pageIndex = categoryPageCount49;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (categorySelected50) {
            if (stickerNames.size() > 49) {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            } else {
                selectHair(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else {
            // Reached only when none of the flags is set. The early return skips
            // updateDotIndicators, so this call leaves the dot indicators as they were.
            loadRemainingStickers();
            return;
        }

        // The indicator is given one more than the stored page value. A branch whose page field
        // holds 2 passes 3, and the fallback passes categoryPageCount0 + 1 in the same way.
        updateDotIndicators(pageIndex + 1);
    }
    private View categoryIndicator;
    private ImageView categoryIcon;
    private ImageView stickerIcon;
    private FrameLayout categoryFrame;
    private String categoryName;
    private String assetFolder = "boys_sticker/";
    private ArrayList<String> assetNames = new ArrayList<>();
    private int firstVisible = 0;
    private int lastVisible = 0;

    // Reached by next and previous only when no category flag is set; there is then no category to
    // open, so nothing is loaded.
    private void loadRemainingStickers() {
    }

    // Opens the category page that matches the sticker count, or else the first
    // category whose loaded flag is set; with no flag set nothing is opened.
    public void loadStickerSequence() {
        // There is no initializer, so Java requires every path to assign page or leave the method.
        // The return in the no-category branch is what lets the final updateDotIndicator call
        // compile.
        int page;
        if (categorySelected1) {
            Logger.debug(logTag, "smiley_emojis_loaded:");
            // The thresholds are tested from largest to smallest, and the first match wins. A size
            // s from 2 to 49 opens category s - 1; for example, 10 names passes "> 9" and opens
            // category 9. Sizes of 50 or more all stay on category 49, and sizes 0 and 1 fall
            // through to category 0. Testing the thresholds in ascending order would let "> 1"
            // catch every size above 1.
            if (stickerNames.size() > 49)      { showAllCategory(-3); updateDots(); updateDotIndicators(categoryPageCount49 + 1); page = categoryPageCount49; }
            else if (stickerNames.size() > 48) { enterStep14(-3); updateDots(); updateDotIndicators(categoryPageCount48 + 1); page = categoryPageCount48; }
            else if (stickerNames.size() > 47) { enterStep13(-3); updateDots(); updateDotIndicators(categoryPageCount47 + 1); page = categoryPageCount47; }
            else if (stickerNames.size() > 46) { enterStep12(-3); updateDots(); updateDotIndicators(categoryPageCount46 + 1); page = categoryPageCount46; }
            else if (stickerNames.size() > 45) { resetSteps(-3); updateDots(); updateDotIndicators(categoryPageCount45 + 1); page = categoryPageCount45; }
            else if (stickerNames.size() > 44) { enterStep10(-3); updateDots(); updateDotIndicators(categoryPageCount44 + 1); page = categoryPageCount44; }
            else if (stickerNames.size() > 43) { enterStep09(-3); updateDots(); updateDotIndicators(categoryPageCount43 + 1); page = categoryPageCount43; }
            else if (stickerNames.size() > 42) { enterStep08(-3); updateDots(); updateDotIndicators(categoryPageCount42 + 1); page = categoryPageCount42; }
            else if (stickerNames.size() > 41) { enterStep07(-3); updateDots(); updateDotIndicators(categoryPageCount41 + 1); page = categoryPageCount41; }
            else if (stickerNames.size() > 40) { enterStep06(-3); updateDots(); updateDotIndicators(categoryPageCount40 + 1); page = categoryPageCount40; }
            else if (stickerNames.size() > 39) { enterStep05(-3); updateDots(); updateDotIndicators(categoryPageCount39 + 1); page = categoryPageCount39; }
            else if (stickerNames.size() > 38) { enterStep03(-3); updateDots(); updateDotIndicators(categoryPageCount38 + 1); page = categoryPageCount38; }
            else if (stickerNames.size() > 37) { enterStep02(-3); updateDots(); updateDotIndicators(categoryPageCount37 + 1); page = categoryPageCount37; }
            else if (stickerNames.size() > 36) { enterStep01(-3); updateDots(); updateDotIndicators(categoryPageCount36 + 1); page = categoryPageCount36; }
            else if (stickerNames.size() > 35) { selectCategory36(-3); updateDots(); updateDotIndicators(categoryPageCount35 + 1); page = categoryPageCount35; }
            else if (stickerNames.size() > 34) { selectCategory35(-3); updateDots(); updateDotIndicators(categoryPageCount34 + 1); page = categoryPageCount34; }
            else if (stickerNames.size() > 33) { selectCategory34(-3); updateDots(); updateDotIndicators(categoryPageCount33 + 1); page = categoryPageCount33; }
            else if (stickerNames.size() > 32) { selectCategory33(-3); updateDots(); updateDotIndicators(categoryPageCount32 + 1); page = categoryPageCount32; }
            else if (stickerNames.size() > 31) { selectCategory32(-3); updateDots(); updateDotIndicators(categoryPageCount31 + 1); page = categoryPageCount31; }
            else if (stickerNames.size() > 30) { selectCategory31(-3); updateDots(); updateDotIndicators(categoryPageCount30 + 1); page = categoryPageCount30; }
            else if (stickerNames.size() > 29) { selectCategory30(-3); updateDots(); updateDotIndicators(categoryPageCount29 + 1); page = categoryPageCount29; }
            else if (stickerNames.size() > 28) { selectCategory29(-3); updateDots(); updateDotIndicators(categoryPageCount28 + 1); page = categoryPageCount28; }
            else if (stickerNames.size() > 27) { selectCategory28(-3); updateDots(); updateDotIndicators(categoryPageCount27 + 1); page = categoryPageCount27; }
            else if (stickerNames.size() > 26) { selectMusic(-3); updateDots(); updateDotIndicators(categoryPageCount26 + 1); page = categoryPageCount26; }
            else if (stickerNames.size() > 25) { selectSports(-3); updateDots(); updateDotIndicators(categoryPageCount25 + 1); page = categoryPageCount25; }
            else if (stickerNames.size() > 24) { selectArt(-3); updateDots(); updateDotIndicators(categoryPageCount24 + 1); page = categoryPageCount24; }
            else if (stickerNames.size() > 23) { selectCar(-3); updateDots(); updateDotIndicators(categoryPageCount23 + 1); page = categoryPageCount23; }
            else if (stickerNames.size() > 22) { selectBike(-3); updateDots(); updateDotIndicators(categoryPageCount22 + 1); page = categoryPageCount22; }
            else if (stickerNames.size() > 21) { selectTattoo(-3); updateDots(); updateDotIndicators(categoryPageCount21 + 1); page = categoryPageCount21; }
            else if (stickerNames.size() > 20) { selectShirt(-3); updateDots(); updateDotIndicators(categoryPageCount20 + 1); page = categoryPageCount20; }
            else if (stickerNames.size() > 19) { selectJacket(-3); updateDots(); updateDotIndicators(categoryPageCount19 + 1); page = categoryPageCount19; }
            else if (stickerNames.size() > 18) { selectShoes(-3); updateDots(); updateDotIndicators(categoryPageCount18 + 1); page = categoryPageCount18; }
            else if (stickerNames.size() > 17) { selectAccessory(-3); updateDots(); updateDotIndicators(categoryPageCount17 + 1); page = categoryPageCount17; }
            else if (stickerNames.size() > 16) { selectClothing(-3); updateDots(); updateDotIndicators(categoryPageCount16 + 1); page = categoryPageCount16; }
            else if (stickerNames.size() > 15) { selectCategory16(-3); updateDots(); updateDotIndicators(categoryPageCount15 + 1); page = categoryPageCount15; }
            else if (stickerNames.size() > 14) { selectModeSeven(-3); updateDots(); updateDotIndicators(categoryPageCount14 + 1); page = categoryPageCount14; }
            else if (stickerNames.size() > 13) { selectModeSix(-3); updateDots(); updateDotIndicators(categoryPageCount13 + 1); page = categoryPageCount13; }
            else if (stickerNames.size() > 12) { selectModeFive(-3); updateDots(); updateDotIndicators(categoryPageCount12 + 1); page = categoryPageCount12; }
            else if (stickerNames.size() > 11) { selectModeFour(-3); updateDots(); updateDotIndicators(categoryPageCount11 + 1); page = categoryPageCount11; }
            else if (stickerNames.size() > 10) { selectModeThree(-3); updateDots(); updateDotIndicators(categoryPageCount10 + 1); page = categoryPageCount10; }
            else if (stickerNames.size() > 9)  { selectModeTwo(-3);  updateDots(); updateDotIndicators(categoryPageCount9 + 1);  page = categoryPageCount9; }
            else if (stickerNames.size() > 8)  { selectModeOne(-3);  updateDots(); updateDotIndicators(categoryPageCount8 + 1);  page = categoryPageCount8; }
            else if (stickerNames.size() > 7)  { showActivityCategory(-3);  updateDots(); updateDotIndicators(categoryPageCount7 + 1);  page = categoryPageCount7; }
            else if (stickerNames.size() > 6)  { showCategory7(-3);  updateDots(); updateDotIndicators(categoryPageCount6 + 1);  page = categoryPageCount6; }
            else if (stickerNames.size() > 5)  { showCategory6(-3);  updateDots(); updateDotIndicators(categoryPageCount5 + 1);  page = categoryPageCount5; }
            else if (stickerNames.size() > 4)  { showNatureCategory(-3);  updateDots(); updateDotIndicators(categoryPageCount4 + 1);  page = categoryPageCount4; }
            else if (stickerNames.size() > 3)  { enterStep15(-3);  updateDots(); updateDotIndicators(categoryPageCount3 + 1);  page = categoryPageCount3; }
            else if (stickerNames.size() > 2)  { enterStep04(-3);  updateDots(); updateDotIndicators(categoryPageCount2 + 1);  page = categoryPageCount2; }
            else if (stickerNames.size() > 1)  { selectCategory2(-3);  updateDots(); updateDotIndicators(categoryPageCount1 + 1);  page = categoryPageCount1; }
            else                               { selectHair(-3);  updateDots(); updateDotIndicators(categoryPageCount0 + 1);  page = categoryPageCount0; }
        } else if (!categorySelected2) {
            // Reached only when neither categorySelected1 nor categorySelected2 is set. The flags
            // are scanned in ascending order, and the lowest set flag decides the page even if
            // higher flags are also set. Each branch follows the same order as the other two: open
            // the category with -3, refresh the dots, then pass the slot plus one to
            // updateDotIndicators. If no flag matches, loadRemainingStickers runs, and the early
            // return skips the final updateDotIndicator call.
            if (categorySelected3)                            { Logger.debug(logTag, "places_emojis_loaded:");  selectCategory2(-3);  updateDots(); updateDotIndicators(categoryPageCount1 + 1);  page = categoryPageCount1; }
            else if (categorySelected4)                       { Logger.debug(logTag, "symbols_emojis_loaded:"); enterStep04(-3);  updateDots(); updateDotIndicators(categoryPageCount2 + 1);  page = categoryPageCount2; }
            else if (categorySelected5)                       { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep15(-3);  updateDots(); updateDotIndicators(categoryPageCount3 + 1);  page = categoryPageCount3; }
            else if (categorySelected6)                       { Logger.debug(logTag, "objects_emojis_loaded:"); showNatureCategory(-3);  updateDots(); updateDotIndicators(categoryPageCount4 + 1);  page = categoryPageCount4; }
            else if (categorySelected7)                       { Logger.debug(logTag, "places_emojis_loaded:");  showCategory6(-3);  updateDots(); updateDotIndicators(categoryPageCount5 + 1);  page = categoryPageCount5; }
            else if (categorySelected8)                       { Logger.debug(logTag, "symbols_emojis_loaded:"); showCategory7(-3);  updateDots(); updateDotIndicators(categoryPageCount6 + 1);  page = categoryPageCount6; }
            else if (categorySelected9)                       { Logger.debug(logTag, "nature_emojis_loaded:");  showActivityCategory(-3);  updateDots(); updateDotIndicators(categoryPageCount7 + 1);  page = categoryPageCount7; }
            else if (categorySelected10)                       { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeOne(-3);  updateDots(); updateDotIndicators(categoryPageCount8 + 1);  page = categoryPageCount8; }
            else if (categorySelected11)                       { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeTwo(-3);  updateDots(); updateDotIndicators(categoryPageCount9 + 1);  page = categoryPageCount9; }
            else if (categorySelected12)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeThree(-3); updateDots(); updateDotIndicators(categoryPageCount10 + 1); page = categoryPageCount10; }
            else if (categorySelected13)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeFour(-3); updateDots(); updateDotIndicators(categoryPageCount11 + 1); page = categoryPageCount11; }
            else if (categorySelected14)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeFive(-3); updateDots(); updateDotIndicators(categoryPageCount12 + 1); page = categoryPageCount12; }
            else if (categorySelected15)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeSix(-3); updateDots(); updateDotIndicators(categoryPageCount13 + 1); page = categoryPageCount13; }
            else if (categorySelected16)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectModeSeven(-3); updateDots(); updateDotIndicators(categoryPageCount14 + 1); page = categoryPageCount14; }
            else if (categorySelected17)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory16(-3); updateDots(); updateDotIndicators(categoryPageCount15 + 1); page = categoryPageCount15; }
            else if (categorySelected18)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectClothing(-3); updateDots(); updateDotIndicators(categoryPageCount16 + 1); page = categoryPageCount16; }
            else if (categorySelected19)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectAccessory(-3); updateDots(); updateDotIndicators(categoryPageCount17 + 1); page = categoryPageCount17; }
            else if (categorySelected20)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectShoes(-3); updateDots(); updateDotIndicators(categoryPageCount18 + 1); page = categoryPageCount18; }
            else if (categorySelected21)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectJacket(-3); updateDots(); updateDotIndicators(categoryPageCount19 + 1); page = categoryPageCount19; }
            else if (categorySelected22)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectShirt(-3); updateDots(); updateDotIndicators(categoryPageCount20 + 1); page = categoryPageCount20; }
            else if (categorySelected23)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectTattoo(-3); updateDots(); updateDotIndicators(categoryPageCount21 + 1); page = categoryPageCount21; }
            else if (categorySelected24)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectBike(-3); updateDots(); updateDotIndicators(categoryPageCount22 + 1); page = categoryPageCount22; }
            else if (categorySelected25)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCar(-3); updateDots(); updateDotIndicators(categoryPageCount23 + 1); page = categoryPageCount23; }
            else if (categorySelected26)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectArt(-3); updateDots(); updateDotIndicators(categoryPageCount24 + 1); page = categoryPageCount24; }
            else if (categorySelected27)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectSports(-3); updateDots(); updateDotIndicators(categoryPageCount25 + 1); page = categoryPageCount25; }
            else if (categorySelected28)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectMusic(-3); updateDots(); updateDotIndicators(categoryPageCount26 + 1); page = categoryPageCount26; }
            else if (categorySelected29)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory28(-3); updateDots(); updateDotIndicators(categoryPageCount27 + 1); page = categoryPageCount27; }
            else if (categorySelected30)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory29(-3); updateDots(); updateDotIndicators(categoryPageCount28 + 1); page = categoryPageCount28; }
            else if (categorySelected31)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory30(-3); updateDots(); updateDotIndicators(categoryPageCount29 + 1); page = categoryPageCount29; }
            else if (categorySelected32)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory31(-3); updateDots(); updateDotIndicators(categoryPageCount30 + 1); page = categoryPageCount30; }
            else if (categorySelected33)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory32(-3); updateDots(); updateDotIndicators(categoryPageCount31 + 1); page = categoryPageCount31; }
            else if (categorySelected34)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory33(-3); updateDots(); updateDotIndicators(categoryPageCount32 + 1); page = categoryPageCount32; }
            else if (categorySelected35)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory34(-3); updateDots(); updateDotIndicators(categoryPageCount33 + 1); page = categoryPageCount33; }
            else if (categorySelected36)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory35(-3); updateDots(); updateDotIndicators(categoryPageCount34 + 1); page = categoryPageCount34; }
            else if (categorySelected37)                      { Logger.debug(logTag, "nature_emojis_loaded:");  selectCategory36(-3); updateDots(); updateDotIndicators(categoryPageCount35 + 1); page = categoryPageCount35; }
            else if (categorySelected38)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep01(-3); updateDots(); updateDotIndicators(categoryPageCount36 + 1); page = categoryPageCount36; }
            else if (categorySelected39)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep02(-3); updateDots(); updateDotIndicators(categoryPageCount37 + 1); page = categoryPageCount37; }
            else if (categorySelected40)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep03(-3); updateDots(); updateDotIndicators(categoryPageCount38 + 1); page = categoryPageCount38; }
            else if (categorySelected41)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep05(-3); updateDots(); updateDotIndicators(categoryPageCount39 + 1); page = categoryPageCount39; }
            else if (categorySelected42)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep06(-3); updateDots(); updateDotIndicators(categoryPageCount40 + 1); page = categoryPageCount40; }
            else if (categorySelected43)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep07(-3); updateDots(); updateDotIndicators(categoryPageCount41 + 1); page = categoryPageCount41; }
            else if (categorySelected44)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep08(-3); updateDots(); updateDotIndicators(categoryPageCount42 + 1); page = categoryPageCount42; }
            else if (categorySelected45)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep09(-3); updateDots(); updateDotIndicators(categoryPageCount43 + 1); page = categoryPageCount43; }
            else if (categorySelected46)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep10(-3); updateDots(); updateDotIndicators(categoryPageCount44 + 1); page = categoryPageCount44; }
            else if (categorySelected47)                      { Logger.debug(logTag, "nature_emojis_loaded:");  resetSteps(-3); updateDots(); updateDotIndicators(categoryPageCount45 + 1); page = categoryPageCount45; }
            else if (categorySelected48)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep12(-3); updateDots(); updateDotIndicators(categoryPageCount46 + 1); page = categoryPageCount46; }
            else if (categorySelected49)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep13(-3); updateDots(); updateDotIndicators(categoryPageCount47 + 1); page = categoryPageCount47; }
            else if (categorySelected50)                      { Logger.debug(logTag, "nature_emojis_loaded:");  enterStep14(-3); updateDots(); updateDotIndicators(categoryPageCount48 + 1); page = categoryPageCount48; }
            else                                            { loadRemainingStickers(); return; }
        } else {
            // Reached when categorySelected2 is set and categorySelected1 is not. Category 0 opens
            // no matter which of the flags 1 to 48 are also set.
            Logger.debug(logTag, "objects_emojis_loaded:");
            // Follows the same open, updateDots and updateDotIndicators order as every other
            // branch, so all three paths leave the dot views in the same kind of state before the
            // shared call below.
            selectHair(-3); updateDots(); updateDotIndicators(categoryPageCount0 + 1); page = categoryPageCount0;
        }

        // Runs once after whichever branch opened a page, and never on the loadRemainingStickers
        // path. It receives the bare slot, while updateDotIndicators was given the slot plus one.
        // For a slot of 4, updateDotIndicators gets 5 and this call gets 4, so changing either
        // argument moves the two calls out of step.
        updateDotIndicator(page);
    }
	private boolean otherLoaded = false;

	@Override
	public void onBackPressed() {

		prefetchAds();
		rotateAd();
		// The tasks are cancelled only if they were started.
		if(loadTask!=null){
			loadTask.cancel(true);
		}
		if(downloadTask!=null){
			downloadTask.cancel(true);
		}
		getHostActivity().finish();
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boys_sticker);
		Logger.debug(tag, "onCreate ::");
		Intent extras = getIntent();
		// Without the extra, imagePath stays null.
		if (extras.hasExtra("image_path")) {
			this.imagePath = extras.getStringExtra("image_path");
		}

		initAdManager();
		initViews();
		ViewUtils.prepare();
		ViewUtils.refresh();
		loadStickerFiles();

		// The banner is set up only when a network is available.
		if (AppUtils.isNetworkAvailable(getHostActivity())) {
			initBanner(R.id.adLayout);
		}
	}

	public void onReady() {
	}

	@Override
	public void onDestroy() {

		Logger.debug(tag, "ONDESTROYYY FRAGMENT");
		Logger.debug(tag, "onDestroy ::");
		clearSlotImages();
		clearStickerImages();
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

	public void clearStickerImages() {

		// Each clearing pass has its own try, so a failure in one pass still lets the later passes
		// run.
		try {
			previewImage01.setImageBitmap(null);
			previewImage02.setImageBitmap(null);
			previewImage03.setImageBitmap(null);

			previewImage04.setImageBitmap(null);
			previewImage05.setImageBitmap(null);
			previewImage06.setImageBitmap(null);

			previewImage07.setImageBitmap(null);

			previewImage08.setImageBitmap(null);
			previewImage09.setImageBitmap(null);

		} catch (Exception e) {
			Logger.error(e);
		}
		try {

			previewImage01.setImageResource(0);
			previewImage02.setImageResource(0);
			previewImage03.setImageResource(0);

			previewImage04.setImageResource(0);
			previewImage05.setImageResource(0);
			previewImage06.setImageResource(0);

			previewImage07.setImageResource(0);

			previewImage08.setImageResource(0);
			previewImage09.setImageResource(0);

		} catch (Exception e) {
			Logger.error(e);
		}
		try {

			previewImage01.setImageDrawable(null);
			previewImage02.setImageDrawable(null);
			previewImage03.setImageDrawable(null);

			previewImage04.setImageDrawable(null);
			previewImage05.setImageDrawable(null);
			previewImage06.setImageDrawable(null);

			previewImage07.setImageDrawable(null);

			previewImage08.setImageDrawable(null);
			previewImage09.setImageDrawable(null);

		} catch (Exception e) {
			Logger.error(e);
		}
	}
    public int countStickerFolders(File folder){
    	
    	// The list is cleared first, so repeated calls do not pile up names.
    	folderNames.clear();
		File[] files = folder.listFiles();
		// listFiles gives null when the folder is missing or unreadable; then the count is 0.
		if (files != null && files.length > 0) {
	
			for (int i = 0; i < files.length; i++) {
	
				if (files[i].isDirectory()) {
					folderNames.add(files[i].getName());
				}
			}
		}
		return folderNames.size();
    	
    }

	/**
	 * The result has the input's length: matches are packed at the front and the rest stay null.
	 * Matching uses contains, not a prefix test. For example, {"a1","b","a2"} with "a" gives
	 * {"a1","a2",null}.
	 */
	public String[] filterContaining(String[] filesName, String startString) {

		String s[] = new String[filesName.length];
		int g = 0;
		for (int i = 0; i < filesName.length; i++) {
			if (filesName[i].contains(startString)) {
				s[g++] = filesName[i];
			}
		}
		return s;
	}
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		toggleLoader(false);

		// A result code of 9824 is checked before the request code, so it closes the host for any
		// request, including 555.
		if (resultCode == 9824) {
			getHostActivity().finish();
		} else if (requestCode == 555 && resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
		}
	}
    /**
     * The filter value used until the first reload replaces it with an entry from stickerNames.
     */
    private String selectedCategory = "love";

    /**
     * Moves to the next (1), previous (-1) or first (0) sticker page. When the loaded list does not
     * yet cover the requested page, the selected category's stickers are filtered in first and the
     * page count of that category is stored.
     */
    public void movePage(int direction) {
        // Everything in this method runs inside one try block, so a failure in any step ends the
        // whole move instead of reaching the caller.
        try {
            // Slot images are cleared first, before the page index changes. They stay cleared even
            // if a later step throws or a branch returns early.
            this.clearSlotImages();
            // A direction of 1 moves forward, -1 moves back and 0 rewinds to the first page. Any
            // other value leaves currentPage as it is and only re-shows or reloads the current
            // page.
            if(direction == 1) {
                // No upper bound is applied here either. Moving past the loaded entries is what
                // triggers a reload of the selected category below.
                ++this.currentPage;
            } else if(direction == -1) {
                // No lower bound is applied. From page 0 this gives -1, and then 9 * -1 + 9 = 0,
                // so the size test above is false and the method goes straight to
                // showThumbnailPage with a negative page.
                --this.currentPage;
            } else if( direction == 0) {
                this.currentPage = 0;
            }

            // The reload path runs only when two things hold. First, the accumulated list must be
            // too short to fill the requested page: for page 2 with pageSize 9 it must hold fewer
            // than 9 * 2 + 9 = 27 entries. Second, itemCount must be zero or differ from the list
            // size. itemCount is set to the list size at the end of every reload, so after a
            // category has added a non-empty set of matches, later moves skip this block and go
            // straight to showThumbnailPage below. Since the matches are appended rather than
            // replacing the list, this is what keeps a short final page from appending the same
            // category again on every move. If the last reload left the list empty, itemCount
            // stays 0 and every later move filters again.
            if(this.stickerPaths2.size() < this.pageSize * this.currentPage + this.pageSize && (this.itemCount == 0 || this.itemCount != this.stickerPaths2.size())) {
                // The category flags are tested in declaration order, and the first one set
                // decides which category is loaded. If several are set, the one with the lowest
                // index wins and the rest are ignored on this move.
                if (this.categorySelected1) {
                    // Both lists must hold an entry at this index before anything is read from
                    // them. categoryPaths is only checked for its size here. If either list is too
                    // short, the branch does nothing, and the code after the chain still records
                    // the size and updates the dots for this index.
                    if(this.stickerNames.size() > 0 && this.categoryPaths.size() > 0) {
                        // The category name must be taken before filtering, because
                        // filterContaining uses selectedCategory as its search value.
                        this.selectedCategory = this.stickerNames.get(0);
                        // Select the same index whose name was just taken, so the category being
                        // filtered and the selected item stay in step.
                        this.selectItem(0);
                        // The full sticker pool is copied into an exactly sized array for the
                        // filter, and the result is kept in the result field for this index. The
                        // pool itself is not changed.
                        this.categoryResult0 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        // Only a non-null result with no entries goes to the async search. Any
                        // other result is merged into the accumulated list in the else branch. The
                        // async call is passed the same direction so it can continue this move
                        // once it has results.
                        if (this.categoryResult0 != null && this.categoryResult0.length == 0) {
                            // Nothing is added to the accumulated list on this path. The code
                            // after the chain therefore stores the old size in itemCount and shows
                            // a page only if the list already held entries.
                            this.computeMatchesAsync(direction);
                        } else {
                            // The matches are appended to whatever the list already holds. Nothing
                            // in this method clears stickerPaths2 between categories.
                            Collections.addAll(this.stickerPaths2, this.categoryResult0);
                            // Drop every null entry before sorting, because the comparator calls
                            // compareToIgnoreCase on its first argument and would throw on a null.
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            // The whole accumulated list is re-sorted, not just the entries added
                            // now, so earlier matches and new ones end up interleaved in one
                            // case-insensitive order. Collections.sort is stable, so names that
                            // differ only in case, such as "A.png" and "a.png", keep the order in
                            // which they were added.
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    // Case-insensitive comparison, so "b.png" sorts after "A.png"
                                    // even though plain compareTo would put every upper-case name
                                    // first.
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected2) {
                    // This branch repeats the index 0 steps for index 1. Every branch below
                    // follows the same pattern with its own index, its own result field and, after
                    // the chain, its own lastPage slot. Both lists must therefore hold at least
                    // index + 1 entries.
                    if(this.stickerNames.size() > 1 && this.categoryPaths.size() > 1) {
                        this.selectedCategory = this.stickerNames.get(1);
                        this.selectItem(1);
                        this.categoryResult1 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult1 != null && this.categoryResult1.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult1);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected3) {
                    if(this.stickerNames.size() > 2 && this.categoryPaths.size() > 2) {
                        this.selectedCategory = this.stickerNames.get(2);
                        this.selectItem(2);
                        this.categoryResult2 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult2 != null && this.categoryResult2.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult2);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected4) {
                    if(this.stickerNames.size() > 3 && this.categoryPaths.size() > 3) {
                        this.selectedCategory = this.stickerNames.get(3);
                        this.selectItem(3);
                        this.categoryResult3 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult3 != null && this.categoryResult3.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult3);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected5) {
                    if(this.stickerNames.size() > 4 && this.categoryPaths.size() > 4) {
                        this.selectedCategory = this.stickerNames.get(4);
                        this.selectItem(4);
                        this.categoryResult4 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult4 != null && this.categoryResult4.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult4);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected6) {
                    if(this.stickerNames.size() > 5 && this.categoryPaths.size() > 5) {
                        this.selectedCategory = this.stickerNames.get(5);
                        this.selectItem(5);
                        this.categoryResult5 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult5 != null && this.categoryResult5.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult5);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected7) {
                    if(this.stickerNames.size() > 6 && this.categoryPaths.size() > 6) {
                        this.selectedCategory = this.stickerNames.get(6);
                        this.selectItem(6);
                        this.categoryResult6 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult6 != null && this.categoryResult6.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult6);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected8) {
                    if(this.stickerNames.size() > 7 && this.categoryPaths.size() > 7) {
                        this.selectedCategory = this.stickerNames.get(7);
                        this.selectItem(7);
                        this.categoryResult7 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult7 != null && this.categoryResult7.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult7);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected9) {
                    if(this.stickerNames.size() > 8 && this.categoryPaths.size() > 8) {
                        this.selectedCategory = this.stickerNames.get(8);
                        this.selectItem(8);
                        this.categoryResult8 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult8 != null && this.categoryResult8.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult8);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected10) {
                    if(this.stickerNames.size() > 9 && this.categoryPaths.size() > 9) {
                        this.selectedCategory = this.stickerNames.get(9);
                        this.selectItem(9);
                        this.categoryResult9 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult9 != null && this.categoryResult9.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult9);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected11) {
                    if(this.stickerNames.size() > 10 && this.categoryPaths.size() > 10) {
                        this.selectedCategory = this.stickerNames.get(10);
                        this.selectItem(10);
                        this.categoryResult10 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult10 != null && this.categoryResult10.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult10);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected12) {
                    if(this.stickerNames.size() > 11 && this.categoryPaths.size() > 11) {
                        this.selectedCategory = this.stickerNames.get(11);
                        this.selectItem(11);
                        this.categoryResult11 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult11 != null && this.categoryResult11.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult11);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected13) {
                    if(this.stickerNames.size() > 12 && this.categoryPaths.size() > 12) {
                        this.selectedCategory = this.stickerNames.get(12);
                        this.selectItem(12);
                        this.categoryResult12 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult12 != null && this.categoryResult12.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult12);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected14) {
                    if(this.stickerNames.size() > 13 && this.categoryPaths.size() > 13) {
                        this.selectedCategory = this.stickerNames.get(13);
                        this.selectItem(13);
                        this.categoryResult13 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult13 != null && this.categoryResult13.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult13);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected15) {
                    if(this.stickerNames.size() > 14 && this.categoryPaths.size() > 14) {
                        this.selectedCategory = this.stickerNames.get(14);
                        this.selectItem(14);
                        this.categoryResult14 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult14 != null && this.categoryResult14.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult14);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected16) {
                    if(this.stickerNames.size() > 15 && this.categoryPaths.size() > 15) {
                        this.selectedCategory = this.stickerNames.get(15);
                        this.selectItem(15);
                        this.categoryResult15 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult15 != null && this.categoryResult15.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult15);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected17) {
                    if(this.stickerNames.size() > 16 && this.categoryPaths.size() > 16) {
                        this.selectedCategory = this.stickerNames.get(16);
                        this.selectItem(16);
                        this.categoryResult16 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult16 != null && this.categoryResult16.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult16);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected18) {
                    if(this.stickerNames.size() > 17 && this.categoryPaths.size() > 17) {
                        this.selectedCategory = this.stickerNames.get(17);
                        this.selectItem(17);
                        this.categoryResult17 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult17 != null && this.categoryResult17.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult17);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected19) {
                    if(this.stickerNames.size() > 18 && this.categoryPaths.size() > 18) {
                        this.selectedCategory = this.stickerNames.get(18);
                        this.selectItem(18);
                        this.categoryResult18 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult18 != null && this.categoryResult18.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult18);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected20) {
                    if(this.stickerNames.size() > 19 && this.categoryPaths.size() > 19) {
                        this.selectedCategory = this.stickerNames.get(19);
                        this.selectItem(19);
                        this.categoryResult19 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult19 != null && this.categoryResult19.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult19);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected21) {
                    if(this.stickerNames.size() > 20 && this.categoryPaths.size() > 20) {
                        this.selectedCategory = this.stickerNames.get(20);
                        this.selectItem(20);
                        this.categoryResult20 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult20 != null && this.categoryResult20.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult20);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected22) {
                    if(this.stickerNames.size() > 21 && this.categoryPaths.size() > 21) {
                        this.selectedCategory = this.stickerNames.get(21);
                        this.selectItem(21);
                        this.categoryResult21 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult21 != null && this.categoryResult21.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult21);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected23) {
                    if(this.stickerNames.size() > 22 && this.categoryPaths.size() > 22) {
                        this.selectedCategory = this.stickerNames.get(22);
                        this.selectItem(22);
                        this.categoryResult22 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult22 != null && this.categoryResult22.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult22);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected24) {
                    if(this.stickerNames.size() > 23 && this.categoryPaths.size() > 23) {
                        this.selectedCategory = this.stickerNames.get(23);
                        this.selectItem(23);
                        this.categoryResult23 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult23 != null && this.categoryResult23.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult23);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected25) {
                    if(this.stickerNames.size() > 24 && this.categoryPaths.size() > 24) {
                        this.selectedCategory = this.stickerNames.get(24);
                        this.selectItem(24);
                        this.categoryResult24 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult24 != null && this.categoryResult24.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult24);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected26) {
                    if(this.stickerNames.size() > 25 && this.categoryPaths.size() > 25) {
                        this.selectedCategory = this.stickerNames.get(25);
                        this.selectItem(25);
                        this.categoryResult25 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult25 != null && this.categoryResult25.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult25);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected27) {
                    if(this.stickerNames.size() > 26 && this.categoryPaths.size() > 26) {
                        this.selectedCategory = this.stickerNames.get(26);
                        this.selectItem(26);
                        this.categoryResult26 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult26 != null && this.categoryResult26.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult26);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected28) {
                    if(this.stickerNames.size() > 27 && this.categoryPaths.size() > 27) {
                        this.selectedCategory = this.stickerNames.get(27);
                        this.selectItem(27);
                        this.categoryResult27 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult27 != null && this.categoryResult27.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult27);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected29) {
                    if(this.stickerNames.size() > 28 && this.categoryPaths.size() > 28) {
                        this.selectedCategory = this.stickerNames.get(28);
                        this.selectItem(28);
                        this.categoryResult28 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult28 != null && this.categoryResult28.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult28);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected30) {
                    if(this.stickerNames.size() > 29 && this.categoryPaths.size() > 29) {
                        this.selectedCategory = this.stickerNames.get(29);
                        this.selectItem(29);
                        this.categoryResult29 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult29 != null && this.categoryResult29.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult29);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected31) {
                    if(this.stickerNames.size() > 30 && this.categoryPaths.size() > 30) {
                        this.selectedCategory = this.stickerNames.get(30);
                        this.selectItem(30);
                        this.categoryResult30 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult30 != null && this.categoryResult30.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult30);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected32) {
                    if(this.stickerNames.size() > 31 && this.categoryPaths.size() > 31) {
                        this.selectedCategory = this.stickerNames.get(31);
                        this.selectItem(31);
                        this.categoryResult31 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult31 != null && this.categoryResult31.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult31);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected33) {
                    if(this.stickerNames.size() > 32 && this.categoryPaths.size() > 32) {
                        this.selectedCategory = this.stickerNames.get(32);
                        this.selectItem(32);
                        this.categoryResult32 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult32 != null && this.categoryResult32.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult32);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected34) {
                    if(this.stickerNames.size() > 33 && this.categoryPaths.size() > 33) {
                        this.selectedCategory = this.stickerNames.get(33);
                        this.selectItem(33);
                        this.categoryResult33 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult33 != null && this.categoryResult33.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult33);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected35) {
                    if(this.stickerNames.size() > 34 && this.categoryPaths.size() > 34) {
                        this.selectedCategory = this.stickerNames.get(34);
                        this.selectItem(34);
                        this.categoryResult34 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult34 != null && this.categoryResult34.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult34);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected36) {
                    if(this.stickerNames.size() > 35 && this.categoryPaths.size() > 35) {
                        this.selectedCategory = this.stickerNames.get(35);
                        this.selectItem(35);
                        this.categoryResult35 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult35 != null && this.categoryResult35.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult35);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected37) {
                    if(this.stickerNames.size() > 36 && this.categoryPaths.size() > 36) {
                        this.selectedCategory = this.stickerNames.get(36);
                        this.selectItem(36);
                        this.categoryResult36 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult36 != null && this.categoryResult36.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult36);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected38) {
                    if(this.stickerNames.size() > 37 && this.categoryPaths.size() > 37) {
                        this.selectedCategory = this.stickerNames.get(37);
                        this.selectItem(37);
                        this.categoryResult37 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult37 != null && this.categoryResult37.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult37);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected39) {
                    if(this.stickerNames.size() > 38 && this.categoryPaths.size() > 38) {
                        this.selectedCategory = this.stickerNames.get(38);
                        this.selectItem(38);
                        this.categoryResult38 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult38 != null && this.categoryResult38.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult38);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected40) {
                    if(this.stickerNames.size() > 39 && this.categoryPaths.size() > 39) {
                        this.selectedCategory = this.stickerNames.get(39);
                        this.selectItem(39);
                        this.categoryResult39 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult39 != null && this.categoryResult39.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult39);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected41) {
                    if(this.stickerNames.size() > 40 && this.categoryPaths.size() > 40) {
                        this.selectedCategory = this.stickerNames.get(40);
                        this.selectItem(40);
                        this.categoryResult40 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult40 != null && this.categoryResult40.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult40);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected42) {
                    if(this.stickerNames.size() > 41 && this.categoryPaths.size() > 41) {
                        this.selectedCategory = this.stickerNames.get(41);
                        this.selectItem(41);
                        this.categoryResult41 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult41 != null && this.categoryResult41.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult41);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected43) {
                    if(this.stickerNames.size() > 42 && this.categoryPaths.size() > 42) {
                        this.selectedCategory = this.stickerNames.get(42);
                        this.selectItem(42);
                        this.categoryResult42 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult42 != null && this.categoryResult42.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult42);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected44) {
                    if(this.stickerNames.size() > 43 && this.categoryPaths.size() > 43) {
                        this.selectedCategory = this.stickerNames.get(43);
                        this.selectItem(43);
                        this.categoryResult43 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult43 != null && this.categoryResult43.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult43);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected45) {
                    if(this.stickerNames.size() > 44 && this.categoryPaths.size() > 44) {
                        this.selectedCategory = this.stickerNames.get(44);
                        this.selectItem(44);
                        this.categoryResult44 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult44 != null && this.categoryResult44.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult44);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected46) {
                    if(this.stickerNames.size() > 45 && this.categoryPaths.size() > 45) {
                        this.selectedCategory = this.stickerNames.get(45);
                        this.selectItem(45);
                        this.categoryResult45 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult45 != null && this.categoryResult45.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult45);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected47) {
                    if(this.stickerNames.size() > 46 && this.categoryPaths.size() > 46) {
                        this.selectedCategory = this.stickerNames.get(46);
                        this.selectItem(46);
                        this.categoryResult46 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult46 != null && this.categoryResult46.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult46);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected48) {
                    if(this.stickerNames.size() > 47 && this.categoryPaths.size() > 47) {
                        this.selectedCategory = this.stickerNames.get(47);
                        this.selectItem(47);
                        this.categoryResult47 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult47 != null && this.categoryResult47.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult47);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected49) {
                    if(this.stickerNames.size() > 48 && this.categoryPaths.size() > 48) {
                        this.selectedCategory = this.stickerNames.get(48);
                        this.selectItem(48);
                        this.categoryResult48 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult48 != null && this.categoryResult48.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult48);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                } else if(this.categorySelected50) {
                    // This is the last category, index 49. Both lists need at least 50 entries
                    // before it can load. If no flag before it is set and this one is not set
                    // either, the chain adds nothing.
                    if(this.stickerNames.size() > 49 && this.categoryPaths.size() > 49) {
                        this.selectedCategory = this.stickerNames.get(49);
                        this.selectItem(49);
                        this.categoryResult49 = filterContaining(this.stickerPaths.toArray(new String[this.stickerPaths.size()]), this.selectedCategory);
                        if (this.categoryResult49 != null && this.categoryResult49.length == 0) {
                            this.computeMatchesAsync(direction);
                        } else {
                            Collections.addAll(this.stickerPaths2, this.categoryResult49);
                            this.stickerPaths2.removeAll(Collections.singleton(null));
                            Collections.sort(this.stickerPaths2, new Comparator<String>() {
                                @Override
                                public int compare(String string1, String string2) {
                                    return string1.compareToIgnoreCase(string2);
                                }
                            });
                        }
                    }
                }

                // Record the list size after this reload so the guard above can tell, on the next
                // move, whether the list has changed since. This runs on every path out of the
                // flag chain. That includes the async path, where the list has not grown yet, and
                // the case where no flag is set.
                this.itemCount = this.stickerPaths2.size();
                // Right after the assignment the second test always holds, so whether the page is
                // shown here depends only on the list being non-empty. An empty list shows no
                // page, but the dot indicators below are still updated.
                if(this.itemCount != 0 && this.itemCount == this.stickerPaths2.size()) {
                    // The direction is passed on so the page display knows how the move was made.
                    // This is the only place on the reload path where the page is shown.
                    this.showThumbnailPage(direction);
                }

                // Every branch of the chain below either assigns lastPage or returns, which is
                // what lets the compiler accept its use after the chain without an initial value.
                int lastPage;
                // This chain must test the flags in exactly the same order as the loading chain
                // above, so that the lastPage slot written here belongs to the category whose
                // matches were just loaded. If the order differed, a page count could be stored
                // under another category's index.
                if (this.categorySelected1) {
                    // Integer division gives the zero-based index of the last page. For example,
                    // 20 entries give 19 / 9 = 2, which becomes 3 dots after the +1 below, and 9
                    // entries give 0, so 1 dot. The result is kept in the categoryPageCount field with the same
                    // index as the category branch that ran above.
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount0 = lastPage;
                } else if (this.categorySelected2) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount1 = lastPage;
                } else if (this.categorySelected3) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount2 = lastPage;
                } else if (this.categorySelected4) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount3 = lastPage;
                } else if (this.categorySelected5) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount4 = lastPage;
                } else if (this.categorySelected6) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount5 = lastPage;
                } else if (this.categorySelected7) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount6 = lastPage;
                } else if (this.categorySelected8) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount7 = lastPage;
                } else if (this.categorySelected9) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount8 = lastPage;
                } else if (this.categorySelected10) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount9 = lastPage;
                } else if (this.categorySelected11) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount10 = lastPage;
                } else if (this.categorySelected12) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount11 = lastPage;
                } else if (this.categorySelected13) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount12 = lastPage;
                } else if (this.categorySelected14) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount13 = lastPage;
                } else if (this.categorySelected15) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount14 = lastPage;
                } else if (this.categorySelected16) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount15 = lastPage;
                } else if (this.categorySelected17) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount16 = lastPage;
                } else if (this.categorySelected18) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount17 = lastPage;
                } else if (this.categorySelected19) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount18 = lastPage;
                } else if (this.categorySelected20) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount19 = lastPage;
                } else if (this.categorySelected21) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount20 = lastPage;
                } else if (this.categorySelected22) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount21 = lastPage;
                } else if (this.categorySelected23) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount22 = lastPage;
                } else if (this.categorySelected24) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount23 = lastPage;
                } else if (this.categorySelected25) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount24 = lastPage;
                } else if (this.categorySelected26) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount25 = lastPage;
                } else if (this.categorySelected27) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount26 = lastPage;
                } else if (this.categorySelected28) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount27 = lastPage;
                } else if (this.categorySelected29) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount28 = lastPage;
                } else if (this.categorySelected30) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount29 = lastPage;
                } else if (this.categorySelected31) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount30 = lastPage;
                } else if (this.categorySelected32) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount31 = lastPage;
                } else if (this.categorySelected33) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount32 = lastPage;
                } else if (this.categorySelected34) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount33 = lastPage;
                } else if (this.categorySelected35) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount34 = lastPage;
                } else if (this.categorySelected36) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount35 = lastPage;
                } else if (this.categorySelected37) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount36 = lastPage;
                } else if (this.categorySelected38) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount37 = lastPage;
                } else if (this.categorySelected39) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount38 = lastPage;
                } else if (this.categorySelected40) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount39 = lastPage;
                } else if (this.categorySelected41) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount40 = lastPage;
                } else if (this.categorySelected42) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount41 = lastPage;
                } else if (this.categorySelected43) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount42 = lastPage;
                } else if (this.categorySelected44) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount43 = lastPage;
                } else if (this.categorySelected45) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount44 = lastPage;
                } else if (this.categorySelected46) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount45 = lastPage;
                } else if (this.categorySelected47) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount46 = lastPage;
                } else if (this.categorySelected48) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount47 = lastPage;
                } else if (this.categorySelected49) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount48 = lastPage;
                } else if (this.categorySelected50) {
                    lastPage = (this.itemCount - 1) / this.pageSize;
                    this.categoryPageCount49 = lastPage;
                } else {
                    // With no category flag set, return before the dot indicators are touched, so
                    // they keep showing the previous count. The page, if the list was non-empty,
                    // has already been shown above.
                    return;
                }

                // The dot count is one more than the zero-based last-page index. For example,
                // lastPage 2 gives 3 dots.
                this.updateDotIndicators(lastPage + 1);
                // Return so the page is not shown a second time. The reload path has already
                // called showThumbnailPage when the list was non-empty.
                return;
            }

            // This is reached when the list already covers the requested page, or when it was
            // already loaded and has not changed size since. The page is then shown straight from
            // the accumulated list.
            this.showThumbnailPage(direction);
        } catch (Exception e) {
            // Any exception from the list lookups, selectItem, the filter or the page display ends
            // the move here, after it is logged. currentPage has already been changed and the slot
            // images cleared by then, and itemCount and the lastPage fields keep whatever was last
            // written.
            Logger.logException(e);
        }
    }
    private ImageView previewIcon;

    // Walks the folder tree, collecting folder names, thumbnail paths and other ".data" file paths.
    public ArrayList<String> collectDataFiles(File file) {

        File listFile[] = file.listFiles();
        // Sorting is skipped for zero or one entry; names compare case-sensitively, so uppercase
        // names come before lowercase ones.
        if (listFile != null && listFile.length > 1) {

            Arrays.sort(listFile, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });


        }
        if (listFile != null && listFile.length > 0) {


            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {

                    // The folder name is recorded before recursing, so names follow the
                    // depth-first, name-sorted walk.
                    stickerNames.add(listFile[i].getName());
                    collectDataFiles(listFile[i]);
                } else {
                    // Only ".data" files are kept; "thumb.data" ones become category paths, all
                    // others data paths.
                    if (listFile[i].getName().endsWith(".data")) {
                        if (listFile[i].getName().endsWith("thumb.data")) {


                            categoryPaths.add("file://" + listFile[i].getAbsolutePath());


                            // The list is re-sorted case-insensitively after every thumbnail is
                            // added, so its final order does not depend on traversal order.
                            Collections.sort(categoryPaths, new Comparator<String>() {
                                @Override
                                public int compare(String s1, String s2) {
                                    return s1.compareToIgnoreCase(s2);
                                }
                            });

                        } else {
                            dataFilePaths.add("file://" + listFile[i].getAbsolutePath());
                        }
                    }
                }

            }
        }
        // Returns the field itself, which is never cleared here, so repeated calls append to
        // earlier results.
        return dataFilePaths;
    }

    private boolean stateFlag = false;


    class StickerLoadTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected Float doInBackground(Void... params) {
            URL url = null;
            try {
                // selectedIndex indexes both urls and expectedSizes, so those arrays must stay
                // aligned.
                url = new URL(AdConfig.urls[selectedIndex]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            Log.e(tag, "doInBackground: " + url);
            URLConnection connection = null;
            try {
                connection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                connection.connect();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return Float.valueOf(connection.getContentLength());

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleLoader(true);
        }

        @Override
        protected void onPostExecute(Float fileSize) {
            if (fileSize == null) {
                // The size is unknown, so the dialog is shown without it, as offline.
                if (downloadState == 1) {
                    showDownloadDialog("");
                }
                toggleLoader(false);
                return;
            }

            // Bytes to megabytes, e.g. 3670016 / 1024 / 1024 = 3.5.
            float fileSizeInMB = roundFloat(fileSize / 1024 / 1024, 2);
            Logger.log(tag, "fileSizeInMB ::" + fileSizeInMB);

            if (downloadState == 1) {

                showDownloadDialog(fileSizeInMB + "");
            } else {

                // The stored value is compared as text with the float's string form, e.g. "3.5";
                // an absent pref reads "0", so the button shows.
                if (!AppUtils.getStringPref(getHostActivity(), AdConfig.expectedSizes[selectedIndex], "0").equals(fileSizeInMB + "")) {
                    Logger.log(tag, "MMMMBBBB" + fileSizeInMB);
                    downloadButton.setVisibility(View.VISIBLE);

                } else {
                    downloadButton.setVisibility(View.GONE);
                    Logger.log(tag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            toggleLoader(false);
        }

    }
}
