package org.garratra.mvvm.view.dialog.videopro

import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import ui.base.BaseFragment

/** How the dictation test works; closing it holds the test, its button starts it. */
class GuideDictationTestDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var onRequireDismiss: (() -> Unit)? = null
    var onRequireStart: (() -> Unit)? = null

    override fun setupViews() {
        binding.tvTitle.setVisible(false)
        binding.textView3.setText(R.string.video_pro_guide_dictation)
        binding.tvActionNegative.setVisible(false)
        binding.tvActionPositive.setText(R.string.video_pro_guide_play)
        binding.tvActionPositive.throttleClicksDefault {
            started = true
            dismissDialog()
        }
    }

    private var started = false

    /** Closed: the test holds, and starts when the button closed it. */
    override fun onDismiss() {
        onRequireDismiss?.invoke()
        if (started) {
            started = false
            onRequireStart?.invoke()
        }
    }
}
