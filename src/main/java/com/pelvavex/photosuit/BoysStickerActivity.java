package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.smartmob.six.pack.photo.editor.real.R;

import dialog.DialogHelper;
import download.FrameDownloadTask;

import java.io.File;
import java.util.ArrayList;

/**
 * A sticker picker screen that pages through stickers nine at a time. A tap on a slot is turned
 * into a position in the full list.
 */
public class BoysStickerActivity extends BaseAdActivity {
    private ImageView previewImage04;
    private ImageView categoryIcon43;
    private TextView categoryLabel45;
    private View categoryIndicator47;
    private FrameLayout categoryFrame49;
    private int categoryPageCount29;
    private ImageView previewImage05;
    private ImageView categoryIcon44;
    private TextView categoryLabel46;
    private View categoryIndicator48;
    private FrameLayout categoryFrame50;
    private int categoryPageCount30;
    private ImageView previewImage06;
    private ImageView categoryIcon45;
    private TextView categoryLabel47;
    private View categoryIndicator49;
    private int categoryPageCount31;
    private ImageView stickerImage7;
    private ImageView categoryIcon46;
    private TextView categoryLabel48;
    private View categoryIndicator50;
    private int categoryPageCount32;
    private ImageView previewImage08;
    private ImageView categoryIcon47;
    private TextView categoryLabel49;
    private FrameLayout categoryFrame1;
    private int categoryPageCount33;
    private ImageView bottomBannerImage;
    private ImageView categoryIcon48;
    private TextView categoryLabel50;
    private FrameLayout categoryFrame2;
    private AVLoadingIndicatorView stickerLoader1;
    private int categoryPageCount34;
    private ImageView backgroundImageView;
    private ImageView categoryIcon49;
    private View categoryIndicator1;
    private FrameLayout categoryFrame3;
    private AVLoadingIndicatorView stickerLoader2;
    private int categoryPageCount35;
    private ImageView previewImage;
    private ImageView categoryIcon50;
    private View categoryIndicator2;
    private FrameLayout categoryFrame4;
    private AVLoadingIndicatorView stickerLoader3;
    private int categoryPageCount36;
    private FrameLayout frameImage02;
    private TextView categoryLabel1;
    private View categoryIndicator3;
    private FrameLayout categoryFrame5;
    private AVLoadingIndicatorView stickerLoader4;
    private int categoryPageCount37;
    private FrameLayout frameImage01;
    private TextView categoryLabel2;
    private View categoryIndicator4;
    private FrameLayout categoryFrame6;
    private AVLoadingIndicatorView stickerLoader5;
    private int categoryPageCount38;
    private ImageView categoryIcon1;
    private TextView categoryLabel3;
    private View categoryIndicator5;
    private FrameLayout categoryFrame7;
    private AVLoadingIndicatorView stickerLoader6;
    private int categoryPageCount39;
    private ImageView categoryIcon2;
    private TextView categoryLabel4;
    private View categoryIndicator6;
    private FrameLayout categoryFrame8;
    private AVLoadingIndicatorView stickerLoader7;
    private int categoryPageCount40;
    private ImageView categoryIcon3;
    private TextView categoryLabel5;
    private View categoryIndicator7;
    private FrameLayout categoryFrame9;
    private AVLoadingIndicatorView stickerLoader8;
    private int categoryPageCount41;
    private ImageView categoryIcon4;
    private TextView categoryLabel6;
    private View categoryIndicator8;
    private FrameLayout categoryFrame10;
    private AVLoadingIndicatorView stickerLoader9;
    private int categoryPageCount42;
    private ImageView categoryIcon5;
    private TextView categoryLabel7;
    private View categoryIndicator9;
    private FrameLayout categoryFrame11;
    private ImageView dotIndicator1;
    private int categoryPageCount43;
    private ImageView categoryIcon6;
    private TextView categoryLabel8;
    private View categoryIndicator10;
    private FrameLayout categoryFrame12;
    private ImageView dotIndicator2;
    private int categoryPageCount44;
    private ImageView categoryIcon7;
    private TextView categoryLabel9;
    private View categoryIndicator11;
    private FrameLayout categoryFrame13;
    private ImageView dotIndicator3;
    private int categoryPageCount45;
    private ImageView categoryIcon8;
    private TextView categoryLabel10;
    private View categoryIndicator12;
    private FrameLayout categoryFrame14;
    private ImageView dotIndicator4;
    private int categoryPageCount46;
    private ImageView categoryIcon9;
    private TextView categoryLabel11;
    private View categoryIndicator13;
    private FrameLayout categoryFrame15;
    private ImageView dotIndicator5;
    private int categoryPageCount47;
    private ImageView categoryIcon10;
    private TextView categoryLabel12;
    private View categoryIndicator14;
    private FrameLayout categoryFrame16;
    private ImageView dotIndicator6;
    private int categoryPageCount48;
    private ImageView categoryIcon11;
    private TextView categoryLabel13;
    private View categoryIndicator15;
    private FrameLayout categoryFrame17;
    private ImageView dotIndicator7;
    private int categoryPageCount49;
    private ImageView categoryIcon12;
    private TextView categoryLabel14;
    private View categoryIndicator16;
    private FrameLayout categoryFrame18;
    private ImageView dotIndicator8;
    private int categoryPageCount50;
    FrameLayout downloadButton;
    private ImageView categoryIcon13;
    private TextView categoryLabel15;
    private View categoryIndicator17;
    private FrameLayout categoryFrame19;
    private ImageView dotIndicator9;
    private File stickerFolder;
    ImageView downloadMoreImage;
    private ImageView categoryIcon14;
    private TextView categoryLabel16;
    private View categoryIndicator18;
    private FrameLayout categoryFrame20;
    private ImageView dotIndicator10;
    View emptyView;
    private ImageView categoryIcon15;
    private TextView categoryLabel17;
    private View categoryIndicator19;
    private FrameLayout categoryFrame21;
    private int categoryPageCount1;
    FrameLayout frameImage09;
    private ImageView categoryIcon16;
    private TextView categoryLabel18;
    private View categoryIndicator20;
    private FrameLayout categoryFrame22;
    private int categoryPageCount2;
    private ImageView categoryIcon17;
    private TextView categoryLabel19;
    private View categoryIndicator21;
    private FrameLayout categoryFrame23;
    private int categoryPageCount3;
    private String imagePath;
    private ImageView categoryIcon18;
    private TextView categoryLabel20;
    private View categoryIndicator22;
    private FrameLayout categoryFrame24;
    private int categoryPageCount4;
    private ImageView categoryIcon19;
    private TextView categoryLabel21;
    private View categoryIndicator23;
    private FrameLayout categoryFrame25;
    private int categoryPageCount5;
    FrameLayout frameImage08;
    private ImageView categoryIcon20;
    private TextView categoryLabel22;
    private View categoryIndicator24;
    private FrameLayout categoryFrame26;
    private int categoryPageCount6;
    FrameLayout adFrame;
    private ImageView categoryIcon21;
    private TextView categoryLabel23;
    private View categoryIndicator25;
    private FrameLayout categoryFrame27;
    private int categoryPageCount7;
    FrameLayout nextFrame;
    private ImageView categoryIcon22;
    private TextView categoryLabel24;
    private View categoryIndicator26;
    private FrameLayout categoryFrame28;
    private int categoryPageCount8;
    FrameLayout frameImage07;
    private ImageView categoryIcon23;
    private TextView categoryLabel25;
    private View categoryIndicator27;
    private FrameLayout categoryFrame29;
    private int categoryPageCount9;
    FrameLayout frameImage06;
    private ImageView categoryIcon24;
    private TextView categoryLabel26;
    private View categoryIndicator28;
    private FrameLayout categoryFrame30;
    private int categoryPageCount10;
    FrameLayout frameImage05;
    private ImageView categoryIcon25;
    private TextView categoryLabel27;
    private View categoryIndicator29;
    private FrameLayout categoryFrame31;
    private int categoryPageCount11;
    FrameLayout frameImage04;
    private ImageView categoryIcon26;
    private TextView categoryLabel28;
    private View categoryIndicator30;
    private FrameLayout categoryFrame32;
    private int categoryPageCount12;
    FrameLayout frameImage03;
    private ImageView categoryIcon27;
    private TextView categoryLabel29;
    private View categoryIndicator31;
    private FrameLayout categoryFrame33;
    private int categoryPageCount13;
    HorizontalScrollView stickerScroll;
    private ImageView categoryIcon28;
    private TextView categoryLabel30;
    private View categoryIndicator32;
    private FrameLayout categoryFrame34;
    private int categoryPageCount14;
    String stickerDirPath;
    private ImageView categoryIcon29;
    private TextView categoryLabel31;
    private View categoryIndicator33;
    private FrameLayout categoryFrame35;
    private int categoryPageCount15;
    private ImageView categoryIcon30;
    private TextView categoryLabel32;
    private View categoryIndicator34;
    private FrameLayout categoryFrame36;
    private int categoryPageCount16;
    TextView selectedTitle;
    private ImageView categoryIcon31;
    private TextView categoryLabel33;
    private View categoryIndicator35;
    private FrameLayout categoryFrame37;
    private int categoryPageCount17;
    int activitySlot;
    private ImageView categoryIcon32;
    private TextView categoryLabel34;
    private View categoryIndicator36;
    private FrameLayout categoryFrame38;
    private int categoryPageCount18;
    StickerLoadTask loadTask;
    private ImageView categoryIcon33;
    private TextView categoryLabel35;
    private View categoryIndicator37;
    private FrameLayout categoryFrame39;
    private int categoryPageCount19;
    FrameDownloadTask downloadTask;
    private ImageView categoryIcon34;
    private TextView categoryLabel36;
    private View categoryIndicator38;
    private FrameLayout categoryFrame40;
    private int categoryPageCount20;
    private ImageView categoryIcon35;
    private TextView categoryLabel37;
    private View categoryIndicator39;
    private FrameLayout categoryFrame41;
    private int categoryPageCount21;
    private ImageView categoryIcon36;
    private TextView categoryLabel38;
    private View categoryIndicator40;
    private FrameLayout categoryFrame42;
    private int categoryPageCount22;
    private ImageView categoryIcon37;
    private TextView categoryLabel39;
    private View categoryIndicator41;
    private FrameLayout categoryFrame43;
    private int categoryPageCount23;
    private ImageView categoryIcon38;
    private TextView categoryLabel40;
    private View categoryIndicator42;
    private FrameLayout categoryFrame44;
    private int categoryPageCount24;
    private ImageView categoryIcon39;
    private TextView categoryLabel41;
    private View categoryIndicator43;
    private FrameLayout categoryFrame45;
    private int categoryPageCount25;
    private ImageView slotA;
    private ImageView categoryIcon40;
    private TextView categoryLabel42;
    private View categoryIndicator44;
    private FrameLayout categoryFrame46;
    private int categoryPageCount26;
    private ImageView slotB;
    private ImageView categoryIcon41;
    private TextView categoryLabel43;
    private View categoryIndicator45;
    private FrameLayout categoryFrame47;
    private int categoryPageCount27;
    private ImageView slotC;
    private ImageView categoryIcon42;
    private TextView categoryLabel44;
    private View categoryIndicator46;
    private FrameLayout categoryFrame48;
    private int categoryPageCount28;

    /**
     * The download state starts at 0 before any download has begun.
     */
    int downloadState = 0;

    /**
     * These are drawable resource ids for the page dots, one for the current page and one for the
     * others. They are resource ids, not view references.
     */
    int selectedDotRes = R.drawable.selected_dots,
            unselectedDotDrawable = R.drawable.unselected_dots;
    ArrayList<String> stickerNames = new ArrayList<String>();
    ArrayList<String> dataFilePaths = new ArrayList<String>();
    ArrayList<String> categoryPaths = new ArrayList<String>();
    private ArrayList<FrameLayout> itemContainers = new ArrayList<FrameLayout>();
    private ArrayList<TextView> itemLabels = new ArrayList<TextView>();
    private ArrayList<ImageView> itemIcons = new ArrayList<ImageView>();
    /**
     * This is the index last passed to the sticker editor. It is kept as a field, so it outlives a
     * single click.
     */
    private int currentIndex = 0;
    private DialogHelper connectionDialog = new DialogHelper();
    private ArrayList<String> stickerPaths = new ArrayList<String>();
    /**
     * The folder name ends in a slash, so a file name can be appended directly to form a relative
     * path.
     */
    private String stickerFolder2 = "boys_sticker/";
    private int selectedIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<File>();
    private ArrayList<String> folderNames = new ArrayList<String>();
    /**
     * This is the number of stickers per page, and the click listener relies on the same value of
     * 9. Changing it here alone shifts every index after page 0.
     */
    private int pageSize = 9;
    /**
     * Pages are counted from zero, so page 0 covers indices 0 to 8 and page 1 covers 9 to 17.
     */
    private int currentPage = 0;
    private int itemCount = 0;
    private ArrayList<String> stickerPaths2 = new ArrayList<String>();
    /**
     * Maps a tap on one of the nine sticker slots to an index into the full sticker list, then
     * opens the editor for that index.
     */
    View.OnClickListener stickerClickListener = new View.OnClickListener() {
        // This is a field of the listener rather than a local, but every click sets it again
        // before using it, so nothing carries over between taps.
        private int offset;

        @Override
        public void onClick(View view) {
            // nine stickers are shown per page
            if (currentPage == 0) {
                offset = 0;
            } else {
                // Both branches give the same result, because page 0 times 9 is also 0. For
                // example, tapping previewImage05 on page 2 gives 2 * 9 + 4 = 22. The 9 here is
                // hard-coded rather than read from pageSize, so both must be changed together.
                offset = currentPage * 9;
            }
            // The order of this chain fixes the slot positions on a page: slotA, slotB and slotC
            // are 0 to 2, the three preview images and stickerImage7 fill 3 to 7, and
            // bottomBannerImage is 8. Reordering the views in the layout without changing this
            // chain would make a tap open the wrong sticker.
            if (view == slotA) {
                currentIndex = offset + 0;
            } else if (view == slotB) {
                currentIndex = offset + 1;
            } else if (view == slotC) {
                currentIndex = offset + 2;
            } else if (view == previewImage04) {
                currentIndex = offset + 3;
            } else if (view == previewImage05) {
                currentIndex = offset + 4;
            } else if (view == previewImage06) {
                currentIndex = offset + 5;
            } else if (view == stickerImage7) {
                currentIndex = offset + 6;
            } else if (view == previewImage08) {
                currentIndex = offset + 7;
            } else if (view == bottomBannerImage) {
                currentIndex = offset + 8;
            }
            // If the tapped view matches none of the nine slots, currentIndex keeps whatever value
            // it had from the previous tap. The editor is then opened with that earlier index.
            Log.v(tag, "Position==>" + currentIndex);
            // The index is not checked against the number of stickers here. On a last page with
            // fewer than nine stickers, a tap on an empty slot still passes offset plus slot
            // number.
            openStickerEditor(currentIndex);
        }
    };
    private String defaultCategory = "love";
    /**
     * Each load flag starts false. One flag is kept for each category, so a category can be marked
     * as loaded independently of the others.
     */
    private boolean categoryLoaded1 = false, allEmojisLoaded = false, categoryLoaded3 = false, symbolsLoaded = false, natureLoaded = false, categoryLoaded6 = false, categoryLoaded7 = false, activityLoaded = false, categoryLoaded9 = false, animalLoaded = false, categoryLoaded11 = false, categoryLoaded12 = false, categoryLoaded13 = false, categoryLoaded14 = false;
    private boolean faceLoaded = false, bodyLoaded = false, clothingLoaded = false, accessoryLoaded = false, categoryLoaded19 = false, categoryLoaded20 = false, categoryLoaded21 = false, categoryLoaded22 = false, categoryLoaded23 = false, categoryLoaded24 = false, artLoaded = false, categoryLoaded26 = false, categoryLoaded27 = false, categoryLoaded28 = false, categoryLoaded29 = false, beachLoaded = false, cityLoaded = false, categoryLoaded32 = false, categoryLoaded33 = false, categoryLoaded34 = false, categoryLoaded35 = false;
    private boolean desertLoaded = false, categoryLoaded37 = false, categoryLoaded38 = false, categoryLoaded39 = false, categoryLoaded40 = false, categoryLoaded41 = false, cloudLoaded = false, categoryLoaded43 = false, categoryLoaded44 = false, categoryLoaded45 = false, categoryLoaded46 = false, caveLoaded = false, bridgeLoaded = false, categoryLoaded49 = false, allLoaded = false;
    /**
     * Each result starts as an empty array rather than null, so reading its length or looping over
     * it is safe before its category has loaded.
     */
    private String[] categoryResult0 = new String[]{};
    private String[] categoryResult1 = new String[]{};
    private String[] categoryResult2 = new String[]{};
    private String[] categoryResult3 = new String[]{};
    private String[] categoryResult4 = new String[]{};
    private String[] categoryResult5 = new String[]{};
    private String[] categoryResult6 = new String[]{};
    private String[] categoryResult7 = new String[]{};
    private String[] categoryResult8 = new String[]{};
    private String[] categoryResult9 = new String[]{};
    private String[] categoryResult10 = new String[]{};
    private String[] categoryResult11 = new String[]{};
    private String[] categoryResult12 = new String[]{};
    private String[] categoryResult13 = new String[]{};
    private String[] categoryResult14 = new String[]{};
    private String[] categoryResult15 = new String[]{};
    private String[] categoryResult16 = new String[]{};
    private String[] categoryResult17 = new String[]{};
    private String[] categoryResult18 = new String[]{};
    private String[] categoryResult19 = new String[]{};
    private String[] categoryResult20 = new String[]{};
    private String[] categoryResult21 = new String[]{};
    private String[] categoryResult22 = new String[]{};
    private String[] categoryResult23 = new String[]{};
    private String[] categoryResult24 = new String[]{};
    private String[] categoryResult25 = new String[]{};
    private String[] categoryResult26 = new String[]{};
    private String[] categoryResult27 = new String[]{};
    private String[] categoryResult28 = new String[]{};
    private String[] categoryResult29 = new String[]{};
    private String[] categoryResult30 = new String[]{};
    private String[] categoryResult31 = new String[]{};
    private String[] categoryResult32 = new String[]{};
    private String[] categoryResult33 = new String[]{};
    private String[] categoryResult34 = new String[]{};
    private String[] categoryResult35 = new String[]{};
    private String[] categoryResult36 = new String[]{};
    private String[] categoryResult37 = new String[]{};
    private String[] categoryResult38 = new String[]{};
    private String[] categoryResult39 = new String[]{};
    private String[] categoryResult40 = new String[]{};
    private String[] categoryResult41 = new String[]{};
    private String[] categoryResult42 = new String[]{};
    private String[] categoryResult43 = new String[]{};
    private String[] categoryResult44 = new String[]{};
    private String[] categoryNames = new String[]{};
    private String[] categoryResult46 = new String[]{};
    private String[] categoryResult47 = new String[]{};
    private String[] categoryResult48 = new String[]{};
    private String[] categoryResult49 = new String[]{};
}
