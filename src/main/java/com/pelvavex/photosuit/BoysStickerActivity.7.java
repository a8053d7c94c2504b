/*
 * Keeps the sticker screen's nine image slots, their nine loading spinners, a row of ten page dots
 * and a large set of category flags in step. updateDotIndicator lights exactly one dot for a page
 * index from 0 to 9. clearSlotImages empties every slot and then hides every spinner. Each showXxx
 * method rewrites every flag, leaving exactly one true, and only then passes its index unchanged
 * to reloadStickers. The flags are shared state, so whichever category method ran last alone
 * decides which flag is set; the two tint helpers darken firstIcon and secondIcon with a grey
 * multiply filter.
 */
package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import util.Logger;

// This part of BoysStickerActivity handles the slot and dot-indicator images
// and resets the loader and category flag state.
// Members used here but declared elsewhere in the class:
//   private void setIconResource(ImageView view, int resId)
//   private void reloadStickers(int index)
//   public void setFirstLoaderVisible(boolean visible)
//   public void setSecondLoaderVisible(boolean visible)
//   public void setThirdLoaderVisible(boolean visible)
//   public void setFourthLoaderVisible(boolean visible)
//   public void setFifthLoaderVisible(boolean visible)
//   public void setSixthLoaderVisible(boolean visible)
//   public void setSeventhLoaderVisible(boolean visible)
//   public void setEighthLoaderVisible(boolean visible)
//   public void setNinthLoaderVisible(boolean visible)
public class BoysStickerActivity extends BaseAdActivity {

    /**
     * The nine image slots, which clearSlotImages empties in order from one to nine; each may be
     * null, and every step that touches a slot checks for that first.
     */
    private ImageView stickerImage1;
    private ImageView stickerImage2;
    private ImageView stickerImage3;
    private ImageView stickerImage4;
    private ImageView stickerImage5;
    private ImageView stickerImage6;
    /**
     * Fills the seventh slot position despite its different name: clearSlotImages clears it
     * between stickerImage6 and stickerImage8, with exactly the same steps as the other eight.
     */
    private ImageView previewImage07;
    private ImageView stickerImage8;
    private ImageView stickerImage9;

    /**
     * Spinner paired with slot one. clearSlotImages tests this field for null but hides it through
     * setFirstLoaderVisible(false), and the other eight spinners follow the same pattern with
     * their matching setters.
     */
    private AVLoadingIndicatorView stickerLoader1;
    /**
     * Darkened by tintFirstIcon, which calls setColorFilter on it without a null check, so this
     * field must already hold a view when that method runs.
     */
    private ImageView firstIcon;
    private AVLoadingIndicatorView stickerLoader2;
    /**
     * Darkened by tintSecondIcon under the same rule: it must be non-null before that method is
     * called.
     */
    private ImageView secondIcon;
    private AVLoadingIndicatorView stickerLoader3;
    private AVLoadingIndicatorView stickerLoader4;
    private AVLoadingIndicatorView stickerLoader5;
    private AVLoadingIndicatorView stickerLoader6;
    private AVLoadingIndicatorView stickerLoader7;
    private AVLoadingIndicatorView stickerLoader8;
    private AVLoadingIndicatorView stickerLoader9;

    /**
     * Ten page dots for indices 0 to 9 of updateDotIndicator, in field order; dotFour, dotFive and
     * dotEight sit at indices 3, 4 and 7 even though their names follow a different pattern.
     */
    private ImageView dotIndicator1;
    private ImageView dotIndicator2;
    private ImageView dotIndicator3;
    private ImageView dotFour;
    private ImageView dotFive;
    private ImageView dotIndicator6;
    private ImageView dotIndicator7;
    private ImageView dotEight;
    private ImageView dotIndicator9;
    private ImageView dotIndicator10;

    private TextView categoryLabel;

    private int categoryPageCount1;
    private int categoryPageCount2;
    private int categoryPageCount3;
    private int categoryPageCount4;

    /**
     * Drawable resource id given to the one lit dot. It has no access modifier, so other code in
     * the same package can read it or swap it before updateDotIndicator applies it.
     */
    int selectedDotRes = com.smartmob.six.pack.photo.editor.real.R.drawable.selected_dots;
    /**
     * Drawable resource id given to every dot except the lit one; each call to updateDotIndicator
     * applies it to nine of the ten dots.
     */
    int unselectedDotDrawable = com.smartmob.six.pack.photo.editor.real.R.drawable.unselected_dots;

    /**
     * Category flags. Each of the five showXxx methods assigns every one of these fields, one true
     * and the rest false, so after any of them returns exactly one flag is true. Until the first
     * such call, all of them keep their initial false.
     */
    private boolean category1Selected = false;
    private boolean allEmojisLoaded = false;
    private boolean category3Selected = false;
    private boolean symbolsLoaded = false;
    private boolean natureLoaded = false;
    private boolean category6Selected = false;
    private boolean category7Selected = false;
    private boolean activityLoaded = false;
    private boolean category9Selected = false;
    private boolean animalLoaded = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean category14Selected = false;

    /**
     * Same group of flags, continued; these four are cleared by every category method here,
     * because none of those methods raises any of them.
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
     * Raised only by showAllCategory; each of the other four category methods sets it back to
     * false, so it is true exactly when the all view was the last one chosen.
     */
    private boolean allLoaded = false;

    /**
     * Lights the dot at index i and dims the other nine. Each case writes all ten dots rather than
     * only the old and new ones, so the method needs no memory of the previous page and cannot
     * leave two dots lit. Example: i = 3 gives dotFour selectedDotRes and the other nine
     * unselectedDotDrawable. An index outside 0..9 matches no case, so every dot keeps whatever
     * drawable it had.
     */
    private void updateDotIndicator(int i) {
        // The ten cases differ only in which dot receives selectedDotRes; adding an eleventh page
        // would need a new dot field, a new case, and a new line in every existing case.
        switch (i) {
            case 0:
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
                break;
            case 1:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, selectedDotRes);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 2:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, selectedDotRes);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 3:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, selectedDotRes);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 4:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, selectedDotRes);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 5:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, selectedDotRes);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 6:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, selectedDotRes);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 7:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, selectedDotRes);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 8:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, selectedDotRes);
                setIconResource(dotIndicator10, unselectedDotDrawable);
                break;
            case 9:
                setIconResource(dotIndicator1, unselectedDotDrawable);
                setIconResource(dotIndicator2, unselectedDotDrawable);
                setIconResource(dotIndicator3, unselectedDotDrawable);
                setIconResource(dotFour, unselectedDotDrawable);
                setIconResource(dotFive, unselectedDotDrawable);
                setIconResource(dotIndicator6, unselectedDotDrawable);
                setIconResource(dotIndicator7, unselectedDotDrawable);
                setIconResource(dotEight, unselectedDotDrawable);
                setIconResource(dotIndicator9, unselectedDotDrawable);
                // Last case; the switch has no default branch, so a negative index or one of 10 or
                // more falls through silently.
                setIconResource(dotIndicator10, selectedDotRes);
                break;
        }
    }

    /**
     * Switches to the all view: clears every other flag, raises allLoaded, then calls
     * reloadStickers with i unchanged. The flags are written before that call, so by the time
     * reloadStickers runs, allLoaded is already the only flag that is true.
     */
    private void showAllCategory(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        // The only flag this method raises, written last among the flags and just before the
        // reload.
        allLoaded = true;
        reloadStickers(i);
    }

    /**
     * Empties all nine slots, then hides all nine spinners. A slot whose field is null is skipped,
     * so the method can run before the views are bound. The whole body shares one try block: if
     * any step throws, the exception is logged and swallowed, and every slot and spinner after
     * that step keeps its old state.
     */
    private void clearSlotImages() {
        try {
            // The local imageView is pointed at each slot field in turn; releaseView is then
            // handed the field itself, which refers to the same view at that moment.
            ImageView imageView = stickerImage1;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                // Removing the tag means a later getTag on this slot returns null rather than
                // whatever object was stored there before.
                imageView.setTag(null);
                // Runs last for the slot, after it already shows the transparent drawable and
                // carries no tag.
                ViewUtils.releaseView(stickerImage1);
            }

            imageView = stickerImage2;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage2);
            }

            imageView = stickerImage3;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage3);
            }

            imageView = stickerImage4;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage4);
            }

            imageView = stickerImage5;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage5);
            }

            imageView = stickerImage6;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage6);
            }

            // The seventh position is cleared with the same five steps as every other slot, only
            // through the previewImage07 field.
            imageView = previewImage07;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(previewImage07);
            }

            imageView = stickerImage8;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage8);
            }

            imageView = stickerImage9;
            if (imageView != null) {
                // Invalidate the ImageView content
                imageView.invalidate();
                // Clear any bitmap reference
                imageView.setImageBitmap(null);
                // Set to transparency
                imageView.setImageResource(com.smartmob.six.pack.photo.editor.real.R.drawable.transperent_full);
                imageView.setTag(null);
                ViewUtils.releaseView(stickerImage9);
            }
            // Spinners are hidden only after all nine slots are cleared. Each check reads the
            // loader field, yet the hiding goes through the matching setter, first to ninth, so a
            // null loader means its setter is never called.
            if (stickerLoader1 != null) {
                setFirstLoaderVisible(false);
            }
            if (stickerLoader2 != null) {
                setSecondLoaderVisible(false);
            }
            if (stickerLoader3 != null) {
                setThirdLoaderVisible(false);
            }
            if (stickerLoader4 != null) {
                setFourthLoaderVisible(false);
            }
            if (stickerLoader5 != null) {
                setFifthLoaderVisible(false);
            }
            if (stickerLoader6 != null) {
                setSixthLoaderVisible(false);
            }
            if (stickerLoader7 != null) {
                setSeventhLoaderVisible(false);
            }
            if (stickerLoader8 != null) {
                setEighthLoaderVisible(false);
            }
            if (stickerLoader9 != null) {
                setNinthLoaderVisible(false);
            }
        } catch (Exception e) {
            // Any exception from the slots or the spinners ends here and is only logged; the
            // caller receives no sign that clearing stopped early.
            Logger.log(e);
        }
    }

    /**
     * Switches to the nature category: natureLoaded becomes the only true flag, allLoaded included
     * among those cleared, and then reloadStickers runs with j unchanged, after every flag has
     * been written.
     */
    private void showNatureCategory(int j) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        // The single flag this method raises; every other assignment in the method sets false.
        natureLoaded = true;
        category6Selected = false;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(j);
    }

    /**
     * Switches to category six: category6Selected becomes the only true flag, then reloadStickers
     * runs with i unchanged, after all flags are written.
     */
    private void showCategory6(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        // The single flag this method raises; everything else, allLoaded included, is set false.
        category6Selected = true;
        category7Selected = false;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }

    /**
     * Darkens secondIcon. parseColor turns "#4D4D4D" into the opaque grey 0xFF4D4D4D, and MULTIPLY
     * scales each color channel by 0x4D/255, about 0.30; a white pixel at 255 per channel becomes
     * 77, and black stays black.
     */
    private void tintSecondIcon() {
        int filterColor = Color.parseColor("#4D4D4D");
        // setColorFilter replaces any earlier filter on the view instead of stacking, so calling
        // this method twice gives the same shade as calling it once.
        secondIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Switches to category seven: category7Selected becomes the only true flag, then
     * reloadStickers runs with i unchanged. Like the other category methods, it rewrites every
     * flag, so no flag from an earlier choice survives.
     */
    private void showCategory7(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        // The single flag this method raises; all others are written false around it.
        category7Selected = true;
        activityLoaded = false;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        reloadStickers(i);
    }


    /**
     * Darkens firstIcon the same way tintSecondIcon darkens secondIcon: multiplying by 0x4D per
     * channel turns white into 77, 77, 77. The filter replaces any earlier one, so repeated calls
     * do not darken further.
     */
    private void tintFirstIcon() {
        int filterColor = Color.parseColor("#4D4D4D");
        firstIcon.setColorFilter(filterColor, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Switches to the activity category: activityLoaded becomes the only true flag, then
     * reloadStickers runs with i unchanged. Because every flag is assigned here, calling this
     * method after any other category method fully overrides that method's choice.
     */
    private void showActivityCategory(int i) {
        category1Selected = false;
        allEmojisLoaded = false;
        category3Selected = false;
        symbolsLoaded = false;
        natureLoaded = false;
        category6Selected = false;
        category7Selected = false;
        // The single flag this method raises; the surrounding lines clear every other flag,
        // allLoaded included.
        activityLoaded = true;
        category9Selected = false;
        animalLoaded = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        faceLoaded = false;
        bodyLoaded = false;
        clothingLoaded = false;
        accessoryLoaded = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        artLoaded = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        beachLoaded = false;
        cityLoaded = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        desertLoaded = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        cloudLoaded = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        caveLoaded = false;
        bridgeLoaded = false;
        category49Selected = false;
        allLoaded = false;
        // Called only after every flag has been written, so reloadStickers sees activityLoaded as
        // the one true flag.
        reloadStickers(i);
    }
}
