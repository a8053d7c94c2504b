package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import dialog.DownloadProgressDialog;

import helper.DialogHelper;

import java.io.File;
import java.util.ArrayList;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import com.smartmob.six.pack.photo.editor.real.R;
import app.util.AdConfig;
import app.util.AppUtils;
import app.util.Logger;
import app.util.PrefKeys;
import dialog.CancelListener;
import download.StickerDownloadTask;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen with fifty numbered categories and a page of nine sticker slots. Sticker
 * positions are absolute across pages, so a slot's index only means something together with
 * currentPage.
 */
public class StickerActivity extends BaseAdActivity {
    /**
     * Static, so every instance of this activity shares one dialog reference, and it stays set
     * until something reassigns it.
     */
    public static DownloadProgressDialog downloadProgressDialog;

    // The nine sticker slots of one page, in position order.
    private ImageView stickerSlot0;
    private ImageView stickerSlot1;
    private ImageView stickerSlot2;
    private ImageView stickerSlot3;
    private ImageView stickerSlot4;
    private ImageView stickerSlot5;
    private ImageView stickerSlot6;
    private ImageView stickerSlot7;
    private ImageView stickerSlot8;
    private ImageView previousImage;
    private ImageView nextImage;
    private FrameLayout stickerFrame;
    private FrameLayout categoryFrame;

    /**
     * Categories are numbered 0 to 49. The same number ties together one category's icon, label,
     * indicator, tab, page count, selected flag and sticker array.
     */
    private ImageView category0Icon;
    private ImageView category1Icon;
    private ImageView category2Icon;
    private ImageView category3Icon;
    private ImageView category4Icon;
    private ImageView category5Icon;
    private ImageView category6Icon;
    private ImageView category7Icon;
    private ImageView category8Icon;
    private ImageView category9Icon;
    private ImageView category10Icon;
    private ImageView category11Icon;
    private ImageView category12Icon;
    private ImageView category13Icon;
    private ImageView category14Icon;
    private ImageView category15Icon;
    private ImageView category16Icon;
    private ImageView category17Icon;
    private ImageView category18Icon;
    private ImageView category19Icon;
    private ImageView category20Icon;
    private ImageView category21Icon;
    private ImageView category22Icon;
    private ImageView category23Icon;
    private ImageView category24Icon;
    private ImageView category25Icon;
    private ImageView category26Icon;
    private ImageView category27Icon;
    private ImageView category28Icon;
    private ImageView category29Icon;
    private ImageView category30Icon;
    private ImageView category31Icon;
    private ImageView category32Icon;
    private ImageView category33Icon;
    private ImageView category34Icon;
    private ImageView category35Icon;
    private ImageView category36Icon;
    private ImageView category37Icon;
    private ImageView category38Icon;
    private ImageView category39Icon;
    private ImageView category40Icon;
    private ImageView category41Icon;
    private ImageView category42Icon;
    private ImageView category43Icon;
    private ImageView category44Icon;
    private ImageView category45Icon;
    private ImageView category46Icon;
    private ImageView category47Icon;
    private ImageView category48Icon;
    private ImageView category49Icon;

    private TextView category0Label;
    private TextView category1Label;
    private TextView category2Label;
    private TextView category3Label;
    private TextView category4Label;
    private TextView category5Label;
    private TextView category6Label;
    private TextView category7Label;
    private TextView category8Label;
    private TextView category9Label;
    private TextView category10Label;
    private TextView category11Label;
    private TextView category12Label;
    private TextView category13Label;
    private TextView category14Label;
    private TextView category15Label;
    private TextView category16Label;
    private TextView category17Label;
    private TextView category18Label;
    private TextView category19Label;
    private TextView category20Label;
    private TextView category21Label;
    private TextView category22Label;
    private TextView category23Label;
    private TextView category24Label;
    private TextView category25Label;
    private TextView category26Label;
    private TextView category27Label;
    private TextView category28Label;
    private TextView category29Label;
    private TextView category30Label;
    private TextView category31Label;
    private TextView category32Label;
    private TextView category33Label;
    private TextView category34Label;
    private TextView category35Label;
    private TextView category36Label;
    private TextView category37Label;
    private TextView category38Label;
    private TextView category39Label;
    private TextView category40Label;
    private TextView category41Label;
    private TextView category42Label;
    private TextView category43Label;
    private TextView category44Label;
    private TextView category45Label;
    private TextView category46Label;
    private TextView category47Label;
    private TextView category48Label;
    private TextView category49Label;

    private View category0Indicator;
    private View category1Indicator;
    private View category2Indicator;
    private View category3Indicator;
    private View category4Indicator;
    private View category5Indicator;
    private View category6Indicator;
    private View category7Indicator;
    private View category8Indicator;
    private View category9Indicator;
    private View category10Indicator;
    private View category11Indicator;
    private View category12Indicator;
    private View category13Indicator;
    private View category14Indicator;
    private View category15Indicator;
    private View category16Indicator;
    private View category17Indicator;
    private View category18Indicator;
    private View category19Indicator;
    private View category20Indicator;
    private View category21Indicator;
    private View category22Indicator;
    private View category23Indicator;
    private View category24Indicator;
    private View category25Indicator;
    private View category26Indicator;
    private View category27Indicator;
    private View category28Indicator;
    private View category29Indicator;
    private View category30Indicator;
    private View category31Indicator;
    private View category32Indicator;
    private View category33Indicator;
    private View category34Indicator;
    private View category35Indicator;
    private View category36Indicator;
    private View category37Indicator;
    private View category38Indicator;
    private View category39Indicator;
    private View category40Indicator;
    private View category41Indicator;
    private View category42Indicator;
    private View category43Indicator;
    private View category44Indicator;
    private View category45Indicator;
    private View category46Indicator;
    private View category47Indicator;
    private View category48Indicator;
    private View category49Indicator;

    private FrameLayout category0Tab;
    private FrameLayout category1Tab;
    private FrameLayout category2Tab;
    private FrameLayout category3Tab;
    private FrameLayout category4Tab;
    private FrameLayout category5Tab;
    private FrameLayout category6Tab;
    private FrameLayout category7Tab;
    private FrameLayout category8Tab;
    private FrameLayout category9Tab;
    private FrameLayout category10Tab;
    private FrameLayout category11Tab;
    private FrameLayout category12Tab;
    private FrameLayout category13Tab;
    private FrameLayout category14Tab;
    private FrameLayout category15Tab;
    private FrameLayout category16Tab;
    private FrameLayout category17Tab;
    private FrameLayout category18Tab;
    private FrameLayout category19Tab;
    private FrameLayout category20Tab;
    private FrameLayout category21Tab;
    private FrameLayout category22Tab;
    private FrameLayout category23Tab;
    private FrameLayout category24Tab;
    private FrameLayout category25Tab;
    private FrameLayout category26Tab;
    private FrameLayout category27Tab;
    private FrameLayout category28Tab;
    private FrameLayout category29Tab;
    private FrameLayout category30Tab;
    private FrameLayout category31Tab;
    private FrameLayout category32Tab;
    private FrameLayout category33Tab;
    private FrameLayout category34Tab;
    private FrameLayout category35Tab;
    private FrameLayout category36Tab;
    private FrameLayout category37Tab;
    private FrameLayout category38Tab;
    private FrameLayout category39Tab;
    private FrameLayout category40Tab;
    private FrameLayout category41Tab;
    private FrameLayout category42Tab;
    private FrameLayout category43Tab;
    private FrameLayout category44Tab;
    private FrameLayout category45Tab;
    private FrameLayout category46Tab;
    private FrameLayout category47Tab;
    private FrameLayout category48Tab;
    private FrameLayout category49Tab;

    /**
     * One loading indicator per sticker slot, numbered the same way as stickerSlot0 to
     * stickerSlot8.
     */
    private AVLoadingIndicatorView slotLoadingIndicator0;
    private AVLoadingIndicatorView slotLoadingIndicator1;
    private AVLoadingIndicatorView slotLoadingIndicator2;
    private AVLoadingIndicatorView slotLoadingIndicator3;
    private AVLoadingIndicatorView slotLoadingIndicator4;
    private AVLoadingIndicatorView slotLoadingIndicator5;
    private AVLoadingIndicatorView slotLoadingIndicator6;
    private AVLoadingIndicatorView slotLoadingIndicator7;
    private AVLoadingIndicatorView slotLoadingIndicator8;

    /**
     * Ten page dots, numbered from 1, unlike the slots and categories, which start at 0.
     */
    private ImageView pageDotIndicator1;
    private ImageView pageDotIndicator2;
    private ImageView pageDotIndicator3;
    private ImageView pageDotIndicator4;
    private ImageView pageDotIndicator5;
    private ImageView pageDotIndicator6;
    private ImageView pageDotIndicator7;
    private ImageView pageDotIndicator8;
    private ImageView pageDotIndicator9;
    private ImageView pageDotIndicator10;

    /**
     * Page count per category, which is 0 until assigned.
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

    private File stickerDirectory;
    private String stickerFolder = "stickers/";

    FrameLayout mainFrame;
    ImageView backImage;
    View dividerView;
    FrameLayout contentFrame;
    FrameLayout panelFrame1;
    FrameLayout panelFrame2;
    FrameLayout panelFrame3;
    FrameLayout panelFrame4;
    FrameLayout panelFrame5;
    FrameLayout panelFrame6;
    FrameLayout panelFrame7;
    FrameLayout panelFrame8;
    HorizontalScrollView categoryScrollView;
    String folderName;
    TextView titleText;
    int stickerCount;

    /**
     * This is separate from selectedPosition, which the sticker click listener sets.
     */
    int selectedIndex = 0;
    /**
     * These drawable ids come from the R class of com.smartmob.six.pack.photo.editor.real, not
     * com.pelvavex.photosuit, so the drawables must exist in that package's resources.
     */
    int selectedDotResId = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
    int unselectedDotResId = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    ArrayList<String> stickerPaths = new ArrayList<>();
    ArrayList<String> stickerNames = new ArrayList<>();
    ArrayList<String> directoryNames = new ArrayList<>();
    private ArrayList<FrameLayout> categoryTabs = new ArrayList<>();
    private ArrayList<TextView> categoryLabels = new ArrayList<>();
    private ArrayList<ImageView> categoryIcons = new ArrayList<>();
    /**
     * Absolute index of the last tapped sticker, across all pages. It starts at 0, so a click that
     * matches no slot before any slot was tapped opens sticker 0.
     */
    private int selectedPosition = 0;
    private DialogHelper dialogHelper = new DialogHelper();
    private ArrayList<String> assetNames = new ArrayList<>();
    /**
     * Asset-relative folder name, kept with its trailing slash.
     */
    private String stickerAssetPath = "stickers/";
    private int categoryIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> pageStickerNames = new ArrayList<>();
    /**
     * Equals the number of stickerSlot fields. The click listener multiplies by a literal 9
     * instead of reading this field, so both must change together.
     */
    private int itemsPerPage = 9;
    /**
     * Zero-based: page 0 covers positions 0 to 8, page 1 covers 9 to 17, and so on.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    private ArrayList<String> categoryNames = new ArrayList<>();
    View.OnClickListener stickerClickListener = new View.OnClickListener() {
        // Overwritten at the start of every click, so a value from an earlier page never carries
        // over.
        private int offset;

        // Turns the tapped view into an absolute sticker position and opens the editor for it.
        // Only the nine slot views update selectedPosition. Any other view leaves it unchanged,
        // and openStickerEditor still runs with the previous value.
        @Override
        public void onClick(View view) {
            // Slot index on the page plus the page offset gives the absolute sticker position.
            if (StickerActivity.this.currentPage == 0) {
                offset = 0;
            } else {
                // For example, page 2 and slot 4 give 2 * 9 + 4 = 22. The page-0 branch gives the
                // same 0 the multiplication would.
                offset = StickerActivity.this.currentPage * 9;
            }
            select: {
                StickerActivity activity;
                int position;
                // Views are matched by reference, so only these exact slot instances are
                // recognised.
                if (view == StickerActivity.this.pageThumb1) {
                    activity = StickerActivity.this;
                    position = offset + 0;
                } else if (view == StickerActivity.this.pageThumb2) {
                    activity = StickerActivity.this;
                    position = offset + 1;
                } else if (view == StickerActivity.this.pageThumb3) {
                    activity = StickerActivity.this;
                    position = offset + 2;
                } else if (view == StickerActivity.this.pageThumb4) {
                    activity = StickerActivity.this;
                    position = offset + 3;
                } else if (view == StickerActivity.this.pageThumb5) {
                    activity = StickerActivity.this;
                    position = offset + 4;
                } else if (view == StickerActivity.this.pageThumb6) {
                    activity = StickerActivity.this;
                    position = offset + 5;
                } else if (view == StickerActivity.this.pageThumb7) {
                    activity = StickerActivity.this;
                    position = offset + 6;
                } else if (view == StickerActivity.this.pageThumb8) {
                    activity = StickerActivity.this;
                    position = offset + 7;
                } else {
                    // A view that is none of the slots leaves the labelled block here, skipping
                    // the assignment to selectedPosition.
                    if (view != StickerActivity.this.pageThumb9) {
                        break select;
                    }
                    activity = StickerActivity.this;
                    position = offset + 8;
                }
                // Reached only for slots 0 to 8, and it is the only write to selectedPosition in
                // this listener.
                activity.selectedPosition = position;
            }
            // tag is not declared in this class; it is inherited.
            Log.v(StickerActivity.this.tag, "Position==>" + StickerActivity.this.selectedPosition);
            StickerActivity activity = StickerActivity.this;
            // Receives the absolute position, not the slot index on the current page.
            activity.openStickerEditor(activity.selectedPosition);
        }
    };
    private String defaultCategory = "love";
    /**
     * One flag per category, all starting false, so no category counts as selected until one is
     * set.
     */
    private boolean category0Selected = false;
    private boolean category1Selected = false;
    private boolean category2Selected = false;
    private boolean category3Selected = false;
    private boolean category4Selected = false;
    private boolean category5Selected = false;
    private boolean category6Selected = false;
    private boolean category7Selected = false;
    private boolean category8Selected = false;
    private boolean category9Selected = false;
    private boolean category10Selected = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean category14Selected = false;
    private boolean category15Selected = false;
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean category18Selected = false;
    private boolean category19Selected = false;
    private boolean category20Selected = false;
    private boolean category21Selected = false;
    private boolean category22Selected = false;
    private boolean category23Selected = false;
    private boolean category24Selected = false;
    private boolean category25Selected = false;
    private boolean category26Selected = false;
    private boolean category27Selected = false;
    private boolean category28Selected = false;
    private boolean category29Selected = false;
    private boolean category30Selected = false;
    private boolean category31Selected = false;
    private boolean category32Selected = false;
    private boolean category33Selected = false;
    private boolean category34Selected = false;
    private boolean category35Selected = false;
    private boolean category36Selected = false;
    private boolean category37Selected = false;
    private boolean category38Selected = false;
    private boolean category39Selected = false;
    private boolean category40Selected = false;
    private boolean category41Selected = false;
    private boolean category42Selected = false;
    private boolean category43Selected = false;
    private boolean category44Selected = false;
    private boolean category45Selected = false;
    private boolean category46Selected = false;
    private boolean category47Selected = false;
    private boolean category48Selected = false;
    private boolean category49Selected = false;
    /**
     * Each category starts with an empty array rather than null, so length checks and loops run
     * over zero stickers instead of throwing before stickers are assigned.
     */
    private String[] category0Stickers = new String[0];
    private String[] category1Stickers = new String[0];
    private String[] category2Stickers = new String[0];
    private String[] category3Stickers = new String[0];
    private String[] category4Stickers = new String[0];
    private String[] category5Stickers = new String[0];
    private String[] category6Stickers = new String[0];
    private String[] category7Stickers = new String[0];
    private String[] category8Stickers = new String[0];
    private String[] category9Stickers = new String[0];
    private String[] category10Stickers = new String[0];
    private String[] category11Stickers = new String[0];
    private String[] category12Stickers = new String[0];
    private String[] category13Stickers = new String[0];
    private String[] category14Stickers = new String[0];
    private String[] category15Stickers = new String[0];
    private String[] category16Stickers = new String[0];
    private String[] category17Stickers = new String[0];
    private String[] category18Stickers = new String[0];
    private String[] category19Stickers = new String[0];
    private String[] category20Stickers = new String[0];
    private String[] category21Stickers = new String[0];
    private String[] category22Stickers = new String[0];
    private String[] category23Stickers = new String[0];
    private String[] category24Stickers = new String[0];
    private String[] category25Stickers = new String[0];
    private String[] category26Stickers = new String[0];
    private String[] category27Stickers = new String[0];
    private String[] category28Stickers = new String[0];
    private String[] category29Stickers = new String[0];
    private String[] category30Stickers = new String[0];
    private String[] category31Stickers = new String[0];
    private String[] category32Stickers = new String[0];
    private String[] category33Stickers = new String[0];
    private String[] category34Stickers = new String[0];
    private String[] category35Stickers = new String[0];
    private String[] category36Stickers = new String[0];
    private String[] category37Stickers = new String[0];
    private String[] category38Stickers = new String[0];
    private String[] category39Stickers = new String[0];
    private String[] category40Stickers = new String[0];
    private String[] category41Stickers = new String[0];
    private String[] category42Stickers = new String[0];
    private String[] category43Stickers = new String[0];
    private String[] category44Stickers = new String[0];
    private String[] category45Stickers = new String[0];
    private String[] category46Stickers = new String[0];
    private String[] category47Stickers = new String[0];
    private String[] category48Stickers = new String[0];
    private String[] category49Stickers = new String[0];

    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    private FrameLayout categoryFrame5;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    private FrameLayout stickerTile37;
    private FrameLayout stickerTile38;
    private FrameLayout stickerTile39;
    private FrameLayout stickerTile40;
    private FrameLayout stickerTile41;
    private FrameLayout stickerTile42;
    private FrameLayout stickerTile43;
    private FrameLayout stickerTile44;
    private FrameLayout stickerTile45;
    private FrameLayout stickerTile46;
    private FrameLayout stickerTile47;
    private FrameLayout stickerTile48;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    private FrameLayout adContainer2;
    private FrameLayout nextFrame;
    private ImageView prevArrowImage;
    private ImageView nextArrowImage;
    private ImageView previewImage;
    private ImageView stickerImage;
    private ImageView selectedImage;
    private File stickerDir;
    private String selectedStickerPath;
    FileSizeTask loadTask;
    FrameLayout downloadMoreFrame;
    /**
     * 0 until the download frame is clicked, which sets it to 1.
     */
    int downloadState = 0;
    int unselectedDotsRes = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;
    private int initialLoadIndex = 0;
    private DialogHelper cacheHelper = new DialogHelper();
    private int currentIndex = 0;
    /**
     * Selection flags for the fifty categories. resetStickerState leaves exactly one of them true.
     * Positions 17 to 19 are category16Selected, category17Selected and alignPanelVisible, and
     * they are cleared along with the rest.
     */
    private boolean stateFlag1 = false;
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
    private boolean stateFlag49 = false;
    private boolean stateFlag50 = false;
    /**
     * Click handler shared by the download frame and all fifty category tiles. Each tile switches
     * to its mode and then redraws the page dots for that category.
     */
    View.OnClickListener tileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Header and footer are refreshed before the dispatch. This happens on every click,
            // even when the view matches none of the branches below.
            prefetchAds();
            rotateAd();

            // Views are compared by reference and the first match wins. Each frame needs its own
            // instance, or the later branch for a shared instance never runs.
            if (view == downloadMoreFrame) {
                Log.e(tag, "frm_download_more: ");
                // downloadState becomes 1 before the network check, so it is set even when the
                // device is offline and only the dialog appears.
                downloadState = 1;
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    Log.e(tag, "RetrieveFeedTask: ");
                    // A new task object is created for each click on the download frame. The
                    // previous reference in loadTask is replaced.
                    loadTask = new FileSizeTask();
                    loadTask.execute();
                } else {
                    Log.e(tag, "isInternetConnected_not: ");
                    // Offline, no task starts; the download dialog is shown with an empty argument
                    // instead.
                    StickerActivity.this.showDownloadDialog("");
                }
            } else if (view == categoryFrame1) {
                // Every tile passes -2 to its mode method, and updateDotColors always runs before
                // updateStepDots.
                enterModeE(-2);
                updateDotColors();
                // Frame N pairs with category(N-1)Pages, so categoryFrame1 reads category0Pages.
                // updateStepDots gets one more than the stored value, so 2 gives 3. Keep this
                // offset when adding or reordering frames.
                updateStepDots(category0Pages + 1);
            } else if (view == categoryFrame2) {
                showStickersPanel(-2);
                updateDotColors();
                updateStepDots(category1Pages + 1);
            } else if (view == categoryFrame3) {
                showSizePanel(-2);
                updateDotColors();
                updateStepDots(category2Pages + 1);
            } else if (view == categoryFrame4) {
                activateMode30(-2);
                updateDotColors();
                updateStepDots(category3Pages + 1);
            } else if (view == categoryFrame5) {
                activateMode05(-2);
                updateDotColors();
                updateStepDots(category4Pages + 1);
            } else if (view == categoryFrame6) {
                activateMode06(-2);
                updateDotColors();
                updateStepDots(category5Pages + 1);
            } else if (view == categoryFrame7) {
                enterModeR(-2);
                updateDotColors();
                updateStepDots(category6Pages + 1);
            } else if (view == categoryFrame8) {
                enterModeS(-2);
                updateDotColors();
                updateStepDots(category7Pages + 1);
            } else if (view == categoryFrame9) {
                enterModeT(-2);
                updateDotColors();
                updateStepDots(category8Pages + 1);
            } else if (view == categoryFrame10) {
                enterModeU(-2);
                updateDotColors();
                updateStepDots(category9Pages + 1);
            } else if (view == categoryFrame11) {
                enterModeV(-2);
                updateDotColors();
                updateStepDots(category10Pages + 1);
            } else if (view == categoryFrame12) {
                enterModeW(-2);
                updateDotColors();
                updateStepDots(category11Pages + 1);
            } else if (view == categoryFrame13) {
                enterModeX(-2);
                updateDotColors();
                updateStepDots(category12Pages + 1);
            } else if (view == categoryFrame14) {
                enterModeY(-2);
                updateDotColors();
                updateStepDots(category13Pages + 1);
            } else if (view == categoryFrame15) {
                enterModeZ(-2);
                updateDotColors();
                updateStepDots(category14Pages + 1);
            } else if (view == categoryFrame16) {
                resetStickerState(-2);
                updateDotColors();
                updateStepDots(category15Pages + 1);
            } else if (view == categoryFrame17) {
                enterModeB(-2);
                updateDotColors();
                updateStepDots(category16Pages+1);
            } else if (view == categoryFrame18) {
                enterModeC(-2);
                updateDotColors();
                updateStepDots(category17Pages+1);
            } else if (view == categoryFrame19) {
                enterModeD(-2);
                updateDotColors();
                updateStepDots(category18Pages+1);
            } else if (view == categoryFrame20) {
                selectTabStateF(-2);
                updateDotColors();
                updateStepDots(category19Pages+1);
            } else if (view == categoryFrame21) {
                selectTabStateG(-2);
                updateDotColors();
                updateStepDots(category20Pages+1);
            } else if (view == categoryFrame22) {
                selectTabStateH(-2);
                updateDotColors();
                updateStepDots(category21Pages+1);
            } else if (view == categoryFrame23) {
                selectTabStateI(-2);
                updateDotColors();
                updateStepDots(category22Pages+1);
            } else if (view == categoryFrame24) {
                selectTabStateJ(-2);
                updateDotColors();
                updateStepDots(category23Pages+1);
            } else if (view == categoryFrame25) {
                selectTabStateK(-2);
                updateDotColors();
                updateStepDots(category24Pages+1);
            } else if (view == categoryFrame26) {
                selectTabStateL(-2);
                updateDotColors();
                updateStepDots(category25Pages+1);
            } else if (view == categoryFrame27) {
                selectTabStateM(-2);
                updateDotColors();
                updateStepDots(category26Pages+1);
            } else if (view == categoryFrame28) {
                selectTabStateN(-2);
                updateDotColors();
                updateStepDots(category27Pages+1);
            } else if (view == categoryFrame29) {
                selectTabStateO(-2);
                updateDotColors();
                updateStepDots(category28Pages+1);
            } else if (view == categoryFrame30) {
                showRecentPanel(-2);
                updateDotColors();
                updateStepDots(category29Pages+1);
            } else if (view == categoryFrame31) {
                showPreviewPanel(-2);
                updateDotColors();
                updateStepDots(category30Pages+1);
            } else if (view == categoryFrame32) {
                showCropPanel(-2);
                updateDotColors();
                updateStepDots(category31Pages+1);
            } else if (view == categoryFrame33) {
                showFilterPanel(-2);
                updateDotColors();
                updateStepDots(category32Pages+1);
            } else if (view == categoryFrame34) {
                showTextPanel(-2);
                updateDotColors();
                updateStepDots(category33Pages+1);
            } else if (view == categoryFrame35) {
                showColorPanel(-2);
                updateDotColors();
                updateStepDots(category34Pages+1);
            } else if (view == categoryFrame36) {
                showShapePanel(-2);
                updateDotColors();
                updateStepDots(category35Pages+1);
            } else if (view == stickerTile37) {
                showBorderPanel(-2);
                updateDotColors();
                updateStepDots(category36Pages+1);
            } else if (view == stickerTile38) {
                showOpacityPanel(-2);
                updateDotColors();
                updateStepDots(category37Pages+1);
            } else if (view == stickerTile39) {
                showRotatePanel(-2);
                updateDotColors();
                updateStepDots(category38Pages+1);
            } else if (view == stickerTile40) {
                showFlipPanel(-2);
                updateDotColors();
                updateStepDots(category39Pages+1);
            } else if (view == stickerTile41) {
                showSkewPanel(-2);
                updateDotColors();
                updateStepDots(category40Pages+1);
            } else if (view == stickerTile42) {
                showEffectPanel(-2);
                updateDotColors();
                updateStepDots(category41Pages+1);
            } else if (view == stickerTile43) {
                activateMode43(-2);
                updateDotColors();
                updateStepDots(category42Pages+1);
            } else if (view == stickerTile44) {
                activateMode44(-2);
                updateDotColors();
                updateStepDots(category43Pages+1);
            } else if (view == stickerTile45) {
                activateMode45(-2);
                updateDotColors();
                updateStepDots(category44Pages+1);
            } else if (view == stickerTile46) {
                resetModes(-2);
                updateDotColors();
                updateStepDots(category45Pages+1);
            } else if (view == stickerTile47) {
                activateMode47(-2);
                updateDotColors();
                updateStepDots(category46Pages+1);
            } else if (view == stickerTile48) {
                activateMode48(-2);
                updateDotColors();
                updateStepDots(category47Pages+1);
            } else if (view == categoryFrame49) {
                activateMode49(-2);
                updateDotColors();
                updateStepDots(category48Pages+1);
            } else if (view == categoryFrame50) {
                activateMode50(-2);
                updateDotColors();
                updateStepDots(category49Pages+1);
            }
        }
    };
    /**
     * Click handler for the forward (nextFrame) and backward (adContainer2) page controls. At
     * either end of a category it loads another set instead of paging.
     */
    View.OnClickListener pageNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A categoryIndex of 0 skips all paging and only calls changePage(0). This holds
            // whichever view was clicked, including views that are not nextFrame or adContainer2.
            if (categoryIndex != 0) {
                Logger.log(tag, "page number:" + categoryIndex / itemsPerPage);

                if (view == nextFrame) {
                    // The last page is (categoryIndex - 1) / itemsPerPage in integer division, so with
                    // itemsPerPage 9 and categoryIndex 20 the pages run 0, 1 and 2. A forward
                    // click on page 2 moves on to the next category instead of paging further.
                    if (currentPage == (categoryIndex - 1) / itemsPerPage) {
                        // updateDots receives the page index being moved to, here currentPage + 1,
                        // before the arrows are reset and the category or page changes.
                        updateDots(currentPage + 1);
                        resetNextArrow();
                        loadNextCategory();
                    } else {
                        updateDots(currentPage + 1);
                        resetPrevArrow();
                        resetNextArrow();
                        changePage(1);
                    }
                } else if (view == adContainer2) {
                    if (currentPage == 0) {
                        loadStickerSet();
                    } else {
                        // The dots are updated to currentPage - 1 before changePage(-1), matching
                        // the forward path's order.
                        updateDots(currentPage - 1);
                        resetNextArrow();
                        resetPrevArrow();
                        changePage(-1);
                    }
                } else {
                    // A click from any other view returns here, so the header and footer below are
                    // not refreshed for it.
                    return;
                }
                // Only reached after a forward or backward click, and only when categoryIndex is
                // nonzero.
                prefetchAds();
                rotateAd();

            } else {
                // With categoryIndex 0 there is nothing to page through, so the current page is
                // reloaded in place.
                Logger.log(tag, "total page is " + categoryIndex);
                changePage(0);
            }
        }
    };

    // Selects the sixteenth category flag and clears all others.
    private void resetStickerState(int i) {
        // Every flag is written, not only the one being set. Leaving any out would let two
        // categories appear selected at once.
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = true;
        // These three fields take the 17th to 19th flag positions and must be cleared here like
        // the numbered ones.
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // The flags are all assigned before resetAndReload runs, so anything it reads from them
        // already reflects this selection. The argument is passed through unchanged; the tile
        // listener always sends -2.
        resetAndReload(i);
    }
    /**
     * Not private, unlike the other fields. An entry at index i is only read when the list has
     * more than i entries, so a short list leaves the higher categories untouched.
     */
    ArrayList<String> stickerNames2 = new ArrayList<>();
    private ImageView imageView;
    private TextView titleView;

    //fill the category arrays asynchronously, then change to the given page
    private void loadSlotsAsync(final int mode) {
        //use AsyncTask to fill the arrays in background to avoid blocking the UI thread
        new AsyncTask<Void, Void, Void>() {

            //operations in background
            @Override
            protected Void doInBackground(Void... params) {
                //if stickerNames is not empty
                if (stickerNames != null && stickerNames.size() > 0) {
                    //each category array is built from stickerNames and the filter value at the same index
                    if (stickerNames2.size() > 0) {
                        // Runs off the UI thread. stickerNames and stickerNames2 should not be
                        // changed by other code until the task finishes, since both are read here
                        // without locking. stickerNames2 has no null check, so it must be non-null
                        // whenever stickerNames has entries.
                        category0Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(0));
                    }

                    // Each guard compares the size with the index it reads, so get never goes out
                    // of range. For example, with 5 filters only categories 0 to 4 are refilled.
                    if (stickerNames2.size() > 1) {
                        category1Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(1));
                    }
                    if (stickerNames2.size() > 2) {
                        category2Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(2));
                    }
                    if (stickerNames2.size() > 3) {
                        category3Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(3));
                    }
                    if (stickerNames2.size() > 4) {
                        category4Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(4));
                    }
                    if (stickerNames2.size() > 5) {
                        category5Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(5));
                    }
                    if (stickerNames2.size() > 6) {
                        category6Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(6));
                    }
                    if (stickerNames2.size() > 7) {
                        category7Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(7));
                    }
                    if (stickerNames2.size() > 8) {
                        category8Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(8));
                    }
                    if (stickerNames2.size() > 9) {
                        category9Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(9));
                    }
                    if (stickerNames2.size() > 10) {
                        category10Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(10));
                    }
                    if (stickerNames2.size() > 11) {
                        category11Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(11));
                    }
                    if (stickerNames2.size() > 12) {
                        category12Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(12));
                    }
                    if (stickerNames2.size() > 13) {
                        category13Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(13));
                    }
                    if (stickerNames2.size() > 14) {
                        category14Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(14));
                    }
                    if (stickerNames2.size() > 15) {
                        category15Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(15));
                    }
                    if (stickerNames2.size() > 16) {
                        category16Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(16));
                    }
                    if (stickerNames2.size() > 17) {
                        category17Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(17));
                    }
                    if (stickerNames2.size() > 18) {
                        category18Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(18));
                    }
                    if (stickerNames2.size() > 19) {
                        category19Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(19));
                    }
                    if (stickerNames2.size() > 20) {
                        category20Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(20));
                    }
                    if (stickerNames2.size() > 21) {
                        category21Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(21));
                    }
                    if (stickerNames2.size() > 22) {
                        category22Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(22));
                    }
                    if (stickerNames2.size() > 23) {
                        category23Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(23));
                    }
                    if (stickerNames2.size() > 24) {
                        category24Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(24));
                    }
                    if (stickerNames2.size() > 25) {
                        category25Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(25));
                    }
                    if (stickerNames2.size() > 26) {
                        category26Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(26));
                    }
                    if (stickerNames2.size() > 27) {
                        category27Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(27));
                    }
                    if (stickerNames2.size() > 28) {
                        category28Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(28));
                    }
                    if (stickerNames2.size() > 29) {
                        category29Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(29));
                    }
                    if (stickerNames2.size() > 30) {
                        category30Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(30));
                    }
                    if (stickerNames2.size() > 31) {
                        category31Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(31));
                    }
                    if (stickerNames2.size() > 32) {
                        category32Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(32));
                    }
                    if (stickerNames2.size() > 33) {
                        category33Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(33));
                    }
                    if (stickerNames2.size() > 34) {
                        category34Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(34));
                    }
                    if (stickerNames2.size() > 35) {
                        category35Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(35));
                    }
                    if (stickerNames2.size() > 36) {
                        category36Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(36));
                    }
                    if (stickerNames2.size() > 37) {
                        category37Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(37));
                    }
                    if (stickerNames2.size() > 38) {
                        category38Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(38));
                    }
                    if (stickerNames2.size() > 39) {
                        category39Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(39));
                    }
                    if (stickerNames2.size() > 40) {
                        category40Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(40));
                    }
                    if (stickerNames2.size() > 41) {
                        category41Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(41));
                    }
                    if (stickerNames2.size() > 42) {
                        category42Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(42));
                    }
                    if (stickerNames2.size() > 43) {
                        category43Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(43));
                    }
                    if (stickerNames2.size() > 44) {
                        category44Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(44));
                    }
                    if (stickerNames2.size() > 45) {
                        category45Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(45));
                    }
                    if (stickerNames2.size() > 46) {
                        category46Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(46));
                    }
                    if (stickerNames2.size() > 47) {
                        category47Stickers= filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(47));
                    }
                    if (stickerNames2.size() > 48) {
                        category48Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(48));
                    }
                    if (stickerNames2.size() > 49) {
                        category49Stickers = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), stickerNames2.get(49));
                    }
                }
                // AsyncTask<Void, Void, Void> needs a return value, so null is returned.
                // onPostExecute runs after this returns, whether or not any array was filled.
                return null;
            }

            //operations in post-executing
            @Override
            protected void onPostExecute(Void result) {
                // Runs on the UI thread after doInBackground has returned, so changePage sees the
                // arrays as the background pass left them.
                super.onPostExecute(result);

                //hide the loader
                toggleLoader(false);

                //change to the requested page, unless there are no stickers to page through
                if (stickerNames != null && stickerNames.size() > 0) {
                    changePage(mode);
                }
            }

            //operations in pre-executing
            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before doInBackground starts, so the loader is shown
                // before any filtering begins. It is hidden again only in onPostExecute.
                super.onPreExecute();
                //show the loader
                toggleLoader(true);
            }
        }.execute();
    }

    //raise only category16Selected, then reload the given page
    private void enterModeB(int page) {
        // Every flag is assigned here, not just the one being raised, so no flag from the previous
        // mode stays true.
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = true;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // Called after all flags are assigned, so anything it reads already reflects the new mode.
        resetAndReload(page);
    }

    //raise only category17Selected, then reload the given page
    private void enterModeC(int page) {
        // Same full assignment as in enterModeB. Only category17Selected differs.
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = true;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // Called after all flags are assigned, so anything it reads already reflects the new mode.
        resetAndReload(page);
    }

    //raise only alignPanelVisible, then reload the given page
    private void enterModeD(int page) {
        // Same full assignment as in enterModeB. Only alignPanelVisible differs.
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = true;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // Called after all flags are assigned, so anything it reads already reflects the new mode.
        resetAndReload(page);
    }

    //raise only category0Selected, then reload the given page
    private void enterModeE(int page) {
        // Same full assignment as in enterModeB. Only category0Selected differs.
        category0Selected = true;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;

        // Called after all flags are assigned, so anything it reads already reflects the new mode.
        resetAndReload(page);
    }
    public static DownloadProgressDialog downloadDialog;
    private int tab19Position;
    private int tab20Position;
    private int tab21Position;
    private int tab22Position;
    private int tab23Position;
    private int tab24Position;
    private int tab25Position;
    private int tab26Position;
    private int tab27Position;
    private ImageView pageThumb7;
    private int tab28Position;
    private ImageView backgroundImage;
    private View topDivider;
    FrameLayout bottomPanel;
    private TextView headerLabel;
    private TextView subtitleLabel;
    private TextView messageLabel;
    private View middleDivider;
    String stickerDirPath;
    TextView selectedStickerLabel;
    /**
     * This is set by loadStickerDirectory and by nothing else shown, and checkStickerPack compares
     * it with the stored per-pack counts.
     */
    int stickerDirSize;
    StickerDownloadTask downloadTask;
    private TextView footerLabel;
    private View bottomDivider;
    /**
     * Position i in categoryIds and categoryThumbUrls corresponds to slot i in frameLayouts,
     * imageViews and stickerItemLabels.
     */
    ArrayList<String> categoryIds = new ArrayList<>();
    ArrayList<String> categoryThumbUrls = new ArrayList<>();
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    private ArrayList<TextView> stickerItemLabels = new ArrayList<>();
    private ArrayList<ImageView> imageViews = new ArrayList<>();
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
    private String[] stickerThumbs = new String[0];

    private void setResourceImage(ImageView imageView2, int downloadMoreStickerIcon) {
        imageView2.setImageResource(downloadMoreStickerIcon);
    }

    /**
     * Clears every tab flag, sets only stateFlag20, then reloads with the given index. The
     * sibling selectTabState methods follow the same pattern for tabs 20 to 28.
     */
    private void selectTabStateF(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = true;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    /**
     * Only stateFlag21 ends up true.
     */
    private void selectTabStateG(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = true;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    /**
     * Only stateFlag22 ends up true.
     */
    private void selectTabStateH(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = true;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    /**
     * The path is built from the shared app folder plus "stickers/".
     */
    private void loadStickerDirectory() {
        stickerDirPath = PrefKeys.appFolderPath + stickerFolder;
        final File stickerDirectory = new File(stickerDirPath);
        stickerFiles.clear();

        // The folder count must be stored before the walk below, which reads stickerDirSize.
        stickerDirSize = countDirectories(stickerDirectory);

        checkStickerPack(0);
    }

    /**
     * Only stateFlag23 ends up true.
     */
    private void selectTabStateI(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = true;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    // Walks the sticker packs from the given index and decides whether the "download more" frame is shown
    private void checkStickerPack(int index) {
        // Each index pairs a pref key in AdConfig.stickerCountKeys with one pack, and a stored
        // count of 0 means that pack has not been recorded. Because stickerDirSize is read here,
        // loadStickerDirectory must set it before the walk starts. If the key array is empty, the
        // method returns at once and the frame's visibility is left as it was.
        String[] linkArray = AdConfig.stickerCountKeys;
        if (index < linkArray.length) {
            Logger.debug(tag, "Link Number ==>> " + index);
            Logger.debug(tag, "FileCount==>" + index + " - " + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
            // The pack counts as present when the folder holds at least its recorded count and
            // that count is non-zero. The frame is hidden and the walk moves on to the next index.
            if (stickerDirSize >= AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) && AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) != 0) {
                Logger.debug(tag, "--==stickerSizeINN==--" + stickerDirSize);
                Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                downloadMoreFrame.setVisibility(View.GONE);
            } else {
                if (stickerDirSize < AppUtils.getIntPref(getHostActivity(), linkArray[index], 0)) {
                    Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                    Logger.debug(tag, "--==stickerSizeOUT=<<<=--" + stickerDirSize);
                    // Integer division sets the threshold. For a stored count of 20 the limit is
                    // 20/2+1 = 11, so a folder count of 11 shows the frame and 12 does not. For a
                    // stored count of 5 the limit is 3.
                    if (stickerDirSize <= (AppUtils.getIntPref(getHostActivity(), linkArray[index], 0) / 2) + 1) {
                        downloadMoreFrame.setVisibility(View.VISIBLE);
                        // At or below half, the download target falls back to the first pack.
                        // Every recorded count is zeroed, so the next walk treats all packs as not
                        // downloaded.
                        currentIndex = 0;

                        for (int i = 0; i < AdConfig.stickerCountKeys.length; i++) {
                            AppUtils.putIntPref(getHostActivity(), AdConfig.stickerCountKeys[i], 0);
                        }
                        // This early return ends the walk, so later indexes are not checked after
                        // a reset.
                        return;
                    } else {
                        downloadMoreFrame.setVisibility(View.GONE);
                        // Above half but still short, the frame stays hidden. This index becomes
                        // the target, but later iterations may overwrite it.
                        currentIndex = index;

                    }
                } else {
                    // This branch runs only when the stored count is 0. The first unrecorded pack
                    // becomes the download target and the walk stops, leaving the frame visible.
                    currentIndex = index;
                    Logger.debug(tag, "--==stickerSizeOUT==--" + stickerDirSize);
                    Logger.debug(tag, "--==PrefDirSize==--" + AppUtils.getIntPref(getHostActivity(), linkArray[index], 0));
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // The walk recurses once per key, so its depth equals stickerCountKeys.length.
            checkStickerPack(index + 1);
        }
    }

    /**
     * Only stateFlag24 ends up true.
     */
    private void selectTabStateJ(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = true;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    /**
     * Only stateFlag25 ends up true.
     */
    private void selectTabStateK(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = true;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    private void resetStickerHighlight() {
        int colorWhite = android.graphics.Color.parseColor("#FFFFFF");
        int colorDark = android.graphics.Color.parseColor("#424242");

        // Only visible slots are restyled. Hidden slots keep whatever colors they had. imageViews
        // and stickerItemLabels are indexed in step with frameLayouts and must be at least as
        // long.
        for (int i = 0; i < frameLayouts.size(); i++) {
            if (frameLayouts.get(i).getVisibility() == View.VISIBLE) {
                frameLayouts.get(i).setBackgroundColor(colorDark);
                imageViews.get(i).setColorFilter(colorWhite, android.graphics.PorterDuff.Mode.MULTIPLY);
                stickerItemLabels.get(i).setTextColor(colorWhite);
            }
        }
    }

    /**
     * Only stateFlag26 ends up true.
     */
    private void selectTabStateL(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = true;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    private void highlightSticker(int index) {
        // index must be valid in all three view lists, or an IndexOutOfBoundsException is thrown
        // before any styling happens.
        selectedStickerLabel.setText(stickerItemLabels.get(index).getText().toString());
        // All visible slots are reset before this one is inverted, so exactly one visible slot
        // shows the white background and dark tint.
        resetStickerHighlight();

        int colorDark = android.graphics.Color.parseColor("#424242");
        int colorWhite = android.graphics.Color.parseColor("#FFFFFF");

        frameLayouts.get(index).setBackgroundColor(colorWhite);
        imageViews.get(index).setColorFilter(colorDark, android.graphics.PorterDuff.Mode.MULTIPLY);
        stickerItemLabels.get(index).setTextColor(colorDark);

        // Requesting child focus on the scroll view brings the chosen thumbnail into view.
        scrollView.requestChildFocus(imageViews.get(index), imageViews.get(index));
    }

    /**
     * Only stateFlag27 ends up true.
     */
    private void selectTabStateM(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = true;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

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
// An empty size hides the size line. A null size throws here.
if(mb.isEmpty()){
    txt_main_msg.setVisibility(View.GONE);
}else {
    txt_main_msg.setText(StickerActivity.this.getString(R.string.download_sub_mb_msg) + " " + mb + " MB.");
}
        dialog.setContentView(downloadDialogView);
        dialog.show();
        // Because cancelable is false, back presses and outside touches do not close the dialog.
        // Only the close, now and later buttons dismiss it.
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
                    dialog.dismiss();
                }
                // The dialog is dismissed before the download starts, so the progress dialog is
                // not stacked over it.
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
     * Only stateFlag28 ends up true.
     */
    private void selectTabStateN(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = true;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    private void updateStickerLabel(int index) {
        // Slots at or beyond the number of category ids are hidden. frameLayouts must still hold
        // an entry for every index passed in.
        if (stickerNames2.size() > index) {
            if (stickerNames2.get(index).contains("_")) {
                // The label is the text after the first underscore with its first character
                // upper-cased, so "12_animals" becomes "Animals". At least one character must
                // follow the underscore. Ids without an underscore leave the label text unchanged.
                String labelText = stickerNames2.get(index).substring(stickerNames2.get(index).indexOf("_") + 1);
                labelText = labelText.substring(0, 1).toUpperCase() + labelText.substring(1);
                stickerItemLabels.get(index).setText(labelText);
            }
            frameLayouts.get(index).setVisibility(View.VISIBLE);
        } else {
            frameLayouts.get(index).setVisibility(View.GONE);
        }
    }

    private void startStickerDownload() {
        // Without a network, no task or progress dialog is created, and only a message dialog is
        // shown.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // This is a static field, so the dialog reference is shared by every instance of this
            // activity. The cancel listener only logs the value.
            downloadDialog = new DownloadProgressDialog(getHostActivity(), "Downloading...", new CancelListener() {
                @Override
                public void onCancel(Boolean value) {
                    Logger.debug(StickerActivity.this.tag, "dialogCancelListener::" + value);
                    value.booleanValue();
                }
            });

            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            // The task receives whatever currentIndex the last checkStickerPack walk selected.
            downloadTask = new StickerDownloadTask(StickerActivity.this, true, currentIndex, new StickerDownloadTask.TaskCallbacks() {
                @Override
                public void onPrepare() {
                    Log.e(StickerActivity.this.tag, "onTaskStarted: ");
                }

                @Override
                public void onFinish() {
                    Log.e(StickerActivity.this.tag, "onTaskCompleted: ");
                    stickerDirPath = PrefKeys.appFolderPath + stickerFolder;

                    final File stickerDirectory = new File(stickerDirPath);
                    // The path and list are refreshed in the same way as in loadStickerDirectory
                    // before the folder is recounted.
                    stickerFiles.clear();

                    try {
                        // The archive is deleted by currentIndex. currentIndex must not change
                        // between starting the task and this callback, or a different pack's file
                        // and count key are used.
                        final File deleteFile = new File(PrefKeys.appFolderPath + stickerFolder + AdConfig.stickerArchiveNames[currentIndex]);
                        deleteFile.delete();

                        int stickerSize = countDirectories(stickerDirectory);


                        Logger.debug(tag, "--==stickerSizeAfterDownload==--" + stickerSize);
                        // Storing the fresh folder count under this pack's key is what lets
                        // checkStickerPack treat the pack as present on the next walk.
                        AppUtils.putIntPref(StickerActivity.this.getHostActivity(), AdConfig.stickerCountKeys[currentIndex], stickerSize);

                        imageLoader.clearDiskCache();
                        imageLoader.clearMemoryCache();
                        // Recreating the activity runs the load and the walk again with the new
                        // count. An exception on any earlier line in this block is only logged, so
                        // the activity is not recreated.
                        getHostActivity().recreate();
                    } catch (Exception p_err) {
                        Logger.error(p_err);
                    }
                }

                @Override
                public void onStepStart() {
                    Log.e(StickerActivity.this.tag, "onTaskRunning: ");
                }
            });
            downloadTask.execute();

        } else {
            dialogHelper.showMessageDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }


    /**
     * Only stateFlag29 ends up true.
     */
    private void selectTabStateO(int index) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = true;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(index);
    }

    private void loadStickerThumb(final int index) {

        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // An index with no thumbnail URL loads nothing, but the two imageLoader calls above still
        // run.
        if(categoryIds.size() > index){
            imageLoader.loadImage(categoryIds.get(index), new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String p_imageUri, View p_view, FailReason p_failReason) {
                    Logger.info(tag, "setThumbImg : onLoadingFailed " + p_failReason.toString());
                    // On failure, the same URL and this index's ImageView are passed to
                    // imageLoader.displayImage.
                    imageLoader.displayImage(categoryIds.get(index), imageViews.get(index));
                }

                @Override
                public void onLoadingStarted(String p_imageUri, View p_view) {
                    Logger.info(tag, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingComplete(String p_imageUri, View p_view, Bitmap p_loadedImage) {
                    Logger.info(tag, "setThumbImg : onLoadingComplete");
                    // The bitmap goes to imageViews at the captured index, not to p_view, so that
                    // list must still hold the view at this index when loading finishes.
                    imageViews.get(index).setImageBitmap(p_loadedImage);
                }

                @Override
                public void onLoadingCancelled(String p_imageUri, View p_view) {
                    Logger.info(tag, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }


    /**
     * new BigDecimal(float) uses the exact binary value of the float. For example,
     * roundToScale(2.345f, 2) gives 2.35 because 2.345f is slightly above 2.345, while 0.125f at
     * scale 2 gives 0.12 under HALF_EVEN. NaN or infinite input throws NumberFormatException.
     */
    public static float roundToScale(float value, int scale){
        BigDecimal bigDecimal=new BigDecimal(value);
        bigDecimal=bigDecimal.setScale(scale, RoundingMode.HALF_EVEN);
        // The rounded decimal is converted back to the nearest float, so the result can still
        // carry binary error when printed.
        return bigDecimal.floatValue();
    }
    private ImageView categoryTab1;
    private ImageView pageThumb6;
    private ImageView toolIcon;
    /**
     * There are only ten dots. updateStepDots decides which of them are visible.
     */
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;
    private String imagePath;
    private TextView categoryLabel;
    private int categoryPosition = 0;
    private int selectedCategory = 0;

    /* ---- tab state: exactly one flag marks the selected category ---- */
    private boolean s0Selected = false;
    /**
     * Each show*Panel method sets one of these true and writes false to every other flag,
     * including s0Selected, s16Selected and s17Selected. A new flag has to be cleared in every one
     * of those methods, or two flags can be true at once.
     */
    private boolean s2Active = false, s3Active = false, s4Active = false, s5Active = false, s6Active = false;
    private boolean s7Active = false, s8Active = false, s9Active = false, s10Active = false;
    private boolean s11Active = false, s12Active = false, s13Active = false, s14Active = false, s15Active = false;
    private boolean s16Active = false, s17Active = false;
    private boolean s16Selected = false, s17Selected = false;
    private boolean s20Active = false;
    private boolean s21Active = false, s22Active = false, s23Active = false, s24Active = false, s25Active = false;
    private boolean s26Active = false, s27Active = false, s28Active = false, s29Active = false, s30Active = false;
    private boolean s31Active = false, s32Active = false, s33Active = false, s34Active = false, s35Active = false;
    private boolean s36Active = false, s37Active = false, s38Active = false, s39Active = false, s40Active = false;
    private boolean s41Active = false, s42Active = false, s43Active = false, s44Active = false, s45Active = false;
    private boolean s46Active = false, s47Active = false, s48Active = false, s49Active = false, s50Active = false;

/**
 * Leaves stateFlag2 as the only set flag, then reloads for index i. All flags are written before
 * resetAndReload(i), so the reload starts with the new selection already complete.
 */
private void showStickersPanel(int i) {
    category0Selected = false;
    stateFlag2 = true;
    stateFlag3 = false;
    stateFlag4 = false;
    stateFlag5 = false;
    stateFlag6 = false;
    stateFlag7 = false;
    stateFlag8 = false;
    stateFlag9 = false;
    stateFlag10 = false;
    stateFlag11 = false;
    stateFlag12 = false;
    stateFlag13 = false;
    stateFlag14 = false;
    stateFlag15 = false;
    stateFlag16 = false;
    category16Selected = false;
    category17Selected = false;
    alignPanelVisible = false;
    stateFlag20 = false;
    stateFlag21 = false;
    stateFlag22 = false;
    stateFlag23 = false;
    stateFlag24 = false;
    stateFlag25 = false;
    stateFlag26 = false;
    stateFlag27 = false;
    stateFlag28 = false;
    stateFlag29 = false;
    stateFlag30 = false;
    stateFlag31 = false;
    stateFlag32 = false;
    stateFlag33 = false;
    stateFlag34 = false;
    stateFlag35 = false;
    stateFlag36 = false;
    stateFlag37 = false;
    stateFlag38 = false;
    stateFlag39 = false;
    stateFlag40 = false;
    stateFlag41 = false;
    stateFlag42 = false;
    stateFlag43 = false;
    stateFlag44 = false;
    stateFlag45 = false;
    stateFlag46 = false;
    stateFlag47 = false;
    stateFlag48 = false;
    stateFlag49 = false;
    stateFlag50 = false;
    // Keep this as the last step. If it moved above the flag writes, it would run while the
    // previously selected flag is still true.
    resetAndReload(i);
}

    /**
     * Opens StickerEditActivity for the sticker at position i and passes along imagePath.
     * Precondition: i must be a valid index into stickerPaths.
     */
    private void openStickerEditor(int i) {
        // Both ad calls sit outside the try, so they run on every call, even when the path lookup
        // below fails.
        prefetchAds();
        rotateAd();
        try {
            Intent intent = new Intent(StickerActivity.this,
                    StickerEditActivity.class);
            // stickerPaths.get(i) throws IndexOutOfBoundsException when i is negative or not below
            // the list size. The catch logs it and no editor starts, but the ad calls above have
            // already run.
            intent.putExtra("sticker_path", stickerPaths.get(i));
            intent.putExtra("image_path", imagePath);
            // Always true here. Every sticker opened from this screen carries the flag.
            intent.putExtra("isFromTattoo", true);
            // The editor starts only from onAdCompleted. If that callback never fires, nothing
            // opens. The callback captures the intent built above and uses it as it was built.
            processDirectAd(getHostActivity(),
                    new BaseAdActivity.AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            // The result comes back under request code 555, so whatever reads
                            // results for this screen has to match that number.
                            StickerActivity.this.startActivityForResult(intent, 555);
                        }
                    });
        } catch (Exception e) {
            // An exception while building the intent or handing it to processDirectAd ends up
            // here. It is only logged, and the method returns with no editor opened.
            Logger.logException(e);
        }
    }

    /**
     * Same pattern as showStickersPanel, with stateFlag30 as the only set flag before
     * resetAndReload(i).
     */
    private void showRecentPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = true;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Shows the first count page dots and hides the rest. With count 4, dots 1 to 4 are visible
     * and 5 to 10 are gone. Counts from 1 to 10 are the only ones that show anything.
     */
    private void updateStepDots(int count) {
        // Every branch writes all ten dots. A smaller count after a larger one therefore hides the
        // extra dots instead of leaving them on screen.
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
            // Zero, a negative count or anything above 10 lands here and hides every dot. More
            // than ten pages gets no dots at all, not ten.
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
 * Same pattern, with stateFlag31 as the only set flag before resetAndReload(i).
 */
private void showPreviewPanel(int i) {
    category0Selected = false;
    stateFlag2 = false;
    stateFlag3 = false;
    stateFlag4 = false;
    stateFlag5 = false;
    stateFlag6 = false;
    stateFlag7 = false;
    stateFlag8 = false;
    stateFlag9 = false;
    stateFlag10 = false;
    stateFlag11 = false;
    stateFlag12 = false;
    stateFlag13 = false;
    stateFlag14 = false;
    stateFlag15 = false;
    stateFlag16 = false;
    category16Selected = false;
    category17Selected = false;
    alignPanelVisible = false;
    stateFlag20 = false;
    stateFlag21 = false;
    stateFlag22 = false;
    stateFlag23 = false;
    stateFlag24 = false;
    stateFlag25 = false;
    stateFlag26 = false;
    stateFlag27 = false;
    stateFlag28 = false;
    stateFlag29 = false;
    stateFlag30 = false;
    stateFlag31 = true;
    stateFlag32 = false;
    stateFlag33 = false;
    stateFlag34 = false;
    stateFlag35 = false;
    stateFlag36 = false;
    stateFlag37 = false;
    stateFlag38 = false;
    stateFlag39 = false;
    stateFlag40 = false;
    stateFlag41 = false;
    stateFlag42 = false;
    stateFlag43 = false;
    stateFlag44 = false;
    stateFlag45 = false;
    stateFlag46 = false;
    stateFlag47 = false;
    stateFlag48 = false;
    stateFlag49 = false;
    stateFlag50 = false;
    resetAndReload(i);
}

    /**
     * Same pattern, with stateFlag32 as the only set flag before resetAndReload(i).
     */
    private void showCropPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = true;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

/**
 * Same pattern, with stateFlag33 as the only set flag before resetAndReload(i).
 */
private void showFilterPanel(int i) {
    category0Selected = false;
    stateFlag2 = false;
    stateFlag3 = false;
    stateFlag4 = false;
    stateFlag5 = false;
    stateFlag6 = false;
    stateFlag7 = false;
    stateFlag8 = false;
    stateFlag9 = false;
    stateFlag10 = false;
    stateFlag11 = false;
    stateFlag12 = false;
    stateFlag13 = false;
    stateFlag14 = false;
    stateFlag15 = false;
    stateFlag16 = false;
    category16Selected = false;
    category17Selected = false;
    alignPanelVisible = false;
    stateFlag20 = false;
    stateFlag21 = false;
    stateFlag22 = false;
    stateFlag23 = false;
    stateFlag24 = false;
    stateFlag25 = false;
    stateFlag26 = false;
    stateFlag27 = false;
    stateFlag28 = false;
    stateFlag29 = false;
    stateFlag30 = false;
    stateFlag31 = false;
    stateFlag32 = false;
    stateFlag33 = true;
    stateFlag34 = false;
    stateFlag35 = false;
    stateFlag36 = false;
    stateFlag37 = false;
    stateFlag38 = false;
    stateFlag39 = false;
    stateFlag40 = false;
    stateFlag41 = false;
    stateFlag42 = false;
    stateFlag43 = false;
    stateFlag44 = false;
    stateFlag45 = false;
    stateFlag46 = false;
    stateFlag47 = false;
    stateFlag48 = false;
    stateFlag49 = false;
    stateFlag50 = false;
    resetAndReload(i);
}

    /**
     * Same pattern, with stateFlag34 as the only set flag before resetAndReload(i).
     */
    private void showTextPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = true;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag35 as the only set flag before resetAndReload(i).
     */
    private void showColorPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = true;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag36 as the only set flag before resetAndReload(i).
     */
    private void showShapePanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = true;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag37 as the only set flag before resetAndReload(i).
     */
    private void showBorderPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = true;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag38 as the only set flag before resetAndReload(i).
     */
    private void showOpacityPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = true;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag39 as the only set flag before resetAndReload(i).
     */
    private void showRotatePanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = true;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, but the flag set here is stateFlag3, among the low-numbered flags rather than
     * s40 onward.
     */
    private void showSizePanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        // The only flag this method sets true. Every other flag, stateFlag2 included, is cleared.
        stateFlag3 = true;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag40 as the only set flag before resetAndReload(i).
     */
    private void showFlipPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = true;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag41 as the only set flag before resetAndReload(i).
     */
    private void showSkewPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = true;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }

    /**
     * Same pattern, with stateFlag42 as the only set flag before resetAndReload(i).
     */
    private void showEffectPanel(int i) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = true;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(i);
    }
    private ImageView pageThumb9;

    /**
     * Nine loaders, each hidden by its own setter in clearPreviews.
     */
    private AVLoadingIndicatorView firstLoader, progressBar2, progressBar3, fourthLoader, fifthLoader, progressBar6, progressBar7, eighthLoader, ninthLoader;
    private TextView categoryLabel23;
    /**
     * Every view on this line is blanked, untagged and recycled in clearPreviews.
     */
    private ImageView pageThumb1, pageThumb2, pageThumb3, pageThumb4, pageThumb5, pageThumb8;

    /**
     * Both drawables are read on each updateDots call, so a change to these fields shows from the
     * next call on.
     */
    int selectedDotRes = R.drawable.selected_dots;

    /**
     * Turns on stateFlag43 alone and reloads at pos. The methods that follow repeat this pattern
     * for one other flag each.
     */
    private void activateMode43(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = true;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // All flags are written before this call, so the reload already sees exactly one mode on.
        // Moving it above the assignments would reload with the previous mode. pos is passed on
        // unchanged.
        resetAndReload(pos);
    }

    /**
     * Same pattern, with stateFlag44 as the only flag on.
     */
    private void activateMode44(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = true;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Same pattern, with stateFlag45 as the only flag on.
     */
    private void activateMode45(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = true;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Turns on stateFlag46 alone, for the category at index 45, and reloads at pos.
     */
    private void resetModes(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = true;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Same pattern, with stateFlag47 as the only flag on.
     */
    private void activateMode47(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = true;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Same pattern, with stateFlag48 as the only flag on.
     */
    private void activateMode48(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = true;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Same pattern, with stateFlag49 as the only flag on.
     */
    private void activateMode49(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = true;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Despite the number in its name, this turns on stateFlag4. Every other flag, stateFlag30
     * included, is cleared before the reload.
     */
    private void activateMode30(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = true;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    // Highlights the dot of the given page; other pages leave the dots unchanged.
    private void updateDots(int page) {
        // Page n selects dot n + 1: page 0 lights pageDot1, page 9 lights pageDot10.
        switch (page) {
            case 0:
                // Every case writes all ten dots, so the dot of the page shown before is cleared
                // wherever it was. A case that skipped one would leave two dots selected.
                setResourceImage(pageDot1, selectedDotRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 1:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, selectedDotRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 2:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, selectedDotRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 3:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, selectedDotRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 4:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, selectedDotRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 5:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, selectedDotRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 6:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, selectedDotRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 7:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, selectedDotRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 8:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, selectedDotRes);
                setResourceImage(pageDot10, unselectedDotsRes);
                break;

            case 9:
                setResourceImage(pageDot1, unselectedDotsRes);
                setResourceImage(pageDot2, unselectedDotsRes);
                setResourceImage(pageDot3, unselectedDotsRes);
                setResourceImage(pageDot4, unselectedDotsRes);
                setResourceImage(pageDot5, unselectedDotsRes);
                setResourceImage(pageDot6, unselectedDotsRes);
                setResourceImage(pageDot7, unselectedDotsRes);
                setResourceImage(pageDot8, unselectedDotsRes);
                setResourceImage(pageDot9, unselectedDotsRes);
                setResourceImage(pageDot10, selectedDotRes);
                break;
        }
    }

    /**
     * Same pattern, with stateFlag50 as the only flag on.
     */
    private void activateMode50(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = true;
        resetAndReload(pos);
    }

    /**
     * Resets the nine page thumbnails to the transparent drawable, and hides all nine loaders. categoryLabel23 and the page dots are left as they are.
     */
    private void clearPreviews() {
        // One try covers every view and loader. A throw on any of them skips all later ones, and
        // the error is only logged, never passed on.
        try {
            // A field stays null until a view is assigned to it, so an unassigned view is skipped
            // rather than failing the whole reset.
            if (pageThumb1 != null) {
                pageThumb1.invalidate();
                pageThumb1.setImageBitmap(null);
                // The old bitmap is dropped and the transparent drawable set in its place, so the
                // view draws blank rather than the previous image until a new one is set.
                pageThumb1.setImageResource(R.drawable.transperent_full);
                // The tag is cleared as well, so later reads find no data left from the previous
                // image.
                pageThumb1.setTag(null);
                ViewUtils.release(pageThumb1);
            }
            if (pageThumb2 != null) {
                pageThumb2.invalidate();
                pageThumb2.setImageBitmap(null);
                pageThumb2.setImageResource(R.drawable.transperent_full);
                pageThumb2.setTag(null);
                ViewUtils.release(pageThumb2);
            }
            if (pageThumb3 != null) {
                pageThumb3.invalidate();
                pageThumb3.setImageBitmap(null);
                pageThumb3.setImageResource(R.drawable.transperent_full);
                pageThumb3.setTag(null);
                ViewUtils.release(pageThumb3);
            }
            if (pageThumb4 != null) {
                pageThumb4.invalidate();
                pageThumb4.setImageBitmap(null);
                pageThumb4.setImageResource(R.drawable.transperent_full);
                pageThumb4.setTag(null);
                ViewUtils.release(pageThumb4);
            }
            if (pageThumb5 != null) {
                pageThumb5.invalidate();
                pageThumb5.setImageBitmap(null);
                pageThumb5.setImageResource(R.drawable.transperent_full);
                pageThumb5.setTag(null);
                ViewUtils.release(pageThumb5);
            }
            if (pageThumb6 != null) {
                pageThumb6.invalidate();
                pageThumb6.setImageBitmap(null);
                pageThumb6.setImageResource(R.drawable.transperent_full);
                pageThumb6.setTag(null);
                ViewUtils.release(pageThumb6);
            }
            if (pageThumb7 != null) {
                pageThumb7.invalidate();
                pageThumb7.setImageBitmap(null);
                pageThumb7.setImageResource(R.drawable.transperent_full);
                pageThumb7.setTag(null);
                ViewUtils.release(pageThumb7);
            }
            if (pageThumb8 != null) {
                pageThumb8.invalidate();
                pageThumb8.setImageBitmap(null);
                pageThumb8.setImageResource(R.drawable.transperent_full);
                pageThumb8.setTag(null);
                ViewUtils.release(pageThumb8);
            }
            // pageThumb9 is blanked and recycled like the others, so it shows the transparent
            // drawable until its image is set again.
            if (pageThumb9 != null) {
                pageThumb9.invalidate();
                pageThumb9.setImageBitmap(null);
                pageThumb9.setImageResource(R.drawable.transperent_full);
                pageThumb9.setTag(null);
                ViewUtils.release(pageThumb9);
            }
            // Each loader is hidden through its own setter, and only when its field is set. All
            // nine are hidden whatever was loading.
            if (firstLoader != null) setFirstLoadingVisible(false);
            if (progressBar2 != null) setSecondLoadingVisible(false);
            if (progressBar3 != null) setThirdLoadingVisible(false);
            if (fourthLoader != null) setFourthLoadingVisible(false);
            if (fifthLoader != null) setFifthLoadingVisible(false);
            if (progressBar6 != null) setSixthLoadingVisible(false);
            if (progressBar7 != null) setSeventhLoadingVisible(false);
            if (eighthLoader != null) setEighthLoadingVisible(false);
            if (ninthLoader != null) setNinthLoadingVisible(false);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Turns on stateFlag5 alone and clears every other flag, the category and panel flags
     * included, before reloading.
     */
    private void activateMode05(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = true;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }

    /**
     * Turns on stateFlag6 alone. Like the other mode methods, it clears every remaining flag
     * first, so no earlier mode survives the switch.
     */
    private void activateMode06(int pos) {
        this.category0Selected = false;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = true;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        resetAndReload(pos);
    }
    /** Layout containers for the stickers of one page */
    FrameLayout pageFrame1;
    FrameLayout pageFrame2;
    FrameLayout pageFrame3;
    FrameLayout pageFrame4;
    FrameLayout pageFrame5;
    FrameLayout pageFrame6;
    FrameLayout pageFrame7;
    FrameLayout pageFrame8;
    FrameLayout pageFrame9;
    /**
     * This is the next-page arrow tinted by dimNextArrow and resetNextArrow. imageView above is
     * the previous-page arrow tinted by dimPrevArrow and resetPrevArrow.
     */
    private ImageView eleventhStickerView;

    /**
     * MULTIPLY with #4D4D4D scales each color channel by 0x4D / 0xFF, about 77 / 255 ≈ 0.30. A
     * white arrow therefore turns dark gray. resetNextArrow undoes it.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#4D4D4D");
        eleventhStickerView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Selects the mode tracked by stateFlag7 and clears every other flag, leaving exactly one flag
     * true, then reloads from page 0. Every enterMode method writes the full flag set, so a new
     * flag has to be cleared in all of them.
     */
    private void enterModeR(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = true;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        // Runs after all flags are written, so everything resetAndReload calls already sees the
        // new mode.
        resetAndReload(pageNum);
    }

    /**
     * Same 0.30 dimming as dimNextArrow, applied to the previous arrow.
     */
    private void dimPrevArrow() {
        int color = Color.parseColor("#4D4D4D");
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enterModeR, but stateFlag8 is the one flag set.
     */
    private void enterModeS(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = true;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Fills the nine thumbnail slots for currentPage. When stickerPaths is empty it does nothing
     * at all, so the frames keep whatever visibility the previous page left them with.
     */
    private void loadPageThumbnails(int pageNum) {
        if (stickerPaths.size() > 0) {
            // -3 is a sentinel that derives the page from categoryIndex by integer division. For
            // example, (20 - 1) / 9 gives page 2. Any other value leaves currentPage as it was.
            if (pageNum == -3) {
                // calculating pages for current category
                currentPage = (categoryIndex - 1) / itemsPerPage;
                Logger.log(tag, "page number:" + currentPage);
            }

            // Declared final because the anonymous callbacks below capture it. Slot n (1 to 9)
            // shows path index startIdx + n - 1, so page 2 covers indices 18 to 26.
            final int startIdx = currentPage * itemsPerPage;
            // Arrow tints are updated before any slot is filled, even when the page ends up with
            // no visible slot.
            updateArrowColors();

            // A slot is shown only when the list reaches its index. With 20 paths on page 2, slots
            // 1 and 2 show indices 18 and 19, and slots 3 to 9 become INVISIBLE. INVISIBLE keeps
            // their space in the layout, so the grid does not shift.
            if (stickerPaths.size() > startIdx) {
                pageFrame1.setVisibility(View.VISIBLE);
                // The view's tag is set to the path before the load starts, so it names the path
                // even when the load fails.
                pageThumb1.setTag(stickerPaths.get(startIdx));
                final String path1 = stickerPaths.get(startIdx);

                // Only the first slot's load sits in a try block. An exception from it is dropped
                // and the remaining slots are still filled, while one from a later slot leaves
                // this method.
                try {
                    adManager.displayImage(stickerPaths.get(startIdx), pageThumb1, new ImageLoadingListener() {
                        // This callback receives the fail reason. It hides the slot's spinner and
                        // hands the path captured at the request back to adManager.displayImage,
                        // while the slot still carries that path as its tag.
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            setFirstLoadingVisible(false);
                            if (path1.equals(pageThumb1.getTag())) {
                                adManager.displayImage(path1, pageThumb1);
                            }
                        }

                        // This callback runs before an image arrives. It is the only one that
                        // shows the slot's spinner; the other three all hide it.
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            setFirstLoadingVisible(true);
                        }

                        // This callback receives the loaded Bitmap, and it is the only place the
                        // click listener is attached. A slot therefore becomes tappable only after
                        // its image has loaded.
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            setFirstLoadingVisible(false);
                            pageThumb1.setOnClickListener(stickerClickListener);
                        }

                        // This callback also hides the spinner, so every callback except
                        // onLoadingStarted leaves the slot without a spinner.
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            setFirstLoadingVisible(false);
                        }
                    });
                } catch (Exception ignored) {
                }
            } else {
                pageFrame1.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 1)) {
                pageFrame2.setVisibility(View.VISIBLE);
                pageThumb2.setTag(stickerPaths.get(startIdx + 1));
                final String path2 = stickerPaths.get(startIdx + 1);
                // Same sequence as slot 1 for index startIdx + 1, without the try block.
                adManager.displayImage(stickerPaths.get(startIdx + 1), pageThumb2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSecondLoadingVisible(false);
                        if (path2.equals(pageThumb2.getTag())) {
                            adManager.displayImage(path2, pageThumb2);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSecondLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSecondLoadingVisible(false);
                        pageThumb2.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSecondLoadingVisible(false);
                    }
                });
            } else {
                pageFrame2.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 2)) {
                pageFrame3.setVisibility(View.VISIBLE);
                pageThumb3.setTag(stickerPaths.get(startIdx + 2));
                final String path3 = stickerPaths.get(startIdx + 2);
                adManager.displayImage(stickerPaths.get(startIdx + 2), pageThumb3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setThirdLoadingVisible(false);
                        if (path3.equals(pageThumb3.getTag())) {
                            adManager.displayImage(path3, pageThumb3);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setThirdLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setThirdLoadingVisible(false);
                        pageThumb3.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setThirdLoadingVisible(false);
                    }
                });
            } else {
                pageFrame3.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 3)) {
                pageFrame4.setVisibility(View.VISIBLE);
                pageThumb4.setTag(stickerPaths.get(startIdx + 3));
                final String path4 = stickerPaths.get(startIdx + 3);
                adManager.displayImage(stickerPaths.get(startIdx + 3), pageThumb4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setFourthLoadingVisible(false);
                        if (path4.equals(pageThumb4.getTag())) {
                            adManager.displayImage(path4, pageThumb4);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setFourthLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFourthLoadingVisible(false);
                        pageThumb4.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setFourthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame4.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 4)) {
                pageFrame5.setVisibility(View.VISIBLE);
                pageThumb5.setTag(stickerPaths.get(startIdx + 4));
                final String path5 = stickerPaths.get(startIdx + 4);
                adManager.displayImage(stickerPaths.get(startIdx + 4), pageThumb5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setFifthLoadingVisible(false);
                        if (path5.equals(pageThumb5.getTag())) {
                            adManager.displayImage(path5, pageThumb5);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setFifthLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFifthLoadingVisible(false);
                        pageThumb5.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setFifthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame5.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 5)) {
                pageFrame6.setVisibility(View.VISIBLE);
                pageThumb6.setTag(stickerPaths.get(startIdx + 5));
                final String path6 = stickerPaths.get(startIdx + 5);
                adManager.displayImage(stickerPaths.get(startIdx + 5), pageThumb6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSixthLoadingVisible(false);
                        if (path6.equals(pageThumb6.getTag())) {
                            adManager.displayImage(path6, pageThumb6);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSixthLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSixthLoadingVisible(false);
                        pageThumb6.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSixthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame6.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 6)) {
                pageFrame7.setVisibility(View.VISIBLE);
                pageThumb7.setTag(stickerPaths.get(startIdx + 6));
                final String path7 = stickerPaths.get(startIdx + 6);
                adManager.displayImage(stickerPaths.get(startIdx + 6), pageThumb7, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setSeventhLoadingVisible(false);
                        if (path7.equals(pageThumb7.getTag())) {
                            adManager.displayImage(path7, pageThumb7);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setSeventhLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSeventhLoadingVisible(false);
                        pageThumb7.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setSeventhLoadingVisible(false);
                    }
                });
            } else {
                pageFrame7.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 7)) {
                pageFrame8.setVisibility(View.VISIBLE);
                pageThumb8.setTag(stickerPaths.get(startIdx + 7));
                final String path8 = stickerPaths.get(startIdx + 7);
                adManager.displayImage(stickerPaths.get(startIdx + 7), pageThumb8, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setEighthLoadingVisible(false);
                        if (path8.equals(pageThumb8.getTag())) {
                            adManager.displayImage(path8, pageThumb8);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setEighthLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setEighthLoadingVisible(false);
                        pageThumb8.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setEighthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame8.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > (startIdx + 8)) {
                pageFrame9.setVisibility(View.VISIBLE);
                pageThumb9.setTag(stickerPaths.get(startIdx + 8));
                final String path9 = stickerPaths.get(startIdx + 8);
                // Last slot, at offset 8. It pairs with itemsPerPage being 9.
                adManager.displayImage(stickerPaths.get(startIdx + 8), pageThumb9, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setNinthLoadingVisible(false);
                        if (path9.equals(pageThumb9.getTag())) {
                            adManager.displayImage(path9, pageThumb9);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setNinthLoadingVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setNinthLoadingVisible(false);
                        pageThumb9.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setNinthLoadingVisible(false);
                    }
                });
            } else {
                pageFrame9.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same as enterModeR, but stateFlag9 is the one flag set.
     */
    private void enterModeT(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = true;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * MULTIPLY with white leaves every pixel unchanged. This cancels the dimming from dimNextArrow
     * without removing the filter.
     */
    private void resetNextArrow() {
        int color = Color.parseColor("#FFFFFF");
        eleventhStickerView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as resetNextArrow, for the previous arrow tinted by dimPrevArrow.
     */
    private void resetPrevArrow() {
        int color = Color.parseColor("#FFFFFF");
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Restarts paging for a newly selected mode. Page, index and path list are zeroed before
     * refreshStickers and changePage run, so they never start from the previous mode's paths or
     * position. The loader stays shown for the whole sequence.
     */
    private void resetAndReload(int pageNum) {
        toggleLoader(true);
        currentPage = 0;
        categoryIndex = 0;

        stickerPaths.clear();

        // Both arrows start undimmed after a mode change, whatever tint they had before.
        resetPrevArrow();
        resetNextArrow();
        refreshStickers();
        changePage(pageNum);
        toggleLoader(false);
    }

    /**
     * Same as enterModeR, but stateFlag10 is the one flag set.
     */
    private void enterModeU(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = true;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Same as enterModeR, but stateFlag11 is the one flag set.
     */
    private void enterModeV(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = true;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Same as enterModeR, but stateFlag12 is the one flag set.
     */
    private void enterModeW(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = true;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Same as enterModeR, but stateFlag13 is the one flag set.
     */
    private void enterModeX(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = true;
        stateFlag14 = false;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Marks dot 1 selected and dots 2 to 10 unselected regardless of currentPage. The dots match
     * the paging state only while the first page is showing.
     */
    private void updateDotColors() {
        setResourceImage(pageDot1, selectedDotRes);
        setResourceImage(pageDot2, unselectedDotsRes);
        setResourceImage(pageDot3, unselectedDotsRes);
        setResourceImage(pageDot4, unselectedDotsRes);
        setResourceImage(pageDot5, unselectedDotsRes);
        setResourceImage(pageDot6, unselectedDotsRes);
        setResourceImage(pageDot7, unselectedDotsRes);
        setResourceImage(pageDot8, unselectedDotsRes);
        setResourceImage(pageDot9, unselectedDotsRes);
        setResourceImage(pageDot10, unselectedDotsRes);
    }

    /**
     * Same as enterModeR, but stateFlag14 is the one flag set.
     */
    private void enterModeY(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = true;
        stateFlag15 = false;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    /**
     * Neither branch dims an arrow; this only restores them. The page compared against is
     * (categoryIndex - 1) / itemsPerPage, for example (20 - 1) / 9 = 2.
     */
    private void updateArrowColors() {
        // If last page of the category
        if (currentPage == (categoryIndex - 1) / itemsPerPage) {
            resetNextArrow();
        }

        // On a category whose derived last page is 0, both branches run and both arrows are reset.
        if (currentPage == 0) {
            resetPrevArrow();
        }
    }

    /**
     * Same as enterModeR, but stateFlag15 is the one flag set.
     */
    private void enterModeZ(int pageNum) {
        category0Selected = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        stateFlag13 = false;
        stateFlag14 = false;
        stateFlag15 = true;
        stateFlag16 = false;
        category16Selected = false;
        category17Selected = false;
        alignPanelVisible = false;
        stateFlag20 = false;
        stateFlag21 = false;
        stateFlag22 = false;
        stateFlag23 = false;
        stateFlag24 = false;
        stateFlag25 = false;
        stateFlag26 = false;
        stateFlag27 = false;
        stateFlag28 = false;
        stateFlag29 = false;
        stateFlag30 = false;
        stateFlag31 = false;
        stateFlag32 = false;
        stateFlag33 = false;
        stateFlag34 = false;
        stateFlag35 = false;
        stateFlag36 = false;
        stateFlag37 = false;
        stateFlag38 = false;
        stateFlag39 = false;
        stateFlag40 = false;
        stateFlag41 = false;
        stateFlag42 = false;
        stateFlag43 = false;
        stateFlag44 = false;
        stateFlag45 = false;
        stateFlag46 = false;
        stateFlag47 = false;
        stateFlag48 = false;
        stateFlag49 = false;
        stateFlag50 = false;
        resetAndReload(pageNum);
    }

    HorizontalScrollView scrollView;
    ImageView downloadMoreIcon;
    View downloadMoreIndicator;

    private ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6, categoryIcon7, categoryIcon8, categoryIcon9, categoryIcon10;
    private ImageView categoryIcon11, categoryIcon12, categoryIcon13, categoryIcon14, categoryIcon15, categoryIcon16, categoryIcon17, categoryIcon18, categoryIcon19, categoryIcon20;
    private ImageView categoryIcon21, categoryIcon22, categoryIcon23, categoryIcon24, categoryIcon25, categoryIcon26, categoryIcon27, categoryIcon28, categoryIcon29, categoryIcon30;
    private ImageView categoryIcon31;
    private ImageView categoryIcon43, categoryIcon44, categoryIcon45, categoryIcon46, categoryIcon47, categoryIcon48, categoryIcon49, categoryIcon50;

    private TextView categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6, categoryLabel7, categoryLabel8, categoryLabel9, categoryLabel10;
    private TextView categoryLabel11, categoryLabel12, categoryLabel13, categoryLabel14, categoryLabel15, categoryLabel16, categoryLabel17, categoryLabel18, categoryLabel19, categoryLabel20;
    private TextView categoryLabel21, categoryLabel22, categoryLabel24, categoryLabel25, categoryLabel26, categoryLabel27, categoryLabel28, categoryLabel29, categoryLabel30;
    private TextView categoryLabel31, categoryLabel32;
    private TextView categoryLabel45, categoryLabel46, categoryLabel47, categoryLabel48, categoryLabel49, categoryLabel50;

    private View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5, categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10;
    private View categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20;
    private View categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30;
    private View categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34;
    private View categoryIndicator47, categoryIndicator48, categoryIndicator49, categoryIndicator50;

    /**
     * Binds the sticker screen's views, loads the sticker folder and resets the category selection.
     */
    private void initViews() {
        // This must run after the layout holding these ids is set. findViewById returns null for
        // an id it cannot find, and the setOnClickListener calls below would then throw
        // NullPointerException. tileClickListener and pageNavClickListener are read at the moment
        // of each call, so they must already be assigned. Giving those fields a new value later
        // does not reach views bound here. stickerFolder must also be set before the folder path
        // is built further down.
        this.scrollView = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        this.downloadMoreFrame = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // The download-more frame shares tileClickListener with the 50 category tiles. The
        // listener therefore has to tell this frame apart from the tiles by the clicked view.
        this.downloadMoreFrame.setOnClickListener(this.tileClickListener);
        this.downloadMoreIcon = (ImageView) findViewById(R.id.sticker_img_download_more);
        this.downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        this.selectedStickerLabel = (TextView) findViewById(R.id.tv_title);
        // Each tile binds four views: icon, label, indicator and frame. Icon, label and frame are
        // appended to imageViews, stickerItemLabels and frameLayouts in tile order 1 to 50, so one
        // list position always refers to the same tile in all three lists. Keep the three adds in
        // step when inserting, removing or reordering a tile. Indicators go into no list and are
        // reached only through their fields.
        this.categoryIcon1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        this.imageViews.add(this.categoryIcon1);
        this.categoryLabel1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        this.stickerItemLabels.add(this.categoryLabel1);
        this.categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        this.categoryFrame1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        this.frameLayouts.add(this.categoryFrame1);
        this.categoryFrame1.setOnClickListener(this.tileClickListener);
        this.categoryIcon2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        this.imageViews.add(this.categoryIcon2);
        this.categoryLabel2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        this.stickerItemLabels.add(this.categoryLabel2);
        this.categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        this.categoryFrame2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        this.frameLayouts.add(this.categoryFrame2);
        this.categoryFrame2.setOnClickListener(this.tileClickListener);
        this.categoryIcon3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        this.imageViews.add(this.categoryIcon3);
        this.categoryLabel3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        this.stickerItemLabels.add(this.categoryLabel3);
        this.categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        this.categoryFrame3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        this.frameLayouts.add(this.categoryFrame3);
        this.categoryFrame3.setOnClickListener(this.tileClickListener);
        this.categoryIcon4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        this.imageViews.add(this.categoryIcon4);
        this.categoryLabel4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        this.stickerItemLabels.add(this.categoryLabel4);
        this.categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        this.categoryFrame4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        this.frameLayouts.add(this.categoryFrame4);
        this.categoryFrame4.setOnClickListener(this.tileClickListener);
        this.categoryIcon5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        this.imageViews.add(this.categoryIcon5);
        this.categoryLabel5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        this.stickerItemLabels.add(this.categoryLabel5);
        this.categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        this.categoryFrame5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        this.frameLayouts.add(this.categoryFrame5);
        this.categoryFrame5.setOnClickListener(this.tileClickListener);
        this.categoryIcon6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        this.imageViews.add(this.categoryIcon6);
        this.categoryLabel6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        this.stickerItemLabels.add(this.categoryLabel6);
        this.categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        this.categoryFrame6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        this.frameLayouts.add(this.categoryFrame6);
        this.categoryFrame6.setOnClickListener(this.tileClickListener);
        this.categoryIcon7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        this.imageViews.add(this.categoryIcon7);
        this.categoryLabel7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        this.stickerItemLabels.add(this.categoryLabel7);
        this.categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        this.categoryFrame7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        this.frameLayouts.add(this.categoryFrame7);
        this.categoryFrame7.setOnClickListener(this.tileClickListener);
        this.categoryIcon8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        this.imageViews.add(this.categoryIcon8);
        this.categoryLabel8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        this.stickerItemLabels.add(this.categoryLabel8);
        this.categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        this.categoryFrame8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        this.frameLayouts.add(this.categoryFrame8);
        this.categoryFrame8.setOnClickListener(this.tileClickListener);
        this.categoryIcon9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        this.imageViews.add(this.categoryIcon9);
        this.categoryLabel9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        this.stickerItemLabels.add(this.categoryLabel9);
        this.categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        this.categoryFrame9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        this.frameLayouts.add(this.categoryFrame9);
        this.categoryFrame9.setOnClickListener(this.tileClickListener);
        this.categoryIcon10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        this.imageViews.add(this.categoryIcon10);
        this.categoryLabel10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        this.stickerItemLabels.add(this.categoryLabel10);
        this.categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        this.categoryFrame10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        this.frameLayouts.add(this.categoryFrame10);
        this.categoryFrame10.setOnClickListener(this.tileClickListener);
        this.categoryIcon11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        this.imageViews.add(this.categoryIcon11);
        this.categoryLabel11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        this.stickerItemLabels.add(this.categoryLabel11);
        this.categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        this.categoryFrame11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        this.frameLayouts.add(this.categoryFrame11);
        this.categoryFrame11.setOnClickListener(this.tileClickListener);
        this.categoryIcon12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        this.imageViews.add(this.categoryIcon12);
        this.categoryLabel12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        this.stickerItemLabels.add(this.categoryLabel12);
        this.categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        this.categoryFrame12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        this.frameLayouts.add(this.categoryFrame12);
        this.categoryFrame12.setOnClickListener(this.tileClickListener);
        this.categoryIcon13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        this.imageViews.add(this.categoryIcon13);
        this.categoryLabel13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        this.stickerItemLabels.add(this.categoryLabel13);
        this.categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        this.categoryFrame13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        this.frameLayouts.add(this.categoryFrame13);
        this.categoryFrame13.setOnClickListener(this.tileClickListener);
        this.categoryIcon14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        this.imageViews.add(this.categoryIcon14);
        this.categoryLabel14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        this.stickerItemLabels.add(this.categoryLabel14);
        this.categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        this.categoryFrame14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        this.frameLayouts.add(this.categoryFrame14);
        this.categoryFrame14.setOnClickListener(this.tileClickListener);
        this.categoryIcon15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        this.imageViews.add(this.categoryIcon15);
        this.categoryLabel15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        this.stickerItemLabels.add(this.categoryLabel15);
        this.categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        this.categoryFrame15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        this.frameLayouts.add(this.categoryFrame15);
        this.categoryFrame15.setOnClickListener(this.tileClickListener);
        this.categoryIcon16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        this.imageViews.add(this.categoryIcon16);
        this.categoryLabel16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        this.stickerItemLabels.add(this.categoryLabel16);
        this.categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        this.categoryFrame16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        this.frameLayouts.add(this.categoryFrame16);
        this.categoryFrame16.setOnClickListener(this.tileClickListener);
        this.categoryIcon17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        this.imageViews.add(this.categoryIcon17);
        this.categoryLabel17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        this.stickerItemLabels.add(this.categoryLabel17);
        this.categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        this.categoryFrame17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        this.frameLayouts.add(this.categoryFrame17);
        this.categoryFrame17.setOnClickListener(this.tileClickListener);
        this.categoryIcon18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        this.imageViews.add(this.categoryIcon18);
        this.categoryLabel18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        this.stickerItemLabels.add(this.categoryLabel18);
        this.categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        this.categoryFrame18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        this.frameLayouts.add(this.categoryFrame18);
        this.categoryFrame18.setOnClickListener(this.tileClickListener);
        this.categoryIcon19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        this.imageViews.add(this.categoryIcon19);
        this.categoryLabel19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        this.stickerItemLabels.add(this.categoryLabel19);
        this.categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        this.categoryFrame19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        this.frameLayouts.add(this.categoryFrame19);
        this.categoryFrame19.setOnClickListener(this.tileClickListener);
        this.categoryIcon20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        this.imageViews.add(this.categoryIcon20);
        this.categoryLabel20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        this.stickerItemLabels.add(this.categoryLabel20);
        this.categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        this.categoryFrame20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        this.frameLayouts.add(this.categoryFrame20);
        this.categoryFrame20.setOnClickListener(this.tileClickListener);
        this.categoryIcon21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        this.imageViews.add(this.categoryIcon21);
        this.categoryLabel21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        this.stickerItemLabels.add(this.categoryLabel21);
        this.categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        this.categoryFrame21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        this.frameLayouts.add(this.categoryFrame21);
        this.categoryFrame21.setOnClickListener(this.tileClickListener);
        this.categoryIcon22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        this.imageViews.add(this.categoryIcon22);
        this.categoryLabel22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        this.stickerItemLabels.add(this.categoryLabel22);
        this.categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        this.categoryFrame22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        this.frameLayouts.add(this.categoryFrame22);
        this.categoryFrame22.setOnClickListener(this.tileClickListener);
        this.categoryIcon23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        this.imageViews.add(this.categoryIcon23);
        this.categoryLabel23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        this.stickerItemLabels.add(this.categoryLabel23);
        this.categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        this.categoryFrame23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        this.frameLayouts.add(this.categoryFrame23);
        this.categoryFrame23.setOnClickListener(this.tileClickListener);
        this.categoryIcon24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        this.imageViews.add(this.categoryIcon24);
        this.categoryLabel24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        this.stickerItemLabels.add(this.categoryLabel24);
        this.categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        this.categoryFrame24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        this.frameLayouts.add(this.categoryFrame24);
        this.categoryFrame24.setOnClickListener(this.tileClickListener);
        this.categoryIcon25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        this.imageViews.add(this.categoryIcon25);
        this.categoryLabel25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        this.stickerItemLabels.add(this.categoryLabel25);
        this.categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        this.categoryFrame25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        this.frameLayouts.add(this.categoryFrame25);
        this.categoryFrame25.setOnClickListener(this.tileClickListener);
        this.categoryIcon26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        this.imageViews.add(this.categoryIcon26);
        this.categoryLabel26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        this.stickerItemLabels.add(this.categoryLabel26);
        this.categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        this.categoryFrame26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        this.frameLayouts.add(this.categoryFrame26);
        this.categoryFrame26.setOnClickListener(this.tileClickListener);
        this.categoryIcon27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        this.imageViews.add(this.categoryIcon27);
        this.categoryLabel27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        this.stickerItemLabels.add(this.categoryLabel27);
        this.categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        this.categoryFrame27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        this.frameLayouts.add(this.categoryFrame27);
        this.categoryFrame27.setOnClickListener(this.tileClickListener);
        this.categoryIcon28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        this.imageViews.add(this.categoryIcon28);
        this.categoryLabel28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        this.stickerItemLabels.add(this.categoryLabel28);
        this.categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        this.categoryFrame28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        this.frameLayouts.add(this.categoryFrame28);
        this.categoryFrame28.setOnClickListener(this.tileClickListener);
        this.categoryIcon29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        this.imageViews.add(this.categoryIcon29);
        this.categoryLabel29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        this.stickerItemLabels.add(this.categoryLabel29);
        this.categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        this.categoryFrame29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        this.frameLayouts.add(this.categoryFrame29);
        this.categoryFrame29.setOnClickListener(this.tileClickListener);
        this.categoryIcon30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        this.imageViews.add(this.categoryIcon30);
        this.categoryLabel30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        this.stickerItemLabels.add(this.categoryLabel30);
        this.categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        this.categoryFrame30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        this.frameLayouts.add(this.categoryFrame30);
        this.categoryFrame30.setOnClickListener(this.tileClickListener);
        this.categoryIcon31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        this.imageViews.add(this.categoryIcon31);
        this.categoryLabel31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        this.stickerItemLabels.add(this.categoryLabel31);
        this.categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        this.categoryFrame31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        this.frameLayouts.add(this.categoryFrame31);
        this.categoryFrame31.setOnClickListener(this.tileClickListener);
        this.category31Icon = (ImageView) findViewById(R.id.sticker_img_category_32);
        this.imageViews.add(this.category31Icon);
        this.categoryLabel32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        this.stickerItemLabels.add(this.categoryLabel32);
        this.categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        this.categoryFrame32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        this.frameLayouts.add(this.categoryFrame32);
        this.categoryFrame32.setOnClickListener(this.tileClickListener);
        this.category32Icon = (ImageView) findViewById(R.id.sticker_img_category_33);
        this.imageViews.add(this.category32Icon);
        this.category32Label = (TextView) findViewById(R.id.sticker_txt_category_33);
        this.stickerItemLabels.add(this.category32Label);
        this.categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        this.categoryFrame33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        this.frameLayouts.add(this.categoryFrame33);
        this.categoryFrame33.setOnClickListener(this.tileClickListener);
        this.category33Icon = (ImageView) findViewById(R.id.sticker_img_category_34);
        this.imageViews.add(this.category33Icon);
        this.category33Label = (TextView) findViewById(R.id.sticker_txt_category_34);
        this.stickerItemLabels.add(this.category33Label);
        this.categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        this.categoryFrame34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        this.frameLayouts.add(this.categoryFrame34);
        this.categoryFrame34.setOnClickListener(this.tileClickListener);
        this.category34Icon = (ImageView) findViewById(R.id.sticker_img_category_35);
        this.imageViews.add(this.category34Icon);
        this.category34Label = (TextView) findViewById(R.id.sticker_txt_category_35);
        this.stickerItemLabels.add(this.category34Label);
        this.category34Indicator = findViewById(R.id.sticker_indicator_category_35);
        this.categoryFrame35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        this.frameLayouts.add(this.categoryFrame35);
        this.categoryFrame35.setOnClickListener(this.tileClickListener);
        this.category35Icon = (ImageView) findViewById(R.id.sticker_img_category_36);
        this.imageViews.add(this.category35Icon);
        this.category35Label = (TextView) findViewById(R.id.sticker_txt_category_36);
        this.stickerItemLabels.add(this.category35Label);
        this.category35Indicator = findViewById(R.id.sticker_indicator_category_36);
        this.categoryFrame36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        this.frameLayouts.add(this.categoryFrame36);
        this.categoryFrame36.setOnClickListener(this.tileClickListener);
        this.category36Icon = (ImageView) findViewById(R.id.sticker_img_category_37);
        this.imageViews.add(this.category36Icon);
        // Tile 37's label is held in footerTextA. It is still appended to stickerItemLabels at
        // this point, so the list keeps its tile order.
        this.footerTextA = (TextView) findViewById(R.id.sticker_txt_category_37);
        this.stickerItemLabels.add(this.footerTextA);
        this.category36Indicator = findViewById(R.id.sticker_indicator_category_37);
        this.stickerTile37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        this.frameLayouts.add(this.stickerTile37);
        this.stickerTile37.setOnClickListener(this.tileClickListener);
        this.category37Icon = (ImageView) findViewById(R.id.sticker_img_category_38);
        this.imageViews.add(this.category37Icon);
        this.category37Label = (TextView) findViewById(R.id.sticker_txt_category_38);
        this.stickerItemLabels.add(this.category37Label);
        this.category37Indicator = findViewById(R.id.sticker_indicator_category_38);
        this.stickerTile38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        this.frameLayouts.add(this.stickerTile38);
        this.stickerTile38.setOnClickListener(this.tileClickListener);
        this.category38Icon = (ImageView) findViewById(R.id.sticker_img_category_39);
        this.imageViews.add(this.category38Icon);
        this.category38Label = (TextView) findViewById(R.id.sticker_txt_category_39);
        this.stickerItemLabels.add(this.category38Label);
        // Tile 39's indicator is held in dialogViewC, not in a categoryIndicator field.
        this.dialogViewC = findViewById(R.id.sticker_indicator_category_39);
        this.stickerTile39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        this.frameLayouts.add(this.stickerTile39);
        this.stickerTile39.setOnClickListener(this.tileClickListener);
        this.category39Icon = (ImageView) findViewById(R.id.sticker_img_category_40);
        this.imageViews.add(this.category39Icon);
        // Tile 40's label is held in titleView. It is still appended here, so list position 39
        // stays tile 40.
        this.titleView = (TextView) findViewById(R.id.sticker_txt_category_40);
        this.stickerItemLabels.add(this.titleView);
        this.category39Indicator = findViewById(R.id.sticker_indicator_category_40);
        this.stickerTile40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        this.frameLayouts.add(this.stickerTile40);
        this.stickerTile40.setOnClickListener(this.tileClickListener);
        this.category40Icon = (ImageView) findViewById(R.id.sticker_img_category_41);
        this.imageViews.add(this.category40Icon);
        this.category40Label = (TextView) findViewById(R.id.sticker_txt_category_41);
        this.stickerItemLabels.add(this.category40Label);
        this.category40Indicator = findViewById(R.id.sticker_indicator_category_41);
        this.stickerTile41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        this.frameLayouts.add(this.stickerTile41);
        this.stickerTile41.setOnClickListener(this.tileClickListener);
        this.category41Icon = (ImageView) findViewById(R.id.sticker_img_category_42);
        this.imageViews.add(this.category41Icon);
        this.category41Label = (TextView) findViewById(R.id.sticker_txt_category_42);
        this.stickerItemLabels.add(this.category41Label);
        this.category41Indicator = findViewById(R.id.sticker_indicator_category_42);
        this.stickerTile42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        this.frameLayouts.add(this.stickerTile42);
        this.stickerTile42.setOnClickListener(this.tileClickListener);
        this.categoryIcon43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        this.imageViews.add(this.categoryIcon43);
        this.category42Label = (TextView) findViewById(R.id.sticker_txt_category_43);
        this.stickerItemLabels.add(this.category42Label);
        this.category42Indicator = findViewById(R.id.sticker_indicator_category_43);
        this.stickerTile43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        this.frameLayouts.add(this.stickerTile43);
        this.stickerTile43.setOnClickListener(this.tileClickListener);
        this.categoryIcon44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        this.imageViews.add(this.categoryIcon44);
        this.category43Label = (TextView) findViewById(R.id.sticker_txt_category_44);
        this.stickerItemLabels.add(this.category43Label);
        this.category43Indicator = findViewById(R.id.sticker_indicator_category_44);
        this.stickerTile44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        this.frameLayouts.add(this.stickerTile44);
        this.stickerTile44.setOnClickListener(this.tileClickListener);
        this.categoryIcon45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        this.imageViews.add(this.categoryIcon45);
        this.categoryLabel45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        this.stickerItemLabels.add(this.categoryLabel45);
        this.category44Indicator = findViewById(R.id.sticker_indicator_category_45);
        this.stickerTile45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        this.frameLayouts.add(this.stickerTile45);
        this.stickerTile45.setOnClickListener(this.tileClickListener);
        this.categoryIcon46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        this.imageViews.add(this.categoryIcon46);
        this.categoryLabel46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        this.stickerItemLabels.add(this.categoryLabel46);
        this.category45Indicator = findViewById(R.id.sticker_indicator_category_46);
        this.stickerTile46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        this.frameLayouts.add(this.stickerTile46);
        this.stickerTile46.setOnClickListener(this.tileClickListener);
        this.categoryIcon47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        this.imageViews.add(this.categoryIcon47);
        this.categoryLabel47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        this.stickerItemLabels.add(this.categoryLabel47);
        this.categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        this.stickerTile47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        this.frameLayouts.add(this.stickerTile47);
        this.stickerTile47.setOnClickListener(this.tileClickListener);
        this.categoryIcon48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        this.imageViews.add(this.categoryIcon48);
        this.categoryLabel48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        this.stickerItemLabels.add(this.categoryLabel48);
        this.categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        this.stickerTile48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        this.frameLayouts.add(this.stickerTile48);
        this.stickerTile48.setOnClickListener(this.tileClickListener);
        this.categoryIcon49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        this.imageViews.add(this.categoryIcon49);
        this.categoryLabel49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        this.stickerItemLabels.add(this.categoryLabel49);
        this.categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        this.categoryFrame49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        this.frameLayouts.add(this.categoryFrame49);
        this.categoryFrame49.setOnClickListener(this.tileClickListener);
        this.categoryIcon50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        this.imageViews.add(this.categoryIcon50);
        this.categoryLabel50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        this.stickerItemLabels.add(this.categoryLabel50);
        this.categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        this.categoryFrame50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        this.frameLayouts.add(this.categoryFrame50);
        this.categoryFrame50.setOnClickListener(this.tileClickListener);
        // The next and previous frames use pageNavClickListener, not tileClickListener, so page
        // changes are handled apart from tile taps. eleventhStickerView holds the next icon,
        // imageView holds the previous icon, and adContainer2 is the previous frame.
        this.eleventhStickerView = (ImageView) findViewById(R.id.sticker_img_next);
        this.nextFrame = (FrameLayout) findViewById(R.id.sticker_frm_next);
        this.nextFrame.setOnClickListener(this.pageNavClickListener);
        this.imageView = (ImageView) findViewById(R.id.sticker_img_previous);
        this.adContainer2 = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        this.adContainer2.setOnClickListener(this.pageNavClickListener);
        // There are nine preview slots. Frames frmImage01 to frmImage09, images image01 to image09
        // and loaders progressBar01 to progressBar09 pair up by their number.
        this.pageFrame1 = (FrameLayout) findViewById(R.id.frmImage01);
        this.pageFrame2 = (FrameLayout) findViewById(R.id.frmImage02);
        this.pageFrame3 = (FrameLayout) findViewById(R.id.frmImage03);
        this.pageFrame4 = (FrameLayout) findViewById(R.id.frmImage04);
        this.pageFrame5 = (FrameLayout) findViewById(R.id.frmImage05);
        this.pageFrame6 = (FrameLayout) findViewById(R.id.frmImage06);
        this.pageFrame7 = (FrameLayout) findViewById(R.id.frmImage07);
        this.pageFrame8 = (FrameLayout) findViewById(R.id.frmImage08);
        this.pageFrame9 = (FrameLayout) findViewById(R.id.frmImage09);
        this.pageThumb1 = (ImageView) findViewById(R.id.image01);
        this.pageThumb2 = (ImageView) findViewById(R.id.image02);
        this.pageThumb3 = (ImageView) findViewById(R.id.image03);
        this.pageThumb4 = (ImageView) findViewById(R.id.image04);
        this.pageThumb5 = (ImageView) findViewById(R.id.image05);
        this.pageThumb6 = (ImageView) findViewById(R.id.image06);
        this.pageThumb7 = (ImageView) findViewById(R.id.image07);
        this.pageThumb8 = (ImageView) findViewById(R.id.image08);
        this.pageThumb9 = (ImageView) findViewById(R.id.image09);
        // Each of the nine loaders gets the same setup: stroke 5, then GONE so it takes no layout
        // space. A loader added for a new preview slot needs both calls, or it keeps the layout's
        // own settings.
        this.firstLoader = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        this.firstLoader.setIndicatorStroke(5);
        this.firstLoader.setVisibility(View.GONE);
        this.progressBar2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        this.progressBar2.setIndicatorStroke(5);
        this.progressBar2.setVisibility(View.GONE);
        this.progressBar3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        this.progressBar3.setIndicatorStroke(5);
        this.progressBar3.setVisibility(View.GONE);
        this.fourthLoader = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        this.fourthLoader.setIndicatorStroke(5);
        this.fourthLoader.setVisibility(View.GONE);
        this.fifthLoader = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        this.fifthLoader.setIndicatorStroke(5);
        this.fifthLoader.setVisibility(View.GONE);
        this.progressBar6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        this.progressBar6.setIndicatorStroke(5);
        this.progressBar6.setVisibility(View.GONE);
        this.progressBar7 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        this.progressBar7.setIndicatorStroke(5);
        this.progressBar7.setVisibility(View.GONE);
        this.eighthLoader = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        this.eighthLoader.setIndicatorStroke(5);
        this.eighthLoader.setVisibility(View.GONE);
        this.ninthLoader = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        this.ninthLoader.setIndicatorStroke(5);
        this.ninthLoader.setVisibility(View.GONE);
        // Ten page dots are bound, one more than the nine preview slots.
        this.pageDot1 = (ImageView) findViewById(R.id.dot1);
        this.pageDot2 = (ImageView) findViewById(R.id.dot2);
        this.pageDot3 = (ImageView) findViewById(R.id.dot3);
        this.pageDot4 = (ImageView) findViewById(R.id.dot4);
        this.pageDot5 = (ImageView) findViewById(R.id.dot5);
        this.pageDot6 = (ImageView) findViewById(R.id.dot6);
        this.pageDot7 = (ImageView) findViewById(R.id.dot7);
        this.pageDot8 = (ImageView) findViewById(R.id.dot8);
        this.pageDot9 = (ImageView) findViewById(R.id.dot9);
        this.pageDot10 = (ImageView) findViewById(R.id.dot10);
        // The path is built by plain string concatenation, with no separator inserted between
        // rootPath and stickerFolder. One of the two values must carry the separator for the
        // folder to resolve as intended.
        this.stickerDirPath = PrefKeys.appFolderPath + this.stickerFolder;
        this.stickerDirectory = new File(this.stickerDirPath);
        this.stickerNames = collectFiles(this.stickerDirectory);
        ArrayList<String> arrayList2 = this.stickerNames2;
        if (arrayList2 != null) {
            // The list is sorted in place, ignoring case. For example, "apple", "Banana", "cherry"
            // keep that order, while plain compareTo would put "Banana" first because 'B' (66)
            // sorts below 'a' (97). Names that differ only in case compare as 0. Collections.sort
            // is stable, so such names keep their earlier relative order.
            Collections.sort(arrayList2, new Comparator<String>() {
                public int compare(String str, String str2) {
                    return str.compareToIgnoreCase(str2);
                }
            });
        }
        // With three or more names, the download-more tile is set to GONE and takes no space in
        // the strip. With zero, one or two names, its visibility is left as the layout set it.
        if (this.stickerNames2.size() > 2) {
            this.downloadMoreFrame.setVisibility(View.GONE);
        }
        // Both loops are fixed at 50, matching the 50 tiles bound above. Adding or removing a tile
        // means changing both bounds and the binding block together. Indices run 0 to 49, so index
        // i is tile i + 1. All labels are updated before any thumbnail is loaded.
        for (int i = 0; i < 50; i++) {
            updateStickerLabel(i);
        }
        for (int i2 = 0; i2 < 50; i2++) {
            loadStickerThumb(i2);
        }
        // This resets the selection state so the first category starts selected. Counting
        // category0Selected as the first flag, category16Selected, category17Selected and
        // alignPanelVisible sit at positions 17, 18 and 19 of the run, between stateFlag16 and
        // stateFlag20. So after this block exactly one flag in the run is true. Any new flag for a
        // tile has to be cleared here too.
        this.category0Selected = true;
        this.stateFlag2 = false;
        this.stateFlag3 = false;
        this.stateFlag4 = false;
        this.stateFlag5 = false;
        this.stateFlag6 = false;
        this.stateFlag7 = false;
        this.stateFlag8 = false;
        this.stateFlag9 = false;
        this.stateFlag10 = false;
        this.stateFlag11 = false;
        this.stateFlag12 = false;
        this.stateFlag13 = false;
        this.stateFlag14 = false;
        this.stateFlag15 = false;
        this.stateFlag16 = false;
        this.category16Selected = false;
        this.category17Selected = false;
        this.alignPanelVisible = false;
        this.stateFlag20 = false;
        this.stateFlag21 = false;
        this.stateFlag22 = false;
        this.stateFlag23 = false;
        this.stateFlag24 = false;
        this.stateFlag25 = false;
        this.stateFlag26 = false;
        this.stateFlag27 = false;
        this.stateFlag28 = false;
        this.stateFlag29 = false;
        this.stateFlag30 = false;
        this.stateFlag31 = false;
        this.stateFlag32 = false;
        this.stateFlag33 = false;
        this.stateFlag34 = false;
        this.stateFlag35 = false;
        this.stateFlag36 = false;
        this.stateFlag37 = false;
        this.stateFlag38 = false;
        this.stateFlag39 = false;
        this.stateFlag40 = false;
        this.stateFlag41 = false;
        this.stateFlag42 = false;
        this.stateFlag43 = false;
        this.stateFlag44 = false;
        this.stateFlag45 = false;
        this.stateFlag46 = false;
        this.stateFlag47 = false;
        this.stateFlag48 = false;
        this.stateFlag49 = false;
        this.stateFlag50 = false;
        // ViewUtils is reset and refreshed only after every selection flag above has been set.
        ViewUtils.reset();
        ViewUtils.refresh();
        // resetAndReload runs after labels, thumbnails and flags are in place.
        resetAndReload(-2);
        // The dot colors are updated last, once the reload call above has run.
        updateDotColors();
    }
    private String currentCategory;
    private ImageView stickerPreview;

    /**
     * GONE rather than INVISIBLE, so a hidden loader also gives up its layout space. The loader
     * field must be set before this is called, because a null view throws NullPointerException.
     */
    public void setFirstLoadingVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same contract as setFirstLoadingVisible, here for progressBar2; the setters below follow the
     * same pattern for their own loaders.
     */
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

    public void setNinthLoadingVisible(boolean visible) {
        ninthLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Moves on to the category after the selected one, or back to the first one when none follows.
    public void loadNextCategory() {
        // Has no initial value, so every path that reaches updateStepDots must assign it; the
        // compiler requires the early return further down for the one path that does not.
        int nextArgument;
        // Each flag for category k advances only while stickerNames2 holds more than k entries.
        // For example, with 3 entries, category0Selected (more than 1) and stateFlag2 (more than
        // 2) advance, while stateFlag3 (more than 3) falls back to the first category.
        if (category0Selected) {
            Logger.log(tag, "places_emojis_loaded:");
            if (stickerNames2.size() > 1) {
                // On the advancing path the count passed on is that of the following category
                // (category1Pages here), not the count of the flag being tested.
                showStickersPanel(-2);
                // Dot colours are refreshed right after each switch, before the step dots are set
                // at the end of the method.
                updateDotColors();
                nextArgument = category1Pages;
            } else {
                // This is the fallback used in every branch when the list is too short: enterModeE
                // returns to the first category and category0Pages becomes the count passed on.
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
            // From this flag onwards the branches write no log line.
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
                    if (stickerNames2.size() > 48) {
                        activateMode49(-2);
                        updateDotColors();
                        nextArgument = category48Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else if (stateFlag49) {
                    if (stickerNames2.size() > 49) {
                        activateMode50(-2);
                        updateDotColors();
                        nextArgument = category49Pages;
                    } else {
                        enterModeE(-2);
                        updateDotColors();
                        nextArgument = category0Pages;
                    }
                } else {
                    // No selection flag is set here, so the next arrow is dimmed and the method
                    // returns before updateStepDots, leaving the step dots as they were.
                    if (!stateFlag50) {
                        dimNextArrow();
                        return;
                    }
                    stickerNames2.size();
                    // For stateFlag50 no size is tested, so it always goes back to the first
                    // category.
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
        // The chosen page count plus one goes to updateStepDots. For example, if the branch picked
        // category3Pages = 4, updateStepDots receives 5; on a fallback it receives category0Pages
        // + 1.
        int nextposition = nextArgument + 1;
        updateStepDots(nextposition);
    }
    /**
     * Stored position for each category, one field per index from 0 to 49. The switch in
     * loadStickerSet reads exactly one of these per index, so adding or removing a category means
     * changing the fields and the switch together.
     */
    private int category0Position;
    private int category1Position;
    private int category2Position;
    private int category3Position;
    private int category4Position;
    private int category5Position;
    private int category6Position;
    private int category7Position;
    private int category8Position;
    private int category9Position;
    private int category10Position;
    private int category11Position;
    private int category12Position;
    private int category13Position;
    private int category14Position;
    private int category15Position;
    private int category16Position;
    private int category17Position;
    private int category18Position;
    private int category19Position;
    private int category20Position;
    private int category21Position;
    private int category22Position;
    private int category23Position;
    private int category24Position;
    private int category25Position;
    private int category26Position;
    private int category27Position;
    private int category28Position;
    private int category29Position;
    private int category30Position;
    private int category31Position;
    private int category32Position;
    private int category33Position;
    private int category34Position;
    private int category35Position;
    private int category36Position;
    private int category37Position;
    private int category38Position;
    private int category39Position;
    private int category40Position;
    private int category41Position;
    private int category42Position;
    private int category43Position;
    private int category44Position;
    private int category45Position;
    private int category46Position;
    private int category47Position;
    private int category48Position;
    private int category49Position;

    private ImageView categoryIcon;
    private View categoryIndicator;

    // Selects the category before the current one; from the first category it
    // wraps to the last available one. With no category selected, dims the arrow.
    public void loadStickerSet() {
        // This holds the index of the category to move to, not a position within a category.
        int previous;
        // The flags are tested in ascending order and the first true one decides. If several are
        // set at once, the lowest-numbered category wins and the rest are ignored.
        if (category0Selected) {
            Logger.log(tag, "smiley_emojis_loaded:");
            // Wrapping back from the first category lands on min(size - 1, 49) of stickerNames2. A
            // size of 12 gives 11, a size of 60 still gives 49, and a size of 0 or 1 gives 0,
            // which re-selects category 0 itself. Index 49 is the ceiling because only fifty
            // categories have position fields.
            if (stickerNames2.size() > 49) {
                previous = 49;
            } else if (stickerNames2.size() > 48) {
                previous = 48;
            } else if (stickerNames2.size() > 47) {
                previous = 47;
            } else if (stickerNames2.size() > 46) {
                previous = 46;
            } else if (stickerNames2.size() > 45) {
                previous = 45;
            } else if (stickerNames2.size() > 44) {
                previous = 44;
            } else if (stickerNames2.size() > 43) {
                previous = 43;
            } else if (stickerNames2.size() > 42) {
                previous = 42;
            } else if (stickerNames2.size() > 41) {
                previous = 41;
            } else if (stickerNames2.size() > 40) {
                previous = 40;
            } else if (stickerNames2.size() > 39) {
                previous = 39;
            } else if (stickerNames2.size() > 38) {
                previous = 38;
            } else if (stickerNames2.size() > 37) {
                previous = 37;
            } else if (stickerNames2.size() > 36) {
                previous = 36;
            } else if (stickerNames2.size() > 35) {
                previous = 35;
            } else if (stickerNames2.size() > 34) {
                previous = 34;
            } else if (stickerNames2.size() > 33) {
                previous = 33;
            } else if (stickerNames2.size() > 32) {
                previous = 32;
            } else if (stickerNames2.size() > 31) {
                previous = 31;
            } else if (stickerNames2.size() > 30) {
                previous = 30;
            } else if (stickerNames2.size() > 29) {
                previous = 29;
            } else if (stickerNames2.size() > 28) {
                previous = 28;
            } else if (stickerNames2.size() > 27) {
                previous = 27;
            } else if (stickerNames2.size() > 26) {
                previous = 26;
            } else if (stickerNames2.size() > 25) {
                previous = 25;
            } else if (stickerNames2.size() > 24) {
                previous = 24;
            } else if (stickerNames2.size() > 23) {
                previous = 23;
            } else if (stickerNames2.size() > 22) {
                previous = 22;
            } else if (stickerNames2.size() > 21) {
                previous = 21;
            } else if (stickerNames2.size() > 20) {
                previous = 20;
            } else if (stickerNames2.size() > 19) {
                previous = 19;
            } else if (stickerNames2.size() > 18) {
                previous = 18;
            } else if (stickerNames2.size() > 17) {
                previous = 17;
            } else if (stickerNames2.size() > 16) {
                previous = 16;
            } else if (stickerNames2.size() > 15) {
                previous = 15;
            } else if (stickerNames2.size() > 14) {
                previous = 14;
            } else if (stickerNames2.size() > 13) {
                previous = 13;
            } else if (stickerNames2.size() > 12) {
                previous = 12;
            } else if (stickerNames2.size() > 11) {
                previous = 11;
            } else if (stickerNames2.size() > 10) {
                previous = 10;
            } else if (stickerNames2.size() > 9) {
                previous = 9;
            } else if (stickerNames2.size() > 8) {
                previous = 8;
            } else if (stickerNames2.size() > 7) {
                previous = 7;
            } else if (stickerNames2.size() > 6) {
                previous = 6;
            } else if (stickerNames2.size() > 5) {
                previous = 5;
            } else if (stickerNames2.size() > 4) {
                previous = 4;
            } else if (stickerNames2.size() > 3) {
                previous = 3;
            } else if (stickerNames2.size() > 2) {
                previous = 2;
            } else if (stickerNames2.size() > 1) {
                previous = 1;
            } else {
                // This branch is reached when stickerNames2 holds zero or one entries. An empty
                // list does not make the step back fail; the selection simply stays on category 0.
                previous = 0;
            }
        } else if (stateFlag2) {
            Logger.log(tag, "objects_emojis_loaded:");
            // From category 1 the step back is a plain decrement with no size check, unlike the
            // wrap from category 0.
            previous = 0;
        } else if (stateFlag3) {
            Logger.log(tag, "places_emojis_loaded:");
            previous = 1;
        } else if (stateFlag4) {
            Logger.log(tag, "symbols_emojis_loaded:");
            previous = 2;
        } else if (stateFlag5) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 3;
        } else if (stateFlag6) {
            Logger.log(tag, "objects_emojis_loaded:");
            previous = 4;
        } else if (stateFlag7) {
            Logger.log(tag, "places_emojis_loaded:");
            previous = 5;
        } else if (stateFlag8) {
            Logger.log(tag, "symbols_emojis_loaded:");
            previous = 6;
        } else if (stateFlag9) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 7;
        } else if (stateFlag10) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 8;
        } else if (stateFlag11) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 9;
        } else if (stateFlag12) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 10;
        } else if (stateFlag13) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 11;
        } else if (stateFlag14) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 12;
        } else if (stateFlag15) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 13;
        } else if (stateFlag16) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 14;
        } else if (category16Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 15;
        } else if (category17Selected) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 16;
        } else if (alignPanelVisible) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 17;
        } else if (stateFlag20) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 18;
        } else if (stateFlag21) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 19;
        } else if (stateFlag22) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 20;
        } else if (stateFlag23) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 21;
        } else if (stateFlag24) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 22;
        } else if (stateFlag25) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 23;
        } else if (stateFlag26) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 24;
        } else if (stateFlag27) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 25;
        } else if (stateFlag28) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 26;
        } else if (stateFlag29) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 27;
        } else if (stateFlag30) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 28;
        } else if (stateFlag31) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 29;
        } else if (stateFlag32) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 30;
        } else if (stateFlag33) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 31;
        } else if (stateFlag34) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 32;
        } else if (stateFlag35) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 33;
        } else if (stateFlag36) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 34;
        } else if (stateFlag37) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 35;
        } else if (stateFlag38) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 36;
        } else if (stateFlag39) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 37;
        } else if (stateFlag40) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 38;
        } else if (stateFlag41) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 39;
        } else if (stateFlag42) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 40;
        } else if (stateFlag43) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 41;
        } else if (stateFlag44) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 42;
        } else if (stateFlag45) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 43;
        } else if (stateFlag46) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 44;
        } else if (stateFlag47) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 45;
        } else if (stateFlag48) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 46;
        } else if (stateFlag49) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 47;
        } else if (stateFlag50) {
            Logger.log(tag, "nature_emojis_loaded:");
            previous = 48;
        } else {
            // With no flag set there is no current category to step back from. The arrow is dimmed
            // and the method returns before the switch, so nothing is shown and no stored position
            // is read.
            dimPrevArrow();
            return;
        }

        // Assigned in every branch of the switch, including default, so it is always set by the
        // time updateDots uses it.
        int position;
        // previous is always in 0..49 here, so the default branch only ever serves index 49.
        switch (previous) {
            case 0:
                // Every case passes the same -3 to its category method. Changing it in one
                // case alone would make that category behave differently from the others when it
                // is reached by stepping back.
                enterModeE(-3);
                // In every case the category is shown first, then the dot colors are refreshed,
                // then the step dots are set. Keep this order the same across all fifty cases.
                updateDotColors();
                // updateStepDots receives the stored page count plus one, so count 0 is passed as
                // 1 and count 8 as 9. The count itself, the category's last page, is what gets
                // marked below.
                updateStepDots(category0Pages + 1);
                position = category0Pages;
                break;
            case 1:
                showStickersPanel(-3);
                updateDotColors();
                updateStepDots(category1Pages + 1);
                position = category1Pages;
                break;
            case 2:
                showSizePanel(-3);
                updateDotColors();
                updateStepDots(category2Pages + 1);
                position = category2Pages;
                break;
            case 3:
                activateMode30(-3);
                updateDotColors();
                updateStepDots(category3Pages + 1);
                position = category3Pages;
                break;
            case 4:
                activateMode05(-3);
                updateDotColors();
                updateStepDots(category4Pages + 1);
                position = category4Pages;
                break;
            case 5:
                activateMode06(-3);
                updateDotColors();
                updateStepDots(category5Pages + 1);
                position = category5Pages;
                break;
            case 6:
                enterModeR(-3);
                updateDotColors();
                updateStepDots(category6Pages + 1);
                position = category6Pages;
                break;
            case 7:
                enterModeS(-3);
                updateDotColors();
                updateStepDots(category7Pages + 1);
                position = category7Pages;
                break;
            case 8:
                enterModeT(-3);
                updateDotColors();
                updateStepDots(category8Pages + 1);
                position = category8Pages;
                break;
            case 9:
                enterModeU(-3);
                updateDotColors();
                updateStepDots(category9Pages + 1);
                position = category9Pages;
                break;
            case 10:
                enterModeV(-3);
                updateDotColors();
                updateStepDots(category10Pages + 1);
                position = category10Pages;
                break;
            case 11:
                enterModeW(-3);
                updateDotColors();
                updateStepDots(category11Pages + 1);
                position = category11Pages;
                break;
            case 12:
                enterModeX(-3);
                updateDotColors();
                updateStepDots(category12Pages + 1);
                position = category12Pages;
                break;
            case 13:
                enterModeY(-3);
                updateDotColors();
                updateStepDots(category13Pages + 1);
                position = category13Pages;
                break;
            case 14:
                enterModeZ(-3);
                updateDotColors();
                updateStepDots(category14Pages + 1);
                position = category14Pages;
                break;
            case 15:
                resetStickerState(-3);
                updateDotColors();
                updateStepDots(category15Pages + 1);
                position = category15Pages;
                break;
            case 16:
                enterModeB(-3);
                updateDotColors();
                updateStepDots(category16Pages + 1);
                position = category16Pages;
                break;
            case 17:
                enterModeC(-3);
                updateDotColors();
                updateStepDots(category17Pages + 1);
                position = category17Pages;
                break;
            case 18:
                enterModeD(-3);
                updateDotColors();
                updateStepDots(category18Pages + 1);
                position = category18Pages;
                break;
            case 19:
                selectTabStateF(-3);
                updateDotColors();
                updateStepDots(category19Pages + 1);
                position = category19Pages;
                break;
            case 20:
                selectTabStateG(-3);
                updateDotColors();
                updateStepDots(category20Pages + 1);
                position = category20Pages;
                break;
            case 21:
                selectTabStateH(-3);
                updateDotColors();
                updateStepDots(category21Pages + 1);
                position = category21Pages;
                break;
            case 22:
                selectTabStateI(-3);
                updateDotColors();
                updateStepDots(category22Pages + 1);
                position = category22Pages;
                break;
            case 23:
                selectTabStateJ(-3);
                updateDotColors();
                updateStepDots(category23Pages + 1);
                position = category23Pages;
                break;
            case 24:
                selectTabStateK(-3);
                updateDotColors();
                updateStepDots(category24Pages + 1);
                position = category24Pages;
                break;
            case 25:
                selectTabStateL(-3);
                updateDotColors();
                updateStepDots(category25Pages + 1);
                position = category25Pages;
                break;
            case 26:
                selectTabStateM(-3);
                updateDotColors();
                updateStepDots(category26Pages + 1);
                position = category26Pages;
                break;
            case 27:
                selectTabStateN(-3);
                updateDotColors();
                updateStepDots(category27Pages + 1);
                position = category27Pages;
                break;
            case 28:
                selectTabStateO(-3);
                updateDotColors();
                updateStepDots(category28Pages + 1);
                position = category28Pages;
                break;
            case 29:
                showRecentPanel(-3);
                updateDotColors();
                updateStepDots(category29Pages + 1);
                position = category29Pages;
                break;
            case 30:
                showPreviewPanel(-3);
                updateDotColors();
                updateStepDots(category30Pages + 1);
                position = category30Pages;
                break;
            case 31:
                showCropPanel(-3);
                updateDotColors();
                updateStepDots(category31Pages + 1);
                position = category31Pages;
                break;
            case 32:
                showFilterPanel(-3);
                updateDotColors();
                updateStepDots(category32Pages + 1);
                position = category32Pages;
                break;
            case 33:
                showTextPanel(-3);
                updateDotColors();
                updateStepDots(category33Pages + 1);
                position = category33Pages;
                break;
            case 34:
                showColorPanel(-3);
                updateDotColors();
                updateStepDots(category34Pages + 1);
                position = category34Pages;
                break;
            case 35:
                showShapePanel(-3);
                updateDotColors();
                updateStepDots(category35Pages + 1);
                position = category35Pages;
                break;
            case 36:
                showBorderPanel(-3);
                updateDotColors();
                updateStepDots(category36Pages + 1);
                position = category36Pages;
                break;
            case 37:
                showOpacityPanel(-3);
                updateDotColors();
                updateStepDots(category37Pages + 1);
                position = category37Pages;
                break;
            case 38:
                showRotatePanel(-3);
                updateDotColors();
                updateStepDots(category38Pages + 1);
                position = category38Pages;
                break;
            case 39:
                showFlipPanel(-3);
                updateDotColors();
                updateStepDots(category39Pages + 1);
                position = category39Pages;
                break;
            case 40:
                showSkewPanel(-3);
                updateDotColors();
                updateStepDots(category40Pages + 1);
                position = category40Pages;
                break;
            case 41:
                showEffectPanel(-3);
                updateDotColors();
                updateStepDots(category41Pages + 1);
                position = category41Pages;
                break;
            case 42:
                activateMode43(-3);
                updateDotColors();
                updateStepDots(category42Pages + 1);
                position = category42Pages;
                break;
            case 43:
                activateMode44(-3);
                updateDotColors();
                updateStepDots(category43Pages + 1);
                position = category43Pages;
                break;
            case 44:
                activateMode45(-3);
                updateDotColors();
                updateStepDots(category44Pages + 1);
                position = category44Pages;
                break;
            case 45:
                resetModes(-3);
                updateDotColors();
                updateStepDots(category45Pages + 1);
                position = category45Pages;
                break;
            case 46:
                activateMode47(-3);
                updateDotColors();
                updateStepDots(category46Pages + 1);
                position = category46Pages;
                break;
            case 47:
                activateMode48(-3);
                updateDotColors();
                updateStepDots(category47Pages + 1);
                position = category47Pages;
                break;
            case 48:
                activateMode49(-3);
                updateDotColors();
                updateStepDots(category48Pages + 1);
                position = category48Pages;
                break;
            default:
                // Index 49 is handled here rather than by a case of its own. Adding a case 49
                // above would take over this path.
                activateMode50(-3);
                updateDotColors();
                updateStepDots(category49Pages + 1);
                position = category49Pages;
                break;
        }
        // This runs once, after the switch, with the last page of the category just shown, which
        // the -3 opens, so that page's dot is marked rather than the first.
        updateDots(position);
    }

    /**
     * Each clearing pass has its own try block, so a failure in one pass does not skip the later
     * ones. Within a pass, an exception leaves the remaining views in that pass uncleared.
     */
    public void clearImages() {
        try {
            pageThumb1.setImageBitmap(null);
            pageThumb2.setImageBitmap(null);
            pageThumb3.setImageBitmap(null);
            pageThumb4.setImageBitmap(null);
            pageThumb5.setImageBitmap(null);
            pageThumb6.setImageBitmap(null);
            pageThumb7.setImageBitmap(null);
            pageThumb8.setImageBitmap(null);
            pageThumb9.setImageBitmap(null);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            pageThumb1.setImageResource(0);
            pageThumb2.setImageResource(0);
            pageThumb3.setImageResource(0);
            pageThumb4.setImageResource(0);
            pageThumb5.setImageResource(0);
            pageThumb6.setImageResource(0);
            pageThumb7.setImageResource(0);
            pageThumb8.setImageResource(0);
            pageThumb9.setImageResource(0);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            pageThumb1.setImageDrawable(null);
            pageThumb2.setImageDrawable(null);
            pageThumb3.setImageDrawable(null);
            pageThumb4.setImageDrawable(null);
            pageThumb5.setImageDrawable(null);
            pageThumb6.setImageDrawable(null);
            pageThumb7.setImageDrawable(null);
            pageThumb8.setImageDrawable(null);
            pageThumb9.setImageDrawable(null);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public void refreshStickers() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
        // The result code is tested before the request code, so 9824 ends the host activity
        // whatever request produced it.
        if (resultCode == 9824) {
            getHostActivity().finish();
        } else if (requestCode == 555 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        prefetchAds();
        rotateAd();
        // Either task may never have started, so each is checked for null before it is cancelled.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        getHostActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Logger.debug(tag, "onCreate ::");


        Intent intent = getIntent();

        // imagePath stays null when the extra is absent.
        if (intent.hasExtra("image_path")) {
            imagePath = intent.getStringExtra("image_path");
        }

        initAdManager();

        initViews();

        ViewUtils.resetState();
        ViewUtils.loadDefaults();
        loadStickerDirectory();

        if (BaseAdActivity.interstitialDisplayed) {
            downloadDialog = new DownloadProgressDialog(getHostActivity(), "Downloading...", new CancelListener() {
                @Override
                public void onCancel(Boolean isBackPressed) {
                    Toast.makeText(StickerActivity.this, "on Response::: ", Toast.LENGTH_SHORT).show();
                    Logger.debug(tag, "dialogCancelListener::" + isBackPressed);
                    isBackPressed.booleanValue();
                }
            });
            // With both flags off, neither the back key nor a touch outside closes the dialog.
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            downloadDialog.show();
        }

        // The banner is only requested when a network connection is available.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug(tag, "ONDESTROYYY FRAGMENT");
        Logger.debug(tag, "onDestroy ::");
        clearPreviews();
        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
            downloadDialog = null;
        }
        // The views are cleared before super.onDestroy() runs.
        clearImages();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(tag, "onPause ::");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(tag, "onResume ::");
    }

    /**
     * Counts only direct subdirectories, not nested ones, and records their names in
     * directoryNames as a side effect.
     */
    public int countDirectories(File directory) {
        // The list is reset first, so repeated calls do not pile up names.
        directoryNames.clear();
        File[] files = directory.listFiles();

        // listFiles() returns null when the path is not a readable directory, which makes this
        // return 0.
        if (files != null && files.length > 0) {
            for (int index = 0; index < files.length; index++) {
                if (files[index].isDirectory()) {
                    directoryNames.add(files[index].getName());
                }

            }

        }
        return directoryNames.size();
    }

    /**
     * Matches are packed at the front in their original order, and the result always has the
     * input's length, so unused slots stay null. The match count is not returned, so callers must
     * stop at the first null. For example, {"a1","b","a2"} with "a" gives {"a1","a2",null}.
     */
    public String[] filterContaining(String[] array, String filter) {
        int count = 0;
        String[] filteredArray = new String[array.length];

        for (int i = 0; i < array.length; i++)
            if (array[i].contains(filter)) {
                filteredArray[count] = array[i];
                count += 1;
            }

        return filteredArray;
    }
    private TextView titleTextView;
    private View topPanelView;
    private ImageView imgSelectedSticker;
    private TextView subtitleTextView;
    private TextView infoTextView;
    private View bottomPanelView;

    /**
     * Moves the sticker grid by direction: 1 goes to the next page, -1 to the previous one and 0
     * back to page 0. Any other value keeps the page and only reloads. If stickerPaths already
     * covers the page, the thumbnails are shown at once. Otherwise the selected slot's stickers
     * are filtered in and sorted, then the count is stored, thumbnails are loaded whenever at
     * least one path exists (the equality test right after the count assignment always holds), and
     * the page dots are rebuilt.
     */
    public void changePage(int direction) {
        try {
            // This runs first, so an exception later in the method leaves the grid empty instead
            // of showing the previous page.
            clearPreviews();

            // Update page index
            if (direction == 1)
                currentPage++;
            else if (direction == -1)
                currentPage--;
            else if (direction == 0)
                currentPage = 0;
            // Only show thumbnails when the stickers for this page are already loaded
            if (stickerPaths.size() >= currentPage * itemsPerPage + itemsPerPage || categoryIndex != 0 && categoryIndex == stickerPaths.size()) {
                // && binds tighter than ||, so two cases reach here. In the first the page is
                // full: page 2 needs 2*9 + 9 = 27 paths. In the second the list has not grown
                // since the last count: categoryIndex 20 with 20 paths shows page 2 with only 2
                // stickers. At currentPage -1 the first threshold is -9 + 9 = 0, so the test
                // always passes.
                loadPageThumbnails(direction);
                // Returning here skips the filter and the page counters, so the dots keep the
                // values from the last load.
                return;
            }

            // Handle category loading logic
            if (category0Selected) {
                // Slot 0. Both lists need at least 1 entry. If either is shorter, nothing is added
                // and the code still falls through to the counters with the list unchanged.
                if (stickerNames2.size() > 0 && categoryIds.size() > 0) {
                    // The filter below matches against this same key, so the highlighted entry and
                    // the loaded stickers always come from one index.
                    defaultCategory = stickerNames2.get(0);
                    // The highlight uses the same index as the key, which keeps the highlight and
                    // the grid contents in step.
                    highlightSticker(0);

                    // Filter stickers by category
                    category0Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category0Stickers != null && category0Stickers.length == 0) {
                        // A non-null empty match goes to loadSlotsAsync and leaves stickerPaths
                        // unchanged, so the count below stores the previous size. A null result
                        // takes the else branch instead. There Collections.addAll throws
                        // NullPointerException, the outer catch logs it, and the count and dots
                        // are not updated.
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category0Stickers);
                        // Nulls must be removed before the sort, because compareToIgnoreCase
                        // called on a null element throws NullPointerException.
                        stickerPaths.removeAll(Collections.singleton(null));
                        // The whole list is sorted, old and new entries together. Pages are plain
                        // index ranges, so this order decides which sticker lands on which page.
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                // Case-insensitive, so names that differ only in letter case sort
                                // next to each other.
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag2) {
                // Slot 1, chosen by stateFlag2. Both lists need at least 2 entries.
                if (stickerNames2.size() > 1 && categoryIds.size() > 1) {
                    defaultCategory = stickerNames2.get(1);
                    highlightSticker(1);

                    // Filter stickers by category
                    category1Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category1Stickers != null && category1Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category1Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag3) {
                // Slot 2, chosen by stateFlag3. Both lists need at least 3 entries.
                if (stickerNames2.size() > 2 && categoryIds.size() > 2) {
                    defaultCategory = stickerNames2.get(2);
                    highlightSticker(2);

                    // Filter stickers by category
                    category2Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category2Stickers != null && category2Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category2Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag4) {
                // Slot 3, chosen by stateFlag4. Both lists need at least 4 entries.
                if (stickerNames2.size() > 3 && categoryIds.size() > 3) {
                    defaultCategory = stickerNames2.get(3);
                    highlightSticker(3);

                    // Filter stickers by category
                    category3Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category3Stickers != null && category3Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category3Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag5) {
                // Slot 4, chosen by stateFlag5. Both lists need at least 5 entries.
                if (stickerNames2.size() > 4 && categoryIds.size() > 4) {
                    defaultCategory = stickerNames2.get(4);
                    highlightSticker(4);

                    // Filter stickers by category
                    category4Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category4Stickers != null && category4Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category4Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag6) {
                // Slot 5, chosen by stateFlag6. Both lists need at least 6 entries.
                if (stickerNames2.size() > 5 && categoryIds.size() > 5) {
                    defaultCategory = stickerNames2.get(5);
                    highlightSticker(5);

                    // Filter stickers by category
                    category5Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category5Stickers != null && category5Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category5Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag7) {
                // Slot 6, chosen by stateFlag7. Both lists need at least 7 entries.
                if (stickerNames2.size() > 6 && categoryIds.size() > 6) {
                    defaultCategory = stickerNames2.get(6);
                    highlightSticker(6);

                    // Filter stickers by category
                    category6Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category6Stickers != null && category6Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category6Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag8) {
                // Slot 7, chosen by stateFlag8. Both lists need at least 8 entries.
                if (stickerNames2.size() > 7 && categoryIds.size() > 7) {
                    defaultCategory = stickerNames2.get(7);
                    highlightSticker(7);

                    // Filter stickers by category
                    category7Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category7Stickers != null && category7Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category7Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag9) {
                // Slot 8, chosen by stateFlag9. Both lists need at least 9 entries.
                if (stickerNames2.size() > 8 && categoryIds.size() > 8) {
                    defaultCategory = stickerNames2.get(8);
                    highlightSticker(8);

                    // Filter stickers by category
                    category8Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category8Stickers != null && category8Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category8Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag10) {
                // Slot 9, chosen by stateFlag10. Both lists need at least 10 entries.
                if (stickerNames2.size() > 9 && categoryIds.size() > 9) {
                    defaultCategory = stickerNames2.get(9);
                    highlightSticker(9);

                    // Filter stickers by category
                    category9Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category9Stickers != null && category9Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category9Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag11) {
                // Slot 10, chosen by stateFlag11. Both lists need at least 11 entries.
                if (stickerNames2.size() > 10 && categoryIds.size() > 10) {
                    defaultCategory = stickerNames2.get(10);
                    highlightSticker(10);

                    // Filter stickers by category
                    category10Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category10Stickers != null && category10Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category10Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag12) {
                // Slot 11, chosen by stateFlag12. Both lists need at least 12 entries.
                if (stickerNames2.size() > 11 && categoryIds.size() > 11) {
                    defaultCategory = stickerNames2.get(11);
                    highlightSticker(11);

                    // Filter stickers by category
                    category11Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category11Stickers != null && category11Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category11Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag13) {
                // Slot 12, chosen by stateFlag13. Both lists need at least 13 entries.
                if (stickerNames2.size() > 12 && categoryIds.size() > 12) {
                    defaultCategory = stickerNames2.get(12);
                    highlightSticker(12);

                    // Filter stickers by category
                    category12Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category12Stickers != null && category12Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category12Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag14) {
                // Slot 13, chosen by stateFlag14. Both lists need at least 14 entries.
                if (stickerNames2.size() > 13 && categoryIds.size() > 13) {
                    defaultCategory = stickerNames2.get(13);
                    highlightSticker(13);

                    // Filter stickers by category
                    category13Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category13Stickers != null && category13Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category13Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag15) {
                // Slot 14, chosen by stateFlag15. Both lists need at least 15 entries.
                if (stickerNames2.size() > 14 && categoryIds.size() > 14) {
                    defaultCategory = stickerNames2.get(14);
                    highlightSticker(14);

                    // Filter stickers by category
                    category14Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category14Stickers != null && category14Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category14Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag16) {
                // Slot 15, chosen by stateFlag16. Both lists need at least 16 entries. This is the
                // last stateFlag before the numbering shifts.
                if (stickerNames2.size() > 15 && categoryIds.size() > 15) {
                    defaultCategory = stickerNames2.get(15);
                    highlightSticker(15);

                    // Filter stickers by category
                    category15Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category15Stickers != null && category15Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category15Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (category16Selected) {
                // Slot 16, chosen by category16Selected, which is the flag field that follows
                // stateFlag16. Both lists need at least 17 entries.
                if (stickerNames2.size() > 16 && categoryIds.size() > 16) {
                    defaultCategory = stickerNames2.get(16);
                    highlightSticker(16);

                    // Filter stickers by category
                    category16Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category16Stickers != null && category16Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category16Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (category17Selected) {
                // Slot 17, chosen by category17Selected. Both lists need at least 18 entries.
                if (stickerNames2.size() > 17 && categoryIds.size() > 17) {
                    defaultCategory = stickerNames2.get(17);
                    highlightSticker(17);

                    // Filter stickers by category
                    category17Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category17Stickers != null && category17Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category17Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (alignPanelVisible) {
                // Slot 18, chosen by alignPanelVisible. Despite its name, here it only selects
                // this category. Both lists need at least 19 entries.
                if (stickerNames2.size() > 18 && categoryIds.size() > 18) {
                    defaultCategory = stickerNames2.get(18);
                    highlightSticker(18);

                    // Filter stickers by category
                    category18Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category18Stickers != null && category18Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category18Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag20) {
                // Slot 19, chosen by stateFlag20. From here on, stateFlagN again maps to slot N-1.
                // Both lists need at least 20 entries.
                if (stickerNames2.size() > 19 && categoryIds.size() > 19) {
                    defaultCategory = stickerNames2.get(19);
                    highlightSticker(19);

                    // Filter stickers by category
                    category19Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category19Stickers != null && category19Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category19Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag21) {
                // Slot 20, chosen by stateFlag21. Both lists need at least 21 entries.
                if (stickerNames2.size() > 20 && categoryIds.size() > 20) {
                    defaultCategory = stickerNames2.get(20);
                    highlightSticker(20);

                    // Filter stickers by category
                    category20Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category20Stickers != null && category20Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category20Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag22) {
                // Slot 21, chosen by stateFlag22. Both lists need at least 22 entries.
                if (stickerNames2.size() > 21 && categoryIds.size() > 21) {
                    defaultCategory = stickerNames2.get(21);
                    highlightSticker(21);

                    // Filter stickers by category
                    category21Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category21Stickers != null && category21Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category21Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag23) {
                // Slot 22, chosen by stateFlag23. Both lists need at least 23 entries.
                if (stickerNames2.size() > 22 && categoryIds.size() > 22) {
                    defaultCategory = stickerNames2.get(22);
                    highlightSticker(22);

                    // Filter stickers by category
                    category22Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category22Stickers != null && category22Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category22Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag24) {
                // Slot 23, chosen by stateFlag24. Both lists need at least 24 entries.
                if (stickerNames2.size() > 23 && categoryIds.size() > 23) {
                    defaultCategory = stickerNames2.get(23);
                    highlightSticker(23);

                    // Filter stickers by category
                    category23Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category23Stickers != null && category23Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category23Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag25) {
                // Slot 24, chosen by stateFlag25. Both lists need at least 25 entries.
                if (stickerNames2.size() > 24 && categoryIds.size() > 24) {
                    defaultCategory = stickerNames2.get(24);
                    highlightSticker(24);

                    // Filter stickers by category
                    category24Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category24Stickers != null && category24Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category24Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag26) {
                // Slot 25, chosen by stateFlag26. Both lists need at least 26 entries.
                if (stickerNames2.size() > 25 && categoryIds.size() > 25) {
                    defaultCategory = stickerNames2.get(25);
                    highlightSticker(25);

                    // Filter stickers by category
                    category25Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category25Stickers != null && category25Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category25Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag27) {
                // Slot 26, chosen by stateFlag27. Both lists need at least 27 entries.
                if (stickerNames2.size() > 26 && categoryIds.size() > 26) {
                    defaultCategory = stickerNames2.get(26);
                    highlightSticker(26);

                    // Filter stickers by category
                    category26Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category26Stickers != null && category26Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category26Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag28) {
                // Slot 27, chosen by stateFlag28. Both lists need at least 28 entries.
                if (stickerNames2.size() > 27 && categoryIds.size() > 27) {
                    defaultCategory = stickerNames2.get(27);
                    highlightSticker(27);

                    // Filter stickers by category
                    category27Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category27Stickers != null && category27Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category27Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag29) {
                // Slot 28, chosen by stateFlag29. Both lists need at least 29 entries.
                if (stickerNames2.size() > 28 && categoryIds.size() > 28) {
                    defaultCategory = stickerNames2.get(28);
                    highlightSticker(28);

                    // Filter stickers by category
                    category28Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category28Stickers != null && category28Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category28Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag30) {
                // Slot 29, chosen by stateFlag30. Both lists need at least 30 entries.
                if (stickerNames2.size() > 29 && categoryIds.size() > 29) {
                    defaultCategory = stickerNames2.get(29);
                    highlightSticker(29);

                    // Filter stickers by category
                    category29Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category29Stickers != null && category29Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category29Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag31) {
                // Slot 30, chosen by stateFlag31. Both lists need at least 31 entries.
                if (stickerNames2.size() > 30 && categoryIds.size() > 30) {
                    defaultCategory = stickerNames2.get(30);
                    highlightSticker(30);

                    // Filter stickers by category
                    category30Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category30Stickers != null && category30Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category30Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag32) {
                // Slot 31, chosen by stateFlag32. Both lists need at least 32 entries.
                if (stickerNames2.size() > 31 && categoryIds.size() > 31) {
                    defaultCategory = stickerNames2.get(31);
                    highlightSticker(31);

                    // Filter stickers by category
                    category31Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category31Stickers != null && category31Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category31Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag33) {
                // Slot 32, chosen by stateFlag33. Both lists need at least 33 entries.
                if (stickerNames2.size() > 32 && categoryIds.size() > 32) {
                    defaultCategory = stickerNames2.get(32);
                    highlightSticker(32);

                    // Filter stickers by category
                    category32Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category32Stickers != null && category32Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category32Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag34) {
                // Slot 33, chosen by stateFlag34. Both lists need at least 34 entries.
                if (stickerNames2.size() > 33 && categoryIds.size() > 33) {
                    defaultCategory = stickerNames2.get(33);
                    highlightSticker(33);

                    // Filter stickers by category
                    category33Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category33Stickers != null && category33Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category33Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag35) {
                // Slot 34, chosen by stateFlag35. Both lists need at least 35 entries.
                if (stickerNames2.size() > 34 && categoryIds.size() > 34) {
                    defaultCategory = stickerNames2.get(34);
                    highlightSticker(34);

                    // Filter stickers by category
                    category34Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category34Stickers != null && category34Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category34Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag36) {
                // Slot 35, chosen by stateFlag36. Both lists need at least 36 entries.
                if (stickerNames2.size() > 35 && categoryIds.size() > 35) {
                    defaultCategory = stickerNames2.get(35);
                    highlightSticker(35);

                    // Filter stickers by category
                    category35Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category35Stickers != null && category35Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category35Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag37) {
                // Slot 36, chosen by stateFlag37. Both lists need at least 37 entries.
                if (stickerNames2.size() > 36 && categoryIds.size() > 36) {
                    defaultCategory = stickerNames2.get(36);
                    highlightSticker(36);

                    // Filter stickers by category
                    category36Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category36Stickers != null && category36Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category36Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag38) {
                // Slot 37, chosen by stateFlag38. Both lists need at least 38 entries.
                if (stickerNames2.size() > 37 && categoryIds.size() > 37) {
                    defaultCategory = stickerNames2.get(37);
                    highlightSticker(37);

                    // Filter stickers by category
                    category37Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category37Stickers != null && category37Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category37Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag39) {
                // Slot 38, chosen by stateFlag39. Both lists need at least 39 entries.
                if (stickerNames2.size() > 38 && categoryIds.size() > 38) {
                    defaultCategory = stickerNames2.get(38);
                    highlightSticker(38);

                    // Filter stickers by category
                    category38Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category38Stickers != null && category38Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category38Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag40) {
                // Slot 39, chosen by stateFlag40. Both lists need at least 40 entries.
                if (stickerNames2.size() > 39 && categoryIds.size() > 39) {
                    defaultCategory = stickerNames2.get(39);
                    highlightSticker(39);

                    // Filter stickers by category
                    category39Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category39Stickers != null && category39Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category39Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag41) {
                // Slot 40, chosen by stateFlag41. Both lists need at least 41 entries.
                if (stickerNames2.size() > 40 && categoryIds.size() > 40) {
                    defaultCategory = stickerNames2.get(40);
                    highlightSticker(40);

                    // Filter stickers by category
                    category40Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category40Stickers != null && category40Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category40Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag42) {
                // Slot 41, chosen by stateFlag42. Both lists need at least 42 entries.
                if (stickerNames2.size() > 41 && categoryIds.size() > 41) {
                    defaultCategory = stickerNames2.get(41);
                    highlightSticker(41);

                    // Filter stickers by category
                    category41Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category41Stickers != null && category41Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category41Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag43) {
                // Slot 42, chosen by stateFlag43. Both lists need at least 43 entries.
                if (stickerNames2.size() > 42 && categoryIds.size() > 42) {
                    defaultCategory = stickerNames2.get(42);
                    highlightSticker(42);

                    // Filter stickers by category
                    category42Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category42Stickers != null && category42Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category42Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag44) {
                // Slot 43, chosen by stateFlag44. Both lists need at least 44 entries.
                if (stickerNames2.size() > 43 && categoryIds.size() > 43) {
                    defaultCategory = stickerNames2.get(43);
                    highlightSticker(43);

                    // Filter stickers by category
                    category43Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category43Stickers != null && category43Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category43Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag45) {
                // Slot 44, chosen by stateFlag45. Both lists need at least 45 entries.
                if (stickerNames2.size() > 44 && categoryIds.size() > 44) {
                    defaultCategory = stickerNames2.get(44);
                    highlightSticker(44);

                    // Filter stickers by category
                    category44Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category44Stickers != null && category44Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category44Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag46) {
                // Slot 45, chosen by stateFlag46. Both lists need at least 46 entries.
                if (stickerNames2.size() > 45 && categoryIds.size() > 45) {
                    defaultCategory = stickerNames2.get(45);
                    highlightSticker(45);

                    // Filter stickers by category
                    category45Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category45Stickers != null && category45Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category45Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag47) {
                // Slot 46, chosen by stateFlag47. Both lists need at least 47 entries.
                if (stickerNames2.size() > 46 && categoryIds.size() > 46) {
                    defaultCategory = stickerNames2.get(46);
                    highlightSticker(46);

                    // Filter stickers by category
                    category46Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category46Stickers != null && category46Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category46Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag48) {
                // Slot 47, chosen by stateFlag48. Both lists need at least 48 entries.
                if (stickerNames2.size() > 47 && categoryIds.size() > 47) {
                    defaultCategory = stickerNames2.get(47);
                    highlightSticker(47);

                    // Filter stickers by category
                    category47Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category47Stickers != null && category47Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category47Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag49) {
                // Slot 48, chosen by stateFlag49. Both lists need at least 49 entries.
                if (stickerNames2.size() > 48 && categoryIds.size() > 48) {
                    defaultCategory = stickerNames2.get(48);
                    highlightSticker(48);

                    // Filter stickers by category
                    category48Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category48Stickers != null && category48Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category48Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            } else if (stateFlag50) {
                // Slot 49, chosen by stateFlag50, the last one. Both lists need at least 50
                // entries. If no flag is true, nothing loads and no counter below is updated
                // either.
                if (stickerNames2.size() > 49 && categoryIds.size() > 49) {
                    defaultCategory = stickerNames2.get(49);
                    highlightSticker(49);

                    // Filter stickers by category
                    category49Stickers = filterContaining(stickerNames.toArray(new String[0]), defaultCategory);

                    // Check if category is empty
                    if (category49Stickers != null && category49Stickers.length == 0) {
                        loadSlotsAsync(direction);
                    } else {
                        // Add and sort stickers
                        Collections.addAll(stickerPaths, category49Stickers);
                        stickerPaths.removeAll(Collections.singleton(null));
                        Collections.sort(stickerPaths, new Comparator<String>() {
                            public int compare(String s1, String s2) {
                                return s1.compareToIgnoreCase(s2);
                            }
                        });
                    }
                }
            }
            // Remember how many stickers are loaded
            categoryIndex = stickerPaths.size();

            // Load thumbnails once stickers are available
            if (categoryIndex != 0 && categoryIndex == stickerPaths.size())
                loadPageThumbnails(direction);

            // Update page counters
            if (category0Selected) {
                // This chain must test the flags in the same order as the loading chain, so the
                // count lands in the slot that was loaded. Integer division sets the dots: 20
                // paths give (20 - 1) / 9 = 2 and 3 dots, while 9 paths give 0 and 1 dot.
                category0Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category0Pages + 1);
            } else if (stateFlag2) {
                // stateFlag2 stores slot 1's count. For example, 9 paths give 0 and 1 dot.
                category1Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category1Pages + 1);
            } else if (stateFlag3) {
                // stateFlag3 stores slot 2's count. For example, 10 paths give 1 and 2 dots.
                category2Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category2Pages + 1);
            } else if (stateFlag4) {
                // stateFlag4 stores slot 3's count. For example, 27 paths give 2 and 3 dots.
                category3Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category3Pages + 1);
            } else if (stateFlag5) {
                // stateFlag5 stores slot 4's count.
                category4Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category4Pages + 1);
            } else if (stateFlag6) {
                // stateFlag6 stores slot 5's count.
                category5Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category5Pages + 1);
            } else if (stateFlag7) {
                // stateFlag7 stores slot 6's count.
                category6Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category6Pages + 1);
            } else if (stateFlag8) {
                // stateFlag8 stores slot 7's count.
                category7Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category7Pages + 1);
            } else if (stateFlag9) {
                // stateFlag9 stores slot 8's count.
                category8Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category8Pages + 1);
            } else if (stateFlag10) {
                // stateFlag10 stores slot 9's count.
                category9Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category9Pages + 1);
            } else if (stateFlag11) {
                // stateFlag11 stores slot 10's count.
                category10Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category10Pages + 1);
            } else if (stateFlag12) {
                // stateFlag12 stores slot 11's count.
                category11Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category11Pages + 1);
            } else if (stateFlag13) {
                // stateFlag13 stores slot 12's count.
                category12Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category12Pages + 1);
            } else if (stateFlag14) {
                // stateFlag14 stores slot 13's count.
                category13Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category13Pages + 1);
            } else if (stateFlag15) {
                // stateFlag15 stores slot 14's count.
                category14Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category14Pages + 1);
            } else if (stateFlag16) {
                // stateFlag16 stores slot 15's count.
                category15Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category15Pages + 1);
            } else if (category16Selected) {
                // category16Selected stores slot 16's count, matching its loading branch.
                category16Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category16Pages + 1);
            } else if (category17Selected) {
                // category17Selected stores slot 17's count.
                category17Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category17Pages + 1);
            } else if (alignPanelVisible) {
                // alignPanelVisible stores slot 18's count, the same slot it loads above.
                category18Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category18Pages + 1);
            } else if (stateFlag20) {
                // stateFlag20 stores slot 19's count. From here on, the stateFlagN to slot N-1
                // offset resumes.
                category19Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category19Pages + 1);
            } else if (stateFlag21) {
                // stateFlag21 stores slot 20's count.
                category20Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category20Pages + 1);
            } else if (stateFlag22) {
                // stateFlag22 stores slot 21's count.
                category21Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category21Pages + 1);
            } else if (stateFlag23) {
                // stateFlag23 stores slot 22's count.
                category22Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category22Pages + 1);
            } else if (stateFlag24) {
                // stateFlag24 stores slot 23's count.
                category23Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category23Pages + 1);
            } else if (stateFlag25) {
                // stateFlag25 stores slot 24's count.
                category24Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category24Pages + 1);
            } else if (stateFlag26) {
                // stateFlag26 stores slot 25's count.
                category25Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category25Pages + 1);
            } else if (stateFlag27) {
                // stateFlag27 stores slot 26's count.
                category26Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category26Pages + 1);
            } else if (stateFlag28) {
                // stateFlag28 stores slot 27's count.
                category27Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category27Pages + 1);
            } else if (stateFlag29) {
                // stateFlag29 stores slot 28's count.
                category28Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category28Pages + 1);
            } else if (stateFlag30) {
                // stateFlag30 stores slot 29's count.
                category29Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category29Pages + 1);
            } else if (stateFlag31) {
                // stateFlag31 stores slot 30's count.
                category30Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category30Pages + 1);
            } else if (stateFlag32) {
                // stateFlag32 stores slot 31's count.
                category31Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category31Pages + 1);
            } else if (stateFlag33) {
                // stateFlag33 stores slot 32's count.
                category32Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category32Pages + 1);
            } else if (stateFlag34) {
                // stateFlag34 stores slot 33's count.
                category33Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category33Pages + 1);
            } else if (stateFlag35) {
                // stateFlag35 stores slot 34's count.
                category34Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category34Pages + 1);
            } else if (stateFlag36) {
                // stateFlag36 stores slot 35's count.
                category35Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category35Pages + 1);
            } else if (stateFlag37) {
                // stateFlag37 stores slot 36's count.
                category36Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category36Pages + 1);
            } else if (stateFlag38) {
                // stateFlag38 stores slot 37's count.
                category37Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category37Pages + 1);
            } else if (stateFlag39) {
                // stateFlag39 stores slot 38's count.
                category38Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category38Pages + 1);
            } else if (stateFlag40) {
                // stateFlag40 stores slot 39's count.
                category39Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category39Pages + 1);
            } else if (stateFlag41) {
                // stateFlag41 stores slot 40's count.
                category40Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category40Pages + 1);
            } else if (stateFlag42) {
                // stateFlag42 stores slot 41's count.
                category41Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category41Pages + 1);
            } else if (stateFlag43) {
                // stateFlag43 stores slot 42's count.
                category42Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category42Pages + 1);
            } else if (stateFlag44) {
                // stateFlag44 stores slot 43's count.
                category43Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category43Pages + 1);
            } else if (stateFlag45) {
                // stateFlag45 stores slot 44's count.
                category44Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category44Pages + 1);
            } else if (stateFlag46) {
                // stateFlag46 stores slot 45's count.
                category45Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category45Pages + 1);
            } else if (stateFlag47) {
                // stateFlag47 stores slot 46's count.
                category46Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category46Pages + 1);
            } else if (stateFlag48) {
                // stateFlag48 stores slot 47's count.
                category47Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category47Pages + 1);
            } else if (stateFlag49) {
                // stateFlag49 stores slot 48's count.
                category48Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category48Pages + 1);
            } else if (stateFlag50) {
                // stateFlag50 stores slot 49's count. For example, 45 paths give 4 and 5 dots.
                category49Pages = (categoryIndex - 1) / itemsPerPage;
                updateStepDots(category49Pages + 1);
            }
        } catch (Exception ex) {
            // Any exception, including one thrown from the helper calls, is logged and swallowed.
            // By then currentPage has already moved and the previews are cleared, and neither is
            // restored.
            Logger.logError(ex);
        }
    }
	ArrayList<String> dataFileUris = new ArrayList<String>();
	private TextView footerTextA;

	private View dialogViewC;

	/**
	 * Recursively collects files from directory structure.
	 *
	 * @param rootDirectory source to collect from.
	 * @return list with file paths.
	 */
	public ArrayList<String> collectFiles(File rootDirectory) {
		// listFiles returns null for a non-directory or on an I/O error, and then the current
		// dataFileUris is returned unchanged.
		File[] fileList = rootDirectory.listFiles();

		if (fileList != null && fileList.length > 1) {
			Arrays.sort(fileList, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					return a.getName().compareTo(b.getName());
				}
			});
		}
		if (fileList != null && fileList.length > 0) {
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					// Results go into fields that are never cleared here, so repeated calls append
					// duplicates.
					stickerNames2.add(fileList[i].getName());
					collectFiles(fileList[i]);
				} else {
					if (fileList[i].getName().endsWith(".data")) {
						if (fileList[i].getName().endsWith("thumb.data")) {
							categoryIds.add("file://"
									+ fileList[i].getAbsolutePath());

							// The list is sorted case-insensitively again after every thumbnail is
							// added.
							Collections.sort(categoryIds, new Comparator<String>() {
								@Override
								public int compare(String o1, String o2) {
									return o1.compareToIgnoreCase(o2);
								}
							});
						} else {
							dataFileUris.add("file://"
									+ fileList[i].getAbsolutePath());

						}

					}

				}

			}
		}
		return dataFileUris;
	}

	class FileSizeTask extends
			AsyncTask<Void, Void, Float> {
		@Override
		protected Float doInBackground(Void... params) {
			URL url = null;
			try {
				// currentIndex picks both this URL and the preference key in onPostExecute, so the
				// two arrays must stay aligned.
				url = new URL(
						AdConfig.stickerUrls[currentIndex]);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
			URLConnection con = null;
			try {
				con = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			float fileSize = 0;
			try {
				con.connect();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			// getContentLength returns -1 when no length is sent, which gives a negative size.
			fileSize = (float) con.getContentLength();

			return fileSize;
		}

		@Override
		protected void onPostExecute(Float result) {
			if (result == null) {
				// The size is unknown, so the dialog is shown without it, as offline.
				if (downloadState == 1) {
					showDownloadDialog("");
				}
				toggleLoader(false);
				return;
			}

			float fm = result;
			// For example, 3145728 bytes gives 3072 KB, which is 3.0 MB.
			float fileSizeInKB = fm / 1024;
			float fileSizeInMB = fileSizeInKB / 1024;

			fileSizeInMB = roundToScale(fileSizeInMB, 2);
			Logger.debug(tag, "fileSizeInMB ::" + fileSizeInMB);

			if (downloadState == 1) {
				showDownloadDialog("" + fileSizeInMB);
			} else {
				String value = AppUtils.getStringPref(getHostActivity(),
						AdConfig.sizePrefKeys[currentIndex], "0");
				// The stored size is compared as text, so it must be saved in this same format.
				// The default "0" never equals a float string such as "0.0", so an unset
				// preference always shows the download frame.
				if (!value.equals("" + fileSizeInMB)) {
					Logger.debug(tag, "MMMMBBBB" + fileSizeInMB);

					downloadMoreFrame.setVisibility(View.VISIBLE);
				} else {
					downloadMoreFrame.setVisibility(View.GONE);
					Logger.debug(tag, "ELSE MMMMBBBB" + fileSizeInMB);

				}

			}

			toggleLoader(false);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			toggleLoader(true);
		}

	}
}
