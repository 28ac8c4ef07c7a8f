/*
 * Shows a confirm/cancel dialog with an icon that can't be dismissed by touching outside it, and
 * sets the dalsarexConnectGuide preference to true whenever the base class calls updateContent.
 */
package app.dalsarex.dialog

import app.base.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDalsarexConnectBinding
import ui.base.BaseFragment

/**
 * Confirm/cancel dialog about connecting Dalsarex. Each button logs its click under this screen
 * name before handing off to the base class handler.
 */
class DalsarexConnectDialog : BaseFragment<DialogDalsarexConnectBinding>() {

    override fun isCancelableOnTouchOutside(): Boolean = false
    override val dialogSize = DialogSize.WrapContent
    override val cornerRadius = 16f

    override fun initScreenName() {
        // Also serves as the label for the click events logged in setupListeners.
        screenName = "dialog_study_plus_connect"
    }

    override fun onBindView() = Unit
    override fun onUnbindView() = Unit

    override fun setupViews() {
        lazyStore.loadImage(R.drawable.opendata_dialog, viewBinding.ivIcon)
    }

    override fun setupListeners() {
        viewBinding.btnPositive.throttleClicksDefault {
            eventLogger.logWithDefaults(eventCategory, screenName, "click_confirm")
            onPositiveClicked()
        }

        viewBinding.llNegative.throttleClicksDefault {
            eventLogger.logWithDefaults(eventCategory, screenName, "click_cancel")
            onNegativeClicked()
        }
    }

    override fun updateContent() {
        val editor = qcConfig.sharedPreferences.edit()

        editor.putBoolean(AppPreferences.dalsarexConnectGuide, true)
        // commit writes synchronously, so the flag is stored before updateContent returns.
        editor.commit()
    }

    override fun onDismiss() = Unit
}
