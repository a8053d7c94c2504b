/*
 * Pages a list of sticker paths into nine thumbnail slots per page and switches between sticker
 * selections held as boolean flags. Each enterMode method sets exactly one of the fifty flags to
 * true and then calls resetAndReload. resetAndReload zeroes currentPage and categoryIndex, empties
 * stickerPaths and un-tints both arrow views, then calls refreshStickers and changePage between
 * toggleLoader(true) and toggleLoader(false). loadPageThumbnails reads stickerPaths, currentPage
 * and itemsPerPage to show or hide each frame and starts a load for every visible slot. The
 * callbacks of each load drive that slot's loading indicator and attach stickerClickListener when
 * a bitmap arrives, while the dim and reset helpers tint the two arrow views with a multiply
 * filter.
 */
package com.pelvavex.photosuit;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import util.Logger;

/**
 * Activity for applying stickers to photos.
 * Provides a paginated list of stickers for user selection.
 */
public class StickerActivity extends BaseAdActivity {
    /** Layout containers for the stickers of one page */
    FrameLayout pageFrame1;
    /**
     * The nine frames pair with pageThumb1 to pageThumb9 by number. loadPageThumbnails makes frame
     * n VISIBLE when stickerPaths holds index startIdx + n - 1, and INVISIBLE otherwise.
     */
    FrameLayout pageFrame2;
    FrameLayout pageFrame3;
    FrameLayout pageFrame4;
    FrameLayout pageFrame5;
    FrameLayout pageFrame6;
    FrameLayout pageFrame7;
    FrameLayout pageFrame8;
    FrameLayout pageFrame9;

    /** Pagination indicator dots */
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5;
    /**
     * updateDotColors sets pageDot1 to selectedDotRes and pageDot2 to pageDot10 to
     * unselectedDotsRes, so there are ten dots against nine slots per page.
     */
    private ImageView pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;

    /** Sticker preview thumbnails */
    private ImageView pageThumb1;
    /**
     * Each thumbnail gets its sticker path as its view tag before its load starts. It is given
     * stickerClickListener only when its callback c receives a bitmap.
     */
    private ImageView pageThumb2;
    private ImageView pageThumb3;
    private ImageView pageThumb4;
    private ImageView pageThumb5;
    /**
     * pageThumb6, pageThumb7 and pageThumb9 are thumbnail slots 6, 7 and 9. loadPageThumbnails
     * fills them like the other previews.
     */
    private ImageView pageThumb6;
    private ImageView pageThumb7;
    private ImageView pageThumb8;
    private ImageView pageThumb9;

    /** Navigation and control icons */
    private ImageView imageView;
    /**
     * imageView is the view tinted by dimPrevArrow and resetPrevArrow, and eleventhStickerView is
     * the one tinted by dimNextArrow and resetNextArrow. Both take a multiply filter, so white
     * leaves them as drawn.
     */
    private ImageView eleventhStickerView;

    private FrameLayout categoryFrame31;

    private int category10Pages;
    private int category17Pages;
    private int category18Pages;
    private int category19Pages;
    private int category20Pages;
    private int category21Pages;
    private int category22Pages;
    private int category23Pages;
    private int category24Pages;
    private int category25Pages;
    private int category26Pages;
    private int category27Pages;

    // Drawable resources for the page dots
    int selectedDotRes = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
    int unselectedDotsRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;

    // Pagination variables
    private int itemsPerPage = 9;
    /**
     * Zero-based page shown by loadPageThumbnails. resetAndReload sets it back to 0, and a pageNum
     * of -3 in loadPageThumbnails recomputes it from categoryIndex.
     */
    private int currentPage = 0;
    /**
     * Integer-divided by itemsPerPage to find a page. With categoryIndex 20, 20 / 9 gives page 2:
     * loadPageThumbnails jumps to that page on -3, and updateArrowColors treats it as the last
     * page. resetAndReload sets it to 0.
     */
    private int categoryIndex = 0;

    /**
     * Sticker paths in display order. Each shown path becomes a thumbnail's tag and is passed to
     * adManager.h. resetAndReload clears the list, and loadPageThumbnails does nothing while it is
     * empty.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();

    // State flags, one of them set at a time
    private boolean category0Selected = false;
    /**
     * Every enterMode method writes all 50 of these flags with exactly one true value. enterModeR
     * picks stateFlag7, and each later letter moves one flag on, ending with enterModeZ at
     * stateFlag15.
     */
    private boolean stateFlag2 = false, stateFlag3 = false, stateFlag4 = false;
    private boolean stateFlag5 = false, stateFlag6 = false, stateFlag7 = false;
    private boolean stateFlag8 = false, stateFlag9 = false, stateFlag10 = false;
    private boolean stateFlag11 = false, stateFlag12 = false, stateFlag13 = false;
    private boolean stateFlag14 = false, stateFlag15 = false, stateFlag16 = false;
    private boolean category16Selected = false, category17Selected = false;
    private boolean alignPanelVisible = false;
    private boolean stateFlag20 = false, stateFlag21 = false, stateFlag22 = false;
    private boolean stateFlag23 = false, stateFlag24 = false, stateFlag25 = false;
    private boolean stateFlag26 = false, stateFlag27 = false, stateFlag28 = false;
    private boolean stateFlag29 = false, stateFlag30 = false, stateFlag31 = false;
    private boolean stateFlag32 = false, stateFlag33 = false, stateFlag34 = false;
    private boolean stateFlag35 = false, stateFlag36 = false, stateFlag37 = false;
    private boolean stateFlag38 = false, stateFlag39 = false, stateFlag40 = false;
    private boolean stateFlag41 = false, stateFlag42 = false, stateFlag43 = false;
    private boolean stateFlag44 = false, stateFlag45 = false, stateFlag46 = false;
    private boolean stateFlag47 = false, stateFlag48 = false, stateFlag49 = false;
    private boolean stateFlag50 = false;

    // Sticker data arrays
    private String[] category13Stickers = new String[]{};
    private String[] category45Stickers = new String[]{};

    /**
     * Multiplies each colour channel of eleventhStickerView by 0x4D / 0xFF, about 0.30, so a white
     * pixel becomes #4D4D4D. resetNextArrow undoes this with a white filter.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#4D4D4D");
        eleventhStickerView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Selects stateFlag7 alone by writing false to the other 49 flags, so no earlier selection
     * stays true. It then reloads through resetAndReload, passing pageNum on unchanged.
     */
    private void enterModeR(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = true;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        // All flags are written before this call, so the loader, the cleared list and changePage
        // all run while stateFlag7 is the only true flag.
        resetAndReload(pageNum);
    }

    /**
     * Applies the same #4D4D4D multiply as dimNextArrow to imageView. resetPrevArrow restores it.
     */
    private void dimPrevArrow() {
        int color = Color.parseColor("#4D4D4D");
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Does the same reset as enterModeR but with stateFlag8 as the single true flag. pageNum goes
     * straight to resetAndReload and from there to changePage.
     */
    private void enterModeS(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = true;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Fills the nine slots for currentPage from stickerPaths, with slot n showing index
     * currentPage * itemsPerPage + n - 1. Each slot in range is made visible, tagged with its path
     * and loaded through adManager.h with its own callback object. Each slot past the end of the
     * list is hidden. Of the possible pageNum values, only -3 changes anything here.
     */
    private void loadPageThumbnails(int pageNum) {
        // With an empty list nothing runs, so frames, tags and arrow tints keep whatever state
        // they had before.
        if (stickerPaths.size() > 0) {
            // -3 asks for the page that holds categoryIndex. Any other value leaves currentPage as
            // it was.
            if (pageNum == -3) {
                // calculating pages for current category
                currentPage = categoryIndex / itemsPerPage;
                Logger.log(tag, "page number:" + currentPage);
            }

            // Declared final so the anonymous callbacks can capture it. For example, currentPage 1
            // gives startIdx 9, so the slots show indices 9 to 17.
            final int startIdx = currentPage * itemsPerPage;
            // Only resets arrow tints, and compares currentPage, so it must run after the -3
            // branch has settled the page.
            updateArrowColors();

            // Slot 1 needs at least startIdx + 1 paths. With 10 paths, page 1 (startIdx 9) shows
            // only this slot and hides slots 2 to 9.
            if (stickerPaths.size() > startIdx) {
                pageFrame1.setVisibility(View.VISIBLE);
                // The path is stored on the view as its tag before the load begins, so the tag is
                // in place whatever the load's outcome.
                pageThumb1.setTag(stickerPaths.get(startIdx));

                // Any exception thrown while starting this first load is caught and dropped, so
                // the setup of slots 2 to 9 still proceeds.
                try {
                    // Of the four callbacks, only b shows the first loading indicator; a, c and d
                    // all hide it. a also passes the path and pageThumb1 to adManager.g, and c
                    // also makes the thumbnail clickable.
                    adManager.h(stickerPaths.get(startIdx), pageThumb1, new c8.a_2() {
                        @Override
                        public void a(String imageUri, View view, w7.b_2 failReason) {
                            setFirstLoadingVisible(false);
                            // Indexes stickerPaths when this callback runs, not when the load
                            // started, so it reads whatever the list holds at that moment.
                            adManager.g(stickerPaths.get(startIdx), pageThumb1);
                        }

                        @Override
                        public void b(String imageUri, View view) {
                            setFirstLoadingVisible(true);
                        }

                        @Override
                        public void c(String imageUri, View view, Bitmap loadedImage) {
                            setFirstLoadingVisible(false);
                            // The click listener is attached only here, after a bitmap has
                            // arrived. A load that ends in a or d does not give the thumbnail
                            // stickerClickListener through this call.
                            pageThumb1.setOnClickListener(stickerClickListener);
                        }

                        @Override
                        public void d(String imageUri, View view) {
                            // d also hides the indicator, so every callback except b leaves
                            // setFirstLoadingVisible at false.
                            setFirstLoadingVisible(false);
                        }
                    });
                } catch (Exception ignored) {
                }
            } else {
                // INVISIBLE rather than GONE keeps the empty frame's space, so the frames that are
                // still shown do not move.
                pageFrame1.setVisibility(View.INVISIBLE);
            }

            // Slot 2 shows index startIdx + 1 and follows the same steps as slot 1, with no
            // surrounding try and using the second loading indicator.
            if (stickerPaths.size() > (startIdx + 1)) {
                pageFrame2.setVisibility(View.VISIBLE);
                pageThumb2.setTag(stickerPaths.get(startIdx + 1));
                adManager.h(stickerPaths.get(startIdx + 1), pageThumb2, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setSecondLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 1), pageThumb2);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setSecondLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setSecondLoadingVisible(false);
                        pageThumb2.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setSecondLoadingVisible(false);
                    }
                });
            } else {
                pageFrame2.setVisibility(View.INVISIBLE);
            }

            // Slot 3 shows index startIdx + 2. With startIdx 18 and 20 paths it is the first
            // hidden slot, since 20 > 20 is false.
            if (stickerPaths.size() > (startIdx + 2)) {
                pageFrame3.setVisibility(View.VISIBLE);
                pageThumb3.setTag(stickerPaths.get(startIdx + 2));
                adManager.h(stickerPaths.get(startIdx + 2), pageThumb3, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setThirdLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 2), pageThumb3);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setThirdLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setThirdLoadingVisible(false);
                        pageThumb3.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setThirdLoadingVisible(false);
                    }
                });
            } else {
                pageFrame3.setVisibility(View.INVISIBLE);
            }

            // Slot 4 reads index startIdx + 3 and drives the fourth loading indicator. Its failure
            // callback passes the same path and pageThumb4 to adManager.g.
            if (stickerPaths.size() > (startIdx + 3)) {
                pageFrame4.setVisibility(View.VISIBLE);
                pageThumb4.setTag(stickerPaths.get(startIdx + 3));
                adManager.h(stickerPaths.get(startIdx + 3), pageThumb4, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setFourthLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 3), pageThumb4);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setFourthLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setFourthLoadingVisible(false);
                        pageThumb4.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setFourthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame4.setVisibility(View.INVISIBLE);
            }

            // Slot 5 shows index startIdx + 4. Each slot's callbacks touch only that slot's
            // thumbnail and indicator, so the nine loads can finish in any order without affecting
            // one another.
            if (stickerPaths.size() > (startIdx + 4)) {
                pageFrame5.setVisibility(View.VISIBLE);
                pageThumb5.setTag(stickerPaths.get(startIdx + 4));
                adManager.h(stickerPaths.get(startIdx + 4), pageThumb5, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setFifthLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 4), pageThumb5);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setFifthLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setFifthLoadingVisible(false);
                        pageThumb5.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setFifthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame5.setVisibility(View.INVISIBLE);
            }

            // Slot 6 shows index startIdx + 5, and its callbacks use setSixthLoadingVisible.
            // Indicator, frame and thumbnail numbers must stay paired whenever slots are edited.
            if (stickerPaths.size() > (startIdx + 5)) {
                pageFrame6.setVisibility(View.VISIBLE);
                pageThumb6.setTag(stickerPaths.get(startIdx + 5));
                adManager.h(stickerPaths.get(startIdx + 5), pageThumb6, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setSixthLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 5), pageThumb6);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setSixthLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setSixthLoadingVisible(false);
                        pageThumb6.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setSixthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame6.setVisibility(View.INVISIBLE);
            }

            // Slot 7 shows index startIdx + 6, which on page 0 is stickerPaths.get(6).
            if (stickerPaths.size() > (startIdx + 6)) {
                pageFrame7.setVisibility(View.VISIBLE);
                pageThumb7.setTag(stickerPaths.get(startIdx + 6));
                adManager.h(stickerPaths.get(startIdx + 6), pageThumb7, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setSeventhLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 6), pageThumb7);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setSeventhLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setSeventhLoadingVisible(false);
                        pageThumb7.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setSeventhLoadingVisible(false);
                    }
                });
            } else {
                pageFrame7.setVisibility(View.INVISIBLE);
            }

            // Slot 8 shows index startIdx + 7, so it appears only when the list holds at least
            // startIdx + 8 paths.
            if (stickerPaths.size() > (startIdx + 7)) {
                pageFrame8.setVisibility(View.VISIBLE);
                pageThumb8.setTag(stickerPaths.get(startIdx + 7));
                adManager.h(stickerPaths.get(startIdx + 7), pageThumb8, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setEighthLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 7), pageThumb8);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setEighthLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setEighthLoadingVisible(false);
                        pageThumb8.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setEighthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame8.setVisibility(View.INVISIBLE);
            }

            // Slot 9 is the last, at index startIdx + 8 = currentPage * itemsPerPage +
            // itemsPerPage - 1. A full page shows all nine frames, and the next page starts at
            // startIdx + 9.
            if (stickerPaths.size() > (startIdx + 8)) {
                pageFrame9.setVisibility(View.VISIBLE);
                pageThumb9.setTag(stickerPaths.get(startIdx + 8));
                adManager.h(stickerPaths.get(startIdx + 8), pageThumb9, new c8.a_2() {
                    @Override
                    public void a(String imageUri, View view, w7.b_2 failReason) {
                        setNinthLoadingVisible(false);
                        adManager.g(stickerPaths.get(startIdx + 8), pageThumb9);
                    }

                    @Override
                    public void b(String imageUri, View view) {
                        setNinthLoadingVisible(true);
                    }

                    @Override
                    public void c(String imageUri, View view, Bitmap loadedImage) {
                        setNinthLoadingVisible(false);
                        pageThumb9.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void d(String imageUri, View view) {
                        setNinthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame9.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Makes stateFlag9 the only true flag, then resets the page state and reloads with
     * resetAndReload(pageNum).
     */
    private void enterModeT(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = true;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * A multiply by white scales each channel by 255 / 255, which leaves eleventhStickerView as
     * drawn and undoes dimNextArrow.
     */
    private void resetNextArrow() {
        int color = Color.parseColor("#FFFFFF");
        eleventhStickerView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Uses the same white multiply on imageView, which undoes dimPrevArrow.
     */
    private void resetPrevArrow() {
        int color = Color.parseColor("#FFFFFF");
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Every enterMode method ends here. The reload starts from page 0, index 0 and an empty
     * stickerPaths, un-tints both arrows, then calls refreshStickers and changePage(pageNum) while
     * the loader toggle is on.
     */
    private void resetAndReload(int pageNum) {
        toggleLoader(true);
        // Zeroed before refreshStickers and changePage run, so they start from page 0 and index 0
        // rather than the previous selection's position.
        currentPage = 0;
        categoryIndex = 0;

        // Emptied here, so loadPageThumbnails does nothing until paths are added again.
        stickerPaths.clear();

        // Both arrows go back to white before the reload, which clears any dimming left from the
        // previous selection.
        resetPrevArrow();
        resetNextArrow();
        refreshStickers();
        // The pageNum given to the enterMode method arrives here unchanged.
        changePage(pageNum);
        // Comes after changePage returns, so the toggle covers the whole reload sequence.
        toggleLoader(false);
    }

    /**
     * Makes stateFlag10 the single true flag and all 49 others false, then runs
     * resetAndReload(pageNum).
     */
    private void enterModeU(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = true;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Makes stateFlag11 the single true flag, then discards the current page and list through
     * resetAndReload.
     */
    private void enterModeV(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = true;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Makes stateFlag12 the single true flag before the shared reload in resetAndReload.
     */
    private void enterModeW(int pageNum) {
        category0Selected = false;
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
        stateFlag12 = true;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Makes stateFlag13 the single true flag, then reloads through resetAndReload with pageNum
     * unchanged.
     */
    private void enterModeX(int pageNum) {
        category0Selected = false;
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
        stateFlag13 = true;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Marks the first of the ten dots as selected and the other nine as unselected. It does not
     * read currentPage, so the result is the same on every page.
     */
    private void updateDotColors() {
        setResourceImage(pageDot1, selectedDotRes);
        setResourceImage(pageDot2, unselectedDotsRes);
        setResourceImage(pageDot3, unselectedDotsRes);
        setResourceImage(pageDot4, unselectedDotsRes);
        setResourceImage(pageDot5, unselectedDotsRes);
        setResourceImage(pageDot6, unselectedDotsRes);
        setResourceImage(pageDot7, unselectedDotsRes);
        setResourceImage(pageDot8, unselectedDotsRes);
        setResourceImage(pageDot9, unselectedDotsRes);
        setResourceImage(pageDot10, unselectedDotsRes);
    }

    /**
     * Makes stateFlag14 the single true flag, then reloads from page 0 through resetAndReload.
     */
    private void enterModeY(int pageNum) {
        category0Selected = false;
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
        stateFlag14 = true;
        stateFlag15 = false;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }

    /**
     * Only clears tints and never dims. On the page holding categoryIndex (categoryIndex /
     * itemsPerPage, for example 20 / 9 = 2) the next-side view is reset, and on page 0 the
     * previous-side view is reset. A page that is both resets both, and on any other page neither
     * tint changes.
     */
    private void updateArrowColors() {
        // If last page of the category
        if (currentPage == categoryIndex / itemsPerPage) {
            resetNextArrow();
        }

        // The first page has no earlier page, so its previous-side view is set to the plain white
        // filter.
        if (currentPage == 0) {
            resetPrevArrow();
        }
    }

    /**
     * Makes stateFlag15 the single true flag. Like enterModeR to enterModeY, it then discards the
     * current list and page through resetAndReload.
     */
    private void enterModeZ(int pageNum) {
        category0Selected = false;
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
        stateFlag15 = true;
        stateFlag16 = false;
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
        resetAndReload(pageNum);
    }
}
