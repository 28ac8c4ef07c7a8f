/*
 * Shows a full-width dialog inviting the user to follow an Instagram account, with a subscribe
 * button and a cancel option that carries a checkbox. Subscribe opens the account and always
 * stores true under AppPreferences.promoteInstagram. Cancel stores that flag only when the box is
 * ticked. Unlike the other promotion dialogs, loadImage also fills the description text.
 */
package promote

import androidx.core.content.edit
import app.base.BaseDialog.DialogSize
import app.settings.AppPreferences
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.throttleClicksDefault
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteInstagramBinding

class PromoteInstagramDialog : BaseFragment<DialogPromoteInstagramBinding>() {
    override fun onDismiss() {}

    override fun onViewReady() {}

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_subscribe")
            navigator.openInstagram(baseActivity!!)
            // commit = true writes on the calling thread, so the flag is stored before
            // dismissAfterAction runs.
            settings.preferences.edit(commit = true) {
                putBoolean(AppPreferences.promoteInstagram, true)
            }
            dismissAfterAction()
        }

        binding.llNegative.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_cancel")
            eventLogger.log(logCategory, logScreen, "dont_show_" + binding.checkBox.isChecked)
            if (binding.checkBox.isChecked) {
                settings.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.promoteInstagram, true)
                }
            }
            dismissAfterCancel()
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        imageLoader.load(R.drawable.promote_instagram_en, binding.ivImg)
        // The string is read through the context that ContextUtils returns, not through the
        // fragment. It is then passed through fromHtml, and the resulting CharSequence is shown in
        // description.
        val strDesc = ContextUtils.getContext().getString(R.string.vt_promote_instagram_desc)
        val desc = strDesc.fromHtml()
        binding.description.text = desc
    }

    override fun setScreenName() {
        logScreen = "dialog_promote_instagram"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
