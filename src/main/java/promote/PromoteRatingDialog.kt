/*
 * Shows a full-width dialog asking the user to rate this app. Only the positive button is wired
 * here. It logs click_rate, opens the store page for the running application's own package name,
 * stores true under AppPreferences.promoteRating and dismisses. No cancel handler or checkbox is
 * set up in this class, so the flag is written only from that button.
 */
package promote

import androidx.core.content.edit
import app.base.BaseDialog.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import ui.base.BaseFragment
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogPromoteRatingBinding

class PromoteRatingDialog : BaseFragment<DialogPromoteRatingBinding>() {

    override fun onDismiss() {}

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            eventLogger.log(logCategory, logScreen, "click_rate")
            navigator.openPlayStore(baseActivity!!, MidaLiaApplication.application.packageName)
            settings.preferences.edit(commit = true) {
                putBoolean(AppPreferences.promoteRating, true)
            }
            dismissAfterAction()
        }
    }

    override fun setupObservers() {}

    override fun loadImage() {
        // This layout's image view is ivDefault, not ivImg as in the other promotion dialogs.
        imageLoader.load(R.drawable.promote_rating_en, binding.ivDefault)
    }

    override fun onViewReady() {}

    override fun setScreenName() {
        logScreen = "dialog_promote_rating"
    }

    override fun logShown() {
        eventLogger.log(logCategory, logScreen, "show")
    }

    override fun horizontalMargin(): Float = 16.0f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelableOnTouchOutside(): Boolean = false
}
