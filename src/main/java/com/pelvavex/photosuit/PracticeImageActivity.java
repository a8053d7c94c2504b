package com.pelvavex.photosuit;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import helper.DialogHelper;
import manager.ContentManager;
import util.AppUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen that shows images nine to a page along with a set of control views. Two click listeners
 * drive it. One turns a grid tap into an image index across all pages. The other routes a control
 * tap to its handler and then refreshes the page indicators.
 */
public class PracticeImageActivity extends BaseAdActivity {

    /**
     * Set to 1 when sizeWarningLayout is tapped. This happens before the network check, so the
     * value holds whether the size task or the direct open runs.
     */
    int categoryIndex = 0;

    /**
     * Index across all pages, not within the current page: the grid offset plus
     * pageSize*pageIndex. It keeps its last value between taps.
     */
    private int currentSlot = 0;
    /**
     * Must equal the number of grid views the slot listener handles, which is nine. A larger value
     * leaves gaps: with 12, page 0 reaches only index 8 while page 1 starts at 12.
     */
    private int pageSize = 9;
    /**
     * pageIndex is zero-based. It affects the slot index only through the base computed on each
     * tap.
     */
    private int pageIndex = 0, currentPage2 = 0;
    private ArrayList<String> imagePaths2 = new ArrayList<>();
    private String categoryName = "love";

    private boolean categoryEnabled1 = false;
    private boolean categoryEnabled2 = false;
    private boolean categoryEnabled3 = false;
    private boolean categoryEnabled4 = false;
    private boolean categoryEnabled5 = false;
    private boolean categoryEnabled6 = false;
    private boolean categoryEnabled7 = false;
    private boolean categoryEnabled8 = false;
    private boolean categoryEnabled9 = false;

    private DialogHelper emojiCatalog = new DialogHelper();

    private ArrayList<String> emojiNames = new ArrayList<>();
    private String emojiFolder = "practice/";
    private int currentPage = 0;
    private ArrayList<File> cachedFiles = new ArrayList<>();
    private ArrayList<String> emojiPaths = new ArrayList<>();

    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag19 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;

    // Nine-slot image grid
    private ImageView mainPictureW;
    private ImageView mainPictureX;
    private ImageView mainPictureY;
    private ImageView mainPictureZ;
    private ImageView previewImage5;
    private ImageView previewImage6;
    private ImageView previewImage8;
    private ImageView previewImage9;
    private ImageView previewImage10;
    private ImageView previewImage11;
    private ImageView previewImage12;

    private FrameLayout containerFrameK;
    private FrameLayout containerFrameL;

    private ImageView categoryIconLowerM;
    private ImageView categoryIconLowerN;
    private ImageView categoryIconLowerO;
    private ImageView categoryIconLowerP;
    private ImageView categoryIconLowerQ;
    private ImageView categoryIconLowerR;
    private ImageView categoryIconLowerS;
    private ImageView categoryIconLowerT;
    private ImageView categoryIconLowerU;
    private ImageView categoryIconLowerV;
    private ImageView categoryIconLowerW;
    private ImageView categoryIconLowerX;
    private ImageView categoryIconLowerY;
    private ImageView categoryIconLowerZ;
    private ImageView categoryIconA;
    private ImageView categoryIconB;
    private ImageView categoryIconC;
    private ImageView categoryIconD;
    private ImageView categoryIconE;
    private ImageView categoryIconF;
    private ImageView categoryIconG;
    private ImageView categoryIconH;
    private ImageView categoryIconI;
    private ImageView categoryIconJ;
    private ImageView categoryIconK;
    private ImageView categoryIconL;
    private ImageView categoryIconM;
    private ImageView categoryIconN;
    private ImageView categoryIconO;
    private ImageView categoryIconP;
    private ImageView categoryIconQ;
    private ImageView categoryIconR;
    private ImageView categoryIconS;
    private ImageView categoryIconT;
    private ImageView categoryIconU;
    private ImageView categoryIconV;
    private ImageView categoryIconW;
    private ImageView categoryIconX;
    private ImageView categoryIconY;
    private ImageView categoryIconZ;
    private ImageView categoryIconLowerA;
    private ImageView categoryIconLowerB;
    private ImageView categoryIconLowerC;
    private ImageView categoryIconLowerD;
    private ImageView categoryIconLowerE;
    private ImageView categoryIconLowerF;
    private ImageView categoryIconLowerG;
    private ImageView categoryIconLowerH;
    private ImageView categoryIconLowerI;
    private ImageView categoryIconLowerJ;

    private TextView categoryLabelLowerK;
    private TextView categoryLabelLowerL;
    private TextView categoryLabelLowerM;
    private TextView categoryLabelLowerN;
    private TextView categoryLabelLowerO;
    private TextView categoryLabelLowerP;
    private TextView categoryLabelLowerQ;
    private TextView categoryLabelLowerR;
    private TextView categoryLabelLowerS;
    private TextView categoryLabelLowerT;
    private TextView categoryLabelLowerU;
    private TextView categoryLabelLowerV;
    private TextView categoryLabelLowerW;
    private TextView categoryLabelLowerX;
    private TextView categoryLabelLowerY;
    private TextView categoryLabelLowerZ;
    private TextView categoryLabelA;
    private TextView categoryLabelB;
    private TextView categoryLabelC;
    private TextView categoryLabelD;
    private TextView categoryLabelE;
    private TextView categoryLabelF;
    private TextView categoryLabelG;
    private TextView categoryLabelH;
    private TextView categoryLabelI;
    private TextView categoryLabelJ;
    private TextView categoryLabelK;
    private TextView categoryLabelL;
    private TextView categoryLabelM;
    private TextView categoryLabelN;
    private TextView categoryLabelO;
    private TextView categoryLabelP;
    private TextView categoryLabelQ;
    private TextView categoryLabelR;
    private TextView categoryLabelS;
    private TextView categoryLabelT;
    private TextView categoryLabelU;
    private TextView categoryLabelV;
    private TextView categoryLabelW;
    private TextView categoryLabelX;
    private TextView categoryLabelY;
    private TextView categoryLabelZ;
    private TextView categoryLabelLowerA;
    private TextView categoryLabelLowerB;
    private TextView categoryLabelLowerC;
    private TextView categoryLabelLowerD;
    private TextView categoryLabelLowerE;
    private TextView categoryLabelLowerF;
    private TextView categoryLabelLowerG;
    private TextView categoryLabelLowerH;

    private View dividerLowerI;
    private View dividerLowerJ;
    private View dividerLowerK;
    private View dividerLowerL;
    private View dividerLowerM;
    private View dividerLowerN;
    private View dividerLowerO;
    private View dividerLowerP;
    private View dividerLowerQ;
    private View dividerLowerR;
    private View dividerLowerS;
    private View dividerLowerT;
    private View dividerLowerU;
    private View dividerLowerV;
    private View dividerLowerW;
    private View dividerLowerX;
    private View dividerLowerY;
    private View dividerLowerZ;
    private View dividerA;
    private View dividerB;
    private View dividerC;
    private View dividerD;
    private View dividerE;
    private View dividerF;
    private View dividerG;
    private View dividerH;
    private View dividerI;
    private View dividerJ;
    private View dividerK;
    private View dividerL;
    private View dividerM;
    private View dividerN;
    private View dividerO;
    private View dividerP;
    private View dividerQ;
    private View dividerR;
    private View dividerS;
    private View dividerT;
    private View dividerU;
    private View dividerV;
    private View dividerW;
    private View dividerX;
    private View dividerY;
    private View dividerZ;
    private View dividerLowerA;
    private View dividerLowerB;
    private View dividerLowerC;
    private View dividerLowerD;
    private View dividerLowerE;
    private View dividerLowerF;

    private FrameLayout slotFrameLowerG;
    private FrameLayout slotFrameLowerH;
    private FrameLayout loadingFrame;
    private FrameLayout slotFrameLowerJ;
    private FrameLayout slotFrameLowerK;
    private FrameLayout emojiContainer;
    private FrameLayout slotFrameLowerM;
    private FrameLayout slotFrameLowerN;
    private FrameLayout slotFrameLowerO;
    private FrameLayout slotFrameLowerP;
    private FrameLayout slotFrameLowerQ;
    private FrameLayout slotFrameLowerR;
    private FrameLayout slotFrameLowerS;
    private FrameLayout slotFrameLowerT;
    private FrameLayout slotFrameLowerU;
    private FrameLayout slotFrameLowerV;
    private FrameLayout slotFrameLowerW;
    private FrameLayout slotFrameLowerX;
    private FrameLayout slotFrameLowerY;
    private FrameLayout slotFrameLowerZ;
    private FrameLayout slotFrameA;
    private FrameLayout slotFrameB;
    private FrameLayout slotFrameC;
    private FrameLayout slotFrameD;
    private FrameLayout slotFrameE;
    private FrameLayout slotFrameF;
    private FrameLayout slotFrameG;
    private FrameLayout slotFrameH;
    private FrameLayout slotFrameI;
    private FrameLayout slotFrameJ;
    private FrameLayout slotFrameK;
    private FrameLayout slotFrameL;
    private FrameLayout slotFrameM;
    private FrameLayout slotFrameN;
    private FrameLayout slotFrameO;
    private FrameLayout slotFrameP;
    private FrameLayout slotFrameQ;
    private FrameLayout slotFrameR;
    private FrameLayout slotFrameS;
    private FrameLayout slotFrameT;
    private FrameLayout slotFrameU;
    private FrameLayout slotFrameV;
    private FrameLayout slotFrameW;
    private FrameLayout slotFrameX;
    private FrameLayout slotFrameY;
    private FrameLayout slotFrameZ;
    private FrameLayout slotBandLowerA;
    private FrameLayout slotBandLowerB;
    private FrameLayout slotBandLowerC;
    private FrameLayout slotBandLowerD;
    FrameLayout sizeWarningLayout;
    ImageView overlayImage;
    View overlayView;

    FrameLayout panelLayoutA;
    FrameLayout panelLayoutB;
    FrameLayout panelLayoutT;
    FrameLayout panelLayoutU;
    FrameLayout panelLayoutV;
    FrameLayout panelLayoutW;
    FrameLayout panelLayoutX;
    FrameLayout panelLayoutY;
    FrameLayout panelLayoutZ;

    private Context context;

    private ImageView tabIconD;
    private ImageView tabIconE;
    private ImageView tabIconF;
    private ImageView tabIconG;
    private ImageView tabIconH;
    private ImageView tabIconI;
    private ImageView tabIconJ;
    private ImageView tabIconK;
    private ImageView tabIconL;
    private ImageView tabIconM;

    private AVLoadingIndicatorView loadingIndicator1;
    private AVLoadingIndicatorView loadingIndicator2;
    private AVLoadingIndicatorView loadingIndicator3;
    private AVLoadingIndicatorView loadingIndicator4;
    private AVLoadingIndicatorView loadingIndicator5;
    private AVLoadingIndicatorView loadingIndicator6;
    private AVLoadingIndicatorView loadingIndicator7;
    private AVLoadingIndicatorView loadingIndicator8;
    private AVLoadingIndicatorView loadingIndicator9;

    private ArrayList<FrameLayout> frameList = new ArrayList<>();
    private ArrayList<TextView> labelList = new ArrayList<>();
    private ArrayList<ImageView> iconList = new ArrayList<>();

    private int categoryPageCount1;
    private int categoryPageCount2;
    private int categoryPageCount3;
    private int categoryPageCount4;
    private int categoryPageCount5;
    private int categoryPageCount6;
    private int categoryPageCount7;
    private int categoryPageCount8;
    private int categoryPageCount9;
    private int categoryPageCount10;
    private int categoryPageCount11;
    private int categoryPageCount12;
    private int categoryPageCount13;
    private int categoryPageCount14;
    private int categoryPageCount15;
    private int categoryPageCount16;
    private int categoryPageCount17;
    private int categoryPageCount18;
    private int categoryPageCount19;
    private int categoryPageCount20;
    private int categoryPageCount21;
    private int cachedIndexI;
    private int categoryPageCount23;
    private int categoryPageCount24;
    private int categoryPageCount25;
    private int categoryPageCount26;
    private int categoryPageCount27;
    private int categoryPageCount28;
    private int categoryPageCount29;
    private int cachedIndexQ;
    private int cachedIndexR;
    private int cachedIndexS;
    private int cachedIndexT;
    private int cachedIndexU;
    private int cachedIndexV;
    private int cachedIndexW;
    private int cachedIndexX;
    private int cachedIndexY;
    private int cachedIndexZ;
    private int categoryPageCount40;
    private int categoryPageCount41;
    private int categoryPageCount42;
    private int categoryPageCount43;
    private int categoryPageCount44;
    private int categoryPageCount45;
    private int categoryPageCount46;
    private int categoryPageCount47;
    private int categoryPageCount48;
    private int categoryPageCount49;
    private int categoryPageCount50;

    HorizontalScrollView categoryScroll;
    String selectedImagePath;
    private File workingFile;
    File selectedFile;
    ContentManager contentManager;

    /**
     * Maps a tap on one of the nine grid views to an absolute image index and hands it to
     * selectSlot. Views are matched by identity, so the fields must hold the same instances this
     * listener is attached to.
     */
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        // Recomputed at the start of every tap, so nothing carries over from one tap to the next.
        private int base;

        @Override
        public void onClick(View gridSlotView) {
            // Equals pageSize*pageIndex on every page, and page 0 gives 0. With pageSize 9 and
            // pageIndex 2 the base is 18, so mainPictureY (offset 2) selects index 20.
            base = (pageIndex==0)?0:(pageSize*pageIndex);

            // Determine which slot was clicked
            if (gridSlotView == mainPictureW) {
                // Offsets 0 to 8 follow the order of this chain, not the numbers in the field
                // names: previewImage8 is offset 6 and previewImage10 is offset 8.
                currentSlot = 0+base;
            } else if (gridSlotView == mainPictureX) {
                currentSlot = 1+base;
            } else if (gridSlotView == mainPictureY) {
                currentSlot = 2+base;
            } else if (gridSlotView == mainPictureZ) {
                currentSlot = 3+base;
            } else if (gridSlotView == previewImage5) {
                currentSlot = 4+base;
            } else if (gridSlotView == previewImage6) {
                currentSlot = 5+base;
            } else if (gridSlotView == previewImage8) {
                currentSlot = 6+base;
            } else if (gridSlotView == previewImage9) {
                currentSlot = 7+base;
            } else if (gridSlotView == previewImage10) {
                currentSlot = 8+base;
            }

            // A view that matches none of the nine leaves currentSlot at its previous value, and
            // that value is logged and passed to selectSlot again.
            Log.v(tag, "Position==>"+currentSlot);

            // selectSlot receives the absolute index, not the offset within the grid.
            selectSlot(currentSlot);
        }
    };

    /**
     * Routes a tap on a control view to its handler. Each branch passes -2 to its handler, then
     * calls updateDots, then calls updateStepIndicators with that branch's stored count plus one.
     */
    View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View controlView) {
            // Both ad calls run on every tap: before any branch, and also for a view that matches
            // no branch.
            prefetchAds();
            rotateAd();
            if (controlView==sizeWarningLayout) {
                categoryIndex = 1;

                // With no network, openImageFromPath is called directly and FileSizeTask is never
                // started.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    new FileSizeTask().execute();
                } else {
                    openImageFromPath("");
                }

            } else if (controlView==slotFrameLowerG) {
                // The count argument is evaluated only after the handler and updateDots return, so
                // any change they make to it reaches updateStepIndicators. A stored 0 is passed as
                // 1.
                resetToModeFour(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 +1);

            } else if (controlView==slotFrameLowerH) {
                selectFirstOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount2 +1);

            } else if (controlView== loadingFrame) {
                // loadingFrame and emojiContainer are dispatched exactly like the slot frames
                // around them.
                selectTwelfthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount3 +1);

            } else if (controlView==slotFrameLowerJ) {
                applyModeSeven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount4 +1);

            } else if (controlView==slotFrameLowerK) {
                applyModeNine(-2);
                updateDots();
                updateStepIndicators(categoryPageCount5 +1);

            } else if (controlView==emojiContainer) {
                applyModeTen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount6 +1);

            } else if (controlView==slotFrameLowerM) {
                applyModeEleven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount7 +1);

            } else if (controlView==slotFrameLowerN) {
                selectMode8(-2);
                updateDots();
                updateStepIndicators(categoryPageCount8 +1);

            } else if (controlView==slotFrameLowerO) {
                selectMode9(-2);
                updateDots();
                updateStepIndicators(categoryPageCount9 +1);

            } else if (controlView==slotFrameLowerP) {
                selectMode10(-2);
                updateDots();
                updateStepIndicators(categoryPageCount10 +1);

            } else if (controlView==slotFrameLowerQ) {
                selectMode11(-2);
                updateDots();
                updateStepIndicators(categoryPageCount11 +1);

            } else if (controlView==slotFrameLowerR) {
                selectMode12(-2);
                updateDots();
                updateStepIndicators(categoryPageCount12 +1);

            } else if (controlView==slotFrameLowerS) {
                selectMode13(-2);
                updateDots();
                updateStepIndicators(categoryPageCount13 +1);

            } else if (controlView==slotFrameLowerT) {
                selectMode14(-2);
                updateDots();
                updateStepIndicators(categoryPageCount14 +1);

            } else if (controlView==slotFrameLowerU) {
                selectMode15(-2);
                updateDots();
                updateStepIndicators(categoryPageCount15 +1);

            } else if (controlView==slotFrameLowerV) {
                resetToModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount16 +1);

            } else if (controlView==slotFrameLowerW) {
                resetToModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount17 +1);

            } else if (controlView==slotFrameLowerX) {
                resetToModeThree(-2);
                updateDots();
                updateStepIndicators(categoryPageCount18 +1);

            } else if (controlView==slotFrameLowerY) {
                resetToModeFive(-2);
                updateDots();
                updateStepIndicators(categoryPageCount19 +1);

            } else if (controlView==slotFrameLowerZ) {
                resetToModeSix(-2);
                updateDots();
                updateStepIndicators(categoryPageCount20 +1);

            } else if (controlView==slotFrameA) {
                resetToModeSeven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount21 +1);

            } else if (controlView==slotFrameB) {
                resetToModeEight(-2);
                updateDots();
                // The counter for each branch is fixed by this chain, not by its name. This branch
                // reads cachedIndexI, and slotFrameS further down reads cachedIndexZ. A new branch
                // needs its own field wired in here.
                updateStepIndicators(cachedIndexI +1);

            } else if (controlView==slotFrameC) {
                resetToModeNine(-2);
                updateDots();
                updateStepIndicators(categoryPageCount23 +1);

            } else if (controlView==slotFrameD) {
                resetToModeTen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount24 +1);

            } else if (controlView==slotFrameE) {
                resetToModeEleven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount25 +1);

            } else if (controlView==slotFrameF) {
                resetToModeTwelve(-2);
                updateDots();
                updateStepIndicators(categoryPageCount26 +1);

            } else if (controlView==slotFrameG) {
                resetToModeThirteen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount27 +1);

            } else if (controlView==slotFrameH) {
                resetToModeFourteen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount28 +1);

            } else if (controlView==slotFrameI) {
                // Handler names do not follow the order of the views. The pairing of view, handler
                // and counter exists only in this chain, so reordering branches changes nothing,
                // but swapping a call or a field moves it to another view.
                selectSecondOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount29 +1);

            } else if (controlView==slotFrameJ) {
                selectThirdOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexQ +1);

            } else if (controlView==slotFrameK) {
                selectFourthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexR +1);

            } else if (controlView==slotFrameL) {
                selectFifthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexS +1);

            } else if (controlView==slotFrameM) {
                selectSixthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexT +1);

            } else if (controlView==slotFrameN) {
                selectSeventhOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexU +1);

            } else if (controlView==slotFrameO) {
                selectEighthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexV +1);

            } else if (controlView==slotFrameP) {
                selectNinthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexW +1);

            } else if (controlView==slotFrameQ) {
                selectTenthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexX +1);

            } else if (controlView==slotFrameR) {
                selectEleventhOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexY +1);

            } else if (controlView==slotFrameS) {
                // selectTwelfthOption is bound to loadingFrame earlier in the chain, so the
                // numbered selectors skip twelve at this point.
                selectThirteenthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexZ +1);

            } else if (controlView==slotFrameT) {
                selectFourteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount40 +1);

            } else if (controlView==slotFrameU) {
                selectFifteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount41 +1);

            } else if (controlView==slotFrameV) {
                selectSixteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount42 +1);

            } else if (controlView==slotFrameW) {
                applyModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount43 +1);

            } else if (controlView==slotFrameX) {
                applyModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount44 +1);

            } else if (controlView==slotFrameY) {
                applyModeThree(-2);
                updateDots();
                updateStepIndicators(categoryPageCount45 +1);

            } else if (controlView==slotFrameZ) {
                applyModeFour(-2);
                updateDots();
                updateStepIndicators(categoryPageCount46 +1);

            } else if (controlView==slotBandLowerA) {
                applyModeFive(-2);
                updateDots();
                updateStepIndicators(categoryPageCount47 +1);

            } else if (controlView==slotBandLowerB) {
                applyModeSix(-2);
                updateDots();
                updateStepIndicators(categoryPageCount48 +1);

            } else if (controlView==slotBandLowerC) {
                applyModeEight(-2);
                updateDots();
                updateStepIndicators(categoryPageCount49 +1);

            } else if (controlView==slotBandLowerD) {
                applyModeTwelve(-2);
                updateDots();
                updateStepIndicators(categoryPageCount50 +1);
            }
        }
    };

}
