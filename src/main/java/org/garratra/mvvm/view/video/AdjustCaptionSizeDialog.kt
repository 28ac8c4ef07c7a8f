/*
 * Builds a slider dialog on demand. Every slider move writes the picked size to shared preferences
 * and passes it to onSizeChanged. size reads the stored value back, so a reopened dialog starts at
 * the last size picked.
 */
package org.garratra.mvvm.view.video

import android.app.Activity
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import app.settings.AppPreferences
import org.garratra.midalia.R

/**
 * The video screen's caption-size dialog: a slider from 12 to 24 sp. Each size picked is kept in
 * the settings (the caption list reads it when the screen opens) and handed to onSizeChanged.
 */
class AdjustCaptionSizeDialog(private val activity: Activity) {

    var onSizeChanged: ((Float) -> Unit)? = null

    private val settings: AppPreferences get() = AppPreferences.getInstance()

    val size: Float get() = settings.preferences.getFloat(AppPreferences.videoCaptionSize, 14f)

    fun show() {
        val slider = SeekBar(activity).apply {
            max = MAX_SIZE - MIN_SIZE
            // Maps the stored size to a slider step, so a stored 14f gives progress 2. toInt drops
            // any fraction, and an out-of-range value is clamped: a stored 30 gives (30 - 12) =
            // 18, which is cut to max 12.
            progress = (size.toInt() - MIN_SIZE).coerceIn(0, max)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress 0..12 maps back to 12..24 sp. Each step is saved and passed on at
                    // once whatever fromUser is, so a drag writes once per step. The done button
                    // has a null listener and only closes the dialog.
                    val picked = (MIN_SIZE + progress).toFloat()
                    settings.preferences.edit().putFloat(AppPreferences.videoCaptionSize, picked).apply()
                    onSizeChanged?.invoke(picked)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.video_caption_size)
            .setView(slider)
            .setPositiveButton(R.string.video_caption_size_done, null)
            .show()
    }

    companion object {
        const val MIN_SIZE = 12
        const val MAX_SIZE = 24
    }
}
