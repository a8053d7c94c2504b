/*
 * Builds the sticker-picker screen by looking up fifty category tiles, nine page slots with their
 * loaders, ten page dots and the previous, next and download-more controls. One shared tile
 * listener goes on every category frame and the download-more frame, and one shared page listener
 * goes on both arrow frames. Each tile adds its icon, label and frame to three lists in the same
 * order, so one list index names the same category in all three. After binding, it reads a sticker
 * folder built from a root path and a folder name, sorts a second name list, and refreshes labels
 * and thumbnails for all fifty positions. It ends by marking the first category selected, clearing
 * the other selection flags and calling the reset, reload and dot helpers, in that order.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity for choosing stickers, built on BaseAdActivity. initViews fills its view fields,
 * appends to the shared icon, label and frame lists, and sets the starting selection once the
 * layout is in place.
 */
public class StickerActivity extends BaseAdActivity {

    /**
     * Horizontal scroller that holds the category tiles; initViews binds it and does nothing else
     * with it.
     */
    HorizontalScrollView scrollView;

    /**
     * Download-more tile. It shares tileClickListener with the category frames, and initViews
     * hides it when the second name list holds more than two entries: three names hide it, while
     * two or fewer leave its layout visibility as it was.
     */
    FrameLayout downloadMoreFrame;
    ImageView downloadMoreIcon;
    View downloadMoreIndicator;
    /**
     * Bound to the view with id tv_title rather than to one of the tiles, so it is a single label
     * for the screen.
     */
    TextView selectedStickerLabel;

    /**
     * adContainer2 is bound to the previous-arrow frame and nextFrame to the next-arrow frame.
     * Both send taps to pageNavClickListener, which therefore has to tell the two apart by the
     * view it receives.
     */
    private FrameLayout adContainer2, nextFrame;
    /**
     * imageView holds the previous-arrow image and eleventhStickerView the next-arrow image.
     * Neither gets a listener; taps are handled on the surrounding frames.
     */
    private ImageView imageView, eleventhStickerView;

    /**
     * Frames of the category tiles, numbered as in their layout ids. In initViews each is appended
     * to frameLayouts in numeric order and given tileClickListener, so if frameLayouts starts
     * empty, position n-1 holds tile n.
     */
    private FrameLayout categoryFrame1, categoryFrame2, categoryFrame3, categoryFrame4, categoryFrame5, categoryFrame6, categoryFrame7, categoryFrame8, categoryFrame9, categoryFrame10;
    private FrameLayout categoryFrame11, categoryFrame12, categoryFrame13, categoryFrame14, categoryFrame15, categoryFrame16, categoryFrame17, categoryFrame18, categoryFrame19, categoryFrame20;
    private FrameLayout categoryFrame21, categoryFrame22, categoryFrame23, categoryFrame24, categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29, categoryFrame30;
    private FrameLayout categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34, categoryFrame35, categoryFrame36;
    private FrameLayout categoryFrame49, categoryFrame50;

    /**
     * Nine page slots, frmImage01 to frmImage09. initViews binds them but sets no listener or
     * visibility on them.
     */
    FrameLayout pageFrame1, pageFrame2, pageFrame3, pageFrame4, pageFrame5, pageFrame6, pageFrame7, pageFrame8, pageFrame9;

    /**
     * Thumbnail images for the page slots. Slot n uses image0n and pairs by number with pageFrame
     * n and progress bar n.
     */
    private ImageView pageThumb4, pageThumb5, pageThumb6, pageThumb7, pageThumb8, pageThumb9;

    /**
     * Category icons. Each is added to imageViews right after its lookup, which keeps imageViews
     * in step with stickerItemLabels and frameLayouts.
     */
    private ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6, categoryIcon7, categoryIcon8, categoryIcon9, categoryIcon10;
    private ImageView categoryIcon11, categoryIcon12, categoryIcon13, categoryIcon14, categoryIcon15, categoryIcon16, categoryIcon17, categoryIcon18, categoryIcon19, categoryIcon20;
    private ImageView categoryIcon21, categoryIcon22, categoryIcon23, categoryIcon24, categoryIcon25, categoryIcon26, categoryIcon27, categoryIcon28, categoryIcon29, categoryIcon30;
    private ImageView categoryIcon31;
    private ImageView categoryIcon43, categoryIcon44, categoryIcon45, categoryIcon46, categoryIcon47, categoryIcon48, categoryIcon49, categoryIcon50;

    /**
     * Category labels, appended to stickerItemLabels in tile order. Tiles 37 and 40 store their
     * labels in footerTextA and titleView instead, yet still add them at the same list positions,
     * so the list order is unchanged.
     */
    private TextView categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6, categoryLabel7, categoryLabel8, categoryLabel9, categoryLabel10;
    private TextView categoryLabel11, categoryLabel12, categoryLabel13, categoryLabel14, categoryLabel15, categoryLabel16, categoryLabel17, categoryLabel18, categoryLabel19, categoryLabel20;
    private TextView categoryLabel21, categoryLabel22, categoryLabel23, categoryLabel24, categoryLabel25, categoryLabel26, categoryLabel27, categoryLabel28, categoryLabel29, categoryLabel30;
    private TextView categoryLabel31, categoryLabel32;
    private TextView categoryLabel45, categoryLabel46, categoryLabel47, categoryLabel48, categoryLabel49, categoryLabel50;

    /**
     * Selection indicators, one per tile. They are looked up but, unlike icons, labels and frames,
     * are not collected into any list or given a listener here.
     */
    private View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5, categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10;
    private View categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20;
    private View categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25, categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30;
    private View categoryIndicator31, categoryIndicator32, categoryIndicator33, categoryIndicator34;
    private View categoryIndicator47, categoryIndicator48, categoryIndicator49, categoryIndicator50;

    /**
     * Nine loading spinners, one per page slot. initViews gives each a stroke of 5 and sets it to
     * GONE, so none takes layout space when the screen opens.
     */
    private AVLoadingIndicatorView firstLoader, progressBar2, progressBar3, fourthLoader, fifthLoader, progressBar6, progressBar7, eighthLoader, ninthLoader;

    /**
     * Ten page dots, one more than the nine page slots. updateDotColors runs as the last step of
     * initViews, after all ten are bound.
     */
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;

    /**
     * Folder opened from stickerDirPath; collectFiles reads it into stickerNames.
     */
    private File stickerDirectory;
    /**
     * Root path joined to stickerFolder by plain string concatenation, which inserts no separator.
     * A root of "/x/" and a folder of "s" give "/x/s", while a root of "/x" gives "/xs".
     */
    String stickerDirPath;

    /**
     * Binds the sticker screen's views, loads the sticker folder and resets the category selection.
     */
    private void initViews() {
        // Every lookup below needs the activity's content view to be set first. findViewById
        // returns null for an id missing from the current layout, and the setOnClickListener calls
        // that follow would then throw NullPointerException. A view of another type would make the
        // cast throw ClassCastException.
        this.scrollView = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        this.downloadMoreFrame = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // This frame uses the same listener object as all fifty category frames, so one listener
        // serves fifty-one views and must branch on the clicked view.
        this.downloadMoreFrame.setOnClickListener(this.tileClickListener);
        this.downloadMoreIcon = (ImageView) findViewById(R.id.sticker_img_download_more);
        this.downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        this.selectedStickerLabel = (TextView) findViewById(R.id.tv_title);
        // Each tile repeats the same steps in the same order. The icon goes into imageViews, the
        // label into stickerItemLabels, the indicator only into its field, and the frame into
        // frameLayouts with tileClickListener attached. Skipping one add would shift every later
        // index in that list against the other two.
        this.categoryIcon1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        this.imageViews.add(this.categoryIcon1);
        this.categoryLabel1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        this.stickerItemLabels.add(this.categoryLabel1);
        this.categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        this.categoryFrame1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        this.frameLayouts.add(this.categoryFrame1);
        // Wiring happens per frame while binding continues. A tile whose frame id is absent fails
        // here, and no later tile, arrow, slot or loader gets bound.
        this.categoryFrame1.setOnClickListener(this.tileClickListener);
        // Tile 2 follows the same pattern; with lists that start empty it sits at index 1 in all
        // three lists.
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
        // Tile 10 is the tenth entry in each list, index 9. The refresh loops further down pass
        // index 9 for this tile.
        this.categoryIcon10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        this.imageViews.add(this.categoryIcon10);
        this.categoryLabel10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        this.stickerItemLabels.add(this.categoryLabel10);
        this.categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        this.categoryFrame10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        this.frameLayouts.add(this.categoryFrame10);
        this.categoryFrame10.setOnClickListener(this.tileClickListener);
        // From tile 11 the pattern continues unchanged; index is always tile number minus one
        // while the lists start empty and every add runs.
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
        // Tile 20 sits at index 19. The lookups use the same id scheme: sticker_img, sticker_txt,
        // sticker_indicator and sticker_frm followed by _category_20.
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
        // Tile 30 sits at index 29 in each of the three lists.
        this.categoryIcon30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        this.imageViews.add(this.categoryIcon30);
        this.categoryLabel30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        this.stickerItemLabels.add(this.categoryLabel30);
        this.categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        this.categoryFrame30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        this.frameLayouts.add(this.categoryFrame30);
        this.categoryFrame30.setOnClickListener(this.tileClickListener);
        // Tile 31 sits at index 30. The listener, lists and id scheme are the same as for the
        // earlier tiles.
        this.categoryIcon31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        this.imageViews.add(this.categoryIcon31);
        this.categoryLabel31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        this.stickerItemLabels.add(this.categoryLabel31);
        this.categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        this.categoryFrame31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        this.frameLayouts.add(this.categoryFrame31);
        this.categoryFrame31.setOnClickListener(this.tileClickListener);
        this.categoryIcon32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        this.imageViews.add(this.categoryIcon32);
        this.categoryLabel32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        this.stickerItemLabels.add(this.categoryLabel32);
        this.categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        this.categoryFrame32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        this.frameLayouts.add(this.categoryFrame32);
        this.categoryFrame32.setOnClickListener(this.tileClickListener);
        this.categoryIcon33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        this.imageViews.add(this.categoryIcon33);
        this.categoryLabel33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        this.stickerItemLabels.add(this.categoryLabel33);
        this.categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        this.categoryFrame33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        this.frameLayouts.add(this.categoryFrame33);
        this.categoryFrame33.setOnClickListener(this.tileClickListener);
        this.categoryIcon34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        this.imageViews.add(this.categoryIcon34);
        this.categoryLabel34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        this.stickerItemLabels.add(this.categoryLabel34);
        this.categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        this.categoryFrame34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        this.frameLayouts.add(this.categoryFrame34);
        this.categoryFrame34.setOnClickListener(this.tileClickListener);
        this.categoryIcon35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        this.imageViews.add(this.categoryIcon35);
        this.categoryLabel35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        this.stickerItemLabels.add(this.categoryLabel35);
        this.categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        this.categoryFrame35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        this.frameLayouts.add(this.categoryFrame35);
        this.categoryFrame35.setOnClickListener(this.tileClickListener);
        this.categoryIcon36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        this.imageViews.add(this.categoryIcon36);
        this.categoryLabel36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        this.stickerItemLabels.add(this.categoryLabel36);
        this.categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        this.categoryFrame36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        this.frameLayouts.add(this.categoryFrame36);
        this.categoryFrame36.setOnClickListener(this.tileClickListener);
        // Tile 37 stores its label in footerTextA rather than a categoryLabel field. It still
        // appends it, so the label keeps position 37 (index 36) in stickerItemLabels.
        this.categoryIcon37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        this.imageViews.add(this.categoryIcon37);
        this.footerTextA = (TextView) findViewById(R.id.sticker_txt_category_37);
        this.stickerItemLabels.add(this.footerTextA);
        this.categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        this.categoryFrame37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        this.frameLayouts.add(this.categoryFrame37);
        this.categoryFrame37.setOnClickListener(this.tileClickListener);
        this.categoryIcon38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        this.imageViews.add(this.categoryIcon38);
        this.categoryLabel38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        this.stickerItemLabels.add(this.categoryLabel38);
        this.categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        this.categoryFrame38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        this.frameLayouts.add(this.categoryFrame38);
        this.categoryFrame38.setOnClickListener(this.tileClickListener);
        this.categoryIcon39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        this.imageViews.add(this.categoryIcon39);
        this.categoryLabel39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        this.stickerItemLabels.add(this.categoryLabel39);
        // Tile 39's indicator is stored in dialogViewC. Indicators are never added to a list, so
        // this only changes which field later code must read.
        this.dialogViewC = findViewById(R.id.sticker_indicator_category_39);
        this.categoryFrame39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        this.frameLayouts.add(this.categoryFrame39);
        this.categoryFrame39.setOnClickListener(this.tileClickListener);
        this.categoryIcon40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        this.imageViews.add(this.categoryIcon40);
        // Tile 40's label is stored in titleView and appended as the 40th label, index 39, which
        // keeps it aligned with icon and frame 40.
        this.titleView = (TextView) findViewById(R.id.sticker_txt_category_40);
        this.stickerItemLabels.add(this.titleView);
        this.categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        this.categoryFrame40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        this.frameLayouts.add(this.categoryFrame40);
        this.categoryFrame40.setOnClickListener(this.tileClickListener);
        this.categoryIcon41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        this.imageViews.add(this.categoryIcon41);
        this.categoryLabel41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        this.stickerItemLabels.add(this.categoryLabel41);
        this.categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        this.categoryFrame41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        this.frameLayouts.add(this.categoryFrame41);
        this.categoryFrame41.setOnClickListener(this.tileClickListener);
        this.categoryIcon42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        this.imageViews.add(this.categoryIcon42);
        this.categoryLabel42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        this.stickerItemLabels.add(this.categoryLabel42);
        this.categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        this.categoryFrame42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        this.frameLayouts.add(this.categoryFrame42);
        this.categoryFrame42.setOnClickListener(this.tileClickListener);
        this.categoryIcon43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        this.imageViews.add(this.categoryIcon43);
        this.categoryLabel43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        this.stickerItemLabels.add(this.categoryLabel43);
        this.categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        this.categoryFrame43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        this.frameLayouts.add(this.categoryFrame43);
        this.categoryFrame43.setOnClickListener(this.tileClickListener);
        this.categoryIcon44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        this.imageViews.add(this.categoryIcon44);
        this.categoryLabel44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        this.stickerItemLabels.add(this.categoryLabel44);
        this.categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        this.categoryFrame44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        this.frameLayouts.add(this.categoryFrame44);
        this.categoryFrame44.setOnClickListener(this.tileClickListener);
        // Tile 45 sits at index 44. Five tiles remain after it before the arrow controls.
        this.categoryIcon45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        this.imageViews.add(this.categoryIcon45);
        this.categoryLabel45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        this.stickerItemLabels.add(this.categoryLabel45);
        this.categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        this.categoryFrame45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        this.frameLayouts.add(this.categoryFrame45);
        this.categoryFrame45.setOnClickListener(this.tileClickListener);
        this.categoryIcon46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        this.imageViews.add(this.categoryIcon46);
        this.categoryLabel46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        this.stickerItemLabels.add(this.categoryLabel46);
        this.categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        this.categoryFrame46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        this.frameLayouts.add(this.categoryFrame46);
        this.categoryFrame46.setOnClickListener(this.tileClickListener);
        this.categoryIcon47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        this.imageViews.add(this.categoryIcon47);
        this.categoryLabel47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        this.stickerItemLabels.add(this.categoryLabel47);
        this.categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        this.categoryFrame47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        this.frameLayouts.add(this.categoryFrame47);
        this.categoryFrame47.setOnClickListener(this.tileClickListener);
        this.categoryIcon48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        this.imageViews.add(this.categoryIcon48);
        this.categoryLabel48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        this.stickerItemLabels.add(this.categoryLabel48);
        this.categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        this.categoryFrame48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        this.frameLayouts.add(this.categoryFrame48);
        this.categoryFrame48.setOnClickListener(this.tileClickListener);
        this.categoryIcon49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        this.imageViews.add(this.categoryIcon49);
        this.categoryLabel49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        this.stickerItemLabels.add(this.categoryLabel49);
        this.categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        this.categoryFrame49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        this.frameLayouts.add(this.categoryFrame49);
        this.categoryFrame49.setOnClickListener(this.tileClickListener);
        // Tile 50 is the last. With empty starting lists each list now holds 50 entries, indices 0
        // to 49, which is exactly the range the two refresh loops walk.
        this.categoryIcon50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        this.imageViews.add(this.categoryIcon50);
        this.categoryLabel50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        this.stickerItemLabels.add(this.categoryLabel50);
        this.categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        this.categoryFrame50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        this.frameLayouts.add(this.categoryFrame50);
        this.categoryFrame50.setOnClickListener(this.tileClickListener);
        // Arrow controls: images are bound for both arrows, and only their frames receive
        // pageNavClickListener.
        this.eleventhStickerView = (ImageView) findViewById(R.id.sticker_img_next);
        this.nextFrame = (FrameLayout) findViewById(R.id.sticker_frm_next);
        this.nextFrame.setOnClickListener(this.pageNavClickListener);
        this.imageView = (ImageView) findViewById(R.id.sticker_img_previous);
        this.adContainer2 = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        this.adContainer2.setOnClickListener(this.pageNavClickListener);
        // Page slots, thumbnails, loaders and dots are bound by fixed ids with no list built for
        // them, unlike the tiles. Code that needs slot n has to use the numbered field.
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
        // Every progress bar gets the same two calls: stroke width 5, then GONE. None of the nine
        // is visible or takes space until other code shows it.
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
        // All ten dots are only bound here; their look is set by updateDotColors at the end.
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
        // The path is built only after every view is bound, so a failed lookup above stops the
        // method before the folder is read.
        this.stickerDirPath = AppConfig.Constants.rootPath + this.stickerFolder;
        this.stickerDirectory = new File(this.stickerDirPath);
        // collectFiles fills stickerNames from the folder. The list sorted and measured next is
        // stickerNames2, a separate field.
        this.stickerNames = collectFiles(this.stickerDirectory);
        ArrayList<String> arrayList2 = this.stickerNames2;
        if (arrayList2 != null) {
            // Sorts in place ignoring letter case. "apple" comes before "Beard" here, while plain
            // compareTo would put "Beard" first because uppercase letters sort before lowercase.
            // The null check guards only this sort.
            Collections.sort(arrayList2, new Comparator<String>() {
                public int compare(String str, String str2) {
                    return str.compareToIgnoreCase(str2);
                }
            });
        }
        // Size check on the sorted list. With three or more entries the download-more tile is set
        // to GONE; with two or fewer nothing changes it here.
        if (this.stickerNames2.size() > 2) {
            this.downloadMoreFrame.setVisibility(View.GONE);
        }
        // Labels for all fifty positions are refreshed first, then all fifty thumbnails, using
        // indices 0 to 49. Both loops run after the folder read and the sort, so they see the
        // loaded name lists.
        for (int i = 0; i < 50; i++) {
            updateStickerLabel(i);
        }
        for (int i2 = 0; i2 < 50; i2++) {
            loadStickerThumb(i2);
        }
        // Selection reset: of the flags set here only category0Selected is true, so the first
        // category starts selected and every other listed flag, alignPanelVisible included, starts
        // cleared.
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
        // The helpers run after the flags, so they see the reset selection. ViewUtils.reset comes
        // before ViewUtils.refresh, resetAndReload is called with -2, and updateDotColors runs
        // last once every dot field and flag is set.
        ViewUtils.reset();
        ViewUtils.refresh();
        resetAndReload(-2);
        updateDotColors();
    }

}
