/*
 * Configures Glide when it initialises, with an in-memory LRU cache, a disk cache in the app's
 * internal cache directory, and ARGB_8888 as the preferred decode format.
 */
package org.garratra.module.image

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemoryCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class VTGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 20 * 1024 * 1024 = 20,971,520 bytes, the size limit of the LRU cache.
        builder.setMemoryCache(LruResourceCache(20 * 1024 * 1024) as MemoryCache)
        builder.setDiskCache(InternalCacheDiskCacheFactory(context) as DiskCache.Factory)
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
    }
}
