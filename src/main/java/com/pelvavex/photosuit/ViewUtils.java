/*
 * Static view helpers for the picture grids. release clears a drawable's callback. Each of the
 * others only calls System.gc, which the runtime is free to ignore, so their names differ but they
 * behave the same.
 */
package com.pelvavex.photosuit;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * View helpers for the picture grids.
 */
public class ViewUtils {

    /**
     * Detaches the view's current drawable from the view, so the drawable no longer holds the
     * view (and through it the activity) once the screen is gone. The view keeps showing it.
     */
    public static void release(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            // With the callback cleared, the drawable's invalidate requests no longer reach the
            // view, so an animated drawable stops redrawing it.
            drawable.setCallback(null);
        }
    }

    /**
     * The sticker screen calls these in pairs once its grid and tiles are bound or reloaded, so
     * that the images it has just let go of are collected.
     */
    public static void resetState() {
        // System.gc is only a hint to the runtime; it does not promise a collection.
        System.gc();
    }

    public static void loadDefaults() {
        System.gc();
    }

    public static void reset() {
        System.gc();
    }

    public static void refresh() {
        System.gc();
    }

    /**
     * The boys sticker screen calls these once its views are bound (releaseViews, resetViews) and
     * once it is created (prepare, then refresh above), so that the images it has let go of are
     * collected.
     */
    public static void releaseViews() {
        System.gc();
    }

    public static void resetViews() {
        System.gc();
    }

    public static void prepare() {
        System.gc();
    }
}
