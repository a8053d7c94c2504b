/*
 * Shows a horizontal strip of sticker categories and manages downloading sticker packs into the
 * app folder's "stickers/" directory. loadStickerDirectory counts the pack directories on disk,
 * then checkStickerPack compares that count with per-pack counts saved in preferences under
 * AdConfig.stickerCountKeys. From that comparison it picks currentIndex and decides whether
 * downloadMoreFrame is shown. showDownloadDialog lets the user start startStickerDownload, which
 * runs StickerDownloadTask for currentIndex. When the task completes, it stores the new directory
 * count under that pack's key and recreates the activity. The strip items live in three parallel
 * lists, frameLayouts, imageViews and stickerItemLabels, which share one index;
 * updateStickerLabel, loadStickerThumb and highlightSticker each address a single slot by that
 * index.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import dialog.DownloadCancelListener;
import dialog.DownloadProgressDialog;
import download.StickerDownloadTask;
import helper.DialogHelper;

import app.util.AdConfig;
import util.AppUtils;
import util.Logger;
import app.util.PrefKeys;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class StickerActivity extends BaseAdActivity {
    /**
     * Static, so one progress dialog is shared by every instance of the activity;
     * startStickerDownload replaces it on each download.
     */
    public static DownloadProgressDialog downloadDialog;
    private int tab19Position;
    private int tab20Position;
    private int tab21Position;
    private FrameLayout mainFrame;
    private int tab22Position;
    private FrameLayout stickerFrame;
    private int tab23Position;
    private int tab24Position;
    private int tab25Position;
    private int tab26Position;
    private ImageView previewImage;
    private int tab27Position;
    private ImageView pageThumb7;
    private int tab28Position;
    private ImageView backgroundImage;
    FrameLayout downloadMoreFrame;
    private TextView titleText;
    private View topDivider;
    FrameLayout bottomPanel;
    private TextView headerLabel;
    private TextView subtitleLabel;
    private TextView messageLabel;
    private View middleDivider;
    HorizontalScrollView categoryScrollView;
    /**
     * Built by concatenating PrefKeys.appFolderPath and stickerFolder, so appFolderPath must
     * already end with a separator for the path to resolve inside the app folder.
     */
    String stickerDirPath;
    TextView selectedStickerLabel;
    /**
     * Directory count from the last call to countDirectories; checkStickerPack reads it, so it has
     * to be set before that method runs.
     */
    int stickerDirSize;
    StickerDownloadTask downloadTask;
    private TextView footerLabel;
    private View bottomDivider;
    int unselectedDotsRes = R.drawable.unselected_dots;
    /**
     * Category identifiers, indexed like the strip slots; a slot whose index is at or beyond this
     * list's size is hidden by updateStickerLabel.
     */
    ArrayList<String> categoryIds = new ArrayList<>();
    /**
     * Thumbnail URLs, indexed like imageViews; loadStickerThumb only requests a URL when this list
     * is longer than the slot index.
     */
    ArrayList<String> categoryThumbUrls = new ArrayList<>();
    /**
     * The three lists from here on are parallel: slot i is frameLayouts[i], imageViews[i] and
     * stickerItemLabels[i], so all three must hold the same number of entries or the highlight
     * loops throw IndexOutOfBoundsException.
     */
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    private ArrayList<TextView> stickerItemLabels = new ArrayList<>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * The trailing slash matters because archive names from AdConfig.stickerArchiveNames are
     * appended directly to this string to form the file path deleted after a download.
     */
    private String stickerFolder = "stickers/";
    /**
     * Index into AdConfig.stickerCountKeys and AdConfig.stickerArchiveNames; checkStickerPack sets
     * it and startStickerDownload passes it to the download task.
     */
    private int currentIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * One flag per tab; each selectTabState method leaves exactly one of these fifty true and all
     * others false.
     */
    private boolean tab0Selected = false;
    private boolean tab1Selected = false;
    private boolean tab2Selected = false;
    private boolean tab3Selected = false;
    private boolean tab4Selected = false;
    private boolean tab5Selected = false;
    private boolean tab6Selected = false;
    private boolean tab7Selected = false;
    private boolean tab8Selected = false;
    private boolean tab9Selected = false;
    private boolean tab10Selected = false;
    private boolean tab11Selected = false;
    private boolean tab12Selected = false;
    private boolean tab13Selected = false;
    private boolean tab14Selected = false;
    private boolean tab15Selected = false;
    private boolean tab16Selected = false;
    private boolean tab17Selected = false;
    private boolean tab18Selected = false;
    private boolean tab19Selected = false;
    private boolean tab20Selected = false;
    private boolean tab21Selected = false;
    private boolean tab22Selected = false;
    private boolean tab23Selected = false;
    private boolean tab24Selected = false;
    private boolean tab25Selected = false;
    private boolean tab26Selected = false;
    private boolean tab27Selected = false;
    private boolean tab28Selected = false;
    private boolean tab29Selected = false;
    private boolean tab30Selected = false;
    private boolean tab31Selected = false;
    private boolean tab32Selected = false;
    private boolean tab33Selected = false;
    private boolean tab34Selected = false;
    private boolean tab35Selected = false;
    private boolean tab36Selected = false;
    private boolean tab37Selected = false;
    private boolean tab38Selected = false;
    private boolean tab39Selected = false;
    private boolean tab40Selected = false;
    private boolean tab41Selected = false;
    private boolean tab42Selected = false;
    private boolean tab43Selected = false;
    private boolean tab44Selected = false;
    private boolean tab45Selected = false;
    private boolean tab46Selected = false;
    private boolean tab47Selected = false;
    private boolean tab48Selected = false;
    private boolean tab49Selected = false;
    /**
     * Start as empty arrays rather than null, so code reading their length before they are filled
     * sees zero.
     */
    private String[] stickerNames = new String[0];
    private String[] stickerThumbs = new String[0];

    /**
     * Thin wrapper that sets a drawable resource on the given view; the second argument is any
     * drawable resource id.
     */
    private void setResourceImage(ImageView imageView2, int downloadMoreStickerIcon) {
        imageView2.setImageResource(downloadMoreStickerIcon);
    }

    /**
     * Clears every tab flag except tab19Selected, which becomes true, then forwards index
     * unchanged to resetAndReload; the flag is fixed by the method, while index is whatever the
     * caller passes.
     */
    private void selectTabStateF(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = true;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Same pattern with tab20Selected as the only true flag; the index argument is not checked
     * against the flag and is passed straight to resetAndReload.
     */
    private void selectTabStateG(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = true;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Marks tab21Selected as the single selected tab and hands index to resetAndReload after all
     * fifty flags are written.
     */
    private void selectTabStateH(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = true;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Order matters here: the directory count must be stored in stickerDirSize before
     * checkStickerPack(0) runs, since every comparison in that walk reads it.
     */
    private void loadStickerDirectory() {
        stickerDirPath = PrefKeys.appFolderPath + stickerFolder;
        final File stickerDirectory = new File(stickerDirPath);
        // Emptied before each recount so entries from an earlier load do not carry over.
        stickerFiles.clear();

        stickerDirSize = countDirectories(stickerDirectory);

        checkStickerPack(0);
    }

    /**
     * Leaves only tab22Selected true and then calls resetAndReload with the given index.
     */
    private void selectTabStateI(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = true;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    // Walks the sticker packs from the given index and decides whether the "download more" frame is shown
    private void checkStickerPack(int index) {
        // Each element is a preference key holding the directory count recorded after that pack
        // was downloaded; a missing key reads as 0. The walk stops once index reaches the array
        // length, leaving the last visibility set in place.
        String[] linkArray = AdConfig.stickerCountKeys;
        if (index < linkArray.length) {
            Logger.debug(tag, "Link Number ==>> " + index);
            Logger.debug(tag, "FileCount==>" + index + " - " + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
            // Stored count reached and non-zero means this pack is on disk, so the frame is hidden
            // and the walk moves to the next pack. Example: stored 10, on disk 12, so it is hidden
            // and the walk continues.
            if (stickerDirSize >= AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) && AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) != 0) {
                Logger.debug(tag, "--==stickerSizeINN==--" + stickerDirSize);
                Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                downloadMoreFrame.setVisibility(View.GONE);
            } else {
                // Here the disk holds fewer directories than were recorded for this pack.
                if (stickerDirSize < AppUtils.getIntPref(getHostActivity(), linkArray[index], 0)) {
                    Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                    Logger.debug(tag, "--==stickerSizeOUT=<<<=--" + stickerDirSize);
                    // Threshold uses integer division: for a stored count of 11, 11/2 + 1 = 6, so
                    // 6 or fewer directories counts as mostly missing, while 7 to 10 falls to the
                    // branch below.
                    if (stickerDirSize <= (AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) / 2) + 1) {
                        downloadMoreFrame.setVisibility(View.VISIBLE);
                        // Mostly missing: the walk restarts the download target at pack 0 and
                        // zeroes every stored count, so the next check treats every pack as not
                        // yet downloaded.
                        currentIndex = 0;

                        for (int i = 0; i < AdConfig.stickerCountKeys.length; i++) {
                            AppUtils.putIntPref(getHostActivity(), AdConfig.stickerCountKeys[i], 0);
                        }
                        return;
                    } else {
                        downloadMoreFrame.setVisibility(View.GONE);
                        currentIndex = index;

                    }
                } else {
                    currentIndex = index;
                    Logger.debug(tag, "--==stickerSizeOUT==--" + stickerDirSize);
                    Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                    return;
                }
            }
            checkStickerPack(index + 1);
        }
    }

    /**
     * Sets tab23Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateJ(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = true;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Sets tab24Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateK(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = true;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Restores the unselected look: dark background, white label, and a white MULTIPLY filter,
     * which multiplies each icon pixel by 1 and so leaves the icon's colours as they are.
     */
    private void resetStickerHighlight() {
        int colorWhite = android.graphics.Color.parseColor("#FFFFFF");
        int colorDark = android.graphics.Color.parseColor("#424242");

        for (int i = 0; i < frameLayouts.size(); i++) {
            // Only visible slots are restyled; slots hidden by updateStickerLabel keep whatever
            // styling they had.
            if (frameLayouts.get(i).getVisibility() == View.VISIBLE) {
                frameLayouts.get(i).setBackgroundColor(colorDark);
                imageViews.get(i).setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
                stickerItemLabels.get(i).setTextColor(colorWhite);
            }
        }
    }

    /**
     * Sets tab25Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateL(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = true;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Index must be a valid slot in all three parallel lists, otherwise the list lookups throw.
     * The label text is copied to selectedStickerLabel before any styling changes.
     */
    private void highlightSticker(int index) {
        selectedStickerLabel.setText(stickerItemLabels.get(index).getText().toString());
        // Every visible slot is reset first, so the inverted colours applied below survive;
        // reversing the order would let the loop repaint the chosen slot dark again.
        resetStickerHighlight();

        int colorDark = android.graphics.Color.parseColor("#424242");
        int colorWhite = android.graphics.Color.parseColor("#FFFFFF");

        frameLayouts.get(index).setBackgroundColor(colorWhite);
        // A dark MULTIPLY filter darkens the icon so it contrasts with the white background used
        // for the selected slot.
        imageViews.get(index).setColorFilter(colorDark, android.graphics.PorterDuff.Mode.MULTIPLY);
        stickerItemLabels.get(index).setTextColor(colorDark);

        // HorizontalScrollView scrolls to bring the focused child into view, so the selected icon
        // is scrolled into sight in the category strip.
        categoryScrollView.requestChildFocus(imageViews.get(index), imageViews.get(index));
    }

    /**
     * Sets tab26Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateM(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = true;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Builds a full-screen, untitled dialog with a transparent background offering to download
     * stickers now or later. The mb argument must be non-null, because isEmpty is called on it
     * directly.
     */
    private void showDownloadDialog(String mb) {
        final Dialog dialog = new Dialog(StickerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View downloadDialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
        TextView tvMessage=(TextView)downloadDialogView.findViewById(R.id.tvTitleText);
        tvMessage.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));
        ImageView iv_close_dialog = (ImageView) downloadDialogView.findViewById(R.id.iv_close_dialog);
        TextView txt_now = (TextView) downloadDialogView.findViewById(R.id.txt_now);
        TextView txt_later = (TextView) downloadDialogView.findViewById(R.id.txt_later);
        TextView txt_main_msg = (TextView) downloadDialogView.findViewById(R.id.txt_msg_mb);
// An empty size hides the size line; otherwise a value such as "25" is shown as the
// download_sub_mb_msg text followed by " 25 MB.".
if(mb.isEmpty()){
    txt_main_msg.setVisibility(View.GONE);
}else {
    txt_main_msg.setText(StickerActivity.this.getString(R.string.download_sub_mb_msg) + " " + mb + " MB.");
}
        dialog.setContentView(downloadDialogView);
        dialog.show();
        // With cancelable set to false the back key does not close the dialog, so the close icon,
        // "now" and "later" are the only ways to dismiss it.
        dialog.setCancelable(false);
        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    // The dialog is dismissed before the download starts, so the prompt is no
                    // longer showing while startStickerDownload runs.
                    dialog.dismiss();
                }
                startStickerDownload();
            }
        });
        txt_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Sets tab27Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateN(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = true;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Index must be valid in frameLayouts even when categoryIds is shorter, since the else branch
     * still reads that list.
     */
    private void updateStickerLabel(int index) {
        if (categoryIds.size() > index) {
            // The label is the part after the first underscore with its first character
            // upper-cased, e.g. "pack_animals" becomes "Animals". An identifier without an
            // underscore leaves the label text as it was, but the slot is still made visible.
            if (categoryIds.get(index).contains("_")) {
                String labelText = categoryIds.get(index).substring(categoryIds.get(index).indexOf("_") + 1);
                labelText = labelText.substring(0, 1).toUpperCase() + labelText.substring(1);
                stickerItemLabels.get(index).setText(labelText);
            }
            frameLayouts.get(index).setVisibility(View.VISIBLE);
        } else {
            frameLayouts.get(index).setVisibility(View.GONE);
        }
    }

    /**
     * Without a network connection nothing is started and a message dialog is shown instead.
     */
    private void startStickerDownload() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // Kept in the static field so code elsewhere can reach the same progress dialog;
            // touches outside it and the back key are both set not to cancel it.
            downloadDialog = new DownloadProgressDialog(getHostActivity(), "Downloading...", new DownloadCancelListener() {
                @Override
                public void onDialogCancel(Boolean value) {
                    Logger.debug(StickerActivity.this.tag, "dialogCancelListener::" + value);
                    value.booleanValue();
                }
            });

            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            // The task receives currentIndex as it stands now, but onTaskCompleted reads the field
            // again when the task finishes, so the archive name and preference key come from its
            // value at completion time.
            downloadTask = new StickerDownloadTask(StickerActivity.this, true, currentIndex, new StickerDownloadTask.TaskCallbacks() {
                @Override
                public void onTaskStarted() {
                    Log.e(StickerActivity.this.tag, "onTaskStarted: ");
                }

                @Override
                public void onTaskCompleted() {
                    Log.e(StickerActivity.this.tag, "onTaskCompleted: ");
                    // The path and directory object are rebuilt here because the callback runs
                    // after the download, independently of the earlier load.
                    stickerDirPath = PrefKeys.appFolderPath + stickerFolder;

                    final File stickerDirectory = new File(stickerDirPath);
                    stickerFiles.clear();

                    try {
                        // The downloaded archive for the current pack is deleted before the
                        // directories are recounted.
                        final File deleteFile = new File(PrefKeys.appFolderPath + stickerFolder + AdConfig.stickerArchiveNames[currentIndex]);
                        deleteFile.delete();

                        int stickerSize = countDirectories(stickerDirectory);


                        Logger.debug(tag, "--==stickerSizeAfterDownload==--" + stickerSize);
                        // Recording the fresh count under this pack's key is what lets the next
                        // checkStickerPack see stored equal to on-disk, e.g. 12 and 12, and hide
                        // the download frame for this pack.
                        AppUtils.putIntPref(StickerActivity.this.getHostActivity(), AdConfig.stickerCountKeys[currentIndex], stickerSize);

                        imageLoader.e();
                        imageLoader.d();
                        // The activity is recreated so the screen is rebuilt from the new state on
                        // disk and in preferences.
                        getHostActivity().recreate();
                    } catch (Exception p_err) {
                        // Any exception in this block is only logged; if it is thrown before
                        // recreate, the stored count may be unchanged and the screen is not
                        // rebuilt.
                        Logger.error(p_err);
                    }
                }

                @Override
                public void onTaskRunning() {
                    Log.e(StickerActivity.this.tag, "onTaskRunning: ");
                }
            });
            downloadTask.execute();

        } else {
            dialogHelper.showMessageDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }


    /**
     * Sets tab28Selected alone to true and passes index to resetAndReload.
     */
    private void selectTabStateO(int index) {
        tab0Selected = false;
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = true;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        resetAndReload(index);
    }

    /**
     * Index is final because the anonymous callback reads it later, after this method has
     * returned.
     */
    private void loadStickerThumb(final int index) {

        // These two imageLoader calls run on every invocation, whether or not a URL exists for
        // this slot.
        imageLoader.d();
        imageLoader.e();

        // A slot with no matching URL gets no request, and its image view is left unchanged.
        if(categoryThumbUrls.size() > index){
            imageLoader.o(categoryThumbUrls.get(index), new c8.a_2() {
                @Override
                public void a(String p_imageUri, View p_view, w7.b_2 p_failReason) {
                    Logger.info(tag, "setThumbImg : onLoadingFailed " + p_failReason.toString());
                    imageLoader.g(categoryThumbUrls.get(index), imageViews.get(index));
                }

                @Override
                public void b(String p_imageUri, View p_view) {
                    Logger.info(tag, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void c(String p_imageUri, View p_view, Bitmap p_loadedImage) {
                    Logger.info(tag, "setThumbImg : onLoadingComplete");
                    imageViews.get(index).setImageBitmap(p_loadedImage);
                }

                @Override
                public void d(String p_imageUri, View p_view) {
                    Logger.info(tag, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }


    /**
     * Converts the float exactly, since it widens to double without loss, then rounds with
     * HALF_EVEN: 2.5f at scale 0 gives 2.0, 3.5f gives 4.0, and 0.125f at scale 2 gives 0.12. A
     * negative scale rounds to tens or hundreds, e.g. 1250f at scale -2 gives 1200. NaN or an
     * infinite value makes the BigDecimal constructor throw NumberFormatException.
     */
    public static float roundToScale(float value, int scale){
        BigDecimal bigDecimal=new BigDecimal(value);
        bigDecimal=bigDecimal.setScale(scale, RoundingMode.HALF_EVEN);
        return bigDecimal.floatValue();
    }
}
