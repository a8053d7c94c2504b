/*
 * Keeps the state of a screen that extends an ad base activity, built around many boolean flags.
 * Each show...Panel method writes all of those flags, sets exactly one of them to true, and then
 * passes its integer argument unchanged to resetAndReload. updateStepDots turns a count into a row
 * of up to ten visible dot images. openStickerEditor runs the base class's ad calls, then puts the
 * path at a given position of stickerPaths, plus imagePath, into an Intent. It starts
 * StickerEditActivity for a result only when the ad callback reports completion. The views, lists,
 * counters and flags are per-instance fields that these methods share.
 */
package com.pelvavex.photosuit;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import helper.DialogHelper;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Subclass of BaseAdActivity. The ad methods that openStickerEditor calls (prefetchAds, rotateAd,
 * processDirectAd, getHostActivity) are not declared here, so they come from that base or from
 * outside this class.
 */
public class StickerActivity extends BaseAdActivity {
    private ImageView categoryTab1;
    private ImageView pageThumb6;
    private ImageView toolIcon;
    /**
     * The ten dots that updateStepDots toggles. All ten must be assigned before that method runs:
     * every branch calls setVisibility on each of them with no null check, so a single unassigned
     * dot throws NullPointerException.
     */
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;
    /**
     * Page counts for categories 1 to 7. As int fields they start at 0 until assigned, and a count
     * of 0 given to updateStepDots hides all ten dots.
     */
    private int category1Pages;
    private int category2Pages;
    private int category3Pages;
    private int category4Pages;
    private int category5Pages;
    private int category6Pages;
    private int category7Pages;
    private File stickerDirectory;
    /**
     * openStickerEditor forwards this unchanged as the image_path extra. If it is still null at
     * that point, the extra is stored as null rather than left out.
     */
    private String imagePath;
    private TextView categoryLabel;
    /**
     * Drawable id from the R class of another package, not com.pelvavex.photosuit.
     */
    int unselectedDotsRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    private int categoryPosition = 0;
    /**
     * One DialogHelper is created together with the activity and kept for the activity's whole
     * life, not built again for each use.
     */
    private DialogHelper cacheHelper = new DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    private String stickerFolder = "stickers/";
    private int selectedCategory = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * openStickerEditor indexes this list by position, so any position passed there must lie in 0
     * to size()-1 of this list. stickerFiles and stickerNames are separate lists, and no shown
     * code keeps their order in step with this one.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();

    /* ---- tab state: exactly one flag marks the selected category ---- */
    private boolean s0Selected = false;
    /**
     * Each show...Panel method assigns every flag from s0Selected through s50Active and sets
     * exactly one of them to true. A new flag added here must also be cleared in each of those
     * methods, or it could stay true alongside the next selection.
     */
    private boolean s2Active = false, s3Active = false, s4Active = false, s5Active = false, s6Active = false;
    private boolean s7Active = false, s8Active = false, s9Active = false, s10Active = false;
    private boolean s11Active = false, s12Active = false, s13Active = false, s14Active = false, s15Active = false;
    private boolean s16Active = false, s17Active = false;
    /**
     * These are separate from s16Active and s17Active. The panel methods here clear both of them
     * on every call and never set either one to true.
     */
    private boolean s16Selected = false, s17Selected = false;
    private boolean s20Active = false;
    private boolean s21Active = false, s22Active = false, s23Active = false, s24Active = false, s25Active = false;
    private boolean s26Active = false, s27Active = false, s28Active = false, s29Active = false, s30Active = false;
    private boolean s31Active = false, s32Active = false, s33Active = false, s34Active = false, s35Active = false;
    private boolean s36Active = false, s37Active = false, s38Active = false, s39Active = false, s40Active = false;
    private boolean s41Active = false, s42Active = false, s43Active = false, s44Active = false, s45Active = false;
    private boolean s46Active = false, s47Active = false, s48Active = false, s49Active = false, s50Active = false;

/**
 * Selects s2Active. It clears s0Selected and both Selected flags, sets s2Active, clears every
 * other Active flag, and then hands i to resetAndReload without checking or changing it. Calling
 * it twice in a row leaves the flags exactly as one call does.
 */
private void showStickersPanel(int i) {
    s0Selected = false;
    // The only flag this method raises. Its neighbours use the same layout but raise a different
    // flag, for example showSizePanel raises s3Active.
    s2Active = true;
    s3Active = false;
    s4Active = false;
    s5Active = false;
    s6Active = false;
    s7Active = false;
    s8Active = false;
    s9Active = false;
    s10Active = false;
    s11Active = false;
    s12Active = false;
    s13Active = false;
    s14Active = false;
    s15Active = false;
    s16Active = false;
    s16Selected = false;
    s17Selected = false;
    s17Active = false;
    s20Active = false;
    s21Active = false;
    s22Active = false;
    s23Active = false;
    s24Active = false;
    s25Active = false;
    s26Active = false;
    s27Active = false;
    s28Active = false;
    s29Active = false;
    s30Active = false;
    s31Active = false;
    s32Active = false;
    s33Active = false;
    s34Active = false;
    s35Active = false;
    s36Active = false;
    s37Active = false;
    s38Active = false;
    s39Active = false;
    s40Active = false;
    s41Active = false;
    s42Active = false;
    s43Active = false;
    s44Active = false;
    s45Active = false;
    s46Active = false;
    s47Active = false;
    s48Active = false;
    s49Active = false;
    s50Active = false;
    // Called last, so whatever it runs sees exactly one Active flag set and every Selected flag
    // cleared. If it reads the flags, moving it above the assignments would make it see the
    // previous selection instead.
    resetAndReload(i);
}

    /**
     * Opens StickerEditActivity for the path at position i of stickerPaths, but only after the ad
     * flow reports that it has finished. prefetchAds and rotateAd run first, outside the try, so
     * an exception from either one is not caught here. For example, with stickerPaths = [a, b] and
     * i = 1, the intent carries sticker_path b. With i = 2, get throws IndexOutOfBoundsException,
     * the catch logs it, and nothing starts.
     */
    private void openStickerEditor(int i) {
        prefetchAds();
        rotateAd();
        try {
            Intent intent = new Intent(StickerActivity.this,
                    StickerEditActivity.class);
            // The path is read now, when the method is called, and not when the ad finishes. A
            // later change to stickerPaths therefore does not change which sticker the editor
            // receives.
            intent.putExtra("sticker_path", stickerPaths.get(i));
            intent.putExtra("image_path", imagePath);
            // Every launch from this method sets this boolean extra to true, so the receiving
            // activity cannot use it to tell these launches apart.
            intent.putExtra("isFromTattoo", true);
            // The launch is put off into the callback. If the ad flow never calls onAdCompleted,
            // the editor never opens and this method logs nothing.
            processDirectAd(getHostActivity(),
                    new BaseAdActivity.AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            // 555 is the request code that a result handler has to compare against
                            // to recognise the editor's reply. StickerActivity.this is written out
                            // because a plain this inside the anonymous callback would be the
                            // callback object.
                            StickerActivity.this.startActivityForResult(intent, 555);
                        }
                    });
        } catch (Exception e) {
            // Any Exception raised while the intent is built or the ad flow is started ends up
            // here and is only logged. The user sees neither the editor nor an error message.
            Logger.logException(e);
        }
    }

    /**
     * Same steps as showStickersPanel, except that the one flag it raises is s30Active. i passes
     * through to resetAndReload untouched.
     */
    private void showRecentPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        // s30Active begins the run s30Active to s42Active. Each flag in that run is raised by one
        // panel method, in file order, apart from showSizePanel, which raises s3Active instead.
        s30Active = true;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Shows the first count dots and hides the rest, for count from 1 to 10. For example, count =
     * 4 leaves pageDot1 to pageDot4 VISIBLE and sets pageDot5 to pageDot10 GONE. Any other count,
     * including 0, negative values and 11 or more, falls to the final else and hides all ten
     * instead of capping at ten.
     */
    private void updateStepDots(int count) {
        // GONE is used rather than INVISIBLE, so a hidden dot gives up its layout space and the
        // visible dots sit together. Each branch writes all ten dots, so no visibility left over
        // from an earlier call survives.
        if (count == 1) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 2) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 3) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 4) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 5) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 6) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 7) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 8) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 9) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.GONE);
        } else if (count == 10) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.VISIBLE);
        } else {
            pageDot1.setVisibility(View.GONE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
            pageDot7.setVisibility(View.GONE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }
    }

/**
 * Raises s31Active and clears all other flags, including s30Active set by showRecentPanel, then
 * forwards i to resetAndReload.
 */
private void showPreviewPanel(int i) {
    s0Selected = false;
    s2Active = false;
    s3Active = false;
    s4Active = false;
    s5Active = false;
    s6Active = false;
    s7Active = false;
    s8Active = false;
    s9Active = false;
    s10Active = false;
    s11Active = false;
    s12Active = false;
    s13Active = false;
    s14Active = false;
    s15Active = false;
    s16Active = false;
    s16Selected = false;
    s17Selected = false;
    s17Active = false;
    s20Active = false;
    s21Active = false;
    s22Active = false;
    s23Active = false;
    s24Active = false;
    s25Active = false;
    s26Active = false;
    s27Active = false;
    s28Active = false;
    s29Active = false;
    s30Active = false;
    // The assignments are plain stores with nothing reading the flags in between, so their order
    // inside the method does not matter. Only the values in place when resetAndReload runs count.
    s31Active = true;
    s32Active = false;
    s33Active = false;
    s34Active = false;
    s35Active = false;
    s36Active = false;
    s37Active = false;
    s38Active = false;
    s39Active = false;
    s40Active = false;
    s41Active = false;
    s42Active = false;
    s43Active = false;
    s44Active = false;
    s45Active = false;
    s46Active = false;
    s47Active = false;
    s48Active = false;
    s49Active = false;
    s50Active = false;
    resetAndReload(i);
}

    /**
     * Raises s32Active. As in every panel method here, s0Selected, s16Selected and s17Selected end
     * up false whichever panel was selected before.
     */
    private void showCropPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        // The single true assignment in this method. Changing which flag it sets moves the
        // selection without touching anything else.
        s32Active = true;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

/**
 * Raises s33Active and clears the rest. i is not range-checked here, so any bounds handling
 * depends on resetAndReload.
 */
private void showFilterPanel(int i) {
    s0Selected = false;
    s2Active = false;
    s3Active = false;
    s4Active = false;
    s5Active = false;
    s6Active = false;
    s7Active = false;
    s8Active = false;
    s9Active = false;
    s10Active = false;
    s11Active = false;
    s12Active = false;
    s13Active = false;
    s14Active = false;
    s15Active = false;
    s16Active = false;
    s16Selected = false;
    s17Selected = false;
    s17Active = false;
    s20Active = false;
    s21Active = false;
    s22Active = false;
    s23Active = false;
    s24Active = false;
    s25Active = false;
    s26Active = false;
    s27Active = false;
    s28Active = false;
    s29Active = false;
    s30Active = false;
    s31Active = false;
    s32Active = false;
    // After this line, s33Active is the only true flag among those this method writes.
    s33Active = true;
    s34Active = false;
    s35Active = false;
    s36Active = false;
    s37Active = false;
    s38Active = false;
    s39Active = false;
    s40Active = false;
    s41Active = false;
    s42Active = false;
    s43Active = false;
    s44Active = false;
    s45Active = false;
    s46Active = false;
    s47Active = false;
    s48Active = false;
    s49Active = false;
    s50Active = false;
    resetAndReload(i);
}

    /**
     * Raises s34Active, then reloads with i. Running it after another panel method fully replaces
     * that method's selection, because every flag is rewritten.
     */
    private void showTextPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        // Only assignment to true in this method. All of s30Active to s33Active and s35Active to
        // s42Active are cleared around it.
        s34Active = true;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s35Active and passes i along. Calling this method again has no further effect on the
     * flags.
     */
    private void showColorPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        // The raised flag for this method. Picking another panel later clears it, since each panel
        // method writes it as false.
        s35Active = true;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s36Active. Like its neighbours, it returns nothing and keeps no record of the
     * previous selection, so that selection cannot be recovered afterwards.
     */
    private void showShapePanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        // The one flag set to true here.
        s36Active = true;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s37Active, clears every other flag, and passes i to resetAndReload as given.
     */
    private void showBorderPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        // This method's selected flag. Keeping exactly one flag true relies on this being the only
        // true assignment in the method.
        s37Active = true;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s38Active, then reloads with the same i the caller supplied.
     */
    private void showOpacityPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        // Set to true here only. Every other panel method writes it false.
        s38Active = true;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s39Active. It follows the same clear-all, set-one, reload order as the others, so
     * resetAndReload never runs with two flags set.
     */
    private void showRotatePanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        // The flag this method selects.
        s39Active = true;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Unlike the methods around it, raises s3Active, a flag outside the s30Active to s42Active
     * run, and clears s39Active and s40Active along with the rest.
     */
    private void showSizePanel(int i) {
        s0Selected = false;
        s2Active = false;
        // The only flag this method sets to true. Every other panel method clears it.
        s3Active = true;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s40Active and continues the run after the rotate method's s39Active. Everything else
     * is cleared before reloading with i.
     */
    private void showFlipPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        // The flag this method selects.
        s40Active = true;
        s41Active = false;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s41Active, clears the others, and then calls resetAndReload with i.
     */
    private void showSkewPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        // Only true assignment in this method.
        s41Active = true;
        s42Active = false;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        resetAndReload(i);
    }

    /**
     * Raises s42Active, the highest flag any shown method sets. s43Active to s50Active are written
     * false here and in every other panel method, but none of them raises those flags.
     */
    private void showEffectPanel(int i) {
        s0Selected = false;
        s2Active = false;
        s3Active = false;
        s4Active = false;
        s5Active = false;
        s6Active = false;
        s7Active = false;
        s8Active = false;
        s9Active = false;
        s10Active = false;
        s11Active = false;
        s12Active = false;
        s13Active = false;
        s14Active = false;
        s15Active = false;
        s16Active = false;
        s16Selected = false;
        s17Selected = false;
        s17Active = false;
        s20Active = false;
        s21Active = false;
        s22Active = false;
        s23Active = false;
        s24Active = false;
        s25Active = false;
        s26Active = false;
        s27Active = false;
        s28Active = false;
        s29Active = false;
        s30Active = false;
        s31Active = false;
        s32Active = false;
        s33Active = false;
        s34Active = false;
        s35Active = false;
        s36Active = false;
        s37Active = false;
        s38Active = false;
        s39Active = false;
        s40Active = false;
        s41Active = false;
        // This method's selected flag.
        s42Active = true;
        s43Active = false;
        s44Active = false;
        s45Active = false;
        s46Active = false;
        s47Active = false;
        s48Active = false;
        s49Active = false;
        s50Active = false;
        // As in the other panel methods, the reload comes after all the flag writes, so it sees
        // s42Active as the only true flag.
        resetAndReload(i);
    }

}
