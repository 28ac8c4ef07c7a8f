/*
 * A bottom sheet with two action areas and a checkbox whose state is kept in the
 * isShowIxreLiaGuide preference. onResume loads the box from the preference, and onDismiss writes
 * whatever the box shows back to it. Both actions clear the light status bar padding and then
 * dismiss; only the second also runs onShowCallback.
 */
package app.review.exam

import analytics2.EventLogger
import app.settings.AppPreferences
import org.garratra.util.ViewUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogBottomSheetIxreLiaGuideBinding
import ui.base.BaseDialogFragment

class IxreLiaGuideSheet : BaseDialogFragment<DialogBottomSheetIxreLiaGuideBinding>() {

	override fun onDismiss() {
		// This runs on every dismissal, whichever button closed the sheet, so the stored flag
		// always matches the checkbox at close time; commit writes synchronously.
		val checked = viewBinding.reviewCheckBox.isChecked
		val editor = settingModule.preferences.edit()
		editor.putBoolean(AppPreferences.Pref.isShowIxreLiaGuide, checked)
		editor.commit()
	}

	override fun onCancel() {
		dismissIfShowing()
	}

	override fun onViewCreated() {
		viewBinding.firstLayout.throttleClicksDefault {
			analytics.logWithDefaults(dialogTag, "click_review_quiz_sentence", "close")
			ViewUtils.removeLightStatusBarPadding(this@IxreLiaGuideSheet)
			dismiss()
		}

		viewBinding.secondLayout.throttleClicksDefault {
			analytics.logWithDefaults(dialogTag, "click_learn_review_quiz_sentence")
			ViewUtils.removeLightStatusBarPadding(this@IxreLiaGuideSheet)
			dismiss()
			// The callback runs after dismiss and is null-safe, so with no callback set this
			// button only closes the sheet.
			onShowCallback?.invoke()
		}
	}

	override fun onStart() {
		super.onStart()

	}

	override fun onResume() {
		super.onResume()
		// The default is false, so if nothing has been saved yet the box starts unchecked.
		viewBinding.reviewCheckBox.isChecked =
			settingModule.preferences.getBoolean(AppPreferences.Pref.isShowIxreLiaGuide, false)
	}

	override fun onPause() {
		super.onPause()

	}

	override fun onStop() {
		super.onStop()

	}

}
