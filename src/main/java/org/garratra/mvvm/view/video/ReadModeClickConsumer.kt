/*
 * Toggles the reading mode on tap, logging the new state as ON or OFF, and saves it to the app
 * preferences under the video read mode key.
 */
package org.garratra.mvvm.view.video

import io.reactivex.functions.Consumer
import app.settings.AppPreferences

class ReadModeClickConsumer(
    private val videoActivity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        videoActivity.analytics.logWithDefaults(
            videoActivity.screenName,
            "click_read_mode",
            if (!videoActivity.viewModel.isReadingMode.value!!) "ON" else "OFF"
        )
        videoActivity.viewModel.isReadingMode.value = !videoActivity.viewModel.isReadingMode.value!!
        val appPreferences = videoActivity.viewModel.appPreferences
        // Reads back the flipped value, so the stored flag matches the LiveData just set.
        val isReadingMode = videoActivity.viewModel.isReadingMode.value!!
        // Persist the new reading mode synchronously
        val editor = appPreferences.preferences.edit()
        editor.putBoolean(AppPreferences.videoReadMode, isReadingMode)
        editor.commit()
    }
}
