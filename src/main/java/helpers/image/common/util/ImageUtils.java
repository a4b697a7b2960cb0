package helpers.image.common.util;

import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Small image helpers for the compose screen.
 */
public class ImageUtils {

    /**
     * Filters the view's image through a 4 x 5 colour matrix; only the first 20 values are read.
     */
    public static void applyColorMatrix(float[] matrix, ImageView view) {
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * The extension is appended as given, so it carries its own dot (".jpeg").
     */
    public static String withExtension(String name, String ext) {
        return name + ext;
    }
}
