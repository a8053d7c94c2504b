/*
 * Keeps one category selection as fifty boolean flags, alongside path and file lists, paging
 * counters and a folder string. Each enterStepNN method, and resetSteps, writes every one of the
 * fifty flags: it sets exactly one flag to true, or in the case of resetSteps none. It then hands
 * its page argument to reloadStickers. Because each call rewrites the whole set, calls never
 * combine. The latest call alone decides which flag is true when reloadStickers runs. Field
 * initializers give the starting state: empty lists, zero counters, a page size of 9, and all
 * flags false.
 */
package com.pelvavex.photosuit;

import java.io.File;
import java.util.ArrayList;

/**
 * State lives in instance fields, so every method below reads and writes the same flag set on this
 * activity instance.
 */
public class BoysStickerActivity extends BaseActivity {
    /**
     * Has no initializer, so it is null until some code assigns it.
     */
    private String imagePath;
    /**
     * Starts at 0.
     */
    private int currentIndex = 0;
    /**
     * Created once per activity instance by the field initializer, before any constructor body
     * runs, so it is non-null from construction on.
     */
    private DialogUtils.DialogHelper connectionDialog = new DialogUtils.DialogHelper();

    /**
     * Initialized here rather than lazily, so code that reads it before anything is added sees an
     * empty list, not null.
     */
    private ArrayList<String> stickerPaths = new ArrayList<>();

    /**
     * Relative folder string with a trailing slash; it is a plain field, so it can be reassigned
     * per instance.
     */
    private String stickerFolder2 = "boys_sticker/";
    /**
     * Starts at 0, separate from currentIndex; the two fields are never linked by any method here.
     */
    private int selectedIndex = 0;
    /**
     * Holds File objects, while the neighbouring lists hold Strings. Like the others, it starts
     * empty rather than null.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * Starts as an empty list of String.
     */
    private ArrayList<String> folderNames = new ArrayList<>();

    /**
     * Fixed at 9 by its initializer; it is an instance field, not a constant, so it can be changed
     * at run time.
     */
    private int pageSize = 9;
    /**
     * Field starting at 0. From enterStep04 on, the methods declare a parameter with this same
     * name, which hides this field inside their bodies. So those methods neither read nor change
     * it; reloadStickers receives the argument instead.
     */
    private int currentPage = 0;
    /**
     * Starts at 0.
     */
    private int itemCount = 0;

    /**
     * Second String list, distinct from stickerPaths. Both start empty and are filled
     * independently.
     */
    private ArrayList<String> stickerPaths2 = new ArrayList<>();

    /**
     * Initial value is the string "love". No method in this class reads or changes it.
     */
    private String defaultCategory = "love";

    /**
     * Start of fifty category flags, all false at construction. Every method below assigns all
     * fifty in the same order, so a new flag must be added to each of them. Otherwise the flag
     * would keep a stale true from an earlier call.
     */
    private boolean loveLoaded = false;
    private boolean allEmojisLoaded = false;
    private boolean starLoaded = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean foodLoaded = false;
    private boolean sportLoaded = false;
    private boolean activityLoaded = false;
    private boolean travelLoaded = false;
    private boolean animalLoaded = false;
    private boolean musicLoaded = false;
    private boolean carLoaded = false;
    private boolean bikeLoaded = false;
    private boolean hatLoaded = false;
    private boolean faceLoaded = false;
    private boolean hairLoaded = false;
    private boolean clothingLoaded = false;
    private boolean accessoryLoaded = false;
    private boolean beardLoaded = false;
    private boolean glassesLoaded = false;
    private boolean watchLoaded = false;
    private boolean shoeLoaded = false;
    private boolean tattooLoaded = false;
    private boolean textLoaded = false;
    private boolean artLoaded = false;
    private boolean frameLoaded = false;
    private boolean flowerLoaded = false;
    private boolean treeLoaded = false;
    private boolean mountainLoaded = false;
    private boolean beachLoaded = false;
    private boolean cityLoaded = false;
    private boolean forestLoaded = false;
    private boolean riverLoaded = false;
    private boolean skyLoaded = false;
    private boolean sunLoaded = false;
    private boolean desertLoaded = false;
    private boolean moonLoaded = false;
    private boolean snowLoaded = false;
    private boolean rainLoaded = false;
    private boolean fireLoaded = false;
    private boolean waterLoaded = false;
    private boolean cloudLoaded = false;
    private boolean stoneLoaded = false;
    private boolean roadLoaded = false;
    private boolean houseLoaded = false;
    private boolean gardenLoaded = false;
    private boolean caveLoaded = false;
    private boolean bridgeLoaded = false;
    private boolean parkLoaded = false;
    /**
     * Every method here sets this last flag to false; none of them sets it true.
     */
    private boolean allLoaded = false;

    // Each of these methods marks one category flag (or none) and then reloads the stickers.
    private void enterStep01(int selectedPage) {
        // Every flag is written explicitly instead of only the one that changes, so a true left by
        // any earlier call, for example starLoaded after enterStep04, is cleared here. The page
        // parameter here is named selectedPage, so it does not hide the currentPage field.
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        // The one flag this method turns on. After enterStep01 runs, moonLoaded is true and the
        // other forty-nine are false.
        moonLoaded = true;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // Runs only after all fifty assignments, so reloadStickers sees the finished selection and
        // never a mix of old and new flags.
        reloadStickers(selectedPage);
    }

    /**
     * Same full rewrite as enterStep01, but the true flag is snowLoaded. Calling enterStep01 and
     * then this one leaves moonLoaded false and snowLoaded true.
     */
    private void enterStep02(int selectedPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        // The single flag this method sets true.
        snowLoaded = true;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // Called last, with the selectedPage argument passed unchanged.
        reloadStickers(selectedPage);
    }

    /**
     * Full rewrite of the fifty flags with rainLoaded as the one true flag. Its parameter is again
     * named selectedPage, so it does not hide the currentPage field.
     */
    private void enterStep03(int selectedPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        // The single flag this method sets true.
        rainLoaded = true;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(selectedPage);
    }

    /**
     * From here on, the parameter is named currentPage and hides the field of that name. So after
     * enterStep04(3) the currentPage field still holds its old value, for example 0, while
     * reloadStickers is given 3.
     */
    private void enterStep04(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        // starLoaded is the chosen flag. It sits third in the block, so it is turned on early
        // while later flags are still being cleared.
        starLoaded = true;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // Passes the parameter, not the field, because the parameter hides the field at this
        // point.
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving fireLoaded as the only true one.
     */
    private void enterStep05(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        // The single flag this method sets true.
        fireLoaded = true;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // Called only after every flag has been assigned.
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving waterLoaded as the only true one.
     */
    private void enterStep06(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        // The single flag this method sets true.
        waterLoaded = true;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving cloudLoaded as the only true one.
     */
    private void enterStep07(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        // The single flag this method sets true.
        cloudLoaded = true;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving stoneLoaded as the only true one.
     */
    private void enterStep08(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        // The single flag this method sets true.
        stoneLoaded = true;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving roadLoaded as the only true one.
     */
    private void enterStep09(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        // The single flag this method sets true.
        roadLoaded = true;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving houseLoaded as the only true one.
     */
    private void enterStep10(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        // The single flag this method sets true.
        houseLoaded = true;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Sets all fifty flags to false, with none turned on, and then still reloads with the given
     * page. After it runs, no category flag is true, the same state as right after construction.
     */
    private void resetSteps(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // The reload happens even with every flag false, so reloadStickers must cope with a
        // selection where no flag is set.
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving caveLoaded as the only true one.
     */
    private void enterStep12(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        // The single flag this method sets true.
        caveLoaded = true;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving bridgeLoaded as the only true one.
     */
    private void enterStep13(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        // The single flag this method sets true.
        bridgeLoaded = true;
        parkLoaded = false;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving parkLoaded as the only true one.
     */
    private void enterStep14(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        symbolsLoaded = false;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        // The single flag this method sets true.
        parkLoaded = true;
        allLoaded = false;
        reloadStickers(currentPage);
    }

    /**
     * Full rewrite of all fifty flags, leaving symbolsLoaded as the only true one. Like the
     * others, it leaves the currentPage field unchanged because its parameter hides that field.
     */
    private void enterStep15(int currentPage) {
        loveLoaded = false;
        allEmojisLoaded = false;
        starLoaded = false;
        // The single flag this method sets true.
        symbolsLoaded = true;
        natureLoaded = false;
        foodLoaded = false;
        sportLoaded = false;
        activityLoaded = false;
        travelLoaded = false;
        animalLoaded = false;
        musicLoaded = false;
        carLoaded = false;
        bikeLoaded = false;
        hatLoaded = false;
        faceLoaded = false;
        hairLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        beardLoaded = false;
        glassesLoaded = false;
        watchLoaded = false;
        shoeLoaded = false;
        tattooLoaded = false;
        textLoaded = false;
        artLoaded = false;
        frameLoaded = false;
        flowerLoaded = false;
        treeLoaded = false;
        mountainLoaded = false;
        beachLoaded = false;
        cityLoaded = false;
        forestLoaded = false;
        riverLoaded = false;
        skyLoaded = false;
        sunLoaded = false;
        desertLoaded = false;
        moonLoaded = false;
        snowLoaded = false;
        rainLoaded = false;
        fireLoaded = false;
        waterLoaded = false;
        cloudLoaded = false;
        stoneLoaded = false;
        roadLoaded = false;
        houseLoaded = false;
        gardenLoaded = false;
        caveLoaded = false;
        bridgeLoaded = false;
        parkLoaded = false;
        allLoaded = false;
        // Receives the parameter value, so a caller that wants the field updated must assign
        // currentPage itself.
        reloadStickers(currentPage);
    }

}
