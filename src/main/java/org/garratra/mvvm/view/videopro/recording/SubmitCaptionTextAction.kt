/*
 * Opens the syllable analysis dialog for the given text and score, together with the view's
 * highlighted words and recording analysis.
 */
package org.garratra.mvvm.view.videopro.recording

class SubmitCaptionTextAction(private val view: VideoProRecordingView) : (String, Int) -> Unit {

    override fun invoke(text: String, score: Int) {
        view.recordingAnalysisSyllableDialog.show(text, score, view.highlightedWords, view.recordingAnalysis)
    }
}
