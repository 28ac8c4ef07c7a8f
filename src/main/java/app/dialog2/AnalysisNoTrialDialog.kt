/*
 * Records how the user answers the trial-ended notice as logged events: "show" on each refresh,
 * then "click_confirm" or "click_cancel". onInit turns cancelability off, so the two bound
 * controls are the intended exits. The background image is aligned to its top edge.
 */
package app.dialog2

import analytics2.EventLogger
import app.base.DialogSize
import app.image.ImageTransform.ImageAlign
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogRecordingAnalysisNoTrialBinding
import ui.base.BaseFragment

/**
 * Notice that the trial has run out. The positive button dismisses and tells the opener
 * (onPositiveClick: the upgrade), the negative area cancels, and each logs its own event.
 */
class AnalysisNoTrialDialog : BaseFragment<DialogRecordingAnalysisNoTrialBinding>() {

    override fun onInit() {
        isCancelable(false)
    }

    override fun bindListeners() {
        viewBinding.btnPositive.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_confirm")
            // Unlike the negative area's cancel(), this path dismisses as a positive result, so
            // the opener can tell the two answers apart.
            dismissPositive()
        }

        viewBinding.llNegative.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_cancel")
            cancel()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() {
        // Top-aligned, where the analysis guide dialog aligns its background to the bottom.
        lazyStore.load(R.drawable.img_alert_trial_expire, viewBinding.ivBackground, 4, ImageAlign.TOP)
    }

    override fun initScreenName() {
        screenName = "dialog_trial_runout"
    }

    override fun refreshContent() {
        EventLogger.log(tracker, screenCategory, screenName, "show")
    }

    override fun onDismiss() {

    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.WrapContent

    override fun isCancelable() = false
}
