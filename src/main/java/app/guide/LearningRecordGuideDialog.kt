/*
 * Full-screen guide dialog whose only action is a positive button that dismisses it; touching
 * outside does not close it.
 */
package app.guide

import app.base.DialogSize
import ui.base.BaseFragment
import app.ui2.throttleClicks
import org.garratra.midalia.databinding.DialogLearningRecordGuideBinding

class LearningRecordGuideDialog: BaseFragment<DialogLearningRecordGuideBinding>() {
    override fun setScreenName() {
        screenName = "dialog_learning_diary_guide"
    }

    override fun setupPositiveButton() {
        // Dismissal goes through throttleClicks rather than a plain click listener.
        binding.btnPositive.throttleClicks {
            dismissDialog()
        }
    }

    override fun isCancelableOnTouchOutside(): Boolean = false

    /**
     * The views, observers, data, and show and dismiss hooks need no extra work here.
     */
    override fun initViews() {
    }

    override fun initObservers() {
    }

    override fun initData() {
    }

    override fun onDismiss() {
    }

    override fun onShow() {
    }

    override val dialogSize: DialogSize get() = DialogSize.MatchParent
}
