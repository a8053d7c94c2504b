/*
 * Shows a list of image paths as a paged grid of nine thumbnail slots, with tinted prev and next
 * images and a row of ten page dots. All state lives in fields: imagePaths2 holds the paths,
 * pageIndex is the page on screen, and currentPage2 is a position whose page (currentPage2 /
 * pageSize) is the one updateNavigationButtons compares against. loadPageThumbnails fills the
 * slots from imagePaths2 starting at pageIndex * pageSize, toggles each slot's loading indicator
 * from its callbacks, and hides slots past the end of the list. Each selectMode method switches to
 * a single mode flag and then calls reloadFromPage, which resets the paging fields and empties
 * imagePaths2 before calling refreshPageState and goToPage, all while the loader is shown.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import util.Logger;

/**
 * Extends BaseActivity and keeps its paging state in instance fields, so the methods here share
 * data by reading and writing those fields rather than by passing values between them.
 */
public class PracticeImageActivity extends BaseActivity {

	/**
	 * Drawable resource id passed to tintDot for the dot that marks the active page; updateDots
	 * gives it to dot1.
	 */
	int selectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
	/**
	 * Drawable resource id passed to tintDot for each of dot2 through dot10 in updateDots.
	 */
	int unselectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
	private FrameLayout loadingFrame;
	/**
	 * Tinted white by resetPrevButton and dark grey by dimPrevButton, both with MULTIPLY, so the
	 * white filter leaves the image's own colors.
	 */
	private ImageView prevButton;
	/**
	 * Number of paths per page, which is also the step between page start positions; it has to
	 * stay 9 to match the nine slots, because loadPageThumbnails fills startIndex to startIndex +
	 * 8. With 6, page 1 would start at 6 and show paths 6 to 14, repeating 6 to 8 from page 0;
	 * with 12, paths 9 to 11 of every page would never appear.
	 */
	private int pageSize = 9;
	/**
	 * Zero-based page shown by loadPageThumbnails; set to 0 by reloadFromPage and recomputed from
	 * currentPage2 only when loadPageThumbnails receives -3.
	 */
	private int pageIndex = 0;
	/**
	 * Position in imagePaths2 whose page, found by integer division by pageSize, is the page that
	 * updateNavigationButtons checks; 20 / 9 gives page 2.
	 */
	private int currentPage2 = 0;
	/**
	 * Paths shown in the grid, read by slot offset; each one is set as its slot view's tag and
	 * passed to adManager.h. Emptied by reloadFromPage, and while empty it makes
	 * loadPageThumbnails return without touching any slot.
	 */
	private ArrayList<String> imagePaths2 = new ArrayList<String>();
	/**
	 * Slot views numbered 1 to 9; previewImageN pairs with frmImageN and
	 * setLoadingIndicatorNVisible of the same number, and takes the path at startIndex + N - 1.
	 */
	private ImageView previewImage1;
	private ImageView previewImage2;
	private ImageView previewImage3;
	private ImageView previewImage4;
	private ImageView previewImage5;
	private ImageView previewImage6;
	private ImageView previewImage7;
	private ImageView previewImage8;
	private ImageView previewImage9;
	private int cachedIndexT;
	private int cachedIndexU;
	private int cachedIndexV;
	private int cachedIndexW;
	private int cachedIndexX;
	private int cachedIndexY;
	private int cachedIndexZ;
	private int cachedIndexQ;
	private ImageView previewImage;
	private int cachedIndexR;
	/**
	 * Tinted by resetNextButton, which is the only method here that touches it.
	 */
	private ImageView dropShadowImage;
	private int cachedIndexI;
	private int cachedIndexS;
	/**
	 * Slot containers that loadPageThumbnails sets VISIBLE when a path exists for the slot and
	 * INVISIBLE otherwise.
	 */
	FrameLayout frmImage1;
	FrameLayout frmImage2;
	FrameLayout frmImage3;
	FrameLayout frmImage4;
	FrameLayout frmImage5;
	FrameLayout frmImage6;
	FrameLayout frmImage7;
	FrameLayout frmImage8;
	FrameLayout frmImage9;
	/**
	 * Ten page dots, all set by updateDots.
	 */
	private ImageView dot1;
	private ImageView dot2;
	private ImageView dot3;
	private ImageView dot4;
	private ImageView dot5;
	private ImageView dot6;
	private ImageView dot7;
	private ImageView dot8;
	private ImageView dot9;
	private ImageView dot10;
	private ArrayList<TextView> pageTextViews = new ArrayList<TextView>();
	/**
	 * Mode flags 10 to 50; every selectMode method assigns every one of them, so adding a flag
	 * means adding an assignment to each selectMode, or a flag raised by an earlier mode would
	 * stay true.
	 */
	private boolean modeFlag10 = false;
	private boolean modeFlag11 = false;
	private boolean modeFlag12 = false;
	private boolean modeFlag13 = false;
	private boolean modeFlag14 = false;
	private boolean modeFlag15 = false;
	private boolean modeFlag16 = false;
	private boolean modeFlag17 = false;
	private boolean modeFlag18 = false;
	private boolean modeFlag19 = false;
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
	private boolean modeFlag36 = false;
	private boolean modeFlag37 = false;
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
	 * Nine category switches, each set to false by every selectMode method after the mode flags.
	 */
	private boolean categoryEnabled1 = false;

	private boolean categoryEnabled2 = false;

	private boolean categoryEnabled3 = false;

	private boolean categoryEnabled4 = false;

	private boolean categoryEnabled5 = false;

	private boolean categoryEnabled6 = false;

	private boolean categoryEnabled7 = false;

	private boolean categoryEnabled8 = false;

	private boolean categoryEnabled9 = false;

	/**
	 * Starts as an empty array rather than null, so its length is 0 until something assigns it.
	 */
	private String[] categoryEntries = new String[0];

	/**
	 * Like categoryEntries: an empty array, not null, until assigned.
	 */
	private String[] categoryResults20 = new String[0];

	/**
	 * Gives dot1 the selected drawable and dots 2 to 10 the unselected one. No field other than
	 * the dots and drawable ids is read, so each call gives the same pattern whatever page is
	 * shown.
	 */
	private void updateDots() { 
		
		tintDot(dot1, selectedDotDrawable);
		tintDot(dot2, unselectedDotDrawable);
		tintDot(dot3, unselectedDotDrawable);
		tintDot(dot4, unselectedDotDrawable);
		tintDot(dot5, unselectedDotDrawable);
		tintDot(dot6, unselectedDotDrawable);
		tintDot(dot7, unselectedDotDrawable);
		tintDot(dot8, unselectedDotDrawable);
		tintDot(dot9, unselectedDotDrawable);
		tintDot(dot10, unselectedDotDrawable);
		
	}

	/**
	 * Starts a fresh listing: shows the loader, sets both paging fields to 0, empties imagePaths2
	 * and untints both navigation images, then runs refreshPageState and goToPage, and finally
	 * hides the loader. Because the resets come first, those two calls run with page 0 and an
	 * empty list; page is passed through to goToPage unchanged.
	 */
	private void reloadFromPage(int page) {
		// The loader goes on before any state changes and off only after goToPage returns, so it
		// covers every step in between.
		toggleLoader(true);
		pageIndex = 0;
		currentPage2 = 0;
		// Until the list is filled again, any loadPageThumbnails call returns at its empty check.
		imagePaths2.clear();

		resetPrevButton();
		resetNextButton();

		refreshPageState();
		goToPage(page);
		toggleLoader(false);
	}

	/**
	 * Applies a white MULTIPLY filter to dropShadowImage; multiplying by white keeps each color
	 * channel as it is, so the image shows its own colors.
	 */
	private void resetNextButton() {
		int parseColor = Color.parseColor("#FFFFFF");
		dropShadowImage.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Multiplies prevButton by #4D4D4D, scaling each color channel by 77/255, about 30 percent,
	 * which darkens it.
	 */
	private void dimPrevButton() {
		int parseColor = Color.parseColor("#4D4D4D");
		prevButton.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Resets the next tint when pageIndex equals currentPage2 / pageSize, and the prev tint when
	 * pageIndex is 0. Both branches only reset, so a middle page changes nothing. With
	 * currentPage2 = 20 and pageSize 9, page 2 resets next, page 0 resets prev, and page 1 leaves
	 * both as they were.
	 */
	private void updateNavigationButtons() {

		// Integer division: positions 18 to 26 all give page 2, so any of them makes page 2 the
		// matching page.
		if (pageIndex == currentPage2 / pageSize) {
			resetNextButton();
		}

		if (pageIndex == 0) {
			resetPrevButton();
		}
	}

	/**
	 * White MULTIPLY on prevButton; setColorFilter replaces the previous filter, so this undoes
	 * the darkening from dimPrevButton.
	 */
	private void resetPrevButton() {
		int parseColor = Color.parseColor("#FFFFFF");
		prevButton.setColorFilter(parseColor,
				PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Fills the nine slots for one page. For slot offset k from 0 to 8, the path at startIndex + k
	 * becomes the view's tag and is passed with the view and a new callback to adManager.h; if the
	 * list is too short, the slot's frame becomes INVISIBLE. With 21 paths on page 2, startIndex
	 * is 18, slots 1 to 3 get paths 18, 19 and 20, and slots 4 to 9 are hidden. The page argument
	 * matters only when it is -3.
	 */
	private void loadPageThumbnails(int page) {

		// An empty list returns before any view or field changes, so the slots keep what they
		// showed last and pageIndex is not recomputed, even for -3.
		if (imagePaths2.size() == 0) {
			return;
		}

		// currentPage/itemsPerPage = page
		if (page == -3) {
			// With -3 the page is derived rather than passed: currentPage2 = 20 gives pageIndex 20
			// / 9 = 2. Any other argument keeps the current pageIndex.
			pageIndex = currentPage2 / pageSize;
			Logger.log(tag, "page number:" + pageIndex);
		}

		// Index of the page's first path: page 0 starts at 0, page 1 at 9, page 2 at 18.
		int startIndex = pageIndex * pageSize;

		// Runs after pageIndex is final for this call, so the tints match the page about to be
		// filled.
		updateNavigationButtons();

		// Assigned on every call before any slot uses it. The callbacks read this field when they
		// run, not when they are created, so a later reassignment is what they see.
		adManager = v7.d_2.l();

		// The size check for each offset also keeps get from throwing IndexOutOfBoundsException on
		// a short last page.
		if (imagePaths2.size() > startIndex) {
			// picture one
			frmImage1.setVisibility(View.VISIBLE);
			// The tag keeps the path on the view itself, so code holding the view can read the
			// path without indexing imagePaths2.
			previewImage1.setTag(imagePaths2
					.get(startIndex));
			adManager.h(
					imagePaths2.get(startIndex),
					previewImage1, new c8.a_2() {

						// Each slot's callback only switches that slot's loading indicator: on in
						// b, off in a, c and d.
						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							
							// Slot 1's a only hides the indicator, while slots 2 to 9 also pass
							// imageUri and their view to adManager.g.
							setLoadingIndicator1Visible(false);
							
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator1Visible(true);
							
						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator1Visible(false);

							// The click listener is attached only in c. A slot whose callback ends
							// in a or d gets no listener from this call, and nothing here removes
							// a listener set on an earlier call.
							previewImage1
								.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator1Visible(false);
						}
					});
		} else {
			// INVISIBLE rather than GONE keeps the frame's space in the layout, so the other slots
			// do not shift. Only the frame is hidden; the inner view keeps its old tag and
			// listener.
			frmImage1.setVisibility(View.INVISIBLE);
		}

		// picture two
		if (imagePaths2.size() > startIndex + 1) {
			// Same steps as slot 1 with offset 1. The offsets run 0 to 8 and must match in the
			// size check and in both get calls.
			frmImage2.setVisibility(View.VISIBLE);
			previewImage2.setTag(imagePaths2
					.get(startIndex + 1));
			adManager.h(
					imagePaths2.get(startIndex + 1),
					previewImage2, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator2Visible(false);
							// The path comes from the callback's imageUri, so it does not depend
							// on imagePaths2, which reloadFromPage may have cleared by now.
							adManager.g(
									imageUri,
									previewImage2);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator2Visible(true);
		
						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator2Visible(false);

							// As in slot 1, the listener goes on only in c.
							previewImage2
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator2Visible(false);
						}
					});
		} else {
			frmImage2.setVisibility(View.INVISIBLE);
		}

		// picture three
		if (imagePaths2.size() > startIndex + 2) {
			// Offset 2; each slot's frame, tag, indicator and listener all use the same slot
			// number.
			frmImage3.setVisibility(View.VISIBLE);
			previewImage3.setTag(imagePaths2
					.get(startIndex + 2));
			adManager.h(
					imagePaths2.get(startIndex + 2),
					previewImage3, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator3Visible(false);
							adManager.g(
									imageUri,
									previewImage3);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator3Visible(true);
		
						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator3Visible(false);

							previewImage3
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator3Visible(false);
						}
					});
		} else {
			// Each else branch hides only its own frame, so a page with 3 paths hides slots 4 to 9
			// one branch at a time.
			frmImage3.setVisibility(View.INVISIBLE);
		}

		// picture four
		if (imagePaths2.size() > startIndex + 3) {
			frmImage4.setVisibility(View.VISIBLE);
			previewImage4.setTag(imagePaths2
					.get(startIndex + 3));
			adManager.h(
					imagePaths2.get(startIndex + 3),
					previewImage4, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator4Visible(false);
							adManager.g(
									imageUri,
									previewImage4);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator4Visible(true);
					
						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator4Visible(false);

							previewImage4
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator4Visible(false);
						}
					});
		} else {
			frmImage4.setVisibility(View.INVISIBLE);
		}

		// picture five
		if (imagePaths2.size() > startIndex + 4) {
			// Offset 4, the middle of the grid.
			frmImage5.setVisibility(View.VISIBLE);
			previewImage5.setTag(imagePaths2
					.get(startIndex + 4));
			adManager.h(
					imagePaths2.get(startIndex + 4),
					previewImage5, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator5Visible(false);
							adManager.g(
									imageUri,
									previewImage5);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator5Visible(true);

						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator5Visible(false);

							previewImage5
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator5Visible(false);
						}
					});
		} else {
			frmImage5.setVisibility(View.INVISIBLE);
		}

		// picture six
		if (imagePaths2.size() > startIndex + 5) {
			// Offset 5.
			frmImage6.setVisibility(View.VISIBLE);
			previewImage6.setTag(imagePaths2
					.get(startIndex + 5));
			adManager.h(
					imagePaths2.get(startIndex + 5),
					previewImage6, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator6Visible(false);
							adManager.g(
									imageUri,
									previewImage6);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator6Visible(true);

						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator6Visible(false);

							previewImage6
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator6Visible(false);
						}
					});
		} else {
			frmImage6.setVisibility(View.INVISIBLE);
		}

		// picture seven
		if (imagePaths2.size() > startIndex + 6) {
			// Offset 6.
			frmImage7.setVisibility(View.VISIBLE);
			previewImage7.setTag(imagePaths2
					.get(startIndex + 6));
			adManager.h(
					imagePaths2.get(startIndex + 6),
					previewImage7, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator7Visible(false);
							adManager.g(
									imageUri,
									previewImage7);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator7Visible(true);

						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator7Visible(false);

							previewImage7
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator7Visible(false);
						}
					});
		} else {
			frmImage7.setVisibility(View.INVISIBLE);
		}

		// picture eight
		if (imagePaths2.size() > startIndex + 7) {
			// Offset 7.
			frmImage8.setVisibility(View.VISIBLE);
			previewImage8.setTag(imagePaths2
					.get(startIndex + 7));
			adManager.h(
					imagePaths2.get(startIndex + 7),
					previewImage8, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator8Visible(false);
							adManager.g(
									imageUri,
									previewImage8);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator8Visible(true);

						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator8Visible(false);

							previewImage8
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
								View view) {
							setLoadingIndicator8Visible(false);
						}
					});
		} else {
			frmImage8.setVisibility(View.INVISIBLE);
		}

		// picture nine
		if (imagePaths2.size() > startIndex + 8) {
			// Offset 8 is the last index a page of nine covers; the next page starts at startIndex
			// + 9.
			frmImage9.setVisibility(View.VISIBLE);
			previewImage9.setTag(imagePaths2
					.get(startIndex + 8));
			adManager.h(
					imagePaths2.get(startIndex + 8),
					previewImage9, new c8.a_2() {

						@Override
						public void a(String imageUri,
								View view, w7.b_2 failReason) {
							setLoadingIndicator9Visible(false);
							adManager.g(
									imageUri,
									previewImage9);
						}

						@Override
						public void b(String imageUri,
								View view) {

							setLoadingIndicator9Visible(true);

						}

						@Override
						public void c(String imageUri,
								View view, Bitmap loadedImage) {

							setLoadingIndicator9Visible(false);

							previewImage9
									.setOnClickListener(slotClickListener);
						}

						@Override
						public void d(String imageUri,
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
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		// Called last, once every flag is set; page goes through to goToPage.
		reloadFromPage(page);
	}

	/**
	 * Same steps as selectMode17, with modeFlag18 as the only true flag.
	 */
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

	/**
	 * Same steps, with modeFlag19 true and every other flag and switch false.
	 */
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

	/**
	 * Same steps, with modeFlag20 true.
	 */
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

	/**
	 * Same steps, with modeFlag21 true.
	 */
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

	/**
	 * Same steps, with modeFlag22 true.
	 */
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

	/**
	 * Same steps, with modeFlag23 true.
	 */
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

	/**
	 * Same steps, with modeFlag24 true; like the others, it resets the category switches before
	 * reloading.
	 */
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
		// The reload empties imagePaths2 and sets pageIndex to 0, so no thumbnails from the
		// previous mode remain in the list when goToPage runs.
		reloadFromPage(page);
	}

}
