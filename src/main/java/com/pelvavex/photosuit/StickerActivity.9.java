/*
 * Moves the selection from one sticker category to the next. A chain of boolean fields marks the
 * current category, a parallel set of int fields holds one value per category, and the size of
 * stickerNames2 decides whether a next category exists. loadNextCategory takes the first true
 * flag, makes that category's own call with -2 and recolors the dots. It then hands the chosen int
 * plus one to updateStepDots, or wraps back to category 0 when the list is too short. The nine
 * loader setters each show or hide one progress indicator, and each needs its view field assigned
 * before it is called.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

/**
 * Keeps every selection flag and per-category int as a separate field instead of an array, so
 * adding a category means adding a flag, an int field and a new branch in loadNextCategory.
 */
public class StickerActivity extends BaseActivity {

    private String stickerFolder = "stickers/";
    private int currentIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> directoryNames = new ArrayList<>();
    private int currentPage = 0;
    private int categoryIndex = 0;
    private ArrayList<String> stickerPaths = new ArrayList<>();
    private File stickerDirectory;
    private String currentCategory;
    private ImageView stickerPreview;
    /**
     * Each of the nine indicators is toggled by exactly one setter below and must be non-null when
     * that setter runs, or the call throws NullPointerException.
     */
    private AVLoadingIndicatorView firstLoader;
    private AVLoadingIndicatorView progressBar2;
    private AVLoadingIndicatorView progressBar3;
    private AVLoadingIndicatorView fourthLoader;
    private AVLoadingIndicatorView fifthLoader;
    private AVLoadingIndicatorView progressBar6;
    private AVLoadingIndicatorView progressBar7;
    private AVLoadingIndicatorView eighthLoader;
    private AVLoadingIndicatorView ninthLoader;
    /**
     * Per-category ints read by loadNextCategory: the branch that moves to category k reads
     * categorykPages, and every wrap-around fallback reads category0Pages; the value plus one is
     * what reaches updateStepDots.
     */
    private int category0Pages;
    private int category1Pages;
    private int category2Pages;
    private int category3Pages;
    private int category4Pages;
    private int category5Pages;
    private int category6Pages;
    private int category7Pages;
    private int category8Pages;
    private int category9Pages;
    private int category10Pages;
    private int category11Pages;
    private int category12Pages;
    private int category13Pages;
    private int category14Pages;
    private int category15Pages;
    private int category16Pages;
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
    private int category28Pages;
    private int category29Pages;
    private int category30Pages;
    private int category31Pages;
    private int category32Pages;
    private int category33Pages;
    private int category34Pages;
    private int category35Pages;
    private int category36Pages;
    private int category37Pages;
    private int category38Pages;
    private int category39Pages;
    private int category40Pages;
    private int category41Pages;
    private int category42Pages;
    private int category43Pages;
    private int category44Pages;
    private int category45Pages;
    private int category46Pages;
    private int category47Pages;
    private int category48Pages;
    private int category49Pages;
    /**
     * Its size bounds every move: the branch at position k needs size greater than k, that is, an
     * element at index k, so an empty list sends each size-checked branch to the category 0
     * fallback.
     */
    ArrayList<String> stickerNames2 = new ArrayList<>();
    private int initialLoadIndex = 0;
    private helper.DialogHelper cacheHelper = new helper.DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    private String defaultCategory = "love";
    /**
     * Selection flags that loadNextCategory reads in field order, from this one through
     * stateFlag48 and then stateFlag50. The first true flag decides the move, so if several are
     * true only the earliest counts. This flag is position 1 and stateFlag2 is position 2, and so
     * on; no stateFlag49 field exists.
     */
    private boolean category0Selected = false;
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
     * category16Selected, category17Selected and alignPanelVisible sit at positions 17, 18 and 19
     * in the chain, so their numbers do not match the category they lead to.
     */
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean alignPanelVisible = false;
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
    /**
     * Read only after every other flag has tested false; when true it sends the move back to
     * category 0 without looking at stickerNames2.
     */
    private boolean stateFlag50 = false;

    /**
     * true maps to View.VISIBLE and false to View.GONE, so a hidden loader also gives up its
     * layout space instead of leaving a blank gap as View.INVISIBLE would.
     */
    public void setFirstLoadingVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSecondLoadingVisible(boolean visible) {
        progressBar2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setThirdLoadingVisible(boolean visible) {
        progressBar3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFourthLoadingVisible(boolean visible) {
        fourthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setFifthLoadingVisible(boolean visible) {
        fifthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSixthLoadingVisible(boolean visible) {
        progressBar6.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSeventhLoadingVisible(boolean visible) {
        progressBar7.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEighthLoadingVisible(boolean visible) {
        eighthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same true/false mapping as the other eight setters; calling it before ninthLoader is
     * assigned throws NullPointerException.
     */
    public void setNinthLoadingVisible(boolean visible) {
        ninthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Moves on to the category after the selected one, or back to the first one when none follows.
    public void loadNextCategory() {
        // Every path that falls through to the end assigns this exactly once; the only path that
        // leaves it unset returns early before it is read.
        int nextArgument;
        // Position 1. Since the flags are tested in order, with category0Selected and stateFlag5
        // both true only this branch runs.
        if (category0Selected) {
            Logger.log(tag, "places_emojis_loaded:");
            // size > 1 means index 1 exists. Example: names [a, b] gives 2 > 1, so
            // showMainPanel(-2) runs and category1Pages is read. Names [a] fails the test and
            // takes the fallback.
            if (stickerNames2.size() > 1) {
                showMainPanel(-2);
                // updateDotColors runs on both sides of every branch and always before the single
                // updateStepDots call at the end.
                updateDotColors();
                nextArgument = category1Pages;
            } else {
                // Fallback shared by every branch: enterModeE(-2) plus category0Pages, so moving
                // past the last available category wraps to the first.
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag2) {
            Logger.log(tag, "smiley_emojis_loaded:");
            if (stickerNames2.size() > 2) {
                showSizePanel(-2);
                updateDotColors();
                nextArgument = category2Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag3) {
            Logger.log(tag, "objects_emojis_loaded:");
            // Worked case for position 3: with five names, 5 > 3, so activateMode30(-2) runs, and
            // if category3Pages is 2, updateStepDots later gets 3. With exactly three names, 3 > 3
            // is false and the fallback runs.
            if (stickerNames2.size() > 3) {
                activateMode30(-2);
                updateDotColors();
                nextArgument = category3Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag4) {
            Logger.log(tag, "symbols_emojis_loaded:");
            if (stickerNames2.size() > 4) {
                activateMode05(-2);
                updateDotColors();
                nextArgument = category4Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag5) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 5) {
                activateMode06(-2);
                updateDotColors();
                nextArgument = category5Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag6) {
            // The same log text is written from here through the stateFlag28 branch, so log lines
            // alone don't tell positions 5 to 28 apart.
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 6) {
                enterModeR(-2);
                updateDotColors();
                nextArgument = category6Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag7) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 7) {
                enterModeS(-2);
                updateDotColors();
                nextArgument = category7Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag8) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 8) {
                enterModeT(-2);
                updateDotColors();
                nextArgument = category8Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag9) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 9) {
                enterModeU(-2);
                updateDotColors();
                nextArgument = category9Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag10) {
            Logger.log(tag, "nature_emojis_loaded:");
            // The threshold equals the position number, so the test fails exactly when no entry
            // exists at that index: at position 10, a list of ten names (indices 0 to 9) falls
            // back to category 0.
            if (stickerNames2.size() > 10) {
                enterModeV(-2);
                updateDotColors();
                nextArgument = category10Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag11) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 11) {
                enterModeW(-2);
                updateDotColors();
                nextArgument = category11Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag12) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 12) {
                enterModeX(-2);
                updateDotColors();
                nextArgument = category12Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag13) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 13) {
                enterModeY(-2);
                updateDotColors();
                nextArgument = category13Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag14) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 14) {
                enterModeZ(-2);
                updateDotColors();
                nextArgument = category14Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag15) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 15) {
                // Position 15 makes its per-category call through resetStickerState(-2), with the
                // same -2 argument every other branch passes.
                resetStickerState(-2);
                updateDotColors();
                nextArgument = category15Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag16) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 16) {
                enterModeB(-2);
                updateDotColors();
                nextArgument = category16Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (category16Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 17) {
                enterModeC(-2);
                updateDotColors();
                nextArgument = category17Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (category17Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 18) {
                enterModeD(-2);
                updateDotColors();
                nextArgument = category18Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (alignPanelVisible) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 19) {
                selectTabStateF(-2);
                updateDotColors();
                nextArgument = category19Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag20) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 20) {
                selectTabStateG(-2);
                updateDotColors();
                nextArgument = category20Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag21) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 21) {
                selectTabStateH(-2);
                updateDotColors();
                nextArgument = category21Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag22) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 22) {
                selectTabStateI(-2);
                updateDotColors();
                nextArgument = category22Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag23) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 23) {
                selectTabStateJ(-2);
                updateDotColors();
                nextArgument = category23Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag24) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 24) {
                selectTabStateK(-2);
                updateDotColors();
                nextArgument = category24Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag25) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 25) {
                selectTabStateL(-2);
                updateDotColors();
                nextArgument = category25Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag26) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 26) {
                selectTabStateM(-2);
                updateDotColors();
                nextArgument = category26Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag27) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 27) {
                selectTabStateN(-2);
                updateDotColors();
                nextArgument = category27Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag28) {
            Logger.log(tag, "nature_emojis_loaded:");
            if (stickerNames2.size() > 28) {
                selectTabStateO(-2);
                updateDotColors();
                nextArgument = category28Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag29) {
            // From position 29 onward the branches write no log line, only the call, the dot
            // update and the int choice.
            if (stickerNames2.size() > 29) {
                showRecentPanel(-2);
                updateDotColors();
                nextArgument = category29Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag30) {
            if (stickerNames2.size() > 30) {
                showPreviewPanel(-2);
                updateDotColors();
                nextArgument = category30Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag31) {
            if (stickerNames2.size() > 31) {
                showCropPanel(-2);
                updateDotColors();
                nextArgument = category31Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag32) {
            if (stickerNames2.size() > 32) {
                // Position 32: 33 names are enough to reach showFilterPanel(-2); 32 are not.
                showFilterPanel(-2);
                updateDotColors();
                nextArgument = category32Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag33) {
            if (stickerNames2.size() > 33) {
                showTextPanel(-2);
                updateDotColors();
                nextArgument = category33Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag34) {
            if (stickerNames2.size() > 34) {
                showColorPanel(-2);
                updateDotColors();
                nextArgument = category34Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag35) {
            if (stickerNames2.size() > 35) {
                showShapePanel(-2);
                updateDotColors();
                nextArgument = category35Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag36) {
            if (stickerNames2.size() > 36) {
                showBorderPanel(-2);
                updateDotColors();
                nextArgument = category36Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag37) {
            if (stickerNames2.size() > 37) {
                showOpacityPanel(-2);
                updateDotColors();
                nextArgument = category37Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag38) {
            if (stickerNames2.size() > 38) {
                showRotatePanel(-2);
                updateDotColors();
                nextArgument = category38Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag39) {
            if (stickerNames2.size() > 39) {
                showFlipPanel(-2);
                updateDotColors();
                nextArgument = category39Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stateFlag40) {
            if (stickerNames2.size() > 40) {
                // Position 40 is the last branch in the flat part of the chain; positions 41 to 48
                // follow inside the nested checks below, still in ascending order.
                showSkewPanel(-2);
                updateDotColors();
                nextArgument = category40Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (!stateFlag41) {
            if (stateFlag42) {
                if (stickerNames2.size() > 42) {
                    activateMode43(-2);
                    updateDotColors();
                    nextArgument = category42Pages;
                } else {
                    enterModeE(-2);
                    updateDotColors();
                    nextArgument = category0Pages;
                }
            } else if (!stateFlag43) {
                if (stateFlag44) {
                    if (stickerNames2.size() > 44) {
                        activateMode45(-2);
                        updateDotColors();
                        nextArgument = category44Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else if (stateFlag45) {
                    if (stickerNames2.size() > 45) {
                        resetModes(-2);
                        updateDotColors();
                        nextArgument = category45Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else if (stateFlag46) {
                    if (stickerNames2.size() > 46) {
                        activateMode47(-2);
                        updateDotColors();
                        nextArgument = category46Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else if (stateFlag47) {
                    if (stickerNames2.size() > 47) {
                        activateMode48(-2);
                        updateDotColors();
                        nextArgument = category47Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else if (stateFlag48) {
                    // Position 48, the highest-numbered branch: needs at least 49 names and reads
                    // category48Pages.
                    if (stickerNames2.size() > 48) {
                        activateMode49(-2);
                        updateDotColors();
                        nextArgument = category48Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else {
                    // With no flag set there is no category to advance from, so the next arrow is
                    // dimmed and the method returns. Neither updateDotColors nor updateStepDots
                    // runs on this path.
                    if (!stateFlag50) {
                        dimNextArrow();
                        return;
                    }
                    stickerNames2.size();
                    // stateFlag50 always goes back to category 0, whatever the list size.
                    enterModeE(-2);
                    updateDotColors();
                    nextArgument = category0Pages;
                }
            } else if (stickerNames2.size() > 43) {
                activateMode44(-2);
                updateDotColors();
                nextArgument = category43Pages;
            } else {
                enterModeE(-2);
                updateDotColors();
                nextArgument = category0Pages;
            }
        } else if (stickerNames2.size() > 41) {
            showEffectPanel(-2);
            updateDotColors();
            nextArgument = category41Pages;
        } else {
            enterModeE(-2);
            updateDotColors();
            nextArgument = category0Pages;
        }
        // Adds one before passing the value on, so a stored 0 reaches updateStepDots as 1. A
        // stored Integer.MAX_VALUE would wrap to Integer.MIN_VALUE under int arithmetic.
        int nextposition = nextArgument + 1;
        // Single exit for every path that did not return early, so updateStepDots receives the
        // value of the category just chosen, or of category 0 after a wrap.
        updateStepDots(nextposition);
    }
}
