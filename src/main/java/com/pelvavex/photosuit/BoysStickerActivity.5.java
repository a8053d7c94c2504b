/*
 * Runs a picker screen whose item rows, page dots and editor launch are driven by parallel lists
 * filled elsewhere. refreshItemLabel and loadThumbnail fill row i: refreshItemLabel sets its label
 * and visibility from stickerNames, and loadThumbnail sets its icon from categoryPaths. Each
 * selectCategoryN method writes all fifty boolean flags, leaving exactly one true, then passes its
 * index to reloadStickers. startStickerDownload runs a FrameDownloadTask for selectedIndex. When
 * that task finishes, the pack folder under PrefKeys.basePath is counted, the count is stored as
 * an int preference, the image caches are cleared and the activity is recreated. openStickerEditor
 * sends the chosen sticker path and imagePath to StickerEditActivity, but only after the ad step
 * reports completion.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import com.smartmob.six.pack.photo.editor.real.R;

import dialog.DialogHelper;
import download.FrameDownloadTask;
import imageassist.LoadFailure;
import imagelistener.ImageLoadListener;
import app.util.AdConfig;
import util.AppUtils;
import util.Logger;
import app.util.PrefKeys;

/**
 * Built on BaseAdActivity, which supplies the adManager, tag, getHostActivity, prefetchAds,
 * rotateAd and processDirectAd members used unqualified below.
 */
public class BoysStickerActivity extends BaseAdActivity {

    FrameLayout frameImage04;
    private TextView categoryLabel23;
    private ImageView categoryIcon5;
    private TextView footerLabel;
    private View emptyView;

    private ImageView previewImage09;
    private ImageView previewImage06;
    private ImageView previewImage07;
    private File stickerFolder;
    private ImageView dotIndicator1;
    private ImageView categoryIcon6;
    private ImageView dotIndicator2;
    private ImageView dotIndicator3;
    private ImageView dotFour;
    private ImageView dotFive;
    private ImageView dotIndicator6;
    private ImageView dotIndicator7;
    private ImageView dotEight;
    private ImageView dotIndicator9;
    private ImageView dotIndicator10;

    /**
     * This is a resource id from the generated R class, not a loaded drawable.
     */
    int unselectedDotDrawable = R.drawable.unselected_dots;

    /**
     * Kept index-aligned with itemLabels and itemContainers: refreshItemLabel reads entry i to
     * label and show row i, so entry i and row i must describe the same item.
     */
    ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * Entry i is the image source for row i; loadThumbnail hands it to adManager and puts the
     * result into itemIcons at the same index.
     */
    ArrayList<String> categoryPaths = new ArrayList<>();

    /**
     * Assigned only in the download's onFinish, as PrefKeys.basePath followed by stickerFolder2.
     */
    String stickerDirPath;

    /**
     * Replaced by a new task on every startStickerDownload call that finds a network, so this
     * always refers to the most recently started download.
     */
    FrameDownloadTask downloadTask;

    /**
     * These three lists hold the row views, indexed like stickerNames and categoryPaths.
     * refreshItemLabel and loadThumbnail call get(i) on them without a size check, so an index
     * must be below the size of each list they touch.
     */
    private ArrayList<FrameLayout> itemContainers = new ArrayList<>();
    private ArrayList<TextView> itemLabels = new ArrayList<>();
    private ArrayList<ImageView> itemIcons = new ArrayList<>();
    /**
     * Reused for the no-connection message, so one helper serves every failed attempt.
     */
    private DialogHelper connectionDialog = new DialogHelper();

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
     * This is the subfolder of PrefKeys.basePath for this pack. The trailing slash matters because
     * file names are appended by plain concatenation, for example basePath + "boys_sticker/" + a
     * name from AdConfig.downloadFileNames.
     */
    private String stickerFolder2 = "boys_sticker/";

    /**
     * Passed unchanged to the editor as the "image_path" extra.
     */
    private String imagePath;
    /**
     * Used as an index into both AdConfig.downloadFileNames and AdConfig.stickerCountKeys, and
     * handed to FrameDownloadTask. If it is out of range when onFinish runs, the exception is
     * caught and logged, and no count is stored.
     */
    private int selectedIndex = 0;
    /**
     * Emptied when a download finishes, before the activity is recreated.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * Entry i becomes the "sticker_path" extra when openStickerEditor(i) runs.
     */
    private ArrayList<String> stickerPaths2 = new ArrayList<>();

    /**
     * These are fifty flags across five declaration lines, used as a one-hot selection. The flag
     * at 1-based position N in this order is the one selectCategoryN sets true. For example,
     * allEmojisLoaded is second and raised by selectCategory2, and desertLoaded is thirty-sixth
     * and raised by selectCategory36. Flags named ...Loaded follow the same rule as those named
     * ...Selected.
     */
    private boolean category1Selected, allEmojisLoaded, category3Selected, symbolsLoaded, natureLoaded, category6Selected, category7Selected, activityLoaded, category9Selected, animalLoaded;
    private boolean category11Selected, category12Selected, category13Selected, category14Selected, faceLoaded, bodyLoaded, clothingLoaded, accessoryLoaded, category19Selected, category20Selected, category21Selected, category22Selected;
    private boolean category23Selected, category24Selected, artLoaded, category26Selected, category27Selected, category28Selected, category29Selected, beachLoaded, cityLoaded, category32Selected, category33Selected, category34Selected, category35Selected;
    private boolean desertLoaded, category37Selected, category38Selected, category39Selected, category40Selected, category41Selected, cloudLoaded, category43Selected, category44Selected, category45Selected, category46Selected, caveLoaded;
    private boolean bridgeLoaded, category49Selected, allLoaded;
    /**
     * These start as empty arrays rather than null, so reading their length before they are
     * reassigned gives zero, not a NullPointerException.
     */
    private String[] categoryResult13 = new String[]{};
    private String[] categoryNames = new String[]{};

    // Marks only this category as selected, then reloads the stickers for the given position.
    private void selectCategory28(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        // category28Selected is the twenty-eighth flag in declaration order, which matches this
        // method's number.
        category28Selected = true;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        // This call comes after all fifty assignments, so any flag read during the reload already
        // reflects the new choice. The index is forwarded unchanged.
        reloadStickers(i);
    }

    /**
     * Row i is shown when stickerNames has an entry at i and hidden otherwise. A shown row is
     * labelled with the text after the first underscore, with its first letter capitalised. For
     * example, "boys_hat" becomes "hat" and then "Hat", and "a_b_c" becomes "B_c". With three
     * names, rows 0 to 2 are shown and row 3 and any later index are set GONE.
     */
    private void refreshItemLabel(int i) {
        if (stickerNames.size() > i) {
            // A name without an underscore leaves the label's current text in place, but the row
            // is still made visible below.
            if (stickerNames.get(i).contains("_")) {
                // indexOf returns the earliest underscore, so only the first one splits the name
                // and later underscores stay in the caption.
                String album = stickerNames.get(i).substring(stickerNames.get(i).indexOf("_") + 1);
                // Only the first character is upper-cased; the rest keeps its case. At least one
                // character must follow the underscore, because substring(0, 1) on an empty string
                // throws StringIndexOutOfBoundsException.
                String caption = album.substring(0, 1).toUpperCase() + album.substring(1);
                itemLabels.get(i).setText(caption);
            }
            // This runs whether or not the label text was changed above.
            itemContainers.get(i).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row with no name takes no space in the layout.
            itemContainers.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Connectivity is checked first. With a network, a new task is created and executed. Without
     * one, only the message dialog appears, and downloadTask keeps its previous value.
     */
    private void startStickerDownload() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // The task receives the host activity, a true flag and selectedIndex. Only onFinish
            // does any work here: onPrepare and onCancelled are empty, so this screen reacts to
            // nothing but a finished download.
            downloadTask = new FrameDownloadTask(getHostActivity(), true, selectedIndex, new FrameDownloadTask.TaskCallbacks() {
                @Override
                public void onPrepare() {
                }

                @Override
                public void onFinish() {
                    // The folder path is rebuilt from PrefKeys.basePath at finish time, so it uses
                    // whatever base path holds when the task ends.
                    stickerDirPath = PrefKeys.basePath + stickerFolder2;
                    File folder = new File(stickerDirPath);
                    // The file list is emptied before anything that can throw, so it is cleared
                    // even if a later step fails.
                    stickerFiles.clear();

                    try {
                        // This and every later step sit inside the try, so a bad selectedIndex or
                        // a file error is logged instead of crashing. The boolean from delete() is
                        // ignored, so a file that is already gone is not treated as an error.
                        File downloadedFile = new File(PrefKeys.basePath + stickerFolder2 + AdConfig.downloadFileNames[selectedIndex]);
                        downloadedFile.delete();
                        // Counting runs after the delete, so the deleted file is no longer present
                        // in the folder being counted.
                        int stickerSize = countStickerFolders(folder);
                        Logger.info(tag, "--==stickerSizeAfterDownload==--" + stickerSize);
                        // The count is stored under the key for the same selectedIndex as the
                        // deleted file, so each pack keeps its own value.
                        AppUtils.putIntPref(getHostActivity(), AdConfig.stickerCountKeys[selectedIndex], stickerSize);
                        // Both caches are emptied before the restart, so images are not served
                        // from copies cached before the download.
                        adManager.clearDiskCache();
                        adManager.clearMemoryCache();
                        // Recreating the activity builds the screen again. Because it is the last
                        // statement in the try, it is skipped if any earlier step throws.
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onCancelled() {
                }
            });

            downloadTask.execute();
        } else {
            // Both title and message come from string resources and are resolved at the moment the
            // dialog is shown.
            connectionDialog.showMessageDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Uses the same reset as the other selectCategoryN methods. The only flag raised is
     * category29Selected, the twenty-ninth in declaration order, and the reload then runs with the
     * same index i.
     */
    private void selectCategory29(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = true;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * Fetches the image at categoryPaths[i] into itemIcons[i]. The parameter is final so the
     * anonymous listener can capture it; the same index is then used for both lists inside the
     * callbacks.
     */
    private void loadThumbnail(final int i) {
        // Both caches are cleared on every call, before the size check, so they are emptied even
        // when i has no path. Each thumbnail request therefore starts with empty caches.
        adManager.clearMemoryCache();
        adManager.clearDiskCache();
        // An index at or past the size of categoryPaths requests nothing, and the icon keeps
        // whatever image it already had.
        if (categoryPaths.size() > i) {
            adManager.loadImage(categoryPaths.get(i), new ImageLoadListener() {
                @Override
                public void onLoadingStarted(String str, View v) {
                    Logger.debug(tag, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingFailed(String str, View v, LoadFailure failReason) {
                    Logger.debug(tag, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure the same path is passed to displayImage with icon i as the
                    // target, so the icon can still be filled through that second route.
                    adManager.displayImage(categoryPaths.get(i), itemIcons.get(i));
                }

                @Override
                public void onLoadingComplete(String str, View v, Bitmap loadedImage) {
                    Logger.debug(tag, "setThumbImg : onLoadingComplete");
                    // On success the bitmap is set directly on icon i. The start and cancel
                    // callbacks only log.
                    itemIcons.get(i).setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String str, View v) {
                    Logger.debug(tag, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }

    /**
     * Rounds f to i decimal places, with exact ties going to the even neighbour. The float is
     * widened to double and converted exactly, so its true binary value decides the result.
     * roundFloat(2.5f, 0) gives 2.0 and roundFloat(3.5f, 0) gives 4.0, because both are exact
     * ties. roundFloat(2.345f, 2) gives 2.35, because 2.345f is stored as slightly more than
     * 2.345, so it is not a tie. A negative i rounds left of the decimal point: roundFloat(1234f,
     * -2) gives 1200.0.
     */
    public static float roundFloat(float f, int i) {
        // The BigDecimal(double) constructor throws NumberFormatException when f is NaN or
        // infinite, so those inputs never reach setScale.
        return new BigDecimal(f).setScale(i, RoundingMode.HALF_EVEN).floatValue();
    }

    /**
     * The only flag raised is allEmojisLoaded, the second in declaration order. All flags are
     * written before reloadStickers(i) runs.
     */
    private void selectCategory2(int i) {
        category1Selected = false;
        allEmojisLoaded = true;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * Opens StickerEditActivity for the sticker at stickerPaths2[i] on the current imagePath, but
     * only once the ad step reports completion.
     */
    private void openStickerEditor(int i) {
        // Both ad calls sit outside the try, so they run even when building the intent fails
        // afterwards.
        prefetchAds();
        rotateAd();

        try {
            final Intent intent = new Intent(this, StickerEditActivity.class);
            // An index outside stickerPaths2 throws here. The exception is caught and logged,
            // processDirectAd is never called, and the editor does not open.
            intent.putExtra("sticker_path", stickerPaths2.get(i));
            intent.putExtra("image_path", imagePath);
            intent.putExtra("isFromTattoo", false);

            // The intent is final so this anonymous callback can reach it. The editor starts only
            // when onAdCompleted fires, not when processDirectAd returns.
            processDirectAd(getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    // Request code 555 identifies this launch when the editor returns its result
                    // to this activity.
                    startActivityForResult(intent, 555);
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The only flag raised is beachLoaded, the thirtieth in declaration order. All flags are
     * written before the reload with index i.
     */
    private void selectCategory30(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = true;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * Shows the first n of the ten dots in field order (dotIndicator1, 2, 3, dotFour, dotFive, 6,
     * 7, dotEight, 9, 10) and hides the rest with GONE. For example, n = 4 makes dotIndicator1
     * through dotFour visible and dotFive through dotIndicator10 gone. Every branch sets all ten
     * dots, so no earlier state is left behind.
     */
    private void updateDotIndicators(int n) {
        if (n == 1) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.GONE);
            dotIndicator3.setVisibility(View.GONE);
            dotFour.setVisibility(View.GONE);
            dotFive.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 2) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.GONE);
            dotFour.setVisibility(View.GONE);
            dotFive.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 3) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.GONE);
            dotFive.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 4) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 5) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 6) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 7) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 8) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotEight.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 9) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotEight.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (n == 10) {
            dotIndicator1.setVisibility(View.VISIBLE);
            dotIndicator2.setVisibility(View.VISIBLE);
            dotIndicator3.setVisibility(View.VISIBLE);
            dotFour.setVisibility(View.VISIBLE);
            dotFive.setVisibility(View.VISIBLE);
            dotIndicator6.setVisibility(View.VISIBLE);
            dotIndicator7.setVisibility(View.VISIBLE);
            dotEight.setVisibility(View.VISIBLE);
            dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.VISIBLE);
        } else {
            dotIndicator1.setVisibility(View.GONE);
            dotIndicator2.setVisibility(View.GONE);
            dotIndicator3.setVisibility(View.GONE);
            dotFour.setVisibility(View.GONE);
            dotFive.setVisibility(View.GONE);
            dotIndicator6.setVisibility(View.GONE);
            dotIndicator7.setVisibility(View.GONE);
            dotEight.setVisibility(View.GONE);
            dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        }

    }

    /**
     * The only flag raised is cityLoaded, the thirty-first in declaration order, and i is then
     * forwarded to reloadStickers.
     */
    private void selectCategory31(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = true;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * The only flag raised is category32Selected, the thirty-second. The write order matches the
     * declarations, and the reload runs last.
     */
    private void selectCategory32(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = true;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * The only flag raised is category33Selected, the thirty-third. The other forty-nine are
     * cleared before reloadStickers(i).
     */
    private void selectCategory33(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = true;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * The only flag raised is category34Selected, the thirty-fourth. Every other flag is cleared
     * first, so a previously raised one does not stay true.
     */
    private void selectCategory34(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = true;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * The only flag raised is category35Selected, the thirty-fifth. The reload runs after all
     * fifty assignments.
     */
    private void selectCategory35(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = true;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * The only flag raised is desertLoaded, the thirty-sixth in declaration order even though its
     * name does not say so. The reload then runs with index i.
     */
    private void selectCategory36(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = true;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

}
