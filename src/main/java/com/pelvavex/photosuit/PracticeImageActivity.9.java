/*
 * Steps a category-based emoji screen: boolean flags mark which category is active, and
 * advanceEmojiLoad walks them in a fixed order, takes the first true one and checks whether
 * directoryNames holds enough entries for it. If so, that category's selection method runs with
 * -2, then updateDots, then updateStepIndicators with that category's counter plus one. Otherwise
 * the same sequence runs with selectDefaultOption and categoryPageCount1. When no flag is set,
 * modeFlag50 chooses between that default sequence and applyGrayTint. Eight setters switch the
 * loading indicators between shown and gone.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import dialog.DialogHelper;

import download.StickerDownloadTask;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

public class PracticeImageActivity extends BaseAdActivity {
    /**
     * Field initializers like this one run when the activity instance is constructed, so the
     * helper and the lists below exist before any lifecycle callback and are not null unless
     * something reassigns them.
     */
    private DialogHelper emojiCatalog = new DialogHelper();
    private ArrayList<String> emojiNames = new ArrayList<>();
    private ArrayList<File> cachedFiles = new ArrayList<File>();
    private ArrayList<String> emojiPaths = new ArrayList<String>();
    private ImageView firstPageButton;
    private int pageSize = 9;
    private int pageIndex = 0;
    private int currentPage2 = 0;
    private ArrayList<String> imagePaths2 = new ArrayList<String>();
    /**
     * No initializer, so this stays null until something assigns a task to it.
     */
    StickerDownloadTask downloadTask;
    private int currentSlot = 0;
    /**
     * Each indicator field starts null. Its matching setLoadingIndicatorNVisible calls
     * setVisibility on it directly, so the view has to be assigned before that setter is used, or
     * a NullPointerException is thrown.
     */
    private AVLoadingIndicatorView loadingIndicator1;
    private AVLoadingIndicatorView loadingIndicator2;
    private AVLoadingIndicatorView loadingIndicator3;
    private AVLoadingIndicatorView loadingIndicator4;
    private AVLoadingIndicatorView loadingIndicator5;
    private AVLoadingIndicatorView loadingIndicator6;
    private AVLoadingIndicatorView loadingIndicator7;
    private AVLoadingIndicatorView loadingIndicator8;
    HorizontalScrollView emojiScrollView;
    private String categoryName = "love";
    String activePath;
    int categoryIndex = 0;
    private String emojiFolder = "practice/";
    /**
     * advanceEmojiLoad tests these flags first, in order from 1 to 9, inside one if/else-if chain.
     * Only the first true flag counts: if categoryEnabled3 and modeFlag12 are both true, only the
     * categoryEnabled3 branch runs.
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
     * The chain goes on from modeFlag10 through modeFlag48 after categoryEnabled9, so 48 flags
     * take part in all. Any of these loses to a true categoryEnabled flag, and a lower-numbered
     * modeFlag beats a higher one.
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
    /**
     * These cachedIndex ints default to 0. advanceEmojiLoad adds one to cachedIndexI for the
     * modeFlag21 branch and to cachedIndexQ through cachedIndexZ for modeFlag29 to modeFlag38, so
     * one that was never set gives a step value of 1.
     */
    private int cachedIndexI;
    /**
     * The categoryPageCount ints also default to 0. categoryPageCount1 is the base of every
     * fallback step value, so with no assignment each fallback passes 1 to updateStepIndicators.
     */
    private int categoryPageCount1;
    private int cachedIndexQ;
    private int categoryPageCount2;
    private int cachedIndexR;
    private int categoryPageCount3;
    private int cachedIndexS;
    private int categoryPageCount4;
    private int cachedIndexT;
    private int categoryPageCount5;
    private int cachedIndexU;
    private int categoryPageCount6;
    private int cachedIndexV;
    private int categoryPageCount7;
    private int cachedIndexW;
    private int categoryPageCount8;
    private int cachedIndexX;
    private int categoryPageCount9;
    private int cachedIndexY;
    private int categoryPageCount10;
    /**
     * advanceEmojiLoad reads this only when all 48 category flags are false. It then decides
     * between the default sequence and applyGrayTint.
     */
    private boolean modeFlag50 = false;
    private int cachedIndexZ;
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
    private int categoryPageCount23;
    private int categoryPageCount24;
    private int categoryPageCount25;
    private int categoryPageCount26;
    private int categoryPageCount27;
    private int categoryPageCount28;
    private int categoryPageCount29;
    private int categoryPageCount40;
    private int categoryPageCount41;
    private int categoryPageCount42;
    /**
     * advanceEmojiLoad reads only the size of this list, never its contents, and compares it with
     * a per-branch threshold. With 3 names, the categoryEnabled2 branch (size > 2) takes its own
     * selection method, while the categoryEnabled3 branch (size > 3) falls back to the default.
     */
    ArrayList<String> directoryNames = new ArrayList<>();
    private int categoryPageCount43;
    private int categoryPageCount44;
    private int categoryPageCount45;
    private int categoryPageCount46;
    private int categoryPageCount47;
    private int categoryPageCount48;
    private int categoryPageCount49;
    private int categoryPageCount50;
    private int currentPage = 0;
    private File currentFile;

    /**
     * true maps to VISIBLE and false to GONE. Unlike INVISIBLE, GONE also removes the view from
     * layout, so neighbouring views can take its space while it is hidden.
     */
    public void setLoadingIndicator1Visible(boolean visible) {
        if (visible) {
            loadingIndicator1.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator1.setVisibility(View.GONE);
        }
    }

    /**
     * Same two-state switch as the first setter, for loadingIndicator2. There is no INVISIBLE
     * option, so a hidden indicator never keeps its layout space.
     */
    public void setLoadingIndicator2Visible(boolean visible) {
        if (visible) {
            loadingIndicator2.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator2.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides loadingIndicator3 with the same VISIBLE/GONE rule; it touches no other
     * indicator.
     */
    public void setLoadingIndicator3Visible(boolean visible) {
        if (visible) {
            loadingIndicator3.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator3.setVisibility(View.GONE);
        }
    }

    /**
     * Controls loadingIndicator4 alone. Showing one indicator does not hide the others, so callers
     * must turn each one off themselves.
     */
    public void setLoadingIndicator4Visible(boolean visible) {
        if (visible) {
            loadingIndicator4.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator4.setVisibility(View.GONE);
        }
    }

    /**
     * VISIBLE/GONE switch for loadingIndicator5. It needs the field assigned first, as noted on
     * the indicator fields.
     */
    public void setLoadingIndicator5Visible(boolean visible) {
        if (visible) {
            loadingIndicator5.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator5.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for loadingIndicator6, with the same null precondition as the other setters.
     */
    public void setLoadingIndicator6Visible(boolean visible) {
        if (visible) {
            loadingIndicator6.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator6.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for loadingIndicator7. Each setter addresses one fixed field, so there is no
     * setter that takes an index.
     */
    public void setLoadingIndicator7Visible(boolean visible) {
        if (visible) {
            loadingIndicator7.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator7.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one branch of this chain runs per call. Each branch compares directoryNames.size()
     * with a threshold, then calls one selection method with -2, then updateDots, then
     * updateStepIndicators, always in that order. The only path that skips the last two calls is
     * the final else with modeFlag50 false.
     */
    public void advanceEmojiLoad() {
        // First branch: threshold 1, counter categoryPageCount2. The nth categoryEnabled flag
        // needs more than n names and reads categoryPageCount(n+1); categoryEnabled9, for example,
        // needs more than 9 and reads categoryPageCount10.
        if (categoryEnabled1) {
            // tag is not declared in this method. The message is a fixed label for this branch.
            Logger.log(tag, "places_emojis_loaded:");
            // With 2 entries, 2 > 1 holds and selectFirstOption runs. With 1 or 0 entries, the
            // fallback path runs instead.
            if (directoryNames.size() > 1) {
                // Every selection call in this method passes -2. Branches differ only in which
                // method they call and which counter feeds the step indicator.
                selectFirstOption(-2);
                updateDots();
                // The step value is the counter plus one: if categoryPageCount2 is 3,
                // updateStepIndicators receives 4; if it was never assigned, it receives 1.
                updateStepIndicators(categoryPageCount2 + 1);
            } else {
                // Every branch shares this fallback, selectDefaultOption plus categoryPageCount1 +
                // 1. A category whose threshold is not met therefore ends on the same step value
                // as the default path.
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled2) {
            Logger.log(tag, "smiley_emojis_loaded:");
            if (directoryNames.size() > 2) {
                applyModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount3 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled3) {
            Logger.log(tag, "objects_emojis_loaded:");
            // For categoryEnabled3 the list needs at least 4 names. With exactly 3, applyModeSeven
            // is skipped and the fallback runs.
            if (directoryNames.size() > 3) {
                applyModeSeven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount4 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled4) {
            Logger.log(tag, "symbols_emojis_loaded:");
            if (directoryNames.size() > 4) {
                applyModeNine(-2);
                updateDots();
                updateStepIndicators(categoryPageCount5 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled5) {
            // From categoryEnabled5 through modeFlag28, every branch logs the same nature label,
            // so the log line alone does not tell these branches apart.
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 5) {
                applyModeTen(-2);
                updateDots();
                updateStepIndicators(categoryPageCount6 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled6) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 6) {
                applyModeEleven(-2);
                updateDots();
                updateStepIndicators(categoryPageCount7 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled7) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 7) {
                selectMode8(-2);
                updateDots();
                updateStepIndicators(categoryPageCount8 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled8) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 8) {
                selectMode9(-2);
                updateDots();
                updateStepIndicators(categoryPageCount9 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (categoryEnabled9) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 9) {
                selectMode10(-2);
                updateDots();
                updateStepIndicators(categoryPageCount10 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag10) {
            Logger.log(tag, "nature_emojis_loaded:");
            // From modeFlag10 to modeFlag28 the threshold is the flag number plus one: modeFlag14
            // needs more than 15 names, so at least 16.
            if (directoryNames.size() > 11) {
                selectMode11(-2);
                updateDots();
                updateStepIndicators(categoryPageCount11 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag11) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 12) {
                selectMode12(-2);
                updateDots();
                updateStepIndicators(categoryPageCount12 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag12) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 13) {
                selectMode13(-2);
                updateDots();
                updateStepIndicators(categoryPageCount13 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag13) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 14) {
                selectMode14(-2);
                updateDots();
                updateStepIndicators(categoryPageCount14 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag14) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 15) {
                selectMode15(-2);
                updateDots();
                updateStepIndicators(categoryPageCount15 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag15) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 16) {
                resetPageState(-2);
                updateDots();
                updateStepIndicators(categoryPageCount16 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag16) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 17) {
                resetToModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount17 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag17) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 18) {
                resetToModeTwo(-2);
                updateDots();
                updateStepIndicators(categoryPageCount18 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag18) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 19) {
                selectSeventeenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount19 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag19) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 20) {
                selectEighteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount20 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag20) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 21) {
                selectNineteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount21 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag21) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 22) {
                selectTwentiethOption(-2);
                updateDots();
                // This branch takes its step base from cachedIndexI. The next branch resumes with
                // categoryPageCount23.
                updateStepIndicators(cachedIndexI + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag22) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 23) {
                selectTwentyFirstOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount23 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag23) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 24) {
                selectTwentySecondOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount24 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag24) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 25) {
                selectTwentyThirdOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount25 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag25) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 26) {
                selectTwentyFourthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount26 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag26) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 27) {
                selectTwentyFifthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount27 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag27) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 28) {
                selectTwentySixthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount28 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag28) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (directoryNames.size() > 29) {
                selectTwentySeventhOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount29 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag29) {
            if (directoryNames.size() > 30) {
                selectSecondOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexQ + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag30) {
            // From modeFlag30 through modeFlag48, every branch uses the same threshold, so two
            // directory names are enough. With exactly 2 names, modeFlag35 reaches
            // selectEighthOption, while modeFlag12 would fall back.
            if (directoryNames.size() > 1) {
                selectThirdOption(-2);
                updateDots();
                // modeFlag30 to modeFlag38 read cachedIndexR through cachedIndexZ in letter order.
                // modeFlag39 onward switch to categoryPageCount40 and up.
                updateStepIndicators(cachedIndexR + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag31) {
            if (directoryNames.size() > 1) {
                selectFourthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexS + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag32) {
            if (directoryNames.size() > 1) {
                selectFifthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexT + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag33) {
            if (directoryNames.size() > 1) {
                selectSixthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexU + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag34) {
            if (directoryNames.size() > 1) {
                selectSeventhOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexV + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag35) {
            if (directoryNames.size() > 1) {
                selectEighthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexW + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag36) {
            if (directoryNames.size() > 1) {
                selectNinthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexX + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag37) {
            if (directoryNames.size() > 1) {
                selectTenthOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexY + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag38) {
            if (directoryNames.size() > 1) {
                selectEleventhOption(-2);
                updateDots();
                updateStepIndicators(cachedIndexZ + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag39) {
            if (directoryNames.size() > 1) {
                selectTwelfthOption(-2);
                updateDots();
                // The step base here is categoryPageCount40. Each later branch reads the next
                // counter, ending with categoryPageCount49 for modeFlag48.
                updateStepIndicators(categoryPageCount40 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag40) {
            if (directoryNames.size() > 1) {
                selectThirteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount41 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag41) {
            if (directoryNames.size() > 1) {
                selectFourteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount42 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag42) {
            if (directoryNames.size() > 1) {
                selectModeFlag43(-2);
                updateDots();
                updateStepIndicators(categoryPageCount43 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag43) {
            if (directoryNames.size() > 1) {
                applyModeOne(-2);
                updateDots();
                updateStepIndicators(categoryPageCount44 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag44) {
            if (directoryNames.size() > 1) {
                selectSixteenthOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount45 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag45) {
            if (directoryNames.size() > 1) {
                applyModeSix(-2);
                updateDots();
                updateStepIndicators(categoryPageCount46 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag46) {
            if (directoryNames.size() > 1) {
                applyModeThree(-2);
                updateDots();
                updateStepIndicators(categoryPageCount47 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag47) {
            if (directoryNames.size() > 1) {
                applyModeFour(-2);
                updateDots();
                updateStepIndicators(categoryPageCount48 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else if (modeFlag48) {
            if (directoryNames.size() > 1) {
                applyModeFive(-2);
                updateDots();
                updateStepIndicators(categoryPageCount49 + 1);
            } else {
                selectDefaultOption(-2);
                updateDots();
                updateStepIndicators(categoryPageCount1 + 1);
            }
        } else {
            // With modeFlag50 false, only applyGrayTint runs and the early return skips updateDots
            // and updateStepIndicators.
            if (!modeFlag50) {
                applyGrayTint();
                return;
            }
            directoryNames.size();
            // With modeFlag50 true, the default sequence runs whatever the size of directoryNames,
            // with the same order and step value as every fallback.
            selectDefaultOption(-2);
            updateDots();
            updateStepIndicators(categoryPageCount1 + 1);
        }
    }

    /**
     * Same VISIBLE/GONE switch for loadingIndicator8. Like the other setters, it needs the view
     * assigned before it is called.
     */
    public void setLoadingIndicator8Visible(boolean visible) {
        if (visible) {
            loadingIndicator8.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator8.setVisibility(View.GONE);
        }
    }
    
}
