/*
 * Splits a list of sticker names into up to fifty category arrays on a background thread, and
 * switches the activity between modes held in fifty boolean flags. loadSlotsAsync shows the
 * loader. It then passes stickerNames and the filter value at index i of stickerNames2 to
 * filterContaining, storing the result in category array i. Back on the UI thread it hides the
 * loader and calls changePage with the requested mode. Each enterMode method sets one flag true
 * and every other flag false, then hands its page to resetAndReload. stickerNames and
 * stickerNames2 must be filled before loadSlotsAsync runs, or no category array changes.
 */
package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Keeps the category arrays and mode flags as instance fields, so a background load and the mode
 * switches act on the same activity state, and a later load overwrites the arrays an earlier one
 * produced.
 */
public class StickerActivity extends BaseAdActivity {
    /**
     * Package-private, unlike the fields around it, so code in the same package can fill it. Its
     * size decides how many category arrays a load rebuilds, counting from index 0 and capped at
     * 50.
     */
    ArrayList<String> stickerNames2 = new ArrayList<>();    //filter values, one per category array
    /**
     * Checked for null and for emptiness before any filtering. If it is null or empty, a load
     * leaves every category array as it was and goes straight to changing page.
     */
    private ArrayList<String> stickerNames = new ArrayList<>();    //source list that is split into the category arrays
    /**
     * Each of the fifty arrays starts as an empty array, so none is null before the first load. An
     * array whose index has no filter value keeps its previous contents after a later load.
     */
    private String[] category0Stickers = new String[0], category1Stickers = new String[0], category2Stickers = new String[0],
            category3Stickers = new String[0], category4Stickers = new String[0], category5Stickers = new String[0],
            category6Stickers = new String[0], category7Stickers = new String[0], category8Stickers = new String[0],
            category9Stickers = new String[0], category10Stickers = new String[0], category11Stickers = new String[0],
            category12Stickers = new String[0], category13Stickers = new String[0], category14Stickers = new String[0],
            category15Stickers = new String[0], category16Stickers = new String[0], category17Stickers = new String[0],
            category18Stickers = new String[0], category19Stickers = new String[0], category20Stickers = new String[0],
            category21Stickers = new String[0], category22Stickers = new String[0], category23Stickers = new String[0],
            category24Stickers = new String[0], category25Stickers = new String[0], category26Stickers = new String[0],
            category27Stickers = new String[0], category28Stickers = new String[0], category29Stickers = new String[0],
            category30Stickers = new String[0], category31Stickers = new String[0], category32Stickers = new String[0],
            category33Stickers = new String[0], category34Stickers = new String[0], category35Stickers = new String[0],
            category36Stickers = new String[0], category37Stickers = new String[0], category38Stickers = new String[0],
            category39Stickers = new String[0], category40Stickers = new String[0], category41Stickers = new String[0],
            category42Stickers = new String[0], category43Stickers = new String[0], category44Stickers = new String[0],
            category45Stickers = new String[0], category46Stickers = new String[0], category47Stickers = new String[0],
            category48Stickers = new String[0], category49Stickers = new String[0];
    /**
     * Fifty mode flags, all false at first. Each of the four enterMode methods assigns all fifty,
     * leaving exactly one true, so after any of them runs exactly one mode is active.
     */
    private boolean category0Selected = false, stateFlag2 = false, stateFlag3 = false,
            stateFlag4 = false, stateFlag5 = false, stateFlag6 = false,
            stateFlag7 = false, stateFlag8 = false, stateFlag9 = false, stateFlag10 = false,
            stateFlag11 = false, stateFlag12 = false, stateFlag13 = false, stateFlag14 = false,
            stateFlag15 = false, stateFlag16 = false, category16Selected = false,
            category17Selected = false, alignPanelVisible = false, stateFlag20 = false,
            stateFlag21 = false, stateFlag22 = false, stateFlag23 = false, stateFlag24 = false,
            stateFlag25 = false, stateFlag26 = false, stateFlag27 = false, stateFlag28 = false,
            stateFlag29 = false, stateFlag30 = false, stateFlag31 = false, stateFlag32 = false,
            stateFlag33 = false, stateFlag34 = false, stateFlag35 = false, stateFlag36 = false,
            stateFlag37 = false, stateFlag38 = false, stateFlag39 = false, stateFlag40 = false,
            stateFlag41 = false, stateFlag42 = false, stateFlag43 = false, stateFlag44 = false,
            stateFlag45 = false, stateFlag46 = false, stateFlag47 = false, stateFlag48 = false,
            stateFlag49 = false, stateFlag50 = false;
    private int category29Pages, category30Pages, category31Pages, category32Pages;
    private ImageView imageView;
    private TextView titleView;

    //fill the category arrays asynchronously, then change to the given page
    private void loadSlotsAsync(final int mode) {
        //use AsyncTask to fill the arrays in background to avoid blocking the UI thread
        new AsyncTask<Void, Void, Void>() {

            //operations in background
            @Override
            protected Void doInBackground(Void... params) {
                //if stickerNames is not empty
                if (stickerNames != null && stickerNames.size() > 0) {
                    //each category array is built from stickerNames and the filter value at the same index
                    if (stickerNames2.size() > 0) {
                        // For stickerNames = [a, b, c] and stickerNames2 = [x], only this block
                        // runs. filterContaining gets the three-element array and x, its result
                        // replaces category0Stickers, and categories 1 to 49 keep what they held.
                        category0Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(0));
                    }

                    // Each guard compares the size with the index it reads, so get(1) runs only
                    // when at least two filter values exist. Without the guard, a shorter
                    // stickerNames2 would make get throw IndexOutOfBoundsException on the
                    // background thread.
                    if (stickerNames2.size() > 1) {
                        category1Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(1));
                    }
                    if (stickerNames2.size() > 2) {
                        category2Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(2));
                    }
                    if (stickerNames2.size() > 3) {
                        category3Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(3));
                    }
                    if (stickerNames2.size() > 4) {
                        category4Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(4));
                    }
                    if (stickerNames2.size() > 5) {
                        category5Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(5));
                    }
                    if (stickerNames2.size() > 6) {
                        category6Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(6));
                    }
                    if (stickerNames2.size() > 7) {
                        category7Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(7));
                    }
                    if (stickerNames2.size() > 8) {
                        category8Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(8));
                    }
                    if (stickerNames2.size() > 9) {
                        category9Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(9));
                    }
                    if (stickerNames2.size() > 10) {
                        // toArray with a new String[size] builds a fresh array from the current
                        // list in every block. With n filter values, the source list is copied n
                        // times, and each filterContaining call gets its own array.
                        category10Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(10));
                    }
                    if (stickerNames2.size() > 11) {
                        category11Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(11));
                    }
                    if (stickerNames2.size() > 12) {
                        category12Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(12));
                    }
                    if (stickerNames2.size() > 13) {
                        category13Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(13));
                    }
                    if (stickerNames2.size() > 14) {
                        category14Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(14));
                    }
                    if (stickerNames2.size() > 15) {
                        category15Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(15));
                    }
                    if (stickerNames2.size() > 16) {
                        category16Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(16));
                    }
                    if (stickerNames2.size() > 17) {
                        category17Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(17));
                    }
                    if (stickerNames2.size() > 18) {
                        category18Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(18));
                    }
                    if (stickerNames2.size() > 19) {
                        category19Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(19));
                    }
                    // The blocks run strictly in index order on the same thread, so category i is
                    // always paired with stickerNames2.get(i), and reordering the filter list
                    // reorders the categories.
                    if (stickerNames2.size() > 20) {
                        category20Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(20));
                    }
                    if (stickerNames2.size() > 21) {
                        category21Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(21));
                    }
                    if (stickerNames2.size() > 22) {
                        category22Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(22));
                    }
                    if (stickerNames2.size() > 23) {
                        category23Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(23));
                    }
                    if (stickerNames2.size() > 24) {
                        category24Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(24));
                    }
                    if (stickerNames2.size() > 25) {
                        category25Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(25));
                    }
                    if (stickerNames2.size() > 26) {
                        category26Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(26));
                    }
                    if (stickerNames2.size() > 27) {
                        category27Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(27));
                    }
                    if (stickerNames2.size() > 28) {
                        category28Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(28));
                    }
                    if (stickerNames2.size() > 29) {
                        // For a stickerNames2 of size 30, this is the last block whose guard
                        // passes. Indices 0 to 29 are rebuilt, while 30 to 49 keep the arrays they
                        // held before this load.
                        category29Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(29));
                    }
                    if (stickerNames2.size() > 30) {
                        category30Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(30));
                    }
                    if (stickerNames2.size() > 31) {
                        category31Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(31));
                    }
                    if (stickerNames2.size() > 32) {
                        category32Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(32));
                    }
                    if (stickerNames2.size() > 33) {
                        category33Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(33));
                    }
                    if (stickerNames2.size() > 34) {
                        category34Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(34));
                    }
                    if (stickerNames2.size() > 35) {
                        category35Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(35));
                    }
                    if (stickerNames2.size() > 36) {
                        category36Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(36));
                    }
                    if (stickerNames2.size() > 37) {
                        category37Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(37));
                    }
                    if (stickerNames2.size() > 38) {
                        category38Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(38));
                    }
                    if (stickerNames2.size() > 39) {
                        category39Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(39));
                    }
                    if (stickerNames2.size() > 40) {
                        // The guards stand independently rather than as an else chain, but because
                        // the sizes only grow, every block before the first failing guard passes
                        // too, and every block after it fails.
                        category40Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(40));
                    }
                    if (stickerNames2.size() > 41) {
                        category41Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(41));
                    }
                    if (stickerNames2.size() > 42) {
                        category42Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(42));
                    }
                    if (stickerNames2.size() > 43) {
                        category43Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(43));
                    }
                    if (stickerNames2.size() > 44) {
                        category44Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(44));
                    }
                    if (stickerNames2.size() > 45) {
                        category45Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(45));
                    }
                    if (stickerNames2.size() > 46) {
                        category46Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(46));
                    }
                    if (stickerNames2.size() > 47) {
                        category47Stickers= filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(47));
                    }
                    if (stickerNames2.size() > 48) {
                        category48Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(48));
                    }
                    if (stickerNames2.size() > 49) {
                        // This is the final block. A stickerNames2 with more than 50 entries still
                        // fills only categories 0 to 49, and entries from index 50 on are never
                        // read.
                        category49Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(49));
                    }
                }
                // AsyncTask<Void, Void, Void> needs a Void result, so null is the only value to
                // return. onPostExecute receives it and only passes it on to super.
                return null;
            }

            //operations in post-executing
            @Override
            protected void onPostExecute(Void result) {
                // onPostExecute runs on the UI thread after doInBackground returns, so the loader
                // is hidden and the page changes only once every category assignment above has
                // finished.
                super.onPostExecute(result);

                //hide the loader
                toggleLoader(false);

                //change to the requested page
                changePage(mode);
            }

            //operations in pre-executing
            @Override
            protected void onPreExecute() {
                // onPreExecute runs on the UI thread before doInBackground starts, so the loader
                // stays visible for the whole background pass, including the case where nothing is
                // filtered.
                super.onPreExecute();
                //show the loader
                toggleLoader(true);
            }
        }.execute();
    }

    //raise only category16Selected, then reload the given page
    private void enterModeB(int page) {
        // All fifty flags are written, not just the one that was set before, so this method needs
        // no knowledge of the previous mode to clear it.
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
        stateFlag15 = false;
        stateFlag16 = false;
        // This is the one flag raised here; it sits seventeenth in the declaration order, after
        // category0Selected and stateFlag2 to stateFlag16.
        category16Selected = true;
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
        // This is the last assignment; a flag added to the field list would also have to be
        // cleared here and in the other three enterMode methods to keep a single mode active.
        stateFlag50 = false;

        // Called only after every flag has its new value, so resetAndReload sees the new mode and
        // no mix of old and new flags.
        resetAndReload(page);
    }

    //raise only category17Selected, then reload the given page
    private void enterModeC(int page) {
        // Same full reset as enterModeB, differing only in which flag ends up true; the two
        // methods must list the same fifty fields.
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
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        // This is the one flag raised here, eighteenth in declaration order. category16Selected
        // just above is cleared, so calling enterModeC after enterModeB switches modes instead of
        // combining them.
        category17Selected = true;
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

        // Hands the page to resetAndReload once the flags are final, in the same order of steps as
        // the other three enterMode methods.
        resetAndReload(page);
    }

    //raise only alignPanelVisible, then reload the given page
    private void enterModeD(int page) {
        // Clears every flag before and after the raised one, so any mode, including this one, is
        // fully replaced when this method runs.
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
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        // This is the only flag raised here, nineteenth in declaration order, directly after the
        // two category flags, which are both cleared.
        alignPanelVisible = true;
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

        // Reloads with the given page after the flags settle; calling this twice in a row leaves
        // the same single flag true.
        resetAndReload(page);
    }

    //raise only category0Selected, then reload the given page
    private void enterModeE(int page) {
        // category0Selected is the first declared flag and the one raised here, so this mode is
        // set in the method's opening line, before the other forty-nine are cleared.
        category0Selected = true;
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
        stateFlag16 = false;
        // The three flags in the middle of the list are cleared here, so leaving any of
        // enterModeB, enterModeC or enterModeD's modes for this one drops that method's flag.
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

        // As in the other enterMode methods, resetAndReload comes last, after all fifty flags are
        // written.
        resetAndReload(page);
    }
}
