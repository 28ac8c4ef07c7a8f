/*
 * A full-screen guide with no content logic: it closes when touched outside or when the close icon
 * is tapped, and the icon first logs click_cancel under logCategory. The lifecycle overrides only
 * call super.
 */
package app.review.exam

import analytics2.EventLogger
import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogLearningProgressGuideBinding
import ui.base.BaseFragment

class LearningProgressGuideDialog : BaseFragment<DialogLearningProgressGuideBinding>() {


    override fun isCancelableOnTouchOutside(): Boolean = true
    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent


    override fun onDismiss() {
    }

    override fun onCancel() {
    }

    override fun onViewCreated() {
        viewBinding.tvIconClose.throttleClicksDefault {
            analytics.logWithDefaults(logCategory, "click_cancel")
            dismissIfShowing()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }


}
