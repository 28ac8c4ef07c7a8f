/*
 * Works as a click handler object: it logs "click_pronounce_user" under the dialog's screen, then
 * passes the result's start and end to onPositionChanged, if set.
 */
package app.dialog2

import analytics2.EventLogger
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

class PronounceUserAction(
    private val dialog: RecordingAnalysisSyllableDialog,
    private val result: VideoRecordingAnalysisData.Result
) : () -> Unit {
    override fun invoke() {
        EventLogger.log(dialog.tracker, dialog.screenCategory, dialog.screenName, "click_pronounce_user")
        dialog.onPositionChanged ?.invoke(result.startAt, result.endAt)
    }

}
