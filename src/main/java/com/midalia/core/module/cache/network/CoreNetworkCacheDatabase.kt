/*
 * Room database exposing NetworkCacheDao. Its companion holds a mutable shared instance field.
 */
package com.midalia.core.module.cache.network

import app.cache.db.NetworkCacheDao
import androidx.room.RoomDatabase

abstract class CoreNetworkCacheDatabase : RoomDatabase() {
    abstract fun getNetworkCacheDao(): NetworkCacheDao

    companion object {
        var instance: CoreNetworkCacheDatabase? = null
    }
}
