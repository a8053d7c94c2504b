/*
 * Shows a picture passed in the "image_path" extra with one editable text sticker on top of it,
 * lets the user restyle that text, then saves the framed result and returns its path. onCreate
 * loads fonts and colors from resource arrays, wires the galleries, seek bars and buttons, builds
 * the TextSticker, and opens the text entry dialog. Every control writes shared fields (fontColor,
 * strokeColor, shadowColor, shadowOffset, shadowRadius, baseTypeface) and then pushes them into
 * textSticker before redrawing stickerView. Both the OK button and the save dialog render
 * mainFrame to a bitmap, store it as a temporary image and finish with RESULT_OK and a "text_path"
 * extra. Whether back shows the save dialog or finishes at once depends on saveOnExit.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.android.stickerview.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.smartmob.six.pack.photo.editor.real.R;

import java.io.File;
import java.util.ArrayList;

import adapter.ColorListAdapter;
import adapter.FontListAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import model.ColorItem;
import model.FontItem;

import sticker.Sticker;
import sticker.TextSticker;

import app.util.AppUtils;
import app.util.Logger;

/**
 * Relies on members inherited from BaseAdActivity: prefetchAds, rotateAd, processDirectAd,
 * initBanner, hideBannerAd, getHostActivity and the static imagePaths list.
 */
public class TextActivity extends BaseAdActivity {
    CheckBox multiColorCheckBox;
    /**
     * Color string parsed with Color.parseColor. It is the main text color and is drawn alone in
     * single-color drawing. onCreate takes it from color item 0, and the color gallery changes it
     * while singleColorMode is true.
     */
    private String fontColor;
    /**
     * Shadow color string. It starts as color item 0, the same as the initial text color, and
     * changes only through the shadow color gallery.
     */
    private String shadowColor;
    /**
     * Style value passed to Typeface.create by the style dialog: 0 is Typeface.NORMAL, 1 is BOLD,
     * 2 is ITALIC.
     */
    private int styleIndex = 0;
    /**
     * Second color, used with setTextColors only while the multi-color check box is checked.
     * onCreate sets it to color item 1.
     */
    private String strokeColor;
    /**
     * Last text committed from the entry dialog. onStickerEdit reopens the dialog pre-filled with
     * it when it is non-empty.
     */
    String stickerText;
    private TextSticker textSticker;
    private String TAG = getClass().getSimpleName();
    private ConstraintLayout mainFrame;
    FontListAdapter fontAdapter;
    private StickerView stickerView;
    ColorListAdapter shadowColorAdapter;
    ColorListAdapter colorAdapter;
    ImageView okButton;
    Gallery fontGallery;
    LinearLayout controlsLayout, fontPanel, colorPanel, stylePanel;
    LinearLayout fontTabButton, colorTabButton, styleTabButton, boldFontTabButton;
    ImageView fontTabIcon, colorTabIcon, styleTabIcon, normalBoldIcon;
    /**
     * Style used when text is committed from the entry dialog. Nothing in this class reassigns it,
     * so a commit applies the normal style of baseTypeface whatever styleIndex holds.
     */
    private int defaultStyle = 0;
    /**
     * Starts at 30. The size bar sets it to progress + 5.
     */
    private int textSize = 30;
    Gallery colorGallery;
    Gallery shadowColorGallery;
    SeekBar sizeSeekBar, opacitySeekBar, shadowOffsetSeekBar, shadowRadiusSeekBar;
    ImageView singleColorIcon, singleColorSelectedIcon, multiColorIcon, multiColorSelectedIcon;
    /**
     * The entry dialog currently open, kept so dismissEditDialog can close it before another one
     * is created.
     */
    private Dialog currentDialog;

    private String imagePath;
    private ImageView stickerImage;
    private Typeface styledTypeface;
    private Typeface baseTypeface;
    /**
     * Shadow displacement applied to both x and y, so the shadow always moves along the diagonal.
     */
    private int shadowOffset = 0;
    private int shadowRadius = 0;
    /**
     * Chooses which color a color gallery click edits: true edits fontColor, false edits
     * strokeColor. The single-color and multi-color icons switch it.
     */
    private boolean singleColorMode = true;
    /**
     * Chooses how the sticker is drawn: true draws with fontColor alone, false with fontColor and
     * strokeColor. colorCheckListener keeps it in step with the check box.
     */
    private boolean singleColorMode2 = true;

    private ImageLoader settings;


    /**
     * Filled from R.array.FontFamily in onCreate. Each font click clears every selected flag and
     * then sets the one that was clicked.
     */
    ArrayList<FontItem> fontItems = new ArrayList<>();
    /**
     * The same list object is passed to both colorAdapter and shadowColorAdapter, and both color
     * click listeners rewrite its selected flags.
     */
    ArrayList<ColorItem> colorItems = new ArrayList<>();
    private boolean adsEnabled = true;
    /**
     * True means back offers the save dialog. The cancel button in new mode, the dialog back key
     * and sticker deletion set it to false, so back then finishes without asking.
     */
    private boolean saveOnExit = true;

    /**
     * Checking the box switches to two-color drawing with fontColor and strokeColor. Unchecking it
     * passes fontColor twice, which makes applyColors take its single-color branch.
     */
    View.OnClickListener colorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String color1;
            String color2;
            if (((CheckBox) view).isChecked()) {
                singleColorMode2 = false;
                color1 = fontColor;
                color2 = strokeColor;
            } else {
                singleColorMode2 = true;
                color1 = fontColor;
                color2 = fontColor;
            }
            applyColors(color1, color2);
        }
    };
    /**
     * Marks only the clicked font as selected, loads its Typeface from the item's asset path, and
     * applies that unstyled typeface. styleIndex is not reapplied here.
     */
    AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            for (int i2 = 0; i2 < fontItems.size(); i2++) {
                fontItems.get(i2).selected = false;
            }
            fontItems.get(i).selected = true;
            fontAdapter.setItems(fontItems);
            baseTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), fontAdapter.getItem(i).path);
            textSticker.setTypeface(baseTypeface);
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }
    };
    /**
     * Writes the picked color into fontColor or strokeColor according to singleColorMode, then
     * repaints with one or two colors according to singleColorMode2.
     */
    AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            Logger.debug("check", "in textcolor text" + i);
            // Clearing every flag before setting the clicked one leaves exactly one item marked
            // selected.
            for (int i2 = 0; i2 < colorItems.size(); i2++) {
                colorItems.get(i2).selected = false;
            }
            colorItems.get(i).selected = true;
            colorAdapter.setItems(colorItems);
            if (singleColorMode) {
                fontColor = colorAdapter.getItem(i).color;
            } else {
                strokeColor = colorAdapter.getItem(i).color;
            }
            if (singleColorMode2) {
                textSticker.setTextColor(Color.parseColor(fontColor));
            } else {
                textSticker.setTextColors(Color.parseColor(fontColor), Color.parseColor(strokeColor));
            }
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
            // When the bar was elsewhere, moving it to 255 fires seekBarListener, which calls
            // setAlpha(255). A text committed at alpha 200 therefore turns fully opaque after a
            // color pick.
            opacitySeekBar.setProgress(255);
            // Tints the two color icons to show the current pair. A parse failure is only logged
            // and leaves the sticker as already drawn.
            try {
                singleColorIcon.setColorFilter(Color.parseColor(fontColor));
                multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    };


    /**
     * Stores the picked shadow color and reapplies the shadow using the current radius and offset,
     * so only the color changes.
     */
    AdapterView.OnItemClickListener shadowColorClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            for (int i2 = 0; i2 < colorItems.size(); i2++) {
                colorItems.get(i2).selected = false;
            }
            colorItems.get(i).selected = true;
            shadowColorAdapter.setItems(colorItems);
            shadowColor = shadowColorAdapter.getItem(i).color;
            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }
    };

    /**
     * Listener that apply changes dynamically
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        // Cases that break fall through to the shared resize, replace and redraw at the end. The
        // opacity case does its own redraw and returns, and unknown ids return without redrawing.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // Adding 5 keeps the size above zero. Progress 0 gives 5, and progress 25
                    // gives 30, the field's initial value.
                    textSize = progress + 5;
                    textSticker.setTextSize(textSize);
                    textSticker.setMinTextSize(20.0F);
                    break;

                case R.id.textOpacitySeekBar:
                    try {
                        // Progress is passed straight through as alpha. Text commits set the bar's
                        // max to 255, so the full bar is opaque.
                        textSticker.setAlpha(progress);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    return;

                case R.id.shadwoXYSeekBar:
                    // Integer division maps the bar to an offset centred on zero. Progress 0 gives
                    // -10, 50 gives 0, and 73 gives 14 - 10 = 4.
                    shadowOffset = (progress / 5) - 10;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    break;

                case R.id.shadowRadiosSeekBar:
                    // Progress 50 gives radius 10, the value onCreate sets and the value
                    // toggleStylePanel produces when it moves a zero bar to 50.
                    shadowRadius = progress / 5;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    break;

                default:
                    return;
            }
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();

        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


    /**
     * Onclick listener
     */

    View.OnClickListener clickListener = new View.OnClickListener() {


        // Every click resets the shared "Common_Counter" preference to 0 and then increments it,
        // and advances the ads, before the clicked view is dispatched. Pref failures are only
        // logged.
        @Override
        public void onClick(View v) {

            try {
                AppUtils.putIntPref(getHostActivity(), "Common_Counter", 0);
                AppUtils.incrementCommonCounter(getHostActivity());
            } catch (Exception e) {
                Logger.error(e);
            }
            prefetchAds();
            rotateAd();


            // Locks the sticker view before capturing it. The whole mainFrame, picture and text
            // together, is rendered to a bitmap and saved under a name taken from the current size
            // of imagePaths.
            if (v == okButton) {
                stickerView.setLocked(true);
                final Bitmap bitmap = AppUtils.getLayoutBitmap(mainFrame);
                String tPath = AppUtils.saveTempImage(getHostActivity(), bitmap, String.valueOf(BaseAdActivity.imagePaths.size()));
                final Intent intent = new Intent();
                intent.putExtra("text_path", tPath);

                // When a network is available, the result is set and the activity finishes only
                // once the ad completion callback runs. Offline it returns at once.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    processDirectAd(getHostActivity(), new AdCompletionCallback() {
                        @Override
                        public void onAdCompleted() {
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    setResult(RESULT_OK, intent);
                    finish();
                }

            } else if (v == fontTabButton) {
                toggleFontPanel();
            } else if (v == colorTabButton) {
                toggleColorPanel();
            } else if (v == styleTabButton) {
                toggleStylePanel();
            } else {
                if (v == boldFontTabButton) {
                    openStyleDialog();
                } else if (v == singleColorIcon) {
                    singleColorSelectedIcon.setVisibility(View.VISIBLE);
                    multiColorSelectedIcon.setVisibility(View.GONE);
                    singleColorMode = true;
                } else if (v == multiColorIcon) {
                    Logger.debug("22", "22222222--");
                    if (multiColorCheckBox.isChecked()) {
                        multiColorSelectedIcon.setVisibility(View.VISIBLE);
                        singleColorSelectedIcon.setVisibility(View.GONE);
                        singleColorMode = false;
                    }
                }
            }

        }
    };

    /**
     * Record the style dialog's last choice so it can pre-check the matching radio button. Both
     * false means normal.
     */
    boolean isBold = false;
    boolean isItalic = false;

    /**
     * Order matters here. The color lists and fontColor, strokeColor and shadowColor must be set
     * before textSticker is built from them, and textSticker must exist before applyColors and the
     * entry dialog use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        settings = ImageLoader.getInstance();

        stickerImage = (ImageView) findViewById(R.id.img_sticker);
        Intent intent = getIntent();
        // The picture is decoded with both Glide caches bypassed and lands in stickerImage
        // asynchronously. Without the extra, no picture is shown.
        if (intent.hasExtra("image_path")) {
            imagePath = intent.getStringExtra("image_path");
            Glide.with(this).asBitmap().load(new File(imagePath)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    stickerImage.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }


        stickerView = findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.configDefaultIcons();
        stickerView.setStickerListener(stickerListener);
        // The touch listener forwards events to the sticker view itself and hides the controls
        // while a finger is down.
        stickerView.setOnTouchListener(touchListener);


        mainFrame = findViewById(R.id.layout_main_frame);

        controlsLayout = (LinearLayout) findViewById(R.id.allLayout);
        okButton = (ImageView) findViewById(R.id.img_ok);
        fontTabIcon = (ImageView) findViewById(R.id.img_font);
        colorTabIcon = (ImageView) findViewById(R.id.img_textColor);
        styleTabIcon = (ImageView) findViewById(R.id.img_textStyle);
        fontPanel = (LinearLayout) findViewById(R.id.fontLayout);
        colorPanel = (LinearLayout) findViewById(R.id.colorLayout);
        stylePanel = (LinearLayout) findViewById(R.id.textStyleLayout);
        normalBoldIcon = (ImageView) findViewById(R.id.img_normal_bold_font);
        fontTabButton = (LinearLayout) findViewById(R.id.ll_img_font);
        colorTabButton = (LinearLayout) findViewById(R.id.ll_img_textColor);
        styleTabButton = (LinearLayout) findViewById(R.id.ll_img_textStyle);
        boldFontTabButton = (LinearLayout) findViewById(R.id.ll_img_normal_bold_font);

        singleColorIcon = (ImageView) findViewById(R.id.img_singleColor);
        singleColorSelectedIcon = (ImageView) findViewById(R.id.img_singleColor_seleted);
        multiColorIcon = (ImageView) findViewById(R.id.img_multiColor);
        multiColorSelectedIcon = (ImageView) findViewById(R.id.img_multiColor_seleted);

        okButton.setOnClickListener(clickListener);
        fontTabButton.setOnClickListener(clickListener);
        colorTabButton.setOnClickListener(clickListener);
        styleTabButton.setOnClickListener(clickListener);
        boldFontTabButton.setOnClickListener(clickListener);
        singleColorIcon.setOnClickListener(clickListener);
        multiColorIcon.setOnClickListener(clickListener);

        fontItems.clear();
        String[] result = getResources().getStringArray(R.array.FontFamily);
        for (int i = 0; i < result.length; i++)
        {
            fontItems.add(new FontItem(result[i], false));
            Logger.debug(TAG, "font_style_list:- " + result[i]);
        }
        colorItems.clear();
        String[] colorList = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < colorList.length; i++) {
            colorItems.add(new ColorItem(colorList[i], false));

        }

        fontAdapter = new FontListAdapter(getHostActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        // The first font starts selected when the array is non-empty.
        if (fontItems.size() > 0) {
            fontItems.get(0).selected = true;

        }
        fontAdapter.setItems(fontItems);
        fontGallery.setOnItemClickListener(fontItemClickListener);


        colorAdapter = new ColorListAdapter(getHostActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if (colorItems.size() > 0) {
            colorItems.get(0).selected = true;
        }
        colorAdapter.setItems(colorItems);
        colorGallery.setOnItemClickListener(colorItemClickListener);
        // Items 0 and 1 are read directly, so colorArray is expected to hold at least two entries.
        fontColor = colorAdapter.getItem(0).color;
        strokeColor = colorAdapter.getItem(1).color;

        try {
            singleColorIcon.setColorFilter(Color.parseColor(fontColor));
            multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
        } catch (Exception e) {
            Logger.error(e);
        }

        // The shadow gallery reuses colorItems and marks item 0 selected again, so both galleries
        // start on the first color.
        shadowColorAdapter = new ColorListAdapter(getHostActivity());
        shadowColorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        if (colorItems.size() > 0) {
            colorItems.get(0).selected = true;
        }
        shadowColorAdapter.setItems(colorItems);

        shadowColorGallery.setOnItemClickListener(shadowColorClickListener);
        shadowColor = colorItems.get(0).color;


        sizeSeekBar = (SeekBar) findViewById(R.id.seekBar);
        sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        opacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowOffsetSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadowOffsetSeekBar.setOnSeekBarChangeListener(seekBarListener);


        shadowRadiusSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarListener);

        multiColorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        multiColorCheckBox.setOnClickListener(colorCheckListener);
        // Set directly rather than through the radius bar. toggleStylePanel later moves a zero bar
        // to 50, which maps back to the same value 10.
        shadowRadius = 10;

        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        // Placeholder text, replaced once the user commits text from the entry dialog.
        textSticker.setText("Six Pack Photo Editor Real");
        textSticker.setTextColor(Color.parseColor(fontColor));
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset,
                shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();

        // Tints the main icons with the stored theme color, falling back to "#424242". An
        // unparsable stored value is logged, and the icons keep their untinted look.
        try {
            int colorCode = Color.parseColor(
                    AppUtils.getStringPref(getHostActivity(),
                            "APP_COLOR_THEME", "#424242"));
            okButton.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            normalBoldIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            colorTabIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            styleTabIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
            fontTabIcon.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            // Loads the first font as the base that the style dialog and text commits derive from.
            // A failure here is printed, and applyColors is then skipped for this call.
            baseTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), fontAdapter.getItem(0).path);


            // singleColorMode2 is still true at this point, so the sticker starts in one color.
            if (singleColorMode2) {
                applyColors(fontColor, fontColor);

            } else {
                applyColors(fontColor, strokeColor);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner is only set up when a network is available.
        if (AppUtils.isNetworkAvailable(getHostActivity()))
            initBanner(R.id.adLayout);


        // Opens the entry dialog at once in new mode, so the screen starts by asking for text.
        showEditTextDialog(stickerView, true, "");

    }

    /**
     * Displays a popup dialog to enter sticker text
     *
     * @param stickerView the sticker view
     * @param isNew       true if new dialog, false for edit dialog
     * @param text        the pre-entered text for the dialog
     */
    private void showEditTextDialog(final StickerView stickerView, final boolean isNew,
                                    String text) {

        // Closes any entry dialog still open, so at most one is tracked in currentDialog.
        dismissEditDialog();

        try {

            final Dialog dialog = new Dialog(stickerView.getContext(),
                    R.style.MyAlertDialogStyle);
            currentDialog = dialog;

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);
            // Full-screen transparent window with the keyboard forced visible, so typing can start
            // as soon as the dialog appears.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);

            // Non-cancelable, so the system does not dismiss it on back or outside touches. Back
            // is handled by the key listener below instead.
            dialog.setCancelable(false);

            final ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
            ImageView done = (ImageView) dialog.findViewById(R.id.done);
            final EditText editText = (EditText) dialog.findViewById(R.id.text);

            // New mode shows only a hint. Edit mode pre-fills the previous text and puts the
            // cursor at its end.
            if (isNew) {
                editText.setHint("Start Typing");
            } else {
                editText.setText(text);
                editText.setSelection(editText.getText().length());
            }

            editText.setHintTextColor(Color.WHITE);
            editText.setTextColor(Color.WHITE);
            editText.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard Done action commits like the done button. Empty text shows a
                    // toast and keeps the dialog open. Done is consumed, and other actions are
                    // left to the editor.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            if (!editText.getText().toString().equals("")) {
                                try {
                                    stickerText = editText.getText().toString();
                                    textSticker.setText(stickerText);
                                    textSticker.setTextColor(Color.parseColor(fontColor));
                                    // Rebuilds the typeface from baseTypeface with defaultStyle on
                                    // every commit.
                                    styledTypeface = Typeface.create(baseTypeface, defaultStyle);
                                    textSticker.setTypeface(styledTypeface);
                                    textSticker.setAlpha(200);
                                    textSticker.resizeText();
                                    stickerView.setConstrained(true);
                                    // A new text clears the view first, so it holds at most
                                    // one text sticker; an edit replaces the one it holds.
                                    if (isNew) {
                                        stickerView.removeAllStickers();
                                        stickerView.addSticker(textSticker);
                                    } else {
                                        stickerView.replace(textSticker);
                                    }
                                    stickerView.setHandlingSticker(textSticker);
                                    stickerView.invalidate();
                                    // The max is raised to 255 before progress is set to 200, so
                                    // 200 is not clamped to a smaller old max and the bar matches
                                    // the alpha of 200 just applied.
                                    opacitySeekBar.setMax(255);
                                    opacitySeekBar.setProgress(200);
                                    stickerView.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                Toast.makeText(getHostActivity(), "Please Enter Text", 0).show();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Unlike the keyboard path, this commit always clears the view and adds the sticker
            // again, in new and edit mode alike. The view therefore holds just this one sticker
            // afterwards.
            done.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {

                    prefetchAds();
                    rotateAd();
                    try {
                        if (!editText.getText().toString().equals("")) {
                            try {
                                stickerText = editText.getText().toString();
                                textSticker.setText(stickerText);
                                textSticker.setTextColor(Color.parseColor(fontColor));
                                styledTypeface = Typeface.create(baseTypeface, defaultStyle);
                                textSticker.setTypeface(styledTypeface);
                                textSticker.setAlpha(200);
                                textSticker.resizeText();
                                stickerView.removeAllStickers();
                                stickerView.addStickerAtPosition(textSticker, 7);
                                stickerView.setHandlingSticker(textSticker);
                                stickerView.setConstrained(true);
                                stickerView.invalidate();
                                opacitySeekBar.setMax(255);
                                opacitySeekBar.setProgress(200);
                                stickerView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both branches return, so the toast below is reached only when the
                            // text is empty.
                            if (dialog != null) {
                                dialog.dismiss();
                                return;
                            }
                            return;
                        }
                        Toast.makeText(getHostActivity(), "Please Enter Text", 0).show();
                    } catch (Exception e22) {
                        e22.printStackTrace();
                    }
                }
            });
            // In edit mode cancel only closes the dialog and leaves the sticker unchanged. In new
            // mode it also clears saveOnExit and presses back on the host, so no save prompt is
            // offered from this class.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefetchAds();
                    rotateAd();
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (isNew) {
                            saveOnExit = false;
                            getHostActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Reacting only to ACTION_UP handles one back press once, rather than on both
                    // the down and up events.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        Logger.debug("Check", "onKey Back listener is working!!!");
                        dialog.dismiss();
                        saveOnExit = false;
                        getHostActivity().onBackPressed();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Dismiss current edit dialog
     */
    private void dismissEditDialog() {

        // Dismisses the dialog if it is still showing, cancels it, and drops the reference. Errors
        // are printed and otherwise ignored.
        try {
            if (currentDialog != null) {
                if (currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
                currentDialog.cancel();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Closes the other two panels, then opens or closes the style panel and switches the tab icon
     * between its selected and plain look.
     */
    private void toggleStylePanel() {
        hideFontPanel();
        hideColorPanel();

        // In two-color mode the shadow color choices are hidden.
        if (multiColorCheckBox.isChecked()) {
            shadowColorGallery.setVisibility(View.GONE);

        } else {
            shadowColorGallery.setVisibility(View.VISIBLE);
        }

        // showView and hideView change visibility only when their 100 ms fade ends, so a second
        // tap inside that window still sees the old visibility.
        if (stylePanel.getVisibility() == View.VISIBLE) {
            hideView(stylePanel);
            try {
                styleTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                styleTabIcon.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Logger.error(e);
            }
            return;
        }
        showView(stylePanel);
        try {
            styleTabIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
            styleTabIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e2) {
            Logger.error(e2);
        }

        // On the first open, a zero radius bar is moved to 50. That fires seekBarListener and sets
        // shadowRadius to 50 / 5 = 10 before the shadow is reapplied and redrawn.
        if (shadowRadiusSeekBar.getProgress() == 0) {
            shadowRadiusSeekBar.setProgress(50);
            textSticker.setShadowLayer(shadowRadius, shadowOffset,
                    shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }

    }

    /**
     * Closes the font and style panels, then toggles the color panel and its tab icon in the same
     * way as the other tabs.
     */
    private void toggleColorPanel() {
        hideFontPanel();
        hideStylePanel();
        if (colorPanel.getVisibility() == View.VISIBLE) {
            hideView(colorPanel);
            try {
                colorTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                colorTabIcon.setColorFilter(Color.parseColor("#424242"),
                        PorterDuff.Mode.MULTIPLY);

            } catch (Exception e) {
                Logger.error(e);
            }

        } else {
            showView(colorPanel);

            try {
                colorTabIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                colorTabIcon.setColorFilter(Color.parseColor("#FFFFFF"),
                        PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        // Runs on both opening and closing, showing the single-color marker whatever
        // singleColorMode holds.
        singleColorSelectedIcon.setVisibility(View.VISIBLE);

    }

    /**
     * Closes all three panels so none stays open behind the style dialog.
     */
    private void openStyleDialog() {
        hideFontPanel();
        hideColorPanel();
        hideStylePanel();
        showTextStyleDialog();
    }

    /**
     * Shows normal, bold and italic radio buttons, with the current choice pre-checked from isBold
     * and isItalic. Nothing is built if the dialog has no window, and errors are logged.
     */
    private void showTextStyleDialog() {
        try {
            final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(getHostActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);


                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.dialog_text_style, null);

                final RadioButton radioNormal = (RadioButton) dialogLayout.findViewById(R.id.radio_normal);
                final RadioButton radioBold = (RadioButton) dialogLayout.findViewById(R.id.radio_bold);
                final RadioButton radioItalic = (RadioButton) dialogLayout.findViewById(R.id.radio_italic);

                radioNormal.setChecked(false);
                radioBold.setChecked(false);
                radioItalic.setChecked(false);
                if (isBold) {
                    radioBold.setChecked(true);
                } else if (isItalic) {
                    radioItalic.setChecked(true);
                } else {

                    radioNormal.setChecked(true);
                }


                dialog.setContentView(dialogLayout);


                dialog.show();
                // Each radio closes the dialog, records its flags and styleIndex, and derives the
                // typeface from baseTypeface. Choosing normal therefore drops any earlier bold or
                // italic.
                radioNormal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isBold = false;
                        isItalic = false;
                        styleIndex = 0;
                        styledTypeface = Typeface.create(baseTypeface, styleIndex);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });

                radioBold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isBold = true;
                        isItalic = false;
                        styleIndex = 1;
                        styledTypeface = Typeface.create(baseTypeface, styleIndex);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });

                radioItalic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isItalic = true;
                        isBold = false;
                        styleIndex = 2;
                        styledTypeface = Typeface.create(baseTypeface, styleIndex);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    }
                });


            }


        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Closes the color and style panels, then toggles the font panel and its tab icon.
     */
    private void toggleFontPanel() {
        hideColorPanel();
        hideStylePanel();
        if (fontPanel.getVisibility() == View.VISIBLE) {
            hideView(fontPanel);
            try {
                fontTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
                fontTabIcon.setColorFilter(Color.parseColor("#424242"),
                        PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            showView(fontPanel);
            try {
                fontTabIcon.setBackgroundResource(R.drawable.circle_lyalbum_select);
                fontTabIcon.setColorFilter(Color.parseColor("#FFFFFF"),
                        PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Hides at once with no fade, so the panel's alpha stays as it was. The next showView fades
     * from that alpha.
     */
    private void hideFontPanel() {
        fontPanel.setVisibility(View.GONE);
        try {
            fontTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            fontTabIcon.setColorFilter(Color.parseColor("#424242"),
                    PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void hideColorPanel() {
        colorPanel.setVisibility(View.GONE);
        try {
            colorTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            colorTabIcon.setColorFilter(Color.parseColor("#424242"),
                    PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void hideStylePanel() {
        stylePanel.setVisibility(View.GONE);
        try {
            styleTabIcon.setBackgroundResource(R.drawable.circle_lyalbum);
            styleTabIcon.setColorFilter(Color.parseColor("#424242"),
                    PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Advances the ads, then offers the save dialog or finishes the host directly, depending on
     * saveOnExit.
     */
    @Override
    public void onBackPressed() {
        prefetchAds();
        rotateAd();
        if (saveOnExit) {
            showSaveDialog();
        } else {
            getHostActivity().finish();

        }

    }

    /**
     * Close only dismisses the dialog. Save renders and returns the image exactly like the OK
     * button. Exit finishes without calling setResult, so the caller gets the default canceled
     * result.
     */
    public void showSaveDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogThemeContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = getLayoutInflater();
            View dialogLayout = inflater.inflate(R.layout.dialog_save_change_2, null);

            TextView tvTitle = (TextView) dialogLayout.findViewById(R.id.tvTitleText);
            tvTitle.setTypeface(AppUtils.getRobotoMedium(getHostActivity()));

            final ImageView closeDialog = (ImageView) dialogLayout.findViewById(R.id.iv_close_dialog);

            final TextView btnSave = (TextView) dialogLayout.findViewById(R.id.txt_save);
            final TextView btnExit = (TextView) dialogLayout.findViewById(R.id.txt_exit);
            dialog.setContentView(dialogLayout);


            dialog.show();
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();

                }
            });

            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();

                    stickerView.setLocked(true);
                    final Bitmap bitmap = AppUtils.getLayoutBitmap(mainFrame);
                    String tPath = AppUtils.saveTempImage(getHostActivity(), bitmap,
                            String.valueOf(BaseAdActivity.imagePaths.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path", tPath);


                    if (AppUtils.isNetworkAvailable(getHostActivity())) {
                        processDirectAd(getHostActivity(), new AdCompletionCallback() {
                            @Override
                            public void onAdCompleted() {
                                setResult(RESULT_OK, intent);
                                getHostActivity().finish();

                            }
                        });
                    } else {
                        setResult(RESULT_OK, intent);
                        getHostActivity().finish();
                    }


                }
            });
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefetchAds();
                    rotateAd();
                    dialog.dismiss();

                    if (AppUtils.isNetworkAvailable(getHostActivity())) {
                        processDirectAd(getHostActivity(), new AdCompletionCallback() {
                            @Override
                            public void onAdCompleted() {
                                getHostActivity().finish();
                            }
                        });
                    } else {
                        getHostActivity().finish();
                    }

                }
            });

        }


    }


    /**
     * Only edit and delete are handled. Editing reopens the entry dialog, in edit mode when text
     * has already been committed and in new mode otherwise.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {
        @Override
        public void onStickerEdit(Sticker sticker) {
            if (stickerText != null && !stickerText.isEmpty()) {
                showEditTextDialog(stickerView, false, stickerText);
            } else {
                showEditTextDialog(stickerView, true, "");
            }
        }

        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        // Deleting the only text sticker leaves nothing to save, so saveOnExit is cleared and back
        // finishes the host without a prompt.
        @Override
        public void onStickerDeleted(Sticker sticker) {
            saveOnExit = false;
            onBackPressed();
        }
    };


    /**
     * Because this listener returns true, the view's own handler would not run, so the event is
     * passed to it explicitly. The controls are hidden while a finger is down or moving and shown
     * again when it lifts.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v == stickerView) {
                v.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(v);
                        break;


                }
            }

            return true;
        }
    };

    /**
     * INVISIBLE keeps the controls' layout space, so the sticker area does not shift while the
     * user drags. The argument is not used.
     */
    public void hideAllView(View v) {
        controlsLayout.setVisibility(View.INVISIBLE);
    }

    public void showAllView(View v) {
        controlsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fades alpha to 1 over 100 ms. The view becomes VISIBLE only when the fade ends, so until
     * then it keeps its old visibility.
     */
    public void showView(final View target) {
        target.animate()
                .alpha(1f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        target.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Fades alpha to 0 over 100 ms and sets GONE only when the fade ends. The alpha stays at 0 for
     * the next showView.
     */
    public void hideView(final View target) {
        target.animate()
                .alpha(0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        target.setVisibility(View.GONE);
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Hides the banner before the base class tears down. A failure is logged so super.onDestroy
     * still runs.
     */
    @Override
    public void onDestroy() {

        try {
            hideBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }

        super.onDestroy();
    }

    /**
     * Equal strings use the single-color setter, and different ones use the two-color setter.
     * Unlike the listeners, it only redraws and does not call replace. Color.parseColor throws for
     * strings it cannot parse.
     */
    public void applyColors(String color1, String color2) {
        if (color1.equals(color2)) {
            textSticker.setTextColor(Color.parseColor(color1));
        } else {
            textSticker.setTextColors(Color.parseColor(color1), Color.parseColor(color2));
        }
        textSticker.resizeText();
        stickerView.invalidate();
    }
}
