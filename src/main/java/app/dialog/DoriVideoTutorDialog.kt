/*
 * Shows a full-size, non-draggable dialog with two texts from localized resources, a positive
 * button and a close button. There are no analytics, observers or dismiss handling, and every
 * other hook is left empty.
 */
package app.dialog

import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicks
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDoriVideoTutorBinding
import ui.base.BaseFragment

class DoriVideoTutorDialog constructor(

) : BaseFragment<DialogDoriVideoTutorBinding>() {

    override val isDraggable: Boolean
        get() = false

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override val cornerRadius: Float
        get() = 16f

    override fun onDismiss() {}

    override fun configureDialog() {}

    override fun setupViews() {
        // Both strings come from ContextUtils' localized resources rather than from the fragment's
        // own context.
        binding.footerText.setText(ContextUtils.getLocalizedResources().getString(R.string.TUI_VideoTutor_Tips_Show_Desc))
        binding.subtitleText.setText(ContextUtils.getLocalizedResources().getString(R.string.TUI_VideoTutor_Tips_Desc1))
    }

    override fun bindClicks() {
        // Both buttons are throttled against rapid repeated taps.
        binding.tvActionPositive.throttleClicks { positiveAction() }
        binding.tvClose.throttleClicks { dismiss() }
    }

    override fun bindObservers() {}

    override fun setupScreenName() {}

    override fun onVisible() {}
}
