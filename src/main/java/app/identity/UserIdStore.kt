/*
 * Reads a user id from the default shared preferences at most once, and queues new ids on a
 * background executor. The volatile loaded flag lets callers skip the write lock after the first
 * load, while the lock stops concurrent first callers from both reading preferences. post loads
 * first, creates the executor if it is absent, then queues work.
 */
package app.identity

import android.preference.PreferenceManager
import java.util.concurrent.locks.ReentrantReadWriteLock
import sdk.SdkEnvironment
import app.shorts.ui.MultiTaskRunnable

object UserIdStore {

    private var userId: String? = null

    @Volatile
    private var loaded = false
    private val lock = ReentrantReadWriteLock()

    fun loadUserId() {
        if (loaded) {
            return
        }

        lock.writeLock().lock()
        try {
            if (!loaded) {
                val sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(SdkEnvironment.getApplicationContext())
                userId = sharedPref.getString(
                    "com.facebook.appevents.AnalyticsUserIDStore.userID",
                    null
                )

                // Set last, inside the lock, so any thread that reads true through the volatile
                // flag also sees userId.
                loaded = true
            }
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun post(userId: String) {
        if (!loaded) {
            loadUserId()
        }
        if (BackgroundExecutor.getExecutor() == null) {
            BackgroundExecutor.Initializer.initialize()
        }
        val executor = checkNotNull(BackgroundExecutor.getExecutor())
        executor.execute(MultiTaskRunnable(6, userId))
    }
}
