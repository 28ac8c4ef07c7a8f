/*
 * Works as a click handler object: it logs "click_pronounce_correct" under the dialog's screen,
 * then starts playback on the binding's player.
 */
package app.dialog2

import analytics2.EventLogger
import org.garratra.midalia.databinding.DialogRecordingAnalysisSyllableTextBinding

class SyllableTextCorrectAction(
    private val dialog: RecordingAnalysisSyllableDialog,
    private val binding: DialogRecordingAnalysisSyllableTextBinding
) : () -> Unit {
    override fun invoke() {
        EventLogger.log(dialog.tracker, dialog.screenCategory, dialog.screenName, "click_pronounce_correct")
        binding.player.play()
    }

}
