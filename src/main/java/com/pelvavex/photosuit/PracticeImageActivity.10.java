/*
 * Advances an emoji picker by choosing one of fifty numbered category loaders and then refreshing
 * the page indicators from that category's position counter. The choice comes from activity
 * fields. While smileyEmojisLoaded is true, the size of directoryNames picks the loader, floored
 * at 1 and capped at 50. Otherwise the lowest-numbered true categorySelected flag picks it, and if
 * no flag is true applyGrayTint runs instead. Every chosen branch runs the same sequence: the
 * loader with -3, then updateDots, then updateStepIndicators with the matching categoryPosition
 * value plus one, then updateDotIndicators with that value as is. advanceEmojiPage only reads the
 * flags, counters and list, so whatever sets them must do so before it is called.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import dialog.DialogHelper;
import download.StickerDownloadTask;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

/**
 * Holds fifty position counters and forty-nine selection flags, numbered to match the loadCategory
 * methods, plus view, file and list fields. Of these, advanceEmojiPage uses only the counters, the
 * flags, smileyEmojisLoaded and directoryNames.
 */
public class PracticeImageActivity extends BaseAdActivity {
    /**
     * Per-category position counters, one for each of loadCategory1 through loadCategory50.
     * advanceEmojiPage reads the one matching the chosen loader, passing the value plus one to
     * updateStepIndicators and the raw value to updateDotIndicators. As int fields they start at
     * 0, so a category whose counter was never changed reports step 1 and dot 0.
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
    /**
     * categoryPosition50 has no matching selection flag, so advanceEmojiPage reads it only in the
     * smiley branch, when directoryNames holds 50 or more entries.
     */
    private int categoryPosition50;
    private ImageView emojiImage;
    HorizontalScrollView emojiScrollView;
    String activePath;
    private File emojiFile;
    StickerDownloadTask downloadTask;
    private TextView captionText;
    private View rootView;
    private FrameLayout emojisContainer;
    private AVLoadingIndicatorView loadingIndicator;
    private int currentSlot = 0;
    private DialogHelper emojiCatalog = new DialogHelper();
    /**
     * These lists are created along with the activity, so they start empty rather than null until
     * something reassigns them.
     */
    private ArrayList<String> emojiNames = new ArrayList<>();
    int categoryIndex = 0;
    private String emojiFolder = "practice/";
    private int currentPage = 0;
    private ArrayList<File> cachedFiles = new ArrayList<>();
    private ArrayList<String> emojiPaths = new ArrayList<>();
    private int pageSize = 9;
    private int pageIndex = 0;
    private int currentPage2 = 0;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String categoryName = "love";

    /**
     * Takes precedence over every categorySelected flag: while it is true, advanceEmojiPage
     * ignores the flags entirely and picks the loader from directoryNames.size() alone.
     */
    private boolean smileyEmojisLoaded = false;
    /**
     * Selection flags, tested in ascending order and only when smileyEmojisLoaded is false; the
     * first true one wins. For example, if flags 3 and 7 are both true, loadCategory3 runs and
     * category 7 is not loaded on that call. All start false, and while every one stays false
     * advanceEmojiPage falls through to applyGrayTint.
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
     * Starts as a zero-length array rather than null, so its length reads 0 before anything fills
     * it.
     */
    private String[] categoryResults = new String[0];
    /**
     * Only its size matters to advanceEmojiPage. In the smiley branch, a size n from 2 to 49
     * selects loadCategory n, 50 or more selects loadCategory50, and 0 or 1 selects loadCategory1.
     * It starts as an empty list, so until entries are added the smiley branch picks
     * loadCategory1.
     */
    ArrayList<String> directoryNames = new ArrayList<>();

    /**
     * A call does exactly one of two things. It either runs one loader followed by three indicator
     * updates, or it calls applyGrayTint alone. Which one happens depends only on
     * smileyEmojisLoaded, the size of directoryNames and the forty-nine selection flags, read at
     * the moment of the call.
     */
    public void advanceEmojiPage() {
        // With the smiley set loaded, the number of loaded folders picks the category
        if (smileyEmojisLoaded) {
            // The log entry is written before any loader runs, so it appears even if the chosen
            // loader throws.
            Logger.log(tag, "smiley_emojis_loaded:");
            // Thresholds are tested from the largest down, so the first test that passes gives the
            // exact count. For example, a size of 12 fails every test from >49 down to >12, passes
            // >11, and selects loadCategory12.
            if (directoryNames.size() > 49) {
                // Any size of 50 or more lands here, so entries beyond the fiftieth never change
                // the choice. Every branch passes the same -3, so the branches differ only in
                // which loader and which counter they use.
                loadCategory50(-3);
                // updateDots takes no argument, so it runs the same way whichever loader was
                // chosen. In every branch it sits between the loader and the two counter-based
                // updates.
                updateDots();
                // The counter is read after the loader returns, so any change the loader makes to
                // categoryPosition50 is seen by both indicator calls. For example, a value of 4
                // gives step 5 and dot 4.
                updateStepIndicators(categoryPosition50 + 1);
                updateDotIndicators(categoryPosition50);
            } else if (directoryNames.size() > 48) {
                // Reached only when the size is exactly 49, because any count of 50 or more took
                // the branch above.
                loadCategory49(-3);
                updateDots();
                updateStepIndicators(categoryPosition49 + 1);
                updateDotIndicators(categoryPosition49);
            } else if (directoryNames.size() > 47) {
                loadCategory48(-3);
                updateDots();
                updateStepIndicators(categoryPosition48 + 1);
                updateDotIndicators(categoryPosition48);
            } else if (directoryNames.size() > 46) {
                loadCategory47(-3);
                updateDots();
                updateStepIndicators(categoryPosition47 + 1);
                updateDotIndicators(categoryPosition47);
            } else if (directoryNames.size() > 45) {
                loadCategory46(-3);
                updateDots();
                updateStepIndicators(categoryPosition46 + 1);
                updateDotIndicators(categoryPosition46);
            } else if (directoryNames.size() > 44) {
                loadCategory45(-3);
                updateDots();
                updateStepIndicators(categoryPosition45 + 1);
                updateDotIndicators(categoryPosition45);
            } else if (directoryNames.size() > 43) {
                loadCategory44(-3);
                updateDots();
                updateStepIndicators(categoryPosition44 + 1);
                updateDotIndicators(categoryPosition44);
            } else if (directoryNames.size() > 42) {
                loadCategory43(-3);
                updateDots();
                updateStepIndicators(categoryPosition43 + 1);
                updateDotIndicators(categoryPosition43);
            } else if (directoryNames.size() > 41) {
                loadCategory42(-3);
                updateDots();
                updateStepIndicators(categoryPosition42 + 1);
                updateDotIndicators(categoryPosition42);
            } else if (directoryNames.size() > 40) {
                loadCategory41(-3);
                updateDots();
                updateStepIndicators(categoryPosition41 + 1);
                updateDotIndicators(categoryPosition41);
            } else if (directoryNames.size() > 39) {
                // Reached only when the size is exactly 40: 41 or more passes an earlier test, and
                // 39 or fewer fails this one.
                loadCategory40(-3);
                updateDots();
                updateStepIndicators(categoryPosition40 + 1);
                updateDotIndicators(categoryPosition40);
            } else if (directoryNames.size() > 38) {
                loadCategory39(-3);
                updateDots();
                updateStepIndicators(categoryPosition39 + 1);
                updateDotIndicators(categoryPosition39);
            } else if (directoryNames.size() > 37) {
                loadCategory38(-3);
                updateDots();
                updateStepIndicators(categoryPosition38 + 1);
                updateDotIndicators(categoryPosition38);
            } else if (directoryNames.size() > 36) {
                loadCategory37(-3);
                updateDots();
                updateStepIndicators(categoryPosition37 + 1);
                updateDotIndicators(categoryPosition37);
            } else if (directoryNames.size() > 35) {
                loadCategory36(-3);
                updateDots();
                updateStepIndicators(categoryPosition36 + 1);
                updateDotIndicators(categoryPosition36);
            } else if (directoryNames.size() > 34) {
                loadCategory35(-3);
                updateDots();
                updateStepIndicators(categoryPosition35 + 1);
                updateDotIndicators(categoryPosition35);
            } else if (directoryNames.size() > 33) {
                loadCategory34(-3);
                updateDots();
                updateStepIndicators(categoryPosition34 + 1);
                updateDotIndicators(categoryPosition34);
            } else if (directoryNames.size() > 32) {
                loadCategory33(-3);
                updateDots();
                updateStepIndicators(categoryPosition33 + 1);
                updateDotIndicators(categoryPosition33);
            } else if (directoryNames.size() > 31) {
                loadCategory32(-3);
                updateDots();
                updateStepIndicators(categoryPosition32 + 1);
                updateDotIndicators(categoryPosition32);
            } else if (directoryNames.size() > 30) {
                // Size exactly 31 lands here; the same pairing of size and loader number holds for
                // every branch from 2 to 49.
                loadCategory31(-3);
                updateDots();
                updateStepIndicators(categoryPosition31 + 1);
                updateDotIndicators(categoryPosition31);
            } else if (directoryNames.size() > 29) {
                loadCategory30(-3);
                updateDots();
                updateStepIndicators(categoryPosition30 + 1);
                updateDotIndicators(categoryPosition30);
            } else if (directoryNames.size() > 28) {
                loadCategory29(-3);
                updateDots();
                updateStepIndicators(categoryPosition29 + 1);
                updateDotIndicators(categoryPosition29);
            } else if (directoryNames.size() > 27) {
                loadCategory28(-3);
                updateDots();
                updateStepIndicators(categoryPosition28 + 1);
                updateDotIndicators(categoryPosition28);
            } else if (directoryNames.size() > 26) {
                loadCategory27(-3);
                updateDots();
                updateStepIndicators(categoryPosition27 + 1);
                updateDotIndicators(categoryPosition27);
            } else if (directoryNames.size() > 25) {
                loadCategory26(-3);
                updateDots();
                updateStepIndicators(categoryPosition26 + 1);
                updateDotIndicators(categoryPosition26);
            } else if (directoryNames.size() > 24) {
                // Size exactly 25; this branch's step indicator gets categoryPosition25 + 1, so a
                // counter of 0 shows step 1.
                loadCategory25(-3);
                updateDots();
                updateStepIndicators(categoryPosition25 + 1);
                updateDotIndicators(categoryPosition25);
            } else if (directoryNames.size() > 23) {
                loadCategory24(-3);
                updateDots();
                updateStepIndicators(categoryPosition24 + 1);
                updateDotIndicators(categoryPosition24);
            } else if (directoryNames.size() > 22) {
                loadCategory23(-3);
                updateDots();
                updateStepIndicators(categoryPosition23 + 1);
                updateDotIndicators(categoryPosition23);
            } else if (directoryNames.size() > 21) {
                loadCategory22(-3);
                updateDots();
                updateStepIndicators(categoryPosition22 + 1);
                updateDotIndicators(categoryPosition22);
            } else if (directoryNames.size() > 20) {
                loadCategory21(-3);
                updateDots();
                updateStepIndicators(categoryPosition21 + 1);
                updateDotIndicators(categoryPosition21);
            } else if (directoryNames.size() > 19) {
                loadCategory20(-3);
                updateDots();
                updateStepIndicators(categoryPosition20 + 1);
                updateDotIndicators(categoryPosition20);
            } else if (directoryNames.size() > 18) {
                loadCategory19(-3);
                updateDots();
                updateStepIndicators(categoryPosition19 + 1);
                updateDotIndicators(categoryPosition19);
            } else if (directoryNames.size() > 17) {
                loadCategory18(-3);
                updateDots();
                updateStepIndicators(categoryPosition18 + 1);
                updateDotIndicators(categoryPosition18);
            } else if (directoryNames.size() > 16) {
                loadCategory17(-3);
                updateDots();
                updateStepIndicators(categoryPosition17 + 1);
                updateDotIndicators(categoryPosition17);
            } else if (directoryNames.size() > 15) {
                // Size exactly 16.
                loadCategory16(-3);
                updateDots();
                updateStepIndicators(categoryPosition16 + 1);
                updateDotIndicators(categoryPosition16);
            } else if (directoryNames.size() > 14) {
                loadCategory15(-3);
                updateDots();
                updateStepIndicators(categoryPosition15 + 1);
                updateDotIndicators(categoryPosition15);
            } else if (directoryNames.size() > 13) {
                loadCategory14(-3);
                updateDots();
                updateStepIndicators(categoryPosition14 + 1);
                updateDotIndicators(categoryPosition14);
            } else if (directoryNames.size() > 12) {
                loadCategory13(-3);
                updateDots();
                updateStepIndicators(categoryPosition13 + 1);
                updateDotIndicators(categoryPosition13);
            } else if (directoryNames.size() > 11) {
                loadCategory12(-3);
                updateDots();
                updateStepIndicators(categoryPosition12 + 1);
                updateDotIndicators(categoryPosition12);
            } else if (directoryNames.size() > 10) {
                loadCategory11(-3);
                updateDots();
                updateStepIndicators(categoryPosition11 + 1);
                updateDotIndicators(categoryPosition11);
            } else if (directoryNames.size() > 9) {
                // Size exactly 10, the first branch in descending order whose threshold has a
                // single digit.
                loadCategory10(-3);
                updateDots();
                updateStepIndicators(categoryPosition10 + 1);
                updateDotIndicators(categoryPosition10);
            } else if (directoryNames.size() > 8) {
                loadCategory9(-3);
                updateDots();
                updateStepIndicators(categoryPosition9 + 1);
                updateDotIndicators(categoryPosition9);
            } else if (directoryNames.size() > 7) {
                loadCategory8(-3);
                updateDots();
                updateStepIndicators(categoryPosition8 + 1);
                updateDotIndicators(categoryPosition8);
            } else if (directoryNames.size() > 6) {
                loadCategory7(-3);
                updateDots();
                updateStepIndicators(categoryPosition7 + 1);
                updateDotIndicators(categoryPosition7);
            } else if (directoryNames.size() > 5) {
                // Size exactly 6.
                loadCategory6(-3);
                updateDots();
                updateStepIndicators(categoryPosition6 + 1);
                updateDotIndicators(categoryPosition6);
            } else if (directoryNames.size() > 4) {
                loadCategory5(-3);
                updateDots();
                updateStepIndicators(categoryPosition5 + 1);
                updateDotIndicators(categoryPosition5);
            } else if (directoryNames.size() > 3) {
                loadCategory4(-3);
                updateDots();
                updateStepIndicators(categoryPosition4 + 1);
                updateDotIndicators(categoryPosition4);
            } else if (directoryNames.size() > 2) {
                loadCategory3(-3);
                updateDots();
                updateStepIndicators(categoryPosition3 + 1);
                updateDotIndicators(categoryPosition3);
            } else if (directoryNames.size() > 1) {
                // Size exactly 2, the smallest count that gets its own numbered branch.
                loadCategory2(-3);
                updateDots();
                updateStepIndicators(categoryPosition2 + 1);
                updateDotIndicators(categoryPosition2);
            } else {
                // A size of 1 and an empty list both fail the >1 test, so both land here. An empty
                // directoryNames therefore still loads category 1 and updates the indicators
                // instead of skipping them.
                loadCategory1(-3);
                updateDots();
                updateStepIndicators(categoryPosition1 + 1);
                updateDotIndicators(categoryPosition1);
            }
        } else if (categorySelected1) {
            // Reached only when smileyEmojisLoaded is false. From here the flags are tested from 1
            // upward, the reverse of the descending size tests in the smiley branch.
            Logger.log(tag, "objects_emojis_loaded:");
            // The same four calls with the same counter as the smiley branch's final case, so a
            // size-0 or size-1 list in smiley mode and a lone categorySelected1 flag produce
            // identical loader and indicator calls.
            loadCategory1(-3);
            updateDots();
            updateStepIndicators(categoryPosition1 + 1);
            updateDotIndicators(categoryPosition1);
        } else if (categorySelected2) {
            Logger.log(tag, "places_emojis_loaded:");
            loadCategory2(-3);
            updateDots();
            updateStepIndicators(categoryPosition2 + 1);
            updateDotIndicators(categoryPosition2);
        } else if (categorySelected3) {
            Logger.log(tag, "symbols_emojis_loaded:");
            // Runs only when flags 1 and 2 are both false. For example, with flags 3 and 4 both
            // true this branch wins, and loadCategory4 is not called on this pass.
            loadCategory3(-3);
            updateDots();
            updateStepIndicators(categoryPosition3 + 1);
            updateDotIndicators(categoryPosition3);
        } else if (categorySelected4) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory4(-3);
            updateDots();
            updateStepIndicators(categoryPosition4 + 1);
            updateDotIndicators(categoryPosition4);
        } else if (categorySelected5) {
            Logger.log(tag, "objects_emojis_loaded:");
            loadCategory5(-3);
            updateDots();
            updateStepIndicators(categoryPosition5 + 1);
            updateDotIndicators(categoryPosition5);
        } else if (categorySelected6) {
            Logger.log(tag, "places_emojis_loaded:");
            loadCategory6(-3);
            updateDots();
            updateStepIndicators(categoryPosition6 + 1);
            updateDotIndicators(categoryPosition6);
        } else if (categorySelected7) {
            Logger.log(tag, "symbols_emojis_loaded:");
            loadCategory7(-3);
            updateDots();
            updateStepIndicators(categoryPosition7 + 1);
            updateDotIndicators(categoryPosition7);
        } else if (categorySelected8) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory8(-3);
            updateDots();
            updateStepIndicators(categoryPosition8 + 1);
            updateDotIndicators(categoryPosition8);
        } else if (categorySelected9) {
            Logger.log(tag, "nature_emojis_loaded:");
            // From here on each branch follows the same pattern: the flag number, the loader
            // number and the counter number all match.
            loadCategory9(-3);
            updateDots();
            updateStepIndicators(categoryPosition9 + 1);
            updateDotIndicators(categoryPosition9);
        } else if (categorySelected10) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory10(-3);
            updateDots();
            updateStepIndicators(categoryPosition10 + 1);
            updateDotIndicators(categoryPosition10);
        } else if (categorySelected11) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory11(-3);
            updateDots();
            updateStepIndicators(categoryPosition11 + 1);
            updateDotIndicators(categoryPosition11);
        } else if (categorySelected12) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory12(-3);
            updateDots();
            updateStepIndicators(categoryPosition12 + 1);
            updateDotIndicators(categoryPosition12);
        } else if (categorySelected13) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory13(-3);
            updateDots();
            updateStepIndicators(categoryPosition13 + 1);
            updateDotIndicators(categoryPosition13);
        } else if (categorySelected14) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory14(-3);
            updateDots();
            updateStepIndicators(categoryPosition14 + 1);
            updateDotIndicators(categoryPosition14);
        } else if (categorySelected15) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory15(-3);
            updateDots();
            updateStepIndicators(categoryPosition15 + 1);
            updateDotIndicators(categoryPosition15);
        } else if (categorySelected16) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory16(-3);
            updateDots();
            updateStepIndicators(categoryPosition16 + 1);
            updateDotIndicators(categoryPosition16);
        } else if (categorySelected17) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory17(-3);
            updateDots();
            updateStepIndicators(categoryPosition17 + 1);
            updateDotIndicators(categoryPosition17);
        } else if (categorySelected18) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory18(-3);
            updateDots();
            updateStepIndicators(categoryPosition18 + 1);
            updateDotIndicators(categoryPosition18);
        } else if (categorySelected19) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory19(-3);
            updateDots();
            updateStepIndicators(categoryPosition19 + 1);
            updateDotIndicators(categoryPosition19);
        } else if (categorySelected20) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory20(-3);
            updateDots();
            updateStepIndicators(categoryPosition20 + 1);
            updateDotIndicators(categoryPosition20);
        } else if (categorySelected21) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory21(-3);
            updateDots();
            updateStepIndicators(categoryPosition21 + 1);
            updateDotIndicators(categoryPosition21);
        } else if (categorySelected22) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory22(-3);
            updateDots();
            updateStepIndicators(categoryPosition22 + 1);
            updateDotIndicators(categoryPosition22);
        } else if (categorySelected23) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory23(-3);
            updateDots();
            updateStepIndicators(categoryPosition23 + 1);
            updateDotIndicators(categoryPosition23);
        } else if (categorySelected24) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory24(-3);
            updateDots();
            updateStepIndicators(categoryPosition24 + 1);
            updateDotIndicators(categoryPosition24);
        } else if (categorySelected25) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory25(-3);
            updateDots();
            updateStepIndicators(categoryPosition25 + 1);
            updateDotIndicators(categoryPosition25);
        } else if (categorySelected26) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory26(-3);
            updateDots();
            updateStepIndicators(categoryPosition26 + 1);
            updateDotIndicators(categoryPosition26);
        } else if (categorySelected27) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory27(-3);
            updateDots();
            updateStepIndicators(categoryPosition27 + 1);
            updateDotIndicators(categoryPosition27);
        } else if (categorySelected28) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory28(-3);
            updateDots();
            updateStepIndicators(categoryPosition28 + 1);
            updateDotIndicators(categoryPosition28);
        } else if (categorySelected29) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory29(-3);
            updateDots();
            updateStepIndicators(categoryPosition29 + 1);
            updateDotIndicators(categoryPosition29);
        } else if (categorySelected30) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory30(-3);
            updateDots();
            updateStepIndicators(categoryPosition30 + 1);
            updateDotIndicators(categoryPosition30);
        } else if (categorySelected31) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory31(-3);
            updateDots();
            updateStepIndicators(categoryPosition31 + 1);
            updateDotIndicators(categoryPosition31);
        } else if (categorySelected32) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory32(-3);
            updateDots();
            updateStepIndicators(categoryPosition32 + 1);
            updateDotIndicators(categoryPosition32);
        } else if (categorySelected33) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory33(-3);
            updateDots();
            updateStepIndicators(categoryPosition33 + 1);
            updateDotIndicators(categoryPosition33);
        } else if (categorySelected34) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory34(-3);
            updateDots();
            updateStepIndicators(categoryPosition34 + 1);
            updateDotIndicators(categoryPosition34);
        } else if (categorySelected35) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory35(-3);
            updateDots();
            updateStepIndicators(categoryPosition35 + 1);
            updateDotIndicators(categoryPosition35);
        } else if (categorySelected36) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory36(-3);
            updateDots();
            updateStepIndicators(categoryPosition36 + 1);
            updateDotIndicators(categoryPosition36);
        } else if (categorySelected37) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory37(-3);
            updateDots();
            updateStepIndicators(categoryPosition37 + 1);
            updateDotIndicators(categoryPosition37);
        } else if (categorySelected38) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory38(-3);
            updateDots();
            updateStepIndicators(categoryPosition38 + 1);
            updateDotIndicators(categoryPosition38);
        } else if (categorySelected39) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory39(-3);
            updateDots();
            updateStepIndicators(categoryPosition39 + 1);
            updateDotIndicators(categoryPosition39);
        } else if (categorySelected40) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory40(-3);
            updateDots();
            updateStepIndicators(categoryPosition40 + 1);
            updateDotIndicators(categoryPosition40);
        } else if (categorySelected41) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory41(-3);
            updateDots();
            updateStepIndicators(categoryPosition41 + 1);
            updateDotIndicators(categoryPosition41);
        } else if (categorySelected42) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory42(-3);
            updateDots();
            updateStepIndicators(categoryPosition42 + 1);
            updateDotIndicators(categoryPosition42);
        } else if (categorySelected43) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory43(-3);
            updateDots();
            updateStepIndicators(categoryPosition43 + 1);
            updateDotIndicators(categoryPosition43);
        } else if (categorySelected44) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory44(-3);
            updateDots();
            updateStepIndicators(categoryPosition44 + 1);
            updateDotIndicators(categoryPosition44);
        } else if (categorySelected45) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory45(-3);
            updateDots();
            updateStepIndicators(categoryPosition45 + 1);
            updateDotIndicators(categoryPosition45);
        } else if (categorySelected46) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory46(-3);
            updateDots();
            updateStepIndicators(categoryPosition46 + 1);
            updateDotIndicators(categoryPosition46);
        } else if (categorySelected47) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory47(-3);
            updateDots();
            updateStepIndicators(categoryPosition47 + 1);
            updateDotIndicators(categoryPosition47);
        } else if (categorySelected48) {
            Logger.log(tag, "nature_emojis_loaded:");
            loadCategory48(-3);
            updateDots();
            updateStepIndicators(categoryPosition48 + 1);
            updateDotIndicators(categoryPosition48);
        } else if (categorySelected49) {
            Logger.log(tag, "nature_emojis_loaded:");
            // Last flag tested. Control reaches the else below only if flags 1 through 49 are all
            // false.
            loadCategory49(-3);
            updateDots();
            updateStepIndicators(categoryPosition49 + 1);
            updateDotIndicators(categoryPosition49);
        } else {
            // Runs only when smileyEmojisLoaded and all forty-nine flags are false. None of the
            // loaders, nor updateDots, updateStepIndicators or updateDotIndicators, is called in
            // this case.
            applyGrayTint();
        }
    }
}
