/*
 * Shows a full-width dialog promoting sharing, with three click targets bound in setupButtons.
 * actionButton logs the click, shares a video link captioned with the share_it text, starts a
 * search history sync through CoreKit and dismisses. innerLayout logs and cancels. outerLayout
 * logs and opens app sharing but leaves the dialog open. Unlike the other promotion dialogs, this
 * one writes no preference flag.
 */
package promote

import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialog.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory
import base.AccountManager2
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteShareBinding

class PromoteShareDialog : BaseFragment<DialogPromoteShareBinding>() {

    override fun onDismiss() {}

    override fun setupButtons() {
        binding.run {
            actionButton.throttleClicksDefault {
                eventLogger.log(logCategory, logScreen, "click_share")
                navigator.shareVideoLink(baseActivity!!, ContextUtils.getContext().getString(R.string.share_it), "promote-video")
                // The sync starts after the share call returns and before the dialog is dismissed.
                app.mediator.CoreKit.requireInstance().searchHistorySyncer.syncHistory()
                dismissAfterAction()
            }

            innerLayout.throttleClicksDefault {
                eventLogger.log(logCategory, logScreen, "click_cancel")
                dismissAfterCancel()
            }

            outerLayout.throttleClicksDefault {
                eventLogger.log(logCategory, logScreen, "click_reward_detail")
                navigator.shareApp(baseActivity!!)
            }
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        imageLoader.load(R.drawable.promote_reward, binding.ivImg)
    }

    override fun onViewReady() {
        // Obtains the account view model scoped to the hosting activity.
        val activity = baseActivity!!
        // The cast throws ClassCastException if viewModelFactory is of any other type.
        val factory = viewModelFactory as AppViewModelFactory
        // The provider is keyed by the activity's viewModelStore, so it returns the same
        // AccountManager2 instance that other users of that store receive.
        val accountManager = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[AccountManager2::class.java]
    }

    override fun setScreenName() {
        logScreen = "dialog_promote_share"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
