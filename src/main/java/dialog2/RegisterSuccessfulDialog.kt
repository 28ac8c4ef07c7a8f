/*
 * Two-button dialog that runs negativeAction from its cancel text and positiveAction from its
 * positive text, with no event logging.
 */
package dialog2

import app.base.DialogSize
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogRegisterSuccessfulBinding
import ui.base.BaseFragment

class RegisterSuccessfulDialog : BaseFragment<DialogRegisterSuccessfulBinding>() {
    // region setup methods
    override fun setupViews() {
        // Clicks go straight to the action, with no logging first.
        throttleClicksDefault(viewBinding.tvCancel) {
            negativeAction()
        }

        throttleClicksDefault(viewBinding.tvActionPositive) {
            positiveAction()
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

    }

    override val cornerRadius: Float get() {
        return 16f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    /**
     * Reports false, with a 16f corner radius and MatchParent size, the same settings
     * ExitCplDialog uses.
     */
    override fun isCancelable(): Boolean {
        return false
    }
    // endregion

    // region override events
    override fun onCreated() {

    }

    /**
     * Empty, unlike the other dialogs here, so no show event is logged.
     */
    override fun onShow() {

    }
    // endregion
}
