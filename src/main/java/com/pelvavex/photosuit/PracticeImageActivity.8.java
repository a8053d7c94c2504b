/*
 * Builds the category-and-preview screen of this picker activity in initViews, which looks up the
 * layout's category strip, download tile, paging arrows, nine preview cells, nine loading spinners
 * and ten page dots. It attaches clickListener to the download tile and to every category frame,
 * and pageClickListener to both paging frames. It appends each category slot's image, label and
 * frame to the shared lists categoryImages, categoryTexts and categoryFrames in slot order, so
 * list index i always belongs to slot i+1. It then lists the folder at Constants.BASE_PATH plus
 * folderName, sorts folderList case-insensitively, and sets up and refreshes all 50 slots. Finally
 * it selects the first category through the flagModeCategory flags and loads the opening page
 * before the dots are updated.
 */
package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.smartmob.six.pack.photo.editor.real.R;

import util.Constants;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

public class PracticeImageActivity extends BaseAdActivity {

    // ==================== 成员变量声明 ====================
    // 滑块相关
    HorizontalScrollView sizeSlider;
    // 下载更多
    FrameLayout frmDownloadMore;
    /**
     * Image drawn inside the download tile. It is only looked up here, and its visibility follows
     * the tile because it sits inside it.
     */
    ImageView imgDownloadOverlay;
    /**
     * Marker view tied to the download tile, kept as a field so other code can show or hide it
     * next to the category indicators.
     */
    View viewDownloadMore;
    // 分类项控件
    private ImageView imgCategory1;
    private ImageView imgCategory2;
    private ImageView imgCategory3;
    private ImageView imgCategory4;
    private ImageView imgCategory5;
    private ImageView imgCategory15;
    private ImageView imgCategory16;
    private ImageView imgCategory17;
    private ImageView imgCategory18;
    private ImageView imgCategory19;
    private ImageView imgCategory20;
    private ImageView imgCategory21;
    private ImageView imgCategory22;
    private ImageView imgCategory23;
    private ImageView imgCategory24;
    private ImageView imgCategory25;
    private ImageView imgCategory26;
    private ImageView imgCategory27;
    private ImageView imgCategory28;
    private ImageView imgCategory29;
    private ImageView imgCategory30;
    private ImageView imgCategory31;
    private ImageView imgCategory32;
    private ImageView imgCategory33;
    private ImageView imgCategory34;
    private ImageView imgCategory35;
    private ImageView imgCategory36;
    private ImageView imgCategory37;
    private ImageView imgCategory38;
    private ImageView imgCategory39;
    private ImageView imgCategory40;
    private ImageView imgCategory41;
    private ImageView imgCategory42;
    private ImageView imgCategory43;
    private ImageView imgCategory44;
    private ImageView imgCategory45;
    private ImageView imgCategory46;
    private ImageView imgCategory47;
    private ImageView imgCategory48;
    private ImageView imgCategory49;
    private ImageView imgCategory50;
    /**
     * Labels of the category slots, added to categoryTexts in the same 1-to-50 order as the icons.
     * This keeps text index i and image index i on the same slot.
     */
    private TextView txtCategory1;
    private TextView txtCategory2;
    private TextView txtCategory3;
    private TextView txtCategory4;
    private TextView txtCategory5;
    private TextView txtCategory6;
    private TextView txtCategory7;
    private TextView txtCategory17;
    private TextView txtCategory18;
    private TextView txtCategory19;
    private TextView txtCategory20;
    private TextView txtCategory21;
    private TextView txtCategory22;
    private TextView txtCategory23;
    private TextView txtCategory24;
    private TextView txtCategory25;
    private TextView txtCategory26;
    private TextView txtCategory27;
    private TextView txtCategory28;
    private TextView txtCategory29;
    private TextView txtCategory30;
    private TextView txtCategory31;
    private TextView txtCategory32;
    private TextView txtCategory33;
    private TextView txtCategory34;
    private TextView txtCategory35;
    private TextView txtCategory36;
    private TextView txtCategory37;
    private TextView txtCategory38;
    private TextView txtCategory39;
    private TextView txtCategory40;
    private TextView txtCategory41;
    private TextView txtCategory42;
    private TextView txtCategory43;
    private TextView txtCategory44;
    private TextView txtCategory45;
    private TextView txtCategory46;
    private TextView txtCategory47;
    private TextView txtCategory48;
    private TextView txtCategory49;
    private TextView txtCategory50;
    /**
     * Selection markers of the category slots. Unlike the icons, labels and frames, they are never
     * added to a shared list, so they can only be reached through these named fields.
     */
    private View indicatorCategory1;
    private View indicatorCategory2;
    private View indicatorCategory3;
    private View indicatorCategory4;
    private View indicatorCategory5;
    private View indicatorCategory6;
    private View indicatorCategory7;
    private View indicatorCategory8;
    private View indicatorCategory9;
    private View indicatorCategory19;
    private View indicatorCategory20;
    private View indicatorCategory21;
    private View indicatorCategory22;
    private View indicatorCategory23;
    private View indicatorCategory24;
    private View indicatorCategory25;
    private View indicatorCategory26;
    private View indicatorCategory27;
    private View indicatorCategory28;
    private View indicatorCategory29;
    private View indicatorCategory30;
    private View indicatorCategory31;
    private View indicatorCategory32;
    private View indicatorCategory33;
    private View indicatorCategory34;
    private View indicatorCategory35;
    private View indicatorCategory36;
    private View indicatorCategory37;
    private View indicatorCategory38;
    private View indicatorCategory39;
    private View indicatorCategory40;
    private View indicatorCategory41;
    private View indicatorCategory42;
    private View indicatorCategory43;
    private View indicatorCategory44;
    private View indicatorCategory45;
    private View indicatorCategory46;
    private View indicatorCategory47;
    private View indicatorCategory48;
    private View indicatorCategory49;
    private View indicatorCategory50;
    /**
     * Tappable containers of the category slots. Each gets clickListener and is added to
     * categoryFrames at index slot-1, which is how a tapped view can be mapped back to its slot
     * position.
     */
    private FrameLayout frmCategory1;
    private FrameLayout frmCategory2;
    private FrameLayout frmCategory3;
    private FrameLayout frmCategory4;
    private FrameLayout frmCategory5;
    private FrameLayout frmCategory6;
    private FrameLayout frmCategory7;
    private FrameLayout frmCategory8;
    private FrameLayout frmCategory9;
    private FrameLayout frmCategory10;
    private FrameLayout frmCategory11;
    private FrameLayout frmCategory21;
    private FrameLayout frmCategory22;
    private FrameLayout frmCategory23;
    private FrameLayout frmCategory24;
    private FrameLayout frmCategory25;
    private FrameLayout frmCategory26;
    private FrameLayout frmCategory27;
    private FrameLayout frmCategory28;
    private FrameLayout frmCategory29;
    private FrameLayout frmCategory30;
    private FrameLayout frmCategory31;
    private FrameLayout frmCategory32;
    private FrameLayout frmCategory33;
    private FrameLayout frmCategory34;
    private FrameLayout frmCategory35;
    private FrameLayout frmCategory36;
    private FrameLayout frmCategory37;
    private FrameLayout frmCategory38;
    private FrameLayout frmCategory39;
    private FrameLayout frmCategory40;
    private FrameLayout frmCategory41;
    private FrameLayout frmCategory42;
    private FrameLayout frmCategory43;
    private FrameLayout frmCategory44;
    private FrameLayout frmCategory45;
    private FrameLayout frmCategory46;
    private FrameLayout frmCategory47;
    private FrameLayout frmCategory48;
    private FrameLayout frmCategory49;
    private FrameLayout frmCategory50;
    // 分页控件
    private ImageView imgPrevious;
    private ImageView imgNext;
    /**
     * Previous and next paging frames. Both share pageClickListener, so that listener must tell
     * them apart by the clicked view.
     */
    private FrameLayout prevImgBtn;
    private FrameLayout nextImgBtn;
    // 图片项
    FrameLayout frmImage8;
    FrameLayout frmImage9;
    /**
     * Image views inside the nine preview cells. They are looked up by the same two-digit suffix
     * as their frames, so previewImage3 sits in frmImage3.
     */
    private ImageView previewImage1;
    private ImageView previewImage2;
    private ImageView previewImage3;
    private ImageView previewImage4;
    private ImageView previewImage5;
    private ImageView previewImage6;
    private ImageView previewImage7;
    private ImageView previewImage8;
    private ImageView previewImage9;
    /**
     * Loading spinners, one per preview cell. Each is set to stroke 5 and hidden when the views
     * are first bound.
     */
    private AVLoadingIndicatorView progressBar1;
    private AVLoadingIndicatorView progressBar2;
    private AVLoadingIndicatorView progressBar3;
    private AVLoadingIndicatorView progressBar4;
    private AVLoadingIndicatorView progressBar5;
    private AVLoadingIndicatorView progressBar6;
    // 页码显示
    private ImageView dotIndicator1;
    private ImageView dotIndicator2;
    private ImageView dotIndicator3;
    private ImageView dotIndicator4;
    private ImageView dotIndicator5;
    private ImageView dotIndicator6;
    private ImageView dotIndicator7;
    private ImageView dotIndicator8;
    private ImageView dotIndicator9;
    private ImageView dotIndicator10;
    /**
     * Folder of the current category, built by plain string concatenation. No separator is
     * inserted, so with a base of "/a/" and a folderName of "abs" the result is "/a/abs". A base
     * without a trailing separator would run the two names together.
     */
    String categoryPath;
    /**
     * File handle for categoryPath. It is handed to listDataFiles to enumerate the category's
     * contents.
     */
    private File appFolder;

    /**
     * Binds every widget of the screen and then runs the first data load. The order matters: views
     * and listeners first, then the folder listing, then the slot setup and refresh that read the
     * shared lists, then the mode flags, and only then reloadFromPage and updateDots. findViewById
     * only finds views after the activity's content view has been set, so this must run after that
     * point.
     */
    private void initViews() {
        // 滑块
        sizeSlider = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);

        // The tile is wired before the folder listing, which may hide it further down.
        frmDownloadMore = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        frmDownloadMore.setOnClickListener(clickListener);
        imgDownloadOverlay = (ImageView) findViewById(R.id.sticker_img_download_more);
        viewDownloadMore = findViewById(R.id.sticker_indicator_download_more);

        // 分类项
        imgCategory1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        // categoryImages grows by one per slot, reaching 50 entries after the last block. The
        // loops below count up to 50 on that basis.
        categoryImages.add(imgCategory1);
        txtCategory1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        categoryTexts.add(txtCategory1);
        indicatorCategory1 = findViewById(R.id.sticker_indicator_category_1);
        frmCategory1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        categoryFrames.add(frmCategory1);
        frmCategory1.setOnClickListener(clickListener);

        imgCategory2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        categoryImages.add(imgCategory2);
        txtCategory2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        categoryTexts.add(txtCategory2);
        indicatorCategory2 = findViewById(R.id.sticker_indicator_category_2);
        frmCategory2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        categoryFrames.add(frmCategory2);
        frmCategory2.setOnClickListener(clickListener);

        imgCategory3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        categoryImages.add(imgCategory3);
        txtCategory3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        categoryTexts.add(txtCategory3);
        indicatorCategory3 = findViewById(R.id.sticker_indicator_category_3);
        frmCategory3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        categoryFrames.add(frmCategory3);
        frmCategory3.setOnClickListener(clickListener);

        imgCategory4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        categoryImages.add(imgCategory4);
        txtCategory4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        categoryTexts.add(txtCategory4);
        indicatorCategory4 = findViewById(R.id.sticker_indicator_category_4);
        frmCategory4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        categoryFrames.add(frmCategory4);
        frmCategory4.setOnClickListener(clickListener);

        imgCategory5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        categoryImages.add(imgCategory5);
        txtCategory5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        categoryTexts.add(txtCategory5);
        indicatorCategory5 = findViewById(R.id.sticker_indicator_category_5);
        frmCategory5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        categoryFrames.add(frmCategory5);
        frmCategory5.setOnClickListener(clickListener);

        // Slot 6 lands at index 5 in all three shared lists, following the
        // index-equals-slot-minus-one rule.
        imgCategory6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        categoryImages.add(imgCategory6);
        txtCategory6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        categoryTexts.add(txtCategory6);
        indicatorCategory6 = findViewById(R.id.sticker_indicator_category_6);
        frmCategory6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        categoryFrames.add(frmCategory6);
        frmCategory6.setOnClickListener(clickListener);

        imgCategory7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        categoryImages.add(imgCategory7);
        txtCategory7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        categoryTexts.add(txtCategory7);
        indicatorCategory7 = findViewById(R.id.sticker_indicator_category_7);
        frmCategory7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        categoryFrames.add(frmCategory7);
        frmCategory7.setOnClickListener(clickListener);

        imgCategory8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        categoryImages.add(imgCategory8);
        txtCategory8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        categoryTexts.add(txtCategory8);
        indicatorCategory8 = findViewById(R.id.sticker_indicator_category_8);
        frmCategory8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        categoryFrames.add(frmCategory8);
        frmCategory8.setOnClickListener(clickListener);

        imgCategory9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        categoryImages.add(imgCategory9);
        txtCategory9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        categoryTexts.add(txtCategory9);
        indicatorCategory9 = findViewById(R.id.sticker_indicator_category_9);
        frmCategory9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        categoryFrames.add(frmCategory9);
        frmCategory9.setOnClickListener(clickListener);

        // Slot 10 lands at index 9. initCategoryItem(9) and refreshCategoryItem(9) in the loops
        // below address this block's views.
        imgCategory10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        categoryImages.add(imgCategory10);
        txtCategory10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        categoryTexts.add(txtCategory10);
        indicatorCategory10 = findViewById(R.id.sticker_indicator_category_10);
        frmCategory10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        categoryFrames.add(frmCategory10);
        frmCategory10.setOnClickListener(clickListener);

        imgCategory11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        categoryImages.add(imgCategory11);
        txtCategory11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        categoryTexts.add(txtCategory11);
        indicatorCategory11 = findViewById(R.id.sticker_indicator_category_11);
        frmCategory11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        categoryFrames.add(frmCategory11);
        frmCategory11.setOnClickListener(clickListener);

        imgCategory12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        categoryImages.add(imgCategory12);
        txtCategory12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        categoryTexts.add(txtCategory12);
        indicatorCategory12 = findViewById(R.id.sticker_indicator_category_12);
        frmCategory12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        categoryFrames.add(frmCategory12);
        frmCategory12.setOnClickListener(clickListener);

        imgCategory13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        categoryImages.add(imgCategory13);
        txtCategory13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        categoryTexts.add(txtCategory13);
        indicatorCategory13 = findViewById(R.id.sticker_indicator_category_13);
        frmCategory13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        categoryFrames.add(frmCategory13);
        frmCategory13.setOnClickListener(clickListener);

        imgCategory14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        categoryImages.add(imgCategory14);
        txtCategory14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        categoryTexts.add(txtCategory14);
        indicatorCategory14 = findViewById(R.id.sticker_indicator_category_14);
        frmCategory14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        categoryFrames.add(frmCategory14);
        frmCategory14.setOnClickListener(clickListener);

        imgCategory15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        categoryImages.add(imgCategory15);
        txtCategory15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        categoryTexts.add(txtCategory15);
        indicatorCategory15 = findViewById(R.id.sticker_indicator_category_15);
        frmCategory15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        categoryFrames.add(frmCategory15);
        frmCategory15.setOnClickListener(clickListener);

        imgCategory16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        categoryImages.add(imgCategory16);
        txtCategory16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        categoryTexts.add(txtCategory16);
        indicatorCategory16 = findViewById(R.id.sticker_indicator_category_16);
        frmCategory16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        categoryFrames.add(frmCategory16);
        frmCategory16.setOnClickListener(clickListener);

        imgCategory17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        categoryImages.add(imgCategory17);
        txtCategory17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        categoryTexts.add(txtCategory17);
        indicatorCategory17 = findViewById(R.id.sticker_indicator_category_17);
        frmCategory17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        categoryFrames.add(frmCategory17);
        frmCategory17.setOnClickListener(clickListener);

        imgCategory18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        categoryImages.add(imgCategory18);
        txtCategory18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        categoryTexts.add(txtCategory18);
        indicatorCategory18 = findViewById(R.id.sticker_indicator_category_18);
        frmCategory18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        categoryFrames.add(frmCategory18);
        frmCategory18.setOnClickListener(clickListener);

        imgCategory19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        categoryImages.add(imgCategory19);
        txtCategory19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        categoryTexts.add(txtCategory19);
        indicatorCategory19 = findViewById(R.id.sticker_indicator_category_19);
        frmCategory19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        categoryFrames.add(frmCategory19);
        frmCategory19.setOnClickListener(clickListener);

        // Slot 20, stored at list index 19.
        imgCategory20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        categoryImages.add(imgCategory20);
        txtCategory20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        categoryTexts.add(txtCategory20);
        indicatorCategory20 = findViewById(R.id.sticker_indicator_category_20);
        frmCategory20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        categoryFrames.add(frmCategory20);
        frmCategory20.setOnClickListener(clickListener);

        imgCategory21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        categoryImages.add(imgCategory21);
        txtCategory21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        categoryTexts.add(txtCategory21);
        indicatorCategory21 = findViewById(R.id.sticker_indicator_category_21);
        frmCategory21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        categoryFrames.add(frmCategory21);
        frmCategory21.setOnClickListener(clickListener);

        imgCategory22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        categoryImages.add(imgCategory22);
        txtCategory22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        categoryTexts.add(txtCategory22);
        indicatorCategory22 = findViewById(R.id.sticker_indicator_category_22);
        frmCategory22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        categoryFrames.add(frmCategory22);
        frmCategory22.setOnClickListener(clickListener);

        imgCategory23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        categoryImages.add(imgCategory23);
        txtCategory23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        categoryTexts.add(txtCategory23);
        indicatorCategory23 = findViewById(R.id.sticker_indicator_category_23);
        frmCategory23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        categoryFrames.add(frmCategory23);
        frmCategory23.setOnClickListener(clickListener);

        imgCategory24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        categoryImages.add(imgCategory24);
        txtCategory24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        categoryTexts.add(txtCategory24);
        indicatorCategory24 = findViewById(R.id.sticker_indicator_category_24);
        frmCategory24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        categoryFrames.add(frmCategory24);
        frmCategory24.setOnClickListener(clickListener);

        imgCategory25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        categoryImages.add(imgCategory25);
        txtCategory25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        categoryTexts.add(txtCategory25);
        indicatorCategory25 = findViewById(R.id.sticker_indicator_category_25);
        frmCategory25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        categoryFrames.add(frmCategory25);
        frmCategory25.setOnClickListener(clickListener);

        imgCategory26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        categoryImages.add(imgCategory26);
        txtCategory26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        categoryTexts.add(txtCategory26);
        indicatorCategory26 = findViewById(R.id.sticker_indicator_category_26);
        frmCategory26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        categoryFrames.add(frmCategory26);
        frmCategory26.setOnClickListener(clickListener);

        imgCategory27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        categoryImages.add(imgCategory27);
        txtCategory27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        categoryTexts.add(txtCategory27);
        indicatorCategory27 = findViewById(R.id.sticker_indicator_category_27);
        frmCategory27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        categoryFrames.add(frmCategory27);
        frmCategory27.setOnClickListener(clickListener);

        imgCategory28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        categoryImages.add(imgCategory28);
        txtCategory28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        categoryTexts.add(txtCategory28);
        indicatorCategory28 = findViewById(R.id.sticker_indicator_category_28);
        frmCategory28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        categoryFrames.add(frmCategory28);
        frmCategory28.setOnClickListener(clickListener);

        imgCategory29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        categoryImages.add(imgCategory29);
        txtCategory29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        categoryTexts.add(txtCategory29);
        indicatorCategory29 = findViewById(R.id.sticker_indicator_category_29);
        frmCategory29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        categoryFrames.add(frmCategory29);
        frmCategory29.setOnClickListener(clickListener);

        // Slot 30, stored at list index 29.
        imgCategory30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        categoryImages.add(imgCategory30);
        txtCategory30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        categoryTexts.add(txtCategory30);
        indicatorCategory30 = findViewById(R.id.sticker_indicator_category_30);
        frmCategory30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        categoryFrames.add(frmCategory30);
        frmCategory30.setOnClickListener(clickListener);

        imgCategory31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        categoryImages.add(imgCategory31);
        txtCategory31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        categoryTexts.add(txtCategory31);
        indicatorCategory31 = findViewById(R.id.sticker_indicator_category_31);
        frmCategory31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        categoryFrames.add(frmCategory31);
        frmCategory31.setOnClickListener(clickListener);

        imgCategory32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        categoryImages.add(imgCategory32);
        txtCategory32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        categoryTexts.add(txtCategory32);
        indicatorCategory32 = findViewById(R.id.sticker_indicator_category_32);
        frmCategory32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        categoryFrames.add(frmCategory32);
        frmCategory32.setOnClickListener(clickListener);

        imgCategory33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        categoryImages.add(imgCategory33);
        txtCategory33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        categoryTexts.add(txtCategory33);
        indicatorCategory33 = findViewById(R.id.sticker_indicator_category_33);
        frmCategory33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        categoryFrames.add(frmCategory33);
        frmCategory33.setOnClickListener(clickListener);

        imgCategory34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        categoryImages.add(imgCategory34);
        txtCategory34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        categoryTexts.add(txtCategory34);
        indicatorCategory34 = findViewById(R.id.sticker_indicator_category_34);
        frmCategory34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        categoryFrames.add(frmCategory34);
        frmCategory34.setOnClickListener(clickListener);

        imgCategory35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        categoryImages.add(imgCategory35);
        txtCategory35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        categoryTexts.add(txtCategory35);
        indicatorCategory35 = findViewById(R.id.sticker_indicator_category_35);
        frmCategory35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        categoryFrames.add(frmCategory35);
        frmCategory35.setOnClickListener(clickListener);

        imgCategory36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        categoryImages.add(imgCategory36);
        txtCategory36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        categoryTexts.add(txtCategory36);
        indicatorCategory36 = findViewById(R.id.sticker_indicator_category_36);
        frmCategory36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        categoryFrames.add(frmCategory36);
        frmCategory36.setOnClickListener(clickListener);

        imgCategory37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        categoryImages.add(imgCategory37);
        txtCategory37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        categoryTexts.add(txtCategory37);
        indicatorCategory37 = findViewById(R.id.sticker_indicator_category_37);
        frmCategory37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        categoryFrames.add(frmCategory37);
        frmCategory37.setOnClickListener(clickListener);

        imgCategory38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        categoryImages.add(imgCategory38);
        txtCategory38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        categoryTexts.add(txtCategory38);
        indicatorCategory38 = findViewById(R.id.sticker_indicator_category_38);
        frmCategory38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        categoryFrames.add(frmCategory38);
        frmCategory38.setOnClickListener(clickListener);

        imgCategory39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        categoryImages.add(imgCategory39);
        txtCategory39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        categoryTexts.add(txtCategory39);
        indicatorCategory39 = findViewById(R.id.sticker_indicator_category_39);
        frmCategory39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        categoryFrames.add(frmCategory39);
        frmCategory39.setOnClickListener(clickListener);

        // Slot 40, stored at list index 39.
        imgCategory40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        categoryImages.add(imgCategory40);
        txtCategory40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        categoryTexts.add(txtCategory40);
        indicatorCategory40 = findViewById(R.id.sticker_indicator_category_40);
        frmCategory40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        categoryFrames.add(frmCategory40);
        frmCategory40.setOnClickListener(clickListener);

        imgCategory41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        categoryImages.add(imgCategory41);
        txtCategory41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        categoryTexts.add(txtCategory41);
        indicatorCategory41 = findViewById(R.id.sticker_indicator_category_41);
        frmCategory41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        categoryFrames.add(frmCategory41);
        frmCategory41.setOnClickListener(clickListener);

        imgCategory42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        categoryImages.add(imgCategory42);
        txtCategory42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        categoryTexts.add(txtCategory42);
        indicatorCategory42 = findViewById(R.id.sticker_indicator_category_42);
        frmCategory42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        categoryFrames.add(frmCategory42);
        frmCategory42.setOnClickListener(clickListener);

        imgCategory43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        categoryImages.add(imgCategory43);
        txtCategory43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        categoryTexts.add(txtCategory43);
        indicatorCategory43 = findViewById(R.id.sticker_indicator_category_43);
        frmCategory43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        categoryFrames.add(frmCategory43);
        frmCategory43.setOnClickListener(clickListener);

        imgCategory44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        categoryImages.add(imgCategory44);
        txtCategory44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        categoryTexts.add(txtCategory44);
        indicatorCategory44 = findViewById(R.id.sticker_indicator_category_44);
        frmCategory44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        categoryFrames.add(frmCategory44);
        frmCategory44.setOnClickListener(clickListener);

        imgCategory45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        categoryImages.add(imgCategory45);
        txtCategory45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        categoryTexts.add(txtCategory45);
        indicatorCategory45 = findViewById(R.id.sticker_indicator_category_45);
        frmCategory45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        categoryFrames.add(frmCategory45);
        frmCategory45.setOnClickListener(clickListener);

        imgCategory46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        categoryImages.add(imgCategory46);
        txtCategory46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        categoryTexts.add(txtCategory46);
        indicatorCategory46 = findViewById(R.id.sticker_indicator_category_46);
        frmCategory46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        categoryFrames.add(frmCategory46);
        frmCategory46.setOnClickListener(clickListener);

        imgCategory47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        categoryImages.add(imgCategory47);
        txtCategory47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        categoryTexts.add(txtCategory47);
        indicatorCategory47 = findViewById(R.id.sticker_indicator_category_47);
        frmCategory47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        categoryFrames.add(frmCategory47);
        frmCategory47.setOnClickListener(clickListener);

        imgCategory48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        categoryImages.add(imgCategory48);
        txtCategory48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        categoryTexts.add(txtCategory48);
        indicatorCategory48 = findViewById(R.id.sticker_indicator_category_48);
        frmCategory48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        categoryFrames.add(frmCategory48);
        frmCategory48.setOnClickListener(clickListener);

        imgCategory49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        categoryImages.add(imgCategory49);
        txtCategory49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        categoryTexts.add(txtCategory49);
        indicatorCategory49 = findViewById(R.id.sticker_indicator_category_49);
        frmCategory49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        categoryFrames.add(frmCategory49);
        frmCategory49.setOnClickListener(clickListener);

        // Last slot. Its index 49 is the final value of i in both 50-step loops, so adding a slot
        // also means raising those loop bounds.
        imgCategory50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        categoryImages.add(imgCategory50);
        txtCategory50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        categoryTexts.add(txtCategory50);
        indicatorCategory50 = findViewById(R.id.sticker_indicator_category_50);
        frmCategory50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        categoryFrames.add(frmCategory50);
        frmCategory50.setOnClickListener(clickListener);

        // Both paging frames share one listener, so the frame instance is what tells next from
        // previous.
        imgNext = (ImageView) findViewById(R.id.sticker_img_next);
        nextImgBtn = (FrameLayout) findViewById(R.id.sticker_frm_next);
        nextImgBtn.setOnClickListener(pageClickListener);
        imgPrevious = (ImageView) findViewById(R.id.sticker_img_previous);
        prevImgBtn = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        prevImgBtn.setOnClickListener(pageClickListener);

        // Grid cells are looked up by two-digit ids, so cell 1 is frmImage01 and cell 9 is
        // frmImage09.
        frmImage1 = (FrameLayout) findViewById(R.id.frmImage01);
        frmImage2 = (FrameLayout) findViewById(R.id.frmImage02);
        frmImage3 = (FrameLayout) findViewById(R.id.frmImage03);
        frmImage4 = (FrameLayout) findViewById(R.id.frmImage04);
        frmImage5 = (FrameLayout) findViewById(R.id.frmImage05);
        frmImage6 = (FrameLayout) findViewById(R.id.frmImage06);
        frmImage7 = (FrameLayout) findViewById(R.id.frmImage07);
        frmImage8 = (FrameLayout) findViewById(R.id.frmImage08);
        frmImage9 = (FrameLayout) findViewById(R.id.frmImage09);

        // Image views are bound in the same cell order as their frames.
        previewImage1 = (ImageView) findViewById(R.id.image01);
        previewImage2 = (ImageView) findViewById(R.id.image02);
        previewImage3 = (ImageView) findViewById(R.id.image03);
        previewImage4 = (ImageView) findViewById(R.id.image04);
        previewImage5 = (ImageView) findViewById(R.id.image05);
        previewImage6 = (ImageView) findViewById(R.id.image06);
        previewImage7 = (ImageView) findViewById(R.id.image07);
        previewImage8 = (ImageView) findViewById(R.id.image08);
        previewImage9 = (ImageView) findViewById(R.id.image09);

        // 设置进度条
        progressBar1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar1.setIndicatorStroke(5);
        progressBar1.setVisibility(View.GONE);

        progressBar2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar2.setIndicatorStroke(5);
        progressBar2.setVisibility(View.GONE);

        progressBar3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar3.setIndicatorStroke(5);
        progressBar3.setVisibility(View.GONE);

        progressBar4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar4.setIndicatorStroke(5);
        progressBar4.setVisibility(View.GONE);

        progressBar5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar5.setIndicatorStroke(5);
        progressBar5.setVisibility(View.GONE);

        progressBar6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar6.setIndicatorStroke(5);
        progressBar6.setVisibility(View.GONE);

        // Spinners 7 to 9 follow the same setup as 1 to 6, which gives one spinner per preview
        // cell.
        progressBar7 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        progressBar7.setIndicatorStroke(5);
        progressBar7.setVisibility(View.GONE);

        progressBar8 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        progressBar8.setIndicatorStroke(5);
        progressBar8.setVisibility(View.GONE);

        progressBar9 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        progressBar9.setIndicatorStroke(5);
        progressBar9.setVisibility(View.GONE);

        // 页码指示器
        dotIndicator1 = (ImageView) findViewById(R.id.dot1);
        dotIndicator2 = (ImageView) findViewById(R.id.dot2);
        dotIndicator3 = (ImageView) findViewById(R.id.dot3);
        dotIndicator4 = (ImageView) findViewById(R.id.dot4);
        dotIndicator5 = (ImageView) findViewById(R.id.dot5);
        dotIndicator6 = (ImageView) findViewById(R.id.dot6);
        dotIndicator7 = (ImageView) findViewById(R.id.dot7);
        dotIndicator8 = (ImageView) findViewById(R.id.dot8);
        dotIndicator9 = (ImageView) findViewById(R.id.dot9);
        dotIndicator10 = (ImageView) findViewById(R.id.dot10);

        // 根据分类名称创建路径
        categoryPath = Constants.BASE_PATH + folderName;
        appFolder = new File(categoryPath);
        // The listing of appFolder is stored in categoryList. The sorting and size check below
        // work on folderList.
        categoryList = listDataFiles(appFolder);
        // The sort is skipped when folderList is null, which leaves its order unchanged.
        if (folderList != null) {
            // Sorts names case-insensitively with compareToIgnoreCase. For example, "Zebra" and
            // "apple" sort as apple then Zebra, while natural String order would put Zebra first
            // because 'Z' (90) is lower than 'a' (97). Names that differ only in case compare as
            // equal, and the sort is stable, so those keep their original relative order.
            Collections.sort(folderList, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }
        // The download tile is hidden only when there are more than two folders. With 3 folders it
        // is set to GONE; with 2 or fewer its visibility is left as the layout defines it.
        if (folderList.size() > 2) {
            frmDownloadMore.setVisibility(View.GONE);
        }

        // Two separate passes over indexes 0 to 49, one per slot. Every slot is set up before any
        // slot is refreshed, so a refresh never meets a slot that has not been set up yet.
        for (int i = 0; i < 50; i++) {
            initCategoryItem(i);
        }
        // The refresh pass runs after the folder list is sorted, so it sees the final alphabetical
        // order.
        for (int i = 0; i < 50; i++) {
            refreshCategoryItem(i);
        }
        // Exactly one mode flag is set true: flag 0 for the first category, with flags 1 to 49
        // cleared. This gives 50 flags, one per slot, and makes the first category the selected
        // one before the page loads.
        flagModeCategory0 = true;
        flagModeCategory1 = false;
        flagModeCategory2 = false;
        flagModeCategory3 = false;
        flagModeCategory4 = false;
        flagModeCategory5 = false;
        flagModeCategory6 = false;
        flagModeCategory7 = false;
        flagModeCategory8 = false;
        flagModeCategory9 = false;
        flagModeCategory10 = false;
        flagModeCategory11 = false;
        flagModeCategory12 = false;
        flagModeCategory13 = false;
        flagModeCategory14 = false;
        flagModeCategory15 = false;
        flagModeCategory16 = false;
        flagModeCategory17 = false;
        flagModeCategory18 = false;
        flagModeCategory19 = false;
        flagModeCategory20 = false;
        flagModeCategory21 = false;
        flagModeCategory22 = false;
        flagModeCategory23 = false;
        flagModeCategory24 = false;
        flagModeCategory25 = false;
        flagModeCategory26 = false;
        flagModeCategory27 = false;
        flagModeCategory28 = false;
        flagModeCategory29 = false;
        flagModeCategory30 = false;
        flagModeCategory31 = false;
        flagModeCategory32 = false;
        flagModeCategory33 = false;
        flagModeCategory34 = false;
        flagModeCategory35 = false;
        flagModeCategory36 = false;
        flagModeCategory37 = false;
        flagModeCategory38 = false;
        flagModeCategory39 = false;
        flagModeCategory40 = false;
        flagModeCategory41 = false;
        flagModeCategory42 = false;
        flagModeCategory43 = false;
        flagModeCategory44 = false;
        flagModeCategory45 = false;
        flagModeCategory46 = false;
        flagModeCategory47 = false;
        flagModeCategory48 = false;
        flagModeCategory49 = false;
        // Called after the mode flags are set, so the load sees the first category as the active
        // one. The argument -2 is passed as given.
        reloadFromPage(-2);
        // Runs after reloadFromPage, so the dots are drawn for the page that call just loaded.
        updateDots();

    }

}
