/*
 * Shows a list of sticker paths as pages of nine thumbnails, each in a fixed ImageView inside its
 * own FrameLayout, and keeps a block of fifty flags of which the selectMode methods leave exactly
 * one raised. Each selectMode method rewrites every flag and then calls reloadStickers, which
 * raises the loader, empties the path list, zeroes the page and the count, and clears the tint on
 * two icons before calling onReady and movePage. showThumbnailPage reads currentPage, itemCount
 * and stickerPaths2 to choose which slots to show and which path each slot loads through
 * adManager. updatePageTint uses the same page and count to find the first and last pages.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;

import com.smartmob.six.pack.photo.editor.real.R;

import failure.LoadFailure;
import listener.ImageLoadListener;
import util.Logger;

/**
 * All paging and selection state lives in plain instance fields with no locking, and the methods
 * change views directly, so they are meant to run on the UI thread, as Android requires for view
 * updates.
 */
public class BoysStickerActivity extends BaseAdActivity {

    // Images
    private ImageView previewImage07;
    /**
     * With previewImage07 above and previewImage01 to previewImage03 below, these form the nine thumbnail slots. In
     * order they are previewImage01, previewImage02, previewImage03, previewImage04, previewImage05, previewImage06,
     * previewImage07, previewImage08 and previewImage09.
     */
    private ImageView previewImage04;
    private ImageView previewImage05;
    private ImageView previewImage06;
    private ImageView previewImage08;
    /**
     * resetTintH clears iconH's tint on every reloadStickers call, and updatePageTint clears it
     * whenever currentPage is the last page.
     */
    private ImageView iconH;
    /**
     * resetTintG clears iconG's tint on every reloadStickers call, and updatePageTint clears it
     * whenever currentPage is 0.
     */
    private ImageView iconG;
    private ImageView previewImage09;

    //Dots
    private ImageView dotIndicator3;
    /**
     * updateDots refreshes all ten dots together and lights only dotIndicator1.
     */
    private ImageView dotIndicator1;
    private ImageView dotIndicator10;
    private ImageView dotIndicator9;
    private ImageView dotEight;
    private ImageView dotIndicator7;
    private ImageView dotIndicator6;
    private ImageView dotIndicator2;
    private ImageView dotFour;
    private ImageView dotFive;

    //Image Containers
    FrameLayout frameImage03;
    /**
     * frameImage01 to frameImage09 wrap the thumbnails with the same numbers. showThumbnailPage
     * sets each frame to VISIBLE or INVISIBLE, and INVISIBLE keeps the frame's layout space, so
     * the slots around it do not shift on a short page.
     */
    FrameLayout frameImage07;
    FrameLayout frameImage08;
    FrameLayout frameImage09;
    private FrameLayout categoryFrame31;
    FrameLayout frameImage01;
    FrameLayout frameImage02;
    FrameLayout frameImage04;
    FrameLayout frameImage05;
    FrameLayout frameImage06;

    // Thumbnail Icons
    private ImageView previewImage01;
    private ImageView previewImage02;
    private ImageView previewImage03;

    /**
     * These are the drawable ids that updateDots passes to setIconResource: selectedDotRes for the
     * lit dot and unselectedDotDrawable for the rest.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotDrawable = R.drawable.unselected_dots;
    /**
     * This equals the number of thumbnail slots. Slot k shows list index currentPage * pageSize +
     * k - 1, so with 10 the tenth path of each page would never be shown, and with 8 one path per
     * page would appear twice.
     */
    private int pageSize = 9;
    /**
     * This is a zero-based page index. reloadStickers sets it to 0 and showThumbnailPage(-3) moves
     * it to the last page. Page 2 starts at list index 18.
     */
    private int currentPage = 0;
    /**
     * This is the item total used for the last-page math, itemCount / pageSize, with integer
     * division: 20 gives page 2 and 5 gives page 0. reloadStickers zeroes it. The slot checks use
     * stickerPaths2.size() instead, so the two values are kept apart.
     */
    private int itemCount = 0;
    /**
     * These are the paths shown in the grid. Each entry is passed to adManager.loadImage and is
     * also stored as its slot's view tag. reloadStickers clears the list, and showThumbnailPage
     * does nothing at all while it is empty.
     */
    private ArrayList<String> stickerPaths2 = new ArrayList<>();
    /**
     * This starts the fifty selection flags. The seven selectMode methods each write all fifty and
     * raise one: One raises category09Selected, Two animalLoaded, Three category11Selected, Four
     * category12Selected, Five category13Selected, Six category14Selected, and Seven faceLoaded.
     */
    private boolean category01Selected = false;
    private boolean allEmojisLoaded = false;
    private boolean category03Selected = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean category06Selected = false;
    private boolean category07Selected = false;
    private boolean activityLoaded = false;
    private boolean category09Selected = false;
    /**
     * selectModeTwo raises this flag, and the other six selectMode methods lower it.
     */
    private boolean animalLoaded = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean category14Selected = false;
    /**
     * selectModeSeven raises this flag, and the other six selectMode methods lower it.
     */
    private boolean faceLoaded = false;
    private boolean bodyLoaded = false;
    private boolean clothingLoaded = false;
    private boolean accessoryLoaded = false;
    private boolean category19Selected = false;
    private boolean category20Selected = false;
    private boolean category21Selected = false;
    private boolean category22Selected = false;
    private boolean category23Selected = false;
    private boolean category24Selected = false;
    private boolean artLoaded = false;
    private boolean category26Selected = false;
    private boolean category27Selected = false;
    private boolean category28Selected = false;
    private boolean category29Selected = false;
    private boolean beachLoaded = false;
    private boolean cityLoaded = false;
    private boolean category32Selected = false;
    private boolean category33Selected = false;
    private boolean category34Selected = false;
    private boolean category35Selected = false;
    private boolean desertLoaded = false;
    private boolean category37Selected = false;
    private boolean category38Selected = false;
    private boolean category39Selected = false;
    private boolean category40Selected = false;
    private boolean category41Selected = false;
    private boolean cloudLoaded = false;
    private boolean category43Selected = false;
    private boolean category44Selected = false;
    private boolean category45Selected = false;
    private boolean category46Selected = false;
    private boolean caveLoaded = false;
    private boolean bridgeLoaded = false;
    private boolean category49Selected = false;
    /**
     * Every selectMode method lowers this flag, like the other flags no method here raises.
     */
    private boolean allLoaded = false;
    /**
     * Both arrays start empty rather than null, so reading their length before they are assigned
     * gives 0 instead of throwing.
     */
    private String[] categoryResult13 = {};
    private String[] categoryNames = {};
    private int categoryPageCount19;
    private int categoryPageCount20;
    private int categoryPageCount21;
    private int categoryPageCount22;
    private int categoryPageCount23;
    private int categoryPageCount24;
    private int animalSlot;
    private int artSlot;
    private int categoryPageCount26;
    private int categoryPageCount27;

    /**
     * Fills the nine slots for currentPage. index matters only when it is -3, which jumps to the
     * last page; any other value leaves currentPage unchanged. Slot k shows list index startIndex
     * + k - 1 when the list is long enough and otherwise hides its frame. For example, 20 paths on
     * page 2 give startIndex 18, so slots 1 and 2 load indexes 18 and 19 and slots 3 to 9 hide.
     * With an empty list nothing is touched, so the slots keep the previous images.
     */
    private void showThumbnailPage(int index) {
        if (stickerPaths2.size() > 0) {
            //Last page
            if (index == -3) {
                // Integer division picks the last page, so itemCount 20 with pageSize 9 gives page
                // 2.
                currentPage = itemCount / this.pageSize;
                Logger.debug(tag, "page number:" + currentPage);
            }
            // This is the list index shown by slot 1. Each later slot adds its offset of 1 to 8 to
            // it.
            int startIndex = currentPage * this.pageSize;

            // Refresh the paging icon tints
            updatePageTint();
            // Check size
            if (stickerPaths2.size() > startIndex) {
                // The frame is made visible before the load so that a slot hidden on an earlier
                // short page shows again.
                frameImage01.setVisibility(View.VISIBLE);
                //Sticker 1
                previewImage01.setTag(stickerPaths2.get(startIndex));
                // The tag is set before loadImage, so the failure callback below can tell whether
                // the slot has since been given another path.
                final String path1 = stickerPaths2.get(startIndex);
                // The path is captured when the request is made. A failure falls back to it only
                // while the slot still carries this path as its tag.
                adManager.loadImage(stickerPaths2.get(startIndex), previewImage01, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        // The loader is hidden on every ending of the load, whether it failed,
                        // completed or was cancelled, so it cannot stay stuck on.
                        setFirstLoaderVisible(false);
                        // For example, the page moves from 0 to 1 before path 0 fails. The tag is
                        // now path 9, so path 0 is not drawn over it.
                        if (path1.equals(previewImage01.getTag())) {
                            adManager.showImage(path1, previewImage01);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        // Each slot has its own loader setter, so nine loads can overlap and each
                        // spinner follows only its own request.
                        setFirstLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFirstLoaderVisible(false);
                        // The click handler is attached only on success. A slot whose load failed
                        // or was cancelled reacts to taps only if it kept a listener from an
                        // earlier page.
                        previewImage01.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setFirstLoaderVisible(false);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps this slot's layout space while it shows
                // nothing.
                frameImage01.setVisibility(View.INVISIBLE);
            }


            // Slot 2 holds list index startIndex + 1; on page 1 that is index 10.
            if (stickerPaths2.size() > (startIndex + 1)) {
                frameImage02.setVisibility(View.VISIBLE);
                // This is a copy of startIndex. The listener reads only path2, which is computed
                // from it here.
                final int finalStartIndex = startIndex;
                //Sticker 2
                previewImage02.setTag(stickerPaths2.get(finalStartIndex + 1));
                final String path2 = stickerPaths2.get(finalStartIndex + 1);
                adManager.loadImage(stickerPaths2.get(finalStartIndex + 1), previewImage02, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        // Same ending rule as slot 1: the loader is cleared first, and the
                        // fallback draws path2 only if the tag still holds it.
                        setSecondLoaderVisible(false);
                        if (path2.equals(previewImage02.getTag())) {
                            adManager.showImage(path2, previewImage02);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setSecondLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSecondLoaderVisible(false);
                        // As with slot 1, only a finished load makes previewImage02 respond to
                        // taps.
                        previewImage02.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setSecondLoaderVisible(false);
                    }
                });
            } else {
                // Hidden, with its space kept, when the list ends before startIndex + 1.
                frameImage02.setVisibility(View.INVISIBLE);
            }

            // Slot 3 holds list index startIndex + 2; on page 2 that is index 20.
            if (stickerPaths2.size() > startIndex + 2) {
                frameImage03.setVisibility(View.VISIBLE);
                final int finalStartIndex1 = startIndex;
                //Sticker3
                previewImage03.setTag(stickerPaths2.get(finalStartIndex1 + 2));
                final String path3 = stickerPaths2.get(finalStartIndex1 + 2);
                adManager.loadImage(stickerPaths2.get(finalStartIndex1 + 2), previewImage03, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setThirdLoaderVisible(false);
                        // The fallback redraws only while previewImage03 still carries path3, so a
                        // quick page change is not overwritten by an old request.
                        if (path3.equals(previewImage03.getTag())) {
                            adManager.showImage(path3, previewImage03);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setThirdLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setThirdLoaderVisible(false);
                        previewImage03.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setThirdLoaderVisible(false);
                    }
                });
            } else {
                // The size check fails for every later slot once it fails here, so the visible
                // slots always form a leading run and the hidden ones trail.
                frameImage03.setVisibility(View.INVISIBLE);
            }

            // Slot 4 holds list index startIndex + 3; on page 0 that is index 3.
            if (stickerPaths2.size() > startIndex + 3) {
                frameImage04.setVisibility(View.VISIBLE);
                final int finalStartIndex2 = startIndex;
                //Sticker 4
                previewImage04.setTag(stickerPaths2.get(finalStartIndex2 + 3));
                final String path4 = stickerPaths2.get(finalStartIndex2 + 3);
                adManager.loadImage(stickerPaths2.get(finalStartIndex2 + 3), previewImage04, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setFourthLoaderVisible(false);
                        // The string compare uses path4 captured at request time, not imageUri, so
                        // the check follows what this slot asked for.
                        if (path4.equals(previewImage04.getTag())) {
                            adManager.showImage(path4, previewImage04);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setFourthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFourthLoaderVisible(false);
                        previewImage04.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setFourthLoaderVisible(false);
                    }
                });
            } else {
                frameImage04.setVisibility(View.INVISIBLE);
            }

            // Slot 5 holds list index startIndex + 4, the middle cell of the nine.
            if (stickerPaths2.size() > startIndex + 4) {
                frameImage05.setVisibility(View.VISIBLE);
                final int finalStartIndex3 = startIndex;
                //Sticker 5
                previewImage05.setTag(stickerPaths2.get(finalStartIndex3 + 4));
                final String path5 = stickerPaths2.get(finalStartIndex3 + 4);
                adManager.loadImage(stickerPaths2.get(finalStartIndex3 + 4), previewImage05, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setFifthLoaderVisible(false);
                        // If the tag has changed, the failure is ignored apart from clearing the
                        // loader, and the newer request owns the slot.
                        if (path5.equals(previewImage05.getTag())) {
                            adManager.showImage(path5, previewImage05);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setFifthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setFifthLoaderVisible(false);
                        // The listener is the same stickerClickListener for every slot, so the
                        // tapped view's tag is what tells the slots apart.
                        previewImage05.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setFifthLoaderVisible(false);
                    }
                });
            } else {
                frameImage05.setVisibility(View.INVISIBLE);
            }

            // Slot 6 holds list index startIndex + 5; on page 1 that is index 14.
            if (stickerPaths2.size() > startIndex + 5) {
                frameImage06.setVisibility(View.VISIBLE);
                final int finalStartIndex4 = startIndex;
                //Sticker 6
                previewImage06.setTag(stickerPaths2.get(finalStartIndex4 + 5));
                final String path6 = stickerPaths2.get(finalStartIndex4 + 5);
                adManager.loadImage(stickerPaths2.get(finalStartIndex4 + 5), previewImage06, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setSixthLoaderVisible(false);
                        if (path6.equals(previewImage06.getTag())) {
                            adManager.showImage(path6, previewImage06);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setSixthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSixthLoaderVisible(false);
                        previewImage06.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setSixthLoaderVisible(false);
                    }
                });
            } else {
                frameImage06.setVisibility(View.INVISIBLE);
            }

            // Slot 7 holds list index startIndex + 6; on page 2 that is index 24.
            if (stickerPaths2.size() > startIndex + 6) {
                frameImage07.setVisibility(View.VISIBLE);
                final int finalStartIndex5 = startIndex;
                //Sticker 7
                previewImage07.setTag(stickerPaths2.get(finalStartIndex5 + 6));
                final String path7 = stickerPaths2.get(finalStartIndex5 + 6);
                adManager.loadImage(stickerPaths2.get(finalStartIndex5 + 6), previewImage07, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setSeventhLoaderVisible(false);
                        if (path7.equals(previewImage07.getTag())) {
                            adManager.showImage(path7, previewImage07);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setSeventhLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setSeventhLoaderVisible(false);
                        previewImage07.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setSeventhLoaderVisible(false);
                    }
                });
            } else {
                frameImage07.setVisibility(View.INVISIBLE);
            }

            // Slot 8 holds list index startIndex + 7; on page 0 that is index 7.
            if (stickerPaths2.size() > startIndex + 7) {
                frameImage08.setVisibility(View.VISIBLE);
                final int finalStartIndex6 = startIndex;
                //Sticker 8
                previewImage08.setTag(stickerPaths2.get(finalStartIndex6 + 7));
                final String path8 = stickerPaths2.get(finalStartIndex6 + 7);
                adManager.loadImage(stickerPaths2.get(finalStartIndex6 + 7), previewImage08, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setEighthLoaderVisible(false);
                        if (path8.equals(previewImage08.getTag())) {
                            adManager.showImage(path8, previewImage08);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setEighthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setEighthLoaderVisible(false);
                        previewImage08.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setEighthLoaderVisible(false);
                    }
                });
            } else {
                frameImage08.setVisibility(View.INVISIBLE);
            }

            // Slot 9 is the last cell, at list index startIndex + 8. A page is full only when size
            // > startIndex + 8, so page 2 needs at least 27 paths.
            if (stickerPaths2.size() > startIndex + 8) {
                frameImage09.setVisibility(View.VISIBLE);
                final int finalStartIndex7 = startIndex;
                //Sticker 9
                previewImage09.setTag(stickerPaths2.get(finalStartIndex7 + 8));
                final String path9 = stickerPaths2.get(finalStartIndex7 + 8);
                adManager.loadImage(stickerPaths2.get(finalStartIndex7 + 8), previewImage09, new ImageLoadListener() {
                    @Override
                    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
                        setNinthLoaderVisible(false);
                        // Same tag check as the other slots, so the fallback draws path9 only
                        // while this slot still wants it.
                        if (path9.equals(previewImage09.getTag())) {
                            adManager.showImage(path9, previewImage09);
                        }
                    }

                    @Override
                    public void onLoadStarted(String imageUri, View view) {
                        setNinthLoaderVisible(true);
                    }

                    @Override
                    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
                        setNinthLoaderVisible(false);
                        previewImage09.setOnClickListener(stickerClickListener);
                    }

                    @Override
                    public void onLoadCancelled(String imageUri, View view) {
                        setNinthLoaderVisible(false);
                    }
                });
            } else {
                // With fewer than nine paths left on the page, this is the first frame to hide.
                frameImage09.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Raises only category09Selected and then reloads, passing index on as movePage's page
     * argument.
     */
    private void selectModeOne(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = true;
        this.animalLoaded = false;

        this.category11Selected = false;
        this.category12Selected = false;

        this.category13Selected = false;
        this.category14Selected = false;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        // Every flag is written before the reload starts, so the state reflects one selection
        // rather than a mix of old and new.
        this.reloadStickers(index);
    }

    /**
     * Multiplying by opaque white leaves every color channel as it was, so this shows iconH in its
     * own colors and replaces any earlier filter rather than darkening it.
     */
    private void resetTintH() {
        int disabledColor = Color.parseColor("#FFFFFF");
        iconH.setColorFilter(disabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same neutral white MULTIPLY filter as resetTintH, applied to iconG.
     */
    private void resetTintG() {
        int disabledColor = Color.parseColor("#FFFFFF");
        iconG.setColorFilter(disabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The order matters. The loader goes up first, then the page, the count and the list are
     * zeroed and both icon tints are cleared. Only then do onReady and movePage(pageNumber) run,
     * so they start from page 0, a count of 0 and an empty list. The loader is lowered right after
     * movePage returns.
     */
    private void reloadStickers(int pageNumber) {
        toggleLoader(true);
        currentPage = 0;
        itemCount = 0;
        stickerPaths2.clear();
        resetTintG();
        resetTintH();
        onReady();
        movePage(pageNumber);
        toggleLoader(false);
    }

    /**
     * Raises only animalLoaded, lowers the other forty-nine flags and reloads with index as the
     * page.
     */
    private void selectModeTwo(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = true;

        this.category11Selected = false;
        this.category12Selected = false;

        this.category13Selected = false;
        this.category14Selected = false;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        // The reload runs only after all fifty flags hold their new values.
        this.reloadStickers(index);
    }

    /**
     * Raises only category11Selected, lowers the rest and reloads with index as the page.
     */
    private void selectModeThree(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = false;

        this.category11Selected = true;
        this.category12Selected = false;

        this.category13Selected = false;
        this.category14Selected = false;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        this.reloadStickers(index);
    }

    /**
     * Raises only category12Selected, lowers the rest and reloads with index as the page.
     */
    private void selectModeFour(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = false;

        this.category11Selected = false;
        this.category12Selected = true;

        this.category13Selected = false;
        this.category14Selected = false;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        this.reloadStickers(index);
    }

    /**
     * Raises only category13Selected, lowers the rest and reloads with index as the page.
     */
    private void selectModeFive(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = false;

        this.category11Selected = false;
        this.category12Selected = false;

        this.category13Selected = true;
        this.category14Selected = false;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        this.reloadStickers(index);
    }

    /**
     * Lights dotIndicator1 and dims the other nine. It never reads currentPage, so it shows the
     * page-0 pattern whatever page is current.
     */
    private void updateDots() {
        setIconResource(dotIndicator1, selectedDotRes);
        setIconResource(dotIndicator2, unselectedDotDrawable);
        setIconResource(dotIndicator3, unselectedDotDrawable);
        setIconResource(dotFour, unselectedDotDrawable);
        setIconResource(dotFive, unselectedDotDrawable);
        setIconResource(dotIndicator6, unselectedDotDrawable);
        setIconResource(dotIndicator7, unselectedDotDrawable);
        setIconResource(dotEight, unselectedDotDrawable);
        setIconResource(dotIndicator9, unselectedDotDrawable);
        setIconResource(dotIndicator10, unselectedDotDrawable);
    }

    /**
     * Raises only category14Selected, lowers the rest and reloads with index as the page.
     */
    private void selectModeSix(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = false;

        this.category11Selected = false;
        this.category12Selected = false;

        this.category13Selected = false;
        this.category14Selected = true;

        this.faceLoaded = false;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        this.reloadStickers(index);
    }

    /**
     * Clears iconH's tint on the last page and iconG's tint on page 0. On a page in between
     * neither icon is touched, and both keep whatever filter they had. For example, itemCount 5
     * makes page 0 the last page as well, so both icons are reset.
     */
    private void updatePageTint() {

        // This is the same last-page formula as showThumbnailPage(-3): itemCount 20 makes page 2
        // the last.
        if (currentPage == itemCount / this.pageSize) {
            resetTintH();
        }
        if (currentPage == 0) {
            resetTintG();
        }
    }

    /**
     * Raises only faceLoaded, lowers the other forty-nine flags and reloads with index as the
     * page.
     */
    private void selectModeSeven(int index) {
        this.category01Selected = false;
        this.allEmojisLoaded = false;

        this.category03Selected = false;
        this.symbolsLoaded = false;

        this.natureLoaded = false;
        this.category06Selected = false;

        this.category07Selected = false;
        this.activityLoaded = false;

        this.category09Selected = false;
        this.animalLoaded = false;

        this.category11Selected = false;
        this.category12Selected = false;

        this.category13Selected = false;
        this.category14Selected = false;

        this.faceLoaded = true;
        this.bodyLoaded = false;

        this.clothingLoaded = false;
        this.accessoryLoaded = false;

        this.category19Selected = false;
        this.category20Selected = false;

        this.category21Selected = false;
        this.category22Selected = false;

        this.category23Selected = false;
        this.category24Selected = false;

        this.artLoaded = false;
        this.category26Selected = false;

        this.category27Selected = false;
        this.category28Selected = false;

        this.category29Selected = false;
        this.beachLoaded = false;

        this.cityLoaded = false;
        this.category32Selected = false;

        this.category33Selected = false;
        this.category34Selected = false;

        this.category35Selected = false;
        this.desertLoaded = false;

        this.category37Selected = false;
        this.category38Selected = false;

        this.category39Selected = false;
        this.category40Selected = false;

        this.category41Selected = false;
        this.cloudLoaded = false;

        this.category43Selected = false;
        this.category44Selected = false;

        this.category45Selected = false;
        this.category46Selected = false;

        this.caveLoaded = false;
        this.bridgeLoaded = false;

        this.category49Selected = false;
        this.allLoaded = false;

        // As in the other selectMode methods, the reload clears the path list and paging state and
        // then calls onReady and movePage.
        this.reloadStickers(index);
    }
}
