/*
 * Full-screen dialog with an image and a localized message that names the device maker. The base
 * fragment calls these overrides for size, content, screen name, tracking and buttons. Touches
 * outside do not close it. Confirm logs a click, turns the preference flag off if the checkbox is
 * ticked, then dismisses.
 */
package app.ui.dialog2

import android.annotation.SuppressLint
import android.os.Build
import androidx.core.content.edit
import analytics2.EventLogger
import app.base.DialogSize
import app.settings.AppPreferences
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogMissingYoutubePlayerBinding
import ui.base.BaseFragment

@SuppressLint("ValidFragment")
class MissingYoutubePlayerDialog : BaseFragment<DialogMissingYoutubePlayerBinding>() {
    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun bindContent() {
        imageLoader.loadImage(R.drawable.item_tune_youtube_player, binding.ivDefault)

        // Build.MANUFACTURER fills the string's format argument, so the text names the device
        // maker.
        binding.textView.text = ContextUtils.getLocalizedResources().getString(R.string.activity_home_msg_reinstall_updated_webview, Build.MANUFACTURER)
    }

    override fun setScreenName() {
        // Set here and reused as the event name in both logging calls.
        screenName = "dialog_missing_youtube_player"
    }

    override fun trackShow() {
        EventLogger.logWithDefaults(fcKit, eventCategory, screenName, "show")
    }

    override fun setupButtons() {
        binding.btnPositive.throttleClicksDefault {
            EventLogger.logWithDefaults(fcKit, eventCategory, screenName, "click_confirm")
            if (binding.checkBox.isChecked) {
                // commit = true writes synchronously, so the flag is saved before dismiss; an
                // unticked box leaves it untouched.
                qcConfig.preferences.edit(commit = true) { putBoolean(AppPreferences.faqMissingYoutubePlayer, false) }
            }
            dismiss()
        }
    }

    override fun onDismiss() {

    }

    override fun observeData() {

    }

    override fun initData() = Unit
}
