/*
 * When the avatar bitmap has loaded into the round avatar view, a blurred copy of it becomes the
 * header background.
 */
package org.garratra.midalia;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.garratra.ui.ImageBlur;
import org.garratra.util.ImageLoader2;

final class AvatarLoadListener extends ImageLoader2.ImageLoadListener {

    final ActivityProfile activity;

    AvatarLoadListener(ActivityProfile paramActivityProfile) {
        this.activity = paramActivityProfile;
    }

    @Override
    public final void onLoadingComplete(String url, View view, Bitmap loadedImage) {
        super.onLoadingComplete(url, view, loadedImage);
        // Blurs the same bitmap using the activity context, then fades the background view in over
        // 500 ms.
        activity.avatarBlurView.setImageBitmap(ImageBlur.blur(activity.context, loadedImage));
        FadeInBitmapDisplayer.animate(activity.avatarBlurView, 500);
    }
}
