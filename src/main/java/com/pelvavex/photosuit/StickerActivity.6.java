/*
 * Keeps the state of a screen built around nine preview ImageViews, each paired with a loading
 * indicator, plus a row of ten page-indicator dots, a list of sticker paths, a list of directory
 * names, a page size, a current page, a category index and fifty boolean mode flags. Each mode
 * method writes all fifty flags, leaving at most one true, and only then hands its position
 * argument to resetAndReload. updateDots turns a zero-based page number into one highlighted dot
 * by picking between two drawable ids held in fields. clearPreviews blanks every non-null preview
 * to a transparent drawable, clears its bitmap and tag, hides each non-null loading indicator, and
 * logs instead of throwing if any step fails.
 */
package com.pelvavex.photosuit;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.smartmob.six.pack.photo.editor.real.R;
import java.util.ArrayList;

import util.Logger;

/**
 * Every method shown is private and works only through the fields below. The view fields start
 * null, and clearPreviews tests each one before touching it, while updateDots passes the dot
 * fields to setResourceImage as they are.
 */
public class StickerActivity extends BaseAdActivity {
    /**
     * Declared apart from the other eight previews, but clearPreviews treats it exactly like them,
     * as the ninth of nine, after pageThumb8.
     */
    private ImageView pageThumb9;

    /**
     * Nine indicators, one per preview. clearPreviews checks each field for null but hides it
     * through a matching setter, setFirstLoadingVisible through setNinthLoadingVisible, rather
     * than through the field itself.
     */
    private AVLoadingIndicatorView firstLoader, progressBar2, progressBar3, fourthLoader, fifthLoader, progressBar6, progressBar7, eighthLoader, ninthLoader;
    private TextView categoryLabel23;
    /**
     * These are declared with 8 ahead of 6 and 7, but clearPreviews handles them in numeric order,
     * 1 through 8 and then pageThumb9, so the declaration order has no effect on the result.
     */
    private ImageView pageThumb1, pageThumb2, pageThumb3, pageThumb4, pageThumb5, pageThumb8, pageThumb6, pageThumb7;

    private int category14Pages, category15Pages;

    /**
     * The dots are numbered from one while the page passed to updateDots counts from zero, so page
     * 0 lights pageDot1 and page 9 lights pageDot10.
     */
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;

    /**
     * Starts as an empty list rather than null, so its size can be read before anything has been
     * added; directoryNames below starts the same way.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Starts at 9, the same as the number of preview ImageViews and loading indicators that
     * clearPreviews resets.
     */
    private int itemsPerPage = 9;
    /**
     * Zero-based, like the page argument of updateDots, whose cases run from 0 to 9.
     */
    private int currentPage = 0;
    private int categoryIndex = 0;
    private ArrayList<String> directoryNames = new ArrayList<>();
    private String defaultCategory = "love";

    // Mode flags: the methods below set at most one of them and then reload.
    private boolean category0Selected = false;

    /**
     * Every flag from category0Selected down to stateFlag50 is written by every mode method below,
     * in declaration order. Adding a flag means adding a false line to each of those methods,
     * otherwise a stale true could survive a mode change.
     */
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
     * These three sit where flags 17 to 19 would fall in the sequence. None of the methods shown
     * sets them true, only false.
     */
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean alignPanelVisible = false;

    /**
     * stateFlag20 through stateFlag50 continue the sequence. Of these, a method shown sets only
     * 43, 44, 45, 47, 48, 49 and 50 to true.
     */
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
     * These are drawable ids for the highlighted and plain dot. As plain instance fields they are
     * read again on each updateDots call, so replacing one changes the look only from the next
     * call onward.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotsRes = R.drawable.unselected_dots;

    /**
     * Selects the mode marked by stateFlag43. Every other flag, including category0Selected,
     * category16Selected, category17Selected and alignPanelVisible, is written false in the same
     * pass, so exactly one flag is true afterward whatever was set before.
     */
    private void activateMode43(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        // This is the only true assignment in the method. Because each field is written once,
        // writing it in place among the falses gives the same end state as clearing all the flags
        // and then setting this one.
        this.stateFlag43 = true;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // Called only after every flag has its final value, so anything run inside resetAndReload
        // sees stateFlag43 true and the rest false. pos is forwarded unchanged.
        resetAndReload(pos);
    }

    /**
     * Follows the same pattern as activateMode43 but leaves stateFlag44 as the sole true flag.
     * Calling it twice in a row gives the same flags both times and reloads twice.
     */
    private void activateMode44(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        // This is the single true value; stateFlag43 and stateFlag45 on either side are cleared,
        // so moving straight from one of those modes to this one drops the earlier flag.
        this.stateFlag44 = true;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // Reached only once every flag has been written, with pos passed through as given.
        resetAndReload(pos);
    }

    /**
     * Leaves stateFlag45 as the only true flag, then reloads with the caller's position.
     */
    private void activateMode45(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        // The single true assignment in this method.
        this.stateFlag45 = true;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Unlike the other methods in this group, this one writes every flag false, so no mode flag is
     * on once it returns. It still calls resetAndReload with pos, so clearing the flags always
     * brings a reload with it.
     */
    private void resetModes(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // The reload still runs here even though every flag is now false.
        resetAndReload(pos);
    }

    /**
     * Leaves stateFlag47 as the only true flag and then reloads.
     */
    private void activateMode47(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        // The single true assignment; stateFlag46 just above is written false here, as in every
        // method shown.
        this.stateFlag47 = true;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // This runs after all fifty writes, with pos forwarded unchanged.
        resetAndReload(pos);
    }

    /**
     * Leaves stateFlag48 as the only true flag and then reloads with pos.
     */
    private void activateMode48(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        // The single true assignment in this method.
        this.stateFlag48 = true;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Leaves stateFlag49 as the only true flag and then reloads with pos.
     */
    private void activateMode49(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        // The single true assignment; stateFlag50 on the next line is cleared.
        this.stateFlag49 = true;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * The flag this method turns on is stateFlag4, not stateFlag30, which it clears along with the
     * rest before reloading with pos.
     */
    private void activateMode30(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        // The only true assignment here: stateFlag4, the fourth field in the flag sequence
        // counting category0Selected as the first.
        this.stateFlag4 = true;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // Runs after the flags settle, so stateFlag4 is the only true flag during the reload.
        resetAndReload(pos);
    }

    // Highlights the dot of the given page; other pages leave the dots unchanged.
    private void updateDots(int page) {
        // Each case writes all ten dots, not just the old and new one, so the result never depends
        // on which dot was lit before. For example, page 3 sets pageDot4 to selectedDotRes and the
        // other nine to unselectedDotsRes.
        switch (page) {
            case 0:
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
                break;

            case 1:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, selectedDotRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 2:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, selectedDotRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 3:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, selectedDotRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 4:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, selectedDotRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 5:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, selectedDotRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 6:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, selectedDotRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 7:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, selectedDotRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 8:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, selectedDotRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 9:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, selectedDotRes);
                break;
        }
    }

    /**
     * Leaves stateFlag50, the last flag in the sequence, as the only true flag and then reloads
     * with pos.
     */
    private void activateMode50(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        // The single true assignment; it comes last among the writes, so no later line in this
        // method overrides it.
        this.stateFlag50 = true;
        // Called with every flag already final, forwarding pos unchanged.
        resetAndReload(pos);
    }

    private void clearPreviews() {
        // One try wraps all nine previews and all nine loaders, so an exception from any step
        // stops everything after it. For example, a failure while clearing pageThumb3 leaves
        // pageThumb4 to pageThumb9 and every loader as they were.
        try {
            // The null check lets this run while a view field is still null, and each preview has
            // its own check, so a null pageThumb1 does not keep the others from being cleared.
            if (pageThumb1 != null) {
                pageThumb1.invalidate();
                // Clearing the bitmap first means the view no longer holds the previous bitmap by
                // the time the drawable is replaced.
                pageThumb1.setImageBitmap(null);
                // The transparent drawable is the last image set, so it is what the view shows
                // once the method returns.
                pageThumb1.setImageResource(R.drawable.transperent_full);
                // Clearing the tag removes whatever object was stored on the view, so a later
                // getTag on it returns null rather than the old value.
                pageThumb1.setTag(null);
                // This runs last, after the view already shows only the transparent drawable and
                // carries no tag.
                ViewUtils.recycle(pageThumb1);
            }
            if (pageThumb2 != null) {
                pageThumb2.invalidate();
                pageThumb2.setImageBitmap(null);
                pageThumb2.setImageResource(R.drawable.transperent_full);
                pageThumb2.setTag(null);
                ViewUtils.recycle(pageThumb2);
            }
            if (pageThumb3 != null) {
                pageThumb3.invalidate();
                pageThumb3.setImageBitmap(null);
                pageThumb3.setImageResource(R.drawable.transperent_full);
                pageThumb3.setTag(null);
                ViewUtils.recycle(pageThumb3);
            }
            if (pageThumb4 != null) {
                pageThumb4.invalidate();
                pageThumb4.setImageBitmap(null);
                pageThumb4.setImageResource(R.drawable.transperent_full);
                pageThumb4.setTag(null);
                ViewUtils.recycle(pageThumb4);
            }
            if (pageThumb5 != null) {
                pageThumb5.invalidate();
                pageThumb5.setImageBitmap(null);
                pageThumb5.setImageResource(R.drawable.transperent_full);
                pageThumb5.setTag(null);
                ViewUtils.recycle(pageThumb5);
            }
            if (pageThumb6 != null) {
                pageThumb6.invalidate();
                pageThumb6.setImageBitmap(null);
                pageThumb6.setImageResource(R.drawable.transperent_full);
                pageThumb6.setTag(null);
                ViewUtils.recycle(pageThumb6);
            }
            if (pageThumb7 != null) {
                pageThumb7.invalidate();
                pageThumb7.setImageBitmap(null);
                pageThumb7.setImageResource(R.drawable.transperent_full);
                pageThumb7.setTag(null);
                ViewUtils.recycle(pageThumb7);
            }
            if (pageThumb8 != null) {
                pageThumb8.invalidate();
                pageThumb8.setImageBitmap(null);
                pageThumb8.setImageResource(R.drawable.transperent_full);
                pageThumb8.setTag(null);
                ViewUtils.recycle(pageThumb8);
            }
            // pageThumb9 is blanked and recycled like the previews, so it shows the transparent
            // drawable until its image is set again.
            if (pageThumb9 != null) {
                pageThumb9.invalidate();
                pageThumb9.setImageBitmap(null);
                pageThumb9.setImageResource(R.drawable.transperent_full);
                pageThumb9.setTag(null);
                ViewUtils.recycle(pageThumb9);
            }
            // Each indicator is hidden through its own setter. The check on the field only keeps
            // the setter from being called while that field is null, and the nine checks are
            // independent of one another.
            if (firstLoader != null) setFirstLoadingVisible(false);
            if (progressBar2 != null) setSecondLoadingVisible(false);
            if (progressBar3 != null) setThirdLoadingVisible(false);
            if (fourthLoader != null) setFourthLoadingVisible(false);
            if (fifthLoader != null) setFifthLoadingVisible(false);
            if (progressBar6 != null) setSixthLoadingVisible(false);
            if (progressBar7 != null) setSeventhLoadingVisible(false);
            if (eighthLoader != null) setEighthLoadingVisible(false);
            if (ninthLoader != null) setNinthLoadingVisible(false);
        } catch (Exception e) {
            // Any Exception is logged and swallowed here, so the caller gets no sign that clearing
            // stopped partway.
            Logger.logError(e);
        }
    }

    /**
     * Turns on stateFlag5 alone, clearing the other forty-nine flags, and then reloads with pos.
     */
    private void enterModeR(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        // The single true assignment in this method.
        this.stateFlag5 = true;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // This runs only after stateFlag5 has settled as the one true flag.
        resetAndReload(pos);
    }

    /**
     * Turns on stateFlag6 alone, clearing stateFlag5 along with the rest, so switching from
     * enterModeR to this method leaves only the new flag on.
     */
    private void enterModeS(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        // The single true assignment in this method.
        this.stateFlag6 = true;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // Same ordering as every other mode method: the flags first, then the reload with pos
        // unchanged.
        resetAndReload(pos);
    }

}
