package app.center

import android.content.Context
import androidx.core.content.edit

/**
 * Records the shares the user starts (an invitation, a learning analysis, a finished video):
 * show() is called once a share sheet is shown, and counts it with the time of the last one.
 */
class ShareRecordingCenter(context: Context) {

    private val preferences = context.getSharedPreferences("share_recording", Context.MODE_PRIVATE)

    val shareCount: Int get() = preferences.getInt("share_count", 0)

    fun show() {
        preferences.edit { putInt("share_count", shareCount + 1).putLong("last_share_time", System.currentTimeMillis()) }
    }
}
