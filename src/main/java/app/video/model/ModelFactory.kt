/*
 * Factory that builds a fresh AnalysisViewModel on every call.
 */
package app.video.model

import app.analysis.AnalysisViewModel

object ModelFactory : () -> AnalysisViewModel {
    override fun invoke(): AnalysisViewModel {
        return AnalysisViewModel()
    }
}
