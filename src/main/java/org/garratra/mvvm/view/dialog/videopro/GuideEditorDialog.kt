/*
 * Uses the simple-style layout with only the message and the positive button visible. onShow tells
 * the opener the guide is on screen, and onGuidePlay tells it to resume.
 */
package org.garratra.mvvm.view.dialog.videopro

import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import ui.base.BaseFragment

/** How the editor's-choice section works; the video waits while it shows and plays on its button. */
class GuideEditorDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var onShow: (() -> Unit)? = null
    var onGuidePlay: (() -> Unit)? = null

    override fun setupViews() {
        binding.tvTitle.setVisible(false)
        binding.textView3.setText(R.string.video_pro_guide_editor)
        binding.tvActionNegative.setVisible(false)
        binding.tvActionPositive.setText(R.string.video_pro_guide_play)
        binding.tvActionPositive.throttleClicksDefault {
            // The dialog is dismissed before onGuidePlay runs, so playback resumes only once the
            // guide is already closing.
            dismissDialog()
            onGuidePlay?.invoke()
        }
    }

    /**
     * The base fragment's show event is passed on to onShow.
     */
    override fun onShow() {
        onShow?.invoke()
    }
}
