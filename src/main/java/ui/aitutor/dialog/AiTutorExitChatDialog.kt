/*
 * Presents a two-button dialog asking whether to leave an AI tutor chat, sized to match its
 * parent, with 16F corners and no dragging. The first text view fires the base positive action and
 * the second the negative one. The two properties below give those base callbacks chat-specific
 * names.
 */
package ui.aitutor.dialog

import app.base.DialogSize
import ui.base.BaseFragment
import app.ui2.throttleClicks
import org.garratra.midalia.databinding.DialogAlertAiTutorExitChatBinding

class AiTutorExitChatDialog : BaseFragment<DialogAlertAiTutorExitChatBinding>() {

    override fun setupViews() {
        binding.firstTextView.throttleClicks { performPositiveAction() }
        binding.secondTextView.throttleClicks { performNegativeAction() }
    }

    /** Continue chatting is the dialog's negative action, leaving its positive one. */
    var onContinueClick: (() -> Unit)?
        get() = onNegativeClick
        set(value) { onNegativeClick = value }
    /**
     * Assigning this sets onPositiveClick, which firstTextView triggers; onContinueClick fires
     * from secondTextView.
     */
    var onLeaveClick: (() -> Unit)?
        get() = onPositiveClick
        set(value) { onPositiveClick = value }

    /**
     * Delegates to the base dismissDialog, so callers can close the dialog without reaching the
     * base API.
     */
    fun close() = dismissDialog()

    override fun onDialogShown() {
    }

    override fun onBackPressed() {
        setDismissible(false)
    }

    override fun onDismiss() {
    }

    override fun initObservers() {
    }

    override fun adjustHeight() {
    }

    override fun initData() {
    }

    override val cornerRadius: Float get() = 16F
    override val isDraggable: Boolean get() = false

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }
}
