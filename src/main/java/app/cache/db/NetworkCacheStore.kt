package app.cache.db

import android.annotation.SuppressLint
import androidx.room.Room
import app.base.CoreApplication
import app.rx.consumers.consumerOf
import app.rx.consumers.errorConsumerOf
import app.rx.observer.CallbackSingleObserver
import app.rx.schedulers.Schedulers
import com.google.gson.Gson
import com.midalia.core.module.cache.network.CoreNetworkCacheDatabase
import java.util.Objects
import subscribe.CallableSource
import subscribe.ScheduledSource
import subscribe.SchedulerSource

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
     * The subscription result is not kept, so the unused-result lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun loadCaches() {
        val callableSource = CallableSource(DatabaseTransactionCallable(this))
        val scheduler = Schedulers.ioScheduler
        // Throws a NullPointerException with this message if the scheduler is null.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val scheduledSource = ScheduledSource(callableSource, scheduler)
        // The same io scheduler is passed to both wrappers around the transaction callable.
        val source = SchedulerSource(scheduledSource, scheduler)
        // Results and failures are ignored
        val onError = { _: Throwable -> }
        val onSuccess = { _: Unit -> }
        val successConsumer = consumerOf(onSuccess)
        val errorConsumer = errorConsumerOf(onError)
        Objects.requireNonNull(successConsumer, "onSuccess is null")
        Objects.requireNonNull(errorConsumer, "onError is null")
        source.subscribe(CallbackSingleObserver(successConsumer, errorConsumer))
    }
}
