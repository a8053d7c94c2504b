/*
 * Keeps the state of a sticker-category screen and decides which category to open next. A long run
 * of boolean flags records which category was loaded. loadNextEmojiSet tests those flags in a
 * fixed order and acts on the first true one. If stickerNames has more entries than that flag's
 * position, it opens the category through that flag's own opener with -2; otherwise it falls back
 * to openCategory0(-2). In both cases it calls updateDots and then passes the chosen category's
 * page count plus one to updateDotIndicators. When no flag is true it calls loadRemainingStickers
 * instead, and nine loading indicators are shown or hidden through one setter each.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import dialogs.DialogHelper;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

public class BoysStickerActivity extends BaseAdActivity {

    /**
     * Package-private, unlike the other fields. loadNextEmojiSet compares its size with the
     * position of the chosen flag. With n names, only flags at positions below n open their own
     * category. For example, with 10 names, positions 1 to 9 open their own categories, and
     * positions 10 and above fall back to category 0.
     */
    ArrayList<String> stickerNames = new ArrayList<>();

    private int currentIndex = 0;

    /**
     * Created together with the activity instance, so this field is non-null from construction on,
     * before any lifecycle callback runs.
     */
    private DialogHelper connectionDialog = new DialogHelper();
    /**
     * stickerPaths and stickerPaths2 start empty. loadNextEmojiSet reads neither of them, and only
     * stickerNames decides which category opens.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();
    private ImageView categoryIcon1;
    private int selectedIndex = 0;
    private int currentPage = 0;
    private int itemCount = 0;
    /**
     * Starts as the string "love" and keeps that value until some other code assigns it.
     */
    private String defaultCategory = "love";

    /* ================= LOADERS ================= */

    private AVLoadingIndicatorView firstLoader;
    /**
     * secondLoader and the loaders after it, like firstLoader, get no value at declaration. Each
     * one must be bound to a view before its setter is called, or that setter throws a
     * NullPointerException.
     */
    private AVLoadingIndicatorView secondLoader;
    private AVLoadingIndicatorView thirdLoader;
    private AVLoadingIndicatorView fourthLoader;
    private AVLoadingIndicatorView fifthLoader;
    private AVLoadingIndicatorView sixthLoader;
    private AVLoadingIndicatorView seventhLoader;
    private AVLoadingIndicatorView eighthLoader;
    private AVLoadingIndicatorView ninthLoader;

    /* ================= FLAGS ================= */

    private boolean placesEmojisLoaded = false;
    /**
     * allEmojisLoaded and the flags after it, together with placesEmojisLoaded above, are tested
     * in declaration order by loadNextEmojiSet. A flag's place in that order is its position:
     * placesEmojisLoaded is 1, allEmojisLoaded is 2, and so on up to bridgeLoaded at 48 and
     * allLoaded at 49. stickerNames must hold more entries than that number for the flag to open
     * its own category.
     */
    private boolean allEmojisLoaded = false;
    private boolean objectsEmojisLoaded = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean category6Loaded = false;
    private boolean category7Loaded = false;
    private boolean activityLoaded = false;
    private boolean category9Loaded = false;
    private boolean animalLoaded = false;
    private boolean category11Loaded = false;
    private boolean category12Loaded = false;
    private boolean category13Loaded = false;
    private boolean category14Loaded = false;
    private boolean faceLoaded = false;
    private boolean bodyLoaded = false;
    private boolean clothingLoaded = false;
    private boolean accessoryLoaded = false;
    private boolean category19Loaded = false;
    private boolean category20Loaded = false;
    private boolean category21Loaded = false;
    private boolean category22Loaded = false;
    private boolean category23Loaded = false;
    private boolean category24Loaded = false;
    private boolean artLoaded = false;
    private boolean category26Loaded = false;
    private boolean category27Loaded = false;
    private boolean category28Loaded = false;
    private boolean category29Loaded = false;
    private boolean beachLoaded = false;
    private boolean cityLoaded = false;
    private boolean category32Loaded = false;
    private boolean category33Loaded = false;
    private boolean category34Loaded = false;
    private boolean category35Loaded = false;
    private boolean desertLoaded = false;
    private boolean category37Loaded = false;
    private boolean category38Loaded = false;
    private boolean category39Loaded = false;
    private boolean category40Loaded = false;
    private boolean category41Loaded = false;
    private boolean cloudLoaded = false;
    private boolean category43Loaded = false;
    private boolean category44Loaded = false;
    private boolean category45Loaded = false;
    private boolean category46Loaded = false;
    private boolean caveLoaded = false;
    private boolean bridgeLoaded = false;
    /**
     * Position 49 and the last flag tested. It matters only when all 48 earlier flags are false,
     * because the first true flag stops the chain.
     */
    private boolean allLoaded = false;

    /**
     * stickerFiles and stickerFolder are not read by loadNextEmojiSet; stickerFolder stays null
     * until something assigns it.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private File stickerFolder;
    private String stickerPath;
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Holds the literal "boys_sticker/" with a trailing slash, as a String, while stickerFolder
     * above is a File.
     */
    private String stickerFolder2 = "boys_sticker/";
    private ArrayList<String> stickerPaths2 = new ArrayList<>();
    /**
     * categoryPageCount0 is the fallback page count. Every branch that cannot open its own
     * category reads it, and so do both arms of the allLoaded branch. Its value plus one is what
     * updateDotIndicators receives in those cases.
     */
    private int categoryPageCount0;
    /**
     * categoryPageCount1 through categoryPageCount48 line up with flag positions 1 to 48.
     * loadNextEmojiSet reads the one whose number matches the chosen flag, except at the five
     * positions that read a slot field instead.
     */
    private int categoryPageCount1;
    private int categoryPageCount2;
    private int categoryPageCount3;
    private int categoryPageCount4;
    private int categoryPageCount5;
    private int categoryPageCount6;
    private int categoryPageCount7;
    /**
     * activitySlot takes position 8 in this numbered run and is read when activityLoaded is the
     * chosen flag. In the same way, animalSlot fills position 10, bodySlot 16, accessorySlot 18
     * and artSlot 25.
     */
    private int activitySlot;
    private int categoryPageCount9;
    private int animalSlot;
    private int categoryPageCount11;
    private int categoryPageCount12;
    private int categoryPageCount13;
    private int categoryPageCount14;
    private int categoryPageCount15;
    private int bodySlot;
    private int categoryPageCount17;
    private int accessorySlot;
    private int categoryPageCount19;
    private int categoryPageCount20;
    private int categoryPageCount21;
    private int categoryPageCount22;
    private int categoryPageCount23;
    private int categoryPageCount24;
    private int artSlot;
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
    private int categoryPageCount49;

    /**
     * Maps true to View.VISIBLE and false to View.GONE. A hidden loader therefore also gives up
     * its layout space, which View.INVISIBLE would keep. firstLoader must already refer to a view.
     */
    public void setFirstLoaderVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * Same mapping as setFirstLoaderVisible, applied to secondLoader. Each setter below follows
     * this pattern for exactly one loader, and none of them touches another loader or any flag.
     */
    public void setSecondLoaderVisible(boolean visible) {
        secondLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setThirdLoaderVisible(boolean visible) {
        thirdLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setFourthLoaderVisible(boolean visible) {
        fourthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setFifthLoaderVisible(boolean visible) {
        fifthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setSixthLoaderVisible(boolean visible) {
        sixthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setSeventhLoaderVisible(boolean visible) {
        seventhLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    public void setEighthLoaderVisible(boolean visible) {
        eighthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    /**
     * Last of the nine setters. Showing several loaders takes one call per loader, since no setter
     * changes more than one view.
     */
    public void setNinthLoaderVisible(boolean visible) {
        ninthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Opens the selected category, or category 0 when the name list is too short for it
    public void loadNextEmojiSet() {
        // Every branch that falls through to updateDotIndicators assigns this. The final else
        // returns before reaching that call, so no path reads it unset.
        int pageIndex;

        /* ================= EMOJIS ================= */

        if (placesEmojisLoaded) {
            // Because the chain is if and else-if, a true placesEmojisLoaded here hides every
            // later flag, whatever their values. With several flags true, only the earliest one in
            // declaration order is acted on.
            Logger.log(logTag, "places_emojis_loaded:");
            // Example: if stickerNames holds one name, 1 > 1 is false, so category 0 opens instead
            // of the category for position 1. With two names, selectModeOne runs.
            if (stickerNames.size() > 1) {
                // The opener for position 1 is selectModeOne. Every opener in this method gets the
                // same argument, -2, and updateDots is always called right after the opener and
                // before the page count is chosen.
                selectModeOne(-2);
                updateDots();
                pageIndex = categoryPageCount1;
            } else {
                // The fallback is the same in every branch: openCategory0(-2), then updateDots,
                // then categoryPageCount0. A short list therefore always lands on category 0
                // rather than failing.
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (allEmojisLoaded) {
            // Position 2 opens through enterStep04 and position 3 through enterStep15. The
            // step-numbered openers do not follow the position numbers, so the mapping has to be
            // read branch by branch.
            Logger.log(logTag, "smiley_emojis_loaded:");
            if (stickerNames.size() > 2) {
                enterStep04(-2);
                updateDots();
                pageIndex = categoryPageCount2;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (objectsEmojisLoaded) {
            Logger.log(logTag, "objects_emojis_loaded:");
            if (stickerNames.size() > 3) {
                enterStep15(-2);
                updateDots();
                pageIndex = categoryPageCount3;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (symbolsLoaded) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            // Example: symbolsLoaded is the first true flag and stickerNames has 3 names. Then 3 >
            // 4 is false, so category 0 opens and pageIndex becomes categoryPageCount0. With 5
            // names, openCategory4 runs and pageIndex becomes categoryPageCount4.
            if (stickerNames.size() > 4) {
                openCategory4(-2);
                updateDots();
                pageIndex = categoryPageCount4;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (natureLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 5) {
                openCategory5(-2);
                updateDots();
                pageIndex = categoryPageCount5;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category6Loaded) {
            // Positions 6 through 28 all log the same message text. The log alone therefore does
            // not show which of those flags was chosen; only the opener that runs differs.
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 6) {
                openCategory6(-2);
                updateDots();
                pageIndex = categoryPageCount6;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category7Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 7) {
                openCategory7(-2);
                updateDots();
                pageIndex = categoryPageCount7;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (activityLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 8) {
                // Position 8 opens through selectModeTwo and reads activitySlot rather than a
                // numbered page count field.
                selectModeTwo(-2);
                updateDots();
                pageIndex = activitySlot;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category9Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 9) {
                selectModeThree(-2);
                updateDots();
                pageIndex = categoryPageCount9;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (animalLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 10) {
                // Position 10 opens through selectModeFour and reads animalSlot for its page
                // count.
                selectModeFour(-2);
                updateDots();
                pageIndex = animalSlot;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category11Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 11) {
                selectModeFive(-2);
                updateDots();
                pageIndex = categoryPageCount11;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category12Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 12) {
                selectModeSix(-2);
                updateDots();
                pageIndex = categoryPageCount12;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category13Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 13) {
                selectModeSeven(-2);
                updateDots();
                pageIndex = categoryPageCount13;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category14Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 14) {
                openCategory14(-2);
                updateDots();
                pageIndex = categoryPageCount14;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (faceLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 15) {
                // At position 15 the opener is resetStickerFlags, called with the same -2 as the
                // other openers, and the page count comes from categoryPageCount15.
                resetStickerFlags(-2);
                updateDots();
                pageIndex = categoryPageCount15;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (bodyLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 16) {
                openCategory16(-2);
                updateDots();
                // Position 16 reads bodySlot for its page count.
                pageIndex = bodySlot;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (clothingLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 17) {
                openCategory17(-2);
                updateDots();
                pageIndex = categoryPageCount17;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (accessoryLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 18) {
                openCategory18(-2);
                updateDots();
                // Position 18 reads accessorySlot for its page count.
                pageIndex = accessorySlot;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category19Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 19) {
                openCategory19(-2);
                updateDots();
                pageIndex = categoryPageCount19;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category20Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 20) {
                openCategory20(-2);
                updateDots();
                pageIndex = categoryPageCount20;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category21Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 21) {
                openCategory21(-2);
                updateDots();
                pageIndex = categoryPageCount21;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category22Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 22) {
                openCategory22(-2);
                updateDots();
                pageIndex = categoryPageCount22;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category23Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 23) {
                openCategory23(-2);
                updateDots();
                pageIndex = categoryPageCount23;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category24Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 24) {
                openCategory24(-2);
                updateDots();
                pageIndex = categoryPageCount24;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (artLoaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 25) {
                openCategory25(-2);
                updateDots();
                // Position 25 reads artSlot for its page count.
                pageIndex = artSlot;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category26Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 26) {
                openCategory26(-2);
                updateDots();
                pageIndex = categoryPageCount26;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category27Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 27) {
                openCategory27(-2);
                updateDots();
                pageIndex = categoryPageCount27;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category28Loaded) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (stickerNames.size() > 28) {
                openCategory28(-2);
                updateDots();
                pageIndex = categoryPageCount28;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category29Loaded) {
            // From position 29 onward the branches write no log line, so only the opener call and
            // the dot update show which flag was chosen.
            if (stickerNames.size() > 29) {
                openCategory29(-2);
                updateDots();
                pageIndex = categoryPageCount29;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (beachLoaded) {
            if (stickerNames.size() > 30) {
                openCategory30(-2);
                updateDots();
                pageIndex = categoryPageCount30;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (cityLoaded) {
            if (stickerNames.size() > 31) {
                openCategory31(-2);
                updateDots();
                pageIndex = categoryPageCount31;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category32Loaded) {
            if (stickerNames.size() > 32) {
                openCategory32(-2);
                updateDots();
                pageIndex = categoryPageCount32;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category33Loaded) {
            if (stickerNames.size() > 33) {
                openCategory33(-2);
                updateDots();
                pageIndex = categoryPageCount33;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category34Loaded) {
            if (stickerNames.size() > 34) {
                openCategory34(-2);
                updateDots();
                pageIndex = categoryPageCount34;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category35Loaded) {
            if (stickerNames.size() > 35) {
                openCategory35(-2);
                updateDots();
                pageIndex = categoryPageCount35;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (desertLoaded) {
            if (stickerNames.size() > 36) {
                // Position 36 opens through enterStep01, and positions 37 and 38 through
                // enterStep02 and enterStep03. Position 39 then uses enterStep05, because
                // enterStep04 already serves position 2.
                enterStep01(-2);
                updateDots();
                pageIndex = categoryPageCount36;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category37Loaded) {
            if (stickerNames.size() > 37) {
                enterStep02(-2);
                updateDots();
                pageIndex = categoryPageCount37;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category38Loaded) {
            if (stickerNames.size() > 38) {
                enterStep03(-2);
                updateDots();
                pageIndex = categoryPageCount38;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category39Loaded) {
            if (stickerNames.size() > 39) {
                enterStep05(-2);
                updateDots();
                pageIndex = categoryPageCount39;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category40Loaded) {
            if (stickerNames.size() > 40) {
                enterStep06(-2);
                updateDots();
                pageIndex = categoryPageCount40;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category41Loaded) {
            if (stickerNames.size() > 41) {
                enterStep07(-2);
                updateDots();
                pageIndex = categoryPageCount41;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (cloudLoaded) {
            if (stickerNames.size() > 42) {
                enterStep08(-2);
                updateDots();
                pageIndex = categoryPageCount42;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category43Loaded) {
            if (stickerNames.size() > 43) {
                enterStep09(-2);
                updateDots();
                pageIndex = categoryPageCount43;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category44Loaded) {
            if (stickerNames.size() > 44) {
                enterStep10(-2);
                updateDots();
                pageIndex = categoryPageCount44;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category45Loaded) {
            if (stickerNames.size() > 45) {
                // Position 45 opens through resetSteps with -2, between enterStep10 at position 44
                // and enterStep12 at position 46.
                resetSteps(-2);
                updateDots();
                pageIndex = categoryPageCount45;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (category46Loaded) {
            if (stickerNames.size() > 46) {
                enterStep12(-2);
                updateDots();
                pageIndex = categoryPageCount46;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (caveLoaded) {
            if (stickerNames.size() > 47) {
                enterStep13(-2);
                updateDots();
                pageIndex = categoryPageCount47;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (bridgeLoaded) {
            if (stickerNames.size() > 48) {
                enterStep14(-2);
                updateDots();
                pageIndex = categoryPageCount48;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else if (allLoaded) {
            // Both arms here open category 0 and use categoryPageCount0. With allLoaded chosen,
            // the size of stickerNames does not change the outcome.
            if (stickerNames.size() > 49) {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            } else {
                openCategory0(-2);
                updateDots();
                pageIndex = categoryPageCount0;
            }
        } else {
            // Reached only when all 49 flags are false. The return skips updateDotIndicators, so
            // this call leaves the dot indicators as they were.
            loadRemainingStickers();
            return;
        }

        // The +1 is added to the chosen page count. Example: symbolsLoaded chose category 4 and
        // categoryPageCount4 holds 3, so updateDotIndicators receives 4. On a fallback with
        // categoryPageCount0 at 0, it receives 1.
        updateDotIndicators(pageIndex + 1);
    }
}
