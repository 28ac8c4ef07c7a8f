/*
 * A cancelable full-screen hint overlay with no dimming. The positive button confirms and the
 * cancel text cancels. refreshContent shows the more-button hint only while its preference flag is
 * true.
 */
package app.dialog2

import app.base.DialogSize
import app.settings.AppPreferences
import ui.base.BaseFragment
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogTextHighlightHintBinding

class TextHighlightHintDialog: BaseFragment<DialogTextHighlightHintBinding>() {
    override fun onClose() {
    }

    override fun onDismiss() {

    }

    override fun bindListeners() {
        requireBinding().btnPositive.throttleClicksDefault {
            confirmDialog()
        }
        requireBinding().tvCancel.throttleClicksDefault {
            cancelDialog()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun setupViews() {

    }

    override fun initScreenName() {
        screenName = "dialog_text_highlight_hint"
    }

    override fun refreshContent() {
        // An unset preference counts as true, so the hint is shown until a false value is stored.
        requireBinding().vMoreButtonHint.setVisible(getQcConfig().preferences.getBoolean(AppPreferences.isShowCaptionTextHighlightHint, true))
    }

    /**
     * Zero dim keeps the screen behind the hint at full brightness.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelable(): Boolean {
        return true
    }
}
