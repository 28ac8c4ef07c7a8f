/*
 * The creator sets the fields before the dialog is shown, and initScreenName and setupViews read
 * mode to choose the analytics name, texts and what the action button does. In mode 1 the button
 * turns on the learning notification and marks that promotion done. In any other mode it opens
 * plan purchase for type, and showing the dialog records the day's promotion.
 */
package promote

import androidx.core.content.edit
import app.prefs.PrefKeys
import app.settings.AppPreferences
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoBinding
import ui.base.BaseFragment

/**
 * A promotion over the main screen. mode 0 offers the plans (type: the page that leads there) and
 * counts as the day's promotion; mode 1 offers the daily learning reminder.
 */
class PromoDialog : BaseFragment<DialogPromoBinding>() {
    var headerResId: Int? = null
    /**
     * Passed unchanged to openPaymentProduct, so -1 goes through if it was never set.
     */
    var type: Int = -1
    /**
     * Only 1 is checked, so any other value behaves like 0.
     */
    var mode: Int = 0

    override fun initScreenName() {
        screenName = if (mode == 1) "dialog_promote_learning_notification" else "dialog_promo"
    }

    override fun setupViews() {
        val resources = ContextUtils.localizedResources()
        // A null header falls back to promote_reward.
        binding.ivHeader.setImageResource(headerResId ?: R.drawable.promote_reward)
        binding.tvMessage.text = resources.getString(if (mode == 1) R.string.promo_message_reminder else R.string.promo_message_plan)
        binding.btnAction.text = resources.getString(if (mode == 1) R.string.promo_button_reminder else R.string.promo_button_plan)
        binding.tvClose.text = resources.getString(R.string.promo_close)
        binding.btnAction.throttleClicksDefault {
            if (mode == 1) {
                val settings = getSetting()
                settings.setNotificationLearning(true)
                // commit = true writes synchronously.
                // PromoteCenter.isLearningNotificationAvailable reads this flag and stops offering
                // the reminder once it is set.
                settings.preferences.edit(commit = true) { putBoolean(AppPreferences.promoteLearningNotification, true) }
            } else {
                getNavigator().openPaymentProduct(hostContext, type)
            }
            // The dialog closes after either action.
            dismissDialog()
        }
        binding.tvClose.throttleClicksDefault { dismissDialog() }
    }

    /**
     * Runs when the dialog appears, so a plan promotion counts as shown even if it is closed
     * without action.
     */
    override fun onDialogShown() {
        if (mode != 1) {
            getSetting().preferences.edit(commit = true) {
                putBoolean(PrefKeys.PROMO_DIALOG_SHOWN_TODAY, true)
                // Stored as epoch milliseconds.
                putLong(PrefKeys.LAST_PROMO_DIALOG_DATE, System.currentTimeMillis())
            }
        }
    }
}
