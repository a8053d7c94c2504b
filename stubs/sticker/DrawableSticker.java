// Stand-in for the outside sticker library (no registry serves it).
package sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the outside sticker library: a sticker showing a drawable, with an alpha and an
 * optional tint. A colour whose alpha is 0 clears the tint.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    public void setColor(int color) {
        drawable.setColorFilter(Color.alpha(color) == 0 ? null
                : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
