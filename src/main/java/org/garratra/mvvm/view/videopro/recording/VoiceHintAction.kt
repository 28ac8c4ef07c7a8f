/*
 * Resets the user-voice icon to the same string the voice toggle uses when it pauses playback.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

internal class VoiceHintAction(private val view: VideoProRecordingView) : () -> Unit {
    override fun invoke() {
        (view.findCachedViewById(R.id.tvIconUserVoice) as IconTextView)
            .setText(view.context.getString(R.string.a19))
    }
}
