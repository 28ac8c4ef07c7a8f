/*
 * Logs an analyze click and a task event, then starts speech analysis for the current caption's
 * original text id and the analyzer's file path.
 */
package org.garratra.mvvm.view.videopro.recording

import io.reactivex.functions.Consumer

class AnalyzeClickHandler(private val view: VideoProRecordingView) : Consumer<Any> {

    override fun accept(t: Any) {
        view.analyticsCenter.logClick(view.screenName, "click_analyze")
        view.taskEventCenter.track("use_video_speaking_analysis")
        val viewModel = view.viewModel
        // Throws when captionLines or originalText is null, or when captionIndex is outside the
        // list.
        val id = view.captionLines!![view.captionIndex].originalText!!.id
        val filePath = view.viewModel.analyzer.path()
        val analyzer = viewModel.analyzer
        // Skip when an analysis is already running
        if (!analyzer.speechAnalyzer.isAnalyzing) {
            analyzer.speechAnalyzer.analyze(id, filePath)
        }
    }
}
