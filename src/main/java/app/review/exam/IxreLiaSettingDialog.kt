/*
 * A full-screen settings dialog with two quiz-type checkboxes; touching outside does not close it.
 * The two enabled fields start from stored preferences, the checkbox listeners keep them in step
 * and restyle the action button, and the action button saves both preferences, logs
 * apply_review_setting and dismisses positively. Tapping optionContainer closes without saving.
 * onStop resets the boxes from the preferences, so toggles that were never applied are dropped.
 */
package app.review.exam

import app.activitycenter.EventParamsBuilder
import app.base.DialogSize
import org.garratra.util.ViewUtils
import app.settings.AppPreferences
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogIxreLiaSettingBinding
import ixrelia.IxreLiaSelection
import ui.base.BaseFragment

class IxreLiaSettingDialog : BaseFragment<DialogIxreLiaSettingBinding>() {

	override fun isCancelableOnTouchOutside(): Boolean = false
	override val dialogSize: DialogSize
		get() = DialogSize.MatchParent


	/**
	 * These are read when the instance is built, so qcConfig must already be usable then; if
	 * nothing was saved, both default to true.
	 */
	@JvmField var sentenceQuizEnabled = qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSelection, true)
	@JvmField var wordQuizEnabled = qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSound, true)
	/**
	 * This stays empty unless a caller sets it before the action tap, and it is sent as the
	 * quiz_type parameter.
	 */
	var quizType = ""

	override fun onDismiss() {

	}

	override fun onCancel() {
	}

	override fun onViewCreated() {

		// secondCheckBox drives the sentence flag (isCheckIxreLiaSelection), while firstCheckBox
		// below drives the word flag (isCheckIxreLiaSound).
		viewBinding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
			sentenceQuizEnabled = isChecked
			updatePositiveButton()
		}

		viewBinding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
			wordQuizEnabled = isChecked
			updatePositiveButton()
		}


		viewBinding.actionButton.throttleClicksDefault {
			val editor = qcConfig.preferences.edit()
			editor.putBoolean(AppPreferences.Pref.isCheckIxreLiaSelection, sentenceQuizEnabled)
			editor.commit()
			val editor2 = qcConfig.preferences.edit()
			editor2.putBoolean(AppPreferences.Pref.isCheckIxreLiaSound, wordQuizEnabled)
			editor2.commit()

			// The label is built from values read back after both commits, so it reflects what was
			// saved; for example, sentence on and word off gives getLabel(true, false).
			val quizQuestionType = IxreLiaSelection.getLabel(
				qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSelection, true),
				qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSound, true)
			)
			val tracker = analytics.tracker
			tracker.logEvent(
				"apply_review_setting",
				EventParamsBuilder.build(
					tracker,
					"page_name", logCategory,
					"quiz_type", quizType
				).apply {
					put("quiz_question_type", quizQuestionType)
				}
			)
			dismissPositive()
		}

		// This path writes no preferences and logs no event.
		viewBinding.optionContainer
			.throttleClicksDefault {
				dismissIfShowing()
			}
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onStop() {
		super.onStop()
		// Setting isChecked fires the listeners above whenever the value changes, so the fields
		// and the button style return to the stored values as well.
		viewBinding.secondCheckBox.isChecked = qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSelection, true)
		viewBinding.firstCheckBox.isChecked = qcConfig.preferences.getBoolean(AppPreferences.Pref.isCheckIxreLiaSound, true)
	}

	fun updatePositiveButton() {
		// The styling is active when at least one type is on; with both off, the inactive style is
		// used.
		ViewUtils.styleButton(viewBinding.actionButton, sentenceQuizEnabled || wordQuizEnabled)
	}
}
