/*
 * Opens the syllable dialog for the given caption text and syllable count, adding the view's
 * highlighted words and current recording analysis.
 */
package org.garratra.mvvm.view.videopro.recording

internal class CaptionTextChangedHandler(private val view: VideoProRecordingView) : (String, Int) -> Unit {
    override fun invoke(text: String, syllableCount: Int) {
        view.recordingAnalysisSyllableDialog
            .show(text, syllableCount, view.highlightedWords, view.recordingAnalysis)
    }
}
