/*
 * Handles each state of the recording-analysis request. Loading turns the view's analysis loading
 * state on. Success shows the action bar, hides the loading row and renders the analysis data.
 * Error turns loading off, hides the loading row and toasts the error message. Any other result
 * type is ignored.
 */
package org.garratra.mvvm.view.videopro.recording

import androidx.lifecycle.Observer
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import org.garratra.module.network.result.NetworkResult
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.midalia.R
import app.ui2.ContextUtils
import org.garratra.util.ViewUtils

internal class RecordingAnalysisObserver(private val view: VideoProRecordingView) : Observer<NetworkResult<*>> {
    override fun onChanged(t: NetworkResult<*>) {
        if (t is NetworkResult.Loading) {
            view.setAnalysisLoading(true)
            return
        }
        if (t is NetworkResult.Success<*>) {
            ViewUtils.setVisible(view.findCachedViewById(R.id.llAreaAction) as AppBarLayout, true)
            ViewUtils.setVisible(
                view.findCachedViewById(R.id.llRecordingAnalysisLoading) as LinearLayout,
                false
            )
            // The cast assumes a successful result carries VideoRecordingAnalysisData; any other
            // payload throws here.
            val data = t.data as VideoRecordingAnalysisData
            view.showRecordingAnalysis(data)
            return
        }
        if (t is NetworkResult.Error) {
            view.setAnalysisLoading(false)
            ViewUtils.setVisible(
                view.findCachedViewById(R.id.llRecordingAnalysisLoading) as LinearLayout,
                false
            )
            ContextUtils.showToast(view.context, t.message)
        }
    }
}
