/*
 * Shows a full-screen HTML message that neither the back button nor an outside touch can close.
 * The positive button shares the app and then runs positiveAction. The negative button only runs
 * negativeAction. The dialog loads no data and observes nothing.
 */
package app.account

import app.base.DialogSize
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogReferralWithoutAccountBinding
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.throttleClicksDefault

class ReferralWithoutAccountDialog :
    BaseFragment<DialogReferralWithoutAccountBinding>() {

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun initViewModel() {
        // This also stops the back button from dismissing the dialog.
        setCancelable(false)
    }

    override fun setupListeners() {
        getViewBinding().btnPositive.throttleClicksDefault {
            // Sharing starts before positiveAction runs.
            getNavigator().shareApp(getBaseActivity()!!)
            positiveAction()
        }
        getViewBinding().btnNegative.throttleClicksDefault {
            negativeAction()
        }
    }

    override fun setupObservers() {
    }

    override fun setupViews() {
        getViewBinding().also {
            it.text.text =
                fromHtml(ContextUtils.getResources().getString(R.string.promotion_landing_login_alert_veil_text))
        }
    }

    override fun setDialogTag() {
        dialogTag = "dialog_referral_without_account"
    }

    override fun onViewReady() {
    }

    override fun onDismiss() {
    }
}
