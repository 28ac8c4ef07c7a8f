/*
 * Click consumer that logs an analyze-guide event, then opens the instruction dialog with the view
 * model's current trial flag.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer

internal class AnalyzeGuideClickListener(private val view: VideoProRecordingView) : Consumer<Any> {
    override fun accept(event: Any) {
        view.analyticsCenter.trackEvent(view.screenName, "click_analyze_guide")
        view.recordingAnalysisInstructionDialog.show(view.viewModel.trialEnabled.get())
    }
}
