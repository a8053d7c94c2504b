/*
 * Handles page navigation for an activity built on BaseAdActivity. Taps on the previous and next
 * page layouts go through one shared listener, which compares the tapped view with those two
 * fields. It then uses pageIndex, currentPage2 and pageSize to choose between moving one page,
 * loading the next batch from the last page, or calling advanceEmojiPage from the first page. When
 * currentPage2 is nonzero, each tap prefetches and rotates ads before any navigation. Per-category
 * state is held in fifty boolean flags and fifty string arrays, which start false or empty;
 * resetPageState leaves exactly one flag set and then reloads.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;

import util.Logger;

public class PracticeImageActivity extends BaseAdActivity {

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

	/**
	 * Views are matched by identity, so v must be the very object held in nextPageLayout or
	 * prevPageLayout for any navigation to happen. Any other view with this listener only triggers
	 * the ad calls, and only when currentPage2 is nonzero.
	 */
	View.OnClickListener pageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With currentPage2 at 0, any click only reloads page 0. The ad calls and arrow
			// handling below are skipped.
			if (currentPage2 == 0) {
				Logger.log(tag, "total page is " + currentPage2);
				goToPage(0);
			} else {
				// The logged value uses integer division, so currentPage2 = 20 with pageSize 9
				// logs 2.
				Logger.log(tag, "page number:" + (currentPage2 / pageSize));
				// Ads are prefetched and rotated on every click once currentPage2 is nonzero,
				// before any page change.
				prefetchAds();
				rotateAd();
				if (v == nextPageLayout) {
					// on the last page the next category batch is loaded instead
					if (pageIndex == (currentPage2 - 1) / pageSize) {
						// The dot index passed here is one past that last index, which is 3 in the
						// example above.
						updateDotIndicators(pageIndex + 1);
						// Only the next button is reset in this branch, and goToPage is not
						// called.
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
					// On the first page a previous tap does not move back. It calls
					// advanceEmojiPage and leaves the dots and both buttons untouched.
					if (pageIndex == 0) {
						advanceEmojiPage();
					} else {
						// Mirrors the next branch: the dots take pageIndex - 1 before
						// goToPage(-1), with both buttons reset in between.
						updateDotIndicators(pageIndex - 1);
						resetNextButton();
						resetPrevButton();
						goToPage(-1);
					}
				}
			}
		}
	};

	/**
	 * Divisor for the page index computed from currentPage2, so changing it moves where the last
	 * page falls.
	 */
	private int pageSize = 9;
	private int pager = 0;
	private int currentPage = 0;
	private ArrayList<String> pathHolder = new ArrayList<>();
	private String categoryName = "love";

	/**
	 * Every flag starts false. resetPageState sets categoryFlag16 and clears the other forty-nine.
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
	 * These start as empty arrays rather than null, so reading length or looping over one before
	 * it is replaced gives zero items instead of throwing.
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
	/**
	 * Taken from the same foreign R class as selectedDotRes, so the two dot drawables must both
	 * exist in that package.
	 */
	int unselectedDotRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
	ArrayList<String> extractedFolderNumbers = new ArrayList<>();
	ArrayList<String> imagePaths = new ArrayList<>();
	ArrayList<String> dataFilePaths = new ArrayList<>();
	boolean loaded = false;

	// clears all category flags, selects the default one and reloads the given page
	private void resetPageState(int page) {

		// Whatever the prior state, exactly one of the fifty flags is true after this block, and
		// it is categoryFlag16.
		categoryFlag1 = false; categoryFlag2 = false; categoryFlag3 = false; categoryFlag4 = false;
		categoryFlag5 = false; categoryFlag6 = false; categoryFlag7 = false; categoryFlag8 = false;
		categoryFlag9 = false; categoryFlag10 = false; categoryFlag11 = false; categoryFlag12 = false;
		categoryFlag13 = false; categoryFlag14 = false; categoryFlag15 = false; categoryFlag16 = true;
		categoryFlag17 = false; categoryFlag18 = false; categoryFlag19 = false; categoryFlag20 = false;
		categoryFlag21 = false; categoryFlag22 = false; categoryFlag23 = false; categoryFlag24 = false;
		categoryFlag25 = false; categoryFlag26 = false; categoryFlag27 = false; categoryFlag28 = false;
		categoryFlag29 = false; categoryFlag30 = false; categoryFlag31 = false; categoryFlag32 = false;
		categoryFlag33 = false; categoryFlag34 = false; categoryFlag35 = false; categoryFlag36 = false;
		categoryFlag37 = false; categoryFlag38 = false; categoryFlag39 = false; categoryFlag40 = false;
		categoryFlag41 = false; categoryFlag42 = false; categoryFlag43 = false; categoryFlag44 = false;
		categoryFlag45 = false; categoryFlag46 = false; categoryFlag47 = false; categoryFlag48 = false;
		categoryFlag49 = false; categoryFlag50 = false;

		// This runs only after every flag is written, so reloadFromPage sees categoryFlag16 as the
		// single flag that is set.
		reloadFromPage(page);
	}
}
