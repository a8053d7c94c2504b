/*
 * Sets up a sticker-picker screen by looking up every view it uses and wiring clicks. initViews
 * binds fifty numbered category slots (icon, label, indicator, frame), nine preview frames with
 * their images and loading indicators, ten dot images, and the next, previous and download-more
 * controls. All slot frames and the download button share one click listener, and the two arrows
 * share another. It then builds the sticker folder path from PrefKeys.rootPath, collects its
 * files, sorts the names ignoring case, and refreshes the label and thumbnail of all fifty slots.
 * Last, it marks slot one as the only selected category and calls reloadStickers(-2) and
 * updateDots. Every reference comes from findViewById, so initViews only works once a layout
 * holding these ids has been set as the content view.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.smartmob.six.pack.photo.editor.real.R;

import app.util.PrefKeys;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity built on BaseAdActivity that keeps a direct field for each view of the screen. The
 * numbered view fields are declared interleaved rather than grouped by slot, so find a slot's
 * icon, label, indicator and frame by their shared number, not by where they sit in the list of
 * declarations.
 */
public class BoysStickerActivity extends BaseAdActivity {
    /**
     * Each previewImageNN field holds the ImageView bound from id image0N in initViews. None of
     * them is put into a collection there, so code that needs all nine has to name each field.
     */
    private ImageView previewImage04;
    /**
     * Slot N is made of four fields with the same number: categoryIconN from
     * sticker_img_category_N, categoryLabelN from sticker_txt_category_N, categoryIndicatorN from
     * sticker_indicator_category_N and categoryFrameN from sticker_frm_category_N. Mixing numbers
     * across these four would pair one slot's icon with another slot's frame.
     */
    private ImageView categoryIcon43;
    private TextView categoryLabel45;
    /**
     * Indicator fields are bound in initViews but, unlike icons, labels and frames, are never
     * appended to a collection there. The fields are the only handle on them that initViews sets
     * up.
     */
    private View categoryIndicator47;
    private FrameLayout categoryFrame49;
    private ImageView previewImage05;
    private ImageView categoryIcon44;
    private TextView categoryLabel46;
    private View categoryIndicator48;
    private FrameLayout categoryFrame50;
    private ImageView previewImage06;
    private ImageView categoryIcon45;
    private TextView categoryLabel47;
    private View categoryIndicator49;
    private ImageView previewImage07;
    private ImageView categoryIcon46;
    private TextView categoryLabel48;
    private View categoryIndicator50;
    private ImageView previewImage08;
    private ImageView categoryIcon47;
    private TextView categoryLabel49;
    private FrameLayout categoryFrame1;
    private ImageView previewImage09;
    private ImageView categoryIcon48;
    private TextView categoryLabel50;
    private FrameLayout categoryFrame2;
    /**
     * firstLoader to ninthLoader pair by position with progressBar01 to progressBar09, one for
     * each preview frame. initViews hides all nine, so a loader stays out of sight until something
     * sets it visible again.
     */
    private AVLoadingIndicatorView firstLoader;
    /**
     * previousImage and nextImage are bound without listeners. In initViews, only previousFrame
     * and nextFrame receive pageNavClickListener, so a change to arrow click handling belongs on
     * the frames.
     */
    private ImageView previousImage;
    private ImageView categoryIcon49;
    private View categoryIndicator1;
    private FrameLayout categoryFrame3;
    private AVLoadingIndicatorView secondLoader;
    private ImageView nextImage;
    private ImageView categoryIcon50;
    private View categoryIndicator2;
    private FrameLayout categoryFrame4;
    private AVLoadingIndicatorView thirdLoader;
    private FrameLayout previousFrame;
    private TextView categoryLabel1;
    private View categoryIndicator3;
    private FrameLayout categoryFrame5;
    private AVLoadingIndicatorView fourthLoader;
    private FrameLayout nextFrame;
    private TextView categoryLabel2;
    private View categoryIndicator4;
    private FrameLayout categoryFrame6;
    private AVLoadingIndicatorView fifthLoader;
    private ImageView categoryIcon1;
    private TextView categoryLabel3;
    private View categoryIndicator5;
    private FrameLayout categoryFrame7;
    private AVLoadingIndicatorView sixthLoader;
    private ImageView categoryIcon2;
    private TextView categoryLabel4;
    private View categoryIndicator6;
    private FrameLayout categoryFrame8;
    private AVLoadingIndicatorView seventhLoader;
    private ImageView categoryIcon3;
    private TextView categoryLabel5;
    private View categoryIndicator7;
    private FrameLayout categoryFrame9;
    private AVLoadingIndicatorView eighthLoader;
    private ImageView categoryIcon4;
    private TextView categoryLabel6;
    private View categoryIndicator8;
    private FrameLayout categoryFrame10;
    private AVLoadingIndicatorView ninthLoader;
    private ImageView categoryIcon5;
    private TextView categoryLabel7;
    private View categoryIndicator9;
    private FrameLayout categoryFrame11;
    /**
     * dotIndicator1 to dotIndicator10 come from ids dot1 to dot10. They are all bound before
     * updateDots runs as the last step of initViews.
     */
    private ImageView dotIndicator1;
    private ImageView categoryIcon6;
    private TextView categoryLabel8;
    private View categoryIndicator10;
    private FrameLayout categoryFrame12;
    private ImageView dotIndicator2;
    private ImageView categoryIcon7;
    private TextView categoryLabel9;
    private View categoryIndicator11;
    private FrameLayout categoryFrame13;
    private ImageView dotIndicator3;
    private ImageView categoryIcon8;
    private TextView categoryLabel10;
    private View categoryIndicator12;
    private FrameLayout categoryFrame14;
    private ImageView dotIndicator4;
    private ImageView categoryIcon9;
    private TextView categoryLabel11;
    private View categoryIndicator13;
    private FrameLayout categoryFrame15;
    private ImageView dotIndicator5;
    private ImageView categoryIcon10;
    private TextView categoryLabel12;
    private View categoryIndicator14;
    private FrameLayout categoryFrame16;
    private ImageView dotIndicator6;
    private ImageView categoryIcon11;
    private TextView categoryLabel13;
    private View categoryIndicator15;
    private FrameLayout categoryFrame17;
    private ImageView dotIndicator7;
    private ImageView categoryIcon12;
    private TextView categoryLabel14;
    private View categoryIndicator16;
    private FrameLayout categoryFrame18;
    private ImageView dotIndicator8;
    /**
     * The fields without an access modifier are package-private, so other classes in
     * com.pelvavex.photosuit can read and assign them directly.
     */
    FrameLayout downloadButton;
    private ImageView categoryIcon13;
    private TextView categoryLabel15;
    private View categoryIndicator17;
    private FrameLayout categoryFrame19;
    private ImageView dotIndicator9;
    /**
     * File object for stickerDirPath. Creating it with new File only describes the path and does
     * not create the directory on disk. Its contents are read through collectDataFiles in
     * initViews.
     */
    private File stickerFolder;
    /**
     * Image of the download-more control. Together with downloadMoreIndicator it is bound in
     * initViews but, unlike the category slots, is not added to itemIcons or any other collection.
     */
    ImageView downloadMoreImage;
    private ImageView categoryIcon14;
    private TextView categoryLabel16;
    private View categoryIndicator18;
    private FrameLayout categoryFrame20;
    private ImageView dotIndicator10;
    View downloadMoreIndicator;
    private ImageView categoryIcon15;
    private TextView categoryLabel17;
    private View categoryIndicator19;
    private FrameLayout categoryFrame21;
    /**
     * frameImage01 to frameImage09 are the nine preview containers bound from ids frmImage01 to
     * frmImage09. Like downloadButton they are package-private, and initViews attaches no listener
     * to them.
     */
    FrameLayout frameImage01;
    private ImageView categoryIcon16;
    private TextView categoryLabel18;
    private View categoryIndicator20;
    private FrameLayout categoryFrame22;
    private ImageView categoryIcon17;
    private TextView categoryLabel19;
    private View categoryIndicator21;
    private FrameLayout categoryFrame23;
    private ImageView categoryIcon18;
    private TextView categoryLabel20;
    private View categoryIndicator22;
    private FrameLayout categoryFrame24;
    private ImageView categoryIcon19;
    private TextView categoryLabel21;
    private View categoryIndicator23;
    private FrameLayout categoryFrame25;
    FrameLayout frameImage02;
    private ImageView categoryIcon20;
    private TextView categoryLabel22;
    private View categoryIndicator24;
    private FrameLayout categoryFrame26;
    FrameLayout frameImage03;
    private ImageView categoryIcon21;
    private TextView categoryLabel23;
    private View categoryIndicator25;
    private FrameLayout categoryFrame27;
    FrameLayout frameImage04;
    private ImageView categoryIcon22;
    private TextView categoryLabel24;
    private View categoryIndicator26;
    private FrameLayout categoryFrame28;
    FrameLayout frameImage05;
    private ImageView categoryIcon23;
    private TextView categoryLabel25;
    private View categoryIndicator27;
    private FrameLayout categoryFrame29;
    FrameLayout frameImage06;
    private ImageView categoryIcon24;
    private TextView categoryLabel26;
    private View categoryIndicator28;
    private FrameLayout categoryFrame30;
    FrameLayout frameImage07;
    private ImageView categoryIcon25;
    private TextView categoryLabel27;
    private View categoryIndicator29;
    private FrameLayout categoryFrame31;
    FrameLayout frameImage08;
    private ImageView categoryIcon26;
    private TextView categoryLabel28;
    private View categoryIndicator30;
    private FrameLayout categoryFrame32;
    FrameLayout frameImage09;
    private ImageView categoryIcon27;
    private TextView categoryLabel29;
    private View categoryIndicator31;
    private FrameLayout categoryFrame33;
    /**
     * Horizontal scroller bound from sticker_horizontal. initViews stores it but does not scroll
     * it.
     */
    HorizontalScrollView stickerScroll;
    private ImageView categoryIcon28;
    private TextView categoryLabel30;
    private View categoryIndicator32;
    private FrameLayout categoryFrame34;
    /**
     * Built by plain string concatenation of PrefKeys.rootPath and stickerFolder2, so no separator
     * is inserted. Any slash between the two parts must already be at the end of the first value
     * or the start of the second.
     */
    String stickerDirPath;
    private ImageView categoryIcon29;
    private TextView categoryLabel31;
    private View categoryIndicator33;
    private FrameLayout categoryFrame35;
    private ImageView categoryIcon30;
    private TextView categoryLabel32;
    private View categoryIndicator34;
    private FrameLayout categoryFrame36;
    /**
     * TextView bound from tv_title. initViews stores it but sets no text on it.
     */
    TextView selectedTitle;
    private ImageView categoryIcon31;

    /**
     * Binds and wires the whole screen, then loads its sticker data in a fixed order: views and
     * listeners first, then folder contents, sorting, per-slot labels and thumbnails, selection
     * flags, and finally the reload and dot update. Every findViewById here returns null if the
     * current layout lacks the id, and the next setOnClickListener or setIndicatorStroke call on
     * that null would throw NullPointerException. The content view therefore has to be set before
     * this method is called.
     */
    private void initViews() {
        stickerScroll = findViewById(R.id.sticker_horizontal);
        downloadButton = findViewById(R.id.sticker_frm_download_more);
        // downloadButton shares stickerSlotClickListener with all fifty category frames. One
        // listener serves fifty-one views, so it can only tell them apart by the View passed to
        // its onClick.
        downloadButton.setOnClickListener(stickerSlotClickListener);

        downloadMoreImage = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        selectedTitle = findViewById(R.id.tv_title);
        // Slot 1 sets the pattern repeated for all fifty slots: bind the icon and append it to
        // itemIcons, bind the label and append it to itemLabels, bind the indicator, then bind the
        // frame, append it to itemContainers and attach the shared listener.
        categoryIcon1 = findViewById(R.id.sticker_img_category_1);
        // Appending in slot order keeps the three collections aligned. If they start empty, the
        // position of any slot is its number minus one, for example categoryIcon1 at index 0 and
        // categoryIcon50 at index 49. Reordering or skipping a block would shift itemIcons,
        // itemLabels and itemContainers unless all three change the same way.
        itemIcons.add(categoryIcon1);
        categoryLabel1 = findViewById(R.id.sticker_txt_category_1);
        itemLabels.add(categoryLabel1);
        categoryIndicator1 = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        itemContainers.add(categoryFrame1);
        // Attaching the listener after the frame is added to itemContainers keeps each block
        // self-contained. Every slot frame ends up with the same listener instance.
        categoryFrame1.setOnClickListener(stickerSlotClickListener);

        // Slot 2 repeats the steps, so each of the three collections gains its entry at index 1
        // here when they started empty.
        categoryIcon2 = findViewById(R.id.sticker_img_category_2);
        itemIcons.add(categoryIcon2);
        categoryLabel2 = findViewById(R.id.sticker_txt_category_2);
        itemLabels.add(categoryLabel2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        itemContainers.add(categoryFrame2);
        categoryFrame2.setOnClickListener(stickerSlotClickListener);

        categoryIcon3 = findViewById(R.id.sticker_img_category_3);
        itemIcons.add(categoryIcon3);
        categoryLabel3 = findViewById(R.id.sticker_txt_category_3);
        itemLabels.add(categoryLabel3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        itemContainers.add(categoryFrame3);
        categoryFrame3.setOnClickListener(stickerSlotClickListener);

        categoryIcon4 = findViewById(R.id.sticker_img_category_4);
        itemIcons.add(categoryIcon4);
        categoryLabel4 = findViewById(R.id.sticker_txt_category_4);
        itemLabels.add(categoryLabel4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        itemContainers.add(categoryFrame4);
        categoryFrame4.setOnClickListener(stickerSlotClickListener);

        categoryIcon5 = findViewById(R.id.sticker_img_category_5);
        itemIcons.add(categoryIcon5);
        categoryLabel5 = findViewById(R.id.sticker_txt_category_5);
        itemLabels.add(categoryLabel5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        itemContainers.add(categoryFrame5);
        categoryFrame5.setOnClickListener(stickerSlotClickListener);

        categoryIcon6 = findViewById(R.id.sticker_img_category_6);
        itemIcons.add(categoryIcon6);
        categoryLabel6 = findViewById(R.id.sticker_txt_category_6);
        itemLabels.add(categoryLabel6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        itemContainers.add(categoryFrame6);
        categoryFrame6.setOnClickListener(stickerSlotClickListener);

        categoryIcon7 = findViewById(R.id.sticker_img_category_7);
        itemIcons.add(categoryIcon7);
        categoryLabel7 = findViewById(R.id.sticker_txt_category_7);
        itemLabels.add(categoryLabel7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        itemContainers.add(categoryFrame7);
        categoryFrame7.setOnClickListener(stickerSlotClickListener);

        categoryIcon8 = findViewById(R.id.sticker_img_category_8);
        itemIcons.add(categoryIcon8);
        categoryLabel8 = findViewById(R.id.sticker_txt_category_8);
        itemLabels.add(categoryLabel8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        itemContainers.add(categoryFrame8);
        categoryFrame8.setOnClickListener(stickerSlotClickListener);

        categoryIcon9 = findViewById(R.id.sticker_img_category_9);
        itemIcons.add(categoryIcon9);
        categoryLabel9 = findViewById(R.id.sticker_txt_category_9);
        itemLabels.add(categoryLabel9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        itemContainers.add(categoryFrame9);
        categoryFrame9.setOnClickListener(stickerSlotClickListener);

        categoryIcon10 = findViewById(R.id.sticker_img_category_10);
        itemIcons.add(categoryIcon10);
        categoryLabel10 = findViewById(R.id.sticker_txt_category_10);
        itemLabels.add(categoryLabel10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        itemContainers.add(categoryFrame10);
        categoryFrame10.setOnClickListener(stickerSlotClickListener);

        categoryIcon11 = findViewById(R.id.sticker_img_category_11);
        itemIcons.add(categoryIcon11);
        categoryLabel11 = findViewById(R.id.sticker_txt_category_11);
        itemLabels.add(categoryLabel11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        itemContainers.add(categoryFrame11);
        categoryFrame11.setOnClickListener(stickerSlotClickListener);

        categoryIcon12 = findViewById(R.id.sticker_img_category_12);
        itemIcons.add(categoryIcon12);
        categoryLabel12 = findViewById(R.id.sticker_txt_category_12);
        itemLabels.add(categoryLabel12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        itemContainers.add(categoryFrame12);
        categoryFrame12.setOnClickListener(stickerSlotClickListener);

        // Slot 13 uses the same four ids pattern. Its icon, label and frame take index 12 in their
        // collections under the same empty-start assumption.
        categoryIcon13 = findViewById(R.id.sticker_img_category_13);
        itemIcons.add(categoryIcon13);
        categoryLabel13 = findViewById(R.id.sticker_txt_category_13);
        itemLabels.add(categoryLabel13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        itemContainers.add(categoryFrame13);
        categoryFrame13.setOnClickListener(stickerSlotClickListener);

        categoryIcon14 = findViewById(R.id.sticker_img_category_14);
        itemIcons.add(categoryIcon14);
        categoryLabel14 = findViewById(R.id.sticker_txt_category_14);
        itemLabels.add(categoryLabel14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        itemContainers.add(categoryFrame14);
        categoryFrame14.setOnClickListener(stickerSlotClickListener);

        categoryIcon15 = findViewById(R.id.sticker_img_category_15);
        itemIcons.add(categoryIcon15);
        categoryLabel15 = findViewById(R.id.sticker_txt_category_15);
        itemLabels.add(categoryLabel15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        itemContainers.add(categoryFrame15);
        categoryFrame15.setOnClickListener(stickerSlotClickListener);

        categoryIcon16 = findViewById(R.id.sticker_img_category_16);
        itemIcons.add(categoryIcon16);
        categoryLabel16 = findViewById(R.id.sticker_txt_category_16);
        itemLabels.add(categoryLabel16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        itemContainers.add(categoryFrame16);
        categoryFrame16.setOnClickListener(stickerSlotClickListener);

        categoryIcon17 = findViewById(R.id.sticker_img_category_17);
        itemIcons.add(categoryIcon17);
        categoryLabel17 = findViewById(R.id.sticker_txt_category_17);
        itemLabels.add(categoryLabel17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        itemContainers.add(categoryFrame17);
        categoryFrame17.setOnClickListener(stickerSlotClickListener);

        categoryIcon18 = findViewById(R.id.sticker_img_category_18);
        itemIcons.add(categoryIcon18);
        categoryLabel18 = findViewById(R.id.sticker_txt_category_18);
        itemLabels.add(categoryLabel18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        itemContainers.add(categoryFrame18);
        categoryFrame18.setOnClickListener(stickerSlotClickListener);

        categoryIcon19 = findViewById(R.id.sticker_img_category_19);
        itemIcons.add(categoryIcon19);
        categoryLabel19 = findViewById(R.id.sticker_txt_category_19);
        itemLabels.add(categoryLabel19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        itemContainers.add(categoryFrame19);
        categoryFrame19.setOnClickListener(stickerSlotClickListener);

        categoryIcon20 = findViewById(R.id.sticker_img_category_20);
        itemIcons.add(categoryIcon20);
        categoryLabel20 = findViewById(R.id.sticker_txt_category_20);
        itemLabels.add(categoryLabel20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        itemContainers.add(categoryFrame20);
        categoryFrame20.setOnClickListener(stickerSlotClickListener);

        categoryIcon21 = findViewById(R.id.sticker_img_category_21);
        itemIcons.add(categoryIcon21);
        categoryLabel21 = findViewById(R.id.sticker_txt_category_21);
        itemLabels.add(categoryLabel21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        itemContainers.add(categoryFrame21);
        categoryFrame21.setOnClickListener(stickerSlotClickListener);

        categoryIcon22 = findViewById(R.id.sticker_img_category_22);
        itemIcons.add(categoryIcon22);
        categoryLabel22 = findViewById(R.id.sticker_txt_category_22);
        itemLabels.add(categoryLabel22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        itemContainers.add(categoryFrame22);
        categoryFrame22.setOnClickListener(stickerSlotClickListener);

        categoryIcon23 = findViewById(R.id.sticker_img_category_23);
        itemIcons.add(categoryIcon23);
        categoryLabel23 = findViewById(R.id.sticker_txt_category_23);
        itemLabels.add(categoryLabel23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        itemContainers.add(categoryFrame23);
        categoryFrame23.setOnClickListener(stickerSlotClickListener);

        categoryIcon24 = findViewById(R.id.sticker_img_category_24);
        itemIcons.add(categoryIcon24);
        categoryLabel24 = findViewById(R.id.sticker_txt_category_24);
        itemLabels.add(categoryLabel24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        itemContainers.add(categoryFrame24);
        categoryFrame24.setOnClickListener(stickerSlotClickListener);

        // Slot 25 is the halfway point. After this block each of the three collections has grown
        // by twenty-five entries.
        categoryIcon25 = findViewById(R.id.sticker_img_category_25);
        itemIcons.add(categoryIcon25);
        categoryLabel25 = findViewById(R.id.sticker_txt_category_25);
        itemLabels.add(categoryLabel25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        itemContainers.add(categoryFrame25);
        categoryFrame25.setOnClickListener(stickerSlotClickListener);

        categoryIcon26 = findViewById(R.id.sticker_img_category_26);
        itemIcons.add(categoryIcon26);
        categoryLabel26 = findViewById(R.id.sticker_txt_category_26);
        itemLabels.add(categoryLabel26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        itemContainers.add(categoryFrame26);
        categoryFrame26.setOnClickListener(stickerSlotClickListener);

        categoryIcon27 = findViewById(R.id.sticker_img_category_27);
        itemIcons.add(categoryIcon27);
        categoryLabel27 = findViewById(R.id.sticker_txt_category_27);
        itemLabels.add(categoryLabel27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        itemContainers.add(categoryFrame27);
        categoryFrame27.setOnClickListener(stickerSlotClickListener);

        categoryIcon28 = findViewById(R.id.sticker_img_category_28);
        itemIcons.add(categoryIcon28);
        categoryLabel28 = findViewById(R.id.sticker_txt_category_28);
        itemLabels.add(categoryLabel28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        itemContainers.add(categoryFrame28);
        categoryFrame28.setOnClickListener(stickerSlotClickListener);

        categoryIcon29 = findViewById(R.id.sticker_img_category_29);
        itemIcons.add(categoryIcon29);
        categoryLabel29 = findViewById(R.id.sticker_txt_category_29);
        itemLabels.add(categoryLabel29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        itemContainers.add(categoryFrame29);
        categoryFrame29.setOnClickListener(stickerSlotClickListener);

        categoryIcon30 = findViewById(R.id.sticker_img_category_30);
        itemIcons.add(categoryIcon30);
        categoryLabel30 = findViewById(R.id.sticker_txt_category_30);
        itemLabels.add(categoryLabel30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        itemContainers.add(categoryFrame30);
        categoryFrame30.setOnClickListener(stickerSlotClickListener);

        categoryIcon31 = findViewById(R.id.sticker_img_category_31);
        itemIcons.add(categoryIcon31);
        categoryLabel31 = findViewById(R.id.sticker_txt_category_31);
        itemLabels.add(categoryLabel31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        itemContainers.add(categoryFrame31);
        categoryFrame31.setOnClickListener(stickerSlotClickListener);

        categoryIcon32 = findViewById(R.id.sticker_img_category_32);
        itemIcons.add(categoryIcon32);
        categoryLabel32 = findViewById(R.id.sticker_txt_category_32);
        itemLabels.add(categoryLabel32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        itemContainers.add(categoryFrame32);
        categoryFrame32.setOnClickListener(stickerSlotClickListener);

        categoryIcon33 = findViewById(R.id.sticker_img_category_33);
        itemIcons.add(categoryIcon33);
        categoryLabel33 = findViewById(R.id.sticker_txt_category_33);
        itemLabels.add(categoryLabel33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        itemContainers.add(categoryFrame33);
        categoryFrame33.setOnClickListener(stickerSlotClickListener);

        categoryIcon34 = findViewById(R.id.sticker_img_category_34);
        itemIcons.add(categoryIcon34);
        categoryLabel34 = findViewById(R.id.sticker_txt_category_34);
        itemLabels.add(categoryLabel34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        itemContainers.add(categoryFrame34);
        categoryFrame34.setOnClickListener(stickerSlotClickListener);

        categoryIcon35 = findViewById(R.id.sticker_img_category_35);
        itemIcons.add(categoryIcon35);
        categoryLabel35 = findViewById(R.id.sticker_txt_category_35);
        itemLabels.add(categoryLabel35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        itemContainers.add(categoryFrame35);
        categoryFrame35.setOnClickListener(stickerSlotClickListener);

        categoryIcon36 = findViewById(R.id.sticker_img_category_36);
        itemIcons.add(categoryIcon36);
        categoryLabel36 = findViewById(R.id.sticker_txt_category_36);
        itemLabels.add(categoryLabel36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        itemContainers.add(categoryFrame36);
        categoryFrame36.setOnClickListener(stickerSlotClickListener);

        categoryIcon37 = findViewById(R.id.sticker_img_category_37);
        itemIcons.add(categoryIcon37);
        categoryLabel37 = findViewById(R.id.sticker_txt_category_37);
        itemLabels.add(categoryLabel37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        itemContainers.add(categoryFrame37);
        categoryFrame37.setOnClickListener(stickerSlotClickListener);

        categoryIcon38 = findViewById(R.id.sticker_img_category_38);
        itemIcons.add(categoryIcon38);
        categoryLabel38 = findViewById(R.id.sticker_txt_category_38);
        itemLabels.add(categoryLabel38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        itemContainers.add(categoryFrame38);
        categoryFrame38.setOnClickListener(stickerSlotClickListener);

        categoryIcon39 = findViewById(R.id.sticker_img_category_39);
        itemIcons.add(categoryIcon39);
        categoryLabel39 = findViewById(R.id.sticker_txt_category_39);
        itemLabels.add(categoryLabel39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        itemContainers.add(categoryFrame39);
        categoryFrame39.setOnClickListener(stickerSlotClickListener);

        categoryIcon40 = findViewById(R.id.sticker_img_category_40);
        itemIcons.add(categoryIcon40);
        categoryLabel40 = findViewById(R.id.sticker_txt_category_40);
        itemLabels.add(categoryLabel40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        itemContainers.add(categoryFrame40);
        categoryFrame40.setOnClickListener(stickerSlotClickListener);

        categoryIcon41 = findViewById(R.id.sticker_img_category_41);
        itemIcons.add(categoryIcon41);
        categoryLabel41 = findViewById(R.id.sticker_txt_category_41);
        itemLabels.add(categoryLabel41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        itemContainers.add(categoryFrame41);
        categoryFrame41.setOnClickListener(stickerSlotClickListener);

        categoryIcon42 = findViewById(R.id.sticker_img_category_42);
        itemIcons.add(categoryIcon42);
        categoryLabel42 = findViewById(R.id.sticker_txt_category_42);
        itemLabels.add(categoryLabel42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        itemContainers.add(categoryFrame42);
        categoryFrame42.setOnClickListener(stickerSlotClickListener);

        categoryIcon43 = findViewById(R.id.sticker_img_category_43);
        itemIcons.add(categoryIcon43);
        categoryLabel43 = findViewById(R.id.sticker_txt_category_43);
        itemLabels.add(categoryLabel43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        itemContainers.add(categoryFrame43);
        categoryFrame43.setOnClickListener(stickerSlotClickListener);

        categoryIcon44 = findViewById(R.id.sticker_img_category_44);
        itemIcons.add(categoryIcon44);
        categoryLabel44 = findViewById(R.id.sticker_txt_category_44);
        itemLabels.add(categoryLabel44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        itemContainers.add(categoryFrame44);
        categoryFrame44.setOnClickListener(stickerSlotClickListener);

        categoryIcon45 = findViewById(R.id.sticker_img_category_45);
        itemIcons.add(categoryIcon45);
        categoryLabel45 = findViewById(R.id.sticker_txt_category_45);
        itemLabels.add(categoryLabel45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        itemContainers.add(categoryFrame45);
        categoryFrame45.setOnClickListener(stickerSlotClickListener);

        categoryIcon46 = findViewById(R.id.sticker_img_category_46);
        itemIcons.add(categoryIcon46);
        categoryLabel46 = findViewById(R.id.sticker_txt_category_46);
        itemLabels.add(categoryLabel46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        itemContainers.add(categoryFrame46);
        categoryFrame46.setOnClickListener(stickerSlotClickListener);

        categoryIcon47 = findViewById(R.id.sticker_img_category_47);
        itemIcons.add(categoryIcon47);
        categoryLabel47 = findViewById(R.id.sticker_txt_category_47);
        itemLabels.add(categoryLabel47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        itemContainers.add(categoryFrame47);
        categoryFrame47.setOnClickListener(stickerSlotClickListener);

        categoryIcon48 = findViewById(R.id.sticker_img_category_48);
        itemIcons.add(categoryIcon48);
        categoryLabel48 = findViewById(R.id.sticker_txt_category_48);
        itemLabels.add(categoryLabel48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        itemContainers.add(categoryFrame48);
        categoryFrame48.setOnClickListener(stickerSlotClickListener);

        categoryIcon49 = findViewById(R.id.sticker_img_category_49);
        itemIcons.add(categoryIcon49);
        categoryLabel49 = findViewById(R.id.sticker_txt_category_49);
        itemLabels.add(categoryLabel49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        itemContainers.add(categoryFrame49);
        categoryFrame49.setOnClickListener(stickerSlotClickListener);

        // Slot 50 is the last slot block. After it, each collection has grown by exactly fifty
        // entries, which is the count the two loops further down iterate over.
        categoryIcon50 = findViewById(R.id.sticker_img_category_50);
        itemIcons.add(categoryIcon50);
        categoryLabel50 = findViewById(R.id.sticker_txt_category_50);
        itemLabels.add(categoryLabel50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        itemContainers.add(categoryFrame50);
        categoryFrame50.setOnClickListener(stickerSlotClickListener);

        // The arrow frames share pageNavClickListener, so that listener has to distinguish next
        // from previous by the clicked View.
        nextImage = findViewById(R.id.sticker_img_next);
        nextFrame = findViewById(R.id.sticker_frm_next);
        nextFrame.setOnClickListener(pageNavClickListener);

        previousImage = findViewById(R.id.sticker_img_previous);
        previousFrame = findViewById(R.id.sticker_frm_previous);
        previousFrame.setOnClickListener(pageNavClickListener);

        // The nine preview frames are bound here, and the nine preview images below use ids
        // image01 to image09 in the same numeric order.
        frameImage01 = findViewById(R.id.frmImage01);
        frameImage02 = findViewById(R.id.frmImage02);
        frameImage03 = findViewById(R.id.frmImage03);
        frameImage04 = findViewById(R.id.frmImage04);
        frameImage05 = findViewById(R.id.frmImage05);
        frameImage06 = findViewById(R.id.frmImage06);
        frameImage07 = findViewById(R.id.frmImage07);
        frameImage08 = findViewById(R.id.frmImage08);
        frameImage09 = findViewById(R.id.frmImage09);
        // previewImage01 to previewImage09 are stored only in fields. No listener and no
        // collection membership is set for them in this method.
        previewImage01 = findViewById(R.id.image01);
        previewImage02 = findViewById(R.id.image02);
        previewImage03 = findViewById(R.id.image03);
        previewImage04 = findViewById(R.id.image04);
        previewImage05 = findViewById(R.id.image05);
        previewImage06 = findViewById(R.id.image06);
        previewImage07 = findViewById(R.id.image07);
        previewImage08 = findViewById(R.id.image08);
        previewImage09 = findViewById(R.id.image09);
        // Each of the nine loaders gets the same stroke value and is set to GONE. GONE removes the
        // view from layout as well as hiding it, while INVISIBLE would keep its space reserved.
        firstLoader = findViewById(R.id.progressBar01);
        firstLoader.setIndicatorStroke(5);
        firstLoader.setVisibility(View.GONE);

        secondLoader = findViewById(R.id.progressBar02);
        secondLoader.setIndicatorStroke(5);
        secondLoader.setVisibility(View.GONE);

        thirdLoader = findViewById(R.id.progressBar03);
        thirdLoader.setIndicatorStroke(5);
        thirdLoader.setVisibility(View.GONE);

        fourthLoader = findViewById(R.id.progressBar04);
        fourthLoader.setIndicatorStroke(5);
        fourthLoader.setVisibility(View.GONE);

        fifthLoader = findViewById(R.id.progressBar05);
        fifthLoader.setIndicatorStroke(5);
        fifthLoader.setVisibility(View.GONE);

        sixthLoader = findViewById(R.id.progressBar06);
        sixthLoader.setIndicatorStroke(5);
        sixthLoader.setVisibility(View.GONE);

        seventhLoader = findViewById(R.id.progressBar07);
        seventhLoader.setIndicatorStroke(5);
        seventhLoader.setVisibility(View.GONE);

        eighthLoader = findViewById(R.id.progressBar08);
        eighthLoader.setIndicatorStroke(5);
        eighthLoader.setVisibility(View.GONE);

        ninthLoader = findViewById(R.id.progressBar09);
        ninthLoader.setIndicatorStroke(5);
        ninthLoader.setVisibility(View.GONE);

        // The ten dots are bound before updateDots is called at the end of this method.
        dotIndicator1 = findViewById(R.id.dot1);
        dotIndicator2 = findViewById(R.id.dot2);
        dotIndicator3 = findViewById(R.id.dot3);
        dotIndicator4 = findViewById(R.id.dot4);
        dotIndicator5 = findViewById(R.id.dot5);
        dotIndicator6 = findViewById(R.id.dot6);
        dotIndicator7 = findViewById(R.id.dot7);
        dotIndicator8 = findViewById(R.id.dot8);
        dotIndicator9 = findViewById(R.id.dot9);
        dotIndicator10 = findViewById(R.id.dot10);
        // The folder path is derived from the root path plus stickerFolder2 and kept in
        // stickerDirPath. The File on the next line is built from that stored string, so both
        // always describe the same path.
        stickerDirPath = PrefKeys.rootPath + stickerFolder2;
        stickerFolder = new File(stickerDirPath);
        // collectDataFiles receives the folder object, and its result replaces whatever
        // stickerPaths held before. This happens on every call to initViews.
        stickerPaths = collectDataFiles(stickerFolder);
        // Sort the sticker names alphabetically, ignoring case.
        if (stickerNames != null) {
            // Sorting uses an anonymous Comparator over stickerNames. For example, with "apple"
            // and "Banana", plain compareTo puts "Banana" first because uppercase letters have
            // lower code points. compareToIgnoreCase puts "apple" first instead.
            Collections.sort(stickerNames, new Comparator<String>() {
                @Override
                public int compare(String s, String s2) {
                    // compareToIgnoreCase folds case character by character, so "Cat" and "cat"
                    // compare as equal. Collections.sort is stable, so such equal names keep the
                    // relative order they had before sorting.
                    return s.compareToIgnoreCase(s2);
                }
            });
        }
        // Hide the download-more button once more than two entries are present.
        if (stickerNames.size() > 2) {
            downloadButton.setVisibility(View.GONE);
        }
        // The bound 50 matches the fifty slots bound above. refreshItemLabel receives zero-based
        // indexes 0 to 49, so index 0 corresponds to slot 1.
        for (int i = 0; i < 50; i++) {
            refreshItemLabel(i);
        }
        // Thumbnails are requested in a second pass over the same fifty indexes. All labels are
        // refreshed before the first loadThumbnail call starts.
        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }
        // Only the first category starts out selected.
        categorySelected1 = true;
        // Every other selection flag is set to false explicitly rather than relying on defaults. A
        // repeated call to initViews therefore also clears a selection left from earlier, leaving
        // slot 1 as the single selected category.
        categorySelected2 = false;
        categorySelected3 = false;
        categorySelected4 = false;
        categorySelected5 = false;
        categorySelected6 = false;
        categorySelected7 = false;
        categorySelected8 = false;
        categorySelected9 = false;
        categorySelected10 = false;
        categorySelected11 = false;
        categorySelected12 = false;
        categorySelected13 = false;
        categorySelected14 = false;
        categorySelected15 = false;
        categorySelected16 = false;
        categorySelected17 = false;
        categorySelected18 = false;
        categorySelected19 = false;
        categorySelected20 = false;
        categorySelected21 = false;
        categorySelected22 = false;
        categorySelected23 = false;
        categorySelected24 = false;
        categorySelected25 = false;
        categorySelected26 = false;
        categorySelected27 = false;
        categorySelected28 = false;
        categorySelected29 = false;
        categorySelected30 = false;
        categorySelected31 = false;
        categorySelected32 = false;
        categorySelected33 = false;
        categorySelected34 = false;
        categorySelected35 = false;
        categorySelected36 = false;
        categorySelected37 = false;
        categorySelected38 = false;
        categorySelected39 = false;
        categorySelected40 = false;
        categorySelected41 = false;
        categorySelected42 = false;
        categorySelected43 = false;
        categorySelected44 = false;
        categorySelected45 = false;
        categorySelected46 = false;
        categorySelected47 = false;
        categorySelected48 = false;
        categorySelected49 = false;
        categorySelected50 = false;
        // ViewUtils.releaseViews and ViewUtils.resetViews run in this order, after the selection
        // flags are set and before reloadStickers.
        ViewUtils.releaseViews();
        ViewUtils.resetViews();
        // reloadStickers receives -2 after all views, collections, data and flags above are in
        // place.
        reloadStickers(-2);
        // updateDots runs last, after reloadStickers(-2) has finished and with all ten dot fields
        // already bound.
        updateDots();
    }
}
