/*
 * Shows the recording-analysis guide as a wrap-content dialog over a bottom-aligned background
 * image, with a close icon as its exit. Each refreshContent logs a "show" event and re-applies
 * cancelability from the trial state. Tapping the close icon logs "click_cancel" and cancels.
 */
package app.dialog2

import analytics2.EventLogger
import app.base.DialogSize
import app.image.ImageTransform.ImageAlign
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogRecordingAnalysisInstructionBinding
import ui.base.BaseFragment

class AnalysisInstructionDialog : BaseFragment<DialogRecordingAnalysisInstructionBinding>() {

    override fun onInit() {
    }

    override fun bindListeners() {
        viewBinding.tvIconClose.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_cancel")
            cancel()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() {
        lazyStore.load(R.drawable.img_shadowing_guide__background, viewBinding.ivBackground, 4, ImageAlign.BOTTOM)
    }

    override fun initScreenName() {
        screenName = "dialog_analyze_guide"
    }

    override fun refreshContent() {
        EventLogger.log(tracker, screenCategory, screenName, "show")
        // Cancelability is recomputed on each refresh: true once the analysis trial has ended,
        // false while it is still running.
        isCancelable(qcKit.isAnalysisTrialEnded())
    }

    override fun onDismiss() {

    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.WrapContent

    override fun isCancelable() = false
}
