/*
 * Runs a sticker-category screen on top of BaseAdActivity. Each selectX method raises its own flag
 * in a block of boolean category fields, clears all the others and passes the index to
 * reloadStickers. Three parallel lists of containers, labels and icons make up an item strip;
 * selectItem moves the highlight to the chosen item and scrolls it into view. loadStickerFiles
 * builds the sticker folder path and stores the value from countStickerFolders, then
 * verifyStickerDirs compares that value with saved per-link counts to show or hide the download
 * button, and may zero those counts. showDownloadDialog asks for confirmation and calls
 * startStickerDownload when the user accepts.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.util.ArrayList;

import app.util.AdConfig;
import util.AppUtils;
import util.Logger;
import app.util.PrefKeys;

/**
 * The methods below use downloadButton, selectedTitle, stickerScroll and the three item lists
 * without null checks, so these must be assigned before any of the methods are called.
 */
public class BoysStickerActivity extends BaseAdActivity {

    /**
     * Stays null until loadStickerFiles sets it to PrefKeys.stickerRootPath followed by
     * stickerFolder2.
     */
    String stickerDirPath;
    private ImageView categoryIcon4, categoryIcon5;
    private View categoryIndicator25, categoryIndicator34;
    TextView selectedTitle;
    /**
     * selectItem calls requestChildFocus on this view so that the chosen icon is scrolled into
     * view.
     */
    HorizontalScrollView stickerScroll;
    private TextView categoryLabel27, categoryLabel32;


    private int categoryPageCount29, categoryPageCount30, categoryPageCount31, categoryPageCount32, categoryPageCount33, categoryPageCount34, categoryPageCount35, categoryPageCount36, categoryPageCount37, categoryPageCount38, categoryPageCount39, categoryPageCount40;


    //    Items
    private ArrayList<FrameLayout> itemContainers = new ArrayList<>();
    /**
     * Kept in step with itemContainers and itemIcons: entry i of all three lists belongs to the
     * same item, and selectItem and resetItemHighlight read all three with the same i. Adding to
     * one list without the other two gives mismatched highlights or an IndexOutOfBoundsException.
     */
    private ArrayList<TextView> itemLabels = new ArrayList<>();
    private ArrayList<ImageView> itemIcons = new ArrayList<>();


    /**
     * Joined directly onto the root path with no separator added, so the root must end in a
     * separator for this to form its own path segment. The trailing slash leaves the result ending
     * in one as well.
     */
    private String stickerFolder2 = "boys_sticker/";
    int unselectedDotDrawable = R.drawable.unselected_dots;

    /**
     * Written only by verifyStickerDirs. It holds the link index where the walk stopped or last
     * hid the button, or 0 after the saved counts are wiped.
     */
    private int selectedIndex = 0;

//    Category selection states

    private boolean hairLoaded = false;
    /**
     * Category flags. Each selectX method below writes true to its own flag and false to every
     * other flag in this block, so after any such call exactly one category is raised.
     */
    private boolean allEmojisLoaded = false;
    private boolean beardLoaded = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean mustacheLoaded = false;
    private boolean glassesLoaded = false;
    private boolean activityLoaded = false;
    private boolean capLoaded = false;
    private boolean animalLoaded = false;
    private boolean hatLoaded = false;

    private boolean tieLoaded = false;
    private boolean watchLoaded = false;
    private boolean chainLoaded = false;
    private boolean faceLoaded = false;

    private boolean bodyLoaded = false;
    private boolean clothingLoaded = false;
    private boolean accessoryLoaded = false;

    private boolean shoesLoaded = false;
    private boolean jacketLoaded = false;
    private boolean shirtLoaded = false;
    private boolean tattooLoaded = false;
    private boolean bikeLoaded = false;
    private boolean carLoaded = false;

    private boolean artLoaded = false;
    private boolean sportsLoaded = false;
    private boolean musicLoaded = false;
    private boolean textLoaded = false;
    private boolean frameLoaded = false;

    private boolean beachLoaded = false;
    private boolean cityLoaded = false;
    private boolean partyLoaded = false;

    private boolean loveLoaded = false;
    private boolean festivalLoaded = false;
    private boolean gymLoaded = false;
    private boolean desertLoaded = false;
    private boolean shapeLoaded = false;
    private boolean bubbleLoaded = false;
    private boolean starLoaded = false;

    private boolean lightLoaded = false;
    private boolean smokeLoaded = false;

    private boolean cloudLoaded = false;
    private boolean fireLoaded = false;
    private boolean waterLoaded = false;

    private boolean skyLoaded = false;
    private boolean mountainLoaded = false;
    private boolean caveLoaded = false;
    private boolean bridgeLoaded = false;
    private boolean roadLoaded = false;

    /**
     * Every select method shown writes false here, and none of them writes true.
     */
    private boolean allLoaded = false;

    /**
     * Raises clothingLoaded alone. All flag writes finish before reloadStickers runs, so the
     * reload sees the new category and not a mix of old and new.
     */
    private void selectClothing(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = true;
        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        // index is passed on unchanged; no range check is done at this level.
        reloadStickers(index);
    }

    /**
     * Same pattern with accessoryLoaded as the only raised flag. To add a category, add its flag
     * to every select method so the one-true rule still holds.
     */
    private void selectAccessory(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;
        accessoryLoaded = true;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises shoesLoaded alone, clears the rest, then reloads with the given index.
     */
    private void selectShoes(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;
        accessoryLoaded = false;

        shoesLoaded = true;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises hairLoaded alone. It is written first, but the order of the writes does not matter
     * because nothing reads the flags until reloadStickers runs at the end.
     */
    private void selectHair(int index) {
        hairLoaded = true;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;
        accessoryLoaded = false;

        shoesLoaded = false;
        jacketLoaded = false;
        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;

        carLoaded = false;
        artLoaded = false;
        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;

        frameLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;

        festivalLoaded = false;
        gymLoaded = false;
        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;

        starLoaded = false;
        lightLoaded = false;
        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;

        waterLoaded = false;
        skyLoaded = false;
        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;

        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises jacketLoaded alone, then reloads for index.
     */
    private void selectJacket(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;
        accessoryLoaded = false;
        shoesLoaded = false;

        jacketLoaded = true;
        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;

        artLoaded = false;
        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;

        beachLoaded = false;
        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;

        gymLoaded = false;
        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;

        lightLoaded = false;
        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;

        skyLoaded = false;
        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises shirtLoaded alone, then reloads for index.
     */
    private void selectShirt(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = true;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises tattooLoaded alone, then reloads for index.
     */
    private void selectTattoo(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = true;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises bikeLoaded alone, then reloads for index.
     */
    private void selectBike(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = true;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises carLoaded alone, then reloads for index.
     */
    private void selectCar(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = true;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises artLoaded alone, then reloads for index.
     */
    private void selectArt(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = true;

        sportsLoaded = false;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises sportsLoaded alone, then reloads for index.
     */
    private void selectSports(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = true;
        musicLoaded = false;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Raises musicLoaded alone, then reloads for index. Flags that no select method here raises,
     * such as textLoaded, are still cleared by each call.
     */
    private void selectMusic(int index) {
        hairLoaded = false;
        allEmojisLoaded = false;

        beardLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;

        mustacheLoaded = false;
        glassesLoaded = false;
        activityLoaded = false;

        capLoaded = false;
        animalLoaded = false;
        hatLoaded = false;
        tieLoaded = false;
        watchLoaded = false;

        chainLoaded = false;
        faceLoaded = false;
        bodyLoaded = false;

        clothingLoaded = false;

        accessoryLoaded = false;
        shoesLoaded = false;
        jacketLoaded = false;

        shirtLoaded = false;
        tattooLoaded = false;
        bikeLoaded = false;
        carLoaded = false;
        artLoaded = false;

        sportsLoaded = false;
        musicLoaded = true;
        textLoaded = false;
        frameLoaded = false;
        beachLoaded = false;

        cityLoaded = false;
        partyLoaded = false;
        loveLoaded = false;
        festivalLoaded = false;
        gymLoaded = false;

        desertLoaded = false;
        shapeLoaded = false;
        bubbleLoaded = false;
        starLoaded = false;
        lightLoaded = false;

        smokeLoaded = false;
        cloudLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        skyLoaded = false;

        mountainLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        roadLoaded = false;
        allLoaded = false;

        reloadStickers(index);
    }

    /**
     * Puts every visible item back in the unselected look: dark gray #424242 background, white
     * label and white icon tint. Containers that are not VISIBLE are skipped and keep their
     * current colors. A MULTIPLY filter with white multiplies each channel by 1, so it leaves the
     * icon's own colors as they are.
     */
    private void resetItemHighlight() {
        for (int i = 0; i < itemContainers.size(); i++) {
            if (itemContainers.get(i).getVisibility() == View.VISIBLE) {
                int white = Color.parseColor("#FFFFFF");
                itemContainers.get(i).setBackgroundColor(Color.parseColor("#424242"));
                itemIcons.get(i).setColorFilter(white, PorterDuff.Mode.MULTIPLY);
                itemLabels.get(i).setTextColor(white);
            }
        }
    }

    /**
     * Copies the item's label into selectedTitle, clears all highlights, then inverts item index
     * to a white background with #424242 text and icon tint. The reset must come first; without it
     * the previously selected item would stay highlighted too. An index outside the lists throws
     * IndexOutOfBoundsException at the first get, before anything changes.
     */
    private void selectItem(int index) {
        selectedTitle.setText(itemLabels.get(index).getText().toString());
        resetItemHighlight();
        int black = Color.parseColor("#424242");
        itemContainers.get(index).setBackgroundColor(Color.parseColor("#FFFFFF"));
        // MULTIPLY with #424242 scales each icon channel down to about a quarter, which darkens
        // the icon against the white background.
        itemIcons.get(index).setColorFilter(black, PorterDuff.Mode.MULTIPLY);
        itemLabels.get(index).setTextColor(black);
        // HorizontalScrollView handles a child focus request by scrolling that child into view, so
        // a selected item that was off-screen becomes visible.
        stickerScroll.requestChildFocus(itemIcons.get(index), itemIcons.get(index));
    }

    private void setIconResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }

    /**
     * Cleared at the start of loadStickerFiles; no method shown adds to it.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private FrameLayout adFrame, nextFrame;

    /**
     * Holds the value returned by countStickerFolders for the sticker folder. verifyStickerDirs
     * compares it with each saved per-link count.
     */
    int selectedStickerIndex;

    /**
     * The order matters: the path must exist before countStickerFolders runs, and
     * verifyStickerDirs(0) must come last because it reads selectedStickerIndex set on the line
     * before it.
     */
    private void loadStickerFiles() {
        stickerDirPath = PrefKeys.stickerRootPath + stickerFolder2;
        File dir = new File(stickerDirPath);
        stickerFiles.clear();
        selectedStickerIndex = countStickerFolders(dir);
        verifyStickerDirs(0);
    }

    /**
     * Shown or hidden only by verifyStickerDirs, so it must be assigned before loadStickerFiles is
     * called.
     */
    FrameLayout downloadButton;

    // Walks the stored per-link file counts and decides whether the download button is shown
    private void verifyStickerDirs(int index) {
        // If the key array is empty, the guard below fails at once and the download button keeps
        // its current visibility.
        String[] makeEmojiChecking = AdConfig.stickerLinkKeys;
        if (index < makeEmojiChecking.length) {
            Logger.log(tag, "Link Number ==>> " + index);
            // getPrefInt returns 0 for a key that was never saved. The zero-count branches below
            // therefore treat "never saved" and "wiped" the same way.
            int emojiNumber = AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0);
            Logger.log(tag, "FileCount==>" + index + " - " + emojiNumber);

            // Case one: the local value is at least the saved count, and the saved count is not
            // zero. The button is hidden and the walk goes on to the next key. Example: saved 10,
            // local 12, so the button is hidden and the next key is checked.
            if (selectedStickerIndex >= AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0) && AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0) != 0) {
                Logger.log(tag, "--==stickerSizeINN==--" + selectedStickerIndex);
                Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0));
                downloadButton.setVisibility(View.GONE);
            } else {
                // This point is reached with the local value at least the saved count only when
                // the saved count is 0, because the non-zero case was taken above. The walk stops
                // here, records this key's index and shows the button. Example: saved 0, local 5
                // gives selectedIndex = index and a visible button.
                if (selectedStickerIndex >= AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0)) {
                    selectedIndex = index;
                    Logger.log(tag, "--==stickerSizeOUT==--" + selectedStickerIndex);
                    Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0));
                    downloadButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Logger.log(tag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0));
                    Logger.log(tag, "--==stickerSizeOUT=<<<=--" + selectedStickerIndex);
                    // The local value is below the saved count. The threshold uses integer
                    // division. Example: saved 40 gives 40/2+1 = 21; local 21 or less shows the
                    // button, resets selectedIndex and wipes the counts, while local 22 to 39
                    // hides the button and continues. With saved 1 the threshold is 1, so local 0
                    // also triggers the wipe.
                    if (selectedStickerIndex <= AppUtils.getPrefInt(getHostActivity(), makeEmojiChecking[index], 0) / 2 + 1) {
                        downloadButton.setVisibility(View.VISIBLE);
                        selectedIndex = 0;
                        // Every saved count is set to 0. On a later pass key 0 then takes the
                        // zero-count branch and stops there with the button shown, as long as the
                        // local value is not negative.
                        for (int j = 0; j < AdConfig.stickerLinkKeys.length; j++) {
                            AppUtils.setPrefInt(getHostActivity(), AdConfig.stickerLinkKeys[j], 0);
                        }
                        return;
                    }
                    // The local value is above half of the saved count but still below it. The
                    // button is hidden, this index is recorded and the walk continues.
                    downloadButton.setVisibility(View.GONE);
                    selectedIndex = index;
                }
            }
            // Checks one key per call, so the recursion depth equals the number of keys. If every
            // key passes without a return, the button is left hidden from the last check and
            // selectedIndex points at the last key.
            verifyStickerDirs(index + 1);
        }
    }

    /**
     * Show the download confirmation dialog for downloading stickers.
     */
    private void showDownloadDialog(String emojiSizeMb) {
        Log.e(tag, "DownloadStickDialog: ");
        // The Dialog is created from getHostActivity() before the null check below.
        Dialog dialog = new Dialog(getHostActivity());
        // Android requires requestWindowFeature to run before setContentView, which is why it
        // comes this early.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            if (getHostActivity() != null && dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the transparent window fills the
                // screen in both directions.
                dialog.getWindow().setLayout(-1, -1);

                // Inflated with a null parent, so the root layout's own layout parameters are
                // dropped and the full-screen window size set above applies.
                View dialogView = getHostActivity().getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);

                TextView download_title = dialogView.findViewById(R.id.tvTitleText);
                download_title.setTypeface(AppUtils.getTypeface(getHostActivity()));
                ImageView btnClose = dialogView.findViewById(R.id.iv_close_dialog);
                TextView btnNow = dialogView.findViewById(R.id.txt_now);
                TextView btnLater = dialogView.findViewById(R.id.txt_later);

                TextView txt_msg_mb = dialogView.findViewById(R.id.txt_msg_mb);
                // An empty size hides the size line. Otherwise the line reads the resource text, a
                // space, the size and " MB.", for example a size of "12.5" ends in "12.5 MB.". A
                // null size throws NullPointerException here; the catch below absorbs it and the
                // dialog is never shown, because show() comes later.
                if (emojiSizeMb.isEmpty()) {
                    txt_msg_mb.setVisibility(View.GONE);
                } else {
                    txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + emojiSizeMb + " MB.");
                }

                dialog.setContentView(dialogView);
                // The listeners are attached right after show() in the same UI-thread pass, so no
                // click can be handled before they are in place.
                dialog.show();

                // Close icon click listener
                btnClose.setOnClickListener(view -> dialog.dismiss());

                // Now button click listener
                btnNow.setOnClickListener(view -> {
                    // The dialog is dismissed before the download starts, so it does not stay on
                    // screen over whatever startStickerDownload shows.
                    dialog.dismiss();
                    startStickerDownload();
                });

                // Later button click listener
                btnLater.setOnClickListener(view -> dialog.dismiss());
            }
        } catch (Exception e2) {
            // Any exception during setup is printed and swallowed; the caller gets no signal, and
            // a dialog that failed before show() never appears.
            e2.printStackTrace();
        }
    }
}
