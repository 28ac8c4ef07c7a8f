/*
 * Shows a full-width dialog promoting a separate dictionary app, with a download button and a
 * cancel option that carries a checkbox. Both buttons log events. The download button always
 * stores true under AppPreferences.promoteDictionary and then calls dismissAfterAction. Cancel
 * stores the same flag only when the checkbox is ticked, then calls dismissAfterCancel.
 */
package promote

import androidx.core.content.edit
import app.base.BaseDialog.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import ui.base.BaseFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteDictionaryBinding

class PromoteDictionaryDialog : BaseFragment<DialogPromoteDictionaryBinding>() {

    override fun onDismiss() {}

    override fun onViewReady() {}

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_download")
            navigator.openPlayStore(baseActivity!!, "com.example.dictionary")
            // With commit = true the write happens synchronously, so the flag is stored before the
            // dialog is dismissed.
            settings.preferences.edit(commit = true) {
                putBoolean(AppPreferences.promoteDictionary, true)
            }
            dismissAfterAction()
        }

        binding.llNegative.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_cancel")
            // Logs dont_show_true or dont_show_false, which records the checkbox state whether or
            // not the flag is then saved.
            eventLogger.log(logCategory, logScreen, "dont_show_" + binding.checkBox.isChecked)
            if (binding.checkBox.isChecked) {
                settings.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.promoteDictionary, true)
                }
            }
            dismissAfterCancel()
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        imageLoader.load(R.drawable.promote_dictionary_1, binding.ivImg)
    }

    override fun setScreenName() {
        logScreen = "dialog_promote_dictionary"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
