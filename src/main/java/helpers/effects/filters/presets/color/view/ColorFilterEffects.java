package helpers.effects.filters.presets.color.view;

import android.widget.ImageView;

import helpers.image.common.util.ImageUtils;

/**
 * Preset colour filters; each row of a matrix gives R, G, B or A from R, G, B, A plus an offset.
 */
public class ColorFilterEffects {

    /** Sepia. */
    public static void applyFilter1(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0}, view);
    }

    /** Negative: each colour becomes 255 minus itself. */
    public static void applyFilter2(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {-1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0}, view);
    }

    /** Warm: red up, blue down. */
    public static void applyFilter3(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {1.2f, 0, 0, 0, 20,
                        0, 1, 0, 0, 0,
                        0, 0, 0.8f, 0, -20,
                        0, 0, 0, 1, 0}, view);
    }

    /** Cool: blue up, red down. */
    public static void applyFilter4(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {0.8f, 0, 0, 0, -20,
                        0, 1, 0, 0, 0,
                        0, 0, 1.2f, 0, 20,
                        0, 0, 0, 1, 0}, view);
    }

    /** Brighter by 50 on every colour. */
    public static void applyFilter5(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {1, 0, 0, 0, 50,
                        0, 1, 0, 0, 50,
                        0, 0, 1, 0, 50,
                        0, 0, 0, 1, 0}, view);
    }

    /** Saturation 2: each colour moves away from the pixel's luminance. */
    public static void applyFilter6(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {1.787f, -0.715f, -0.072f, 0, 0,
                        -0.213f, 1.285f, -0.072f, 0, 0,
                        -0.213f, -0.715f, 1.928f, 0, 0,
                        0, 0, 0, 1, 0}, view);
    }

    /** Red and blue swapped. */
    public static void applyFilter7(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {0, 0, 1, 0, 0,
                        0, 1, 0, 0, 0,
                        1, 0, 0, 0, 0,
                        0, 0, 0, 1, 0}, view);
    }

    /** Faded: contrast 0.7 lifted towards grey. */
    public static void applyFilter8(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {0.7f, 0, 0, 0, 40,
                        0, 0.7f, 0, 0, 40,
                        0, 0, 0.7f, 0, 40,
                        0, 0, 0, 1, 0}, view);
    }

    /** Green tint: green kept, red and blue halved. */
    public static void applyFilter9(ImageView view) {
        ImageUtils.applyColorMatrix(new float[]
                {0.5f, 0, 0, 0, 0,
                        0, 1, 0, 0, 30,
                        0, 0, 0.5f, 0, 0,
                        0, 0, 0, 1, 0}, view);
    }
}
