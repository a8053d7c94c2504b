/*
 * Pages a grid of images nine at a time, growing a cache of paths on demand from one selected
 * category slot. goToPage first recycles the current image views and moves pageIndex by the step
 * it is given. It then checks whether imagePaths2 holds enough entries to fill that page. If not,
 * the first true flag, in a fixed order, picks a directory index; emojiNames is filtered by that
 * directory's name (slot 1 takes all of them), and the result is appended to the cache. After a
 * load it records the cache size, shows thumbnails, stores a page count for the active slot and
 * refreshes the step indicators; when enough data is already cached it only shows thumbnails.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;

import util.Logger;

/**
 * Keeps fifty parallel sets of page-count, selector-flag and result-array fields, one per category
 * slot, so goToPage can record each slot's last load separately; slot N always maps to index N-1
 * of directoryNames.
 */
public class PracticeImageActivity extends BaseActivity {

	/**
	 * Set by goToPage after a load while categoryEnabled1 is the first true flag: the number of
	 * whole pages in the cache, e.g. 30 cached paths over pages of 9 give 3.
	 */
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
	/**
	 * Holds the slot-22 page count, currentPage2 / pageSize, and is written only when modeFlag22
	 * is the first true flag; slot 22 has no categoryPageCount22 field.
	 */
	private int cachedIndexI;
	private int categoryPageCount23;
	private int categoryPageCount24;
	private int categoryPageCount25;
	private int categoryPageCount26;
	private int categoryPageCount27;
	private int categoryPageCount28;
	private int categoryPageCount29;
	/**
	 * cachedIndexQ through cachedIndexZ hold the page counts for slots 30 to 39 in that order,
	 * each written by goToPage when its matching modeFlag is the first one set.
	 */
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
	/**
	 * Page counts for slots 40 to 50 go back to the categoryPageCount naming, one field per slot.
	 */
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

	private ImageView photoView;
	private TextView labelView;
	private View topView;
	private View bottomView;

	/**
	 * Source list for every load. It is copied to a fresh array on each call and is then either
	 * appended whole (slot 1) or passed through filterByKeyword with the slot's directory name.
	 */
	private ArrayList<String> emojiNames = new ArrayList<String>();

	/**
	 * Items per page. The refill threshold multiplies by it and every stored page count divides by
	 * it, so changing it moves both.
	 */
	private int pageSize = 9;// page size
	/**
	 * Zero-based page index. goToPage moves it by one or resets it, with no bound either way, so a
	 * step back from 0 gives -1; that makes the needed count (pageIndex + 1) * pageSize equal 0,
	 * and no load is tried.
	 */
	private int pageIndex = 0;// current page

	/**
	 * Size of imagePaths2 as of the last load, and zero until a load finds data; goToPage compares
	 * it with the live size to tell whether the cache has changed since then.
	 */
	private int currentPage2 = 0;// items count
	/**
	 * Accumulated path cache across loads. goToPage only appends to it and strips nulls; it never
	 * clears it, even when the active slot changes.
	 */
	private ArrayList<String> imagePaths2 = new ArrayList<String>();

	/**
	 * Directory name of the slot last loaded, and the keyword handed to filterByKeyword; it keeps
	 * this default until a load branch overwrites it.
	 */
	private String categoryName = "love";

	/**
	 * Slot selectors for 1 to 9. goToPage checks these, then modeFlag10 to modeFlag50, in order
	 * and acts only on the first one that is true, so with two flags set the lower slot wins.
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
	 * Selectors for slots 10 to 50, with the same role as the categoryEnabled flags; modeFlagN
	 * reads index N-1 of directoryNames.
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
	 * Latest batch for each slot, starting as empty arrays. A load replaces the slot's array and
	 * then appends its contents to imagePaths2, so each array keeps only its most recent result.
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
	 * Indexed by slot minus one; the entry supplies categoryName. Slots 2 to 50 skip loading
	 * unless this list is longer than the index they read.
	 */
	ArrayList<String> directoryNames = new ArrayList<String>();
	/**
	 * goToPage checks only the size of this list: slots 2 to 50 need it to be longer than the
	 * index, just as directoryNames must be.
	 */
	ArrayList<String> keywordCodes = new ArrayList<String>();

	/**
	 * 加载指定page数据
	 */
	public void goToPage(int paramUP) {
		// One try covers every step, so any exception is logged and goToPage returns without
		// rethrowing; fields changed before the throw, such as pageIndex, keep their new values.
		try {
			// Runs first on every call, before the page moves or any load is decided, so it
			// happens even if a later step throws.
			recycleImageViews();
			// A paramUP of 1 steps forward, -1 steps back and 0 returns to the first page; any
			// other value leaves pageIndex unchanged, but it is still passed on to the load and
			// thumbnail calls.
			if (paramUP == 1) {
				pageIndex++;
			} else if (paramUP == -1) {
				pageIndex--;
			} else if (paramUP == 0) {
				// After this chain, a refill is tried only when the cache holds fewer than
				// (pageIndex + 1) * pageSize paths (page 2 needs 27) and either no load has yet
				// found data or the size differs from currentPage2. With 20 cached and
				// currentPage2 also 20, no load happens and the thumbnails come from the cache as
				// it stands.
				pageIndex = 0;
			}
			// 本地缓存的数据不够了,需要从本地加载
			if (imagePaths2.size() < (pageIndex * pageSize + pageSize)
					&& (currentPage2 == 0 || currentPage2 != imagePaths2.size())) {
				// an empty result hands over to sortAllPhotos; anything else is appended
				if (categoryEnabled1) {
					// Slot 1 is the only slot read without a size guard, so an empty
					// directoryNames makes get(0) throw and the catch logs it; its name is stored
					// here but is not used to filter.
					categoryName = directoryNames.get(0);
					// Slot 1 takes every entry of emojiNames as its result, unfiltered.
					categoryResults1 = emojiNames.toArray(new String[emojiNames
							.size()]);

					// toArray never returns null, so only the length decides this branch for slot
					// 1.
					if (categoryResults1 == null || categoryResults1.length != 0) {
						// Appends without clearing, so a later slot-1 load adds the same names
						// again after the paths already cached.
						Collections.addAll(imagePaths2, categoryResults1);
						// Removes nulls from the whole cache, not just the new batch, so earlier
						// paths can move to lower positions.
						imagePaths2.removeAll(Collections.singleton(null));
					} else {
						// Passes paramUP through unchanged; currentPage2 is still reset from the
						// cache size after this returns.
						sortAllPhotos(paramUP);
					}
				} else if (categoryEnabled2) {
					// Slot 2 reads index 1, so both lists need at least 2 entries. If either is
					// shorter, nothing is loaded, yet the size update, thumbnails and step count
					// below still run.
					if (directoryNames.size() > 1 && keywordCodes.size() > 1) {
						categoryName = directoryNames.get(1);
						// filterByKeyword gets a fresh copy of emojiNames together with the slot's
						// directory name; whatever array it returns is what gets appended.
						categoryResults2 = filterByKeyword(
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
					// Slot 3 reads index 2 and needs at least 3 entries in each list.
					if (directoryNames.size() > 2 && keywordCodes.size() > 2) {
						categoryName = directoryNames.get(2);
						categoryResults3 = filterByKeyword(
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
					// Slot 4 reads index 3; with only 3 directory names it loads nothing.
					if (directoryNames.size() > 3 && keywordCodes.size() > 3) {
						categoryName = directoryNames.get(3);
						categoryResults4 = filterByKeyword(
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
					// Slot 5 reads index 4, so both lists must hold 5 or more entries.
					if (directoryNames.size() > 4 && keywordCodes.size() > 4) {
						categoryName = directoryNames.get(4);
						categoryResults5 = filterByKeyword(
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
					// Slot 6 needs at least 6 entries in each list to read index 5.
					if (directoryNames.size() > 5 && keywordCodes.size() > 5) {
						categoryName = directoryNames.get(5);
						categoryResults6 = filterByKeyword(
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
					// Slot 7 reads index 6; a shorter keywordCodes blocks the load even if
					// directoryNames is long enough.
					if (directoryNames.size() > 6 && keywordCodes.size() > 6) {
						categoryName = directoryNames.get(6);
						categoryResults7 = filterByKeyword(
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
					// Slot 8 reads index 7 and needs 8 entries in both lists.
					if (directoryNames.size() > 7 && keywordCodes.size() > 7) {
						categoryName = directoryNames.get(7);
						categoryResults8 = filterByKeyword(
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
					// Slot 9, the last categoryEnabled flag, reads index 8 and needs 9 entries in
					// each list.
					if (directoryNames.size() > 8 && keywordCodes.size() > 8) {
						categoryName = directoryNames.get(8);
						categoryResults9 = filterByKeyword(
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
					// modeFlag10 starts the second flag family but keeps the same rule: it reads
					// index 9, so each list needs at least 10 entries.
					if (directoryNames.size() > 9 && keywordCodes.size() > 9) {
						categoryName = directoryNames.get(9);
						categoryResults10 = filterByKeyword(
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
					// Slot 11 reads index 10 and needs 11 entries in both lists.
					if (directoryNames.size() > 10 && keywordCodes.size() > 10) {
						categoryName = directoryNames.get(10);
						categoryResults11 = filterByKeyword(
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
					// Slot 12 reads index 11; with 11 entries in either list it loads nothing.
					if (directoryNames.size() > 11 && keywordCodes.size() > 11) {
						categoryName = directoryNames.get(11);
						categoryResults12 = filterByKeyword(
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
					// Slot 13 reads index 12 and needs 13 entries in each list.
					if (directoryNames.size() > 12 && keywordCodes.size() > 12) {
						categoryName = directoryNames.get(12);
						categoryResults13 = filterByKeyword(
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
					// Slot 14 reads index 13, so both lists must be at least 14 long.
					if (directoryNames.size() > 13 && keywordCodes.size() > 13) {
						categoryName = directoryNames.get(13);
						categoryResults14 = filterByKeyword(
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
					// Slot 15 reads index 14 and needs 15 entries in both lists.
					if (directoryNames.size() > 14 && keywordCodes.size() > 14) {
						categoryName = directoryNames.get(14);
						categoryResults15 = filterByKeyword(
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
					// Slot 16 reads index 15 and needs 16 entries in each list.
					if (directoryNames.size() > 15 && keywordCodes.size() > 15) {
						categoryName = directoryNames.get(15);
						categoryResults16 = filterByKeyword(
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
					// Slot 17 reads index 16; both sizes must exceed 16.
					if (directoryNames.size() > 16 && keywordCodes.size() > 16) {
						categoryName = directoryNames.get(16);
						categoryResults17 = filterByKeyword(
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
					// Slot 18 reads index 17 and needs 18 entries in each list.
					if (directoryNames.size() > 17 && keywordCodes.size() > 17) {
						categoryName = directoryNames.get(17);
						categoryResults18 = filterByKeyword(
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
					// Slot 19 reads index 18 and needs 19 entries in both lists.
					if (directoryNames.size() > 18 && keywordCodes.size() > 18) {
						categoryName = directoryNames.get(18);
						categoryResults19 = filterByKeyword(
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
					// Slot 20 reads index 19, so each list needs 20 or more entries.
					if (directoryNames.size() > 19 && keywordCodes.size() > 19) {
						categoryName = directoryNames.get(19);
						categoryResults20 = filterByKeyword(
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
					// Slot 21 reads index 20 and needs 21 entries in both lists.
					if (directoryNames.size() > 20 && keywordCodes.size() > 20) {
						categoryName = directoryNames.get(20);
						categoryResults21 = filterByKeyword(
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
					// Slot 22 reads index 21. Its batch goes to categoryResults22, but its page
					// count is stored in cachedIndexI further down.
					if (directoryNames.size() > 21 && keywordCodes.size() > 21) {
						categoryName = directoryNames.get(21);
						categoryResults22 = filterByKeyword(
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
					// Slot 23 reads index 22 and needs 23 entries in each list.
					if (directoryNames.size() > 22 && keywordCodes.size() > 22) {
						categoryName = directoryNames.get(22);
						categoryResults23 = filterByKeyword(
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
					// Slot 24 reads index 23; both sizes must exceed 23.
					if (directoryNames.size() > 23 && keywordCodes.size() > 23) {
						categoryName = directoryNames.get(23);
						categoryResults24 = filterByKeyword(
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
					// Slot 25 reads index 24 and needs 25 entries in both lists.
					if (directoryNames.size() > 24 && keywordCodes.size() > 24) {
						categoryName = directoryNames.get(24);
						categoryResults25 = filterByKeyword(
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
					// Slot 26 reads index 25 and needs 26 entries in each list.
					if (directoryNames.size() > 25 && keywordCodes.size() > 25) {
						categoryName = directoryNames.get(25);
						categoryResults26 = filterByKeyword(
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
					// Slot 27 reads index 26 and needs 27 entries in both lists.
					if (directoryNames.size() > 26 && keywordCodes.size() > 26) {
						categoryName = directoryNames.get(26);
						categoryResults27 = filterByKeyword(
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
					// Slot 28 reads index 27, so each list must hold 28 or more entries.
					if (directoryNames.size() > 27 && keywordCodes.size() > 27) {
						categoryName = directoryNames.get(27);
						categoryResults28 = filterByKeyword(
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
					// Slot 29 reads index 28 and needs 29 entries in each list.
					if (directoryNames.size() > 28 && keywordCodes.size() > 28) {
						categoryName = directoryNames.get(28);
						categoryResults29 = filterByKeyword(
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
					// Slot 30 reads index 29. Its page count lands in cachedIndexQ, the first of
					// the cachedIndexQ to cachedIndexZ run.
					if (directoryNames.size() > 29 && keywordCodes.size() > 29) {
						categoryName = directoryNames.get(29);
						categoryResults30 = filterByKeyword(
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
					// Slot 31 reads index 30 and needs 31 entries in each list; its page count
					// goes to cachedIndexR.
					if (directoryNames.size() > 30 && keywordCodes.size() > 30) {
						categoryName = directoryNames.get(30);
						categoryResults31 = filterByKeyword(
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
					// Slot 32 reads index 31 and needs 32 entries in both lists; its count goes to
					// cachedIndexS.
					if (directoryNames.size() > 31 && keywordCodes.size() > 31) {
						categoryName = directoryNames.get(31);
						categoryResults32 = filterByKeyword(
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
					// Slot 33 reads index 32 and needs 33 entries; its count goes to cachedIndexT.
					if (directoryNames.size() > 32 && keywordCodes.size() > 32) {
						categoryName = directoryNames.get(32);
						categoryResults33 = filterByKeyword(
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
					// Slot 34 reads index 33 and needs 34 entries in each list; its count goes to
					// cachedIndexU.
					if (directoryNames.size() > 33 && keywordCodes.size() > 33) {
						categoryName = directoryNames.get(33);
						categoryResults34 = filterByKeyword(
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
					// Slot 35 reads index 34 and needs 35 entries; its count goes to cachedIndexV.
					if (directoryNames.size() > 34 && keywordCodes.size() > 34) {
						categoryName = directoryNames.get(34);
						categoryResults35 = filterByKeyword(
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
					// Slot 36 reads index 35 and needs 36 entries in both lists; its count goes to
					// cachedIndexW.
					if (directoryNames.size() > 35 && keywordCodes.size() > 35) {
						categoryName = directoryNames.get(35);
						categoryResults36 = filterByKeyword(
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
					// Slot 37 reads index 36 and needs 37 entries; its count goes to cachedIndexX.
					if (directoryNames.size() > 36 && keywordCodes.size() > 36) {
						categoryName = directoryNames.get(36);
						categoryResults37 = filterByKeyword(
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
					// Slot 38 reads index 37 and needs 38 entries in each list; its count goes to
					// cachedIndexY.
					if (directoryNames.size() > 37 && keywordCodes.size() > 37) {
						categoryName = directoryNames.get(37);
						categoryResults38 = filterByKeyword(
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
					// Slot 39 reads index 38 and needs 39 entries; its count goes to cachedIndexZ.
					if (directoryNames.size() > 38 && keywordCodes.size() > 38) {
						categoryName = directoryNames.get(38);
						categoryResults39 = filterByKeyword(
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
					// Slot 40 reads index 39 and needs 40 entries in each list; from here on,
					// counts go back to categoryPageCount fields.
					if (directoryNames.size() > 39 && keywordCodes.size() > 39) {
						categoryName = directoryNames.get(39);
						categoryResults40 = filterByKeyword(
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
					// Slot 41 reads index 40 and needs 41 entries in both lists.
					if (directoryNames.size() > 40 && keywordCodes.size() > 40) {
						categoryName = directoryNames.get(40);
						categoryResults41 = filterByKeyword(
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
					// Slot 42 reads index 41 and needs 42 entries in each list.
					if (directoryNames.size() > 41 && keywordCodes.size() > 41) {
						categoryName = directoryNames.get(41);
						categoryResults42 = filterByKeyword(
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
					// Slot 43 reads index 42; both sizes must exceed 42.
					if (directoryNames.size() > 42 && keywordCodes.size() > 42) {
						categoryName = directoryNames.get(42);
						categoryResults43 = filterByKeyword(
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
					// Slot 44 reads index 43 and needs 44 entries in both lists.
					if (directoryNames.size() > 43 && keywordCodes.size() > 43) {
						categoryName = directoryNames.get(43);
						categoryResults44 = filterByKeyword(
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
					// Slot 45 reads index 44 and needs 45 entries in each list.
					if (directoryNames.size() > 44 && keywordCodes.size() > 44) {
						categoryName = directoryNames.get(44);
						categoryResults45 = filterByKeyword(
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
					// Slot 46 reads index 45 and needs 46 entries in both lists.
					if (directoryNames.size() > 45 && keywordCodes.size() > 45) {
						categoryName = directoryNames.get(45);
						categoryResults46 = filterByKeyword(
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
					// Slot 47 reads index 46 and needs 47 entries in each list.
					if (directoryNames.size() > 46 && keywordCodes.size() > 46) {
						categoryName = directoryNames.get(46);
						categoryResults47 = filterByKeyword(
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
					// Slot 48 reads index 47 and needs 48 entries in both lists.
					if (directoryNames.size() > 47 && keywordCodes.size() > 47) {
						categoryName = directoryNames.get(47);
						categoryResults48 = filterByKeyword(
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
					// Slot 49 reads index 48 and needs 49 entries in each list.
					if (directoryNames.size() > 48 && keywordCodes.size() > 48) {
						categoryName = directoryNames.get(48);
						categoryResults49 = filterByKeyword(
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
					// Slot 50, the last one, reads index 49, so both lists need all 50 entries. If
					// no flag at all is true, the chain loads nothing and only the steps below
					// run.
					if (directoryNames.size() > 49 && keywordCodes.size() > 49) {
						categoryName = directoryNames.get(49);
						categoryResults50 = filterByKeyword(
								emojiNames.toArray(new String[emojiNames
										.size()]), categoryName);

						if (categoryResults50 == null
								|| categoryResults50.length != 0) {
							Collections.addAll(imagePaths2, categoryResults50);
							imagePaths2.removeAll(Collections.singleton(null));
						} else {
							// As in every slot, an empty filtered result triggers the fallback
							// rather than an append, and paramUP is passed through.
							sortAllPhotos(paramUP);
						}
					}
				}

				// Records the cache size after this pass. It is unchanged if nothing was appended,
				// and then the next call with the same size skips reloading.
				currentPage2 = imagePaths2.size();
				// Right after the assignment the second test always holds, so thumbnails load
				// whenever the cache is non-empty; an empty cache shows nothing here.
				if (currentPage2 != 0 && currentPage2 == imagePaths2.size()) {
					loadPageThumbnails(paramUP);
				}
				// Checks the flags in the same first-true order as the load chain, so the page
				// count is normally filed under the slot that was just loaded.
				if (categoryEnabled1) {
					// Integer division keeps whole pages only: 30 paths give 3 and 26 give 2. The
					// indicator count is one more, so 27 paths, exactly 3 full pages, still ask
					// for 4 indicators.
					categoryPageCount1 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount1 + 1);
				} else if (categoryEnabled2) {
					categoryPageCount2 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount2 + 1);
				} else if (categoryEnabled3) {
					categoryPageCount3 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount3 + 1);
				} else if (categoryEnabled4) {
					categoryPageCount4 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount4 + 1);
				} else if (categoryEnabled5) {
					categoryPageCount5 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount5 + 1);
				} else if (categoryEnabled6) {
					categoryPageCount6 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount6 + 1);
				} else if (categoryEnabled7) {
					categoryPageCount7 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount7 + 1);
				} else if (categoryEnabled8) {
					categoryPageCount8 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount8 + 1);
				} else if (categoryEnabled9) {
					categoryPageCount9 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount9 + 1);
				} else if (modeFlag10) {
					categoryPageCount10 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount10 + 1);
				} else if (modeFlag11) {
					categoryPageCount11 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount11 + 1);
				} else if (modeFlag12) {
					categoryPageCount12 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount12 + 1);
				} else if (modeFlag13) {
					categoryPageCount13 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount13 + 1);
				} else if (modeFlag14) {
					categoryPageCount14 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount14 + 1);
				} else if (modeFlag15) {
					categoryPageCount15 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount15 + 1);
				} else if (modeFlag16) {
					// With 45 cached paths this stores 5 and asks for 6 indicators.
					categoryPageCount16 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount16 + 1);
				} else if (modeFlag17) {
					categoryPageCount17 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount17 + 1);
				} else if (modeFlag18) {
					categoryPageCount18 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount18 + 1);
				} else if (modeFlag19) {
					categoryPageCount19 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount19 + 1);
				} else if (modeFlag20) {
					categoryPageCount20 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount20 + 1);
				} else if (modeFlag21) {
					categoryPageCount21 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount21 + 1);
				} else if (modeFlag22) {
					// Slot 22's count is stored here instead of in a categoryPageCount field; the
					// computation is the same, e.g. 18 paths give 2 and 3 indicators.
					cachedIndexI = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexI + 1);
				} else if (modeFlag23) {
					categoryPageCount23 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount23 + 1);
				} else if (modeFlag24) {
					categoryPageCount24 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount24 + 1);
				} else if (modeFlag25) {
					categoryPageCount25 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount25 + 1);
				} else if (modeFlag26) {
					categoryPageCount26 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount26 + 1);
				} else if (modeFlag27) {
					categoryPageCount27 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount27 + 1);
				} else if (modeFlag28) {
					categoryPageCount28 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount28 + 1);
				} else if (modeFlag29) {
					categoryPageCount29 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount29 + 1);
				} else if (modeFlag30) {
					// Slot 30 starts the cachedIndexQ to cachedIndexZ run that holds counts for
					// slots 30 to 39.
					cachedIndexQ = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexQ + 1);
				} else if (modeFlag31) {
					cachedIndexR = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexR + 1);
				} else if (modeFlag32) {
					cachedIndexS = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexS + 1);
				} else if (modeFlag33) {
					cachedIndexT = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexT + 1);
				} else if (modeFlag34) {
					cachedIndexU = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexU + 1);
				} else if (modeFlag35) {
					cachedIndexV = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexV + 1);
				} else if (modeFlag36) {
					cachedIndexW = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexW + 1);
				} else if (modeFlag37) {
					cachedIndexX = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexX + 1);
				} else if (modeFlag38) {
					cachedIndexY = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexY + 1);
				} else if (modeFlag39) {
					// Slot 39 ends that run; with 8 cached paths the count is 0 and one indicator
					// is requested.
					cachedIndexZ = currentPage2 / pageSize;
					updateStepIndicators(cachedIndexZ + 1);
				} else if (modeFlag40) {
					// Slot 40 goes back to categoryPageCount fields, which continue through slot
					// 50.
					categoryPageCount40 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount40 + 1);
				} else if (modeFlag41) {
					categoryPageCount41 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount41 + 1);
				} else if (modeFlag42) {
					categoryPageCount42 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount42 + 1);
				} else if (modeFlag43) {
					categoryPageCount43 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount43 + 1);
				} else if (modeFlag44) {
					categoryPageCount44 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount44 + 1);
				} else if (modeFlag45) {
					categoryPageCount45 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount45 + 1);
				} else if (modeFlag46) {
					categoryPageCount46 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount46 + 1);
				} else if (modeFlag47) {
					categoryPageCount47 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount47 + 1);
				} else if (modeFlag48) {
					categoryPageCount48 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount48 + 1);
				} else if (modeFlag49) {
					categoryPageCount49 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount49 + 1);
				} else if (modeFlag50) {
					// If no flag is true, none of these branches runs and the step indicators stay
					// as they were.
					categoryPageCount50 = currentPage2 / pageSize;
					updateStepIndicators(categoryPageCount50 + 1);
				}

				// Returns after a load so the thumbnail call below does not run again;
				// loadPageThumbnails has already run above whenever the cache was non-empty.
				return;
			}
			// Reached only when the cache already covers the page, or its size still equals
			// currentPage2, so the cached paths are shown without a load and the step indicators
			// are left untouched.
			loadPageThumbnails(paramUP);
		} catch (Exception ex) {
			// Failures from anywhere in goToPage, including those thrown by the helpers it calls,
			// end here; the caller gets nothing but this log entry.
			Logger.log(ex);
		}
	}

}
