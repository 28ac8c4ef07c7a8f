/*
 * Two-button dialog that logs a show event. Each button logs a click event under the screen name
 * before running positiveAction or negativeAction.
 */
package dialog2

import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogExitCplBinding
import ui.base.BaseFragment

class ExitCplDialog : BaseFragment<DialogExitCplBinding>() {
    // region setup methods
    override fun setupViews() {
        throttleClicksDefault(viewBinding.btnPositive) {
            // Logged before positiveAction, so the click is recorded before control leaves the
            // handler.
            fcKit.logWithDefaults(source, screenName, "click_skip")
            positiveAction()
        }

        throttleClicksDefault(viewBinding.llNegative) {
            // The negative area follows the same order: log first, then negativeAction.
            fcKit.logWithDefaults(source, screenName, "click_confirm")
            negativeAction()
        }
    }

    override fun setupLayout() {

    }
    // endregion

    // region override methods
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss() {

    }
    // endregion

    // region override properties
    override fun initScreenName() {
        // This name is passed to every logWithDefaults call in the dialog.
        screenName = "dialog_exit_cpl"
    }

    override val cornerRadius: Float get() {
        return 16f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelable(): Boolean {
        return false
    }
    // endregion

    // region override events
    override fun onCreated() {

    }

    /**
     * Logs the show event under the same source and screen name as the click events.
     */
    override fun onShow() {
        fcKit.logWithDefaults(source, screenName, "show")
    }
    // endregion
}
