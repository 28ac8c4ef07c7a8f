/*
 * Shows a full-width dialog inviting the user to follow a Facebook page, with a subscribe button
 * and a cancel option that carries a checkbox. Subscribe logs the click, opens the page through
 * navigator, stores true under AppPreferences.promoteFacebook and dismisses. Cancel logs the
 * checkbox state and stores the same flag only when the box is ticked.
 */
package promote

import androidx.core.content.edit
import app.base.BaseDialog.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteFacebookBinding

class PromoteFacebookDialog : BaseFragment<DialogPromoteFacebookBinding>() {

    override fun onDismiss() {}

    override fun onViewReady() {}

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_subscribe")
            // The !! needs the fragment to still have its activity when the click arrives;
            // otherwise it throws NullPointerException.
            navigator.openFacebook(baseActivity!!)
            settings.preferences.edit(commit = true) {
                putBoolean(AppPreferences.promoteFacebook, true)
            }
            dismissAfterAction()
        }

        binding.llNegative.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_cancel")
            eventLogger.log(logCategory, logScreen, "dont_show_" + binding.checkBox.isChecked)
            // With the box unticked nothing is written, so the preference keeps whatever value it
            // had before.
            if (binding.checkBox.isChecked) {
                settings.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.promoteFacebook, true)
                }
            }
            dismissAfterCancel()
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        imageLoader.load(R.drawable.promote_facebook_en_1, binding.ivImg)
    }

    override fun setScreenName() {
        logScreen = "dialog_promote_facebook"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
