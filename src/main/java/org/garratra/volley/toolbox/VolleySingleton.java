/*
 * Creates one RequestQueue and one ImageLoader on the first getInstance call and returns that same
 * pair to every later caller. The context given in later calls is ignored. ImageLoader looks in
 * the LruCache before it queues an image request, and it stores each decoded bitmap back there.
 */
package org.garratra.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The one request queue of the app, and an image loader on it with a small memory cache.
 */
public class VolleySingleton {

    private static VolleySingleton mInstance = null;
    private final RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;

    private VolleySingleton(Context context) {
        // The application context keeps the long-lived queue from holding on to the Activity that
        // first asked for it.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // Without a sizeOf override, the cache counts entries, not bytes: it holds at most 20
            // bitmaps of any size and drops the least recently used one.
            private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return mCache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                mCache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot create two queues.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
