/*
 * Applies a caption-language choice to the caption adapter, then switches between the caption list
 * and the no-caption panel. Nothing happens until the activity has video data, because the Both
 * and Main branches read that data's captioned flag. Each handled option sets the adapter's
 * enabled flag and zh state. Other options leave the adapter as it was but still update which view
 * is visible.
 */
package org.garratra.mvvm.view.video

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import org.garratra.midalia.R
import app.ui2.setVisible
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton.CaptionLanguage

class CaptionLanguageAction(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<CaptionLanguage, Unit> {

    override fun invoke(option: CaptionLanguage) {
        if (videoActivity.videoData != null) {
            when (option) {
                CaptionLanguage.None -> videoActivity.videoCaptionAdapter.updateCaptionState(
                    enabled = true,
                    zhState = false
                )

                // Both languages: the translated line follows the video's captioned flag.
                CaptionLanguage.Both -> videoActivity.videoCaptionAdapter.updateCaptionState(
                    enabled = true,
                    zhState = videoActivity.videoData!!.data.captioned
                )

                // The translated language: with the translation set to be hidden the original line
                // shows alone; otherwise the translated line alone, as the video has one.
                CaptionLanguage.Main -> videoActivity.videoCaptionAdapter.updateCaptionState(
                    enabled = videoActivity.captionSettings.isEnabled(),
                    zhState = if (videoActivity.captionSettings.isEnabled()) {
                        // Example: with caption settings enabled, Main gives enabled true and
                        // zhState false; with them disabled, it gives enabled false and zhState
                        // equal to the video's captioned flag.
                        false
                    } else {
                        videoActivity.videoData!!.data.captioned
                    }
                )

                else -> {
                }
            }

            // None always shows the no-caption panel, even if the adapter still reports captions;
            // any other option follows the adapter's own state.
            if (videoActivity.videoCaptionAdapter.isNoneCaption() || option == CaptionLanguage.None) {
                videoActivity.findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
                videoActivity.findViewById<LinearLayout>(R.id.llNoneCaptionMode).setVisible(true)
            } else {
                videoActivity.findViewById<RecyclerView>(R.id.recyclerView).setVisible(true)
                videoActivity.findViewById<LinearLayout>(R.id.llNoneCaptionMode).setVisible(false)
            }
        }
    }
}
