/*
 * Caches the first collected video's thumbnail: after a remote load completes, the bitmap is
 * written to the banner path, so the next profile load finds the file and reads it from disk
 * instead.
 */
package org.garratra.midalia;

import android.graphics.Bitmap;
import android.view.View;

import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;

final class FirstThumbnailLoadListener extends ImageLoader2.ImageLoadListener {

    final ActivityProfile activity;
    final String thumbnailPath;

    FirstThumbnailLoadListener(ActivityProfile paramActivityProfile, String paramString) {
        this.activity = paramActivityProfile;
        this.thumbnailPath = paramString;
    }

    @Override
    public final void onLoadingComplete(String url, View view, final Bitmap loadedImage) {
        super.onLoadingComplete(url, view, loadedImage);
        (new Thread(new Runnable() {
            @Override
            public final void run() {
                FileUtil.saveBitmap(loadedImage, thumbnailPath, false);
            }
        })).start();
    }

}
