/*
 * An activity for placing one sticker image over a background photo. The background is the last
 * entry of imagePaths, and the sticker comes from the intent's "sticker_path". The user drags and
 * scales the sticker on a StickerView and sets its alpha with a seek bar; in tattoo mode they can
 * also tint it from eleven swatches. Saving, either from the save button or from "yes" in the exit
 * dialog, locks the view and renders the whole main frame layout to a bitmap. It writes that
 * bitmap as a temp image and, once the ad callback fires, returns the image path as "sticker_path"
 * with action "ACTION_DASH" and RESULT_OK. Touch and sticker callbacks share one hue seek bar
 * frame, hiding it during gestures and showing it again afterwards.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.util.AppUtils;
import app.util.Logger;

import com.android.stickerview.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;

import sticker.DrawableSticker;
import sticker.Sticker;

public class StickerEditActivity extends BaseAdActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * When true, back press asks about applying changes; onStickerDone sets it to false so that
     * back press finishes at once, with no dialog and no result set.
     */
    private boolean canApplyOnExit = true;
    /**
     * Kept so dismissApplyDialog can close an earlier dialog before showApplyChangesDialog builds
     * a new one.
     */
    private AlertDialog applyDialog;
    private LinearLayout hueSeekBarFrame;
    private ConstraintLayout mainFrameLayout;
    /**
     * Starts as "0" in onCreate and becomes "1" on save or on any alpha change, including the one
     * showSticker causes by setting the seek bar.
     */
    String modified;
    private SeekBar adjustSeekBar;

    private int selectedIndex = -1;
    String stickerState;
    private StickerView stickerView;
    /**
     * The sticker currently being edited; it is assigned only in showSticker after the
     * asynchronous load completes, so it stays null until then.
     */
    DrawableSticker sticker;
    ImageView saveStickerButton;
    /**
     * Eight-digit form, which Color.parseColor reads as ARGB, so this swatch has alpha 0.
     */
    String defaultColor;

    File externalDir;
    /**
     * Keeps the loaded sticker bitmap; showSticker receives the same bitmap directly.
     */
    Bitmap stickerBitmap;
    ImageLoader imageLoader;

    private boolean fromTattoo;
    private String imagePath;
    private ImageView stickerImageView;

    // Hides the hue seek bar while the sticker is touched or moved and shows it again on release.
    View.OnTouchListener stickerTouchListener = new View.OnTouchListener() {
        // Returning true consumes the event, so under Android's touch rules the view's own
        // onTouchEvent would not run; forwarding the event first keeps dragging and scaling
        // working.
        public boolean onTouch(View v, MotionEvent event) {
            if (v == stickerView) {
                stickerView.onTouchEvent(event);
                // Masking strips the pointer index bits; actions other than move, down and up,
                // such as cancel, leave the bar's visibility unchanged.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                        hideHueSeekBar();
                        break;
                    case MotionEvent.ACTION_DOWN: {
                        hideHueSeekBar();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        showHueSeekBar();
                        break;
                }

            }
            return true;
        }
    };
    String stickerPath;

    private float[] touchDownPoint;


    /**
     * Dismisses the dialog if it is showing, then cancels it and drops the reference so a later
     * call does nothing; any exception is only logged, so closing never throws to the caller.
     */
    private void dismissApplyDialog() {
        try {
            if (applyDialog != null) {
                if (applyDialog.isShowing()) {
                    applyDialog.dismiss();
                }
                applyDialog.cancel();
                applyDialog = null;
            }
        } catch (Exception e2) {
            Logger.error(e2);
        }
    }

    /**
     * Any existing dialog is closed first, so only one apply dialog is tracked at a time. "Yes"
     * saves the composed frame and returns its path; "no" finishes without calling setResult, so
     * the caller receives Android's default RESULT_CANCELED.
     */
    public void showApplyChangesDialog() {
        try {
            dismissApplyDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(StickerEditActivity.this, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.apply_changes);
            builder.setMessage(R.string.apply_changes_msg);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.yes,
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,
                                            int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Locks the sticker view before the layout is drawn to a bitmap,
                                // so the capture is taken in the locked state.
                                stickerView.setLocked(true);
                                Bitmap imageFrame = AppUtils.getLayoutBitmap(mainFrameLayout);
                                // The temp file name is the current count of imagePaths; for
                                // example, with two paths the image is saved under the name "2".
                                String imagePath = AppUtils.saveTempImage(getHostActivity(), imageFrame, String.valueOf(imagePaths.size()));

                                final Intent resultIntent = new Intent();
                                resultIntent.setAction("ACTION_DASH");
                                Bundle bundle = new Bundle();
                                bundle.putString("sticker_path", imagePath);

                                resultIntent.putExtras(bundle);

                                // setResult and finish run only inside onAdCompleted, so the
                                // activity stays open until the ad step reports completion.
                                processDirectAd(getHostActivity(), new AdCompletionCallback() {
                                    @Override
                                    public void onAdCompleted() {
                                        setResult(RESULT_OK, resultIntent);
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    });
            builder.setNegativeButton(R.string.no,
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog,
                                            int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // With ads disabled, the activity finishes immediately and skips
                                // the ad step.
                                if (AppUtils.isAdEnabled(getHostActivity())) {
                                    processDirectAd(getHostActivity(), new AdCompletionCallback() {
                                        @Override
                                        public void onAdCompleted() {
                                            finish();
                                        }
                                    });
                                } else {
                                    finish();
                                }
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    });
            applyDialog = builder.create();
            applyDialog.show();
            // Falls back to "#424242" when no theme is stored; a malformed stored value makes
            // parseColor throw, which the outer catch logs after the dialog is already visible.
            int colorTheme = Color.parseColor(AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242"));
            // Dialog buttons exist only after show(), so the colours are applied after the dialog
            // is shown.
            applyDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            applyDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorTheme);
        } catch (Exception e2) {
            Logger.error(e2);
        }
    }


    /**
     * Uses INVISIBLE rather than GONE, so the frame keeps its layout space and nothing around it
     * shifts while the bar is hidden.
     */
    public void hideHueSeekBar() {
        hueSeekBarFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * A null bitmap is ignored. Each call builds a new DrawableSticker and adds it to the view,
     * and the field then points to the newest one. Tattoo mode starts at alpha 150 of 255, about
     * 59% opaque; other stickers start fully opaque.
     */
    public void showSticker(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                BitmapDrawable stickerDrawable = new BitmapDrawable(this.getResources(), bitmap);
                stickerView.setVisibility(View.VISIBLE);
                // The field is assigned before setProgress, because a progress change calls
                // onProgressChanged, which reads sticker and applies the same alpha again.
                sticker = new DrawableSticker(stickerDrawable);
                if (fromTattoo) {
                    sticker.setAlpha(150);
                    adjustSeekBar.setProgress(150);
                } else {
                    sticker.setAlpha(255);
                    adjustSeekBar.setProgress(255);
                }
                stickerView.addSticker(sticker);
                stickerView.invalidate();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Keeps the hue bar in step with gestures: it is shown when a drag finishes and hidden after a
     * zoom or a delete. onStickerDone leaves through onBackPressed with the dialog disabled.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {

        @Override
        public void onStickerAdded(Sticker stickerItem) {
        }

        @Override
        public void onStickerClicked(Sticker stickerItem) {
        }

        @Override
        public void onStickerDeleted(Sticker stickerItem) {

            hideHueSeekBar();
        }

        @Override
        public void onStickerDragFinished(Sticker stickerItem) {

            showHueSeekBar();
        }

        @Override
        public void onStickerTouchedDown(Sticker stickerItem) {

        }

        @Override
        public void onStickerZoomFinished(Sticker stickerItem) {
            hideHueSeekBar();
        }

        @Override
        public void onStickerFlipped(Sticker stickerItem) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker stickerItem) {

        }

        @Override
        public void onStickerDone(Sticker stickerItem) {
            // Cleared before onBackPressed runs, so back press takes the direct finish branch.
            canApplyOnExit = false;
            onBackPressed();
        }
    };

    LinearLayout colorRowLayout;

    ImageView defaultColorButton;
    ImageView defaultColorSelector;
    ImageView colorButton1;
    ImageView colorSelector1;
    ImageView colorButton2;
    ImageView colorSelector2;
    ImageView colorButton3;
    ImageView colorSelector3;
    ImageView colorButton4;
    ImageView colorSelector4;
    ImageView colorButton5;
    ImageView colorSelector5;
    ImageView colorButton6;
    ImageView colorSelector6;
    ImageView colorButton7;
    ImageView colorSelector7;
    ImageView colorButton8;
    ImageView colorSelector8;
    ImageView colorButton9;
    ImageView colorSelector9;
    ImageView colorButton10;
    ImageView colorSelector10;
    ImageView colorButton11;
    ImageView colorSelector11;

    /**
     * Hides every selection marker; each colour case in onClick calls this before showing its own
     * marker, so at most one marker is visible.
     */
    public void hideSelectorButtons() {
        defaultColorSelector.setVisibility(View.GONE);
        colorSelector1.setVisibility(View.GONE);
        colorSelector2.setVisibility(View.GONE);
        colorSelector3.setVisibility(View.GONE);
        colorSelector4.setVisibility(View.GONE);
        colorSelector5.setVisibility(View.GONE);
        colorSelector6.setVisibility(View.GONE);
        colorSelector7.setVisibility(View.GONE);
        colorSelector8.setVisibility(View.GONE);
        colorSelector9.setVisibility(View.GONE);
        colorSelector10.setVisibility(View.GONE);
        colorSelector11.setVisibility(View.GONE);
    }



    String colorSwatch1;
    String colorSwatch2;
    String colorSwatch3;
    String colorSwatch4;
    String colorSwatch5;
    String colorSwatch6;
    String colorSwatch7;
    String colorSwatch8;
    String colorSwatch9;
    String colorSwatch10;
    String colorSwatch11;

    /**
     * Restores the frame that hideHueSeekBar made invisible.
     */
    public void showHueSeekBar() {
        hueSeekBarFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {


        prefetchAds();
        rotateAd();
        if (canApplyOnExit) {
            showApplyChangesDialog();
        } else {
            getHostActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The counter pref is reset to 0 before incrementCommonCounter runs; any failure is logged
        // so that click handling still continues.
        try {
            AppUtils.putIntPref(getHostActivity(), "Common_Counter", 0);
            AppUtils.incrementCommonCounter(getHostActivity());
        } catch (Exception e) {
            Logger.error(e);
        }

        prefetchAds();
        rotateAd();
        switch (v.getId()) {
            // Does the same save-and-return steps as the dialog's "yes" button, and also marks the
            // edit as modified.
            case R.id.img_save_sticker:
                modified = "1";
                stickerView.setLocked(true);
                Bitmap imageFrame = AppUtils.getLayoutBitmap(mainFrameLayout);
                String imagePath = AppUtils.saveTempImage(getHostActivity(), imageFrame, String.valueOf(imagePaths.size()));

                final Intent resultIntent = new Intent();
                resultIntent.setAction("ACTION_DASH");
                Bundle bundle = new Bundle();
                bundle.putString("sticker_path", imagePath);

                resultIntent.putExtras(bundle);

                processDirectAd(getHostActivity(), new AdCompletionCallback() {
                    @Override
                    public void onAdCompleted() {
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    }
                });
                break;

            // Applies the transparent default colour. Each colour case follows the same order: set
            // the colour, push the change to the view, redraw, hide every marker, then show the
            // tapped swatch's marker. Showing the marker before hiding all of them would hide the
            // new one too.
            case R.id.img_default:
                sticker.setColor(Color.parseColor(defaultColor));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                defaultColorSelector.setVisibility(View.VISIBLE);
                break;
            // Colour cases read sticker without a null check, so they rely on the sticker having
            // loaded first.
            case R.id.c1:
                sticker.setColor(Color.parseColor(colorSwatch1));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector1.setVisibility(View.VISIBLE);
                break;
            case R.id.c2:
                sticker.setColor(Color.parseColor(colorSwatch2));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector2.setVisibility(View.VISIBLE);
                break;
            case R.id.c3:
                sticker.setColor(Color.parseColor(colorSwatch3));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector3.setVisibility(View.VISIBLE);
                break;
            case R.id.c4:
                sticker.setColor(Color.parseColor(colorSwatch4));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector4.setVisibility(View.VISIBLE);
                break;
            case R.id.c5:
                sticker.setColor(Color.parseColor(colorSwatch5));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector5.setVisibility(View.VISIBLE);
                break;
            case R.id.c6:
                sticker.setColor(Color.parseColor(colorSwatch6));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector6.setVisibility(View.VISIBLE);
                break;
            case R.id.c7:
                sticker.setColor(Color.parseColor(colorSwatch7));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector7.setVisibility(View.VISIBLE);
                break;
            case R.id.c8:
                sticker.setColor(Color.parseColor(colorSwatch8));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector8.setVisibility(View.VISIBLE);
                break;
            case R.id.c9:
                sticker.setColor(Color.parseColor(colorSwatch9));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector9.setVisibility(View.VISIBLE);
                break;
            case R.id.c10:
                sticker.setColor(Color.parseColor(colorSwatch10));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector10.setVisibility(View.VISIBLE);
                break;
            case R.id.c11:
                sticker.setColor(Color.parseColor(colorSwatch11));
                stickerView.updateSticker(sticker);
                stickerView.invalidate();
                hideSelectorButtons();
                colorSelector11.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);


        imageLoader = ImageLoader.getInstance();

        stickerImageView = (ImageView) this.findViewById(R.id.img_sticker);

        Intent intent = getIntent();

        // Without the "isFromTattoo" key, fromTattoo keeps its default of false, which hides the
        // colour row and gives full opacity.
        if (intent.getExtras().containsKey("isFromTattoo")) {
            fromTattoo = intent.getExtras().getBoolean("isFromTattoo");
        }

        // The newest path in imagePaths is the background. With an empty list, finish() is
        // requested, but the rest of onCreate still runs, because finish() does not return early.
        if (imagePaths.size() > 0) {
            imagePath = imagePaths.get(imagePaths.size() - 1);


            // Disk and memory caching are both off, so the current contents of the file are
            // decoded even if an earlier image at the same path was cached.
            Glide.with(this)
                    .asBitmap()
                    .load(new File(imagePath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            stickerImageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });
        } else {
            finish();
        }


        hueSeekBarFrame = (LinearLayout) findViewById(R.id.frm_seekbar_hue);

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // The view starts unlocked so the sticker can be edited; it is locked only at save time.
        stickerView.setLocked(false);
        stickerView.setConstrained(false);

        // Clears the sticker view before any sticker is added.
        stickerView.reset();


        stickerView.setOnStickerListener(stickerListener);
        stickerView.setOnTouchListener(stickerTouchListener);
        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
        adjustSeekBar.setOnSeekBarChangeListener(this);

        if (intent.getExtras().containsKey("sticker_path")) {
            stickerPath = intent.getStringExtra("sticker_path");
            if (!stickerPath.startsWith("file://")) {
                stickerPath = "file://" + stickerPath;
            }
            Logger.debug(tag, "stiker_path: " + stickerPath);
            imageLoader.loadImage(stickerPath, new ImageLoadingListener() {

                // Failure and cancel are ignored, so no sticker appears and sticker stays null.
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Runs when the asynchronous load completes, which is after onCreate has
                    // finished setting up the views.
                    stickerBitmap = loadedImage;
                    showSticker(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

        stickerState = "0";
        modified = "0";

        externalDir = Environment.getExternalStorageDirectory();

        // Swatch values are parsed with Color.parseColor when their buttons are drawn and again on
        // each tap, so every entry must stay a valid colour string.
        defaultColor = "#00000000";
        colorSwatch1 = "#2C4A49";
        colorSwatch2 = "#4B2A2E";
        colorSwatch3 = "#4B2A41";
        colorSwatch4 = "#402B4A";
        colorSwatch5 = "#2B2B4B";
        colorSwatch6 = "#000000";
        colorSwatch7 = "#2B3B4A";
        colorSwatch8 = "#2C444A";
        colorSwatch9 = "#2B4A42";
        colorSwatch10 = "#493C2A";
        colorSwatch11 = "#470000";

        saveStickerButton = (ImageView) findViewById(R.id.img_save_sticker);

        mainFrameLayout = (ConstraintLayout) findViewById(R.id.layout_main_frame);
        colorRowLayout = (LinearLayout) findViewById(R.id.ll_color_row_1);

        defaultColorButton = (ImageView) findViewById(R.id.img_default);
        // The default swatch shows a rounded checkered bitmap rather than a flat colour, because
        // its colour has alpha 0.
        Bitmap alphaCheckeredBackgroundDrawable = BitmapFactory
                .decodeResource(getResources(), R.drawable.alpha_checkered);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory
                .create(getResources(), alphaCheckeredBackgroundDrawable);
        drawable.setCornerRadius(50);
        drawable.setAntiAlias(true);
        defaultColorButton.setImageDrawable(drawable);

        colorButton1 = (ImageView) findViewById(R.id.c1);
        colorButton2 = (ImageView) findViewById(R.id.c2);
        colorButton3 = (ImageView) findViewById(R.id.c3);
        colorButton4 = (ImageView) findViewById(R.id.c4);
        colorButton5 = (ImageView) findViewById(R.id.c5);
        colorButton6 = (ImageView) findViewById(R.id.c6);
        colorButton7 = (ImageView) findViewById(R.id.c7);
        colorButton8 = (ImageView) findViewById(R.id.c8);
        colorButton9 = (ImageView) findViewById(R.id.c9);
        colorButton10 = (ImageView) findViewById(R.id.c10);
        colorButton11 = (ImageView) findViewById(R.id.c11);

        defaultColorSelector = (ImageView) findViewById(R.id.img_default_r);
        colorSelector1 = (ImageView) findViewById(R.id.c1_r);
        colorSelector2 = (ImageView) findViewById(R.id.c2_r);
        colorSelector3 = (ImageView) findViewById(R.id.c3_r);
        colorSelector4 = (ImageView) findViewById(R.id.c4_r);
        colorSelector5 = (ImageView) findViewById(R.id.c5_r);
        colorSelector6 = (ImageView) findViewById(R.id.c6_r);
        colorSelector7 = (ImageView) findViewById(R.id.c7_r);
        colorSelector8 = (ImageView) findViewById(R.id.c8_r);
        colorSelector9 = (ImageView) findViewById(R.id.c9_r);
        colorSelector10 = (ImageView) findViewById(R.id.c10_r);
        colorSelector11 = (ImageView) findViewById(R.id.c11_r);

        hideSelectorButtons();
        defaultColorSelector.setVisibility(View.VISIBLE);

        try {
            int colorTheme = Color.parseColor(AppUtils.getStringPref(getHostActivity(), "APP_COLOR_THEME", "#424242"));
            // Tints the save icon with the theme colour by multiplying; a malformed stored colour
            // is caught and logged, leaving the icon untinted.
            saveStickerButton.setColorFilter(colorTheme, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e2) {
            Logger.error(e2);
        }

        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(Color.parseColor("#424242"));
        shapeDrawable.setCornerRadius(80);

        // Each swatch button shows a rounded shape filled with its swatch colour, corner radius
        // 80.
        GradientDrawable shapeDrawable1 = new GradientDrawable();
        shapeDrawable1.setColor(Color.parseColor(colorSwatch1));
        shapeDrawable1.setCornerRadius(80);
        colorButton1.setImageDrawable(shapeDrawable1);


        GradientDrawable shapeDrawable2 = new GradientDrawable();
        shapeDrawable2.setColor(Color.parseColor(colorSwatch2));
        shapeDrawable2.setCornerRadius(80);
        colorButton2.setImageDrawable(shapeDrawable2);


        GradientDrawable shapeDrawable3 = new GradientDrawable();
        shapeDrawable3.setColor(Color.parseColor(colorSwatch3));
        shapeDrawable3.setCornerRadius(80);
        colorButton3.setImageDrawable(shapeDrawable3);

        GradientDrawable shapeDrawable4 = new GradientDrawable();
        shapeDrawable4.setColor(Color.parseColor(colorSwatch4));
        shapeDrawable4.setCornerRadius(80);
        colorButton4.setImageDrawable(shapeDrawable4);

        GradientDrawable shapeDrawable5 = new GradientDrawable();
        shapeDrawable5.setColor(Color.parseColor(colorSwatch5));
        shapeDrawable5.setCornerRadius(80);
        colorButton5.setImageDrawable(shapeDrawable5);

        GradientDrawable shapeDrawable6 = new GradientDrawable();
        shapeDrawable6.setColor(Color.parseColor(colorSwatch6));
        shapeDrawable6.setCornerRadius(80);
        colorButton6.setImageDrawable(shapeDrawable6);

        GradientDrawable shapeDrawable7 = new GradientDrawable();
        shapeDrawable7.setColor(Color.parseColor(colorSwatch7));
        shapeDrawable7.setCornerRadius(80);
        colorButton7.setImageDrawable(shapeDrawable7);

        GradientDrawable shapeDrawable8 = new GradientDrawable();
        shapeDrawable8.setColor(Color.parseColor(colorSwatch8));
        shapeDrawable8.setCornerRadius(80);
        colorButton8.setImageDrawable(shapeDrawable8);

        GradientDrawable shapeDrawable9 = new GradientDrawable();
        shapeDrawable9.setColor(Color.parseColor(colorSwatch9));
        shapeDrawable9.setCornerRadius(80);
        colorButton9.setImageDrawable(shapeDrawable9);

        GradientDrawable shapeDrawable10 = new GradientDrawable();
        shapeDrawable10.setColor(Color.parseColor(colorSwatch10));
        shapeDrawable10.setCornerRadius(80);
        colorButton10.setImageDrawable(shapeDrawable10);

        GradientDrawable shapeDrawable11 = new GradientDrawable();
        shapeDrawable11.setColor(Color.parseColor(colorSwatch11));
        shapeDrawable11.setCornerRadius(80);
        colorButton11.setImageDrawable(shapeDrawable11);

        // Every swatch and the save button use this activity's onClick, which tells them apart by
        // view id.
        defaultColorButton.setOnClickListener(this);
        colorButton1.setOnClickListener(this);
        colorButton2.setOnClickListener(this);
        colorButton3.setOnClickListener(this);
        colorButton4.setOnClickListener(this);
        colorButton5.setOnClickListener(this);
        colorButton6.setOnClickListener(this);
        colorButton7.setOnClickListener(this);
        colorButton8.setOnClickListener(this);
        colorButton9.setOnClickListener(this);
        colorButton10.setOnClickListener(this);
        colorButton11.setOnClickListener(this);
        saveStickerButton.setOnClickListener(this);

        // The colour row is shown only in tattoo mode, so only tattoo stickers can be tinted.
        if (fromTattoo) {
            colorRowLayout.setVisibility(View.VISIBLE);
        } else {
            colorRowLayout.setVisibility(View.GONE);
        }
        // The banner is set up only when ads are enabled.
        if (AppUtils.isAdEnabled(getHostActivity())) {
            initBanner(R.id.adLayout);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            modified = "1";
            sticker.setAlpha(progress);
            stickerView.updateSticker(sticker);
            stickerView.invalidate();
        } catch (Exception e2) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    // Remembers the point where a touch started.
    View.OnTouchListener touchDownListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // Records the position only on ACTION_DOWN, in view coordinates; returning false lets
            // the event continue to other handlers.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchDownPoint[0] = motionEvent.getX();
                touchDownPoint[1] = motionEvent.getY();
            }

            return false;
        }
    };
}
