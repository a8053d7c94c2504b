/*
 * Runs a photo editing screen for one image passed in the launching intent's "image_uri" extra;
 * the image sits in mainImage inside frameLayout, under a frame overlay view. Tabs tint the image
 * live through color filters for brightness, contrast, saturation, exposure, hue and temperature,
 * a list renders lookup-table effects on a background task, and the sticker and text screens
 * return new image files through onActivityResult. Each committed step is saved as a temp image
 * and its path pushed on imagePaths; undo moves the last path to redoPaths, redo moves it back,
 * and refreshUndoRedo enables or disables the three history icons from the two list sizes.
 * Switching panels first commits any pending slider, effect or overlay change, and saving renders
 * the whole frameLayout to a picture file and then opens a share dialog. At start it copies the
 * frame assets to storage and unzips them in two chained background tasks, and a local broadcast
 * receiver applies settings parsed from JSON.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import adapters.FilterAdapter;
import adapters.PixelAdapter;
import model.AppConfig;
import model.UpdateResponse;
import filters.ColorFilterGenerator;
import items.FilterItem;
import items.PixelItem;
import app.json.TypeToken;
import app.util.AppUtils;
import app.util.Constants;
import app.util.Logger;
import app.util.UriPathResolver;
import helper.DialogHelper;
import utils.ShareUtils;

import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * imagePaths, redoPaths, imageLoader, toggleLoader and the ad helpers are not declared in this
 * class and come from BaseAdActivity. The code treats the last entry of imagePaths as the image
 * currently committed, and entry 0 as the launch image that reset returns to.
 */
public class DashActivity
        extends BaseAdActivity {
    ImageView hueIcon;
    ImageView tempIcon;
    TextView brightnessLabel;
    TextView contrastLabel;
    TextView exposureLabel;
    TextView hueLabel;
    TextView saturationLabel;
    TextView tempLabel;
    HorizontalScrollView bottomScroll;
    /**
     * Created and registered by registerUpdateReceiver from onCreate, and unregistered in
     * onDestroy. It stays null if registerUpdateReceiver never ran, so unregisterUpdateReceiver
     * checks it first.
     */
    UpdateReceiver updateReceiver;
    /**
     * Set only when a picked image resolves to a non-empty path. If a later pick fails to resolve,
     * the previous value is kept, so the exists check in onActivityResult can fall back to the
     * file picked before.
     */
    File selectedFile;
    /**
     * initFrameFiles builds these three paths from Constants.STORAGE_PATH. The directory is the
     * base plus "frames", the archive is the base plus "frames.zip", and the extraction target is
     * the base itself, so the entry names inside the archive decide where the files land.
     */
    String framesDirPath;
    String framesZipPath;
    String framesOutPath;
    private String saveName;
    private AlertDialog shareDialog;
    /**
     * Both objects are created once in onCreate and reused by every BitmapFilterTask. The lookup
     * filter receives the chosen lookup bitmap, and the GPUImage instance renders originalBitmap
     * through it.
     */
    private GPUImageLookupFilter lookupTable;
    private GPUImage lookupFilter;
    ConstraintLayout frameLayout;
    private String imagePath;
    private File framesDir;
    ImageView mainImage;
    ImageView sixPackIcon;
    ImageView addPhotoIcon;
    ImageView emojiIcon;
    ImageView textIcon;
    private LinearLayout toolsBar;
    ImageView effectIcon;
    private LinearLayout effectsBar;
    ImageView saveIcon;
    private HListView effectsList;
    ImageView resetIcon;
    private FilterAdapter filterAdapter;
    ImageView redoIcon;
    /**
     * Base image that every effect is rendered from, so picking a second effect replaces the first
     * one instead of stacking on it. loadImage through setMainBitmap, toggleEffectsPanel and the
     * share dialog's back icon all reset it.
     */
    private Bitmap originalBitmap;
    ImageView undoIcon;
    /**
     * Result of the last effect. BitmapFilterTask sets it to originalBitmap for index 0 and
     * returns it, and saveUndoSnapshot sets it to the reloaded snapshot.
     */
    private Bitmap currentBitmap;
    LinearLayout sixPackBox;
    LinearLayout addPhotoBox;
    private SeekBar adjustSeekBar;
    LinearLayout emojiBox;
    private ColorSeekBar colorSeekBar;
    LinearLayout textBox;
    private LinearLayout adjustBar;
    LinearLayout effectBox;
    private LinearLayout pixelBar;
    LinearLayout brightnessBox;
    private HListView pixelList;
    LinearLayout contrastBox;
    private PixelAdapter pixelAdapter;
    LinearLayout saturationBox;
    private ImageView frameOverlay;
    LinearLayout exposureBox;
    LinearLayout hueBox;
    LinearLayout tempBox;
    ImageView brightnessIcon;
    ImageView contrastIcon;
    ImageView saturationIcon;
    ImageView exposureIcon;
    boolean canEdit = true;
    boolean firstLoad = true;
    Runnable loaderOffRunnable = new Runnable() {
        @Override
        public void run() {
            DashActivity.this.toggleLoader(false);
        }
    };

    ArrayList<String> pathList = new ArrayList<>();

    /**
     * Marks unsaved work. Slider moves, effect and overlay picks, loaded images and returned
     * sticker or text results set it, and only a successful save clears it. onBackPressed opens
     * the save dialog only while it is true.
     */
    boolean imageEdited = false;

    /**
     * frameFileTotal is what countFrameFiles finds under framesDir at start, and frameFileCount is
     * the total stored after the last unzip; a mismatch between them starts a new copy.
     * framesFiles is the shared list that countFrameFiles appends to, so its size is the running
     * count.
     */
    int frameFileTotal = -1;
    int frameFileCount = 0;
    ArrayList<File> framesFiles = new ArrayList<>();
    private String logTag = getClass().getSimpleName();
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * The six adjust mode flags decide what adjustListener changes. resetTabColors clears all of
     * them and each tab handler then sets its own, so after a tab tap at most one of the six is
     * true.
     */
    private boolean brightnessMode = false;
    private boolean contrastMode = false;
    private boolean exposureMode = false;
    private boolean hueMode = false;
    private boolean saturationMode = false;
    private boolean tempMode = false;
    private boolean frameMode = false;
    /**
     * Set right after loadFilterThumbnails starts, so the twenty-entry list is built once per
     * screen. It is set even though the build itself runs later on a background task.
     */
    private boolean filterLoaded = false;
    /**
     * Remember which tab was tapped last, so a second tap on it returns early and the slider keeps
     * its position. resetAdjustFlags clears all six before a new tab is marked.
     */
    private boolean brightnessSelected = false;
    private boolean contrastSelected = false;
    private boolean saturationSelected = false;
    private boolean exposureSelected = false;
    private boolean hueSelected = false;
    private boolean tempSelected = false;
    private boolean textEditorOpened = false;
    /**
     * Slider position for each adjustment. On the 0 to 200 slider, 100 is neutral; temperature
     * uses 0 to 510, with 255 as neutral. The tab handlers compare the other values with these
     * neutrals to decide whether to bake in the current look before switching.
     */
    private int brightnessValue = 100;
    private int contrastValue = 100;
    private int exposureValue = 100;
    private int hueValue = 100;
    /**
     * One listener serves the tools, the tabs, save, undo, redo and reset, and it tells them apart
     * by comparing view references. A view wired to it but absent from the chain does nothing.
     * refreshUndoRedo and the reset dialog detach it from the history icons to disable them.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final DashActivity activity = DashActivity.this;
            if (view == activity.sixPackBox) {
                activity.openSixPackEditor();
            } else if (view == activity.addPhotoBox) {
                activity.toggleAlbumPanel();
            } else if (view == activity.emojiBox) {
                activity.openStickerEditor();
            } else if (view == activity.textBox) {
                activity.openTextEditor();
            } else if (view == activity.effectBox) {
                activity.toggleEffectsPanel();
            } else if (view == activity.saveIcon) {
                // The save work runs only inside the onAdCompleted callback. When toolsBar is gone
                // an editing panel is open, so the tap commits the current look as a new undo step
                // and closes the panel. When toolsBar is visible, the composed layout is written
                // out as a picture and the share dialog opens.
                activity.processDirectAd(activity.getHostActivity(), new AdCompletionCallback() {
                    @Override
                    public void onAdCompleted() {
                        int visibility = DashActivity.this.toolsBar.getVisibility();
                        String file_path = null;
                        if (visibility == View.GONE) {
                            Logger.debug("TAG", "saveimag00: ");
                            // frameLayout is rendered instead of the bare image, so the live color
                            // filter and any frame overlay become part of the snapshot.
                            Bitmap bitmap = AppUtils.getLayoutBitmap(DashActivity.this.frameLayout);
                            // The temp file is named by the stack depth before the push. For
                            // example, with two entries in imagePaths the file is named "2" and
                            // becomes entry index 2.
                            String tempPath = AppUtils.saveTempImage(DashActivity.this.getHostActivity(), bitmap, String.valueOf(imagePaths.size()));
                            Logger.debug(DashActivity.this.logTag, "addImageArray  onActivityResult:------------- ");
                            // Goes through this class's override, so any undone steps waiting in
                            // redoPaths are dropped.
                            DashActivity.this.addImagePath(tempPath);
                            // Cleared as saveUndoSnapshot does, so the next panel switch pushes
                            // no second copy of this step.
                            DashActivity.this.adjustChanged = false;
                            DashActivity.this.seekBarChanged = false;
                            Logger.info(DashActivity.this.logTag, "imageArray ==> " + imagePaths.size());
                            // Disk and memory caching are turned off here and in the other temp
                            // loads. After an undo, a depth name can be reused for a different
                            // file, and it must be read fresh.
                            Glide.with(DashActivity.this.getHostActivity())
                                    .asBitmap()
                                    .load(new File(tempPath)).diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(final Drawable placeholder) {
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            DashActivity.this.mainImage.setImageBitmap(resource);
                                            DashActivity.this.imageEdited = true;
                                        }
                                    });
                            // Runs right after the push and before the image has loaded, so the
                            // history icons update at once.
                            DashActivity.this.refreshUndoRedo();
                            // Closes whichever panel is open: the effects strip first, otherwise
                            // the adjust bar together with the tab strip.
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            }
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            } else if (DashActivity.this.adjustBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.adjustBar);
                                DashActivity.this.hideView(DashActivity.this.bottomScroll);
                            }
                            Logger.debug("TAG", "saveimag33: " + bitmap);
                            // Brings back the tool row and history icons that opening a panel had
                            // hidden.
                            DashActivity.this.toolsBar.setVisibility(View.VISIBLE);
                            DashActivity.this.undoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.redoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.resetIcon.setVisibility(View.VISIBLE);
                            Logger.debug("TAG", "saveimag55: " + bitmap);
                            // The filter and overlay are removed because the snapshot now carries
                            // them; leaving them on would apply them a second time over the
                            // committed image.
                            DashActivity.this.mainImage.setColorFilter(null);
                            DashActivity.this.frameOverlay.setBackgroundDrawable(null);
                            Logger.debug("TAG", "saveimag44: " + bitmap);
                        } else {
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            }
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            } else if (DashActivity.this.adjustBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.adjustBar);
                                DashActivity.this.hideView(DashActivity.this.bottomScroll);
                            }
                            DashActivity.this.toolsBar.setVisibility(View.VISIBLE);
                            DashActivity.this.undoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.redoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.resetIcon.setVisibility(View.VISIBLE);
                            try {
                                // The name is a fixed prefix plus whole seconds since the epoch,
                                // so two saves within the same second get the same saveName.
                                DashActivity.this.saveName = "Six Pack Photo Editor Real_" + System.currentTimeMillis() / 1000L;
                                Bitmap bitmap = AppUtils.getLayoutBitmap(DashActivity.this.frameLayout);
                                if (bitmap != null) {
                                    // jpegQuality and imageFormat hold the field values 100 and
                                    // "jpg". A null render skips the write and leaves file_path
                                    // null.
                                    file_path = AppUtils.saveBitmapToPictures(DashActivity.this.getHostActivity(), bitmap, DashActivity.this.saveName,
                                            DashActivity.this.jpegQuality, DashActivity.this.imageFormat);
                                }
                            } catch (Exception ex) {
                                // A failure while rendering or writing is reported and leaves
                                // file_path null, which the next block treats as nothing saved.
                                Logger.report(DashActivity.this.getHostActivity(), "SaveFilesTask", ex);
                            }
                            try {
                                // Only a non-empty path counts as saved. In that case the edited
                                // flag clears, the picture is pushed as an undo step (which also
                                // drops redo), and the share dialog opens. Otherwise the screen
                                // stays as it was and no message is shown.
                                if (file_path != null && file_path.length() != 0) {
                                    DashActivity.this.imageEdited = false;
                                    Logger.debug(DashActivity.this.logTag, "addImageArray onPostExecute:------ ");
                                    DashActivity.this.addImagePath(file_path);
                                    DashActivity.this.showShareDialog(DashActivity.this.getHostActivity(), file_path);
                                }
                            } catch (Exception ex) {
                                Toast.makeText(DashActivity.this.getHostActivity(), R.string.failed_to_save, 0).show();
                                Logger.error(ex);
                            }
                        }
                    }
                });
            } else if (view == activity.resetIcon) {
                // Reset only asks for confirmation here; the rollback itself happens in the
                // dialog's save label.
                activity.prefetchAds();
                DashActivity.this.rotateAd();
                DashActivity.this.showResetDialog();
            } else if (view == activity.brightnessBox) {
                // A second tap on the active tab returns at once, so the slider does not snap back
                // to neutral in the middle of an edit.
                if (activity.brightnessSelected) {
                    return;
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.brightnessSelected = true;
                // If another adjustment is off neutral, restoreOriginal bakes the current filtered
                // look into mainImage's bitmap before this tab's slider restarts at neutral.
                // Example: contrast is moved to 140, then brightness is tapped; contrastValue is
                // 140, so the contrast look is captured and the filter cleared, and brightness
                // starts at 100 on top of it. The stored values are never set back to 100 here, so
                // after any change this check keeps passing on later switches.
                if (DashActivity.this.contrastValue != 100 || DashActivity.this.saturationValue != 100 || DashActivity.this.exposureValue != 100
                        || DashActivity.this.hueValue != 100 || DashActivity.this.tempValue != 255) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    // Scrolls the horizontal tab strip so that the tapped tab is in view.
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.brightnessBox, DashActivity.this.brightnessBox);
                    // resetTabColors clears every highlight and every mode flag; selectTab then
                    // highlights this tab. The mode flag is set after both calls, so
                    // resetTabColors cannot undo it.
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.brightnessBox, DashActivity.this.brightnessIcon, DashActivity.this.brightnessLabel);
                    if (DashActivity.this.adjustBar.getVisibility() != View.VISIBLE) {
                        DashActivity.this.adjustBar.setVisibility(View.VISIBLE);
                    }
                    DashActivity.this.brightnessMode = true;
                    // Must come after the flag, because the slider range is chosen from the flags.
                    // When the position actually changes, setProgress fires adjustListener, which
                    // applies the neutral value for this mode and sets seekBarChanged.
                    DashActivity.this.updateSeekBarRange();
                    // If the color bar was showing, it is swapped back for the plain slider.
                    if (DashActivity.this.colorSeekBar.getVisibility() == View.VISIBLE) {
                        DashActivity.this.colorSeekBar.setVisibility(View.GONE);
                        DashActivity.this.adjustSeekBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.contrastBox) {
                // Same steps as the brightness tab; here contrast is left out of the neutral
                // comparison and the other five values are checked.
                if (activity.contrastSelected) {
                    return;
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.contrastSelected = true;
                if (DashActivity.this.brightnessValue != 100 || DashActivity.this.saturationValue != 100 || DashActivity.this.exposureValue != 100
                        || DashActivity.this.hueValue != 100 || DashActivity.this.tempValue != 255) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.contrastBox, DashActivity.this.contrastBox);
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.contrastBox, DashActivity.this.contrastIcon, DashActivity.this.contrastLabel);
                    if (DashActivity.this.adjustBar.getVisibility() != View.VISIBLE) {
                        DashActivity.this.adjustBar.setVisibility(View.VISIBLE);
                    }
                    DashActivity.this.contrastMode = true;
                    DashActivity.this.updateSeekBarRange();
                    if (DashActivity.this.colorSeekBar.getVisibility() == View.VISIBLE) {
                        DashActivity.this.colorSeekBar.setVisibility(View.GONE);
                        DashActivity.this.adjustSeekBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.saturationBox) {
                if (activity.saturationSelected) {
                    return;
                }
                // This tab and the temperature tab run the restore before clearing the selection
                // flags. The order makes no difference, because restoreOriginal reads no flags.
                if (DashActivity.this.brightnessValue != 100 || DashActivity.this.contrastValue != 100 || DashActivity.this.exposureValue != 100
                        || DashActivity.this.hueValue != 100 || DashActivity.this.tempValue != 255) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.saturationSelected = true;
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.saturationBox, DashActivity.this.saturationBox);
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.saturationBox, DashActivity.this.saturationIcon, DashActivity.this.saturationLabel);
                    if (DashActivity.this.adjustBar.getVisibility() != View.VISIBLE) {
                        DashActivity.this.adjustBar.setVisibility(View.VISIBLE);
                    }
                    DashActivity.this.saturationMode = true;
                    DashActivity.this.updateSeekBarRange();
                    if (DashActivity.this.colorSeekBar.getVisibility() == View.VISIBLE) {
                        DashActivity.this.colorSeekBar.setVisibility(View.GONE);
                        DashActivity.this.adjustSeekBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.exposureBox) {
                if (activity.exposureSelected) {
                    return;
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.exposureSelected = true;
                if (DashActivity.this.brightnessValue != 100 || DashActivity.this.contrastValue != 100 || DashActivity.this.saturationValue != 100
                        || DashActivity.this.hueValue != 100 || DashActivity.this.tempValue != 255) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.exposureBox, DashActivity.this.exposureBox);
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.exposureBox, DashActivity.this.exposureIcon, DashActivity.this.exposureLabel);
                    if (DashActivity.this.adjustBar.getVisibility() != View.VISIBLE) {
                        DashActivity.this.adjustBar.setVisibility(View.VISIBLE);
                    }
                    DashActivity.this.exposureMode = true;
                    DashActivity.this.updateSeekBarRange();
                    if (DashActivity.this.colorSeekBar.getVisibility() == View.VISIBLE) {
                        DashActivity.this.colorSeekBar.setVisibility(View.GONE);
                        DashActivity.this.adjustSeekBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.hueBox) {
                if (activity.hueSelected) {
                    return;
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.hueSelected = true;
                if (DashActivity.this.brightnessValue != 100 || DashActivity.this.contrastValue != 100 || DashActivity.this.saturationValue != 100
                        || DashActivity.this.exposureValue != 100 || DashActivity.this.tempValue != 255) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.hueBox, DashActivity.this.hueBox);
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.hueBox, DashActivity.this.hueIcon, DashActivity.this.hueLabel);
                    if (DashActivity.this.adjustBar.getVisibility() != View.VISIBLE) {
                        DashActivity.this.adjustBar.setVisibility(View.VISIBLE);
                    }
                    DashActivity.this.hueMode = true;
                    DashActivity.this.updateSeekBarRange();
                    if (DashActivity.this.colorSeekBar.getVisibility() == View.VISIBLE) {
                        DashActivity.this.colorSeekBar.setVisibility(View.GONE);
                        DashActivity.this.adjustSeekBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.tempBox) {
                if (activity.tempSelected) {
                    return;
                }
                // Compares the five other values with 100 and leaves tempValue out. This branch
                // also leaves adjustBar and the visibility of the two sliders as they are, so the
                // bar must already be open from toggleAlbumPanel or another tab.
                if (DashActivity.this.brightnessValue != 100 || DashActivity.this.contrastValue != 100 || DashActivity.this.saturationValue != 100
                        || DashActivity.this.exposureValue != 100 || DashActivity.this.hueValue != 100) {
                    DashActivity.this.restoreOriginal(DashActivity.this.mainImage);
                }
                DashActivity.this.resetAdjustFlags();
                DashActivity.this.tempSelected = true;
                try {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    DashActivity.this.bottomScroll.requestChildFocus(DashActivity.this.tempBox, DashActivity.this.tempBox);
                    DashActivity.this.resetTabColors();
                    DashActivity.this.selectTab(DashActivity.this.tempBox, DashActivity.this.tempIcon, DashActivity.this.tempLabel);
                    DashActivity.this.tempMode = true;
                    // Temperature gets the 0 to 510 range, starting at 255.
                    DashActivity.this.updateSeekBarRange();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.undoIcon) {
                try {
                    activity.prefetchAds();
                    DashActivity.this.rotateAd();
                    // Entry 0 is never undone, since undo needs at least two entries. Example:
                    // imagePaths [a, b, c] becomes [a, b] with redo [c], and mainImage loads b.
                    // With a single entry, the icon is only greyed out.
                    if (imagePaths.size() > 1) {
                        ArrayList<String> redoList = redoPaths;
                        ArrayList<String> undoList = imagePaths;
                        redoList.add(undoList.remove(undoList.size() - 1));
                        Logger.debug(DashActivity.this.logTag,
                                "imageArray: " + imagePaths.size() + " imageArrayRedo: " + redoPaths.size());
                        // The load is bound to the activity and runs asynchronously, so mainImage
                        // updates after refreshUndoRedo below has already rewired the icons.
                        RequestBuilder<Bitmap> builder = Glide.with(DashActivity.this).asBitmap();
                        ArrayList<String> paths = imagePaths;
                        builder.load(paths.get(paths.size() - 1)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(final Drawable placeholder) {
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        DashActivity.this.mainImage.setImageBitmap(resource);
                                    }
                                });
                    } else {
                        DashActivity.this.undoIcon.setImageResource(R.drawable.ic_undo_disable);
                    }
                    DashActivity.this.refreshUndoRedo();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            } else if (view == activity.redoIcon) {
                try {
                    activity.prefetchAds();
                    DashActivity.this.rotateAd();
                    // Example: after two undos from [a, b, c, d], imagePaths is [a, b] and
                    // redoPaths is [d, c]. Redo takes c from the end through super, giving [a, b,
                    // c] and [d], so d is still there for the next redo.
                    if (redoPaths.size() > 0) {
                        ArrayList<String> redoList = redoPaths;
                        DashActivity.super.addImagePath(redoList.remove(redoList.size() - 1));
                        Logger.debug(DashActivity.this.logTag,
                                "imageArray: " + imagePaths.size() + " imageArrayRedo: " + redoPaths.size());
                        RequestBuilder<Bitmap> builder = Glide.with(DashActivity.this).asBitmap();
                        ArrayList<String> paths = imagePaths;
                        builder.load(paths.get(paths.size() - 1)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(final Drawable placeholder) {
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        DashActivity.this.mainImage.setImageBitmap(resource);
                                    }
                                });
                    } else {
                        DashActivity.this.redoIcon.setImageResource(R.drawable.ic_redo_disable);
                    }
                    DashActivity.this.refreshUndoRedo();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }
        }
    };
    private int saturationValue = 100;
    private int tempValue = 255;
    private int selectedIndex = 0;
    private ArrayList<String> pixelPaths = new ArrayList<>();
    private ArrayList<PixelItem> pixelItems = new ArrayList<>();
    /**
     * adjustChanged is set by an effect pick and seekBarChanged by a slider move. Either one makes
     * the next panel switch or editor launch call saveUndoSnapshot, which clears both.
     */
    private boolean adjustChanged = false;
    private boolean seekBarChanged = false;
    /**
     * Each move replaces mainImage's only color filter, so only the active adjustment is shown
     * live. Earlier adjustments survive only after a tab switch bakes them in through
     * restoreOriginal, or after a snapshot is taken.
     */
    SeekBar.OnSeekBarChangeListener adjustListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Logger.info(DashActivity.this.logTag, "Adjust Seekbar:- " + progress);
            // Both flags are set before the mode checks, so even a move with no mode active marks
            // the image as changed.
            DashActivity.this.seekBarChanged = true;
            DashActivity.this.imageEdited = true;
            ImageView view;
            ColorFilter filter;
            if (DashActivity.this.brightnessMode) {
                Logger.verbose(DashActivity.this.logTag, "Brightness Adjust Seekbar");
                DashActivity.this.brightnessValue = progress;
                // Offset from neutral: progress 150 gives 50, 100 gives 0, and 0 gives -100. All
                // five adjustments on the 0 to 200 slider use this same mapping.
                int value = DashActivity.this.brightnessValue != 100 ? DashActivity.this.brightnessValue - 100 : 0;
                view = DashActivity.this.mainImage;
                filter = ColorFilterGenerator.adjustBrightness(value);
            } else if (DashActivity.this.contrastMode) {
                Logger.verbose(DashActivity.this.logTag, "Contrast Adjust Seekbar");
                DashActivity.this.contrastValue = progress;
                int value = DashActivity.this.contrastValue != 100 ? DashActivity.this.contrastValue - 100 : 0;
                view = DashActivity.this.mainImage;
                filter = ColorFilterGenerator.adjustContrast(value);
            } else if (DashActivity.this.saturationMode) {
                Logger.verbose(DashActivity.this.logTag, "Saturation Adjust Seekbar");
                DashActivity.this.saturationValue = progress;
                int value = DashActivity.this.saturationValue != 100 ? DashActivity.this.saturationValue - 100 : 0;
                view = DashActivity.this.mainImage;
                filter = ColorFilterGenerator.adjustSaturation(value);
            } else if (DashActivity.this.exposureMode) {
                Logger.verbose(DashActivity.this.logTag, "Exposure Adjust Seekbar");
                DashActivity.this.exposureValue = progress;
                int value = DashActivity.this.exposureValue != 100 ? DashActivity.this.exposureValue - 100 : 0;
                view = DashActivity.this.mainImage;
                filter = ColorFilterGenerator.adjustExposure(value);
            } else if (DashActivity.this.hueMode) {
                Logger.verbose(DashActivity.this.logTag, "Hue Adjust Seekbar");
                DashActivity.this.hueValue = progress;
                int value = DashActivity.this.hueValue != 100 ? DashActivity.this.hueValue - 100 : 0;
                view = DashActivity.this.mainImage;
                filter = ColorFilterGenerator.adjustHue(value);
            } else {
                // After resetTabColors no mode flag is set until a tab is chosen, so moves made
                // then leave the filter as it was.
                if (!DashActivity.this.tempMode) {
                    return;
                }
                Logger.verbose(DashActivity.this.logTag, "Temp Adjust Seekbar");
                DashActivity.this.tempValue = progress;
                view = DashActivity.this.mainImage;
                // Temperature takes the raw position from 0 to 510 rather than an offset.
                filter = ColorFilterGenerator.adjustTemperature(progress);
            }
            view.setColorFilter(filter);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };
    /**
     * Set when an overlay is picked; cleared by the overlay entry that removes it, or by
     * saveUndoSnapshot. While it is set, panel switches and editor launches snapshot the whole
     * frameLayout, so the overlay becomes part of the history.
     */
    private boolean overlayApplied = false;
    private ArrayList<View> tabViews = new ArrayList<>();
    private int jpegQuality = 100;
    private String imageFormat = "jpg";
    private ArrayList<FilterItem> filterItems = new ArrayList<>();
    /**
     * Shared by the effects list and the overlay list; the parent view tells the two apart.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DashActivity.this.prefetchAds();
            DashActivity.this.rotateAd();
            if (parent == DashActivity.this.effectsList) {
                // Keeps a single selection: all entries are cleared, the tapped one is marked, and
                // the list is handed back to the adapter to redraw.
                for (int i = 0; i < DashActivity.this.filterItems.size(); i++) {
                    DashActivity.this.filterItems.get(i).selected = false;
                }
                DashActivity.this.filterItems.get(position).selected = true;
                DashActivity.this.filterAdapter.setItems(DashActivity.this.filterItems);
                DashActivity.this.imageEdited = true;
                // BitmapFilterTask maps the position to a lookup table. adjustChanged makes the
                // next panel switch commit the result.
                new BitmapFilterTask(position).execute(new Void[0]);
                DashActivity.this.adjustChanged = true;
            } else if (parent == DashActivity.this.pixelList) {
                for (int i = 0; i < DashActivity.this.pixelItems.size(); i++) {
                    DashActivity.this.pixelItems.get(i).selected = false;
                }
                DashActivity.this.pixelItems.get(position).selected = true;
                DashActivity.this.pixelAdapter.setItems(DashActivity.this.pixelItems);
                DashActivity.this.imageEdited = true;
                DashActivity.this.pixelList.smoothScrollToPosition(position);
                Logger.verbose(DashActivity.this.logTag,
                        "pixel_res.get(position).Pixel==> " + DashActivity.this.pixelItems.get(position).path);
                // The entry whose path contains "_00.9.data" removes the overlay. Any other path
                // is decoded through imageLoader and set as the overlay view's background once the
                // load completes.
                if (DashActivity.this.pixelItems.get(position).path.contains("_00.9.data")) {
                    DashActivity.this.frameOverlay.setBackgroundDrawable(null);
                    DashActivity.this.overlayApplied = false;
                } else {
                    DashActivity.this.imageLoader.loadImage(DashActivity.this.pixelItems.get(position).path, new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            BitmapDrawable drawable = new BitmapDrawable(DashActivity.this.getResources(), loadedImage);
                            DashActivity.this.frameOverlay.setBackgroundDrawable(drawable);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
                    DashActivity.this.overlayApplied = true;
                }
            }
        }
    };
    /**
     * Name used for both the storage directory and the archive in initFrameFiles.
     * copyFramesFromAssets names the asset folder with its own literal.
     */
    private String framesFolder = "frames";

    /**
     * Unregisters from the same LocalBroadcastManager instance used at registration; any failure
     * is only logged.
     */
    private void unregisterUpdateReceiver() {
        try {
            if (this.updateReceiver != null) {
                LocalBroadcastManager.getInstance(this.getHostActivity())
                        .unregisterReceiver(this.updateReceiver);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference, so
     * showShareDialog always builds a fresh one.
     */
    private void dismissShareDialog() {
        try {
            Dialog dialog = this.shareDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    this.shareDialog.dismiss();
                }
                this.shareDialog.cancel();
                this.shareDialog = null;
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Loads asynchronously. On success the loader is hidden, the bitmap is scaled to the screen
     * width if isToScale is set, and setMainBitmap makes it both the displayed image and the base
     * for effects. On failure only the loader is hidden, and mainImage keeps what it had.
     */
    private void loadImage(final String file_path, final boolean isToScale) {
        Logger.debug(this.logTag, "file_path_10101:" + file_path);
        Glide.with(this)
                .asBitmap()
                .load(file_path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(final Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        DashActivity.this.toggleLoader(false);
                        Log.e(DashActivity.this.logTag, "onLoadFailed: " + errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(final Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, final Transition<? super Bitmap> transition) {
                        Log.e(DashActivity.this.logTag, "onResourceReady: " + bitmap);
                        DashActivity.this.toggleLoader(false);
                        if (isToScale) {
                            final float scale = DashActivity.this.computeFitScale(bitmap);
                            bitmap = DashActivity.this.scaleBitmap(bitmap, scale);
                        } else {
                            Log.e(DashActivity.this.logTag, "bitmap_00" + bitmap.toString());
                        }
                        DashActivity.this.setMainBitmap(bitmap);
                    }
                });
    }

    /**
     * Ratio of usable width to bitmap width. Example: a 1080-pixel screen with 20-pixel margins on
     * each side and a 2080-pixel bitmap gives 1040 / 2080 = 0.5. mainImage's layout params must be
     * FrameLayout.LayoutParams, or the cast throws.
     */
    private float computeFitScale(final Bitmap bitmap) {
        final int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.mainImage.getLayoutParams();
        return (float) (screenWidth - (lp.leftMargin + lp.rightMargin)) / bitmap.getWidth();
    }

    /**
     * Listens on the app-local broadcast channel for the package name plus ".UPDATE_ACTION";
     * onReceive checks the same string.
     */
    private void registerUpdateReceiver() {
        try {
            this.updateReceiver = new UpdateReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(this.getHostActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(this.getHostActivity())
                    .registerReceiver(this.updateReceiver, intentFilter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Decides at start whether the bundled frames need installing. Example: the stored count is
     * 120 but 118 entries are found now, so the counts differ and the copy starts, unless a
     * "stickers" folder already exists under framesDir. An empty directory with nothing stored
     * gives 0 and 0, which the second test catches.
     */
    private void initFrameFiles() {
        this.framesDirPath = Constants.STORAGE_PATH + this.framesFolder;

        this.framesOutPath = Constants.STORAGE_PATH;
        this.framesZipPath = Constants.STORAGE_PATH + this.framesFolder + ".zip";
        this.framesDir = new File(this.framesDirPath);
        if (!this.framesDir.exists()) {
            this.framesDir.mkdirs();
        }

        // framesFiles is still empty at this point, so this returns only the entries found now.
        this.frameFileTotal = this.countFrameFiles(this.framesDir);

        // The default is the current total, so on a first run with files already present the
        // counts match and no copy starts.
        this.frameFileCount = AppUtils.getIntPref(this, "FRAME_FILE_TOTAL_COUNT", this.frameFileTotal);
        Logger.verbose(this.logTag, "TotalFileCount==>" + this.frameFileTotal);

        if (this.frameFileCount != this.frameFileTotal || (this.frameFileTotal == 0 && this.frameFileCount == 0)) {
            if (!new File(this.framesDir + "/stickers")
                    .exists()) {
                this.copyFramesAsync();
            }
        }

    }

    /**
     * Commits a pending effect choice, slider change or overlay, then opens or closes the
     * adjustment panel. Opening always starts on the contrast tab with the slider reset to neutral.
     */
    private void toggleAlbumPanel() {
        // A pending slider or effect change is committed before the panel changes, so leaving the
        // panel never loses it.
        if (this.adjustChanged || this.seekBarChanged) {
            saveUndoSnapshot(mainImage);
        }
        if (this.overlayApplied) {
            this.saveLayoutSnapshot(this.frameLayout);
        }
        this.prefetchAds();
        this.rotateAd();
        this.hideEffectsPanel2();
        // hideAlbumPanel only starts a fade, and visibility turns to gone when the fade ends. The
        // check below therefore still sees the bottom strip as visible when the panel was open,
        // and closes the panel instead of reopening it.
        this.hideAlbumPanel();
        this.hidePixelPanel();
        if (this.bottomScroll.getVisibility() == View.VISIBLE) {
            this.hideView(this.bottomScroll);
            this.hideView(this.adjustBar);
            this.toolsBar.setVisibility(View.VISIBLE);
            this.undoIcon.setVisibility(View.VISIBLE);
            this.redoIcon.setVisibility(View.VISIBLE);
            this.resetIcon.setVisibility(View.VISIBLE);
            try {
                this.addPhotoIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                // The theme color comes from the "APP_COLOR_THEME" preference, with a gray
                // default. A malformed value makes parseColor throw, which is caught and logged.
                final int color = Color.parseColor(AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242"));
                this.addPhotoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            } catch (Exception ex) {
                Logger.error(ex);
            }
        } else {
            this.showView(this.bottomScroll);
            this.showView(this.adjustBar);
            // Opening hides the tool row and the history icons. INVISIBLE keeps the icons' space,
            // so the header does not shift.
            this.toolsBar.setVisibility(View.GONE);
            this.undoIcon.setVisibility(View.INVISIBLE);
            this.redoIcon.setVisibility(View.INVISIBLE);
            this.resetIcon.setVisibility(View.INVISIBLE);
            try {
                this.addPhotoIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                final int color = Color.parseColor("#FFFFFF");
                this.addPhotoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                if (this.adjustBar.getVisibility() != View.VISIBLE) {
                    this.adjustBar.setVisibility(View.VISIBLE);
                }
                // resetTabColors clears every mode flag, so contrastMode must be set after it and
                // updateSeekBarRange after that.
                this.resetAdjustFlags();
                this.resetTabColors();
                this.selectTab(this.contrastBox, this.contrastIcon, this.contrastLabel);
                bottomScroll.requestChildFocus(this.contrastBox, this.contrastBox);
                this.contrastMode = true;
                this.updateSeekBarRange();
                if (this.colorSeekBar.getVisibility() == View.VISIBLE) {
                    this.colorSeekBar.setVisibility(View.GONE);
                    this.adjustSeekBar.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
        // Runs after either branch, so the history icons reflect any snapshot taken at the top.
        this.refreshUndoRedo();
    }

    /**
     * Binds every view, wires the shared click and item listeners, tints the icons with the theme
     * color and starts loading imagePath. toolsBar is bound in onCreate before this runs.
     */
    private void initViews() {
        this.frameLayout = (ConstraintLayout) this.findViewById(R.id.layout_main_frame);
        this.mainImage = (ImageView) this.findViewById(R.id.img_main_background);
        this.frameOverlay = (ImageView) this.findViewById(R.id.frame);
        this.bottomScroll = (HorizontalScrollView) this.findViewById(R.id.bottom_view_color);

        // Bottom Bar Icons
        this.sixPackIcon = (ImageView) this.findViewById(R.id.img_sixpack);
        this.addPhotoIcon = (ImageView) this.findViewById(R.id.img_add_photo);
        this.emojiIcon = (ImageView) this.findViewById(R.id.img_emoji);
        this.textIcon = (ImageView) this.findViewById(R.id.img_textplus);
        this.effectIcon = (ImageView) this.findViewById(R.id.img_effect);
        this.saveIcon = (ImageView) this.findViewById(R.id.img_save);
        this.saveIcon.setOnClickListener(this.clickListener);
        this.redoIcon = (ImageView) this.findViewById(R.id.img_redo);
        this.redoIcon.setOnClickListener(this.clickListener);
        this.undoIcon = (ImageView) this.findViewById(R.id.img_undo);
        this.undoIcon.setOnClickListener(this.clickListener);
        this.resetIcon = (ImageView) this.findViewById(R.id.img_reset);
        this.resetIcon.setOnClickListener(this.clickListener);
        this.sixPackBox = (LinearLayout) this.findViewById(R.id.ll_img_sixpack);
        this.sixPackBox.setOnClickListener(this.clickListener);
        this.addPhotoBox = (LinearLayout) this.findViewById(R.id.ll_img_add_photo);
        this.addPhotoBox.setOnClickListener(this.clickListener);
        this.emojiBox = (LinearLayout) this.findViewById(R.id.ll_img_emoji);
        this.emojiBox.setOnClickListener(this.clickListener);
        this.textBox = (LinearLayout) this.findViewById(R.id.ll_img_textplus);
        this.textBox.setOnClickListener(this.clickListener);
        this.effectBox = (LinearLayout) this.findViewById(R.id.ll_img_effect);
        this.effectBox.setOnClickListener(this.clickListener);
        // Common Editing Buttons
        this.brightnessBox = (LinearLayout) this.findViewById(R.id.ll_img_brightness);
        this.contrastBox = (LinearLayout) this.findViewById(R.id.ll_img_contrast);
        this.saturationBox = (LinearLayout) this.findViewById(R.id.ll_img_saturation);
        this.exposureBox = (LinearLayout) this.findViewById(R.id.ll_img_exposure);
        this.hueBox = (LinearLayout) this.findViewById(R.id.ll_img_hue);
        this.tempBox = (LinearLayout) this.findViewById(R.id.ll_img_temp);
        // Dynamic Title Icon
        this.brightnessIcon = (ImageView) this.findViewById(R.id.img_brightness);
        this.contrastIcon = (ImageView) this.findViewById(R.id.img_contrast);
        this.saturationIcon = (ImageView) this.findViewById(R.id.img_saturation);
        this.exposureIcon = (ImageView) this.findViewById(R.id.img_exposure);
        this.hueIcon = (ImageView) this.findViewById(R.id.img_hue);
        this.tempIcon = (ImageView) this.findViewById(R.id.img_temp);
        // Dynamic Title Text
        this.brightnessLabel = (TextView) this.findViewById(R.id.txt_brightness);
        this.contrastLabel = (TextView) this.findViewById(R.id.txt_contrast);
        this.exposureLabel = (TextView) this.findViewById(R.id.txt_exposure);
        this.hueLabel = (TextView) this.findViewById(R.id.txt_hue);
        this.saturationLabel = (TextView) this.findViewById(R.id.txt_saturation);
        this.tempLabel = (TextView) this.findViewById(R.id.txt_temp);
        this.pixelBar = (LinearLayout) this.findViewById(R.id.pixel_hor);
        this.pixelList = (HListView) this.findViewById(R.id.pixel_layout);
        // The overlay list; its taps go to itemClickListener just like the effects list's.
        this.pixelAdapter = new PixelAdapter(this.getHostActivity());
        this.pixelList.setAdapter(this.pixelAdapter);
        this.pixelList.setOnItemClickListener(this.itemClickListener);
        this.brightnessBox.setOnClickListener(this.clickListener);
        this.contrastBox.setOnClickListener(this.clickListener);
        this.saturationBox.setOnClickListener(this.clickListener);
        this.exposureBox.setOnClickListener(this.clickListener);
        this.hueBox.setOnClickListener(this.clickListener);
        this.tempBox.setOnClickListener(this.clickListener);
        this.adjustBar = (LinearLayout) this.findViewById(R.id.ll_adjustSeekbar);
        this.adjustSeekBar = (SeekBar) this.findViewById(R.id.seekbar_adjust);
        this.colorSeekBar = (ColorSeekBar) this.findViewById(R.id.color_seek_bar);
        // Only the plain slider gets adjustListener; no listener is set on colorSeekBar here.
        this.adjustSeekBar.setOnSeekBarChangeListener(this.adjustListener);
        try {
            final int color = Color.parseColor(AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242"));
            this.resetIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.sixPackIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.addPhotoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.emojiIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.brightnessIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.contrastIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.saturationIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.exposureIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.hueIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.tempIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.textIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.effectIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.saveIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.undoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            this.redoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // Removes any touch handling from mainImage.
            this.mainImage.setOnTouchListener((View.OnTouchListener) null);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        // This call also clears every mode flag, so the slider does nothing until a tab is picked.
        this.resetTabColors();
        //Effect
        this.effectsBar = (LinearLayout) this.findViewById(R.id.effects_hor);
        this.effectsList = (HListView) this.findViewById(R.id.effects_layout);
        this.filterAdapter = new FilterAdapter(this.getHostActivity());
        this.effectsList.setAdapter(this.filterAdapter);
        this.effectsList.setOnItemClickListener(this.itemClickListener);
        try {
            // Starts an unscaled load of the launch image. onCreate starts another direct load of
            // the same path afterwards, and mainImage shows whichever finishes last.
            this.loadImage(this.imagePath, false);
        } catch (Exception e) {
            Log.e(this.logTag, "initView: " + e.getMessage());
        }
        // The banner is set up only when a network connection is available.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            this.initBanner(R.id.adLayout);
        }
        // onCreate pushed only the launch path, so undo, redo and reset all start disabled.
        this.refreshUndoRedo();
    }

    /**
     * Commits a pending slider change, effect choice or overlay as undo steps, then opens or
     * closes the effects strip.
     */
    private void toggleEffectsPanel() {
        if (this.seekBarChanged || this.adjustChanged) {
            saveUndoSnapshot(mainImage);
        }
        if (this.overlayApplied) {
            this.saveLayoutSnapshot(this.frameLayout);
        }
        try {
            this.prefetchAds();
            this.rotateAd();
            this.hideAlbumPanel();
            this.hidePixelPanel();
            try {
                // The list is built once. The flag is set right after the task starts, so it stays
                // set even if the build later fails inside the task.
                if (!this.filterLoaded) {
                    this.loadFilterThumbnails();
                    this.filterLoaded = true;
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
            // A visible strip means this tap closes it; otherwise the tap opens it. No hide call
            // runs first, unlike in toggleAlbumPanel, so the visibility read here is current.
            if (this.effectsBar.getVisibility() == View.VISIBLE) {
                this.hideView(this.effectsBar);
                this.toolsBar.setVisibility(View.VISIBLE);
                this.undoIcon.setVisibility(View.VISIBLE);
                this.redoIcon.setVisibility(View.VISIBLE);
                this.resetIcon.setVisibility(View.VISIBLE);
                try {
                    this.effectIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                    // Uses a fixed gray here rather than the theme preference that
                    // toggleAlbumPanel reads.
                    final int color = Color.parseColor("#424242");
                    this.effectIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                } catch (Exception ex2) {
                    Logger.error(ex2);
                }

            } else {
                this.showView(this.effectsBar);
                this.toolsBar.setVisibility(View.GONE);
                this.undoIcon.setVisibility(View.INVISIBLE);
                this.redoIcon.setVisibility(View.INVISIBLE);
                this.resetIcon.setVisibility(View.INVISIBLE);
                // Opening reloads the latest undo entry into both originalBitmap and
                // currentBitmap, so effects are rendered from the last committed step rather than
                // from the launch image.
                Glide.with(this)
                        .asBitmap()
                        .load(new File(imagePaths.get(imagePaths.size() - 1))).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(final Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                                DashActivity.this.originalBitmap = resource;
                                DashActivity.this.currentBitmap = resource;
                                DashActivity.this.mainImage.setImageBitmap(resource);
                                DashActivity.this.toggleLoader(false);
                            }
                        });
                try {
                    this.effectIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                    final int color = Color.parseColor("#FFFFFF");
                    this.effectIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                } catch (Exception ex2) {
                    Logger.error(ex2);
                }
            }
            this.refreshUndoRedo();
        } catch (Exception ex2) {
            Logger.error(ex2);
        }
    }

    private void openSixPackEditor() {

        // saveUndoSnapshot clears both flags before doing anything else. When both are set, the
        // second check reads false and only one snapshot is pushed.
        if (this.adjustChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.seekBarChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.overlayApplied) {
            this.saveLayoutSnapshot(this.frameLayout);
        }
        this.prefetchAds();
        this.rotateAd();
        this.hidePixelPanel();
        this.hideEffectsPanel2();
        this.hideAlbumPanel();
        toolsBar.setVisibility(View.VISIBLE);
        undoIcon.setVisibility(View.VISIBLE);
        redoIcon.setVisibility(View.VISIBLE);
        resetIcon.setVisibility(View.VISIBLE);
        try {
            if (this.effectsBar.getVisibility() == View.VISIBLE) {
                this.hideView(this.effectsBar);
            }
            hideBannerAd(false);
            final Intent intent = new Intent(this.getHostActivity(), BoysStickerActivity.class);
            // Hands the latest undo entry to the editor. The result returns to onActivityResult
            // under request 333 and is used only when its action is "ACTION_DASH" and it carries a
            // "sticker_path" extra.
            intent.putExtra("image_path", imagePaths.get(imagePaths.size() - 1));
            processDirectAd(this.getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    // The launch waits for the ad callback. refreshUndoRedo below runs right away,
                    // not when the editor returns.
                    DashActivity.this.startActivityForResult(intent, 333);
                }
            });
            this.refreshUndoRedo();
        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    /**
     * Same commit and launch steps as openSixPackEditor, but starts StickerActivity. Both editors
     * use request code 333 and share the same result handling.
     */
    private void openStickerEditor() {

        if (this.adjustChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.seekBarChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.overlayApplied) {
            this.saveLayoutSnapshot(this.frameLayout);
        }
        this.prefetchAds();
        this.rotateAd();
        this.hidePixelPanel();
        this.hideEffectsPanel2();
        this.hideAlbumPanel();
        toolsBar.setVisibility(View.VISIBLE);
        undoIcon.setVisibility(View.VISIBLE);
        redoIcon.setVisibility(View.VISIBLE);
        resetIcon.setVisibility(View.VISIBLE);
        try {
            if (this.effectsBar.getVisibility() == View.VISIBLE) {
                this.hideView(this.effectsBar);
            }
            hideBannerAd(false);
            final Intent intent = new Intent(this.getHostActivity(), StickerActivity.class);
            intent.putExtra("image_path", imagePaths.get(imagePaths.size() - 1));
            processDirectAd(this.getHostActivity(), new AdCompletionCallback() {
                @Override
                public void onAdCompleted() {
                    DashActivity.this.startActivityForResult(intent, 333);
                }
            });
            this.refreshUndoRedo();
        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    /**
     * Nothing is shown if the dialog has no window. The close icon and the exit label only dismiss
     * the dialog.
     */
    private void showResetDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(this.getHostActivity()));
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(-1, -1);
            final View layout_tip = this.getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            ((TextView) layout_tip.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getRobotoMedium(this.getHostActivity()));
            final ImageView iv_close_dialog = (ImageView) layout_tip.findViewById(R.id.iv_close_dialog);
            final TextView txt_save = (TextView) layout_tip.findViewById(R.id.txt_save);
            final TextView txt_exit = (TextView) layout_tip.findViewById(R.id.txt_exit);

            dialog.setContentView(layout_tip);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    dialog.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    // Reloads entry 0, the launch image.
                    Glide.with(DashActivity.this).asBitmap().load(imagePaths.get(0)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(DashActivity.this.mainImage);
                    // Trims imagePaths in place down to that single entry, and the next line
                    // empties redo.
                    imagePaths.subList(1, imagePaths.size()).clear();
                    redoPaths.clear();
                    // The overlay view is hidden rather than cleared. The history icons are
                    // disabled and detached directly, which matches what refreshUndoRedo does for
                    // one entry and an empty redo list.
                    DashActivity.this.frameOverlay.setVisibility(View.GONE);
                    DashActivity.this.undoIcon.setImageResource(R.drawable.ic_undo_disable);
                    DashActivity.this.undoIcon.setOnClickListener((View.OnClickListener) null);
                    DashActivity.this.redoIcon.setImageResource(R.drawable.ic_redo_disable);
                    DashActivity.this.redoIcon.setOnClickListener((View.OnClickListener) null);
                    DashActivity.this.resetIcon.setImageResource(R.drawable.ic_reset_disable);
                    DashActivity.this.resetIcon.setOnClickListener((View.OnClickListener) null);

                    dialog.dismiss();
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Same commit steps as the other editors. It then starts TextActivity under request 444,
     * waiting for the ad only when a network is available; onActivityResult clears
     * textEditorOpened when the editor returns.
     */
    private void openTextEditor() {
        if (this.adjustChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.seekBarChanged) {
            this.saveUndoSnapshot(this.mainImage);
        }
        if (this.overlayApplied) {
            this.saveLayoutSnapshot(this.frameLayout);
        }
        toolsBar.setVisibility(View.VISIBLE);
        undoIcon.setVisibility(View.VISIBLE);
        redoIcon.setVisibility(View.VISIBLE);
        resetIcon.setVisibility(View.VISIBLE);
        this.textEditorOpened = true;
        this.prefetchAds();
        this.rotateAd();
        this.hideEffectsPanel2();
        this.hideAlbumPanel();
        this.hidePixelPanel();
        try {
            if (this.effectsBar.getVisibility() == View.VISIBLE) {
                this.hideView(this.effectsBar);
            }
            this.hideBannerAd(false);
            final Intent intent = new Intent(this.getHostActivity(), TextActivity.class);
            intent.putExtra("image_path", imagePaths.get(imagePaths.size() - 1));
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                this.processDirectAd(this.getHostActivity(), new AdCompletionCallback() {
                    @Override
                    public void onAdCompleted() {
                        DashActivity.this.startActivityForResult(intent, 444);
                    }
                });
            } else {
                this.startActivityForResult(intent, 444);
            }
            this.refreshUndoRedo();
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Fades out the tab strip and the slider bar and returns the album icon to its idle look.
     * Visibility becomes gone only when the fade ends.
     */
    private void hideAlbumPanel() {
        try {
            this.hideView(this.bottomScroll);
            this.hideView(this.adjustBar);
            this.addPhotoIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            final int color = Color.parseColor("#424242");
            this.addPhotoIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Copies the bundled frame assets to storage on a background thread. onPostExecute starts the
     * unzip only after the copy has finished, so the archive is in place first.
     */
    private void copyFramesAsync() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    DashActivity.this.copyFramesFromAssets();
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                DashActivity.this.unzipFramesAsync();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // File.delete removes a directory only when it is empty, so an existing frames
                // folder that holds files is left in place.
                DashActivity.this.framesDir.delete();
            }
        }
                .execute(new Void[0]);

    }

    private void hideEffectsPanel2() {
        try {
            this.hideView(this.effectsBar);
            this.effectIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            final int color = Color.parseColor("#424242");
            this.effectIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Each entry of the "frames" asset folder is written to STORAGE_PATH under its own name. The
     * unzip step therefore finds its input only if that folder holds an entry named "frames.zip".
     * A failed copy of one file is logged and the loop moves on.
     */
    private void copyFramesFromAssets() {
        final AssetManager manager = this.getAssets();
        String[] files = null;
        try {
            files = manager.list("frames");
        } catch (IOException ex) {
            Logger.debug("tag", ex.getMessage());
        }
        // If listing the assets fails, files stays null and the loop throws; copyFramesAsync's
        // catch logs the exception.
        for (final String filename : files) {
            System.out.println("File name => " + filename);

            try {
                final InputStream in = manager.open("frames/" + filename);
                Logger.debug(DashActivity.this.logTag, "assets Path : frames/" + filename);
                final OutputStream out = new FileOutputStream(Constants.STORAGE_PATH + filename);
                Logger.debug(DashActivity.this.logTag, "Storage Path: " + Constants.STORAGE_PATH + filename);
                this.copyStream(in, out);
                this.copyStream(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Logger.debug(DashActivity.this.logTag, e.getMessage());
            }
        }
    }

    /**
     * Fades out the overlay strip and returns the six-pack icon to its idle look.
     */
    private void hidePixelPanel() {
        try {
            this.hideView(this.pixelBar);
            this.sixPackIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            final int color = Color.parseColor("#424242");
            this.sixPackIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    private void resetAdjustFlags() {
        this.brightnessSelected = false;
        this.contrastSelected = false;
        this.saturationSelected = false;
        this.exposureSelected = false;
        this.hueSelected = false;
        this.tempSelected = false;
    }

    /**
     * Renders frameLayout, writes it as a picture and pushes it as an undo step, then finishes the
     * host, after the ad when online. If nothing was written, the screen stays open and no message
     * is shown.
     */
    private void saveAndExit() {
        String file_path = null;
        try {
            this.saveName = "Six Pack Photo Editor Real_" + System.currentTimeMillis() / 1000L;
            final Bitmap bitmap = AppUtils.getLayoutBitmap(this.frameLayout);
            if (null != bitmap) {
                file_path = AppUtils.saveBitmapToPictures(this.getHostActivity(), bitmap, this.saveName, this.jpegQuality, this.imageFormat);
            }
        } catch (Exception ex) {
            Logger.report(this.getHostActivity(), "SaveFilesTask", ex);
        }
        try {
            if (file_path != null && file_path.length() != 0) {
                this.imageEdited = false;
                Logger.debug(this.logTag, "addImageArray onPostExecute:------ ");
                addImagePath(file_path);
                if (AppUtils.isNetworkAvailable(this.getHostActivity())) {
                    this.processDirectAd(this.getHostActivity(), new AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            DashActivity.this.getHostActivity().finish();
                        }
                    });
                } else {
                    this.getHostActivity().finish();
                }
            }
        } catch (Exception ex) {
            Toast.makeText(this.getHostActivity(), R.string.failed_to_save, 0).show();
            Logger.error(ex);
        }
    }

    /**
     * Builds the list off the main thread with the loader shown. Back on the main thread it
     * preselects entry 0, which BitmapFilterTask treats as the original image, and hands the list
     * to the adapter.
     */
    private void loadFilterThumbnails() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                DashActivity.this.toggleLoader(true);
            }

            @Override
            protected Void doInBackground(final Void... params) {
                try {
                    DashActivity.this.buildFilterList();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
                return null;
            }

            @Override
            protected void onPostExecute(final Void result) {
                super.onPostExecute(result);
                if (DashActivity.this.filterItems.size() > 0) {
                    DashActivity.this.filterItems.get(0).selected = true;
                }
                DashActivity.this.filterAdapter.setItems(DashActivity.this.filterItems);
                DashActivity.this.toggleLoader(false);
            }
        }

                .execute(new Void[0]);
    }

    /**
     * A null bitmap is ignored. Otherwise the bitmap becomes the shown image and the base for
     * effects, and the image is marked as edited.
     */
    private void setMainBitmap(final Bitmap bitmap) {
        if (bitmap != null) {
            this.imageEdited = true;
            this.originalBitmap = bitmap;
            this.currentBitmap = bitmap;
            this.mainImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Builds twenty entries named "filter_0" to "filter_19". BitmapFilterTask maps each position i
     * above 0 to drawable "lookup" plus i minus 1, so entry 5 uses lookup4 and the list needs
     * lookup0 through lookup18.
     */
    private void buildFilterList() {
        this.filterItems.clear();
        for (int i = 0; i < 20; ++i) {
            final String filterPath = "filter_" + i;
            this.filterItems.add(new FilterItem(filterPath, false));
        }
    }

    /**
     * If no mode flag is set, the slider is left as it is.
     */
    private void updateSeekBarRange() {
        if (this.brightnessMode || this.contrastMode || this.exposureMode || this.hueMode || this.saturationMode) {
            this.adjustSeekBar.setMax(200);
            this.adjustSeekBar.setProgress(100);
        } else {
            if (this.tempMode) {
                this.adjustSeekBar.setMax(510);
                this.adjustSeekBar.setProgress(255);
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. It closes neither stream; the caller closes
     * them.
     */
    private void copyStream(final InputStream in, final OutputStream out) throws IOException {
        final byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Extracts each file entry of the archive under unzipAtLocation, creating parent folders
     * first; directory entries only get their parents created. Any exception stops the remaining
     * entries and is only logged.
     */
    public void unzipFrames(final String zipFilePath, final String unzipAtLocation) {
        try {
            final File archive = new File(zipFilePath);
            final ZipFile zipfile = new ZipFile(archive);
            // mkdir makes only the last folder level; the mkdirs call for each entry below covers
            // deeper paths.
            new File(unzipAtLocation).mkdir();
            final Enumeration<? extends ZipEntry> zipFileEntries = zipfile.entries();
            while (zipFileEntries.hasMoreElements()) {
                final ZipEntry entry = zipFileEntries.nextElement();
                final String currentEntry = entry.getName();
                if (new File(archive, entry.getName()).getCanonicalPath().startsWith(String.valueOf(archive))) {
                    final File destFile = new File(unzipAtLocation, currentEntry);
                    final File destinationParent = destFile.getParentFile();
                    destinationParent.mkdirs();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    final BufferedInputStream is = new BufferedInputStream(zipfile.getInputStream(entry));
                    // Data moves in 2048-byte chunks through an output buffer of the same size.
                    final byte[] data = new byte[2048];
                    final FileOutputStream fos = new FileOutputStream(destFile);
                    final BufferedOutputStream dest = new BufferedOutputStream(fos, 2048);
                    int currentByte;
                    while ((currentByte = is.read(data, 0, 2048)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
        } catch (Exception e) {
            Logger.debug(this.logTag, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Extracts the archive to storage in the background. Then, on the main thread, it records the
     * new frame count and deletes the archive.
     */
    public void unzipFramesAsync() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... param) {
                try {
                    DashActivity.this.unzipFrames(DashActivity.this.framesZipPath, DashActivity.this.framesOutPath);
                } catch (Exception ex) {
                    Logger.error(ex);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // countFrameFiles appends to framesFiles, so the first count is dropped before
                // the extracted files are counted.
                DashActivity.this.framesFiles.clear();
                // The count is stored so that initFrameFiles on the next start compares against
                // it.
                AppUtils.putIntPref(DashActivity.this.getHostActivity(), "FRAME_FILE_TOTAL_COUNT", DashActivity.this.countFrameFiles(DashActivity.this.framesDir));
                final File file = new File(DashActivity.this.framesZipPath);
                // Deletion falls back twice: first through the canonical file, then through
                // Context.deleteFile, which takes only the name and looks in the app's private
                // files directory.
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile()
                                .delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        DashActivity.this.getApplicationContext()
                                .deleteFile(file.getName());
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... param) {

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }
                .execute(new Void[0]);
    }

    /**
     * Walks the folder depth first and adds every subfolder and every ".data" file to framesFiles.
     * The return value is the list's total size, not only this call's share. Example: a top folder
     * with two ".data" files and one subfolder holding three gives 1 + 3 + 2 = 6. A folder that
     * does not exist adds nothing.
     */
    public int countFrameFiles(final File directory) {
        final File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    this.framesFiles.add(files[i]);
                    this.countFrameFiles(files[i]);
                } else if (files[i].getName()
                        .endsWith(".data")) {
                    this.framesFiles.add(files[i]);
                }
            }
        }
        return this.framesFiles.size();
    }

    /**
     * Highlights one tab with the primary color and turns its icon and label white. Call
     * resetTabColors first so the other tabs are unhighlighted.
     */
    public void selectTab(final LinearLayout tab, final ImageView icon, final TextView label) {
        tab.setBackgroundColor(this.getResources().getColor(R.color.colorPrimary));
        final int white = Color.parseColor("#FFFFFF");
        icon.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
        label.setTextColor(white);
    }

    /**
     * Only mainImage is handled. The capture is taken while the color filter is still on, then the
     * filter is removed and the capture replaces the image. Swapping these steps would capture the
     * image after the filter is gone.
     */
    public void restoreOriginal(final ImageView imageView) {
        final ImageView main = this.mainImage;
        if (imageView == main) {
            final Bitmap backup = AppUtils.getViewBitmap(main);
            imageView.setColorFilter(null);
            imageView.setImageBitmap(backup);
        }
    }

    /**
     * Commits mainImage as an undo step. The flags clear first, then the view is captured, written
     * as a temp file named by stack depth, and pushed, which drops redo. The reload, filter clear
     * and overlay hide are posted with runOnUiThread, which runs them at once when called on the
     * UI thread. The history icons are not refreshed here; callers do that.
     */
    public void saveUndoSnapshot(final ImageView imageView) {
        this.adjustChanged = false;
        this.seekBarChanged = false;

        final Bitmap originalBitmap = AppUtils.getViewBitmap(imageView);
        this.addImagePath(AppUtils.saveTempImage(this.getHostActivity(), originalBitmap, String.valueOf(imagePaths.size())));

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(DashActivity.this)
                        .asBitmap()
                        .load(imagePaths.get(imagePaths.size() - 1)).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(final Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                                DashActivity.this.currentBitmap = resource;
                                DashActivity.this.mainImage.setImageBitmap(resource);
                                DashActivity.this.toggleLoader(false);
                            }
                        });
                // The snapshot was captured with the filter on, so the filter is removed here to
                // avoid applying it again over the reloaded image.
                DashActivity.this.mainImage.setColorFilter(null);
                if (DashActivity.this.overlayApplied) {
                    DashActivity.this.overlayApplied = false;
                    DashActivity.this.frameOverlay.setVisibility(View.GONE);
                }
            }
        });

        Logger.info(DashActivity.this.logTag, "ImageArrayUndo Size ==> " + String.valueOf(imagePaths.size()));
    }

    /**
     * Works like saveUndoSnapshot but captures the whole frameLayout, so the overlay is included,
     * and loads the result straight into mainImage. The overlay view is hidden, but overlayApplied
     * is left as it is.
     */
    public void saveLayoutSnapshot(final ConstraintLayout frameLayout) {
        this.adjustChanged = false;
        this.seekBarChanged = false;

        final Bitmap originalsBitmap = AppUtils.getLayoutBitmap(frameLayout);
        this.addImagePath(AppUtils.saveTempImage(this.getHostActivity(), originalsBitmap, String.valueOf(imagePaths.size())));

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(DashActivity.this)
                        .asBitmap()
                        .load(new File(imagePaths.get(imagePaths.size() - 1))).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(DashActivity.this.mainImage);
                DashActivity.this.mainImage.setColorFilter(null);
                if (DashActivity.this.overlayApplied) {
                    DashActivity.this.frameOverlay.setVisibility(View.GONE);
                }
            }
        });

        Logger.info(DashActivity.this.logTag, "ImageArrayUndo Size ==> " + String.valueOf(imagePaths.size()));
    }

    /**
     * Both sides are multiplied and truncated. For example, 2000 by 1500 at 0.5 gives 1000 by 750,
     * and 0.3 on 1001 pixels gives 300. Filtering is on.
     */
    public Bitmap scaleBitmap(final Bitmap bitmap, final float scale) {
        final int newHeight = (int) (bitmap.getHeight() * scale);
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), newHeight, true);
    }

    /**
     * Returns all six tabs to gray and clears all six mode flags, so adjustListener ignores the
     * slider until a tab sets a flag again.
     */
    public void resetTabColors() {
        final int inactive = Color.parseColor("#424242");

        this.brightnessBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.contrastBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.exposureBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.hueBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.saturationBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.tempBox.setBackgroundColor(this.getResources().getColor(R.color.bg_light_gray));

        this.brightnessIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);
        this.contrastIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);
        this.exposureIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);
        this.hueIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);
        this.saturationIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);
        this.tempIcon.setColorFilter(inactive, PorterDuff.Mode.MULTIPLY);

        this.brightnessLabel.setTextColor(inactive);
        this.contrastLabel.setTextColor(inactive);
        this.exposureLabel.setTextColor(inactive);
        this.hueLabel.setTextColor(inactive);
        this.saturationLabel.setTextColor(inactive);
        this.tempLabel.setTextColor(inactive);

        this.brightnessMode = false;
        this.contrastMode = false;
        this.exposureMode = false;
        this.hueMode = false;
        this.saturationMode = false;
        this.tempMode = false;
    }

    /**
     * Shown on back when the image is marked as edited. Save adds one to "save_image_count" and
     * runs saveAndExit. Exit goes to StartActivity and finishes the host, after the ad when
     * online. Close only dismisses.
     */
    public void showSaveChangesDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(this.getHostActivity()));
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow()
                    .setLayout(-1, -1);
            final View layout_tip = this.getLayoutInflater()
                    .inflate(R.layout.dialog_save_change, null);
            ((TextView) layout_tip.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getRobotoMedium(this.getHostActivity()));
            final ImageView iv_close_dialog = (ImageView) layout_tip.findViewById(R.id.iv_close_dialog);
            final TextView txt_save = (TextView) layout_tip.findViewById(R.id.txt_save);
            final TextView txt_exit = (TextView) layout_tip.findViewById(R.id.txt_exit);

            dialog.setContentView(layout_tip);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    dialog.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    // The count goes up before the save runs, whether or not the save succeeds.
                    AppUtils.putIntPref(DashActivity.this.getHostActivity(), "save_image_count",
                            AppUtils.getIntPref(DashActivity.this.getHostActivity(), "save_image_count", 0) + 1);
                    dialog.dismiss();
                    DashActivity.this.saveAndExit();
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.prefetchAds();
                    DashActivity.this.rotateAd();
                    dialog.dismiss();

                    final Intent intent = new Intent(DashActivity.this, StartActivity.class);
                    intent.addFlags(67141632);
                    if (AppUtils.isNetworkAvailable(DashActivity.this.getHostActivity())) {
                        DashActivity.this.processDirectAd(DashActivity.this.getHostActivity(), new AdCompletionCallback() {
                            @Override
                            public void onAdCompleted() {
                                DashActivity.this.startActivity(intent);
                                DashActivity.this.getHostActivity().finish();
                            }
                        });
                    } else {
                        DashActivity.this.startActivity(intent);
                        DashActivity.this.getHostActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Shown on back while a panel is open. Every button, the close icon included, waits for the ad
     * callback before acting. Save commits the layout as a new undo step and reloads it through
     * loadImage. Exit drops the uncommitted look by reloading the last undo entry and clearing the
     * filter and overlay.
     */
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(this.getHostActivity()));
        dialog.requestWindowFeature(1);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            final Window window = dialog.getWindow();
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            lp.copyFrom(window.getAttributes());
            window.setAttributes(lp);
            final View layout_tip = this.getLayoutInflater()
                    .inflate(R.layout.dialog_save_change, null);
            ((TextView) layout_tip.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getRobotoMedium(this.getHostActivity()));
            final ImageView iv_close_dialog = (ImageView) layout_tip.findViewById(R.id.iv_close_dialog);
            final TextView txt_save = (TextView) layout_tip.findViewById(R.id.txt_save);
            final TextView txt_exit = (TextView) layout_tip.findViewById(R.id.txt_exit);
            dialog.setContentView(layout_tip);
            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.processDirectAd(DashActivity.this.getHostActivity(), new AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            dialog.dismiss();
                        }
                    });
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.processDirectAd(DashActivity.this.getHostActivity(), new AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            final Bitmap resultBitmap = AppUtils.getLayoutBitmap(DashActivity.this.frameLayout);
                            final String imagePathResult = AppUtils.saveTempImage(DashActivity.this.getApplicationContext(), resultBitmap, String.valueOf(imagePaths.size()));
                            DashActivity.this.addImagePath(imagePathResult);
                            DashActivity.this.adjustChanged = false;
                            DashActivity.this.seekBarChanged = false;
                            // loadImage goes through setMainBitmap, so the committed image also
                            // becomes the base for effects.
                            DashActivity.this.loadImage(imagePathResult, false);
                            DashActivity.this.imageEdited = true;
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            }
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            } else if (DashActivity.this.adjustBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.adjustBar);
                                DashActivity.this.hideView(DashActivity.this.bottomScroll);
                            }
                            Logger.debug("TAG", "saveimag33: " + resultBitmap);
                            DashActivity.this.toolsBar.setVisibility(View.VISIBLE);
                            DashActivity.this.undoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.redoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.resetIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.mainImage.setColorFilter(null);
                            DashActivity.this.frameOverlay.setBackgroundDrawable(null);
                            dialog.dismiss();
                        }
                    });
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DashActivity.this.processDirectAd(DashActivity.this.getHostActivity(), new AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            }
                            if (DashActivity.this.effectsBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.effectsBar);
                            } else if (DashActivity.this.adjustBar.getVisibility() == View.VISIBLE) {
                                DashActivity.this.hideView(DashActivity.this.adjustBar);
                                DashActivity.this.hideView(DashActivity.this.bottomScroll);
                            }
                            DashActivity.this.toolsBar.setVisibility(View.VISIBLE);
                            DashActivity.this.undoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.redoIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.resetIcon.setVisibility(View.VISIBLE);
                            DashActivity.this.loadImage(imagePaths.get(imagePaths.size() - 1), false);
                            DashActivity.this.imageEdited = true;
                            DashActivity.this.mainImage.setColorFilter(null);
                            DashActivity.this.frameOverlay.setBackgroundDrawable(null);
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Scans the file so the media store yields a content uri, then offers an attach chooser for
     * that uri. If starting the chooser fails, it falls back to a plain view intent. A path that
     * is not a regular file does nothing.
     */
    public void setAsWallpaper(final String path) {
        try {
            final File file = new File(path);
            if (file.isFile()) {
                final String[] listPath = {file.toString()};
                MediaScannerConnection.scanFile(getHostActivity(), listPath, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String scannedPath, final Uri uri) {
                        try {
                            // The scan callback is not tied to the main thread, so the intent is
                            // started through runOnUiThread.
                            DashActivity.this.getHostActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.debug(DashActivity.this.logTag, "picUri : " + String.valueOf(uri));
                                    try {
                                        final Intent intent2 = new Intent("android.intent.action.ATTACH_DATA");
                                        intent2.addCategory("android.intent.category.DEFAULT");
                                        intent2.setDataAndType(uri, "image/*");
                                        intent2.putExtra("mimeType", "image/*");
                                        DashActivity.this.startActivity(Intent.createChooser(intent2, "Set as:"));
                                    } catch (Exception ex3) {
                                        Logger.error(ex3);
                                        try {
                                            final Intent sendIntent = new Intent();
                                            sendIntent.setAction("android.intent.action.VIEW");
                                            sendIntent.setDataAndType(uri, "image/*");
                                            DashActivity.this.startActivity(sendIntent);
                                        } catch (Exception e) {
                                            Logger.error(e);
                                        }
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            Logger.error(ex);
                            DashActivity.this.dialogHelper.showMessage(DashActivity.this.getHostActivity(), DashActivity.this.getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            Logger.error(ex);
            this.dialogHelper.showMessage(this.getHostActivity(), this.getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Builds the dialog shown after a save. It has a preview, share buttons for installed apps, a
     * set-as action, a close icon that returns to StartActivity and a back icon that keeps
     * editing. Any exception during the build is logged, and then no dialog shows.
     */
    public void showShareDialog(final Activity activity, final String path) {
        try {
            this.dismissShareDialog();
            final AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogThemeContext(activity));
            final View v = activity.getLayoutInflater()
                    .inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(v);
            // Both imageLoader caches are emptied before the preview loads, so nothing cached
            // earlier under the same uri is shown.
            this.imageLoader.clearDiskCache();
            this.imageLoader.clearMemoryCache();
            final ImageView crop_photo = (ImageView) v.findViewById(R.id.crop_photo);
            if (path.startsWith("file://")) {
                MemoryCacheUtils.removeFromCache(path, this.imageLoader.getMemoryCache());
                DiskCacheUtils.removeFromCache(path, this.imageLoader.getDiskCache());
                this.imageLoader.displayImage(path, crop_photo);
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load(new File(path)).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(final Drawable placeholder) {
                            }

                            @Override
                            public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                                crop_photo.setImageBitmap(resource);
                            }
                        });
            }
            final ImageView share_facebook = (ImageView) v.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                        DashActivity.this.toggleLoader(true);
                        // Each share button closes the dialog, shows the loader and hands path to
                        // ShareUtils together with a fixed package name.
                        ShareUtils.shareToApp(activity, path, DashActivity.this.getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            });
            final ImageView share_whatup = (ImageView) v.findViewById(R.id.share_whatup);
            share_whatup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                        DashActivity.this.toggleLoader(true);
                        ShareUtils.shareToApp(activity, path, DashActivity.this.getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            });
            final ImageView share_instagram = (ImageView) v.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                        DashActivity.this.toggleLoader(true);
                        ShareUtils.shareToApp(activity, path, DashActivity.this.getString(R.string.app_name), "com.instagram.android");
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            });
            final ImageView share_gplus = (ImageView) v.findViewById(R.id.share_gplus);
            share_gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                        DashActivity.this.toggleLoader(true);

                        ShareUtils.shareToApp(activity, path, DashActivity.this.getString(R.string.app_name), "com.google.android.apps.plus");
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            });
            final ImageView share_twitter = (ImageView) v.findViewById(R.id.share_twitter);
            share_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                        DashActivity.this.toggleLoader(true);
                        ShareUtils.shareToApp(activity, path, DashActivity.this.getString(R.string.app_name), "com.twitter.android");
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            });
            ((ImageView) v.findViewById(R.id.share_other)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        DashActivity.this.dismissShareDialog();
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                    DashActivity.this.toggleLoader(true);
                    ShareUtils.shareImage(activity, path, DashActivity.this.getString(R.string.app_name));
                }
            });
            final ImageView iv_close_dialog_ss = (ImageView) v.findViewById(R.id.iv_close_dialog_ss);
            iv_close_dialog_ss.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            iv_close_dialog_ss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Closing counts the save, then goes to StartActivity and finishes the given
                    // activity, after the ad when online.
                    DashActivity.this.dismissShareDialog();
                    AppUtils.putIntPref(DashActivity.this.getHostActivity(), "save_image_count",
                            AppUtils.getIntPref(DashActivity.this.getHostActivity(), "save_image_count", 0) + 1);
                    Logger.debug(DashActivity.this.logTag, "!!! SAVE_IMAGE_COUNT: " + AppUtils.getIntPref(DashActivity.this.getHostActivity(), "save_image_count", 0));
                    final Intent intent = new Intent(DashActivity.this, StartActivity.class);
                    intent.addFlags(67141632);
                    if (AppUtils.isNetworkAvailable(DashActivity.this.getHostActivity())) {
                        DashActivity.this.processDirectAd(DashActivity.this.getHostActivity(), new AdCompletionCallback() {
                            @Override
                            public void onAdCompleted() {
                                DashActivity.this.startActivity(intent);
                                activity.finish();
                            }
                        });
                    } else {
                        DashActivity.this.startActivity(intent);
                        activity.finish();
                    }
                }
            });
            final ImageView iv_back_dialog_ss = (ImageView) v.findViewById(R.id.iv_back_dialog_ss);
            iv_back_dialog_ss.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            iv_back_dialog_ss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Back keeps editing. The latest undo entry, which is the picture just saved,
                    // is loaded as the shown image and becomes the new base for effects.
                    DashActivity.this.imageLoader.loadImage("file://" + imagePaths.get(imagePaths.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                            DashActivity.this.toggleLoader(false);
                        }

                        @Override
                        public void onLoadingStarted(final String imageUri, final View view) {
                            DashActivity.this.toggleLoader(true);
                        }

                        @Override
                        public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
                            DashActivity.this.mainImage.setImageBitmap(loadedImage);
                            DashActivity.this.originalBitmap = loadedImage;
                            DashActivity.this.currentBitmap = loadedImage;
                            DashActivity.this.toggleLoader(false);
                        }

                        @Override
                        public void onLoadingCancelled(final String imageUri, final View view) {
                            DashActivity.this.toggleLoader(false);
                        }
                    });
                    DashActivity.this.dismissShareDialog();
                }
            });
            ((Button) v.findViewById(R.id.btn_setAs))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            Logger.debug(DashActivity.this.logTag, "file://" + path);
                            DashActivity.this.setAsWallpaper(path);
                        }
                    });
            ((TextView) v.findViewById(R.id.txt_setAs))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            Logger.debug(DashActivity.this.logTag, "file://" + path);
                            DashActivity.this.setAsWallpaper(path);
                        }
                    });
            // Each share button is shown only when its target package is installed.
            if (AppUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                share_facebook.setVisibility(View.VISIBLE);
            } else {
                share_facebook.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.whatsapp")) {
                share_whatup.setVisibility(View.VISIBLE);
            } else {
                share_whatup.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.instagram.android")) {
                share_instagram.setVisibility(View.VISIBLE);
            } else {
                share_instagram.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.google.android.apps.plus")) {
                share_gplus.setVisibility(View.VISIBLE);
            } else {
                share_gplus.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.twitter.android")) {
                share_twitter.setVisibility(View.VISIBLE);
            } else {
                share_twitter.setVisibility(View.GONE);
            }
            this.shareDialog = builder.create();
            this.shareDialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            this.shareDialog.show();
            // The buttons are colored only after show, because an AlertDialog creates its buttons
            // when it is shown.
            final int parseColor = Color.parseColor(AppUtils.getStringPref(activity, "APP_COLOR_THEME", "#424242"));
            this.shareDialog.getButton(-2)
                    .setTextColor(parseColor);
            this.shareDialog.getButton(-1)
                    .setTextColor(parseColor);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Fades the view to transparent over 100 ms and sets it GONE only when the fade ends, so a
     * visibility check right after the call still sees the old state. setListener replaces any
     * listener an earlier showView left on the same view's animator.
     */
    public void hideView(final View v) {
        v.animate()
                .alpha(0.0f)
                .setDuration(100L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator anim) {
                        super.onAnimationEnd(anim);
                        v.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The loader is turned off for every result. Code 444 comes from the text editor, 333 from the
     * six-pack and sticker editors, and 292 from an image pick; any other code is only logged.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.toggleLoader(false);
        Logger.debug(this.logTag, "requestCode: " + requestCode);
        Logger.debug(this.logTag, "resultCode : " + resultCode);
        if (requestCode == 444) {
            this.textEditorOpened = false;
            if (AppUtils.isNetworkAvailable(this.getHostActivity())) {
                this.initBanner(R.id.adLayout);
            }
            // Only result code -1 with a non-empty "text_path" extra adds a step. The returned
            // file is pushed, which drops redo, and is shown once it has loaded.
            if (resultCode == -1 && data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                final String textPath = data.getStringExtra("text_path");
                if (textPath != null && textPath.length() != 0) {
                    try {
                        this.addImagePath(textPath);
                        Logger.info(this.logTag, "imageArray ==> " + imagePaths.size());
                        Glide.with(this)
                                .asBitmap()
                                .load(new File(textPath)).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(final Drawable placeholder) {
                                    }

                                    @Override
                                    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                                        DashActivity.this.mainImage.setImageBitmap(resource);
                                        DashActivity.this.imageEdited = true;
                                        DashActivity.this.toggleLoader(false);
                                    }
                                });
                        this.refreshUndoRedo();
                    } catch (Exception ex) {
                        Logger.error(ex);
                    }
                }
            }
        } else if (requestCode == 292) {
            // An image pick under 292. Any result code other than -1 returns before the ad calls
            // and before refreshUndoRedo.
            if (AppUtils.isNetworkAvailable(this.getHostActivity())) {
                this.initBanner(R.id.adLayout);
            }
            if (resultCode != -1) {
                return;
            }
            this.prefetchAds();
            this.rotateAd();
            if (null != data && data.getData() != null) {
                final Uri tmp_fileUri = data.getData();
                Logger.debug(this.logTag, "tmp_fileUri : " + tmp_fileUri.getPath());
                final String selectedImagePath = UriPathResolver.getPath(this.getHostActivity(), tmp_fileUri);
                if (selectedImagePath != null && selectedImagePath.length() != 0) {
                    Logger.debug(this.logTag, "selectedImagePath : " + selectedImagePath);
                    this.selectedFile = new File(selectedImagePath);
                    Logger.debug(this.logTag, "fileUri : " + this.selectedFile.getAbsolutePath());
                }
            }
            // When the uri gives no usable path, a file picked earlier is used if it still exists.
            if (this.selectedFile == null || !this.selectedFile.exists()) {
                this.dialogHelper.showMessage(this.getHostActivity(), this.getString(R.string.Picture_not_exist_in_memory_card));
            } else {
                imagePath = this.selectedFile.getAbsolutePath();
                Logger.debug(this.logTag, "file_path::" + imagePath);
                // The picked image is shown and becomes the base for effects, but it is not pushed
                // on the undo stack.
                this.loadImage(imagePath, false);
            }
            this.refreshUndoRedo();
        } else if (requestCode == 333 && data != null && data.getAction() != null && data.getAction().equals("ACTION_DASH")) {
            // Reached only for request 333 with action "ACTION_DASH". The returned file is pushed,
            // which drops redo, and loaded straight into mainImage.
            final Bundle extras = data.getExtras();
            if (extras == null || !extras.containsKey("sticker_path")) {
                return;
            }
            this.initAdManager();
            final String file_path = extras.getString("sticker_path");
            Logger.debug(this.logTag, "sticker_path:--NEW " + file_path);
            this.addImagePath(file_path);
            this.imageEdited = true;
            Logger.info(this.logTag, "imageArray ==> " + imagePaths.size());
            Glide.with(this)
                    .asBitmap()
                    .load(new File(file_path)).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mainImage);
            this.refreshUndoRedo();
        }
    }

    /**
     * Panels are faded out first. A gone toolsBar means a panel was open, so the confirm dialog
     * lets the user commit or drop that work. Otherwise an edited image leads to the save dialog,
     * and an unedited one finishes the host.
     */
    @Override
    public void onBackPressed() {
        this.hideAlbumPanel();
        this.hideEffectsPanel2();
        this.hidePixelPanel();
        if (this.toolsBar.getVisibility() == View.GONE) {
            this.showConfirmDialog();
        } else {
            this.prefetchAds();
            this.rotateAd();
            if (this.imageEdited) {
                this.showSaveChangesDialog();
            } else {
                this.getHostActivity()
                        .finish();
            }
        }
    }

    /**
     * Mirror of hideView: alpha rises to 1 over 100 ms, and the view turns VISIBLE only when that
     * ends. Code that needs a bar at once sets its visibility directly, as toggleAlbumPanel does
     * for adjustBar.
     */
    public void showView(final View v) {
        v.animate().alpha(1.0f)
                .setDuration(100L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator anim) {
                        super.onAnimationEnd(anim);
                        v.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_dash);
        this.toolsBar = (LinearLayout) this.findViewById(R.id.iv_alldata);

        // Without an "image_uri" extra, finish is called, but the rest of onCreate still runs with
        // imagePath null, and the try block below prints whatever it throws.
        if (this.getIntent() != null && this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("image_uri")) {
            this.imagePath = this.getIntent().getExtras().getString("image_uri");
            Log.e(this.logTag, "file_path==> " + this.imagePath);
            // The prefix is stripped because the later loads wrap the path in File.
            if (this.imagePath.startsWith("file://")) {
                this.imagePath = this.imagePath.replace("file://", "");
            }
            this.toggleLoader(true);
        } else {
            this.finish();
        }

        try {
            // Both stacks start empty. The launch path then becomes the single base entry, which
            // undo never removes and reset returns to.
            imagePaths.clear();
            redoPaths.clear();
            this.addImagePath(this.imagePath);
            this.initAdManager();
            this.imageLoader.clearMemoryCache();
            this.imageLoader.clearDiskCache();
            this.registerUpdateReceiver();
            // The lookup objects and frame files are set up before initViews, which starts the
            // first image load.
            this.lookupTable = new GPUImageLookupFilter();
            this.lookupFilter = new GPUImage(this.getHostActivity());
            this.initFrameFiles();
            this.initViews();

            Logger.debug("herE", this.imagePath);

            // Loads the launch image straight into mainImage without touching originalBitmap. This
            // load hides the loader only on failure; the load started in initViews hides it on
            // success.
            Glide.with(this.getHostActivity())
                    .asBitmap()
                    .load(new File(this.imagePath)).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(final Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            DashActivity.this.toggleLoader(false);
                            Logger.debug("herE", String.valueOf(errorDrawable));
                            Log.e(DashActivity.this.logTag, "onGlideLoadFailed: " + errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(final Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                            Log.e(DashActivity.this.logTag, "onResourceReady: " + resource);
                            DashActivity.this.mainImage.setImageBitmap(resource);
                            Logger.debug("herE", resource.toString());
                        }
                    });

        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Temp images are cleared, the banner hidden and the receiver unregistered before
     * super.onDestroy. Any failure is logged, and super still runs.
     */
    @Override
    public void onDestroy() {
        try {
            AppUtils.clearTempImages();
            this.hideBannerAd(true);
            this.unregisterUpdateReceiver();
        } catch (Exception ex) {
            Logger.error(ex);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(logTag, "onResume");
    }

    /**
     * A new step starts a new branch, so the undone steps in redoPaths are dropped: their temp
     * files are named by stack depth and the new step's file replaces one of them. Redo itself
     * puts a step back through super.addImagePath.
     */
    @Override
    public void addImagePath(String path) {
        redoPaths.clear();
        super.addImagePath(path);
    }

    /**
     * Derives the three history icons from the stack sizes. Undo needs more than one entry, since
     * entry 0 is the base; redo needs any entry; reset needs either. Examples: [a] with no redo
     * disables all three, and [a] with redo [b] enables redo and reset only. A disabled icon loses
     * clickListener, so taps on it do nothing.
     */
    public void refreshUndoRedo() {
        int size = imagePaths.size();
        View.OnClickListener listener = null;
        if (size > 1) {
            this.undoIcon.setImageResource(R.drawable.ic_undo);
            this.undoIcon.setOnClickListener(this.clickListener);
        } else {
            this.undoIcon.setImageResource(R.drawable.ic_undo_disable);
            this.undoIcon.setOnClickListener(null);
        }
        if (redoPaths.size() > 0) {
            this.redoIcon.setImageResource(R.drawable.ic_redo);
            this.redoIcon.setOnClickListener(this.clickListener);
        } else {
            this.redoIcon.setImageResource(R.drawable.ic_redo_disable);
            this.redoIcon.setOnClickListener(null);
        }
        if (imagePaths.size() <= 1 && redoPaths.size() <= 0) {
            this.resetIcon.setImageResource(R.drawable.ic_reset_disable);
        } else {
            this.resetIcon.setImageResource(R.drawable.ic_reset);
            listener = this.clickListener;
        }
        this.resetIcon.setOnClickListener(listener);
        Logger.info(this.logTag, "imageArray.size()==> " + imagePaths.size());
        Logger.info(this.logTag, "imageArrayRedo.size()==> " + redoPaths.size());
    }

    // Receiver to receive data from splash screen
    private class UpdateReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread for each matching local broadcast and reads the JSON payload
         * carried in the extras.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug(DashActivity.this.logTag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            // The action is checked again here. The payload key is the package name plus
            // ".SPLASH_DATA".
            if (intent.getAction().equals(DashActivity.this.getHostActivity().getPackageName() + ".UPDATE_ACTION")) {
                Logger.debug(DashActivity.this.logTag, "UpdateAppData UPDATE_ACTION Call:");
                Bundle extras = intent.getExtras();
                if (extras != null && extras.containsKey(DashActivity.this.getHostActivity().getPackageName() + ".SPLASH_DATA")) {
                    String data = extras.getString(DashActivity.this.getHostActivity().getPackageName() + ".SPLASH_DATA");
                    if (data != null && data.length() > 0) {
                        Logger.debug(DashActivity.this.logTag, "UpdateAppData response:" + data);

                        Type responseType = new TypeToken<UpdateResponse>() {
                        }.getType();
                        // Gson parses the string into UpdateResponse. A null result, or a status
                        // other than 1, 2 or 3, changes nothing.
                        UpdateResponse updateData = new Gson().fromJson(data, responseType);
                        // Status 1 or 2 clears the no-service flag and stores the remove-ads flag
                        // from adViewDisabled, clearing the banners when it is 1. An update dialog
                        // follows when updateType is 1 or 2 and versionCode is above the installed
                        // one, for example 12 against 10. Status 3 sets the no-service flag and
                        // shows an alert.
                        if (updateData != null && (updateData.status == 1 || updateData.status == 2)) {
                            FragmentActivity host = DashActivity.this.getHostActivity();
                            AppUtils.putBooleanPref(host, Constants.PREF_NO_SERVICE, Boolean.FALSE);

                            if (updateData.adViewDisabled == 1) {
                                AppUtils.putBooleanPref(DashActivity.this.getHostActivity(), Constants.PREF_REMOVE_ADS, Boolean.TRUE);
                                DashActivity.this.clearBannerAds();
                            } else {
                                AppUtils.putBooleanPref(DashActivity.this.getHostActivity(), Constants.PREF_REMOVE_ADS, Boolean.FALSE);
                            }
                            AppConfig config = updateData.config;
                            if (config != null) {
                                if ((config.updateType == 1 || config.updateType == 2) && config.versionCode > AppUtils.getVersionCode(DashActivity.this.getHostActivity())) {
                                    DashActivity.this.dialogHelper.showUpdateDialog(DashActivity.this.getHostActivity(), updateData.config.updateType, updateData.config.updateUrl);
                                }
                            }
                        } else if (updateData != null && updateData.status == 3) {
                            AppUtils.putBooleanPref(DashActivity.this.getHostActivity(), Constants.PREF_NO_SERVICE, Boolean.TRUE);
                            DashActivity.this.dialogHelper.showAlertDialog(DashActivity.this.getHostActivity(),
                                    DashActivity.this.getString(R.string.no_service_available), false, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the effect at index off the main thread while the loader is shown, then displays the
     * result when done.
     */
    private class BitmapFilterTask extends AsyncTask<Void, Void, Bitmap> {
        int index;

        public BitmapFilterTask(final int index) {
            this.index = index;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DashActivity.this.toggleLoader(true);
        }

        @Override
        protected Bitmap doInBackground(final Void... params) {
            try {
                // Index 0 restores the base. Any other index loads drawable "lookup" plus index
                // minus 1; for example, index 3 uses lookup2.
                if (this.index == 0) {
                    DashActivity.this.currentBitmap = DashActivity.this.originalBitmap;
                } else {
                    DashActivity.this.lookupTable.setBitmap(BitmapFactory.decodeResource(DashActivity.this.getResources(), DashActivity.this.getResources().getIdentifier("lookup" + (this.index - 1), "drawable", DashActivity.this.getPackageName())));
                    // Always renders from originalBitmap, so a new effect replaces the previous
                    // one instead of stacking on it.
                    DashActivity.this.lookupFilter.setImage(DashActivity.this.originalBitmap);
                    DashActivity.this.lookupFilter.setFilter(DashActivity.this.lookupTable);
                    DashActivity.this.currentBitmap = DashActivity.this.lookupFilter.getBitmapWithFilterApplied();
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
            // After an exception, the previous currentBitmap is returned, so the last good result
            // stays on screen.
            return DashActivity.this.currentBitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap bitmap) {
            super.onPostExecute(bitmap);
            DashActivity.this.toggleLoader(false);
            if (bitmap != null) {
                DashActivity.this.mainImage.setImageBitmap(bitmap);
            }
        }
    }
}
