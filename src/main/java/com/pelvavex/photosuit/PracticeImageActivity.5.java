/*
 * Holds the state of a paged image-picking screen and passes a cropped image on to DashActivity,
 * sometimes after an ad step. openCroppedImage checks the path and sets cropPending. When the
 * network is available it waits for processDirectAd's completion callback; otherwise it launches
 * at once, and in both cases it then finishes this activity. The select methods treat fifty
 * boolean fields as a single-choice selection: each writes every one of them, leaves exactly one
 * true and then passes its index to reloadFromPage. updateStepIndicators turns a step number into
 * a filled run of up to ten indicator images.
 */
package com.pelvavex.photosuit;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import dialog.DialogHelper;

import download.StickerDownloadTask;

import java.io.File;
import java.util.ArrayList;

import util.AppUtils;
import util.Logger;

/**
 * The AdCompletionCallback used in openCroppedImage is an interface nested in BaseAdActivity.
 * startActivityForResult and finish come from the Android Activity API, so this screen closes
 * itself once it has handed the image on.
 */
public class PracticeImageActivity extends BaseAdActivity  {

    /**
     * openCroppedImage uses this to show a message on the host activity when the cropped path is
     * null or empty. It is created when the activity object is built, so it exists before any
     * method here can run.
     */
    private DialogHelper emojiCatalog = new DialogHelper();
    private ArrayList<String> emojiNames = new ArrayList<>();
    StickerDownloadTask downloadTask;
     int categoryIndex = 0;

    private String emojiFolder = "practice/";

    private int currentPage = 0;
    private ArrayList<File> cachedFiles = new ArrayList<>();
    private ArrayList<String> emojiPaths = new ArrayList<>();
    private int pageSize = 9;
    private int pageIndex = 0;
    private ImageView resultImageView;
    private ImageView backImageView;
    private int currentPage2 = 0;
    private ArrayList<String> imagePaths2 = new ArrayList<>();
    private ImageView previewImageView;

    /**
     * Each branch of updateStepIndicators calls setVisibility on all ten images without a null
     * check. All ten must therefore be assigned before that method is first called, or it throws
     * NullPointerException.
     */
    private ImageView dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, dot10;

    /**
     * openCroppedImage sets this to true once the path check passes, before the network check.
     * None of the methods here sets it back to false. It stays false if only invalid paths have
     * been passed.
     */
    boolean cropPending = false;

    /**
     * Launches DashActivity with a cropped image path as the "image_uri" extra. On null or empty
     * input it shows a message and starts nothing. On valid input it always ends in a launch
     * followed by finish(), either at once or after the ad step completes.
     */
    private void openCroppedImage(String croppedPath) {
        // The null test comes first so that || short-circuits and length() is never called on
        // null. A null path and an empty string take the same branch. A path made only of spaces
        // passes this check and goes on to the launch.
        if (croppedPath == null || croppedPath.length() == 0) {
            // On this branch the only effect is the message: cropPending keeps its previous value,
            // no intent is built and the activity stays open.
            emojiCatalog.showMessage(getHostActivity(), getString(com.smartmob.six.pack.photo.editor.real.R.string.Picture_not_exist_in_memory_card));
        } else {
            // Logs the accepted path before any launch work, so the log records it even if the ad
            // callback never fires.
            Logger.log(tag, "cropp_path::" + croppedPath);
            // Set before the network check, so it is true on both branches, including while the ad
            // step is still running and DashActivity has not yet started.
            cropPending = true;

            // The intent is built once and captured by the anonymous callback below. Java allows
            // this only because the variable is never reassigned, which makes it effectively
            // final.
            Intent intent = new Intent(getHostActivity(), DashActivity.class);
            // The path string goes in unchanged. The receiving screen must read it as a String
            // extra under exactly this key, so renaming the key here means renaming it there too.
            intent.putExtra("image_uri", croppedPath);


                 // With a connection, the launch waits until the ad step reports completion.
                 // Without one, processDirectAd is never called and the launch happens at once
                 // inside this method.
                 if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    // The launch and finish() run only inside onAdCompleted. If processDirectAd
                    // never calls that method, DashActivity is not started and this activity stays
                    // open with cropPending already true.
                    processDirectAd(getHostActivity(),new BaseAdActivity.AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            // This branch and the offline one pass the same intent and the same
                            // request code, 9824. DashActivity therefore starts the same way
                            // whether or not the ad step ran, and changing one call without the
                            // other would make the two paths differ.
                            startActivityForResult(intent, 9824);
                            // finish() comes after the start call, so the new activity is
                            // requested before this one is closed.
                            finish();
                        }
                    });
                } else {
                     // Offline path: the same launch and finish as in the callback, but run
                     // synchronously before openCroppedImage returns.
                     startActivityForResult(intent, 9824);
                    finish();
                }


        }
    }

    /**
     * Starts as "love". None of the methods here assign it, so it keeps this value unless code
     * elsewhere changes it.
     */
    private String categoryName = "love";
    /**
     * Start of fifty selection flags: categoryEnabled1 to categoryEnabled9 and modeFlag10 to
     * modeFlag50. All are false when the object is built, so no option is chosen until a select
     * method runs. After any select method runs, exactly one of the fifty is true.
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
    private boolean modeFlag10 = false;

    /**
     * None of the select methods here leaves any of modeFlag11 to modeFlag20 true. Each of those
     * methods writes all ten of them as false.
     */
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

    /**
     * Of modeFlag21 to modeFlag30, selectSecondOption is the only method here that leaves one
     * true, namely modeFlag30.
     */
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

    /**
     * Each of modeFlag31 to modeFlag40 has a method here that leaves it true: selectThirdOption
     * for modeFlag31, and selectModeFlag32 to selectModeFlag40 for the rest, matching by number.
     */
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

    /**
     * Of modeFlag41 to modeFlag50, selectModeFlag41, selectModeFlag42 and selectModeFlag43 set the
     * first three. Every method here writes modeFlag44 to modeFlag50 as false.
     */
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

    // Each select method clears every option flag except one, then reloads the page.
    private void selectFirstOption(int index) {

        // The flag this method leaves true is categoryEnabled2. Trace: after selectModeFlag35(2),
        // calling selectFirstOption(5) turns modeFlag35 back to false, sets categoryEnabled2 to
        // true and ends with reloadFromPage(5).
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = true;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        // All fifty writes finish before this call, so if reloadFromPage reads these flags it
        // already sees the new choice. The index is passed through as given; nothing here checks
        // its range.
        reloadFromPage(index);
    }

    /**
     * Leaves modeFlag30 as the only true flag, then reloads with the given index. Every flag is
     * assigned, so the result does not depend on which option was chosen before, and calling it
     * twice in a row gives the same state.
     */
    private void selectSecondOption(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        // This is the only assignment to true in this method. Adding a second true anywhere in the
        // block would break the single-choice rule that every other select method keeps.
        this.modeFlag30 = true;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        // Runs after the last write, so whatever reloadFromPage does with the index happens under
        // the state where only modeFlag30 is set.
        reloadFromPage(index);
    }




    /**
     * Selects modeFlag31. Trace: starting from categoryEnabled3 true after selectCategory3(1),
     * this method sets categoryEnabled3 to false, sets modeFlag31 to true and then calls
     * reloadFromPage with its own index.
     */
    private void selectThirdOption(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        // The only flag this method leaves true. Its neighbour modeFlag30 is written false a few
        // lines above, so moving between the second and third options swaps the two.
        this.modeFlag31 = true;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    // Shows the first "step" indicator dots and hides the others.
    private void updateStepIndicators(int step) {
        // Shows dots 1 through step and hides the rest, for step values from 1 to 10. Example:
        // step 3 makes dot1 to dot3 VISIBLE and dot4 to dot10 GONE. Every branch writes all ten
        // images, so nothing from the previous call carries over.
        if (step == 1) {
            dot1.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE, so a hidden dot takes no layout space and the visible
            // ones sit together in their container.
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 2) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 3) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 4) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 5) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 6) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 7) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 8) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (step == 9) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.GONE);
        } else if (step == 10) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.VISIBLE);
            dot10.setVisibility(View.VISIBLE);
        } else {
            dot1.setVisibility(View.GONE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);
            dot5.setVisibility(View.GONE);
            dot6.setVisibility(View.GONE);
            dot7.setVisibility(View.GONE);
            dot8.setVisibility(View.GONE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        }
    }

    /**
     * Selects modeFlag32 and clears both the categoryEnabled fields and every other modeFlag. The
     * index goes unchanged to reloadFromPage as the final step.
     */
    private void selectModeFlag32(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        // The single true assignment. Its position between modeFlag31 and modeFlag33 matches the
        // order of the field declarations.
        this.modeFlag32 = true;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag33. Trace: selectModeFlag33(4) right after selectModeFlag32 sets modeFlag32
     * to false, sets modeFlag33 to true and then calls reloadFromPage(4).
     */
    private void selectModeFlag33(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = true;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag34. Like every select method here, it has no guard against re-selecting the
     * current option, so it repeats the full write and the reload each time it is called.
     */
    private void selectModeFlag34(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        // The only true value written by this method. All earlier and later lines write false.
        this.modeFlag34 = true;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag35. After it runs, a check of the fifty flags finds modeFlag35 as the single
     * true one.
     */
    private void selectModeFlag35(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = true;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag36, then reloads. Its body matches selectModeFlag35 except that the true
     * value moves one field along.
     */
    private void selectModeFlag36(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = true;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag37. Because every field is written explicitly, adding a new flag means
     * adding a false line for it to every select method, or the single-choice rule breaks.
     */
    private void selectModeFlag37(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = true;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag38, clearing every other flag of the fifty before the reload.
     */
    private void selectModeFlag38(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = true;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag39. Trace: from the starting state, where all fifty are false, one call
     * leaves only modeFlag39 true and then calls reloadFromPage with the index.
     */
    private void selectModeFlag39(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = true;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects categoryEnabled3. Apart from categoryEnabled2, this is the only categoryEnabled
     * field that a method here leaves true.
     */
    private void selectCategory3(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        // The single true value. categoryEnabled2, which selectFirstOption sets, is cleared on the
        // line above.
        this.categoryEnabled3 = true;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag40, the last flag of the fourth block of ten. The whole block is written
     * false apart from this one.
     */
    private void selectModeFlag40(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = true;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag41, the first field of the final block of ten to have its own select method.
     */
    private void selectModeFlag41(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = true;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag42. Trace: after selectModeFlag41(3), calling selectModeFlag42(3) swaps the
     * true value from modeFlag41 to modeFlag42, then reloads with index 3.
     */
    private void selectModeFlag42(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = true;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        reloadFromPage(index);
    }

    /**
     * Selects modeFlag43. modeFlag44 to modeFlag50 are still written false here, the same as in
     * every other select method.
     */
    private void selectModeFlag43(int index) {
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.modeFlag10 = false;

        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;

        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;

        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;

        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = true;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;
        // The reload comes after all fifty writes, as in every other select method. The index
        // passed in reaches reloadFromPage unchanged.
        reloadFromPage(index);
    }


}
