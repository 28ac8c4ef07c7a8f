/*
 * Shows a guide dialog with an icon and a single confirm button, whose click is logged under
 * screenName and forwarded to onPositiveClicked. updateContent stores dalsarexReadGuide as true in
 * shared preferences.
 */
package app.dalsarex.dialog

import app.base.DialogSize
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDalsarexGuideBinding
import ui.base.BaseFragment

class DalsarexGuideDialog : BaseFragment<DialogDalsarexGuideBinding>() {

    override fun isCancelableOnTouchOutside(): Boolean = false
    override val dialogSize = DialogSize.WrapContent
    override val cornerRadius = 16f

    override fun initScreenName() {
        screenName = "dialog_study_plus_guide"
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
    }

    override fun updateContent() {
        val editor = qcConfig.sharedPreferences.edit()
        editor.putBoolean(AppPreferences.dalsarexReadGuide, true)
        // commit writes synchronously, unlike apply.
        editor.commit()
    }

    override fun onDismiss() = Unit
}
