package helpers.image.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Small image helpers for the app's screens.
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

    /**
     * Decodes a picture from the assets (a path such as "bg/x.png"); null when it can't be read.
     */
    public static Bitmap decodeAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
