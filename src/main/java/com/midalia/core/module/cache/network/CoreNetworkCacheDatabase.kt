package com.midalia.core.module.cache.network

import app.cache.db.NetworkCacheDao
import n0.u52e

abstract class CoreNetworkCacheDatabase : u52e() {
    abstract fun getNetworkCacheDao(): NetworkCacheDao

    companion object {
        /**
         * Null until assigned, so callers must handle the null case.
         */
        var instance: CoreNetworkCacheDatabase? = null
    }
}
