package org.garratra.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.garratra.midalia.VT;

/**
 * The screens' image loader (Universal Image Loader, set up by the first reply view or else on
 * first use) and the crop of a loaded picture to the width of its row.
 */
public class ImageLoader2 {

    public static ImageLoader getInstance() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(VT.getContext()));
        }
        return ImageLoader.getInstance();
    }

    /** Pictures kept in memory and on disk. */
    public static DisplayImageOptions getDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    /** Shows the bitmap scaled to the width, its height kept in proportion. */
    public static void setCropped(ImageView imageView, int width, Bitmap bitmap) {
        int height = (int) ((long) bitmap.getHeight() * width / bitmap.getWidth());
        imageView.getLayoutParams().height = height;
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }
}
