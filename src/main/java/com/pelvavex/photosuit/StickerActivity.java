package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import dialog.DownloadProgressDialog;

import sticker.StickerHelper;

import util.DialogHelper;

import java.io.File;
import java.util.ArrayList;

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
    private String stickerFolder;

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
    LoadStickersTask loadStickersTask;
    StickerHelper stickerHelper;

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
                if (view == StickerActivity.this.stickerSlot0) {
                    activity = StickerActivity.this;
                    position = offset + 0;
                } else if (view == StickerActivity.this.stickerSlot1) {
                    activity = StickerActivity.this;
                    position = offset + 1;
                } else if (view == StickerActivity.this.stickerSlot2) {
                    activity = StickerActivity.this;
                    position = offset + 2;
                } else if (view == StickerActivity.this.stickerSlot3) {
                    activity = StickerActivity.this;
                    position = offset + 3;
                } else if (view == StickerActivity.this.stickerSlot4) {
                    activity = StickerActivity.this;
                    position = offset + 4;
                } else if (view == StickerActivity.this.stickerSlot5) {
                    activity = StickerActivity.this;
                    position = offset + 5;
                } else if (view == StickerActivity.this.stickerSlot6) {
                    activity = StickerActivity.this;
                    position = offset + 6;
                } else if (view == StickerActivity.this.stickerSlot7) {
                    activity = StickerActivity.this;
                    position = offset + 7;
                } else {
                    // A view that is none of the slots leaves the labelled block here, skipping
                    // the assignment to selectedPosition.
                    if (view != StickerActivity.this.stickerSlot8) {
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
}
