/*
 * Builds ColorMatrixColorFilter objects from the editor's slider values. Each method clamps its
 * input, derives a scale, offset or angle from it, and returns a 4x5 matrix whose rows give red,
 * green, blue and alpha from the pixel plus a constant column. The methods share no state and may
 * be called in any order.
 */
package filters;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour matrices for the editor's slider. Brightness, contrast, saturation, exposure and hue take
 * -100..100 with 0 as no change; temperature takes 0..510 with 255 as no change.
 */
public class ColorFilterGenerator {
    /**
     * Luminance weights for the hue rotation; they sum to 1, so each hue row's coefficients sum to
     * 1 at any angle and greys stay grey.
     */
    private static final float LUM_R = 0.213f;
    private static final float LUM_G = 0.715f;
    private static final float LUM_B = 0.072f;

    /** Adds up to +-127 to each colour channel. */
    public static ColorFilter adjustBrightness(int value) {
        // The offset column is in 0..255 channel units, so 50 adds 63.5 and 100 adds 127.
        float offset = clamp(value) * 1.27f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales each channel about mid-grey by 0 (flat grey) to 2. */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1f + clamp(value) / 100f;
        // Keeps 127.5 fixed: value 50 gives scale 1.5 and offset -63.75, so 127.5 stays 127.5 and
        // 200 becomes 236.25.
        float offset = 127.5f * (1f - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Saturation from 0 (grey) to 2 (twice the colour). */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1f + clamp(value) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Multiplies each channel by 2 to the power value / 100, one stop down to one stop up. */
    public static ColorFilter adjustExposure(int value) {
        // Value 50 gives 2^0.5, about 1.414; -100 gives 0.5.
        float gain = (float) Math.pow(2, clamp(value) / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(gain, gain, gain, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the hue by value * 1.8 degrees about the grey axis, keeping luminance. */
    public static ColorFilter adjustHue(int value) {
        double angle = Math.toRadians(clamp(value) * 1.8f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // At angle 0, cos is 1 and sin is 0, which reduces the matrix to the identity, so value 0
        // leaves colours unchanged.
        return new ColorMatrixColorFilter(new float[]{
                LUM_R + cos * (1 - LUM_R) + sin * -LUM_R, LUM_G + cos * -LUM_G + sin * -LUM_G, LUM_B + cos * -LUM_B + sin * (1 - LUM_B), 0, 0,
                LUM_R + cos * -LUM_R + sin * 0.143f, LUM_G + cos * (1 - LUM_G) + sin * 0.140f, LUM_B + cos * -LUM_B + sin * -0.283f, 0, 0,
                LUM_R + cos * -LUM_R + sin * -(1 - LUM_R), LUM_G + cos * -LUM_G + sin * LUM_G, LUM_B + cos * (1 - LUM_B) + sin * LUM_B, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Above 255 warms the image (more red, less blue), below 255 cools it, up to 30% each way. */
    public static ColorFilter adjustTemperature(int value) {
        // Maps 0..510 to t in -1..1 after clamping; 510 scales red by 1.3 and blue by 0.7, and 0
        // does the reverse.
        float t = (Math.max(0, Math.min(510, value)) - 255) / 255f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1f + 0.3f * t, 1f, 1f - 0.3f * t, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Limits slider input to -100..100, so 150 acts as 100.
     */
    private static float clamp(int value) {
        return Math.max(-100, Math.min(100, value));
    }
}
