package org.garratra.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The screens' image loader (Universal Image Loader, set up by the first reply view) and the
 * crop of a loaded picture to the width of its row.
 */
public class ImageLoader2 {

    public static ImageLoader getInstance() {
        return ImageLoader.getInstance();
    }

    /** Shows the bitmap scaled to the width, its height kept in proportion. */
    public static void setCropped(ImageView imageView, int width, Bitmap bitmap) {
        int height = (int) ((long) bitmap.getHeight() * width / bitmap.getWidth());
        imageView.getLayoutParams().height = height;
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
