package app.cache.db

import android.annotation.SuppressLint
import androidx.room.Room
import app.base.CoreApplication
import com.google.gson.Gson
import com.midalia.core.module.cache.network.CoreNetworkCacheDatabase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class NetworkCacheStore(application: CoreApplication) {

    val gson = Gson()
    val database: CoreNetworkCacheDatabase

    init {
        // The database is shared through a static instance; only the first store builds it, and
        // later stores reuse it.
        if (CoreNetworkCacheDatabase.instance == null) {
            val context = application.applicationContext
            val builder = Room.databaseBuilder(context, CoreNetworkCacheDatabase::class.java, "network_caches")
            // If the schema version changes and no migration exists, Room drops and recreates the
            // tables, and every cached entry is lost.
            builder.fallbackToDestructiveMigration()
            CoreNetworkCacheDatabase.instance = builder.build()// 內部會產生實體
        }
        // Throws if the instance is still null after the build step.
        database = CoreNetworkCacheDatabase.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Empties the cache on an io thread. The subscription result is not kept, so the unused-result
     * lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadCaches() {
        // Results and failures are ignored
        Single.fromCallable(DatabaseTransactionCallable(this))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ _ -> }, { _ -> })
    }

    fun clear() = loadCaches()
}
