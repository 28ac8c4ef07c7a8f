/*
 * Wraps a private shared-preferences file that stores watch counters under keys produced by
 * md5Digest. On construction it migrates one old counter to a new key. Membership status is read
 * from the CoreKit cache store rather than from the file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.CoreApplication
import app.ui2.md5Digest

open class WatchCountPrefs(application: CoreApplication) {

    /**
     * Every accessor below returns this single instance.
     */
    val preferences: SharedPreferences = application.getSharedPreferences("vData", Context.MODE_PRIVATE)

    init {
        // Moves the count from the old misspelled key to the pronunciation challenge key
        val srcKey = md5Digest("times__of_watch_speaking")
        // The copy is committed before the old key is removed, so an interruption between the two
        // commits leaves the count under both keys rather than under neither.
        if (preferences.contains(srcKey)) {
            val data = preferences.getInt(srcKey, 0)
            preferences.edit().apply {
                putInt(watchPronunciationChallengeKey, data)
                commit()
            }
            preferences.edit().apply {
                remove(srcKey)
                commit()
            }
        }
    }

    /**
     * Returns 0 when no video count has been stored yet.
     */
    val timesOfWatchVideo: Int
        get() = preferences.getInt(watchVideoTimesKey, 0)

    fun timesOfWatchVideo(): Int = timesOfWatchVideo

    val sharedPreferences: SharedPreferences get() = preferences
    val prefs: SharedPreferences get() = preferences

    /** Whether the user has a membership now, and whether one has run out. */
    val isPurchased: Boolean get() = (app.mediator.CoreKit.requireInstance().cacheStore as? app.settings.UserInfo)?.isPremium() ?: false
    /**
     * True only when the cache store is a UserInfo whose membershipType is non-empty and which is
     * not premium; any other store gives false.
     */
    val isExpired: Boolean get() = (app.mediator.CoreKit.requireInstance().cacheStore as? app.settings.UserInfo)?.let { it.membershipType.isNotEmpty() && !it.isPremium() } ?: false

    /**
     * Does nothing here; it is open so subclasses can supply their own reset.
     */
    open fun reset() {}

    companion object {

        val watchVideoTimesKey: String = md5Digest("times_of_watch_video")

        val watchPronunciationChallengeKey: String = md5Digest("times_of_watch_pronunciation_challenge")

        private val searchDetailKey: String = md5Digest("times_of_search_text_detail")

    }

}
