// Stand-in for the outside sticker library (no registry serves it).
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Stand-in for the outside sticker library: a sticker showing a text over a background drawable.
 * One colour fills the text; with two colours the second one outlines it. Sizes are in sp, and
 * {@link #resizeText()} lays the text out again and fits the sticker around it.
 */
public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private int fillColor = Color.BLACK;
    private int strokeColor;
    private boolean twoColors;
    private int alpha = 255;
    private float shadowRadius, shadowDx, shadowDy;
    private int shadowColor;
    private float textSize = 30;
    private float minTextSize;
    private StaticLayout layout;
    private int padding;
    private int width;
    private int height;

    public TextSticker(Context context) {
        this.context = context;
        resizeText();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        fillColor = color;
        twoColors = false;
    }

    public void setTextColors(int fill, int stroke) {
        fillColor = fill;
        strokeColor = stroke;
        twoColors = true;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setMinTextSize(float size) {
        minTextSize = size;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** Lays the text out at its size (never below the minimum) and sizes the sticker to it. */
    public void resizeText() {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                Math.max(textSize, minTextSize), context.getResources().getDisplayMetrics()));
        int textWidth = 1;
        for (String line : text.split("\n", -1)) {
            textWidth = Math.max(textWidth, (int) Math.ceil(paint.measureText(line)));
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth)
                .setAlignment(alignment).setIncludePad(true).build();
        padding = (int) (paint.getTextSize() / 4);
        width = textWidth + 2 * padding;
        height = layout.getHeight() + 2 * padding;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(padding, padding);
        // The shadow goes under the first pass only, so it never covers the outline.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        if (twoColors) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(paint.getTextSize() / 6);
            paint.setColor(strokeColor);
            paint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            layout.draw(canvas);
            paint.clearShadowLayer();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        paint.setAlpha(Color.alpha(fillColor) * alpha / 255);
        layout.draw(canvas);
        canvas.restore();
    }
}
