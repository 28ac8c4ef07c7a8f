/*
 * A configurable alert dialog whose text fields and callbacks are set before it is shown.
 * bindViews copies the fields into the layout and hides the title or a button whose text is null
 * or empty. Each button first runs its own callback and then closes the dialog along its positive
 * or negative path, while onDismiss is forwarded whenever the dialog closes.
 */
package org.garratra.mvvm.view.hero.history.inquiry

import app.base.DialogSize
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogAlertTextBinding
import ui.base.BaseFragment

/**
 * Tells a user without an account or plan that a function is closed to them: the positive action
 * upgrades (onUpgrade), the negative one cancels (onCancel); onDismiss runs when it closes.
 */
class DisableFunctionDialog : BaseFragment<DialogAlertTextBinding>() {
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    /**
     * The setter is exposed to the JVM under the name assignCancelable.
     */
    @set:JvmName("assignCancelable")
    var cancelable: Boolean = true
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onUpgrade: (() -> Unit)? = null

    override val cornerRadius: Float
        get() = 16f
    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent
    /**
     * When cancelable is false, a tap outside the dialog leaves it open.
     */
    override fun isCancelableOnTouchOutside(): Boolean = cancelable

    override fun setListeners() {
        binding.tvActionPositive.throttleClicksDefault {
            // The callback runs before the dialog is dismissed.
            onUpgrade?.invoke()
            dismissPositive()
        }
        binding.tvActionNegative.throttleClicksDefault {
            onCancel?.invoke()
            dismissNegative()
        }
    }

    override fun onDismiss() {
        onDismiss?.invoke()
    }

    override fun bindViews() {
        // A null or empty title or button text hides that view, but the message view is always
        // shown, even when message is null.
        binding.tvTitle.setVisible(!title.isNullOrEmpty())
        binding.tvActionPositive.setVisible(!positiveText.isNullOrEmpty())
        binding.tvActionNegative.setVisible(!negativeText.isNullOrEmpty())
        binding.tvTitle.text = title
        binding.thirdTextView.text = message
        binding.tvActionPositive.text = positiveText
        binding.tvActionNegative.text = negativeText
    }
}
