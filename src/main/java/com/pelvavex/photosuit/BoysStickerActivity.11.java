/*
 * Chooses one of fifty sticker category pages to open, then brings the page-dot indicators in line
 * with that category's stored slot. loadStickerSequence makes the choice from per-instance state.
 * While smileyEmojisLoaded is set it goes by the size of stickerNames; otherwise it goes by a set
 * of boolean loaded flags checked in a fixed order. Each category index N ties an openCategoryN
 * call to the int field categoryPageCountN, so one chosen index drives both the opened category
 * and the numbers passed to the two dot updates. Fields keep Java defaults until assigned, so a
 * fresh instance has every flag false, every slot 0 and every list empty.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import helper.StickerHelper;
import java.io.File;
import java.util.ArrayList;
import util.Logger;

/**
 * Holds what one sticker screen needs across calls: view references, sticker lists, one slot field
 * per category index from 0 to 49, and the loaded flags. All of it is instance state read directly
 * by loadStickerSequence. The category that opens therefore depends only on the values these
 * fields hold at the moment of the call.
 */
public class BoysStickerActivity extends BaseAdActivity {

    // ── Views ──────────────────────────────────────────────────────────────────
    private TextView categoryLabel;
    /**
     * Like categoryLabel above, these view references are null until assigned. loadStickerSequence
     * does not touch them, so the category choice does not depend on which views exist.
     */
    private View categoryIndicator;
    private ImageView categoryIcon;
    private ImageView stickerPreview;
    private ImageView stickerIcon;
    private FrameLayout categoryFrame;

    /**
     * Null until set. No path in loadStickerSequence reads the folder, so category selection works
     * only from the in-memory list size and flags.
     */
    private File stickerFolder;
    /**
     * Starts at page 0. It is separate from the per-category slots, which are what
     * loadStickerSequence passes to the dot updates.
     */
    private int currentPage = 0;

    /**
     * Package-private, unlike its neighbours, so code in the same package can fill it directly.
     * Its size is the only input to the count branch of loadStickerSequence. A size of 10 fails
     * the > 10 test and passes > 9, so category 9 opens. The opened index is size minus one,
     * capped at 49 and floored at 0.
     */
    ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * Created with the instance, so each activity object has its own helper, and the field is not
     * null before any method runs.
     */
    private StickerHelper stickerHelper = new StickerHelper();
    /**
     * Path strings held apart from stickerNames. Within loadStickerSequence, the size of
     * stickerNames is the only list value that affects which category opens.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * A single name, null until assigned. loadStickerSequence picks categories by fixed index
     * fields, not by this name.
     */
    private String categoryName;
    /**
     * The value already ends with a slash, so a name can be concatenated onto it with no extra
     * separator.
     */
    private String assetFolder = "boys_sticker/";
    /**
     * Starts empty like the other lists, so a size or emptiness check made before it is filled
     * reads 0.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> assetNames = new ArrayList<>();
    /**
     * assetNames and categoryNames both start empty. The category ladder does not look up
     * positions in categoryNames; it uses the numbered fields.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();

    /**
     * A zero-length array rather than null, so its length reads 0 and a loop over it does nothing
     * until it is replaced.
     */
    private String[] categoryResult2 = new String[0];
    private int selectedIndex = 0;
    /**
     * Nine items per page. The count branch of loadStickerSequence does not divide by this value.
     * With 18 names it opens category 17, moving one category per extra name, not to 18 / 9 = 2.
     */
    private int pageSize = 9;
    /**
     * firstVisible and lastVisible both start at 0, so until they are set they bound a range
     * holding at most position 0.
     */
    private int firstVisible = 0;
    private int lastVisible = 0;
    private String defaultCategory = "love";

    // ── Page slot of each sticker category ─────────────────────────────────────
    private int categoryPageCount0;
    /**
     * Slot N belongs to category N. The rung that opens category N passes categoryPageCountN + 1
     * to updateDotIndicators and categoryPageCountN to updateDotIndicator. An unassigned slot,
     * which defaults to 0, therefore yields 1 and 0. Moving a category to another slot means
     * changing the slot field in the same rung as its openCategory call.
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
    private int categoryPageCount22;
    private int categoryPageCount23;
    private int categoryPageCount24;
    private int categoryPageCount25;
    private int categoryPageCount26;
    private int categoryPageCount27;
    private int categoryPageCount28;
    private int categoryPageCount29;
    private int categoryPageCount30;
    private int categoryPageCount31;
    private int categoryPageCount32;
    private int categoryPageCount33;
    private int categoryPageCount34;
    private int categoryPageCount35;
    private int categoryPageCount36;
    private int categoryPageCount37;
    private int categoryPageCount38;
    private int categoryPageCount39;
    private int categoryPageCount40;
    private int categoryPageCount41;
    private int categoryPageCount42;
    private int categoryPageCount43;
    private int categoryPageCount44;
    private int categoryPageCount45;
    private int categoryPageCount46;
    private int categoryPageCount47;
    private int categoryPageCount48;
    /**
     * Slot 49 is read only by the count branch, when stickerNames holds 50 or more entries. The
     * flag branch ends at index 48.
     */
    private int categoryPageCount49;

    // ── Loaded flag of each sticker category ───────────────────────────────────
    private boolean smileyEmojisLoaded, category0Loaded, category1Loaded, category2Loaded;
    /**
     * All flags default to false. loadStickerSequence gives them a fixed precedence.
     * smileyEmojisLoaded overrides everything, then category0Loaded overrides every numbered flag,
     * and after that the first set flag counting upward from 1 wins.
     */
    private boolean category3Loaded, category4Loaded, category5Loaded, category6Loaded;
    private boolean category7Loaded, category8Loaded, category9Loaded, category10Loaded;
    private boolean category11Loaded, category12Loaded, category13Loaded, category14Loaded;
    private boolean category15Loaded, category16Loaded, category18Loaded, category19Loaded;
    private boolean category20Loaded, category21Loaded, category22Loaded, category23Loaded;
    /**
     * Either category27Loaded or category27ExtraLoaded alone is enough to open category 27. Both
     * lead to the same slot, categoryPageCount27.
     */
    private boolean category24Loaded, category25Loaded, category27Loaded, category27ExtraLoaded;
    private boolean category28Loaded, category29Loaded, category30Loaded, category31Loaded;
    private boolean category32Loaded, category33Loaded, category34Loaded, category35Loaded;
    private boolean category36Loaded, category37Loaded, category38Loaded, category39Loaded;
    private boolean category40Loaded, category41Loaded, category42Loaded, category43Loaded;
    private boolean category44Loaded, category45Loaded, category46Loaded, category47Loaded;
    /**
     * category48Loaded is the last flag the flag branch tests. If it and every earlier numbered
     * flag are false, and category0Loaded is false too, the method ends in onNoCategoryLoaded.
     */
    private boolean category48Loaded;

    // Opens the category page that matches the sticker count, or else the first
    // category whose loaded flag is set; with no flag set nothing is opened.
    public void loadStickerSequence() {
        // Declared without a value. Every path that reaches the final updateDotIndicator call
        // assigns it, and the one path that does not, through onNoCategoryLoaded, returns first,
        // so Java's definite-assignment rule is met.
        int page;
        // Count branch: while this flag is set, category0Loaded and the numbered flags are not
        // consulted at all. The ladder tests thresholds from 49 downward and takes the first that
        // passes. So 50 or more names open category 49, 3 names open category 2, and 0 or 1 names
        // both fall to the final else and open category 0.
        if (smileyEmojisLoaded) {
            // This same message is logged whichever category the ladder then picks, so the log
            // line alone does not show the index; the list size at call time does.
            Logger.debug(logTag, "smiley_emojis_loaded:");
            // Every rung runs the same four steps in the same order: open category N with -3,
            // refresh the dots, set the dot count from slot N plus one, and keep slot N for the
            // final call. Using the same N in all four steps of a rung is what keeps a category
            // paired with its own slot.
            if (stickerNames.size() > 49)      { openCategory49(-3); updateDots(); updateDotIndicators(categoryPageCount49 + 1); page = categoryPageCount49; }
            else if (stickerNames.size() > 48) { openCategory48(-3); updateDots(); updateDotIndicators(categoryPageCount48 + 1); page = categoryPageCount48; }
            else if (stickerNames.size() > 47) { openCategory47(-3); updateDots(); updateDotIndicators(categoryPageCount47 + 1); page = categoryPageCount47; }
            else if (stickerNames.size() > 46) { openCategory46(-3); updateDots(); updateDotIndicators(categoryPageCount46 + 1); page = categoryPageCount46; }
            else if (stickerNames.size() > 45) { openCategory45(-3); updateDots(); updateDotIndicators(categoryPageCount45 + 1); page = categoryPageCount45; }
            else if (stickerNames.size() > 44) { openCategory44(-3); updateDots(); updateDotIndicators(categoryPageCount44 + 1); page = categoryPageCount44; }
            else if (stickerNames.size() > 43) { openCategory43(-3); updateDots(); updateDotIndicators(categoryPageCount43 + 1); page = categoryPageCount43; }
            else if (stickerNames.size() > 42) { openCategory42(-3); updateDots(); updateDotIndicators(categoryPageCount42 + 1); page = categoryPageCount42; }
            else if (stickerNames.size() > 41) { openCategory41(-3); updateDots(); updateDotIndicators(categoryPageCount41 + 1); page = categoryPageCount41; }
            else if (stickerNames.size() > 40) { openCategory40(-3); updateDots(); updateDotIndicators(categoryPageCount40 + 1); page = categoryPageCount40; }
            else if (stickerNames.size() > 39) { openCategory39(-3); updateDots(); updateDotIndicators(categoryPageCount39 + 1); page = categoryPageCount39; }
            else if (stickerNames.size() > 38) { openCategory38(-3); updateDots(); updateDotIndicators(categoryPageCount38 + 1); page = categoryPageCount38; }
            else if (stickerNames.size() > 37) { openCategory37(-3); updateDots(); updateDotIndicators(categoryPageCount37 + 1); page = categoryPageCount37; }
            else if (stickerNames.size() > 36) { openCategory36(-3); updateDots(); updateDotIndicators(categoryPageCount36 + 1); page = categoryPageCount36; }
            else if (stickerNames.size() > 35) { openCategory35(-3); updateDots(); updateDotIndicators(categoryPageCount35 + 1); page = categoryPageCount35; }
            else if (stickerNames.size() > 34) { openCategory34(-3); updateDots(); updateDotIndicators(categoryPageCount34 + 1); page = categoryPageCount34; }
            else if (stickerNames.size() > 33) { openCategory33(-3); updateDots(); updateDotIndicators(categoryPageCount33 + 1); page = categoryPageCount33; }
            else if (stickerNames.size() > 32) { openCategory32(-3); updateDots(); updateDotIndicators(categoryPageCount32 + 1); page = categoryPageCount32; }
            else if (stickerNames.size() > 31) { openCategory31(-3); updateDots(); updateDotIndicators(categoryPageCount31 + 1); page = categoryPageCount31; }
            else if (stickerNames.size() > 30) { openCategory30(-3); updateDots(); updateDotIndicators(categoryPageCount30 + 1); page = categoryPageCount30; }
            else if (stickerNames.size() > 29) { openCategory29(-3); updateDots(); updateDotIndicators(categoryPageCount29 + 1); page = categoryPageCount29; }
            else if (stickerNames.size() > 28) { openCategory28(-3); updateDots(); updateDotIndicators(categoryPageCount28 + 1); page = categoryPageCount28; }
            else if (stickerNames.size() > 27) { openCategory27(-3); updateDots(); updateDotIndicators(categoryPageCount27 + 1); page = categoryPageCount27; }
            else if (stickerNames.size() > 26) { openCategory26(-3); updateDots(); updateDotIndicators(categoryPageCount26 + 1); page = categoryPageCount26; }
            else if (stickerNames.size() > 25) { openCategory25(-3); updateDots(); updateDotIndicators(categoryPageCount25 + 1); page = categoryPageCount25; }
            else if (stickerNames.size() > 24) { openCategory24(-3); updateDots(); updateDotIndicators(categoryPageCount24 + 1); page = categoryPageCount24; }
            else if (stickerNames.size() > 23) { openCategory23(-3); updateDots(); updateDotIndicators(categoryPageCount23 + 1); page = categoryPageCount23; }
            else if (stickerNames.size() > 22) { openCategory22(-3); updateDots(); updateDotIndicators(categoryPageCount22 + 1); page = categoryPageCount22; }
            else if (stickerNames.size() > 21) { openCategory21(-3); updateDots(); updateDotIndicators(categoryPageCount21 + 1); page = categoryPageCount21; }
            else if (stickerNames.size() > 20) { openCategory20(-3); updateDots(); updateDotIndicators(categoryPageCount20 + 1); page = categoryPageCount20; }
            else if (stickerNames.size() > 19) { openCategory19(-3); updateDots(); updateDotIndicators(categoryPageCount19 + 1); page = categoryPageCount19; }
            else if (stickerNames.size() > 18) { openCategory18(-3); updateDots(); updateDotIndicators(categoryPageCount18 + 1); page = categoryPageCount18; }
            else if (stickerNames.size() > 17) { openCategory17(-3); updateDots(); updateDotIndicators(categoryPageCount17 + 1); page = categoryPageCount17; }
            else if (stickerNames.size() > 16) { openCategory16(-3); updateDots(); updateDotIndicators(categoryPageCount16 + 1); page = categoryPageCount16; }
            else if (stickerNames.size() > 15) { openCategory15(-3); updateDots(); updateDotIndicators(categoryPageCount15 + 1); page = categoryPageCount15; }
            else if (stickerNames.size() > 14) { openCategory14(-3); updateDots(); updateDotIndicators(categoryPageCount14 + 1); page = categoryPageCount14; }
            else if (stickerNames.size() > 13) { openCategory13(-3); updateDots(); updateDotIndicators(categoryPageCount13 + 1); page = categoryPageCount13; }
            else if (stickerNames.size() > 12) { openCategory12(-3); updateDots(); updateDotIndicators(categoryPageCount12 + 1); page = categoryPageCount12; }
            else if (stickerNames.size() > 11) { openCategory11(-3); updateDots(); updateDotIndicators(categoryPageCount11 + 1); page = categoryPageCount11; }
            else if (stickerNames.size() > 10) { openCategory10(-3); updateDots(); updateDotIndicators(categoryPageCount10 + 1); page = categoryPageCount10; }
            else if (stickerNames.size() > 9)  { openCategory9(-3);  updateDots(); updateDotIndicators(categoryPageCount9 + 1);  page = categoryPageCount9; }
            else if (stickerNames.size() > 8)  { openCategory8(-3);  updateDots(); updateDotIndicators(categoryPageCount8 + 1);  page = categoryPageCount8; }
            else if (stickerNames.size() > 7)  { openCategory7(-3);  updateDots(); updateDotIndicators(categoryPageCount7 + 1);  page = categoryPageCount7; }
            else if (stickerNames.size() > 6)  { openCategory6(-3);  updateDots(); updateDotIndicators(categoryPageCount6 + 1);  page = categoryPageCount6; }
            else if (stickerNames.size() > 5)  { openCategory5(-3);  updateDots(); updateDotIndicators(categoryPageCount5 + 1);  page = categoryPageCount5; }
            else if (stickerNames.size() > 4)  { openCategory4(-3);  updateDots(); updateDotIndicators(categoryPageCount4 + 1);  page = categoryPageCount4; }
            else if (stickerNames.size() > 3)  { openCategory3(-3);  updateDots(); updateDotIndicators(categoryPageCount3 + 1);  page = categoryPageCount3; }
            else if (stickerNames.size() > 2)  { openCategory2(-3);  updateDots(); updateDotIndicators(categoryPageCount2 + 1);  page = categoryPageCount2; }
            else if (stickerNames.size() > 1)  { openCategory1(-3);  updateDots(); updateDotIndicators(categoryPageCount1 + 1);  page = categoryPageCount1; }
            else                               { openCategory0(-3);  updateDots(); updateDotIndicators(categoryPageCount0 + 1);  page = categoryPageCount0; }
        } else if (!category0Loaded) {
            // Flag branch, reached when both smileyEmojisLoaded and category0Loaded are false.
            // Rungs test flags in ascending order. If category3Loaded and category10Loaded are
            // both set, category 3 opens and the later flag is ignored. The log text repeats
            // across rungs and does not identify the index. With no flag set, the final else calls
            // onNoCategoryLoaded and returns, so neither dot update runs.
            if (category1Loaded)                            { Logger.debug(logTag, "places_emojis_loaded:");  openCategory1(-3);  updateDots(); updateDotIndicators(categoryPageCount1 + 1);  page = categoryPageCount1; }
            else if (category2Loaded)                       { Logger.debug(logTag, "symbols_emojis_loaded:"); openCategory2(-3);  updateDots(); updateDotIndicators(categoryPageCount2 + 1);  page = categoryPageCount2; }
            else if (category3Loaded)                       { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory3(-3);  updateDots(); updateDotIndicators(categoryPageCount3 + 1);  page = categoryPageCount3; }
            else if (category4Loaded)                       { Logger.debug(logTag, "objects_emojis_loaded:"); openCategory4(-3);  updateDots(); updateDotIndicators(categoryPageCount4 + 1);  page = categoryPageCount4; }
            else if (category5Loaded)                       { Logger.debug(logTag, "places_emojis_loaded:");  openCategory5(-3);  updateDots(); updateDotIndicators(categoryPageCount5 + 1);  page = categoryPageCount5; }
            else if (category6Loaded)                       { Logger.debug(logTag, "symbols_emojis_loaded:"); openCategory6(-3);  updateDots(); updateDotIndicators(categoryPageCount6 + 1);  page = categoryPageCount6; }
            else if (category7Loaded)                       { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory7(-3);  updateDots(); updateDotIndicators(categoryPageCount7 + 1);  page = categoryPageCount7; }
            else if (category8Loaded)                       { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory8(-3);  updateDots(); updateDotIndicators(categoryPageCount8 + 1);  page = categoryPageCount8; }
            else if (category9Loaded)                       { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory9(-3);  updateDots(); updateDotIndicators(categoryPageCount9 + 1);  page = categoryPageCount9; }
            else if (category10Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory10(-3); updateDots(); updateDotIndicators(categoryPageCount10 + 1); page = categoryPageCount10; }
            else if (category11Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory11(-3); updateDots(); updateDotIndicators(categoryPageCount11 + 1); page = categoryPageCount11; }
            else if (category12Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory12(-3); updateDots(); updateDotIndicators(categoryPageCount12 + 1); page = categoryPageCount12; }
            else if (category13Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory13(-3); updateDots(); updateDotIndicators(categoryPageCount13 + 1); page = categoryPageCount13; }
            else if (category14Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory14(-3); updateDots(); updateDotIndicators(categoryPageCount14 + 1); page = categoryPageCount14; }
            else if (category15Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory15(-3); updateDots(); updateDotIndicators(categoryPageCount15 + 1); page = categoryPageCount15; }
            else if (category16Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory16(-3); updateDots(); updateDotIndicators(categoryPageCount16 + 1); page = categoryPageCount16; }
            else if (category16Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory17(-3); updateDots(); updateDotIndicators(categoryPageCount17 + 1); page = categoryPageCount17; }
            else if (category18Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory18(-3); updateDots(); updateDotIndicators(categoryPageCount18 + 1); page = categoryPageCount18; }
            else if (category19Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory19(-3); updateDots(); updateDotIndicators(categoryPageCount19 + 1); page = categoryPageCount19; }
            else if (category20Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory20(-3); updateDots(); updateDotIndicators(categoryPageCount20 + 1); page = categoryPageCount20; }
            else if (category21Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory21(-3); updateDots(); updateDotIndicators(categoryPageCount21 + 1); page = categoryPageCount21; }
            else if (category22Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory22(-3); updateDots(); updateDotIndicators(categoryPageCount22 + 1); page = categoryPageCount22; }
            else if (category23Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory23(-3); updateDots(); updateDotIndicators(categoryPageCount23 + 1); page = categoryPageCount23; }
            else if (category24Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory24(-3); updateDots(); updateDotIndicators(categoryPageCount24 + 1); page = categoryPageCount24; }
            else if (category25Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory25(-3); updateDots(); updateDotIndicators(categoryPageCount25 + 1); page = categoryPageCount25; }
            else if (category27Loaded || category27ExtraLoaded) { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory27(-3); updateDots(); updateDotIndicators(categoryPageCount27 + 1); page = categoryPageCount27; }
            else if (category28Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory28(-3); updateDots(); updateDotIndicators(categoryPageCount28 + 1); page = categoryPageCount28; }
            else if (category29Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory29(-3); updateDots(); updateDotIndicators(categoryPageCount29 + 1); page = categoryPageCount29; }
            else if (category30Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory30(-3); updateDots(); updateDotIndicators(categoryPageCount30 + 1); page = categoryPageCount30; }
            else if (category31Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory31(-3); updateDots(); updateDotIndicators(categoryPageCount31 + 1); page = categoryPageCount31; }
            else if (category32Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory32(-3); updateDots(); updateDotIndicators(categoryPageCount32 + 1); page = categoryPageCount32; }
            else if (category33Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory33(-3); updateDots(); updateDotIndicators(categoryPageCount33 + 1); page = categoryPageCount33; }
            else if (category34Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory34(-3); updateDots(); updateDotIndicators(categoryPageCount34 + 1); page = categoryPageCount34; }
            else if (category35Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory35(-3); updateDots(); updateDotIndicators(categoryPageCount35 + 1); page = categoryPageCount35; }
            else if (category36Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory36(-3); updateDots(); updateDotIndicators(categoryPageCount36 + 1); page = categoryPageCount36; }
            else if (category37Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory37(-3); updateDots(); updateDotIndicators(categoryPageCount37 + 1); page = categoryPageCount37; }
            else if (category38Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory38(-3); updateDots(); updateDotIndicators(categoryPageCount38 + 1); page = categoryPageCount38; }
            else if (category39Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory39(-3); updateDots(); updateDotIndicators(categoryPageCount39 + 1); page = categoryPageCount39; }
            else if (category40Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory40(-3); updateDots(); updateDotIndicators(categoryPageCount40 + 1); page = categoryPageCount40; }
            else if (category41Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory41(-3); updateDots(); updateDotIndicators(categoryPageCount41 + 1); page = categoryPageCount41; }
            else if (category42Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory42(-3); updateDots(); updateDotIndicators(categoryPageCount42 + 1); page = categoryPageCount42; }
            else if (category43Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory43(-3); updateDots(); updateDotIndicators(categoryPageCount43 + 1); page = categoryPageCount43; }
            else if (category44Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory44(-3); updateDots(); updateDotIndicators(categoryPageCount44 + 1); page = categoryPageCount44; }
            else if (category45Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory45(-3); updateDots(); updateDotIndicators(categoryPageCount45 + 1); page = categoryPageCount45; }
            else if (category46Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory46(-3); updateDots(); updateDotIndicators(categoryPageCount46 + 1); page = categoryPageCount46; }
            else if (category47Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory47(-3); updateDots(); updateDotIndicators(categoryPageCount47 + 1); page = categoryPageCount47; }
            else if (category48Loaded)                      { Logger.debug(logTag, "nature_emojis_loaded:");  openCategory48(-3); updateDots(); updateDotIndicators(categoryPageCount48 + 1); page = categoryPageCount48; }
            else                                            { onNoCategoryLoaded(); return; }
        } else {
            // Reached only when smileyEmojisLoaded is false and category0Loaded is true. This flag
            // wins over every numbered flag, so category 0 opens even if flags 1 through 48 are
            // also set.
            Logger.debug(logTag, "objects_emojis_loaded:");
            // The same four steps as every other rung, for slot 0. With an unassigned slot this
            // passes 1 to updateDotIndicators and leaves page at 0.
            openCategory0(-3); updateDots(); updateDotIndicators(categoryPageCount0 + 1); page = categoryPageCount0;
        }

        // Runs once after whichever rung fired, with the raw slot rather than slot plus one. For a
        // slot of 2, the rung passed 3 to updateDotIndicators and this call receives 2. It is
        // skipped only when no flag matched and the method returned early.
        updateDotIndicator(page);
    }

}
