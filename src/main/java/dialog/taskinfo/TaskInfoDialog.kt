/*
 * Shows a popup that cannot be cancelled and whose content depends on membership. Pro users see a
 * "got it" button that closes it. Other users see a subscribe button that opens the payment screen
 * for the Hero product, plus a skip link that closes the popup. updateViews sets the button label,
 * the skip link's visibility and the header image, and initListeners wires the two clicks.
 */
package dialog.taskinfo

import android.text.method.ScrollingMovementMethod
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogTaskInfoBinding
import ui.base.BaseFragment

class TaskInfoDialog : BaseFragment<DialogTaskInfoBinding>() {

    override fun onDismiss() {
    }

    override fun onShow() {
        // With this off, back presses and outside taps do not close the dialog, so only the
        // buttons can.
        isCancelable = false
    }

    override fun initListeners() {
        viewBinding.btnPositive.throttleClicksDefault {
            if (membership.isPro()) {
                dismiss()
            } else {
                baseActivity?.let {
                    // For non-Pro users the dialog is not dismissed here; it stays open behind the
                    // payment screen.
                    navigator.openPaymentProduct(it, -1, PaymentFragment.ProductType.Hero)
                }
            }
        }
        viewBinding.tvSkip.throttleClicksDefault {
            dismissAllowingStateLoss()
        }
    }

    override fun initObservers() {
    }

    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent

    override val isFullScreen: Boolean
        get() = false

    override fun setupScrolling() {
        viewBinding.textView1.movementMethod = ScrollingMovementMethod()
    }

    override fun initTag() {
        dialogTag = "dialog_task_info"
    }

    override fun updateViews() {
        // The skip link is hidden for Pro users because their positive button already closes the
        // dialog.
        viewBinding.tvSkip.setVisible(!membership.isPro())
        viewBinding.btnPositive.text = ContextUtils.getLocalizedResources().getString(if (membership.isPro()) R.string.lesson_popup_got_it else R.string.lesson_popup_subscribe)
        lazyStore.loadImage(R.drawable.widget_popup_bg, viewBinding.ivHeaderImg)
    }
}
