/*
 * Runs an ad-backed activity that opens a picture chosen by camera or gallery and styles a
 * horizontal strip of icons with colour filters. onCreate sets the layout, starts the ad manager
 * and views, and adds a banner only when a network is available. onActivityResult resolves the
 * returned picture into tempFile and then calls openTempFile, which either passes the file's
 * absolute path to openCroppedImage or shows a message. tintIcons tints every icon, then uses the
 * first true flag among categoryEnabled1..9 and modeFlag10..50 to show one overlay and scroll one
 * icon into view. onDestroy releases the preview images before the superclass tears down.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;

import util.AppUtils;
import util.Logger;
import util.UriPathResolver;

/**
 * Activity results are sorted by request code: REQUEST_CAMERA, REQUEST_GALLERY and the literal
 * 9824 each get their own branch in onActivityResult, and any other code only hides the loader.
 */
public class PracticeImageActivity extends BaseAdActivity {
    /**
     * onActivityResult takes the camera branch only when a result arrives with this exact code, so
     * any camera launch meant for that branch must pass 191.
     */
    private static final int REQUEST_CAMERA = 191;
    /**
     * Public, so other classes can start a gallery pick whose result lands in the gallery branch
     * of onActivityResult; that branch runs only together with RESULT_OK.
     */
    public static final int REQUEST_GALLERY = 292;

    /**
     * The overlay views and icon ImageViews declared here and further down are paired only through
     * tintIcons. Each flag there shows one overlay and focuses one icon. The pairing follows the
     * branch order, not the letters in the names: modeFlag19 shows slotOverlayA but focuses
     * slotPictureE.
     */
    private View slotOverlayA;
    private ImageView slotPictureB;
    private View slotOverlayB;
    private ImageView prevPageButton;
    private View slotOverlayC;
    private ImageView backImageView;
    /**
     * dot1 to dot10 get the white filter in tintIcons rather than the dark gray one.
     */
    private ImageView dot1;
    private ImageView dot2;
    private ImageView nextPageButton;
    private View slotOverlayF;
    private ImageView dot3;
    private ImageView previewImage;
    private View slotOverlayG;
    private ImageView dot4;
    private View slotOverlayH;
    private ImageView dot5;
    private ImageView firstPageButton;
    private View slotOverlayI;
    private ImageView dot6;
    private ImageView emojiImage;
    private ImageView dot7;
    private View slotOverlayK;
    private ImageView dot8;
    private ImageView slotPictureL;
    private View slotOverlayL;
    private ImageView dot9;
    private ImageView downloadIcon;
    private View slotOverlayM;
    private ImageView dot10;
    private ImageView slotPictureN;
    private View slotOverlayN;
    private ImageView previewImage2;
    private View slotOverlayO;
    private ImageView resultImageView;
    private View slotOverlayP;
    private View slotOverlayR;
    private ImageView slotPictureS;
    private View slotOverlayS;
    private ImageView slotPictureT;
    private View slotOverlayT;
    private View slotOverlayU;
    private View slotOverlayV;
    private ImageView previewImage1;
    private ImageView slotPictureW;
    private View slotOverlayW;
    private ImageView previewImage2;
    private ImageView slotPictureX;
    private View slotOverlayX;
    private ImageView previewImage3;
    private ImageView slotPictureY;
    private View slotOverlayY;
    private ImageView previewImage4;
    private ImageView slotPictureZ;
    private View slotOverlayZ;
    private ImageView slotBadgeLowerA;
    private View slotOverlayLowerA;
    private ImageView slotBadgeLowerB;
    private View slotOverlayLowerB;
    private ImageView slotBadgeLowerC;
    private View slotOverlayLowerC;
    private ImageView previewImage5;
    private ImageView slotBadgeLowerD;
    private View slotOverlayLowerD;
    private ImageView previewImage6;
    private ImageView previewImage3;
    private TextView headerTextView;
    private View slotOverlayLowerE;
    private ImageView previewImage7;
    private ImageView backButton;
    private View slotOverlayLowerF;
    private ImageView previewImage8;
    private ImageView slotBadgeLowerG;
    private ImageView previewImage9;
    private ImageView slotBadgeLowerH;
    private ImageView prevButton;
    private ImageView nextButton;
    private View contentView;
    private ImageView dropShadowImage;
    private ImageView slotBadgeLowerJ;
    private View slotOverlayLowerJ;
    private View slotOverlayLowerK;
    private View footerView;
    private ImageView slotPictureLowerM;
    private View slotOverlayLowerM;
    private ImageView slotPictureLowerN;
    private View slotOverlayLowerN;
    private int pageIndex;
    private ImageView slotPictureLowerO;
    private View slotOverlayLowerO;
    private int pageCount;
    private ImageView slotPictureLowerP;
    private View slotOverlayLowerP;
    private ImageView slotPictureLowerQ;
    private View slotOverlayLowerQ;
    private ImageView slotPictureLowerR;
    private View slotOverlayLowerR;
    private ImageView slotPictureLowerS;
    private TextView statusTextView;
    private ImageView previewImageView;
    private View slotOverlayLowerT;
    private ImageView slotPictureLowerU;
    private View slotOverlayLowerU;
    private ImageView slotPictureLowerV;
    private View slotOverlayLowerV;
    private ImageView slotPictureLowerW;
    private View slotOverlayLowerW;
    private ImageView slotPictureLowerX;
    private View slotOverlayLowerX;
    private ImageView slotPictureLowerY;
    private View slotOverlayLowerY;
    private ImageView slotPictureLowerZ;
    private View slotOverlayLowerZ;

    /**
     * Selection flags read by tintIcons in a fixed order: categoryEnabled1 through 9, then
     * modeFlag10 through 50. Only the first true flag has any effect. If several are true, later
     * ones are ignored. If all are false, which is their starting value, tintIcons only applies
     * the colour filters.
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

    /**
     * Shows user messages through showMessage, for example the missing-picture notice from
     * openTempFile.
     */
    private DialogHelper emojiCatalog = new DialogHelper();
    /**
     * Captured from getHostActivity in onCreate, after super.onCreate has run.
     */
    private Context hostContextC;

    /**
     * Refilled by countSubdirectories with the names of the directories it finds, so its contents
     * reflect only the most recent call.
     */
    private ArrayList<String> emojiPaths = new ArrayList<>();
    /**
     * Holds the picture to open next. Camera results keep it when it already exists, and gallery
     * results replace it, leaving it null when the path does not resolve.
     */
    File tempFile;

    /**
     * tintIcons calls requestChildFocus on this view so the icon of the selected flag is brought
     * into view inside the horizontal strip.
     */
    HorizontalScrollView emojiScrollView;

    /**
     * Tinted first in the dark gray pass of tintIcons. It has no flag branch of its own.
     */
    ImageView slotIconLowerF;

    /**
     * Shown or removed by setLoadingIndicator9Visible. It must be assigned before that method is
     * called, or the call throws a NullPointerException.
     */
    private AVLoadingIndicatorView loadingIndicator9;

    /**
     * GONE, unlike INVISIBLE, also gives up the indicator's layout space, so the views around it
     * can shift when it is hidden.
     */
    public void setLoadingIndicator9Visible(boolean visible) {
        if (visible) {
            loadingIndicator9.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator9.setVisibility(View.GONE);
        }
    }


    /**
     * Shared end point of the camera and gallery branches. It opens the picture only when tempFile
     * is set and the file still exists on disk. In that case it logs the absolute path and hands
     * it to openCroppedImage.
     */
    public void openTempFile() {
        if (tempFile != null && tempFile.exists()) {
            String filePathString = tempFile.getAbsolutePath();
            Logger.log(tag, "file_path::" + filePathString);
            openCroppedImage(filePathString);
        } else {
            // Covers both a null tempFile, such as after a gallery URI that did not resolve, and a
            // file that was set but is no longer on disk.
            emojiCatalog.showMessage(getHostActivity(), getString(com.smartmob.six.pack.photo.editor.real.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Tints in two passes and then shows the overlay for the first true flag. With MULTIPLY each
     * colour channel is scaled by the filter's channel over 255. The gray 0x42 is 66, so a channel
     * of 200 becomes about 200*66/255 ≈ 52. The white pass multiplies by 255/255, which leaves the
     * drawable's own colours as they are.
     */
    public void tintIcons() {
        // Set the color value to the dark gray
        int color = Color.parseColor("#424242");

        // Set the color filter to the selected color
        slotIconLowerF.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // Every ImageView from here to slotBadgeLowerJ gets the gray filter, including the icons
        // that the flag branches below later focus.
        slotPictureLowerM.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerN.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerO.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerP.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerQ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerR.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerS.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerU.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerV.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerW.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerX.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerY.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureLowerZ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureA.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureB.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        prevPageButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        backImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureE.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        nextPageButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureH.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        firstPageButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        emojiImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureK.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureL.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureN.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImage2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        resultImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureQ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureR.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureS.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureT.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureU.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureV.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureW.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureX.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureY.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotPictureZ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerA.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerB.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerC.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerD.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImage3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        backButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerG.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerH.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        nextButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        slotBadgeLowerJ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Set the color value to white
        color = Color.parseColor("#FFFFFF");

        // These views get white, which under MULTIPLY shows their drawables untinted and replaces
        // any filter set on them before.
        dropShadowImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        prevButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // An if-else chain, so at most one branch runs. Each branch calls hidePanels before making
        // its own overlay visible, which keeps that overlay's visibility change as the last one in
        // the branch.
        if (categoryEnabled1) {
            hidePanels();
            contentView.setVisibility(View.VISIBLE);
            // The same view is passed as child and focused view, which asks the scroll view to
            // scroll that icon into view.
            emojiScrollView.requestChildFocus(slotPictureLowerM, slotPictureLowerM);
        } else if (categoryEnabled2) {
            hidePanels();
            slotOverlayLowerJ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerN, slotPictureLowerN);
        } else if (categoryEnabled3) {
            hidePanels();
            slotOverlayLowerK.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerO, slotPictureLowerO);
        } else if (categoryEnabled4) {
            hidePanels();
            footerView.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerP, slotPictureLowerP);
        } else if (categoryEnabled5) {
            hidePanels();
            slotOverlayLowerM.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerQ, slotPictureLowerQ);
        } else if (categoryEnabled6) {
            hidePanels();
            slotOverlayLowerN.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerR, slotPictureLowerR);
        } else if (categoryEnabled7) {
            hidePanels();
            slotOverlayLowerO.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerS, slotPictureLowerS);
        } else if (categoryEnabled8) {
            hidePanels();
            slotOverlayLowerP.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(previewImageView, previewImageView);
        } else if (categoryEnabled9) {
            hidePanels();
            slotOverlayLowerQ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerU, slotPictureLowerU);
        } else if (modeFlag10) {
            hidePanels();
            slotOverlayLowerR.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerV, slotPictureLowerV);
        } else if (modeFlag11) {
            hidePanels();
            // modeFlag11 shows overlayView rather than a slotOverlayLower field, which breaks the
            // naming order of its neighbours.
            overlayView.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerW, slotPictureLowerW);
        } else if (modeFlag12) {
            hidePanels();
            slotOverlayLowerT.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerX, slotPictureLowerX);
        } else if (modeFlag13) {
            hidePanels();
            slotOverlayLowerU.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerY, slotPictureLowerY);
        } else if (modeFlag14) {
            hidePanels();
            slotOverlayLowerV.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureLowerZ, slotPictureLowerZ);
        } else if (modeFlag15) {
            hidePanels();
            slotOverlayLowerW.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureA, slotPictureA);
        } else if (modeFlag16) {
            hidePanels();
            slotOverlayLowerX.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureB, slotPictureB);
        } else if (modeFlag17) {
            hidePanels();
            slotOverlayLowerY.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(prevPageButton, prevPageButton);
        } else if (modeFlag18) {
            hidePanels();
            slotOverlayLowerZ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(backImageView, backImageView);
        } else if (modeFlag19) {
            hidePanels();
            slotOverlayA.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureE, slotPictureE);
        } else if (modeFlag20) {
            hidePanels();
            slotOverlayB.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(nextPageButton, nextPageButton);
        } else if (modeFlag21) {
            hidePanels();
            slotOverlayC.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(previewImage, previewImage);
        } else if (modeFlag22) {
            hidePanels();
            slotOverlayD.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureH, slotPictureH);
        } else if (modeFlag23) {
            hidePanels();
            slotOverlayE.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(firstPageButton, firstPageButton);
        } else if (modeFlag24) {
            hidePanels();
            slotOverlayF.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(emojiImage, emojiImage);
        } else if (modeFlag25) {
            hidePanels();
            slotOverlayG.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureK, slotPictureK);
        } else if (modeFlag26) {
            hidePanels();
            slotOverlayH.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureL, slotPictureL);
        } else if (modeFlag27) {
            hidePanels();
            slotOverlayI.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(downloadIcon, downloadIcon);
        } else if (modeFlag28) {
            hidePanels();
            slotOverlayJ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureN, slotPictureN);
        } else if (modeFlag29) {
            hidePanels();
            slotOverlayK.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(previewImage2, previewImage2);
        } else if (modeFlag30) {
            hidePanels();
            slotOverlayL.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(resultImageView, resultImageView);
        } else if (modeFlag31) {
            hidePanels();
            slotOverlayM.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureQ, slotPictureQ);
        } else if (modeFlag32) {
            hidePanels();
            slotOverlayN.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureR, slotPictureR);
        } else if (modeFlag33) {
            hidePanels();
            slotOverlayO.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureS, slotPictureS);
        } else if (modeFlag34) {
            hidePanels();
            slotOverlayP.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureT, slotPictureT);
        } else if (modeFlag35) {
            hidePanels();
            slotOverlayQ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureU, slotPictureU);
        } else if (modeFlag36) {
            hidePanels();
            slotOverlayR.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureV, slotPictureV);
        } else if (modeFlag37) {
            hidePanels();
            slotOverlayS.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureW, slotPictureW);
        } else if (modeFlag38) {
            hidePanels();
            slotOverlayT.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureX, slotPictureX);
        } else if (modeFlag39) {
            hidePanels();
            slotOverlayU.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureY, slotPictureY);
        } else if (modeFlag40) {
            hidePanels();
            slotOverlayV.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotPictureZ, slotPictureZ);
        } else if (modeFlag41) {
            hidePanels();
            slotOverlayW.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerA, slotBadgeLowerA);
        } else if (modeFlag42) {
            hidePanels();
            slotOverlayX.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerB, slotBadgeLowerB);
        } else if (modeFlag43) {
            hidePanels();
            slotOverlayY.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerC, slotBadgeLowerC);
        } else if (modeFlag44) {
            hidePanels();
            slotOverlayZ.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerD, slotBadgeLowerD);
        } else if (modeFlag45) {
            hidePanels();
            slotOverlayLowerA.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(previewImage3, previewImage3);
        } else if (modeFlag46) {
            hidePanels();
            slotOverlayLowerB.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(backButton, backButton);
        } else if (modeFlag47) {
            hidePanels();
            slotOverlayLowerC.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerG, slotBadgeLowerG);
        } else if (modeFlag48) {
            hidePanels();
            slotOverlayLowerD.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerH, slotBadgeLowerH);
        } else if (modeFlag49) {
            hidePanels();
            slotOverlayLowerE.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(nextButton, nextButton);
        } else if (modeFlag50) {
            hidePanels();
            slotOverlayLowerF.setVisibility(View.VISIBLE);
            emojiScrollView.requestChildFocus(slotBadgeLowerJ, slotBadgeLowerJ);
        }


    }


    /**
     * Clears the nine preview ImageViews through three different setters: bitmap, resource id 0
     * and drawable. Each pass has its own try, so an exception in one pass still lets the later
     * passes run. Inside a pass, an exception stops the remaining views of that pass. Exceptions
     * are logged and never rethrown.
     */
    public void clearPreviewImages() {
        try {
            previewImage1.setImageBitmap(null);
            previewImage2.setImageBitmap(null);
            previewImage3.setImageBitmap(null);
            previewImage4.setImageBitmap(null);
            previewImage5.setImageBitmap(null);
            previewImage6.setImageBitmap(null);
            previewImage7.setImageBitmap(null);
            previewImage8.setImageBitmap(null);
            previewImage9.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logException(e);
        }


        // A resource id of 0 names no resource, so this pass leaves each view without a drawable
        // from a resource.
        try {
            previewImage1.setImageResource(0);
            previewImage2.setImageResource(0);
            previewImage3.setImageResource(0);
            previewImage4.setImageResource(0);
            previewImage5.setImageResource(0);
            previewImage6.setImageResource(0);
            previewImage7.setImageResource(0);
            previewImage8.setImageResource(0);
            previewImage9.setImageResource(0);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            previewImage1.setImageDrawable(null);
            previewImage2.setImageDrawable(null);
            previewImage3.setImageDrawable(null);
            previewImage4.setImageDrawable(null);
            previewImage5.setImageDrawable(null);
            previewImage6.setImageDrawable(null);
            previewImage7.setImageDrawable(null);
            previewImage8.setImageDrawable(null);
            previewImage9.setImageDrawable(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Every result first hides the loader through toggleLoader(false), whatever the request code.
     * The whole dispatch is wrapped in one try, so a failure while resolving a path is logged and
     * never reaches the caller.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);

        try {
            // For request code 9824, RESULT_OK finishes the host activity. Any other result code
            // prefetches ads and rotates the shown ad, so the screen stays open.
            if (requestCode == 9824) {

                if (resultCode == RESULT_OK) {
                    getHostActivity().finish();
                } else {
                    prefetchAds();
                    rotateAd();
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // Camera results are acted on only with RESULT_OK. An existing tempFile is kept.
                // Only when it is null or missing does the returned URI get resolved. A cancelled
                // capture does nothing beyond hiding the loader.
                if (resultCode == RESULT_OK) {
                    if (tempFile == null || !tempFile.exists()) {
                        if (data != null && data.getData() != null) {
                            Uri fileUri_Temp = data.getData();
                            Logger.log(tag, "fileUri Temp : " + fileUri_Temp.getPath());

                            String selectedImagePath = UriPathResolver.getPath(getHostActivity(), fileUri_Temp);
                            // A null or empty resolved path leaves tempFile as it was, so
                            // openTempFile then shows the missing-picture message unless an older
                            // file still exists.
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                tempFile = new File(selectedImagePath);
                                Logger.log(tag, "fileUri : " + tempFile.getAbsolutePath());
                            }
                        }
                    }
                    openTempFile();
                }
            } else {
                // Gallery results need both REQUEST_GALLERY and RESULT_OK. Any other combination
                // that reaches this branch, including unknown request codes, only hides the
                // loader.
                if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
                    // Reset before resolving, so a stale file from an earlier camera result is
                    // never reopened when the gallery URI fails to resolve.
                    tempFile = null;
                    if (data != null && data.getData() != null) {
                        Uri fileUri_Temp = data.getData();
                        Logger.log(tag, "tmp_fileUri : " + fileUri_Temp.getPath());
                        String selectedImagePath = UriPathResolver.getPath(getHostActivity(), fileUri_Temp);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.log(tag, "selectedImagePath : " + selectedImagePath);
                            // tempFile is set only when the path resolves. Otherwise it stays
                            // null and openTempFile shows the missing-picture message.
                            tempFile = new File(selectedImagePath);
                            Logger.log(tag, "fileUri : " + tempFile.getAbsolutePath());
                        }
                    }
                    // Runs even when data or its URI was null. In that case tempFile is null and
                    // the user sees the missing-picture message.
                    openTempFile();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Finishes the host activity before passing the event to the superclass's back handling.
     */
    @Override
    public void onBackPressed() {
        getHostActivity().finish();
        super.onBackPressed();
    }

    /**
     * The layout is set before initAdManager and initViews run.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.smartmob.six.pack.photo.editor.real.R.layout.activity_practice_image);
        // Stored once here and kept for the activity's lifetime.
        hostContextC = getHostActivity();
        initAdManager();
        initViews();
        // The banner is added only when AppUtils reports a network. Offline, the layout slot with
        // that id gets no banner for this launch of the screen.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            initBanner(com.smartmob.six.pack.photo.editor.real.R.id.adLayout);
        }
    }

    private View slotOverlayD;


    /**
     * Image views are recycled and previews cleared before super.onDestroy, while the views are
     * still held by this activity.
     */
    @Override
    public void onDestroy() {
        Logger.log(tag, "ONDESTROYYY FRAGMENT");
        recycleImageViews();
        clearPreviewImages();
        super.onDestroy();
    }

    /**
     * Adds nothing beyond the superclass's resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * overlayView is the overlay that the modeFlag11 branch of tintIcons makes visible.
     */
    private View slotOverlayJ;
    private View overlayView;

    private ImageView slotPictureE;

    private View slotOverlayE;

    private View slotOverlayQ;

    private ImageView slotPictureV;

    private ImageView slotPictureK;

    private ImageView slotPictureU;

    private ImageView slotPictureR;

    private ImageView slotPictureQ;

    private ImageView slotPictureA;

    private ImageView slotPictureH;


    // Method to count the number of subdirectories in a given directory
    public int countSubdirectories(File directory) {
        // Clears emojiPaths first, so repeated calls never pile up names. listFiles returns null
        // when the path is not a readable directory, and an empty directory gives a zero-length
        // array. Both cases return 0. Regular files are skipped. For example, a directory holding
        // "a/", "b/" and "c.png" gives emojiPaths ["a", "b"] and returns 2.
        emojiPaths.clear();
        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    emojiPaths.add(files[i].getName());
                }
            }
        }
        // The count is the size of the list just filled, so it always equals the number of
        // directory names added in this call.
        return emojiPaths.size();
    }

    // Copies the entries containing the substring to the front of an array of the original length
    public String[] filterByContains(String[] original, String substring) {
        // The result has the same length as the input. Matches are packed at the front in input
        // order, and the unmatched tail stays null. For example, ["cat","car","dog"] with "ca"
        // gives ["cat","car",null]. An empty substring matches every element. A null element
        // throws a NullPointerException at contains.
        String[] filtered = new String[original.length];
        int filteredIndex = 0;

        for (int i = 0; i < original.length; i++) {
            String element = original[i];
            if (element.contains(substring)) {
                filtered[filteredIndex] = element;
                filteredIndex++;
            }
        }
        return filtered;
    }
}
