/*
 * Downloads images on background threads and hands the decoded bitmaps back through a callback.
 * loadBitmap starts one thread per call. That thread opens the URL through openUrlInputStream,
 * which follows HTTP redirects one hop at a time, and then decodes a downsampled bitmap in
 * loadImageFromUrl. It stores the result in imageCache and posts it to a Handler on the calling
 * thread.
 */
package org.garratra.movielist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class AsyncImageLoader {
	private static final boolean DBG = true; 
	private static final String TAG = "AsyncImageLoader";
    private final int MaxretryCount = 5;
    private int retryCount = 0;
    
    public AsyncImageLoader(){
    	super();
    	retryCount = 0;;
	}
	 /**
	  * Returns null at once; the bitmap reaches only the callback, and only when decoding
	  * succeeded. The no-argument Handler binds to the calling thread's Looper, so this must be
	  * called from a thread that has one, such as the main thread, and the callback runs there.
	  */
	 public Bitmap loadBitmap(final String imageUrl, final ImageCallback callback)
	    {
	        final Handler handler = new Handler()
	        {
	            @Override
	            public void handleMessage(Message msg)
	            {
	                if (msg.obj != null)
	                {
	                	if(DBG) Log.d(TAG, "handleMessage() imageUrl:" + imageUrl);
	                    callback.imageLoaded((Bitmap) msg.obj, imageUrl);
	                }
	            }
	        };

	        new Thread()
	        {
	            @Override
	            public void run()
	            {
	                Bitmap bitmap = loadImageFromUrl(imageUrl);
	                // A failed load still stores an entry, which wraps null.
	                imageCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
	                Message message = handler.obtainMessage(0, bitmap);
	                handler.sendMessage(message);
	            }
	        }.start();
	        return null;
	    
	    }

	 	private Map<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();
	    public interface ImageCallback
	    {
	        public void imageLoaded(Bitmap imageBitmap, String imageUrl);
	    }
	    protected Bitmap loadImageFromUrl(String imageUrl)
	    {
	    	Bitmap tmp = null;
	    	InputStream is = null;
	        try {
	            if (DBG) Log.d(TAG, "loadImageFromUrl() imageUrl:" + imageUrl);
	            BitmapFactory.Options opt = new BitmapFactory.Options();
	            // RGB_565 uses two bytes per pixel, and the sample size below divides each
	            // dimension: a 1024x768 image decodes to 512x384 from API 11 on and to 256x192
	            // before that.
	            opt.inPreferredConfig = Bitmap.Config.RGB_565;
	            opt.inPurgeable = true;
	            opt.inInputShareable = true;
            	if (Build.VERSION.SDK_INT >= 11) {
	            	opt.inSampleSize = 2;
            	} else {
            		opt.inSampleSize = 4;
            	}
	            // Download the image data from the given URL
	            is = this.openUrlInputStream(new URL(imageUrl));
	            tmp = BitmapFactory.decodeStream(is, null, opt);
	        } catch (Exception e) {
	            // Any failure, such as a malformed URL or a network error, leaves tmp null, and
	            // loadBitmap's handler then skips the callback.
	            e.printStackTrace();
	        } finally {
	            if (is != null) {
	                try {
	                    is.close();
	                } catch (IOException e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	        return tmp;
	    } 
    /**
     * Non-HTTP connections are opened directly. For HTTP, automatic redirects are turned off, and
     * any status from 300 to 399, including 304, is treated as a redirect. The Location header is
     * parsed on its own as a URL, so it must be absolute, and the method recurses on it until a
     * response outside that range arrives.
     */
    public InputStream openUrlInputStream(URL url) throws IOException {
    	if (DBG) Log.d(TAG, "openUrlInputStream() url:" + url);
        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpURLConnection) {
            HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
            // redirects are followed by hand below
            httpUrlConnection.setInstanceFollowRedirects(false);
            //check HTTP redirect
            int httpResponseCode = httpUrlConnection.getResponseCode();
            boolean redirected = false;
            if (httpResponseCode >= 300 && httpResponseCode <= 399) {
                redirected = true;
            }

            if (redirected    ) {
            		if (DBG) Log.d(TAG, "openUrlInputStream() redirected:true ");
        		
                String redirectedURLString = urlConnection.getHeaderField("Location");
                if (DBG) Log.d(TAG, "openUrlInputStream() redirectedURLString:" + redirectedURLString);
                URL newUrl = new URL(redirectedURLString);
                return openUrlInputStream(newUrl);
            } else {
            	return urlConnection.getInputStream();
            }
        } else {
        	return urlConnection.getInputStream();
        }
    }
}
