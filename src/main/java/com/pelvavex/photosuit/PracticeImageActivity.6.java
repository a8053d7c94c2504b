/*
 * Holds the state of a paged image-preview screen: fifty boolean selection flags, nine preview
 * image views with nine loading indicators, ten page-indicator dots and a shadow image. Every
 * applyMode method writes all fifty flags, leaving at most one of them true, and then passes the
 * page position to reloadFromPage, so the flags are complete before that call reads the screen
 * state. updateDotIndicators marks the dot for a page position from 0 to 9 as selected and the
 * other nine as unselected. recycleImageViews resets every bound preview image to a transparent
 * drawable and hides the loading indicators, logging any exception instead of throwing it.
 * applyGrayTint darkens the shadow image by multiplying it with a fixed gray.
 */
package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import util.Logger;

/**
 * All state lives in instance fields, so each activity instance keeps its own selection flags and
 * view references. Every method here is private and works only on these fields and the helpers it
 * calls, such as reloadFromPage, updateDotView and the setLoadingIndicatorNVisible setters.
 */
public class PracticeImageActivity extends BaseActivity {
    private int categoryPageCount26;
    private int categoryPageCount27;
    private int categoryPageCount28;

    /**
     * Nine category flags that start false. applyModeSeven, applyModeNine, applyModeTen and
     * applyModeEleven raise categoryEnabled4, 5, 6 and 7 in that order, and every applyMode method
     * lowers all the others, so at most one of them is true after any such call.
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
     * The only view applyGrayTint changes. It has no null check there, so it must be bound before
     * applyGrayTint runs, or the setColorFilter call throws a NullPointerException.
     */
    private ImageView dropShadowImage;

    /**
     * Preview image views that recycleImageViews resets one by one. Any of them may still be null,
     * because recycleImageViews checks each reference before touching it.
     */
    private ImageView previewImage1;
    private ImageView previewImage2;
    private ImageView previewImage3;
    private ImageView previewImage4;

    /**
     * Loading indicators that recycleImageViews hides through the matching
     * setLoadingIndicatorNVisible(false) setter, not by changing the view directly. A null
     * indicator is skipped, and its setter is then not called at all.
     */
    private AVLoadingIndicatorView loadingIndicator1;
    private AVLoadingIndicatorView loadingIndicator2;
    private AVLoadingIndicatorView loadingIndicator3;
    private AVLoadingIndicatorView loadingIndicator4;
    private AVLoadingIndicatorView loadingIndicator5;
    private AVLoadingIndicatorView loadingIndicator6;
    private AVLoadingIndicatorView loadingIndicator7;
    private AVLoadingIndicatorView loadingIndicator8;
    private AVLoadingIndicatorView loadingIndicator9;



    /**
     * The numbered mode flags all start false. Together with the nine category flags they form the
     * fifty flags that every applyMode method writes in full, so the current selection never
     * depends on the order of earlier calls.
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

    /**
     * Every applyMode method resets this block to false, and none of them sets a flag in it to
     * true.
     */
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;


    /**
     * applyModeOne, Two, Four, Five, Six and Eight raise modeFlag44, 45, 47, 48, 49 and 50 in that
     * order. Every other flag in this block is written false by every applyMode method.
     */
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
     * Reset by recycleImageViews in the same way as previewImage1 to previewImage4, including the
     * null check.
     */
    private ImageView previewImage5;
    private ImageView previewImage6;


    private ImageView previewImage3;

    /**
     * The last three preview views that recycleImageViews clears. previewImage9 is handled last,
     * just before the loading indicators are hidden.
     */
    private ImageView previewImage7;
    private ImageView previewImage8;
    private ImageView previewImage9;

    // dots
    private ImageView dot1;
    /**
     * updateDotIndicators maps these ten dots to page positions 0 to 9 in order, so dot1 is
     * position 0 and dot10 is position 9. Each dot receives its drawable through updateDotView.
     */
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private ImageView dot5;
    private ImageView dot6;
    private ImageView dot7;
    private ImageView dot8;
    private ImageView dot9;
    private ImageView dot10;

    // Dots drawables
    int selectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
    /**
     * Drawable resource ids fixed when the instance is built. updateDotIndicators passes the
     * selected id to exactly one dot and the unselected id to the other nine.
     */
    int unselectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;

    /**
     * Writes all fifty flags so that only modeFlag44 is true, then reloads the given page.
     * Example: after applyModeSeven has left categoryEnabled4 true, calling applyModeOne sets it
     * back to false, so exactly one flag, modeFlag44, is true afterwards.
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
        // The single flag this method raises. Every other flag is written false around it.
        modeFlag44 = true;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        // Called only after every flag has been written, so reloadFromPage sees the complete new
        // selection. The position is passed on unchanged.
        reloadFromPage(position);
    }

    /**
     * Same pattern as applyModeOne, but modeFlag45 is the only flag left true before the page is
     * reloaded.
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
        // The one flag this method raises.
        modeFlag45 = true;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Writes false to all fifty flags and raises none, so after this call no category flag and no
     * mode flag is true. It then reloads the given page.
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
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Clears every flag except modeFlag47, which it sets true, and then reloads the page at the
     * given position.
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
        // The one flag this method raises.
        modeFlag47 = true;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;


        reloadFromPage(position);
    }

    /**
     * Clears every flag except modeFlag48, which it sets true, and then reloads the page at the
     * given position.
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
     * Clears every flag except modeFlag49, which it sets true, and then reloads the page at the
     * given position.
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
     * Raises a category flag rather than a mode flag. categoryEnabled4 becomes true while all
     * modeFlag10 to modeFlag50 are written false, and then the page is reloaded.
     */
    private void applyModeSeven(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        // The one flag this method raises.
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
     * Picks one of ten cases from the page position. Each case writes all ten dots: the dot at the
     * position's index gets the selected drawable and the other nine get the unselected one.
     * Example: position 3 gives dot4 the selected drawable and dot1 to dot3 and dot5 to dot10 the
     * unselected one. A position below 0 or above 9 matches no case, so the dots keep whatever
     * drawables they already had.
     */
    private void updateDotIndicators(int position) {
        switch (position) {
            case 0:
                // Each case sets every dot, not just the new one, so the dot selected for the
                // previous position is switched back to unselected.
                updateDotView(dot1, selectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 1:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, selectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 2:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, selectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 3:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, selectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 4:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, selectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 5:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, selectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 6:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, selectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 7:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, selectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            case 8:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, selectedDotDrawable);
                updateDotView(dot10, unselectedDotDrawable);
                break;
            // Position 9 is the highest handled, which makes dot10 the last page dot. A position
            // of 10 or more falls through the switch and changes nothing.
            case 9:
                updateDotView(dot1, unselectedDotDrawable);
                updateDotView(dot2, unselectedDotDrawable);
                updateDotView(dot3, unselectedDotDrawable);
                updateDotView(dot4, unselectedDotDrawable);
                updateDotView(dot5, unselectedDotDrawable);
                updateDotView(dot6, unselectedDotDrawable);
                updateDotView(dot7, unselectedDotDrawable);
                updateDotView(dot8, unselectedDotDrawable);
                updateDotView(dot9, unselectedDotDrawable);
                updateDotView(dot10, selectedDotDrawable);
                break;
        }
    }

    /**
     * Clears every flag except modeFlag50, which it sets true, and then reloads the page at the
     * given position.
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
        // The one flag this method raises.
        modeFlag50 = true;


        reloadFromPage(position);
    }

    /**
     * Resets each non-null preview image in order, then hides each non-null loading indicator.
     * Everything runs inside one try block. If any step throws, the exception is logged and the
     * remaining views and indicators in the sequence are not reset in that call.
     */
    private void recycleImageViews() {
        try {
            // A view that has not been bound yet is skipped. The same check guards every preview
            // view and loading indicator below.
            if (previewImage1 != null) {
                previewImage1.invalidate();
                // Drops the bitmap reference held by the view. The transparent resource set next
                // keeps the view drawing a transparent image instead of no drawable at all.
                previewImage1.setImageBitmap(null);
                previewImage1.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                // Clears any object attached to the view through its tag, so it is not kept alive
                // by the view.
                previewImage1.setTag(null);
                // Released only after the view's image and tag have been reset. The same step
                // order is used for every preview view.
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

            // The indicators are hidden only after all nine preview views have been processed, and
            // only if no exception occurred while resetting the views.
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
            // Any exception from the steps above ends up here. It is logged and not rethrown, so
            // the caller always returns normally from recycleImageViews.
            Logger.logException(e);
        }
    }

    /**
     * Raises categoryEnabled5 and writes false to every other category and mode flag, then reloads
     * the given page.
     */
    private void applyModeNine(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        // The one flag this method raises.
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
     * Raises categoryEnabled6 and writes false to every other category and mode flag, then reloads
     * the given page.
     */
    private void applyModeTen(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        // The one flag this method raises.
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
     * Darkens dropShadowImage with a fixed gray color filter. setColorFilter replaces any filter
     * already on the view, so calling this more than once gives the same result as calling it
     * once, and the tint does not build up.
     */
    private void applyGrayTint() {
        // Each RGB channel of this color is hex 4D, which is 77 out of 255, or about 0.30. The
        // parsed int has full alpha.
        int gray = Color.parseColor("#4D4D4D");

        // MULTIPLY scales each channel of the image by the gray channel divided by 255. Example: a
        // white pixel at 255 becomes 77, and a mid-gray pixel at 128 becomes about 39, so brighter
        // parts are darkened the most in absolute terms.
        dropShadowImage.setColorFilter(gray, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Raises categoryEnabled7 and writes false to every other category and mode flag, then reloads
     * the given page.
     */
    private void applyModeEleven(int position) {
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        // The one flag this method raises.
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


        // Like every applyMode method, reloads only after all flags are written, passing the
        // position on unchanged.
        reloadFromPage(position);
    }


}
