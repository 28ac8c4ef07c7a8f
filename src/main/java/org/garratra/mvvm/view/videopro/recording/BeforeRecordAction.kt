/*
 * Returns the view to its before-record state and shows a toast; the view must resolve to a base
 * activity or the !! throws.
 */
package org.garratra.mvvm.view.videopro.recording

import app.ui2.ContextUtils
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

internal class BeforeRecordAction(private val view: VideoProRecordingView) : () -> Unit {
    override fun invoke() {
        view.setViewState(VideoProRecordingView.ViewState.BeforeRecord)
        ContextUtils.showToast(ViewUtils.getBaseActivity(view)!!, R.string.le)
    }
}
