package com.midalia.libs.reply.lib;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The image loader the reply views share, its display options and the listener of the attached
 * picture, each made once by the first reply view.
 */
public class ImageConfig {
    public static ImageLoader imageLoader;
    public static DisplayImageOptions displayOptions;
    public static LoadingListener loadingListener;

    /** Listens to the attached picture's load; it shows where the loader puts it. */
    public static class LoadingListener extends SimpleImageLoadingListener {
    }
}
