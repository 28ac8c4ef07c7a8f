package center

import android.app.Activity
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo

/**
 * The study-log service's side of the video screen: offered to Japanese accounts; once connected,
 * the videos watched and the seconds studied are kept for it in the settings.
 */
class StudyplusCenter(private val activity: Activity) {
    private val settings: AppPreferences get() = AppPreferences.getInstance()

    fun isAvailable(): Boolean = (CoreKit.requireInstance().cacheStore as UserInfo).isJpUser()

    fun connect() {
        settings.preferences.edit().putBoolean(AppPreferences.dalsarexConnected, true).apply()
    }

    fun recordVideo(videoId: Int) {
        if (!settings.isDalsarexConnected) return
        val ids = settings.preferences.getString(AppPreferences.dalsarexLearningVideoIds, "").orEmpty()
        if (ids.split(",").contains(videoId.toString())) return
        settings.preferences.edit().putString(AppPreferences.dalsarexLearningVideoIds, if (ids.isEmpty()) "$videoId" else "$ids,$videoId").apply()
    }

    fun recordStudyTime(seconds: Int) {
        if (!settings.isDalsarexConnected) return
        settings.preferences.edit().putInt(AppPreferences.dalsarexLearningTime, settings.dalsarexLearningTime + seconds).apply()
    }
}
