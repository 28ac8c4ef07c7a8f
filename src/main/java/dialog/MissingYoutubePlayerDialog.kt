/*
 * A full-size dialog with no title bar and a corner radius of 16. It loads an image and shows the
 * no_support_youtube_player text, formatted with Build.MANUFACTURER. It logs "show" when displayed
 * and "click_confirm" when the button is clicked. On that click it dismisses, first storing false
 * for canShowMissingYoutubePlayerDialog if the checkbox is ticked.
 */
package dialog

import app.base.DialogSize
import ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import app.settings.AppPreferences
import android.os.Build
import androidx.core.content.edit
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogMissingYoutubePlayerBinding

class MissingYoutubePlayerDialog : BaseFragment<DialogMissingYoutubePlayerBinding>() {

  override fun onDismiss() {

  }

  override fun onPreCreate() {

  }

  override fun onInitViews() {
    binding.btnPositive.throttleClicksDefault {
      eventLogger.logWithDefaults(sourceScreen, screenName, "click_confirm")
      if (binding.checkBox.isChecked) {
        // commit = true writes the preference synchronously, so it is saved before dismiss() runs.
        preferenceStore.preferences.edit(commit = true) { putBoolean(AppPreferences.canShowMissingYoutubePlayerDialog, false) }
      }
      dismiss()
    }
  }

  override fun onPostViewCreated() {

  }

  override fun loadDefaultImage() {
    lazyStore.load(R.drawable.missing_youtube_player_dialog, binding.ivDefault)
    binding.textView.text = localizedResources.getString(R.string.no_support_youtube_player, Build.MANUFACTURER)
  }

  override fun setScreenName() {
    // Both logging calls use this screenName, together with sourceScreen.
    screenName = "dialog_missing_youtube_player"
  }

  override fun onScreenShown() {
    eventLogger.logWithDefaults(sourceScreen, screenName, "show")
  }

  override val cornerRadius: Float get() {
    return 16.0F
  }

  override val dialogSize: DialogSize
    get() = DialogSize.MatchParent

  override val hasTitleBar: Boolean
    get() = false
}
