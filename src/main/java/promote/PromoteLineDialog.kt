/*
 * Shows a full-width dialog asking the user to add an account as a friend on LINE, with an add
 * button and a cancel option that carries a checkbox. The add button logs click_add_friend, opens
 * LINE through navigator, stores true under AppPreferences.promoteLine and dismisses. Cancel logs
 * both the click and the checkbox state, and stores the same flag only when the box is ticked.
 */
package promote

import androidx.core.content.edit
import app.base.BaseDialog.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteLineBinding

class PromoteLineDialog : BaseFragment<DialogPromoteLineBinding>() {

    override fun onDismiss() {}

    override fun onViewReady() {}

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_add_friend")
            navigator.openLine(baseActivity!!)
            settings.preferences.edit(commit = true) {
                putBoolean(AppPreferences.promoteLine, true)
            }
            dismissAfterAction()
        }

        binding.llNegative.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_cancel")
            eventLogger.log(logCategory, logScreen, "dont_show_" + binding.checkBox.isChecked)
            // An unticked box leaves the preference unchanged, so only the add button or a ticked
            // cancel sets the flag.
            if (binding.checkBox.isChecked) {
                settings.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.promoteLine, true)
                }
            }
            dismissAfterCancel()
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        imageLoader.load(R.drawable.promote_line, binding.ivImg)
    }

    override fun setScreenName() {
        logScreen = "dialog_promote_line"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false

}
