package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.six.pack.photo.editor.real.R;

import helper.DialogHelper;
import manager.ContentManager;
import download.StickerDownloadTask;
import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Constants;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.UriPathResolver;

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
    private ImageView previewImage1;
    private ImageView previewImage2;
    private ImageView previewImage3;
    private ImageView previewImage4;
    private ImageView previewImage5;
    private ImageView previewImage6;
    private ImageView previewImage7;
    private ImageView previewImage8;
    private ImageView previewImage9;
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
     * selectStickerItem. Views are matched by identity, so the fields must hold the same instances this
     * listener is attached to.
     */
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        // Recomputed at the start of every tap, so nothing carries over from one tap to the next.
        private int base;

        @Override
        public void onClick(View gridSlotView) {
            // Equals pageSize*pageIndex on every page, and page 0 gives 0. With pageSize 9 and
            // pageIndex 2 the base is 18, so previewImage3 (offset 2) selects index 20.
            base = (pageIndex==0)?0:(pageSize*pageIndex);

            // Determine which slot was clicked
            if (gridSlotView == previewImage1) {
                currentSlot = 0+base;
            } else if (gridSlotView == previewImage2) {
                currentSlot = 1+base;
            } else if (gridSlotView == previewImage3) {
                currentSlot = 2+base;
            } else if (gridSlotView == previewImage4) {
                currentSlot = 3+base;
            } else if (gridSlotView == previewImage5) {
                currentSlot = 4+base;
            } else if (gridSlotView == previewImage6) {
                currentSlot = 5+base;
            } else if (gridSlotView == previewImage7) {
                currentSlot = 6+base;
            } else if (gridSlotView == previewImage8) {
                currentSlot = 7+base;
            } else if (gridSlotView == previewImage9) {
                currentSlot = 8+base;
            }

            // A view that matches none of the nine leaves currentSlot at its previous value, and
            // that value is logged and passed to selectStickerItem again.
            Log.v(tag, "Position==>"+currentSlot);

            // selectStickerItem receives the absolute index, not the offset within the grid.
            selectStickerItem(currentSlot);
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

                // With no network, showDownloadDialog is called directly and FileSizeTask is never
                // started.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    new FileSizeTask().execute();
                } else {
                    showDownloadDialog("");
                }

            } else if (controlView==frmCategory1) {
                // The count argument is evaluated only after the handler and updateDots return, so
                // any change they make to it reaches updateStepIndicators. A stored 0 is passed as
                // 1.
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 +1);

            } else if (controlView==frmCategory2) {
                selectFirstOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount2 +1);

            } else if (controlView==frmCategory3) {
                selectCategory3(-2);
                updateDots();
                updateStepIndicators(categoryPageCount3 +1);

            } else if (controlView==frmCategory4) {
                applyModeSeven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount4 +1);

            } else if (controlView==frmCategory5) {
                applyModeNine(-2);
                updateDots();
                updateStepIndicators(categoryPageCount5 +1);

            } else if (controlView==frmCategory6) {
                applyModeTen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount6 +1);

            } else if (controlView==frmCategory7) {
                applyModeEleven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount7 +1);

            } else if (controlView==frmCategory8) {
                selectMode8(-2);
                updateDots();
                updateStepIndicators(categoryPageCount8 +1);

            } else if (controlView==frmCategory9) {
                selectMode9(-2);
                updateDots();
                updateStepIndicators(categoryPageCount9 +1);

            } else if (controlView==frmCategory10) {
                selectMode10(-2);
                updateDots();
                updateStepIndicators(categoryPageCount10 +1);

            } else if (controlView==frmCategory11) {
                selectMode11(-2);
                updateDots();
                updateStepIndicators(categoryPageCount11 +1);

            } else if (controlView==frmCategory12) {
                selectMode12(-2);
                updateDots();
                updateStepIndicators(categoryPageCount12 +1);

            } else if (controlView==frmCategory13) {
                selectMode13(-2);
                updateDots();
                updateStepIndicators(categoryPageCount13 +1);

            } else if (controlView==frmCategory14) {
                selectMode14(-2);
                updateDots();
                updateStepIndicators(categoryPageCount14 +1);

            } else if (controlView==frmCategory15) {
                selectMode15(-2);
                updateDots();
                updateStepIndicators(categoryPageCount15 +1);

            } else if (controlView==frmCategory16) {
                resetPageState(-2);
                updateDots();
                updateStepIndicators(categoryPageCount16 +1);

            } else if (controlView==frmCategory17) {
                resetToModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount17 +1);

            } else if (controlView==frmCategory18) {
                resetToModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount18 +1);

            } else if (controlView==frmCategory19) {
                selectModeFlag19(-2);
                updateDots();
                updateStepIndicators(categoryPageCount19 +1);

            } else if (controlView==frmCategory20) {
                selectModeFlag20(-2);
                updateDots();
                updateStepIndicators(categoryPageCount20 +1);

            } else if (controlView==frmCategory21) {
                selectModeFlag21(-2);
                updateDots();
                updateStepIndicators(categoryPageCount21 +1);

            } else if (controlView==frmCategory22) {
                selectModeFlag22(-2);
                updateDots();
                // The counter for each branch is fixed by this chain, not by its name. This branch
                // reads cachedIndexI, and slotFrameS further down reads cachedIndexZ. A new branch
                // needs its own field wired in here.
                updateStepIndicators(cachedIndexI +1);

            } else if (controlView==frmCategory23) {
                selectModeFlag23(-2);
                updateDots();
                updateStepIndicators(categoryPageCount23 +1);

            } else if (controlView==frmCategory24) {
                selectModeFlag24(-2);
                updateDots();
                updateStepIndicators(categoryPageCount24 +1);

            } else if (controlView==frmCategory25) {
                selectModeFlag25(-2);
                updateDots();
                updateStepIndicators(categoryPageCount25 +1);

            } else if (controlView==frmCategory26) {
                selectModeFlag26(-2);
                updateDots();
                updateStepIndicators(categoryPageCount26 +1);

            } else if (controlView==frmCategory27) {
                selectModeFlag27(-2);
                updateDots();
                updateStepIndicators(categoryPageCount27 +1);

            } else if (controlView==frmCategory28) {
                selectModeFlag28(-2);
                updateDots();
                updateStepIndicators(categoryPageCount28 +1);

            } else if (controlView==frmCategory29) {
                // Handler names do not follow the order of the views. The pairing of view, handler
                // and counter exists only in this chain, so reordering branches changes nothing,
                // but swapping a call or a field moves it to another view.
                selectModeFlag29(-2);
                updateDots();
                updateStepIndicators(categoryPageCount29 +1);

            } else if (controlView==frmCategory30) {
                selectSecondOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexQ +1);

            } else if (controlView==frmCategory31) {
                selectThirdOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexR +1);

            } else if (controlView==frmCategory32) {
                selectModeFlag32(-2);
                updateDots();
                updateStepIndicators(cachedIndexS +1);

            } else if (controlView==frmCategory33) {
                selectModeFlag33(-2);
                updateDots();
                updateStepIndicators(cachedIndexT +1);

            } else if (controlView==frmCategory34) {
                selectModeFlag34(-2);
                updateDots();
                updateStepIndicators(cachedIndexU +1);

            } else if (controlView==frmCategory35) {
                selectModeFlag35(-2);
                updateDots();
                updateStepIndicators(cachedIndexV +1);

            } else if (controlView==frmCategory36) {
                selectModeFlag36(-2);
                updateDots();
                updateStepIndicators(cachedIndexW +1);

            } else if (controlView==frmCategory37) {
                selectModeFlag37(-2);
                updateDots();
                updateStepIndicators(cachedIndexX +1);

            } else if (controlView==frmCategory38) {
                selectModeFlag38(-2);
                updateDots();
                updateStepIndicators(cachedIndexY +1);

            } else if (controlView==frmCategory39) {
                selectModeFlag39(-2);
                updateDots();
                updateStepIndicators(cachedIndexZ +1);

            } else if (controlView==frmCategory40) {
                selectModeFlag40(-2);
                updateDots();
                updateStepIndicators(categoryPageCount40 +1);

            } else if (controlView==frmCategory41) {
                selectModeFlag41(-2);
                updateDots();
                updateStepIndicators(categoryPageCount41 +1);

            } else if (controlView==frmCategory42) {
                selectModeFlag42(-2);
                updateDots();
                updateStepIndicators(categoryPageCount42 +1);

            } else if (controlView==frmCategory43) {
                selectModeFlag43(-2);
                updateDots();
                updateStepIndicators(categoryPageCount43 +1);

            } else if (controlView==frmCategory44) {
                applyModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount44 +1);

            } else if (controlView==frmCategory45) {
                applyModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount45 +1);

            } else if (controlView==frmCategory46) {
                applyModeThree(-2);
                updateDots();
                updateStepIndicators(categoryPageCount46 +1);

            } else if (controlView==frmCategory47) {
                applyModeFour(-2);
                updateDots();
                updateStepIndicators(categoryPageCount47 +1);

            } else if (controlView==frmCategory48) {
                applyModeFive(-2);
                updateDots();
                updateStepIndicators(categoryPageCount48 +1);

            } else if (controlView==frmCategory49) {
                applyModeSix(-2);
                updateDots();
                updateStepIndicators(categoryPageCount49 +1);

            } else if (controlView==frmCategory50) {
                applyModeEight(-2);
                updateDots();
                updateStepIndicators(categoryPageCount50 +1);
            }
        }
    };



	private int cachedImageIndex;
	private ImageView emojiImage;
	private ImageView nextButton;
	private ImageView prevPageButton;
	private ImageView firstPageButton;
	private ImageView nextPageButton;
	private FrameLayout prevPageLayout;
	private FrameLayout nextPageLayout;
	private int imageCountCategoryM;
	private int imageCountCategoryS;
	private int imageCountCategoryT;

	View.OnClickListener pageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With currentPage2 at 0, any click only reloads page 0. The ad calls and arrow
			// handling below are skipped.
			if (currentPage2 == 0) {
				Logger.log(tag, "total page is " + currentPage2);
				goToPage(0);
			} else {
				// Integer division gives the last page index. For example, 20 / 9 = 2, so pages 0
				// to 2 exist.
				Logger.log(tag, "page number:" + (currentPage2 / pageSize));
				// Ads are prefetched and rotated on every click once currentPage2 is nonzero,
				// before any page change.
				prefetchAds();
				rotateAd();
				// A click on any view other than the two arrow layouts still runs the ad calls but
				// does not navigate.
				if (v == nextPageLayout) {
					// on the last page the next category batch is loaded instead
					if (pageIndex == (currentPage2 - 1) / pageSize) {
						updateDotIndicators(pageIndex + 1);
						resetNextButton();
						advanceEmojiLoad();
					} else {
						// The dot indicator is updated with pageIndex + 1 before goToPage(1) is
						// called.
						updateDotIndicators(pageIndex + 1);
						resetPrevButton();
						resetNextButton();
						goToPage(1);
					}
				} else if (v == prevPageLayout) {
					// On the first page, the previous arrow calls advanceEmojiPage instead of
					// stepping to a negative page.
					if (pageIndex == 0) {
						advanceEmojiPage();
					} else {
						updateDotIndicators(pageIndex - 1);
						resetNextButton();
						resetPrevButton();
						goToPage(-1);
					}
				}
			}
		}
	};
	private int pager = 0;
	private ArrayList<String> pathHolder = new ArrayList<>();

	/**
	 * All flags start false, so no category is selected until resetPageState sets one.
	 */
	private boolean categoryFlag1 = false, categoryFlag2 = false, categoryFlag3 = false,
			categoryFlag4 = false, categoryFlag5 = false, categoryFlag6 = false,
			categoryFlag7 = false, categoryFlag8 = false, categoryFlag9 = false,
			categoryFlag10 = false, categoryFlag11 = false, categoryFlag12 = false,
			categoryFlag13 = false, categoryFlag14 = false, categoryFlag15 = false,
			categoryFlag16 = false, categoryFlag17 = false, categoryFlag18 = false,
			categoryFlag19 = false, categoryFlag20 = false, categoryFlag21 = false,
			categoryFlag22 = false, categoryFlag23 = false, categoryFlag24 = false,
			categoryFlag25 = false, categoryFlag26 = false, categoryFlag27 = false,
			categoryFlag28 = false, categoryFlag29 = false, categoryFlag30 = false,
			categoryFlag31 = false, categoryFlag32 = false, categoryFlag33 = false,
			categoryFlag34 = false, categoryFlag35 = false, categoryFlag36 = false,
			categoryFlag37 = false, categoryFlag38 = false, categoryFlag39 = false,
			categoryFlag40 = false, categoryFlag41 = false, categoryFlag42 = false,
			categoryFlag43 = false, categoryFlag44 = false, categoryFlag45 = false,
			categoryFlag46 = false, categoryFlag47 = false, categoryFlag48 = false,
			categoryFlag49 = false, categoryFlag50 = false;

	/**
	 * Arrays start empty rather than null, so iterating a category that was never filled yields no
	 * items.
	 */
	private String[] categoryItems1 = new String[0];
	private String[] categoryItems2 = new String[0];
	private String[] categoryItems3 = new String[0];
	private String[] categoryItems4 = new String[0];
	private String[] categoryItems5 = new String[0];
	private String[] categoryItems6 = new String[0];
	private String[] categoryItems7 = new String[0];
	private String[] categoryItems8 = new String[0];
	private String[] categoryItems9 = new String[0];
	private String[] categoryItems10 = new String[0];
	private String[] categoryItems11 = new String[0];
	private String[] categoryItems12 = new String[0];
	private String[] categoryItems13 = new String[0];
	private String[] categoryItems14 = new String[0];
	private String[] categoryItems15 = new String[0];
	private String[] categoryItems16 = new String[0];
	private String[] categoryItems17 = new String[0];
	private String[] categoryItems18 = new String[0];
	private String[] categoryItems19 = new String[0];
	private String[] categoryItems20 = new String[0];
	private String[] categoryItems21 = new String[0];
	private String[] categoryItems22 = new String[0];
	private String[] categoryItems23 = new String[0];
	private String[] categoryItems24 = new String[0];
	private String[] categoryItems25 = new String[0];
	private String[] categoryItems26 = new String[0];
	private String[] categoryItems27 = new String[0];
	private String[] categoryItems28 = new String[0];
	private String[] categoryItems29 = new String[0];
	private String[] categoryItems30 = new String[0];
	private String[] categoryItems31 = new String[0];
	private String[] categoryItems32 = new String[0];
	private String[] categoryItems33 = new String[0];
	private String[] categoryItems34 = new String[0];
	private String[] categoryItems35 = new String[0];
	private String[] categoryItems36 = new String[0];
	private String[] categoryItems37 = new String[0];
	private String[] categoryItems38 = new String[0];
	private String[] categoryItems39 = new String[0];
	private String[] categoryItems40 = new String[0];
	private String[] categoryItems41 = new String[0];
	private String[] categoryItems42 = new String[0];
	private String[] categoryItems43 = new String[0];
	private String[] categoryItems44 = new String[0];
	private String[] categoryItems45 = new String[0];
	private String[] categoryItems46 = new String[0];
	private String[] categoryItems47 = new String[0];
	private String[] categoryItems48 = new String[0];
	private String[] categoryItems49 = new String[0];
	private String[] categoryItems50 = new String[0];

	/**
	 * Resource ids come from the R class of another package, not com.pelvavex.photosuit.
	 */
	int selectedDotRes = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
	int unselectedDotRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
	ArrayList<String> extractedFolderNumbers = new ArrayList<>();
	ArrayList<String> imagePaths = new ArrayList<>();
	ArrayList<String> dataFilePaths = new ArrayList<>();
	boolean loaded = false;

	// clears all category flags, selects the default one and reloads the given page
	private void resetPageState(int page) {

		categoryEnabled1 = false; categoryEnabled2 = false; categoryEnabled3 = false; categoryEnabled4 = false;
		categoryEnabled5 = false; categoryEnabled6 = false; categoryEnabled7 = false; categoryEnabled8 = false;
		categoryEnabled9 = false; modeFlag10 = false; modeFlag11 = false; modeFlag12 = false;
		// modeFlag16 is the only flag set true. To change the default, move this true to
		// another flag.
		modeFlag13 = false; modeFlag14 = false; modeFlag15 = false; modeFlag16 = true;
		modeFlag17 = false; modeFlag18 = false; modeFlag19 = false; modeFlag20 = false;
		modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false;
		modeFlag25 = false; modeFlag26 = false; modeFlag27 = false; modeFlag28 = false;
		modeFlag29 = false; modeFlag30 = false; modeFlag31 = false; modeFlag32 = false;
		modeFlag33 = false; modeFlag34 = false; modeFlag35 = false; modeFlag36 = false;
		modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
		modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false;
		modeFlag45 = false; modeFlag46 = false; modeFlag47 = false; modeFlag48 = false;
		modeFlag49 = false; modeFlag50 = false;

		// The flags are cleared first, so the reload runs with only modeFlag16 set.
		reloadFromPage(page);
	}
	/**
	 * Views and the counters declared next to them are not read by the sorting or reset helpers in
	 * this class.
	 */
	private ImageView previewImage;
	private TextView slotCaptionLowerV;
        private boolean modeFlag14 = false;
        private boolean modeFlag15 = false;
        private boolean modeFlag16 = false;
        private boolean modeFlag17 = false;
        private boolean modeFlag18 = false;
        private boolean modeFlag20 = false;
        private boolean modeFlag21 = false;
        private boolean modeFlag22 = false;
        private boolean modeFlag23 = false;
        private boolean modeFlag24 = false;
        private boolean modeFlag25 = false;
        private boolean modeFlag26 = false;
        private boolean modeFlag27 = false;
        private boolean modeFlag28 = false;
        private boolean modeFlag29 = false;
        private boolean modeFlag30 = false;
        private boolean modeFlag31 = false;
        private boolean modeFlag32 = false;
        private boolean modeFlag33 = false;
        private boolean modeFlag34 = false;
        private boolean modeFlag35 = false;
        private boolean modeFlag38 = false;
        private boolean modeFlag39 = false;
        private boolean modeFlag40 = false;
        private boolean modeFlag41 = false;
        private boolean modeFlag42 = false;
        private boolean modeFlag43 = false;
        private boolean modeFlag44 = false;
        private boolean modeFlag45 = false;
        private boolean modeFlag46 = false;
        private boolean modeFlag47 = false;
        private boolean modeFlag48 = false;
        private boolean modeFlag49 = false;
        private boolean modeFlag50 = false;

		/**
		 * Every result array starts as a zero-length array rather than null, so its length can be
		 * read before any sort has run. A slot is only reassigned when directoryNames has an entry
		 * at the matching position.
		 */
		private String[] categoryResults1 = new String[0];
        private String[] categoryResults2 = new String[0];
        private String[] categoryResults3 = new String[0];
        private String[] categoryResults4 = new String[0];
        private String[] categoryResults5 = new String[0];
        private String[] categoryResults6 = new String[0];
        private String[] categoryResults7 = new String[0];
        private String[] categoryResults8 = new String[0];
        private String[] categoryResults9 = new String[0];
        private String[] categoryResults10 = new String[0];
        private String[] categoryResults11 = new String[0];
        private String[] categoryResults12 = new String[0];
        private String[] categoryResults13 = new String[0];
        private String[] categoryResults14 = new String[0];
        private String[] categoryResults15 = new String[0];
        private String[] categoryResults16 = new String[0];
        private String[] categoryResults17 = new String[0];
        private String[] categoryResults18 = new String[0];
        private String[] categoryResults19 = new String[0];
        private String[] categoryResults20 = new String[0];
        private String[] categoryResults21 = new String[0];
        private String[] categoryResults22 = new String[0];
        private String[] categoryResults23 = new String[0];
        private String[] categoryResults24 = new String[0];
        private String[] categoryResults25 = new String[0];
        private String[] categoryResults26 = new String[0];
        private String[] categoryResults27 = new String[0];
        private String[] categoryResults28 = new String[0];
        private String[] categoryResults29 = new String[0];
        private String[] categoryResults30 = new String[0];
        private String[] categoryResults31 = new String[0];
        private String[] categoryResults32 = new String[0];
        private String[] categoryResults33 = new String[0];
        private String[] categoryResults34 = new String[0];
        private String[] categoryResults35 = new String[0];
        private String[] categoryResults36 = new String[0];
        private String[] categoryResults37 = new String[0];
        private String[] categoryResults38 = new String[0];
        private String[] categoryResults39 = new String[0];
        private String[] categoryResults40 = new String[0];
        private String[] categoryResults41 = new String[0];
        private String[] categoryResults42 = new String[0];
        private String[] categoryResults43 = new String[0];
        private String[] categoryResults44 = new String[0];
        private String[] categoryResults45 = new String[0];
        private String[] categoryResults46 = new String[0];
        private String[] categoryResults47 = new String[0];
        private String[] categoryResults48 = new String[0];
        private String[] categoryResults49 = new String[0];
        private String[] categoryResults50 = new String[0];
				
		/**
		 * The order of this list sets which categoryResults field each directory fills. The first
		 * name goes to categoryResults1, the second to categoryResults2, and so on up to the
		 * fiftieth.
		 */
		ArrayList<String> directoryNames = new ArrayList<String>();
	//endregion
	
	//region INTERNAL FUNCTIONS
	
	//region HELPERS
        //this section splits our main results list and creates the multiple arrays of lists

        private void sortAllPhotos(int sortMode){
            // onPreExecute and onPostExecute run on the main thread. doInBackground runs on a
            // worker thread and touches no views. It only reads emojiNames and directoryNames and
            // reassigns the categoryResults fields.
            new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params)
            {
                // An empty emojiNames list skips every filter call, but onPostExecute still runs,
                // so the loader is still hidden, while goToPage(sortMode) is skipped. In that
                // case the result arrays keep whatever they held before: empty arrays on the first
                // run, or the previous sort's results after that.
                if(emojiNames != null && emojiNames.size()>0){
                    // Position i in directoryNames fills categoryResults(i + 1). Each size check
                    // stops get(i) from throwing IndexOutOfBoundsException when there are fewer
                    // directories. With 3 directories, only categoryResults1 to 3 are reassigned
                    // and 4 to 50 are left as they were.
                    if(directoryNames.size()>0)
                    categoryResults1 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(0));
                    if(directoryNames.size()>1)
                    categoryResults2 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(1));
                    if(directoryNames.size()>2)
                    categoryResults3 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(2));
                    if(directoryNames.size()>3)
                    categoryResults4 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(3));
                    if(directoryNames.size()>4)
                    categoryResults5 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(4));
                    if(directoryNames.size()>5)
                    categoryResults6 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(5));
                    if(directoryNames.size()>6)
                    categoryResults7 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(6));
                    if(directoryNames.size()>7)
                    categoryResults8 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(7));
                    if(directoryNames.size()>8)
                    categoryResults9 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(8));
                    if(directoryNames.size()>9)
                    categoryResults10 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(9));
                    if(directoryNames.size()>10)
                    categoryResults11 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(10));
                    if(directoryNames.size()>11)
                    categoryResults12 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(11));
                    if(directoryNames.size()>12)
                    categoryResults13 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(12));
                    if(directoryNames.size()>13)
                    categoryResults14 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(13));
                    if(directoryNames.size()>14)
                    categoryResults15 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(14));
                    if(directoryNames.size()>15)
                    categoryResults16 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(15));
                    if(directoryNames.size()>16)
                    categoryResults17 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(16));
                    if(directoryNames.size()>17)
                    categoryResults18 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(17));
                    if(directoryNames.size()>18)
                    categoryResults19 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(18));
                    if(directoryNames.size()>19)
                    categoryResults20 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(19));
                    if(directoryNames.size()>20)
                    categoryResults21 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(20));
                    if(directoryNames.size()>21)
                    categoryResults22 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(21));
                    if(directoryNames.size()>22)
                    categoryResults23 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(22));
                    if(directoryNames.size()>23)
                    categoryResults24 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(23));
                    if(directoryNames.size()>24)
                    categoryResults25 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(24));
                    if(directoryNames.size()>25)
                    categoryResults26 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(25));
                    if(directoryNames.size()>26)
                    categoryResults27 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(26));
                    if(directoryNames.size()>27)
                    categoryResults28 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(27));
                    if(directoryNames.size()>28)
                    categoryResults29 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(28));
                    if(directoryNames.size()>29)
                    categoryResults30 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(29));
                    if(directoryNames.size()>30)
                    categoryResults31 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(30));
                    if(directoryNames.size()>31)
                    categoryResults32 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(31));
                    if(directoryNames.size()>32)
                    categoryResults33 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(32));
                    if(directoryNames.size()>33)
                    categoryResults34 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(33));
                    if(directoryNames.size()>34)
                    categoryResults35 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(34));
                    if(directoryNames.size()>35)
                    categoryResults36 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(35));
                    if(directoryNames.size()>36)
                    categoryResults37 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(36));
                    if(directoryNames.size()>37)
                    categoryResults38 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(37));
                    if(directoryNames.size()>38)
                    categoryResults39 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(38));
                    if(directoryNames.size()>39)
                    categoryResults40 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(39));
                    if(directoryNames.size()>40)
                    categoryResults41 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(40));
                    if(directoryNames.size()>41)
                    categoryResults42 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(41));
                    if(directoryNames.size()>42)
                    categoryResults43 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(42));
                    if(directoryNames.size()>43)
                    categoryResults44 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(43));
                    if(directoryNames.size()>44)
                    categoryResults45 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(44));
                    if(directoryNames.size()>45)
                    categoryResults46 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(45));
                    if(directoryNames.size()>46)
                    categoryResults47 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(46));
                    if(directoryNames.size()>47)
                    categoryResults48 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(47));
                    if(directoryNames.size()>48)
                    categoryResults49 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(48));
                    // This is the last slot. Directories at index 50 and beyond get no result
                    // array, so at most 50 categories are ever filled.
                    if(directoryNames.size()>49)
                    categoryResults50 = filterByContains(emojiNames.toArray(new String[emojiNames.size()]),directoryNames.get(49));
		}
                // The task produces no value. Its results are handed over only through the
                // categoryResults fields, which onPostExecute and goToPage run after.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The loader is hidden before the page change, and this happens whether or not any
                // filtering ran.
                toggleLoader(false);
                // sortMode is captured by the anonymous task and read only here, after the
                // background work ends. It must stay effectively final to be used inside the
                // anonymous class.
                if (emojiNames != null && emojiNames.size() > 0) {
                    goToPage(sortMode);
                }
            }

            @Override
            protected void onPreExecute() {
                // The loader is shown on the main thread before doInBackground starts. It stays
                // visible until onPostExecute turns it off.
                super.onPreExecute();
                //display loader
                toggleLoader(true);
            }
        }.execute();

        }

      /**
       * Clears all 50 flags and sets only modeFlag17, so exactly one flag is true when
       * reloadFromPage runs. The mode argument is passed through unchanged and does not choose the
       * flag.
       */
      private void resetToModeOne(int mode){
          categoryEnabled1 = false;
          categoryEnabled2 = false;
          categoryEnabled3 = false;
          categoryEnabled4 = false;
          categoryEnabled5 = false;
          categoryEnabled6 = false;
          categoryEnabled7 = false;
          categoryEnabled8 = false;
          categoryEnabled9 = false;
          modeFlag10 = false;
          modeFlag11 = false;
          modeFlag12 = false;
          modeFlag13 = false;
          modeFlag14 = false;
          modeFlag15 = false;
          modeFlag16 = false;
          // This is the only assignment to true in this method. Every other flag is written false,
          // so whatever flag state existed before is fully replaced.
          modeFlag17 = true;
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
          // The flags are all written before this call, so anything reloadFromPage reads sees the
          // new state rather than a mix of old and new.
          reloadFromPage(mode);
      }

      /**
       * Same as resetToModeOne, except modeFlag18 is the one flag left true. The two methods must
       * keep the same list of flags, or a flag set by one mode would survive a switch to the
       * other.
       */
      private void resetToModeTwo(int mode){
          categoryEnabled1 = false;
          categoryEnabled2 = false;
          categoryEnabled3 = false;
          categoryEnabled4 = false;
          categoryEnabled5 = false;
          categoryEnabled6 = false;
          categoryEnabled7 = false;
          categoryEnabled8 = false;
          categoryEnabled9 = false;
          modeFlag10 = false;
          modeFlag11 = false;
          modeFlag12 = false;
          modeFlag13 = false;
          modeFlag14 = false;
          modeFlag15 = false;
          modeFlag16 = false;
          modeFlag17 = false;
          // This is the only flag set to true here, and modeFlag17 is cleared on the line above.
          modeFlag18 = true;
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
          // As in resetToModeOne, reloadFromPage is called only after every flag has been written.
          reloadFromPage(mode);
      }
	//endregion
	

    private ImageView previewImageView;
    private ImageView resultImageView;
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
    private ArrayList<TextView> entryViews = new ArrayList<>();
    private ArrayList<ImageView> slotPictures = new ArrayList<>();
    HorizontalScrollView emojiScrollView;
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * The trailing slash is required, since this sits between rootPath and a file name, as in
     * rootPath + "practice/" + name.
     */
    private String IMAGES_FOLDER = "practice/";
    private int categoryPage = 0;
    String activePath;
    /**
     * Entry i is loaded into slotPictures entry i.
     */
    ArrayList<String> keywordCodes = new ArrayList<>();
    private ArrayList<File> listFile = new ArrayList<>();
    private File sourceFile;
    StickerDownloadTask downloadTask;
    /**
     * Starts as an empty array, not null.
     */
    private String[] fileNames = new String[0];
    int unselectedDotResource = R.drawable.unselected_dots;
    // endregion

    // region Mode flags (only one is set at a time)
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false;
    private boolean modeFlag6 = false, modeFlag7 = false, modeFlag8 = false, modeFlag9 = false;
    // endregion

    private void selectModeFlag19(int index) {
        // Clears every other flag and sets only modeFlag19, then reloads from index, so exactly
        // one flag stays true. A new flag needs its own reset line in every select method, or two
        // flags can end up true at once.
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        reloadFromPage(index);
    }

    /**
     * Sets only modeFlag1 and clears the other 49 before reloading from index.
     */
    private void selectCategoryEnabled1(int index) {
        categoryEnabled1 = true;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag20 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag20(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag21 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag21(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag22 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag22(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag23 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag23(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag24 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag24(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
     * Sets only modeFlag25 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag25(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // Every indicator field must be bound before this runs, or the first null one throws.
        // INVISIBLE keeps each indicator's layout space, unlike GONE.
        indicatorCategory1.setVisibility(View.INVISIBLE);
        indicatorCategory2.setVisibility(View.INVISIBLE);
        indicatorCategory3.setVisibility(View.INVISIBLE);
        indicatorCategory4.setVisibility(View.INVISIBLE);
        indicatorCategory5.setVisibility(View.INVISIBLE);
        indicatorCategory6.setVisibility(View.INVISIBLE);
        indicatorCategory7.setVisibility(View.INVISIBLE);
        indicatorCategory8.setVisibility(View.INVISIBLE);
        indicatorCategory9.setVisibility(View.INVISIBLE);
        indicatorCategory10.setVisibility(View.INVISIBLE);
        indicatorCategory11.setVisibility(View.INVISIBLE);
        indicatorCategory12.setVisibility(View.INVISIBLE);
        indicatorCategory13.setVisibility(View.INVISIBLE);
        indicatorCategory14.setVisibility(View.INVISIBLE);
        indicatorCategory15.setVisibility(View.INVISIBLE);
        indicatorCategory16.setVisibility(View.INVISIBLE);
        indicatorCategory17.setVisibility(View.INVISIBLE);
        indicatorCategory18.setVisibility(View.INVISIBLE);
        indicatorCategory19.setVisibility(View.INVISIBLE);
        indicatorCategory20.setVisibility(View.INVISIBLE);
        indicatorCategory21.setVisibility(View.INVISIBLE);
        indicatorCategory22.setVisibility(View.INVISIBLE);
        indicatorCategory23.setVisibility(View.INVISIBLE);
        indicatorCategory24.setVisibility(View.INVISIBLE);
        indicatorCategory25.setVisibility(View.INVISIBLE);
        indicatorCategory26.setVisibility(View.INVISIBLE);
        indicatorCategory27.setVisibility(View.INVISIBLE);
        indicatorCategory28.setVisibility(View.INVISIBLE);
        indicatorCategory29.setVisibility(View.INVISIBLE);
        indicatorCategory30.setVisibility(View.INVISIBLE);
        indicatorCategory31.setVisibility(View.INVISIBLE);
        indicatorCategory32.setVisibility(View.INVISIBLE);
        indicatorCategory33.setVisibility(View.INVISIBLE);
        indicatorCategory34.setVisibility(View.INVISIBLE);
        indicatorCategory35.setVisibility(View.INVISIBLE);
        indicatorCategory36.setVisibility(View.INVISIBLE);
        indicatorCategory37.setVisibility(View.INVISIBLE);
        indicatorCategory38.setVisibility(View.INVISIBLE);
        indicatorCategory39.setVisibility(View.INVISIBLE);
        indicatorCategory40.setVisibility(View.INVISIBLE);
        indicatorCategory41.setVisibility(View.INVISIBLE);
        indicatorCategory42.setVisibility(View.INVISIBLE);
        indicatorCategory43.setVisibility(View.INVISIBLE);
        indicatorCategory44.setVisibility(View.INVISIBLE);
        indicatorCategory45.setVisibility(View.INVISIBLE);
        indicatorCategory46.setVisibility(View.INVISIBLE);
        indicatorCategory47.setVisibility(View.INVISIBLE);
        indicatorCategory48.setVisibility(View.INVISIBLE);
        indicatorCategory49.setVisibility(View.INVISIBLE);
        indicatorCategory50.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets only modeFlag26 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag26(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        view.setImageResource(resourceId);
    }

    // region Download dialog
    private void showDownloadDialog(String packageSize) {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(getHostActivity()));
        // The title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is built or shown.
        if (dialog.getWindow() != null) {
            // The transparent background and full-screen size let the inflated layout draw the
            // whole visible area itself.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView dialogTitle = (TextView) dialogView.findViewById(R.id.tvTitleText);
            dialogTitle.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
            ImageView closeButton = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            TextView downloadNowButton = (TextView) dialogView.findViewById(R.id.txt_now);
            TextView cancelButton = (TextView) dialogView.findViewById(R.id.txt_later);
            TextView messageText = (TextView) dialogView.findViewById(R.id.txt_msg_mb);
            // packageSize must not be null. An empty string hides the size line, while "12" shows
            // the string resource followed by "12 MB.".
            if (packageSize.isEmpty()) {
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setText(getString(R.string.download_sub_mb_msg) + packageSize + " MB.");
            }
            dialog.setContentView(dialogView);
            dialog.show();
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            downloadNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first so it is gone even when startDownload only
                    // shows its no-network message.
                    dialog.dismiss();
                    startDownload();
                }
            });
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
        // Sets only modeFlag27 and clears the other 49 before reloading from index.
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // A slot past the end of directoryNames hides its frame. sceneItems, and entryViews where
        // a label is set, must hold an element at slot, or get throws.
        if (directoryNames.size() > slot) {
            // A name without an underscore leaves the label text as it was, but the frame is still
            // shown.
            if (directoryNames.get(slot).contains("_")) {
                // Keeps the text after the first underscore, so "03_hearts" gives "hearts" and
                // "a_b_c" gives "b_c".
                String label = directoryNames.get(slot).substring(directoryNames.get(slot).indexOf("_") + 1);
                // Upper-cases only the first character, turning "hearts" into "Hearts". The text
                // after the underscore must not be empty, because substring(0, 1) needs at least
                // one character.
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
        // With no network the task is never created, and only a message dialog is shown.
        if (AppUtils.isNetworkAvailable(this.getHostActivity())) {
            // categoryPage is read again inside onFinish. It must keep the same value while the
            // task runs, or the deleted file and the size key belong to another category than the
            // one passed here.
            downloadTask = new StickerDownloadTask(PracticeImageActivity.this, true, categoryPage,
                    new StickerDownloadTask.TaskCallbacks() {
                        @Override
                        public void onPrepare() {
                        }

                        @Override
                        public void onFinish() {
                            // Runs when the download task finishes. The file named by
                            // practiceZipNames[categoryPage] is deleted before the folder is
                            // counted, so that file is not part of the count stored under
                            // practiceCountKeys[categoryPage].
                            activePath = PrefKeys.rootPath + IMAGES_FOLDER;
                            File dirFile = new File(activePath);
                            listFile.clear();
                            // Any exception is logged and skips the remaining steps, so the
                            // activity is not recreated. This includes a categoryPage outside
                            // practiceZipNames or practiceCountKeys.
                            try {
                                // File.delete() returns false instead of throwing when the file is
                                // absent, and that result is ignored.
                                new File(PrefKeys.rootPath + IMAGES_FOLDER + AdConfig.practiceZipNames[categoryPage]).delete();
                                int fileSize = countSubdirectories(dirFile);
                                Logger.debug(tag, "--==stickerSizeAfterDownload==--" + fileSize);
                                AppUtils.putIntPref(getHostActivity(), AdConfig.practiceCountKeys[categoryPage], fileSize);
                                // Both caches are cleared before recreate() so that images cached
                                // before the download are not served again from memory or disk.
                                imageLoader.clearMemoryCache();
                                imageLoader.clearDiskCache();
                                // recreate() comes last, so the stored size and the cleared caches
                                // are in place before the activity is rebuilt.
                                getHostActivity().recreate();
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }

                        @Override
                        public void onStepStart() {
                        }
                    });
            downloadTask.setPack(IMAGES_FOLDER, AdConfig.practiceZipNames, AdConfig.practiceZipUrls).execute();
        } else {
            dialogHelper.showMessage(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Sets only modeFlag28 and clears the other 49 before reloading from index.
     */
    private void selectModeFlag28(int index) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // A slot past the end of keywordCodes loads nothing.
        if (keywordCodes.size() > slot) {
            imageLoader.loadImage(keywordCodes.get(slot), new ImageLoadingListener() {

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Only a completed load changes the slot, so a failed or cancelled load leaves
                    // the previous picture. This runs after the load, using the slot captured at
                    // the call, and slotPictures must still hold an element at that index.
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
        // new BigDecimal(float) widens to double and keeps the exact binary value, so rounding
        // sees what the float stores, not its printed text. 1.25f is exact and rounds to 1.2 at
        // one place under HALF_EVEN. 1.35f is stored just above 1.35 and rounds to 1.4. NaN or an
        // infinite value makes this constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        // A negative decimalPlaces rounds left of the point: 1234.5 with -2 gives 1.2E+3, that is
        // 1200.
        bigDecimal = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_EVEN);
        // The result goes back to float, so it is the nearest float to the rounded decimal. For
        // example, 1.2 comes back as 1.2000000476837158.
        return bigDecimal.floatValue();
    }
    // endregion

    private void selectModeFlag29(int index) {
        // Sets only modeFlag29 and clears the other 49 before reloading from index.
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // Ads are prefetched and rotated on every selection, even when position is outside
        // imagePaths2.
        prefetchAds();
        rotateAd();
        // An out-of-range position does nothing further and shows no error.
        if (position < imagePaths2.size()) {
            Logger.debug(tag, "stickerData.get(position)" + imagePaths2.get(position));
            // Exceptions from openCroppedImage are logged and not rethrown, so a failed open
            // leaves the screen as it was.
            try {
                openCroppedImage(imagePaths2.get(position));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
    // endregion

    private ImageView backImageView;

    /**
     * One dot for each step value from 1 to 10 in updateStepIndicators. All ten must be bound
     * before that method runs, because every branch touches every dot.
     */
    private ImageView dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, dot10;

    /**
     * Set true only in openCroppedImage, once a non-empty path has been accepted; nothing in this
     * class resets it.
     */
    boolean cropPending = false;

    /**
     * Hands a cropped image path to DashActivity, with an ad step first when a network is
     * available.
     */
    private void openCroppedImage(String croppedPath) {
        // A null or zero-length path stops here with a message: no flag is set and no activity is
        // started.
        if (croppedPath == null || croppedPath.length() == 0) {
            emojiCatalog.showMessage(getHostActivity(), getString(com.smartmob.six.pack.photo.editor.real.R.string.Picture_not_exist_in_memory_card));
        } else {
            Logger.log(tag, "cropp_path::" + croppedPath);
            // Set before the ad or the launch starts, so the flag is already true while the ad is
            // showing and stays true even if the callback never fires.
            cropPending = true;

            Intent intent = new Intent(getHostActivity(), DashActivity.class);
            // The path travels as a String extra under the "image_uri" key; whatever reads it has
            // to use the same key and type.
            intent.putExtra("image_uri", croppedPath);


                 // With a network the editor launch waits on the ad step; offline the ad step is
                 // skipped and the editor opens at once. Both branches use request code 9824 and
                 // then finish this screen, so a change to one branch should be mirrored in the
                 // other.
                 if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    processDirectAd(getHostActivity(),new BaseAdActivity.AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            // This launch runs only when the ad flow calls onAdCompleted; until
                            // then the editor is not opened and this screen stays up. The intent
                            // is captured by the anonymous callback, so it must stay effectively
                            // final.
                            startActivityForResult(intent, 9824);
                            // finish() follows the launch, so this screen leaves the back stack
                            // and Back from the editor does not come back here.
                            finish();
                        }
                    });
                } else {
                     startActivityForResult(intent, 9824);
                    finish();
                }


        }
    }

    // Each select method clears every option flag except one, then reloads the page.
    private void selectFirstOption(int index) {

        // The option kept on here is categoryEnabled2; categoryEnabled1 is cleared like every
        // other flag.
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = true;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        // All fifty flags are written before reloadFromPage is called, so the reload runs with
        // exactly one flag true. Moving the call above the assignments would let it run with the
        // previous selection still set.
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag30 true; the index is passed through to reloadFromPage unchanged.
     */
    private void selectSecondOption(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = true;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }




    /**
     * Keeps only modeFlag31 true.
     */
    private void selectThirdOption(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = true;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    // Shows the first "step" indicator dots and hides the others.
    private void updateStepIndicators(int step) {
        // Step n shows dot1 through dotn and hides the rest. For example, step 3 shows dot1 to
        // dot3 and hides dot4 to dot10. Any value outside 1 to 10, including 0 and negative
        // values, hides all ten.
        if (step == 1) {
            // GONE is used rather than INVISIBLE, so hidden dots take no layout space and the
            // visible ones sit together.
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 2) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 3) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 4) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 5) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 6) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 7) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 8) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 9) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.GONE);
        } else if (step == 10) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.VISIBLE);
        } else {
            // Reached for step values below 1 or above 10.
            dot1.setVisibility(View.GONE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps only modeFlag32 true. Each selectModeFlagNN method keeps the flag with the same number
     * and clears the rest, including all nine categoryEnabled flags.
     */
    private void selectModeFlag32(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = true;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag33 true.
     */
    private void selectModeFlag33(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = true;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag34 true.
     */
    private void selectModeFlag34(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = true;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag35 true.
     */
    private void selectModeFlag35(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = true;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag36 true.
     */
    private void selectModeFlag36(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = true;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag37 true.
     */
    private void selectModeFlag37(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = true;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag38 true.
     */
    private void selectModeFlag38(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = true;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag39 true.
     */
    private void selectModeFlag39(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = true;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only categoryEnabled3 true; every modeFlag is cleared.
     */
    private void selectCategory3(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = true;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag40 true.
     */
    private void selectModeFlag40(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = true;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag41 true.
     */
    private void selectModeFlag41(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = true;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag42 true.
     */
    private void selectModeFlag42(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = true;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Keeps only modeFlag43 true.
     */
    private void selectModeFlag43(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = true;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }


    private ImageView dropShadowImage;

    // Dots drawables
    int selectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
    /**
     * Resource ids for the two dot states, passed to applyImageResource by updateDotIndicators.
     */
    int unselectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;

    /**
     * Selects modeFlag44 and then reloads from position. All flags are written before the reload,
     * so the reload reads only the new selection and never a mix with the previous one.
     */
    private void applyModeOne(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // The only flag this method sets true.
        modeFlag44 = true;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        // Must stay the last step. Moving it above the assignments would reload with the previous
        // mode's flags still in place. position is passed through unchanged.
        reloadFromPage(position);
    }

    /**
     * Same pattern as applyModeOne, selecting modeFlag45.
     */
    private void applyModeTwo(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag45 = true;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Writes every category and mode flag false except modeFlag46, so category 46 is selected when
     * reloadFromPage runs.
     */
    private void applyModeThree(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag46 = true;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Selects modeFlag47. modeFlag46 is written false here, as in every other mode method.
     */
    private void applyModeFour(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag47 = true;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Selects modeFlag48.
     */
    private void applyModeFive(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag48 = true;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Selects modeFlag49.
     */
    private void applyModeSix(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag49 = true;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Selects categoryEnabled4 rather than a modeFlag. Every modeFlag is cleared, so after this
     * call the two groups never both hold a true field.
     */
    private void applyModeSeven(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = true;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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


        reloadFromPage(position);
    }

    /**
     * Marks the dot for a zero-based page, so position 0 selects dot1 and position 9 selects
     * dot10. Every case writes all ten dots, so exactly one shows the selected drawable, whatever
     * was shown before.
     */
    private void updateDotIndicators(int position) {
        // A position outside 0 to 9 matches no case and leaves every dot as it was, including the
        // one previously selected.
        switch (position) {
            case 0:
                applyImageResource(dot1, selectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 1:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, selectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 2:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, selectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 3:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, selectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 4:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, selectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 5:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, selectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 6:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, selectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 7:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, selectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 8:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, selectedDotDrawable);
                applyImageResource(dot10, unselectedDotDrawable);
                break;
            case 9:
                applyImageResource(dot1, unselectedDotDrawable);
                applyImageResource(dot2, unselectedDotDrawable);
                applyImageResource(dot3, unselectedDotDrawable);
                applyImageResource(dot4, unselectedDotDrawable);
                applyImageResource(dot5, unselectedDotDrawable);
                applyImageResource(dot6, unselectedDotDrawable);
                applyImageResource(dot7, unselectedDotDrawable);
                applyImageResource(dot8, unselectedDotDrawable);
                applyImageResource(dot9, unselectedDotDrawable);
                applyImageResource(dot10, selectedDotDrawable);
                break;
        }
    }

    /**
     * Selects modeFlag50.
     */
    private void applyModeEight(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        modeFlag50 = true;


        reloadFromPage(position);
    }

    /**
     * Resets the main pictures and the preview images, then hides all nine loading indicators.
     * Each view is null-checked, so this can run before the views are bound or when only some of
     * them are.
     */
    private void recycleImageViews() {
        try {
            if (previewImage1 != null) {
                previewImage1.invalidate();
                // Drops the view's reference to its bitmap first. The transparent drawable set
                // next then leaves the view with a placeholder of its own instead of the old
                // image.
                previewImage1.setImageBitmap(null);
                previewImage1.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                // Clearing the tag drops whatever object was attached to the view, so a later
                // lookup by tag cannot pick up state from before the reset.
                previewImage1.setTag(null);
                // Released only after the view has been reset. The same sequence repeats for each
                // picture below, and any view added to this list should follow the same order.
                ViewUtils.release(previewImage1);
            }
            if (previewImage2 != null) {
                previewImage2.invalidate();
                previewImage2.setImageBitmap(null);
                previewImage2.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage2.setTag(null);
                ViewUtils.release(previewImage2);
            }
            if (previewImage3 != null) {
                previewImage3.invalidate();
                previewImage3.setImageBitmap(null);
                previewImage3.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage3.setTag(null);
                ViewUtils.release(previewImage3);
            }
            if (previewImage4 != null) {
                previewImage4.invalidate();
                previewImage4.setImageBitmap(null);
                previewImage4.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage4.setTag(null);
                ViewUtils.release(previewImage4);
            }

            if (previewImage5 != null) {
                previewImage5.invalidate();
                previewImage5.setImageBitmap(null);
                previewImage5.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage5.setTag(null);
                ViewUtils.release(previewImage5);
            }


            if (previewImage6 != null) {
                previewImage6.invalidate();
                previewImage6.setImageBitmap(null);
                previewImage6.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage6.setTag(null);
                ViewUtils.release(previewImage6);
            }


            if (previewImage7 != null) {
                previewImage7.invalidate();
                previewImage7.setImageBitmap(null);
                previewImage7.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage7.setTag(null);
                ViewUtils.release(previewImage7);
            }
            if (previewImage8 != null) {
                previewImage8.invalidate();
                previewImage8.setImageBitmap(null);
                previewImage8.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage8.setTag(null);
                ViewUtils.release(previewImage8);
            }
            if (previewImage9 != null) {
                previewImage9.invalidate();
                previewImage9.setImageBitmap(null);
                previewImage9.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                previewImage9.setTag(null);
                ViewUtils.release(previewImage9);
            }

            // Indicators are hidden through their setters. The null check here is on the field
            // itself.
            if (loadingIndicator1 != null) {
                setLoadingIndicator1Visible(false);
            }
            if (loadingIndicator2 != null) {
                setLoadingIndicator2Visible(false);
            }
            if (loadingIndicator3 != null) {
                setLoadingIndicator3Visible(false);
            }
            if (loadingIndicator4 != null) {
                setLoadingIndicator4Visible(false);
            }
            if (loadingIndicator5 != null) {
                setLoadingIndicator5Visible(false);
            }
            if (loadingIndicator6 != null) {
                setLoadingIndicator6Visible(false);
            }
            if (loadingIndicator7 != null) {
                setLoadingIndicator7Visible(false);
            }
            if (loadingIndicator8 != null) {
                setLoadingIndicator8Visible(false);
            }
            if (loadingIndicator9 != null) {
                setLoadingIndicator9Visible(false);
            }

        } catch (Exception e) {
            // One catch covers the whole method. If any step throws, the exception is logged and
            // every view after the failing one is left untouched, including the loading
            // indicators.
            Logger.logException(e);
        }
    }

    /**
     * Selects categoryEnabled5.
     */
    private void applyModeNine(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = true;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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

        reloadFromPage(position);
    }

    /**
     * Selects categoryEnabled6.
     */
    private void applyModeTen(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = true;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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

        reloadFromPage(position);
    }

    /**
     * Darkens dropShadowImage with a multiply filter. dropShadowImage must be bound before this is
     * called, since there is no null check.
     */
    private void applyGrayTint() {
        // Each channel is 0x4D, which is 77 out of 255, or about 30%.
        int gray = Color.parseColor("#4D4D4D");

        // MULTIPLY scales each colour channel by the gray's channel. A channel of 200 becomes 200
        // × 77 / 255 ≈ 60, white becomes #4D4D4D and black stays black. The filter colour is fully
        // opaque, so the image keeps its own alpha.
        dropShadowImage.setColorFilter(gray, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Selects categoryEnabled7.
     */
    private void applyModeEleven(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = true;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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


        reloadFromPage(position);
    }
	private ImageView prevButton;
	FrameLayout frmImage1;
	FrameLayout frmImage2;
	FrameLayout frmImage3;
	FrameLayout frmImage4;
	FrameLayout frmImage5;
	FrameLayout frmImage6;
	FrameLayout frmImage7;
	FrameLayout frmImage8;
	FrameLayout frmImage9;
	private ArrayList<TextView> pageTextViews = new ArrayList<TextView>();

	/**
	 * Both arrays start empty rather than null.
	 */
	private String[] categoryEntries = new String[0];

	/**
	 * Always marks dot1 as selected and dot2 to dot10 as unselected, whatever pageIndex holds.
	 */
	private void updateDots() { 
		
		applyImageResource(dot1, selectedDotDrawable);
		applyImageResource(dot2, unselectedDotDrawable);
		applyImageResource(dot3, unselectedDotDrawable);
		applyImageResource(dot4, unselectedDotDrawable);
		applyImageResource(dot5, unselectedDotDrawable);
		applyImageResource(dot6, unselectedDotDrawable);
		applyImageResource(dot7, unselectedDotDrawable);
		applyImageResource(dot8, unselectedDotDrawable);
		applyImageResource(dot9, unselectedDotDrawable);
		applyImageResource(dot10, unselectedDotDrawable);
		
	}

	/**
	 * Resets paging to the first page and empties the path list before goToPage(page) runs, so no
	 * path from the previous selection is paged or shown. Both buttons go back to white filters,
	 * and the loader is hidden once goToPage returns.
	 */
	private void reloadFromPage(int page) {
		toggleLoader(true);
		pageIndex = 0;
		currentPage2 = 0;
		imagePaths2.clear();

		resetPrevButton();
		resetNextButton();

		tintIcons();
		goToPage(page);
		toggleLoader(false);
	}

	private void resetNextButton() {
		// The filter goes on dropShadowImage. Multiplying by white leaves its colours as they are.
		int parseColor = Color.parseColor("#FFFFFF");
		dropShadowImage.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	private void dimPrevButton() {
		// Multiplying by 0x4D (77 of 255) keeps about 30% of each channel, which dims the button.
		// The white filter in resetPrevButton multiplies by 1 and leaves the image unchanged.
		int parseColor = Color.parseColor("#4D4D4D");
		prevButton.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * This only restores white filters and never dims a control, so a dimmed control stays dimmed
	 * until something resets it.
	 */
	private void updateNavigationButtons() {

		// Integer division gives the last page index. With currentPage2 at 20 and pageSize at 9
		// this is 2, so the next control is reset only on page 2.
		if (pageIndex == (currentPage2 - 1) / pageSize) {
			resetNextButton();
		}

		// A list that fits on one page meets both conditions, so both controls are reset.
		if (pageIndex == 0) {
			resetPrevButton();
		}
	}

	private void resetPrevButton() {
		int parseColor = Color.parseColor("#FFFFFF");
		prevButton.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	private void loadPageThumbnails(int page) {

		// While the list is empty no slot is shown or hidden, so the slots keep whatever the
		// previous page left in them.
		if (imagePaths2.size() == 0) {
			return;
		}

		// currentPage/itemsPerPage = page
		if (page == -3) {
			// -3 is the only value that moves pageIndex, to the last page of currentPage2 items. Any
			// other value keeps the current pageIndex.
			pageIndex = (currentPage2 - 1) / pageSize;
			Logger.log(tag, "page number:" + pageIndex);
		}

		// startIndex must stay effectively final, because every load callback below captures it.
		// With pageSize 9 and pageIndex 2 it is 18, so the nine slots show items 18 to 26.
		int startIndex = pageIndex * pageSize;

		updateNavigationButtons();

		adManager = ImageLoader.getInstance();

		// A slot is filled only when the list reaches its offset. Otherwise its band becomes
		// INVISIBLE, which keeps its space in the layout, so a short last page keeps the grid
		// shape.
		if (imagePaths2.size() > startIndex) {
			// picture one
			frmImage1.setVisibility(View.VISIBLE);
			// The tag holds the path this view shows and is set before loading starts.
			previewImage1.setTag(imagePaths2
					.get(startIndex));
			adManager.displayImage(
					imagePaths2.get(startIndex),
					previewImage1, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							
							// b shows the slot's loading indicator; a, c and d all hide it, so it
							// does not stay on after a load ends.
							setLoadingIndicator1Visible(false);
							
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator1Visible(true);
							
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator1Visible(false);

							// The listener is attached only on a successful load. A slot whose
							// image did not load gets no listener from this call, but one set on
							// an earlier page stays on the view.
							previewImage1
								.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator1Visible(false);
						}
					});
		} else {
			frmImage1.setVisibility(View.INVISIBLE);
		}

		// picture two
		if (imagePaths2.size() > startIndex + 1) {
			frmImage2.setVisibility(View.VISIBLE);
			previewImage2.setTag(imagePaths2
					.get(startIndex + 1));
			adManager.displayImage(
					imagePaths2.get(startIndex + 1),
					previewImage2, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							// In slots two to nine, failure hides the indicator and then passes
							// the same path and view to displayImage.
							setLoadingIndicator2Visible(false);
							// The path comes from the callback's imageUri, so it does not depend
							// on imagePaths2, which reloadFromPage may have cleared by now. It is
							// shown again only while the slot still carries it as its tag.
							if (imageUri.equals(previewImage2.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage2);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator2Visible(true);
		
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator2Visible(false);

							previewImage2
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator2Visible(false);
						}
					});
		} else {
			frmImage2.setVisibility(View.INVISIBLE);
		}

		// picture three
		if (imagePaths2.size() > startIndex + 2) {
			frmImage3.setVisibility(View.VISIBLE);
			previewImage3.setTag(imagePaths2
					.get(startIndex + 2));
			adManager.displayImage(
					imagePaths2.get(startIndex + 2),
					previewImage3, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator3Visible(false);
							if (imageUri.equals(previewImage3.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage3);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator3Visible(true);
		
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator3Visible(false);

							previewImage3
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator3Visible(false);
						}
					});
		} else {
			frmImage3.setVisibility(View.INVISIBLE);
		}

		// picture four
		if (imagePaths2.size() > startIndex + 3) {
			frmImage4.setVisibility(View.VISIBLE);
			previewImage4.setTag(imagePaths2
					.get(startIndex + 3));
			adManager.displayImage(
					imagePaths2.get(startIndex + 3),
					previewImage4, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator4Visible(false);
							if (imageUri.equals(previewImage4.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage4);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator4Visible(true);
					
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator4Visible(false);

							previewImage4
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator4Visible(false);
						}
					});
		} else {
			frmImage4.setVisibility(View.INVISIBLE);
		}

		// picture five
		if (imagePaths2.size() > startIndex + 4) {
			frmImage5.setVisibility(View.VISIBLE);
			previewImage5.setTag(imagePaths2
					.get(startIndex + 4));
			adManager.displayImage(
					imagePaths2.get(startIndex + 4),
					previewImage5, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator5Visible(false);
							if (imageUri.equals(previewImage5.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage5);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator5Visible(true);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator5Visible(false);

							previewImage5
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator5Visible(false);
						}
					});
		} else {
			frmImage5.setVisibility(View.INVISIBLE);
		}

		// picture six
		if (imagePaths2.size() > startIndex + 5) {
			frmImage6.setVisibility(View.VISIBLE);
			previewImage6.setTag(imagePaths2
					.get(startIndex + 5));
			adManager.displayImage(
					imagePaths2.get(startIndex + 5),
					previewImage6, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator6Visible(false);
							if (imageUri.equals(previewImage6.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage6);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator6Visible(true);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator6Visible(false);

							previewImage6
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator6Visible(false);
						}
					});
		} else {
			frmImage6.setVisibility(View.INVISIBLE);
		}

		// picture seven
		if (imagePaths2.size() > startIndex + 6) {
			frmImage7.setVisibility(View.VISIBLE);
			previewImage7.setTag(imagePaths2
					.get(startIndex + 6));
			adManager.displayImage(
					imagePaths2.get(startIndex + 6),
					previewImage7, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator7Visible(false);
							if (imageUri.equals(previewImage7.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage7);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator7Visible(true);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator7Visible(false);

							previewImage7
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator7Visible(false);
						}
					});
		} else {
			frmImage7.setVisibility(View.INVISIBLE);
		}

		// picture eight
		if (imagePaths2.size() > startIndex + 7) {
			frmImage8.setVisibility(View.VISIBLE);
			previewImage8.setTag(imagePaths2
					.get(startIndex + 7));
			adManager.displayImage(
					imagePaths2.get(startIndex + 7),
					previewImage8, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator8Visible(false);
							if (imageUri.equals(previewImage8.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage8);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator8Visible(true);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator8Visible(false);

							previewImage8
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator8Visible(false);
						}
					});
		} else {
			frmImage8.setVisibility(View.INVISIBLE);
		}

		// picture nine
		if (imagePaths2.size() > startIndex + 8) {
			frmImage9.setVisibility(View.VISIBLE);
			previewImage9.setTag(imagePaths2
					.get(startIndex + 8));
			adManager.displayImage(
					imagePaths2.get(startIndex + 8),
					previewImage9, new ImageLoadingListener() {

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							setLoadingIndicator9Visible(false);
							if (imageUri.equals(previewImage9.getTag())) {
								adManager.displayImage(
										imageUri,
										previewImage9);
							}
						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							setLoadingIndicator9Visible(true);

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator9Visible(false);

							previewImage9
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							setLoadingIndicator9Visible(false);
						}
					});
		} else {
			frmImage9.setVisibility(View.INVISIBLE);
		}
	}

	// Each selectMode method raises exactly one mode flag, clears all others and reloads.
	private void selectMode17(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = false;
		modeFlag13 = false;
		modeFlag14 = false;
		modeFlag15 = false;
		modeFlag16 = false;
		modeFlag17 = true;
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
		// Selecting a mode also turns off all nine categoryEnabled flags, so a mode and a category
		// are never left on together through this path.
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		// A new modeFlag field has to be cleared here and in every other selectMode method, or two
		// modes can be raised at once.
		reloadFromPage(page);
	}

	private void selectMode18(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = false;
		modeFlag13 = false;
		modeFlag14 = false;
		modeFlag15 = false;
		modeFlag16 = false;
		modeFlag17 = false;
		modeFlag18 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode19(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode20(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode21(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode22(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode23(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode24(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode8(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = true;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode9(int page) {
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = true;
		reloadFromPage(page);
	}

	private void selectMode10(int page) {
		modeFlag10 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode11(int page) {
		modeFlag10 = false;
		modeFlag11 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode12(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode13(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = false;
		modeFlag13 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode14(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = false;
		modeFlag13 = false;
		modeFlag14 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

	private void selectMode15(int page) {
		modeFlag10 = false;
		modeFlag11 = false;
		modeFlag12 = false;
		modeFlag13 = false;
		modeFlag14 = false;
		modeFlag15 = true;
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		reloadFromPage(page);
	}

    // ==================== 成员变量声明 ====================
    // 滑块相关
    HorizontalScrollView sizeSlider;
    // 下载更多
    FrameLayout frmDownloadMore;
    /**
     * Image inside the download-more tile, bound alongside frmDownloadMore.
     */
    ImageView imgDownloadOverlay;
    /**
     * Indicator under the download-more tile, bound here by id.
     */
    View viewDownloadMore;
    // 分类项控件
    private ImageView imgCategory1;
    /**
     * Category fields are numbered from 1, while list positions and the loops below count from 0,
     * so imgCategory1 sits at position 0.
     */
    private ImageView imgCategory2;
    private ImageView imgCategory3;
    private ImageView imgCategory4;
    private ImageView imgCategory5;
    private ImageView imgCategory6;
    private ImageView imgCategory7;
    private ImageView imgCategory8;
    private ImageView imgCategory9;
    private ImageView imgCategory10;
    private ImageView imgCategory11;
    private ImageView imgCategory12;
    private ImageView imgCategory13;
    private ImageView imgCategory14;
    private ImageView imgCategory15;
    private ImageView imgCategory16;
    private ImageView imgCategory17;
    private ImageView imgCategory18;
    private ImageView imgCategory19;
    private ImageView imgCategory20;
    private ImageView imgCategory21;
    private ImageView imgCategory22;
    private ImageView imgCategory23;
    private ImageView imgCategory24;
    private ImageView imgCategory25;
    private ImageView imgCategory26;
    private ImageView imgCategory27;
    private ImageView imgCategory28;
    private ImageView imgCategory29;
    private ImageView imgCategory30;
    private ImageView imgCategory31;
    private ImageView imgCategory32;
    private ImageView imgCategory33;
    private ImageView imgCategory34;
    private ImageView imgCategory35;
    private ImageView imgCategory36;
    private ImageView imgCategory37;
    private ImageView imgCategory38;
    private ImageView imgCategory39;
    private ImageView imgCategory40;
    private ImageView imgCategory41;
    private ImageView imgCategory42;
    private ImageView imgCategory43;
    private ImageView imgCategory44;
    private ImageView imgCategory45;
    private ImageView imgCategory46;
    private ImageView imgCategory47;
    private ImageView imgCategory48;
    private ImageView imgCategory49;
    private ImageView imgCategory50;
    /**
     * Label of each category tab, added to entryViews in the same order as the images.
     */
    private TextView txtCategory1;
    private TextView txtCategory2;
    private TextView txtCategory3;
    private TextView txtCategory4;
    private TextView txtCategory5;
    private TextView txtCategory6;
    private TextView txtCategory7;
    private TextView txtCategory8;
    private TextView txtCategory9;
    private TextView txtCategory10;
    private TextView txtCategory11;
    private TextView txtCategory12;
    private TextView txtCategory13;
    private TextView txtCategory14;
    private TextView txtCategory15;
    private TextView txtCategory16;
    private TextView txtCategory17;
    private TextView txtCategory18;
    private TextView txtCategory19;
    private TextView txtCategory20;
    private TextView txtCategory21;
    private TextView txtCategory22;
    private TextView txtCategory23;
    private TextView txtCategory24;
    private TextView txtCategory25;
    private TextView txtCategory26;
    private TextView txtCategory27;
    private TextView txtCategory28;
    private TextView txtCategory29;
    private TextView txtCategory30;
    private TextView txtCategory31;
    private TextView txtCategory32;
    private TextView txtCategory33;
    private TextView txtCategory34;
    private TextView txtCategory35;
    private TextView txtCategory36;
    private TextView txtCategory37;
    private TextView txtCategory38;
    private TextView txtCategory39;
    private TextView txtCategory40;
    private TextView txtCategory41;
    private TextView txtCategory42;
    private TextView txtCategory43;
    private TextView txtCategory44;
    private TextView txtCategory45;
    private TextView txtCategory46;
    private TextView txtCategory47;
    private TextView txtCategory48;
    private TextView txtCategory49;
    private TextView txtCategory50;
    /**
     * Indicator views are held only in these fields and are never added to a list, unlike the
     * image, text and frame of each category.
     */
    private View indicatorCategory1;
    private View indicatorCategory2;
    private View indicatorCategory3;
    private View indicatorCategory4;
    private View indicatorCategory5;
    private View indicatorCategory6;
    private View indicatorCategory7;
    private View indicatorCategory8;
    private View indicatorCategory9;
    private View indicatorCategory10;
    private View indicatorCategory11;
    private View indicatorCategory12;
    private View indicatorCategory13;
    private View indicatorCategory14;
    private View indicatorCategory15;
    private View indicatorCategory16;
    private View indicatorCategory17;
    private View indicatorCategory18;
    private View indicatorCategory19;
    private View indicatorCategory20;
    private View indicatorCategory21;
    private View indicatorCategory22;
    private View indicatorCategory23;
    private View indicatorCategory24;
    private View indicatorCategory25;
    private View indicatorCategory26;
    private View indicatorCategory27;
    private View indicatorCategory28;
    private View indicatorCategory29;
    private View indicatorCategory30;
    private View indicatorCategory31;
    private View indicatorCategory32;
    private View indicatorCategory33;
    private View indicatorCategory34;
    private View indicatorCategory35;
    private View indicatorCategory36;
    private View indicatorCategory37;
    private View indicatorCategory38;
    private View indicatorCategory39;
    private View indicatorCategory40;
    private View indicatorCategory41;
    private View indicatorCategory42;
    private View indicatorCategory43;
    private View indicatorCategory44;
    private View indicatorCategory45;
    private View indicatorCategory46;
    private View indicatorCategory47;
    private View indicatorCategory48;
    private View indicatorCategory49;
    private View indicatorCategory50;
    /**
     * Clickable frame of each category tab; all of them share clickListener.
     */
    private FrameLayout frmCategory1;
    private FrameLayout frmCategory2;
    private FrameLayout frmCategory3;
    private FrameLayout frmCategory4;
    private FrameLayout frmCategory5;
    private FrameLayout frmCategory6;
    private FrameLayout frmCategory7;
    private FrameLayout frmCategory8;
    private FrameLayout frmCategory9;
    private FrameLayout frmCategory10;
    private FrameLayout frmCategory11;
    private FrameLayout frmCategory12;
    private FrameLayout frmCategory13;
    private FrameLayout frmCategory14;
    private FrameLayout frmCategory15;
    private FrameLayout frmCategory16;
    private FrameLayout frmCategory17;
    private FrameLayout frmCategory18;
    private FrameLayout frmCategory19;
    private FrameLayout frmCategory20;
    private FrameLayout frmCategory21;
    private FrameLayout frmCategory22;
    private FrameLayout frmCategory23;
    private FrameLayout frmCategory24;
    private FrameLayout frmCategory25;
    private FrameLayout frmCategory26;
    private FrameLayout frmCategory27;
    private FrameLayout frmCategory28;
    private FrameLayout frmCategory29;
    private FrameLayout frmCategory30;
    private FrameLayout frmCategory31;
    private FrameLayout frmCategory32;
    private FrameLayout frmCategory33;
    private FrameLayout frmCategory34;
    private FrameLayout frmCategory35;
    private FrameLayout frmCategory36;
    private FrameLayout frmCategory37;
    private FrameLayout frmCategory38;
    private FrameLayout frmCategory39;
    private FrameLayout frmCategory40;
    private FrameLayout frmCategory41;
    private FrameLayout frmCategory42;
    private FrameLayout frmCategory43;
    private FrameLayout frmCategory44;
    private FrameLayout frmCategory45;
    private FrameLayout frmCategory46;
    private FrameLayout frmCategory47;
    private FrameLayout frmCategory48;
    private FrameLayout frmCategory49;
    private FrameLayout frmCategory50;
    // 分页控件
    private ImageView imgPrevious;
    private ImageView imgNext;
    private FrameLayout prevImgBtn;
    private FrameLayout nextImgBtn;
    // 图片项
    /**
     * Loading spinners, one per preview slot, all hidden until a load shows them.
     */
    private AVLoadingIndicatorView progressBar1;
    private AVLoadingIndicatorView progressBar2;
    private AVLoadingIndicatorView progressBar3;
    private AVLoadingIndicatorView progressBar4;
    private AVLoadingIndicatorView progressBar5;
    private AVLoadingIndicatorView progressBar6;
    // 页码显示
    private ImageView dotIndicator1;
    private ImageView dotIndicator2;
    private ImageView dotIndicator3;
    private ImageView dotIndicator4;
    private ImageView dotIndicator5;
    private ImageView dotIndicator6;
    private ImageView dotIndicator7;
    private ImageView dotIndicator8;
    private ImageView dotIndicator9;
    private ImageView dotIndicator10;
    /**
     * Built in initViews from Constants.BASE_PATH and emojiFolder.
     */
    String categoryPath;
    /**
     * Folder that is listed to fill the category data.
     */
    private File appFolder;

    /**
     * Binds every view, wires the click listeners, fills slotPictures, entryViews and
     * sceneItems in category order, reads the folder, then selects category 0 and loads the
     * first page.
     */
    private void initViews() {
        // 滑块
        emojiScrollView = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // The download-more tile shares controlClickListener with the category frames, so that listener
        // must tell the two apart by the clicked view.
        sizeWarningLayout = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        sizeWarningLayout.setOnClickListener(controlClickListener);
        imgDownloadOverlay = (ImageView) findViewById(R.id.sticker_img_download_more);
        viewDownloadMore = findViewById(R.id.sticker_indicator_download_more);

        // 分类项
        imgCategory1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        // Each block adds its image, text and frame at the same position in their lists. Position
        // 0 holds category 1 and position 49 holds category 50.
        slotPictures.add(imgCategory1);
        txtCategory1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        entryViews.add(txtCategory1);
        // Only this indicator is looked up without being added to a list.
        indicatorCategory1 = findViewById(R.id.sticker_indicator_category_1);
        frmCategory1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        sceneItems.add(frmCategory1);
        // The listener is set last, after the frame is in sceneItems, so by the time the block
        // ends the frame is both listed and clickable.
        frmCategory1.setOnClickListener(controlClickListener);

        imgCategory2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        slotPictures.add(imgCategory2);
        txtCategory2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        entryViews.add(txtCategory2);
        indicatorCategory2 = findViewById(R.id.sticker_indicator_category_2);
        frmCategory2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        sceneItems.add(frmCategory2);
        frmCategory2.setOnClickListener(controlClickListener);

        imgCategory3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        slotPictures.add(imgCategory3);
        txtCategory3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        entryViews.add(txtCategory3);
        indicatorCategory3 = findViewById(R.id.sticker_indicator_category_3);
        frmCategory3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        sceneItems.add(frmCategory3);
        frmCategory3.setOnClickListener(controlClickListener);

        imgCategory4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        slotPictures.add(imgCategory4);
        txtCategory4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        entryViews.add(txtCategory4);
        indicatorCategory4 = findViewById(R.id.sticker_indicator_category_4);
        frmCategory4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        sceneItems.add(frmCategory4);
        frmCategory4.setOnClickListener(controlClickListener);

        imgCategory5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        slotPictures.add(imgCategory5);
        txtCategory5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        entryViews.add(txtCategory5);
        indicatorCategory5 = findViewById(R.id.sticker_indicator_category_5);
        frmCategory5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        sceneItems.add(frmCategory5);
        frmCategory5.setOnClickListener(controlClickListener);

        imgCategory6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        slotPictures.add(imgCategory6);
        txtCategory6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        entryViews.add(txtCategory6);
        indicatorCategory6 = findViewById(R.id.sticker_indicator_category_6);
        frmCategory6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        sceneItems.add(frmCategory6);
        frmCategory6.setOnClickListener(controlClickListener);

        imgCategory7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        slotPictures.add(imgCategory7);
        txtCategory7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        entryViews.add(txtCategory7);
        indicatorCategory7 = findViewById(R.id.sticker_indicator_category_7);
        frmCategory7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        sceneItems.add(frmCategory7);
        frmCategory7.setOnClickListener(controlClickListener);

        imgCategory8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        slotPictures.add(imgCategory8);
        txtCategory8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        entryViews.add(txtCategory8);
        indicatorCategory8 = findViewById(R.id.sticker_indicator_category_8);
        frmCategory8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        sceneItems.add(frmCategory8);
        frmCategory8.setOnClickListener(controlClickListener);

        imgCategory9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        slotPictures.add(imgCategory9);
        txtCategory9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        entryViews.add(txtCategory9);
        indicatorCategory9 = findViewById(R.id.sticker_indicator_category_9);
        frmCategory9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        sceneItems.add(frmCategory9);
        frmCategory9.setOnClickListener(controlClickListener);

        imgCategory10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        slotPictures.add(imgCategory10);
        txtCategory10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        entryViews.add(txtCategory10);
        indicatorCategory10 = findViewById(R.id.sticker_indicator_category_10);
        frmCategory10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        sceneItems.add(frmCategory10);
        frmCategory10.setOnClickListener(controlClickListener);

        imgCategory11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        slotPictures.add(imgCategory11);
        txtCategory11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        entryViews.add(txtCategory11);
        indicatorCategory11 = findViewById(R.id.sticker_indicator_category_11);
        frmCategory11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        sceneItems.add(frmCategory11);
        frmCategory11.setOnClickListener(controlClickListener);

        imgCategory12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        slotPictures.add(imgCategory12);
        txtCategory12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        entryViews.add(txtCategory12);
        indicatorCategory12 = findViewById(R.id.sticker_indicator_category_12);
        frmCategory12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        sceneItems.add(frmCategory12);
        frmCategory12.setOnClickListener(controlClickListener);

        imgCategory13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        slotPictures.add(imgCategory13);
        txtCategory13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        entryViews.add(txtCategory13);
        indicatorCategory13 = findViewById(R.id.sticker_indicator_category_13);
        frmCategory13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        sceneItems.add(frmCategory13);
        frmCategory13.setOnClickListener(controlClickListener);

        imgCategory14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        slotPictures.add(imgCategory14);
        txtCategory14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        entryViews.add(txtCategory14);
        indicatorCategory14 = findViewById(R.id.sticker_indicator_category_14);
        frmCategory14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        sceneItems.add(frmCategory14);
        frmCategory14.setOnClickListener(controlClickListener);

        imgCategory15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        slotPictures.add(imgCategory15);
        txtCategory15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        entryViews.add(txtCategory15);
        indicatorCategory15 = findViewById(R.id.sticker_indicator_category_15);
        frmCategory15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        sceneItems.add(frmCategory15);
        frmCategory15.setOnClickListener(controlClickListener);

        imgCategory16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        slotPictures.add(imgCategory16);
        txtCategory16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        entryViews.add(txtCategory16);
        indicatorCategory16 = findViewById(R.id.sticker_indicator_category_16);
        frmCategory16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        sceneItems.add(frmCategory16);
        frmCategory16.setOnClickListener(controlClickListener);

        imgCategory17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        slotPictures.add(imgCategory17);
        txtCategory17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        entryViews.add(txtCategory17);
        indicatorCategory17 = findViewById(R.id.sticker_indicator_category_17);
        frmCategory17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        sceneItems.add(frmCategory17);
        frmCategory17.setOnClickListener(controlClickListener);

        imgCategory18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        slotPictures.add(imgCategory18);
        txtCategory18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        entryViews.add(txtCategory18);
        indicatorCategory18 = findViewById(R.id.sticker_indicator_category_18);
        frmCategory18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        sceneItems.add(frmCategory18);
        frmCategory18.setOnClickListener(controlClickListener);

        imgCategory19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        slotPictures.add(imgCategory19);
        txtCategory19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        entryViews.add(txtCategory19);
        indicatorCategory19 = findViewById(R.id.sticker_indicator_category_19);
        frmCategory19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        sceneItems.add(frmCategory19);
        frmCategory19.setOnClickListener(controlClickListener);

        imgCategory20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        slotPictures.add(imgCategory20);
        txtCategory20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        entryViews.add(txtCategory20);
        indicatorCategory20 = findViewById(R.id.sticker_indicator_category_20);
        frmCategory20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        sceneItems.add(frmCategory20);
        frmCategory20.setOnClickListener(controlClickListener);

        imgCategory21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        slotPictures.add(imgCategory21);
        txtCategory21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        entryViews.add(txtCategory21);
        indicatorCategory21 = findViewById(R.id.sticker_indicator_category_21);
        frmCategory21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        sceneItems.add(frmCategory21);
        frmCategory21.setOnClickListener(controlClickListener);

        imgCategory22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        slotPictures.add(imgCategory22);
        txtCategory22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        entryViews.add(txtCategory22);
        indicatorCategory22 = findViewById(R.id.sticker_indicator_category_22);
        frmCategory22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        sceneItems.add(frmCategory22);
        frmCategory22.setOnClickListener(controlClickListener);

        imgCategory23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        slotPictures.add(imgCategory23);
        txtCategory23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        entryViews.add(txtCategory23);
        indicatorCategory23 = findViewById(R.id.sticker_indicator_category_23);
        frmCategory23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        sceneItems.add(frmCategory23);
        frmCategory23.setOnClickListener(controlClickListener);

        imgCategory24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        slotPictures.add(imgCategory24);
        txtCategory24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        entryViews.add(txtCategory24);
        indicatorCategory24 = findViewById(R.id.sticker_indicator_category_24);
        frmCategory24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        sceneItems.add(frmCategory24);
        frmCategory24.setOnClickListener(controlClickListener);

        imgCategory25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        slotPictures.add(imgCategory25);
        txtCategory25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        entryViews.add(txtCategory25);
        indicatorCategory25 = findViewById(R.id.sticker_indicator_category_25);
        frmCategory25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        sceneItems.add(frmCategory25);
        frmCategory25.setOnClickListener(controlClickListener);

        imgCategory26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        slotPictures.add(imgCategory26);
        txtCategory26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        entryViews.add(txtCategory26);
        indicatorCategory26 = findViewById(R.id.sticker_indicator_category_26);
        frmCategory26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        sceneItems.add(frmCategory26);
        frmCategory26.setOnClickListener(controlClickListener);

        imgCategory27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        slotPictures.add(imgCategory27);
        txtCategory27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        entryViews.add(txtCategory27);
        indicatorCategory27 = findViewById(R.id.sticker_indicator_category_27);
        frmCategory27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        sceneItems.add(frmCategory27);
        frmCategory27.setOnClickListener(controlClickListener);

        imgCategory28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        slotPictures.add(imgCategory28);
        txtCategory28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        entryViews.add(txtCategory28);
        indicatorCategory28 = findViewById(R.id.sticker_indicator_category_28);
        frmCategory28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        sceneItems.add(frmCategory28);
        frmCategory28.setOnClickListener(controlClickListener);

        imgCategory29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        slotPictures.add(imgCategory29);
        txtCategory29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        entryViews.add(txtCategory29);
        indicatorCategory29 = findViewById(R.id.sticker_indicator_category_29);
        frmCategory29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        sceneItems.add(frmCategory29);
        frmCategory29.setOnClickListener(controlClickListener);

        imgCategory30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        slotPictures.add(imgCategory30);
        txtCategory30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        entryViews.add(txtCategory30);
        indicatorCategory30 = findViewById(R.id.sticker_indicator_category_30);
        frmCategory30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        sceneItems.add(frmCategory30);
        frmCategory30.setOnClickListener(controlClickListener);

        imgCategory31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        slotPictures.add(imgCategory31);
        txtCategory31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        entryViews.add(txtCategory31);
        indicatorCategory31 = findViewById(R.id.sticker_indicator_category_31);
        frmCategory31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        sceneItems.add(frmCategory31);
        frmCategory31.setOnClickListener(controlClickListener);

        imgCategory32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        slotPictures.add(imgCategory32);
        txtCategory32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        entryViews.add(txtCategory32);
        indicatorCategory32 = findViewById(R.id.sticker_indicator_category_32);
        frmCategory32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        sceneItems.add(frmCategory32);
        frmCategory32.setOnClickListener(controlClickListener);

        imgCategory33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        slotPictures.add(imgCategory33);
        txtCategory33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        entryViews.add(txtCategory33);
        indicatorCategory33 = findViewById(R.id.sticker_indicator_category_33);
        frmCategory33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        sceneItems.add(frmCategory33);
        frmCategory33.setOnClickListener(controlClickListener);

        imgCategory34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        slotPictures.add(imgCategory34);
        txtCategory34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        entryViews.add(txtCategory34);
        indicatorCategory34 = findViewById(R.id.sticker_indicator_category_34);
        frmCategory34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        sceneItems.add(frmCategory34);
        frmCategory34.setOnClickListener(controlClickListener);

        imgCategory35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        slotPictures.add(imgCategory35);
        txtCategory35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        entryViews.add(txtCategory35);
        indicatorCategory35 = findViewById(R.id.sticker_indicator_category_35);
        frmCategory35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        sceneItems.add(frmCategory35);
        frmCategory35.setOnClickListener(controlClickListener);

        imgCategory36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        slotPictures.add(imgCategory36);
        txtCategory36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        entryViews.add(txtCategory36);
        indicatorCategory36 = findViewById(R.id.sticker_indicator_category_36);
        frmCategory36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        sceneItems.add(frmCategory36);
        frmCategory36.setOnClickListener(controlClickListener);

        imgCategory37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        slotPictures.add(imgCategory37);
        txtCategory37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        entryViews.add(txtCategory37);
        indicatorCategory37 = findViewById(R.id.sticker_indicator_category_37);
        frmCategory37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        sceneItems.add(frmCategory37);
        frmCategory37.setOnClickListener(controlClickListener);

        imgCategory38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        slotPictures.add(imgCategory38);
        txtCategory38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        entryViews.add(txtCategory38);
        indicatorCategory38 = findViewById(R.id.sticker_indicator_category_38);
        frmCategory38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        sceneItems.add(frmCategory38);
        frmCategory38.setOnClickListener(controlClickListener);

        imgCategory39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        slotPictures.add(imgCategory39);
        txtCategory39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        entryViews.add(txtCategory39);
        indicatorCategory39 = findViewById(R.id.sticker_indicator_category_39);
        frmCategory39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        sceneItems.add(frmCategory39);
        frmCategory39.setOnClickListener(controlClickListener);

        imgCategory40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        slotPictures.add(imgCategory40);
        txtCategory40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        entryViews.add(txtCategory40);
        indicatorCategory40 = findViewById(R.id.sticker_indicator_category_40);
        frmCategory40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        sceneItems.add(frmCategory40);
        frmCategory40.setOnClickListener(controlClickListener);

        imgCategory41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        slotPictures.add(imgCategory41);
        txtCategory41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        entryViews.add(txtCategory41);
        indicatorCategory41 = findViewById(R.id.sticker_indicator_category_41);
        frmCategory41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        sceneItems.add(frmCategory41);
        frmCategory41.setOnClickListener(controlClickListener);

        imgCategory42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        slotPictures.add(imgCategory42);
        txtCategory42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        entryViews.add(txtCategory42);
        indicatorCategory42 = findViewById(R.id.sticker_indicator_category_42);
        frmCategory42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        sceneItems.add(frmCategory42);
        frmCategory42.setOnClickListener(controlClickListener);

        imgCategory43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        slotPictures.add(imgCategory43);
        txtCategory43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        entryViews.add(txtCategory43);
        indicatorCategory43 = findViewById(R.id.sticker_indicator_category_43);
        frmCategory43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        sceneItems.add(frmCategory43);
        frmCategory43.setOnClickListener(controlClickListener);

        imgCategory44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        slotPictures.add(imgCategory44);
        txtCategory44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        entryViews.add(txtCategory44);
        indicatorCategory44 = findViewById(R.id.sticker_indicator_category_44);
        frmCategory44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        sceneItems.add(frmCategory44);
        frmCategory44.setOnClickListener(controlClickListener);

        imgCategory45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        slotPictures.add(imgCategory45);
        txtCategory45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        entryViews.add(txtCategory45);
        indicatorCategory45 = findViewById(R.id.sticker_indicator_category_45);
        frmCategory45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        sceneItems.add(frmCategory45);
        frmCategory45.setOnClickListener(controlClickListener);

        imgCategory46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        slotPictures.add(imgCategory46);
        txtCategory46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        entryViews.add(txtCategory46);
        indicatorCategory46 = findViewById(R.id.sticker_indicator_category_46);
        frmCategory46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        sceneItems.add(frmCategory46);
        frmCategory46.setOnClickListener(controlClickListener);

        imgCategory47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        slotPictures.add(imgCategory47);
        txtCategory47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        entryViews.add(txtCategory47);
        indicatorCategory47 = findViewById(R.id.sticker_indicator_category_47);
        frmCategory47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        sceneItems.add(frmCategory47);
        frmCategory47.setOnClickListener(controlClickListener);

        imgCategory48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        slotPictures.add(imgCategory48);
        txtCategory48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        entryViews.add(txtCategory48);
        indicatorCategory48 = findViewById(R.id.sticker_indicator_category_48);
        frmCategory48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        sceneItems.add(frmCategory48);
        frmCategory48.setOnClickListener(controlClickListener);

        imgCategory49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        slotPictures.add(imgCategory49);
        txtCategory49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        entryViews.add(txtCategory49);
        indicatorCategory49 = findViewById(R.id.sticker_indicator_category_49);
        frmCategory49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        sceneItems.add(frmCategory49);
        frmCategory49.setOnClickListener(controlClickListener);

        // This is the last of the 50 blocks. The loops below run i from 0 to 49 and match these 50
        // entries.
        imgCategory50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        slotPictures.add(imgCategory50);
        txtCategory50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        entryViews.add(txtCategory50);
        indicatorCategory50 = findViewById(R.id.sticker_indicator_category_50);
        frmCategory50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        sceneItems.add(frmCategory50);
        frmCategory50.setOnClickListener(controlClickListener);

        // Next and previous share pageClickListener, which has to tell the two frames apart by the
        // clicked view.
        dropShadowImage = (ImageView) findViewById(R.id.sticker_img_next);
        nextPageLayout = (FrameLayout) findViewById(R.id.sticker_frm_next);
        nextPageLayout.setOnClickListener(pageClickListener);
        prevButton = (ImageView) findViewById(R.id.sticker_img_previous);
        prevPageLayout = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        prevPageLayout.setOnClickListener(pageClickListener);

        // Nine frames and nine previews are bound by fixed ids. Slot n uses frmImage0n, image0n
        // and progressBar0n together.
        frmImage1 = (FrameLayout) findViewById(R.id.frmImage01);
        frmImage2 = (FrameLayout) findViewById(R.id.frmImage02);
        frmImage3 = (FrameLayout) findViewById(R.id.frmImage03);
        frmImage4 = (FrameLayout) findViewById(R.id.frmImage04);
        frmImage5 = (FrameLayout) findViewById(R.id.frmImage05);
        frmImage6 = (FrameLayout) findViewById(R.id.frmImage06);
        frmImage7 = (FrameLayout) findViewById(R.id.frmImage07);
        frmImage8 = (FrameLayout) findViewById(R.id.frmImage08);
        frmImage9 = (FrameLayout) findViewById(R.id.frmImage09);

        previewImage1 = (ImageView) findViewById(R.id.image01);
        previewImage2 = (ImageView) findViewById(R.id.image02);
        previewImage3 = (ImageView) findViewById(R.id.image03);
        previewImage4 = (ImageView) findViewById(R.id.image04);
        previewImage5 = (ImageView) findViewById(R.id.image05);
        previewImage6 = (ImageView) findViewById(R.id.image06);
        previewImage7 = (ImageView) findViewById(R.id.image07);
        previewImage8 = (ImageView) findViewById(R.id.image08);
        previewImage9 = (ImageView) findViewById(R.id.image09);

        // 设置进度条
        loadingIndicator1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        // Every spinner gets the same stroke of 5 and starts GONE, so a hidden spinner takes no
        // layout space over its preview.
        loadingIndicator1.setIndicatorStroke(5);
        loadingIndicator1.setVisibility(View.GONE);

        loadingIndicator2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        loadingIndicator2.setIndicatorStroke(5);
        loadingIndicator2.setVisibility(View.GONE);

        loadingIndicator3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        loadingIndicator3.setIndicatorStroke(5);
        loadingIndicator3.setVisibility(View.GONE);

        loadingIndicator4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        loadingIndicator4.setIndicatorStroke(5);
        loadingIndicator4.setVisibility(View.GONE);

        loadingIndicator5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        loadingIndicator5.setIndicatorStroke(5);
        loadingIndicator5.setVisibility(View.GONE);

        loadingIndicator6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        loadingIndicator6.setIndicatorStroke(5);
        loadingIndicator6.setVisibility(View.GONE);

        loadingIndicator7 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        loadingIndicator7.setIndicatorStroke(5);
        loadingIndicator7.setVisibility(View.GONE);

        loadingIndicator8 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        loadingIndicator8.setIndicatorStroke(5);
        loadingIndicator8.setVisibility(View.GONE);

        loadingIndicator9 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        loadingIndicator9.setIndicatorStroke(5);
        loadingIndicator9.setVisibility(View.GONE);

        // 页码指示器
        dot1 = (ImageView) findViewById(R.id.dot1);
        dot2 = (ImageView) findViewById(R.id.dot2);
        dot3 = (ImageView) findViewById(R.id.dot3);
        dot4 = (ImageView) findViewById(R.id.dot4);
        dot5 = (ImageView) findViewById(R.id.dot5);
        dot6 = (ImageView) findViewById(R.id.dot6);
        dot7 = (ImageView) findViewById(R.id.dot7);
        dot8 = (ImageView) findViewById(R.id.dot8);
        dot9 = (ImageView) findViewById(R.id.dot9);
        dot10 = (ImageView) findViewById(R.id.dot10);

        // 根据分类名称创建路径
        categoryPath = Constants.BASE_PATH + emojiFolder;
        appFolder = new File(categoryPath);
        // The listing result is stored in emojiNames, and the folder names, which the sort and the size test below
        // act on, in directoryNames.
        emojiNames = listDataFiles(appFolder);
        if (directoryNames != null) {
            // Case-insensitive order, so "apple", "Banana", "cherry" sort in that order. A
            // case-sensitive sort would give "Banana", "apple", "cherry".
            Collections.sort(directoryNames, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }
        // The download-more tile is hidden only when there are three or more folders. With 0, 1 or
        // 2 folders it keeps the visibility set by the layout.
        if (directoryNames.size() > 2) {
            sizeWarningLayout.setVisibility(View.GONE);
        }

        // All 50 slots are initialised before any of them is refreshed, so a refresh never meets a
        // slot that has not been through updateSlotLabel.
        for (int i = 0; i < 50; i++) {
            updateSlotLabel(i);
        }
        for (int i = 0; i < 50; i++) {
            loadKeywordImage(i);
        }
        // After this block exactly one selection flag is true, the one for position 0, which is
        // category 1 and imgCategory1.
        categoryEnabled1 = true;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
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
        // The selection flags are set before this call, so the first load runs with position 0 as
        // the only selected category.
        reloadFromPage(-2);
        // Dots are updated after the reload, so they are drawn from whatever page state
        // reloadFromPage leaves.
        updateDots();

    }
    private File currentFile;

    /**
     * Dereferences loadingIndicator1 directly, so the field must be assigned before this is called
     * or a NullPointerException follows.
     */
    public void setLoadingIndicator1Visible(boolean visible) {
        if (visible) {
            loadingIndicator1.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden indicator takes up no layout space and its
            // neighbours close the gap.
            loadingIndicator1.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator2.
     */
    public void setLoadingIndicator2Visible(boolean visible) {
        if (visible) {
            loadingIndicator2.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator2.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator3.
     */
    public void setLoadingIndicator3Visible(boolean visible) {
        if (visible) {
            loadingIndicator3.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator3.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator4.
     */
    public void setLoadingIndicator4Visible(boolean visible) {
        if (visible) {
            loadingIndicator4.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator4.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator5.
     */
    public void setLoadingIndicator5Visible(boolean visible) {
        if (visible) {
            loadingIndicator5.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator5.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator6.
     */
    public void setLoadingIndicator6Visible(boolean visible) {
        if (visible) {
            loadingIndicator6.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator6.setVisibility(View.GONE);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator7.
     */
    public void setLoadingIndicator7Visible(boolean visible) {
        if (visible) {
            loadingIndicator7.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator7.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the picker past the category that just finished loading. Exactly one branch runs. Each
     * branch either opens the handler for the next category or wraps round to selectCategoryEnabled1.
     * In both cases it then refreshes the dots and step indicators from the matching stored page
     * count.
     */
    public void advanceEmojiLoad() {
        // Flags are tested in this fixed order: categoryEnabled1 to 9, then modeFlag10 to 49. If
        // several are true, only the first one counts, so reordering these branches changes which
        // category comes next.
        if (categoryEnabled1) {
            Logger.log(tag, "places_emojis_loaded:");
            // A successor exists only while directoryNames has more entries than this category's
            // position. With exactly one name the test fails, and the picker returns to the
            // default option and categoryPageCount1.
            if (directoryNames.size() > 1) {
                // Every handler in this chain receives the same argument, -2, so changing it means
                // changing it in all branches.
                selectFirstOption(-2);
                // Each branch calls updateDots before updateStepIndicators, and the fallback path
                // keeps the same order.
                updateDots();
                // The step indicators get one more than the stored count. With categoryPageCount2
                // = 3 this passes 4.
                updateStepIndicators(categoryPageCount2 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                // On the fallback path the count always comes from categoryPageCount1, whichever
                // category triggered the wrap.
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled2) {
            Logger.log(tag, "smiley_emojis_loaded:");
            if (directoryNames.size() > 2) {
                selectCategory3(-2);
                updateDots();
                updateStepIndicators(categoryPageCount3 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled3) {
            Logger.log(tag, "objects_emojis_loaded:");
            if (directoryNames.size() > 3) {
                applyModeSeven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount4 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled4) {
            Logger.log(tag, "symbols_emojis_loaded:");
            if (directoryNames.size() > 4) {
                applyModeNine(-2);
                updateDots();
                updateStepIndicators(categoryPageCount5 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled5) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 5) {
                applyModeTen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount6 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled6) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 6) {
                applyModeEleven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount7 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled7) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 7) {
                selectMode8(-2);
                updateDots();
                updateStepIndicators(categoryPageCount8 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled8) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 8) {
                selectMode9(-2);
                updateDots();
                updateStepIndicators(categoryPageCount9 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled9) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 9) {
                selectMode10(-2);
                updateDots();
                updateStepIndicators(categoryPageCount10 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag10) {
            Logger.log(tag, "nature_emojis_loaded:");
            // As for the categoryEnabled flags, flag N needs more than N names. For
            // example, modeFlag10 needs more than 10 names and modeFlag29 needs more than 29.
            if (directoryNames.size() > 10) {
                selectMode11(-2);
                updateDots();
                updateStepIndicators(categoryPageCount11 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag11) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 11) {
                selectMode12(-2);
                updateDots();
                updateStepIndicators(categoryPageCount12 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag12) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 12) {
                selectMode13(-2);
                updateDots();
                updateStepIndicators(categoryPageCount13 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag13) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 13) {
                selectMode14(-2);
                updateDots();
                updateStepIndicators(categoryPageCount14 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag14) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 14) {
                selectMode15(-2);
                updateDots();
                updateStepIndicators(categoryPageCount15 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag15) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 15) {
                resetPageState(-2);
                updateDots();
                updateStepIndicators(categoryPageCount16 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag16) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 16) {
                resetToModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount17 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag17) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 17) {
                resetToModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount18 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag18) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 18) {
                selectModeFlag19(-2);
                updateDots();
                updateStepIndicators(categoryPageCount19 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag19) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 19) {
                selectModeFlag20(-2);
                updateDots();
                updateStepIndicators(categoryPageCount20 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag20) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 20) {
                selectModeFlag21(-2);
                updateDots();
                updateStepIndicators(categoryPageCount21 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag21) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 21) {
                selectModeFlag22(-2);
                updateDots();
                updateStepIndicators(cachedIndexI + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag22) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 22) {
                selectModeFlag23(-2);
                updateDots();
                updateStepIndicators(categoryPageCount23 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag23) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 23) {
                selectModeFlag24(-2);
                updateDots();
                updateStepIndicators(categoryPageCount24 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag24) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 24) {
                selectModeFlag25(-2);
                updateDots();
                updateStepIndicators(categoryPageCount25 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag25) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 25) {
                selectModeFlag26(-2);
                updateDots();
                updateStepIndicators(categoryPageCount26 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag26) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 26) {
                selectModeFlag27(-2);
                updateDots();
                updateStepIndicators(categoryPageCount27 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag27) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 27) {
                selectModeFlag28(-2);
                updateDots();
                updateStepIndicators(categoryPageCount28 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag28) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 28) {
                selectModeFlag29(-2);
                updateDots();
                updateStepIndicators(categoryPageCount29 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag29) {
            // Branches from here to the end write no log line before choosing the next handler.
            if (directoryNames.size() > 29) {
                selectSecondOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexQ + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag30) {
            // From modeFlag30 on, the same rule: modeFlag30 needs more than 30 names to go
            // on to the next handler.
            if (directoryNames.size() > 30) {
                selectThirdOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexR + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag31) {
            if (directoryNames.size() > 31) {
                selectModeFlag32(-2);
                updateDots();
                updateStepIndicators(cachedIndexS + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag32) {
            if (directoryNames.size() > 32) {
                selectModeFlag33(-2);
                updateDots();
                updateStepIndicators(cachedIndexT + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag33) {
            if (directoryNames.size() > 33) {
                selectModeFlag34(-2);
                updateDots();
                updateStepIndicators(cachedIndexU + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag34) {
            if (directoryNames.size() > 34) {
                selectModeFlag35(-2);
                updateDots();
                updateStepIndicators(cachedIndexV + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag35) {
            if (directoryNames.size() > 35) {
                selectModeFlag36(-2);
                updateDots();
                updateStepIndicators(cachedIndexW + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag36) {
            if (directoryNames.size() > 36) {
                selectModeFlag37(-2);
                updateDots();
                updateStepIndicators(cachedIndexX + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag37) {
            if (directoryNames.size() > 37) {
                selectModeFlag38(-2);
                updateDots();
                updateStepIndicators(cachedIndexY + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag38) {
            if (directoryNames.size() > 38) {
                selectModeFlag39(-2);
                updateDots();
                updateStepIndicators(cachedIndexZ + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag39) {
            if (directoryNames.size() > 39) {
                selectModeFlag40(-2);
                updateDots();
                // From here the counts switch from the cachedIndex fields to categoryPageCount40
                // and up, each still passed plus one.
                updateStepIndicators(categoryPageCount40 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag40) {
            if (directoryNames.size() > 40) {
                selectModeFlag41(-2);
                updateDots();
                updateStepIndicators(categoryPageCount41 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag41) {
            if (directoryNames.size() > 41) {
                selectModeFlag42(-2);
                updateDots();
                updateStepIndicators(categoryPageCount42 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag42) {
            if (directoryNames.size() > 42) {
                selectModeFlag43(-2);
                updateDots();
                updateStepIndicators(categoryPageCount43 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag43) {
            if (directoryNames.size() > 43) {
                applyModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount44 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag44) {
            if (directoryNames.size() > 44) {
                applyModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount45 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag45) {
            if (directoryNames.size() > 45) {
                applyModeThree(-2);
                updateDots();
                updateStepIndicators(categoryPageCount46 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag46) {
            if (directoryNames.size() > 46) {
                applyModeFour(-2);
                updateDots();
                updateStepIndicators(categoryPageCount47 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag47) {
            if (directoryNames.size() > 47) {
                applyModeFive(-2);
                updateDots();
                updateStepIndicators(categoryPageCount48 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag48) {
            if (directoryNames.size() > 48) {
                applyModeSix(-2);
                updateDots();
                updateStepIndicators(categoryPageCount49 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag49) {
            if (directoryNames.size() > 49) {
                applyModeEight(-2);
                updateDots();
                updateStepIndicators(categoryPageCount50 + 1);
            } else {
                selectCategoryEnabled1(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else {
            // Reached only when every flag above is false. Without modeFlag50 the method applies
            // the gray tint and returns, leaving dots and step indicators untouched.
            if (!modeFlag50) {
                applyGrayTint();
                return;
            }
            directoryNames.size();
            // With modeFlag50 set, it takes the same fallback as a category without a successor.
            selectCategoryEnabled1(-2);
            updateDots();
            updateStepIndicators(categoryPageCount1 + 1);
        }
    }

    /**
     * Same contract as setLoadingIndicator1Visible, applied to loadingIndicator8. The field must
     * be set first, and hiding uses GONE.
     */
    public void setLoadingIndicator8Visible(boolean visible) {
        if (visible) {
            loadingIndicator8.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator8.setVisibility(View.GONE);
        }
    }
    /**
     * Per-category positions all start at 0, the Java default for int fields. advanceEmojiPage
     * passes the value plus one to the step indicator and the raw value to the dot indicator, so
     * an untouched category shows step 1 and dot 0.
     */
    private int categoryPosition1;
    private int categoryPosition2;
    private int categoryPosition3;
    private int categoryPosition4;
    private int categoryPosition5;
    private int categoryPosition6;
    private int categoryPosition7;
    private int categoryPosition8;
    private int categoryPosition9;
    private int categoryPosition10;
    private int categoryPosition11;
    private int categoryPosition12;
    private int categoryPosition13;
    private int categoryPosition14;
    private int categoryPosition15;
    private int categoryPosition16;
    private int categoryPosition17;
    private int categoryPosition18;
    private int categoryPosition19;
    private int categoryPosition20;
    private int categoryPosition21;
    private int categoryPosition22;
    private int categoryPosition23;
    private int categoryPosition24;
    private int categoryPosition25;
    private int categoryPosition26;
    private int categoryPosition27;
    private int categoryPosition28;
    private int categoryPosition29;
    private int categoryPosition30;
    private int categoryPosition31;
    private int categoryPosition32;
    private int categoryPosition33;
    private int categoryPosition34;
    private int categoryPosition35;
    private int categoryPosition36;
    private int categoryPosition37;
    private int categoryPosition38;
    private int categoryPosition39;
    private int categoryPosition40;
    private int categoryPosition41;
    private int categoryPosition42;
    private int categoryPosition43;
    private int categoryPosition44;
    private int categoryPosition45;
    private int categoryPosition46;
    private int categoryPosition47;
    private int categoryPosition48;
    private int categoryPosition49;
    private int categoryPosition50;
    private File emojiFile;
    private TextView captionText;
    private View rootView;
    private FrameLayout emojisContainer;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * When this is true it outranks every categorySelected flag, and advanceEmojiPage does not
     * consult the flags at all.
     */
    private boolean smileyEmojisLoaded = false;
    /**
     * The flags are tested in ascending order and the first true one wins, so if several are set
     * the lowest-numbered one decides. All start false, so until a flag is set or the smiley set
     * is loaded, advanceEmojiPage only applies the gray tint.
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
    /**
     * Starts as an empty array rather than null.
     */
    private String[] categoryResults = new String[0];

    /**
     * Loads one category chosen from the current state, then refreshes the dots, step indicator
     * and dot indicator for it. Exactly one branch runs per call, and every loader gets the same
     * -3 argument.
     */
    public void advanceEmojiPage() {
        // With the smiley set loaded, the number of loaded folders picks the category
        if (categoryEnabled1) {
            Logger.log(tag, "smiley_emojis_loaded:");
            // Thresholds are tested from the highest down, so a size n from 1 to 50 loads category
            // n. With 12 folders, "> 11" is the first test to pass, so category 12 loads. With 49,
            // "> 49" fails and "> 48" passes, so category 49 loads. Sizes above 50 still load
            // category 50, the highest category with a loader.
            if (directoryNames.size() > 49) {
                // The loader runs before updateDots and before the position field is read, so the
                // indicators see whatever value the field holds after loading.
                applyModeEight(-3);
                updateDots();
                // This reads the position only after applyModeEight has returned. Moving the read
                // above the load would show the value from before it ran.
                updateStepIndicators(categoryPageCount50 + 1);
                // The dot indicator gets the raw position, while the step indicator above gets it
                // plus one. A position of 3 shows step 4 and dot 3.
                updateDotIndicators(categoryPageCount50);
            } else if (directoryNames.size() > 48) {
                applyModeSix(-3);
                updateDots();
                updateStepIndicators(categoryPageCount49 + 1);
                updateDotIndicators(categoryPageCount49);
            } else if (directoryNames.size() > 47) {
                applyModeFive(-3);
                updateDots();
                updateStepIndicators(categoryPageCount48 + 1);
                updateDotIndicators(categoryPageCount48);
            } else if (directoryNames.size() > 46) {
                applyModeFour(-3);
                updateDots();
                updateStepIndicators(categoryPageCount47 + 1);
                updateDotIndicators(categoryPageCount47);
            } else if (directoryNames.size() > 45) {
                applyModeThree(-3);
                updateDots();
                updateStepIndicators(categoryPageCount46 + 1);
                updateDotIndicators(categoryPageCount46);
            } else if (directoryNames.size() > 44) {
                applyModeTwo(-3);
                updateDots();
                updateStepIndicators(categoryPageCount45 + 1);
                updateDotIndicators(categoryPageCount45);
            } else if (directoryNames.size() > 43) {
                applyModeOne(-3);
                updateDots();
                updateStepIndicators(categoryPageCount44 + 1);
                updateDotIndicators(categoryPageCount44);
            } else if (directoryNames.size() > 42) {
                selectModeFlag43(-3);
                updateDots();
                updateStepIndicators(categoryPageCount43 + 1);
                updateDotIndicators(categoryPageCount43);
            } else if (directoryNames.size() > 41) {
                selectModeFlag42(-3);
                updateDots();
                updateStepIndicators(categoryPageCount42 + 1);
                updateDotIndicators(categoryPageCount42);
            } else if (directoryNames.size() > 40) {
                selectModeFlag41(-3);
                updateDots();
                updateStepIndicators(categoryPageCount41 + 1);
                updateDotIndicators(categoryPageCount41);
            } else if (directoryNames.size() > 39) {
                selectModeFlag40(-3);
                updateDots();
                updateStepIndicators(categoryPageCount40 + 1);
                updateDotIndicators(categoryPageCount40);
            } else if (directoryNames.size() > 38) {
                selectModeFlag39(-3);
                updateDots();
                updateStepIndicators(cachedIndexZ + 1);
                updateDotIndicators(cachedIndexZ);
            } else if (directoryNames.size() > 37) {
                selectModeFlag38(-3);
                updateDots();
                updateStepIndicators(cachedIndexY + 1);
                updateDotIndicators(cachedIndexY);
            } else if (directoryNames.size() > 36) {
                selectModeFlag37(-3);
                updateDots();
                updateStepIndicators(cachedIndexX + 1);
                updateDotIndicators(cachedIndexX);
            } else if (directoryNames.size() > 35) {
                selectModeFlag36(-3);
                updateDots();
                updateStepIndicators(cachedIndexW + 1);
                updateDotIndicators(cachedIndexW);
            } else if (directoryNames.size() > 34) {
                selectModeFlag35(-3);
                updateDots();
                updateStepIndicators(cachedIndexV + 1);
                updateDotIndicators(cachedIndexV);
            } else if (directoryNames.size() > 33) {
                selectModeFlag34(-3);
                updateDots();
                updateStepIndicators(cachedIndexU + 1);
                updateDotIndicators(cachedIndexU);
            } else if (directoryNames.size() > 32) {
                selectModeFlag33(-3);
                updateDots();
                updateStepIndicators(cachedIndexT + 1);
                updateDotIndicators(cachedIndexT);
            } else if (directoryNames.size() > 31) {
                selectModeFlag32(-3);
                updateDots();
                updateStepIndicators(cachedIndexS + 1);
                updateDotIndicators(cachedIndexS);
            } else if (directoryNames.size() > 30) {
                selectThirdOption(-3);
                updateDots();
                updateStepIndicators(cachedIndexR + 1);
                updateDotIndicators(cachedIndexR);
            } else if (directoryNames.size() > 29) {
                selectSecondOption(-3);
                updateDots();
                updateStepIndicators(cachedIndexQ + 1);
                updateDotIndicators(cachedIndexQ);
            } else if (directoryNames.size() > 28) {
                selectModeFlag29(-3);
                updateDots();
                updateStepIndicators(categoryPageCount29 + 1);
                updateDotIndicators(categoryPageCount29);
            } else if (directoryNames.size() > 27) {
                selectModeFlag28(-3);
                updateDots();
                updateStepIndicators(categoryPageCount28 + 1);
                updateDotIndicators(categoryPageCount28);
            } else if (directoryNames.size() > 26) {
                selectModeFlag27(-3);
                updateDots();
                updateStepIndicators(categoryPageCount27 + 1);
                updateDotIndicators(categoryPageCount27);
            } else if (directoryNames.size() > 25) {
                selectModeFlag26(-3);
                updateDots();
                updateStepIndicators(categoryPageCount26 + 1);
                updateDotIndicators(categoryPageCount26);
            } else if (directoryNames.size() > 24) {
                selectModeFlag25(-3);
                updateDots();
                updateStepIndicators(categoryPageCount25 + 1);
                updateDotIndicators(categoryPageCount25);
            } else if (directoryNames.size() > 23) {
                selectModeFlag24(-3);
                updateDots();
                updateStepIndicators(categoryPageCount24 + 1);
                updateDotIndicators(categoryPageCount24);
            } else if (directoryNames.size() > 22) {
                selectModeFlag23(-3);
                updateDots();
                updateStepIndicators(categoryPageCount23 + 1);
                updateDotIndicators(categoryPageCount23);
            } else if (directoryNames.size() > 21) {
                selectModeFlag22(-3);
                updateDots();
                updateStepIndicators(cachedIndexI + 1);
                updateDotIndicators(cachedIndexI);
            } else if (directoryNames.size() > 20) {
                selectModeFlag21(-3);
                updateDots();
                updateStepIndicators(categoryPageCount21 + 1);
                updateDotIndicators(categoryPageCount21);
            } else if (directoryNames.size() > 19) {
                selectModeFlag20(-3);
                updateDots();
                updateStepIndicators(categoryPageCount20 + 1);
                updateDotIndicators(categoryPageCount20);
            } else if (directoryNames.size() > 18) {
                selectModeFlag19(-3);
                updateDots();
                updateStepIndicators(categoryPageCount19 + 1);
                updateDotIndicators(categoryPageCount19);
            } else if (directoryNames.size() > 17) {
                resetToModeTwo(-3);
                updateDots();
                updateStepIndicators(categoryPageCount18 + 1);
                updateDotIndicators(categoryPageCount18);
            } else if (directoryNames.size() > 16) {
                resetToModeOne(-3);
                updateDots();
                updateStepIndicators(categoryPageCount17 + 1);
                updateDotIndicators(categoryPageCount17);
            } else if (directoryNames.size() > 15) {
                resetPageState(-3);
                updateDots();
                updateStepIndicators(categoryPageCount16 + 1);
                updateDotIndicators(categoryPageCount16);
            } else if (directoryNames.size() > 14) {
                selectMode15(-3);
                updateDots();
                updateStepIndicators(categoryPageCount15 + 1);
                updateDotIndicators(categoryPageCount15);
            } else if (directoryNames.size() > 13) {
                selectMode14(-3);
                updateDots();
                updateStepIndicators(categoryPageCount14 + 1);
                updateDotIndicators(categoryPageCount14);
            } else if (directoryNames.size() > 12) {
                selectMode13(-3);
                updateDots();
                updateStepIndicators(categoryPageCount13 + 1);
                updateDotIndicators(categoryPageCount13);
            } else if (directoryNames.size() > 11) {
                selectMode12(-3);
                updateDots();
                updateStepIndicators(categoryPageCount12 + 1);
                updateDotIndicators(categoryPageCount12);
            } else if (directoryNames.size() > 10) {
                selectMode11(-3);
                updateDots();
                updateStepIndicators(categoryPageCount11 + 1);
                updateDotIndicators(categoryPageCount11);
            } else if (directoryNames.size() > 9) {
                selectMode10(-3);
                updateDots();
                updateStepIndicators(categoryPageCount10 + 1);
                updateDotIndicators(categoryPageCount10);
            } else if (directoryNames.size() > 8) {
                selectMode9(-3);
                updateDots();
                updateStepIndicators(categoryPageCount9 + 1);
                updateDotIndicators(categoryPageCount9);
            } else if (directoryNames.size() > 7) {
                selectMode8(-3);
                updateDots();
                updateStepIndicators(categoryPageCount8 + 1);
                updateDotIndicators(categoryPageCount8);
            } else if (directoryNames.size() > 6) {
                applyModeEleven(-3);
                updateDots();
                updateStepIndicators(categoryPageCount7 + 1);
                updateDotIndicators(categoryPageCount7);
            } else if (directoryNames.size() > 5) {
                applyModeTen(-3);
                updateDots();
                updateStepIndicators(categoryPageCount6 + 1);
                updateDotIndicators(categoryPageCount6);
            } else if (directoryNames.size() > 4) {
                applyModeNine(-3);
                updateDots();
                updateStepIndicators(categoryPageCount5 + 1);
                updateDotIndicators(categoryPageCount5);
            } else if (directoryNames.size() > 3) {
                applyModeSeven(-3);
                updateDots();
                updateStepIndicators(categoryPageCount4 + 1);
                updateDotIndicators(categoryPageCount4);
            } else if (directoryNames.size() > 2) {
                selectCategory3(-3);
                updateDots();
                updateStepIndicators(categoryPageCount3 + 1);
                updateDotIndicators(categoryPageCount3);
            } else if (directoryNames.size() > 1) {
                selectFirstOption(-3);
                updateDots();
                updateStepIndicators(categoryPageCount2 + 1);
                updateDotIndicators(categoryPageCount2);
            } else {
                selectCategoryEnabled1(-3);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
                updateDotIndicators(categoryPageCount1);
            }
        } else if (categoryEnabled2) {
            Logger.log(tag, "objects_emojis_loaded:");
            // This is the same load, dots, step and dot sequence the smiley branch uses. Each
            // later flag branch repeats it with its own loader and position field.
            selectCategoryEnabled1(-3);
            updateDots();
            updateStepIndicators(categoryPageCount1 + 1);
            updateDotIndicators(categoryPageCount1);
        } else if (categoryEnabled3) {
            Logger.log(tag, "places_emojis_loaded:");
            selectFirstOption(-3);
            updateDots();
            updateStepIndicators(categoryPageCount2 + 1);
            updateDotIndicators(categoryPageCount2);
        } else if (categoryEnabled4) {
            Logger.log(tag, "symbols_emojis_loaded:");
            selectCategory3(-3);
            updateDots();
            updateStepIndicators(categoryPageCount3 + 1);
            updateDotIndicators(categoryPageCount3);
        } else if (categoryEnabled5) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeSeven(-3);
            updateDots();
            updateStepIndicators(categoryPageCount4 + 1);
            updateDotIndicators(categoryPageCount4);
        } else if (categoryEnabled6) {
            Logger.log(tag, "objects_emojis_loaded:");
            applyModeNine(-3);
            updateDots();
            updateStepIndicators(categoryPageCount5 + 1);
            updateDotIndicators(categoryPageCount5);
        } else if (categoryEnabled7) {
            Logger.log(tag, "places_emojis_loaded:");
            applyModeTen(-3);
            updateDots();
            updateStepIndicators(categoryPageCount6 + 1);
            updateDotIndicators(categoryPageCount6);
        } else if (categoryEnabled8) {
            Logger.log(tag, "symbols_emojis_loaded:");
            applyModeEleven(-3);
            updateDots();
            updateStepIndicators(categoryPageCount7 + 1);
            updateDotIndicators(categoryPageCount7);
        } else if (categoryEnabled9) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode8(-3);
            updateDots();
            updateStepIndicators(categoryPageCount8 + 1);
            updateDotIndicators(categoryPageCount8);
        } else if (modeFlag10) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode9(-3);
            updateDots();
            updateStepIndicators(categoryPageCount9 + 1);
            updateDotIndicators(categoryPageCount9);
        } else if (modeFlag11) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode10(-3);
            updateDots();
            updateStepIndicators(categoryPageCount10 + 1);
            updateDotIndicators(categoryPageCount10);
        } else if (modeFlag12) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode11(-3);
            updateDots();
            updateStepIndicators(categoryPageCount11 + 1);
            updateDotIndicators(categoryPageCount11);
        } else if (modeFlag13) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode12(-3);
            updateDots();
            updateStepIndicators(categoryPageCount12 + 1);
            updateDotIndicators(categoryPageCount12);
        } else if (modeFlag14) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode13(-3);
            updateDots();
            updateStepIndicators(categoryPageCount13 + 1);
            updateDotIndicators(categoryPageCount13);
        } else if (modeFlag15) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode14(-3);
            updateDots();
            updateStepIndicators(categoryPageCount14 + 1);
            updateDotIndicators(categoryPageCount14);
        } else if (modeFlag16) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectMode15(-3);
            updateDots();
            updateStepIndicators(categoryPageCount15 + 1);
            updateDotIndicators(categoryPageCount15);
        } else if (modeFlag17) {
            Logger.log(tag, "nature_emojis_loaded:");
            resetPageState(-3);
            updateDots();
            updateStepIndicators(categoryPageCount16 + 1);
            updateDotIndicators(categoryPageCount16);
        } else if (modeFlag18) {
            Logger.log(tag, "nature_emojis_loaded:");
            resetToModeOne(-3);
            updateDots();
            updateStepIndicators(categoryPageCount17 + 1);
            updateDotIndicators(categoryPageCount17);
        } else if (modeFlag19) {
            Logger.log(tag, "nature_emojis_loaded:");
            resetToModeTwo(-3);
            updateDots();
            updateStepIndicators(categoryPageCount18 + 1);
            updateDotIndicators(categoryPageCount18);
        } else if (modeFlag20) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag19(-3);
            updateDots();
            updateStepIndicators(categoryPageCount19 + 1);
            updateDotIndicators(categoryPageCount19);
        } else if (modeFlag21) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag20(-3);
            updateDots();
            updateStepIndicators(categoryPageCount20 + 1);
            updateDotIndicators(categoryPageCount20);
        } else if (modeFlag22) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag21(-3);
            updateDots();
            updateStepIndicators(categoryPageCount21 + 1);
            updateDotIndicators(categoryPageCount21);
        } else if (modeFlag23) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag22(-3);
            updateDots();
            updateStepIndicators(cachedIndexI + 1);
            updateDotIndicators(cachedIndexI);
        } else if (modeFlag24) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag23(-3);
            updateDots();
            updateStepIndicators(categoryPageCount23 + 1);
            updateDotIndicators(categoryPageCount23);
        } else if (modeFlag25) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag24(-3);
            updateDots();
            updateStepIndicators(categoryPageCount24 + 1);
            updateDotIndicators(categoryPageCount24);
        } else if (modeFlag26) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag25(-3);
            updateDots();
            updateStepIndicators(categoryPageCount25 + 1);
            updateDotIndicators(categoryPageCount25);
        } else if (modeFlag27) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag26(-3);
            updateDots();
            updateStepIndicators(categoryPageCount26 + 1);
            updateDotIndicators(categoryPageCount26);
        } else if (modeFlag28) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag27(-3);
            updateDots();
            updateStepIndicators(categoryPageCount27 + 1);
            updateDotIndicators(categoryPageCount27);
        } else if (modeFlag29) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag28(-3);
            updateDots();
            updateStepIndicators(categoryPageCount28 + 1);
            updateDotIndicators(categoryPageCount28);
        } else if (modeFlag30) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag29(-3);
            updateDots();
            updateStepIndicators(categoryPageCount29 + 1);
            updateDotIndicators(categoryPageCount29);
        } else if (modeFlag31) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectSecondOption(-3);
            updateDots();
            updateStepIndicators(cachedIndexQ + 1);
            updateDotIndicators(cachedIndexQ);
        } else if (modeFlag32) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectThirdOption(-3);
            updateDots();
            updateStepIndicators(cachedIndexR + 1);
            updateDotIndicators(cachedIndexR);
        } else if (modeFlag33) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag32(-3);
            updateDots();
            updateStepIndicators(cachedIndexS + 1);
            updateDotIndicators(cachedIndexS);
        } else if (modeFlag34) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag33(-3);
            updateDots();
            updateStepIndicators(cachedIndexT + 1);
            updateDotIndicators(cachedIndexT);
        } else if (modeFlag35) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag34(-3);
            updateDots();
            updateStepIndicators(cachedIndexU + 1);
            updateDotIndicators(cachedIndexU);
        } else if (modeFlag36) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag35(-3);
            updateDots();
            updateStepIndicators(cachedIndexV + 1);
            updateDotIndicators(cachedIndexV);
        } else if (modeFlag37) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag36(-3);
            updateDots();
            updateStepIndicators(cachedIndexW + 1);
            updateDotIndicators(cachedIndexW);
        } else if (modeFlag38) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag37(-3);
            updateDots();
            updateStepIndicators(cachedIndexX + 1);
            updateDotIndicators(cachedIndexX);
        } else if (modeFlag39) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag38(-3);
            updateDots();
            updateStepIndicators(cachedIndexY + 1);
            updateDotIndicators(cachedIndexY);
        } else if (modeFlag40) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag39(-3);
            updateDots();
            updateStepIndicators(cachedIndexZ + 1);
            updateDotIndicators(cachedIndexZ);
        } else if (modeFlag41) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag40(-3);
            updateDots();
            updateStepIndicators(categoryPageCount40 + 1);
            updateDotIndicators(categoryPageCount40);
        } else if (modeFlag42) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag41(-3);
            updateDots();
            updateStepIndicators(categoryPageCount41 + 1);
            updateDotIndicators(categoryPageCount41);
        } else if (modeFlag43) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag42(-3);
            updateDots();
            updateStepIndicators(categoryPageCount42 + 1);
            updateDotIndicators(categoryPageCount42);
        } else if (modeFlag44) {
            Logger.log(tag, "nature_emojis_loaded:");
            selectModeFlag43(-3);
            updateDots();
            updateStepIndicators(categoryPageCount43 + 1);
            updateDotIndicators(categoryPageCount43);
        } else if (modeFlag45) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeOne(-3);
            updateDots();
            updateStepIndicators(categoryPageCount44 + 1);
            updateDotIndicators(categoryPageCount44);
        } else if (modeFlag46) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeTwo(-3);
            updateDots();
            updateStepIndicators(categoryPageCount45 + 1);
            updateDotIndicators(categoryPageCount45);
        } else if (modeFlag47) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeThree(-3);
            updateDots();
            updateStepIndicators(categoryPageCount46 + 1);
            updateDotIndicators(categoryPageCount46);
        } else if (modeFlag48) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeFour(-3);
            updateDots();
            updateStepIndicators(categoryPageCount47 + 1);
            updateDotIndicators(categoryPageCount47);
        } else if (modeFlag49) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeFive(-3);
            updateDots();
            updateStepIndicators(categoryPageCount48 + 1);
            updateDotIndicators(categoryPageCount48);
        } else if (modeFlag50) {
            Logger.log(tag, "nature_emojis_loaded:");
            applyModeSix(-3);
            updateDots();
            updateStepIndicators(categoryPageCount49 + 1);
            updateDotIndicators(categoryPageCount49);
        } else {
            applyGrayTint();
        }
    }
    /**
     * Request codes must stay distinct from each other and from 9824 in onActivityResult, which
     * dispatches on them.
     */
    private static final int REQUEST_CAMERA = 191;
    public static final int REQUEST_GALLERY = 292;

    private View slotOverlayA;
    private ImageView slotPictureB;
    private View slotOverlayB;
    private View slotOverlayC;
    private View slotOverlayF;
    private View slotOverlayG;
    private View slotOverlayH;
    private View slotOverlayI;
    private View slotOverlayK;
    private ImageView slotPictureL;
    private View slotOverlayL;
    private View slotOverlayM;
    private ImageView slotPictureN;
    private View slotOverlayN;
    private View slotOverlayO;
    private View slotOverlayP;
    private View slotOverlayR;
    private ImageView slotPictureS;
    private View slotOverlayS;
    private ImageView slotPictureT;
    private View slotOverlayT;
    private View slotOverlayU;
    private View slotOverlayV;
    private ImageView slotPictureW;
    private View slotOverlayW;
    private ImageView slotPictureX;
    private View slotOverlayX;
    private ImageView slotPictureY;
    private View slotOverlayY;
    private ImageView slotPictureZ;
    private View slotOverlayZ;
    private ImageView slotBadgeLowerA;
    private View slotOverlayLowerA;
    private ImageView slotBadgeLowerB;
    private View slotOverlayLowerB;
    private ImageView slotBadgeLowerC;
    private View slotOverlayLowerC;
    private ImageView slotBadgeLowerD;
    private View slotOverlayLowerD;
    private TextView headerTextView;
    private View slotOverlayLowerE;
    private ImageView backButton;
    private View slotOverlayLowerF;
    private ImageView slotBadgeLowerG;
    private ImageView slotBadgeLowerH;
    private View contentView;
    private ImageView slotBadgeLowerJ;
    private View slotOverlayLowerJ;
    private View slotOverlayLowerK;
    private View footerView;
    private ImageView slotPictureLowerM;
    private View slotOverlayLowerM;
    private ImageView slotPictureLowerN;
    private View slotOverlayLowerN;
    private ImageView slotPictureLowerO;
    private View slotOverlayLowerO;
    private int pageCount;
    private ImageView slotPictureLowerP;
    private View slotOverlayLowerP;
    private ImageView slotPictureLowerQ;
    private View slotOverlayLowerQ;
    private ImageView slotPictureLowerR;
    private View slotOverlayLowerR;
    private ImageView slotPictureLowerS;
    private TextView statusTextView;
    private View slotOverlayLowerT;
    private ImageView slotPictureLowerU;
    private View slotOverlayLowerU;
    private ImageView slotPictureLowerV;
    private View slotOverlayLowerV;
    private ImageView slotPictureLowerW;
    private View slotOverlayLowerW;
    private ImageView slotPictureLowerX;
    private View slotOverlayLowerX;
    private ImageView slotPictureLowerY;
    private View slotOverlayLowerY;
    private ImageView slotPictureLowerZ;
    private View slotOverlayLowerZ;
    private Context hostContextC;
    /**
     * Holds the picture to open next. Camera results keep it when it already exists, and gallery
     * results replace it, leaving it null when the path does not resolve.
     */
    File tempFile;

    ImageView slotIconLowerF;

    public void setLoadingIndicator9Visible(boolean visible) {
        if (visible) {
            // GONE, not INVISIBLE, so the hidden indicator takes no layout space.
            loadingIndicator9.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator9.setVisibility(View.GONE);
        }
    }


    public void openTempFile() {
        // Requires tempFile to be set and present on disk. A null or deleted file leads to the
        // message instead of the crop screen.
        if (tempFile != null && tempFile.exists()) {
            String filePathString = tempFile.getAbsolutePath();
            Logger.log(tag, "file_path::" + filePathString);
            openCroppedImage(filePathString);
        } else {
            emojiCatalog.showMessage(getHostActivity(), getString(com.smartmob.six.pack.photo.editor.real.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Resets every category icon to the unselected dark gray, then shows the panel for the first
     * enabled category flag and scrolls its icon into view.
     */
    public void tintIcons() {
        // Set the color value to the dark gray
        int color = Color.parseColor("#424242");

        // Set the color filter to the selected color
        imgDownloadOverlay.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // MULTIPLY keeps each icon's alpha and shape and darkens its colors. The same call on
        // every icon makes them look alike before one panel is picked.
        imgCategory1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory11.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory12.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory13.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory14.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory15.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory16.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory17.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory18.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory19.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory20.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory21.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory22.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory23.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory24.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory25.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory26.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory27.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory28.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory29.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory30.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory31.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory32.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory33.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory34.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory35.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory36.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory37.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory38.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory39.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory40.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory41.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory42.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory43.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory44.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory45.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory46.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory47.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory48.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory49.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imgCategory50.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Set the color value to white
        color = Color.parseColor("#FFFFFF");

        // Multiplying by white leaves colors unchanged, so these views keep their own drawable
        // colors.
        dropShadowImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        prevButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Only the first true flag in this chain wins. If several flags are set, later ones are
        // ignored. If none are set, hideAllOverlays is not called and the current panel stays visible.
        if (categoryEnabled1) {
            hideAllOverlays();
            indicatorCategory1.setVisibility(View.VISIBLE);
            // requestChildFocus on the horizontal scroll view scrolls the matching category icon
            // into view.
            emojiScrollView.requestChildFocus(imgCategory1, imgCategory1);
        } else if (categoryEnabled2) {
            hideAllOverlays();
            indicatorCategory2.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory2, imgCategory2);
        } else if (categoryEnabled3) {
            hideAllOverlays();
            indicatorCategory3.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory3, imgCategory3);
        } else if (categoryEnabled4) {
            hideAllOverlays();
            indicatorCategory4.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory4, imgCategory4);
        } else if (categoryEnabled5) {
            hideAllOverlays();
            indicatorCategory5.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory5, imgCategory5);
        } else if (categoryEnabled6) {
            hideAllOverlays();
            indicatorCategory6.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory6, imgCategory6);
        } else if (categoryEnabled7) {
            hideAllOverlays();
            indicatorCategory7.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory7, imgCategory7);
        } else if (categoryEnabled8) {
            hideAllOverlays();
            indicatorCategory8.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory8, imgCategory8);
        } else if (categoryEnabled9) {
            hideAllOverlays();
            indicatorCategory9.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory9, imgCategory9);
        } else if (modeFlag10) {
            hideAllOverlays();
            indicatorCategory10.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory10, imgCategory10);
        } else if (modeFlag11) {
            hideAllOverlays();
            indicatorCategory11.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory11, imgCategory11);
        } else if (modeFlag12) {
            hideAllOverlays();
            indicatorCategory12.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory12, imgCategory12);
        } else if (modeFlag13) {
            hideAllOverlays();
            indicatorCategory13.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory13, imgCategory13);
        } else if (modeFlag14) {
            hideAllOverlays();
            indicatorCategory14.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory14, imgCategory14);
        } else if (modeFlag15) {
            hideAllOverlays();
            indicatorCategory15.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory15, imgCategory15);
        } else if (modeFlag16) {
            hideAllOverlays();
            indicatorCategory16.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory16, imgCategory16);
        } else if (modeFlag17) {
            hideAllOverlays();
            indicatorCategory17.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory17, imgCategory17);
        } else if (modeFlag18) {
            hideAllOverlays();
            indicatorCategory18.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory18, imgCategory18);
        } else if (modeFlag19) {
            hideAllOverlays();
            indicatorCategory19.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory19, imgCategory19);
        } else if (modeFlag20) {
            hideAllOverlays();
            indicatorCategory20.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory20, imgCategory20);
        } else if (modeFlag21) {
            hideAllOverlays();
            indicatorCategory21.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory21, imgCategory21);
        } else if (modeFlag22) {
            hideAllOverlays();
            indicatorCategory22.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory22, imgCategory22);
        } else if (modeFlag23) {
            hideAllOverlays();
            indicatorCategory23.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory23, imgCategory23);
        } else if (modeFlag24) {
            hideAllOverlays();
            indicatorCategory24.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory24, imgCategory24);
        } else if (modeFlag25) {
            hideAllOverlays();
            indicatorCategory25.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory25, imgCategory25);
        } else if (modeFlag26) {
            hideAllOverlays();
            indicatorCategory26.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory26, imgCategory26);
        } else if (modeFlag27) {
            hideAllOverlays();
            indicatorCategory27.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory27, imgCategory27);
        } else if (modeFlag28) {
            hideAllOverlays();
            indicatorCategory28.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory28, imgCategory28);
        } else if (modeFlag29) {
            hideAllOverlays();
            indicatorCategory29.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory29, imgCategory29);
        } else if (modeFlag30) {
            hideAllOverlays();
            indicatorCategory30.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory30, imgCategory30);
        } else if (modeFlag31) {
            hideAllOverlays();
            indicatorCategory31.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory31, imgCategory31);
        } else if (modeFlag32) {
            hideAllOverlays();
            indicatorCategory32.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory32, imgCategory32);
        } else if (modeFlag33) {
            hideAllOverlays();
            indicatorCategory33.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory33, imgCategory33);
        } else if (modeFlag34) {
            hideAllOverlays();
            indicatorCategory34.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory34, imgCategory34);
        } else if (modeFlag35) {
            hideAllOverlays();
            indicatorCategory35.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory35, imgCategory35);
        } else if (modeFlag36) {
            hideAllOverlays();
            indicatorCategory36.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory36, imgCategory36);
        } else if (modeFlag37) {
            hideAllOverlays();
            indicatorCategory37.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory37, imgCategory37);
        } else if (modeFlag38) {
            hideAllOverlays();
            indicatorCategory38.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory38, imgCategory38);
        } else if (modeFlag39) {
            hideAllOverlays();
            indicatorCategory39.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory39, imgCategory39);
        } else if (modeFlag40) {
            hideAllOverlays();
            indicatorCategory40.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory40, imgCategory40);
        } else if (modeFlag41) {
            hideAllOverlays();
            indicatorCategory41.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory41, imgCategory41);
        } else if (modeFlag42) {
            hideAllOverlays();
            indicatorCategory42.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory42, imgCategory42);
        } else if (modeFlag43) {
            hideAllOverlays();
            indicatorCategory43.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory43, imgCategory43);
        } else if (modeFlag44) {
            hideAllOverlays();
            indicatorCategory44.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory44, imgCategory44);
        } else if (modeFlag45) {
            hideAllOverlays();
            indicatorCategory45.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory45, imgCategory45);
        } else if (modeFlag46) {
            hideAllOverlays();
            indicatorCategory46.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory46, imgCategory46);
        } else if (modeFlag47) {
            hideAllOverlays();
            indicatorCategory47.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory47, imgCategory47);
        } else if (modeFlag48) {
            hideAllOverlays();
            indicatorCategory48.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory48, imgCategory48);
        } else if (modeFlag49) {
            hideAllOverlays();
            indicatorCategory49.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory49, imgCategory49);
        } else if (modeFlag50) {
            hideAllOverlays();
            indicatorCategory50.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(imgCategory50, imgCategory50);
        }


    }


    /**
     * Clears the bitmap, the resource and the drawable of each preview view so no image reference
     * stays attached after teardown.
     */
    public void clearPreviewImages() {
        // Each pass has its own try block, so a failure in one pass does not skip the next. Within
        // a pass, a throwing view stops the views after it.
        try {
            previewImage1.setImageBitmap(null);
            previewImage2.setImageBitmap(null);
            previewImage3.setImageBitmap(null);
            previewImage4.setImageBitmap(null);
            previewImage5.setImageBitmap(null);
            previewImage6.setImageBitmap(null);
            previewImage7.setImageBitmap(null);
            previewImage8.setImageBitmap(null);
            previewImage9.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logException(e);
        }


        try {
            // Resource id 0 is not a valid resource, so this sets no image.
            previewImage1.setImageResource(0);
            previewImage2.setImageResource(0);
            previewImage3.setImageResource(0);
            previewImage4.setImageResource(0);
            previewImage5.setImageResource(0);
            previewImage6.setImageResource(0);
            previewImage7.setImageResource(0);
            previewImage8.setImageResource(0);
            previewImage9.setImageResource(0);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            previewImage1.setImageDrawable(null);
            previewImage2.setImageDrawable(null);
            previewImage3.setImageDrawable(null);
            previewImage4.setImageDrawable(null);
            previewImage5.setImageDrawable(null);
            previewImage6.setImageDrawable(null);
            previewImage7.setImageDrawable(null);
            previewImage8.setImageDrawable(null);
            previewImage9.setImageDrawable(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the loader for every result, including cancelled ones, before any branch can
        // return or throw.
        toggleLoader(false);

        try {
            if (requestCode == 9824) {

                if (resultCode == RESULT_OK) {
                    // For request 9824, RESULT_OK closes the host activity. Any other result code
                    // reloads and rotates the ad instead.
                    getHostActivity().finish();
                } else {
                    prefetchAds();
                    rotateAd();
                }
            } else if (requestCode == REQUEST_CAMERA) {
                if (resultCode == RESULT_OK) {
                    // An existing tempFile takes priority over the returned URI. The URI is
                    // resolved only when that file is missing.
                    if (tempFile == null || !tempFile.exists()) {
                        if (data != null && data.getData() != null) {
                            Uri fileUri_Temp = data.getData();
                            Logger.log(tag, "fileUri Temp : " + fileUri_Temp.getPath());

                            String selectedImagePath = UriPathResolver.getPath(getHostActivity(), fileUri_Temp);
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                tempFile = new File(selectedImagePath);
                                Logger.log(tag, "fileUri : " + tempFile.getAbsolutePath());
                            }
                        }
                    }
                    // Runs even when path resolution failed, so openTempFile shows the
                    // missing-picture message instead of failing silently.
                    openTempFile();
                }
            } else {
                // Cancelled camera or gallery results, and unknown request codes, do nothing
                // beyond hiding the loader.
                if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
                    tempFile = null;
                    if (data != null && data.getData() != null) {
                        Uri fileUri_Temp = data.getData();
                        Logger.log(tag, "tmp_fileUri : " + fileUri_Temp.getPath());
                        String selectedImagePath = UriPathResolver.getPath(getHostActivity(), fileUri_Temp);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.log(tag, "selectedImagePath : " + selectedImagePath);
                            // tempFile is set only when the path resolves. Otherwise it stays
                            // null and openTempFile shows the missing-picture message.
                            tempFile = new File(selectedImagePath);
                            Logger.log(tag, "fileUri : " + tempFile.getAbsolutePath());
                        }
                    }
                    openTempFile();
                }
            }
        } catch (Exception e) {
            // Any failure while resolving or opening is logged and swallowed, so a bad result
            // never crashes the activity.
            Logger.logException(e);
        }
    }


    @Override
    public void onBackPressed() {
        // Finishes the host activity first. super.onBackPressed then runs on an activity that is
        // already finishing.
        getHostActivity().finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // setContentView must run before initViews, which looks up views from this layout.
        super.onCreate(savedInstanceState);
        setContentView(com.smartmob.six.pack.photo.editor.real.R.layout.activity_practice_image);
        hostContextC = getHostActivity();
        // The ad manager is set up before any banner call below depends on it.
        initAdManager();
        initViews();
        // The banner is only requested when a network is available. Offline, the adLayout
        // container gets no banner.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(com.smartmob.six.pack.photo.editor.real.R.id.adLayout);
        }
    }

    private View slotOverlayD;


    @Override
    public void onDestroy() {
        Logger.log(tag, "ONDESTROYYY FRAGMENT");
        // Images are released before super.onDestroy, while the views are still reachable.
        recycleImageViews();
        clearPreviewImages();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private View slotOverlayJ;

    private ImageView slotPictureE;

    private View slotOverlayE;

    private View slotOverlayQ;

    private ImageView slotPictureV;

    private ImageView slotPictureK;

    private ImageView slotPictureU;

    private ImageView slotPictureR;

    private ImageView slotPictureQ;

    private ImageView slotPictureA;

    private ImageView slotPictureH;


    // Method to count the number of subdirectories in a given directory
    public int countSubdirectories(File directory) {
        // Cleared first so emojiPaths and the returned count cover only this directory, not
        // earlier calls.
        emojiPaths.clear();
        // listFiles returns null when the path is not a directory or cannot be read. The method
        // then returns 0 and leaves emojiPaths empty.
        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Only the bare folder name is stored, not the full path. Order follows
                    // listFiles, which gives no sorting guarantee.
                    emojiPaths.add(files[i].getName());
                }
            }
        }
        return emojiPaths.size();
    }

    // Copies the entries containing the substring to the front of an array of the original length
    public String[] filterByContains(String[] original, String substring) {
        // Matches keep their relative order and are packed from index 0. Example: {"a1", "b",
        // "a2"} with "a" gives {"a1", "a2", null}. A null element in original throws
        // NullPointerException at contains.
        String[] filtered = new String[original.length];
        int filteredIndex = 0;

        for (int i = 0; i < original.length; i++) {
            String element = original[i];
            if (element.contains(substring)) {
                filtered[filteredIndex] = element;
                filteredIndex++;
            }
        }
        // The array always has original.length slots, so callers must stop at the first null
        // rather than trust length. With no matches, every slot is null.
        return filtered;
    }

	private ImageView photoView;
	private TextView labelView;
	private View topView;
	private View bottomView;

	/**
	 * 加载指定page数据
	 */
	public void goToPage(int paramUP) {
		// Moves pageIndex, then loads more paths only when the cache cannot fill the requested
		// page. The cache is short when imagePaths2.size() < (pageIndex + 1) * pageSize. With
		// pageSize 9 and pageIndex 2, a page needs 27 paths, so 20 cached triggers a load and 27
		// does not. A load is also skipped when currentPage2 is non-zero and equals the list size,
		// meaning nothing changed since the last load. In that case the cached paths are shown as
		// they are.
		try {
			// First step on every call, before pageIndex moves or anything loads.
			recycleImageViews();
			// Any paramUP other than 1, -1 or 0 leaves pageIndex as it is and only re-checks the
			// cache for the current page.
			if (paramUP == 1) {
				pageIndex++;
			} else if (paramUP == -1) {
				pageIndex--;
			} else if (paramUP == 0) {
				pageIndex = 0;
			}
			// 本地缓存的数据不够了,需要从本地加载
			if (imagePaths2.size() < (pageIndex * pageSize + pageSize)
					&& (currentPage2 == 0 || currentPage2 != imagePaths2.size())) {
				// an empty result hands over to sortAllPhotos; anything else is appended
				if (categoryEnabled1) {
					// This branch has no size guard, so an empty directoryNames throws here and
					// the catch below logs it.
					categoryName = directoryNames.get(0);
					// toArray takes a snapshot, so later changes to emojiNames do not reach this
					// array.
					categoryResults1 = filterByContains(
							emojiNames.toArray(new String[emojiNames
									.size()]), categoryName);

					if (categoryResults1 == null || categoryResults1.length != 0) {
						Collections.addAll(imagePaths2, categoryResults1);
						// Strips every null from the whole list, including any left by earlier
						// loads, so the page arithmetic counts only real entries.
						imagePaths2.removeAll(Collections.singleton(null));
					} else {
						sortAllPhotos(paramUP);
					}
				} else if (categoryEnabled2) {
					// If either list is too short, nothing is appended and sortAllPhotos is not
					// called, yet the bookkeeping after the chain still runs. Every later flag
					// follows the same pattern: flag N reads directoryNames.get(N - 1) and needs
					// both lists longer than N - 1. keywordCodes is only size-checked here.
					if (directoryNames.size() > 1 && keywordCodes.size() > 1) {
						categoryName = directoryNames.get(1);
						// The array passed in is a fresh snapshot of emojiNames, and categoryName
						// is the directory entry just read.
						categoryResults2 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults2 == null
								|| categoryResults2.length != 0) {
							Collections.addAll(imagePaths2, categoryResults2);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled3) {
					if (directoryNames.size() > 2 && keywordCodes.size() > 2) {
						categoryName = directoryNames.get(2);
						categoryResults3 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults3 == null
								|| categoryResults3.length != 0) {
							Collections.addAll(imagePaths2, categoryResults3);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled4) {
					if (directoryNames.size() > 3 && keywordCodes.size() > 3) {
						categoryName = directoryNames.get(3);
						categoryResults4 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults4 == null
								|| categoryResults4.length != 0) {
							Collections.addAll(imagePaths2, categoryResults4);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled5) {
					if (directoryNames.size() > 4 && keywordCodes.size() > 4) {
						categoryName = directoryNames.get(4);
						categoryResults5 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults5 == null
								|| categoryResults5.length != 0) {
							Collections.addAll(imagePaths2, categoryResults5);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled6) {
					if (directoryNames.size() > 5 && keywordCodes.size() > 5) {
						categoryName = directoryNames.get(5);
						categoryResults6 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults6 == null
								|| categoryResults6.length != 0) {
							Collections.addAll(imagePaths2, categoryResults6);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled7) {
					if (directoryNames.size() > 6 && keywordCodes.size() > 6) {
						categoryName = directoryNames.get(6);
						categoryResults7 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults7 == null
								|| categoryResults7.length != 0) {
							Collections.addAll(imagePaths2, categoryResults7);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled8) {
					if (directoryNames.size() > 7 && keywordCodes.size() > 7) {
						categoryName = directoryNames.get(7);
						categoryResults8 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults8 == null
								|| categoryResults8.length != 0) {
							Collections.addAll(imagePaths2, categoryResults8);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (categoryEnabled9) {
					if (directoryNames.size() > 8 && keywordCodes.size() > 8) {
						categoryName = directoryNames.get(8);
						categoryResults9 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults9 == null
								|| categoryResults9.length != 0) {
							Collections.addAll(imagePaths2, categoryResults9);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag10) {
					// The switch from categoryEnabled to modeFlag names does not change the
					// mapping, so modeFlag10 still uses index 9.
					if (directoryNames.size() > 9 && keywordCodes.size() > 9) {
						categoryName = directoryNames.get(9);
						categoryResults10 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults10 == null
								|| categoryResults10.length != 0) {
							Collections.addAll(imagePaths2, categoryResults10);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag11) {
					if (directoryNames.size() > 10 && keywordCodes.size() > 10) {
						categoryName = directoryNames.get(10);
						categoryResults11 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults11 == null
								|| categoryResults11.length != 0) {
							Collections.addAll(imagePaths2, categoryResults11);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag12) {
					if (directoryNames.size() > 11 && keywordCodes.size() > 11) {
						categoryName = directoryNames.get(11);
						categoryResults12 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults12 == null
								|| categoryResults12.length != 0) {
							Collections.addAll(imagePaths2, categoryResults12);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag13) {
					if (directoryNames.size() > 12 && keywordCodes.size() > 12) {
						categoryName = directoryNames.get(12);
						categoryResults13 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults13 == null
								|| categoryResults13.length != 0) {
							Collections.addAll(imagePaths2, categoryResults13);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag14) {
					if (directoryNames.size() > 13 && keywordCodes.size() > 13) {
						categoryName = directoryNames.get(13);
						categoryResults14 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults14 == null
								|| categoryResults14.length != 0) {
							Collections.addAll(imagePaths2, categoryResults14);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag15) {
					if (directoryNames.size() > 14 && keywordCodes.size() > 14) {
						categoryName = directoryNames.get(14);
						categoryResults15 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults15 == null
								|| categoryResults15.length != 0) {
							Collections.addAll(imagePaths2, categoryResults15);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag16) {
					if (directoryNames.size() > 15 && keywordCodes.size() > 15) {
						categoryName = directoryNames.get(15);
						categoryResults16 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults16 == null
								|| categoryResults16.length != 0) {
							Collections.addAll(imagePaths2, categoryResults16);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag17) {
					if (directoryNames.size() > 16 && keywordCodes.size() > 16) {
						categoryName = directoryNames.get(16);
						categoryResults17 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults17 == null
								|| categoryResults17.length != 0) {
							Collections.addAll(imagePaths2, categoryResults17);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag18) {
					if (directoryNames.size() > 17 && keywordCodes.size() > 17) {
						categoryName = directoryNames.get(17);
						categoryResults18 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults18 == null
								|| categoryResults18.length != 0) {
							Collections.addAll(imagePaths2, categoryResults18);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag19) {
					if (directoryNames.size() > 18 && keywordCodes.size() > 18) {
						categoryName = directoryNames.get(18);
						categoryResults19 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults19 == null
								|| categoryResults19.length != 0) {
							Collections.addAll(imagePaths2, categoryResults19);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag20) {
					if (directoryNames.size() > 19 && keywordCodes.size() > 19) {
						categoryName = directoryNames.get(19);
						categoryResults20 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults20 == null
								|| categoryResults20.length != 0) {
							Collections.addAll(imagePaths2, categoryResults20);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag21) {
					if (directoryNames.size() > 20 && keywordCodes.size() > 20) {
						categoryName = directoryNames.get(20);
						categoryResults21 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults21 == null
								|| categoryResults21.length != 0) {
							Collections.addAll(imagePaths2, categoryResults21);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag22) {
					if (directoryNames.size() > 21 && keywordCodes.size() > 21) {
						categoryName = directoryNames.get(21);
						categoryResults22 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults22 == null
								|| categoryResults22.length != 0) {
							Collections.addAll(imagePaths2, categoryResults22);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag23) {
					if (directoryNames.size() > 22 && keywordCodes.size() > 22) {
						categoryName = directoryNames.get(22);
						categoryResults23 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults23 == null
								|| categoryResults23.length != 0) {
							Collections.addAll(imagePaths2, categoryResults23);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag24) {
					if (directoryNames.size() > 23 && keywordCodes.size() > 23) {
						categoryName = directoryNames.get(23);
						categoryResults24 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults24 == null
								|| categoryResults24.length != 0) {
							Collections.addAll(imagePaths2, categoryResults24);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag25) {
					if (directoryNames.size() > 24 && keywordCodes.size() > 24) {
						categoryName = directoryNames.get(24);
						categoryResults25 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults25 == null
								|| categoryResults25.length != 0) {
							Collections.addAll(imagePaths2, categoryResults25);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag26) {
					if (directoryNames.size() > 25 && keywordCodes.size() > 25) {
						categoryName = directoryNames.get(25);
						categoryResults26 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults26 == null
								|| categoryResults26.length != 0) {
							Collections.addAll(imagePaths2, categoryResults26);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag27) {
					if (directoryNames.size() > 26 && keywordCodes.size() > 26) {
						categoryName = directoryNames.get(26);
						categoryResults27 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults27 == null
								|| categoryResults27.length != 0) {
							Collections.addAll(imagePaths2, categoryResults27);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag28) {
					if (directoryNames.size() > 27 && keywordCodes.size() > 27) {
						categoryName = directoryNames.get(27);
						categoryResults28 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults28 == null
								|| categoryResults28.length != 0) {
							Collections.addAll(imagePaths2, categoryResults28);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag29) {
					if (directoryNames.size() > 28 && keywordCodes.size() > 28) {
						categoryName = directoryNames.get(28);
						categoryResults29 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults29 == null
								|| categoryResults29.length != 0) {
							Collections.addAll(imagePaths2, categoryResults29);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag30) {
					if (directoryNames.size() > 29 && keywordCodes.size() > 29) {
						categoryName = directoryNames.get(29);
						categoryResults30 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults30 == null
								|| categoryResults30.length != 0) {
							Collections.addAll(imagePaths2, categoryResults30);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag31) {
					if (directoryNames.size() > 30 && keywordCodes.size() > 30) {
						categoryName = directoryNames.get(30);
						categoryResults31 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults31 == null
								|| categoryResults31.length != 0) {
							Collections.addAll(imagePaths2, categoryResults31);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag32) {
					if (directoryNames.size() > 31 && keywordCodes.size() > 31) {
						categoryName = directoryNames.get(31);
						categoryResults32 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults32 == null
								|| categoryResults32.length != 0) {
							Collections.addAll(imagePaths2, categoryResults32);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag33) {
					if (directoryNames.size() > 32 && keywordCodes.size() > 32) {
						categoryName = directoryNames.get(32);
						categoryResults33 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults33 == null
								|| categoryResults33.length != 0) {
							Collections.addAll(imagePaths2, categoryResults33);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag34) {
					if (directoryNames.size() > 33 && keywordCodes.size() > 33) {
						categoryName = directoryNames.get(33);
						categoryResults34 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults34 == null
								|| categoryResults34.length != 0) {
							Collections.addAll(imagePaths2, categoryResults34);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag35) {
					if (directoryNames.size() > 34 && keywordCodes.size() > 34) {
						categoryName = directoryNames.get(34);
						categoryResults35 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults35 == null
								|| categoryResults35.length != 0) {
							Collections.addAll(imagePaths2, categoryResults35);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag36) {
					if (directoryNames.size() > 35 && keywordCodes.size() > 35) {
						categoryName = directoryNames.get(35);
						categoryResults36 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults36 == null
								|| categoryResults36.length != 0) {
							Collections.addAll(imagePaths2, categoryResults36);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag37) {
					if (directoryNames.size() > 36 && keywordCodes.size() > 36) {
						categoryName = directoryNames.get(36);
						categoryResults37 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults37 == null
								|| categoryResults37.length != 0) {
							Collections.addAll(imagePaths2, categoryResults37);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag38) {
					if (directoryNames.size() > 37 && keywordCodes.size() > 37) {
						categoryName = directoryNames.get(37);
						categoryResults38 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults38 == null
								|| categoryResults38.length != 0) {
							Collections.addAll(imagePaths2, categoryResults38);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag39) {
					if (directoryNames.size() > 38 && keywordCodes.size() > 38) {
						categoryName = directoryNames.get(38);
						categoryResults39 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults39 == null
								|| categoryResults39.length != 0) {
							Collections.addAll(imagePaths2, categoryResults39);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag40) {
					if (directoryNames.size() > 39 && keywordCodes.size() > 39) {
						categoryName = directoryNames.get(39);
						categoryResults40 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults40 == null
								|| categoryResults40.length != 0) {
							Collections.addAll(imagePaths2, categoryResults40);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag41) {
					if (directoryNames.size() > 40 && keywordCodes.size() > 40) {
						categoryName = directoryNames.get(40);
						categoryResults41 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults41 == null
								|| categoryResults41.length != 0) {
							Collections.addAll(imagePaths2, categoryResults41);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag42) {
					if (directoryNames.size() > 41 && keywordCodes.size() > 41) {
						categoryName = directoryNames.get(41);
						categoryResults42 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults42 == null
								|| categoryResults42.length != 0) {
							Collections.addAll(imagePaths2, categoryResults42);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag43) {
					if (directoryNames.size() > 42 && keywordCodes.size() > 42) {
						categoryName = directoryNames.get(42);
						categoryResults43 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults43 == null
								|| categoryResults43.length != 0) {
							Collections.addAll(imagePaths2, categoryResults43);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag44) {
					if (directoryNames.size() > 43 && keywordCodes.size() > 43) {
						categoryName = directoryNames.get(43);
						categoryResults44 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults44 == null
								|| categoryResults44.length != 0) {
							Collections.addAll(imagePaths2, categoryResults44);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag45) {
					if (directoryNames.size() > 44 && keywordCodes.size() > 44) {
						categoryName = directoryNames.get(44);
						categoryResults45 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults45 == null
								|| categoryResults45.length != 0) {
							Collections.addAll(imagePaths2, categoryResults45);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag46) {
					if (directoryNames.size() > 45 && keywordCodes.size() > 45) {
						categoryName = directoryNames.get(45);
						categoryResults46 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults46 == null
								|| categoryResults46.length != 0) {
							Collections.addAll(imagePaths2, categoryResults46);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag47) {
					if (directoryNames.size() > 46 && keywordCodes.size() > 46) {
						categoryName = directoryNames.get(46);
						categoryResults47 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults47 == null
								|| categoryResults47.length != 0) {
							Collections.addAll(imagePaths2, categoryResults47);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag48) {
					if (directoryNames.size() > 47 && keywordCodes.size() > 47) {
						categoryName = directoryNames.get(47);
						categoryResults48 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults48 == null
								|| categoryResults48.length != 0) {
							Collections.addAll(imagePaths2, categoryResults48);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag49) {
					if (directoryNames.size() > 48 && keywordCodes.size() > 48) {
						categoryName = directoryNames.get(48);
						categoryResults49 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults49 == null
								|| categoryResults49.length != 0) {
							Collections.addAll(imagePaths2, categoryResults49);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				} else if (modeFlag50) {
					if (directoryNames.size() > 49 && keywordCodes.size() > 49) {
						categoryName = directoryNames.get(49);
						categoryResults50 = filterByContains(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults50 == null
								|| categoryResults50.length != 0) {
							Collections.addAll(imagePaths2, categoryResults50);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							sortAllPhotos(paramUP);
						}
					}
				}

				// Recording the size here stops the next call from appending the same snapshot
				// again. The load test requires currentPage2 to differ from imagePaths2.size(),
				// unless it is 0.
				currentPage2 = imagePaths2.size();
				// Right after the assignment the second test always holds, so thumbnails load only
				// when the list is non-empty. An empty list shows nothing and leaves currentPage2
				// at 0, which lets the next call try again.
				if (currentPage2 != 0 && currentPage2 == imagePaths2.size()) {
					loadPageThumbnails(paramUP);
				}
				// Same flag order as the load chain, so the count lands in the field of the
				// category just loaded. The value passed on is (currentPage2 - 1) / pageSize with
				// integer division, plus one. For example, 20 paths give 19 / 9 = 2, so 3
				// indicators, and 27 paths give 2, so 3. If no flag is set, no indicator update
				// happens.
				if (categoryEnabled1) {
					categoryPageCount1 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount1 + 1);
				} else if (categoryEnabled2) {
					categoryPageCount2 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount2 + 1);
				} else if (categoryEnabled3) {
					categoryPageCount3 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount3 + 1);
				} else if (categoryEnabled4) {
					categoryPageCount4 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount4 + 1);
				} else if (categoryEnabled5) {
					categoryPageCount5 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount5 + 1);
				} else if (categoryEnabled6) {
					categoryPageCount6 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount6 + 1);
				} else if (categoryEnabled7) {
					categoryPageCount7 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount7 + 1);
				} else if (categoryEnabled8) {
					categoryPageCount8 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount8 + 1);
				} else if (categoryEnabled9) {
					categoryPageCount9 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount9 + 1);
				} else if (modeFlag10) {
					categoryPageCount10 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount10 + 1);
				} else if (modeFlag11) {
					categoryPageCount11 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount11 + 1);
				} else if (modeFlag12) {
					categoryPageCount12 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount12 + 1);
				} else if (modeFlag13) {
					categoryPageCount13 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount13 + 1);
				} else if (modeFlag14) {
					categoryPageCount14 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount14 + 1);
				} else if (modeFlag15) {
					categoryPageCount15 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount15 + 1);
				} else if (modeFlag16) {
					categoryPageCount16 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount16 + 1);
				} else if (modeFlag17) {
					categoryPageCount17 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount17 + 1);
				} else if (modeFlag18) {
					categoryPageCount18 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount18 + 1);
				} else if (modeFlag19) {
					categoryPageCount19 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount19 + 1);
				} else if (modeFlag20) {
					categoryPageCount20 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount20 + 1);
				} else if (modeFlag21) {
					categoryPageCount21 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount21 + 1);
				} else if (modeFlag22) {
					// The count for modeFlag22 is kept in cachedIndexI, not in a categoryPageCount
					// field.
					cachedIndexI = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexI + 1);
				} else if (modeFlag23) {
					categoryPageCount23 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount23 + 1);
				} else if (modeFlag24) {
					categoryPageCount24 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount24 + 1);
				} else if (modeFlag25) {
					categoryPageCount25 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount25 + 1);
				} else if (modeFlag26) {
					categoryPageCount26 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount26 + 1);
				} else if (modeFlag27) {
					categoryPageCount27 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount27 + 1);
				} else if (modeFlag28) {
					categoryPageCount28 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount28 + 1);
				} else if (modeFlag29) {
					categoryPageCount29 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount29 + 1);
				} else if (modeFlag30) {
					// From modeFlag30 through modeFlag39 the counts go to cachedIndexQ through
					// cachedIndexZ, in letter order.
					cachedIndexQ = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexQ + 1);
				} else if (modeFlag31) {
					cachedIndexR = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexR + 1);
				} else if (modeFlag32) {
					cachedIndexS = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexS + 1);
				} else if (modeFlag33) {
					cachedIndexT = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexT + 1);
				} else if (modeFlag34) {
					cachedIndexU = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexU + 1);
				} else if (modeFlag35) {
					cachedIndexV = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexV + 1);
				} else if (modeFlag36) {
					cachedIndexW = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexW + 1);
				} else if (modeFlag37) {
					cachedIndexX = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexX + 1);
				} else if (modeFlag38) {
					cachedIndexY = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexY + 1);
				} else if (modeFlag39) {
					cachedIndexZ = (currentPage2 - 1) / pageSize;
					updateStepIndicators(cachedIndexZ + 1);
				} else if (modeFlag40) {
					categoryPageCount40 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount40 + 1);
				} else if (modeFlag41) {
					categoryPageCount41 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount41 + 1);
				} else if (modeFlag42) {
					categoryPageCount42 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount42 + 1);
				} else if (modeFlag43) {
					categoryPageCount43 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount43 + 1);
				} else if (modeFlag44) {
					categoryPageCount44 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount44 + 1);
				} else if (modeFlag45) {
					categoryPageCount45 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount45 + 1);
				} else if (modeFlag46) {
					categoryPageCount46 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount46 + 1);
				} else if (modeFlag47) {
					categoryPageCount47 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount47 + 1);
				} else if (modeFlag48) {
					categoryPageCount48 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount48 + 1);
				} else if (modeFlag49) {
					categoryPageCount49 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount49 + 1);
				} else if (modeFlag50) {
					categoryPageCount50 = (currentPage2 - 1) / pageSize;
					updateStepIndicators(categoryPageCount50 + 1);
				}

				// The load path ends here. Thumbnails were already requested above, so falling
				// through to the call below would request them twice.
				return;
			}
			// Reached only when the cache already covers the page, or when nothing changed since
			// the last load.
			loadPageThumbnails(paramUP);
		} catch (Exception ex) {
			// Every failure is logged and swallowed here, including an index error from
			// directoryNames.get(0) on an empty list. pageIndex has already moved by then, so it
			// stays moved.
			Logger.logException(ex);
		}
	}
	private TextView slotCaptionLowerF;
	private TextView sizeText;

	int categoryId = 0;
	private boolean currentPageFlag = false;
	ArrayList<String> files = new ArrayList<>();
	ArrayList<String> fileList = new ArrayList<String>();

	/**
	 * Walks f recursively in name order. Directory names go to directoryNames, paths ending in
	 * thumb.data go to keywordCodes, and other .data paths go to files. All three lists are
	 * fields, so results build up across calls; only files is returned.
	 */
	public ArrayList<String> listDataFiles(File f) {

		File[] fileNames = f.listFiles();

		if (fileNames != null && fileNames.length > 1)
			Arrays.sort(fileNames, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					return f1.getName().compareTo(f2.getName());
				}
			});

		if (fileNames != null) {
			if (fileNames.length > 0) {
				for (int i = 0; i < fileNames.length; i++) {

					if (fileNames[i].isDirectory()) {
						directoryNames.add(fileNames[i].getName());
						listDataFiles(fileNames[i]);
					} else {
						if (fileNames[i].getName().endsWith(".data")) {
							// This check sits inside the .data check, so thumbnail paths never
							// reach files.
							if (fileNames[i].getName().endsWith("thumb.data")) {
								keywordCodes.add("file://"
										+ fileNames[i].getAbsolutePath());
								// The list is re-sorted case-insensitively after every add, so it
								// stays ordered across subdirectories.
								Collections.sort(keywordCodes,
										new Comparator<String>() {
											@Override
											public int compare(String lhs,
															   String rhs) {
												return lhs.compareToIgnoreCase(rhs);
											}
										});

							} else {
								files.add("file://"
										+ fileNames[i].getAbsolutePath());
							}

						}

					}
				}
			}
		}
		return files;
	}

	class FileSizeTask extends AsyncTask<Void, Void, Float> {
		@Override
		protected Float doInBackground(Void... params) {
			URL url = null;
			try {
				// categoryPage indexes both AdConfig.practiceZipUrls and AdConfig.practiceSizeKeys, so the
				// two arrays must line up.
				url = new URL(AdConfig.practiceZipUrls[categoryPage]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			URLConnection ucon = null;
			try {
				ucon = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				ucon.connect();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			// getContentLength gives -1 when the server sends no length.
			float fileSize = ucon.getContentLength();
			return fileSize;
		}

		@Override
		protected void onPostExecute(Float fileSize) {
			if (fileSize == null) {
				// The size is unknown, so the dialog is shown without it, as offline.
				if (categoryIndex == 1) {
					showDownloadDialog("");
				}
				toggleLoader(false);
				return;
			}
			// For example, 2,621,440 bytes / 1024 = 2560 KB, and / 1024 = 2.5 MB.
			float fileSizeInKB = fileSize / 1024;
			float fileSizeInMB = (fileSizeInKB / 1024);

			fileSizeInMB = PracticeImageActivity.roundToScale(fileSizeInMB, 2);
			Logger.log(tag, "fileSizeInMB ::" + fileSizeInMB);
			if (categoryIndex == 1) {
				showDownloadDialog("" + fileSizeInMB);
			} else {
				// A Float string such as "0.0" never equals the default "0", so a missing
				// preference always shows the warning.
				if (AppUtils.getStringPref(getHostActivity(),
						AdConfig.practiceSizeKeys[categoryPage], "0").equals(fileSizeInMB + "")) {
					sizeWarningLayout.setVisibility(View.GONE);
					Logger.log(tag, "ELSE "
							+ "MMMMBBBB" + fileSizeInMB);
				} else {
					Logger.log(tag, "MMMMBBBB" + fileSizeInMB);
					sizeWarningLayout.setVisibility(View.VISIBLE);

				}
			}
			toggleLoader(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			toggleLoader(true);
		}

	}

}
