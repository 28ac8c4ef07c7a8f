/*
 * A cancelable full-screen reminder. setupViews sets a background image and a Lottie animation
 * chosen by app language. Each of the two buttons logs a click event carrying the checkbox state,
 * saves that state to the learning-guide preference, then confirms or cancels. The preference is
 * therefore written whichever button closes the dialog.
 */
package app.dialog2

import analytics2.EventLogger
import app.base.DialogSize
import app.settings.AppPreferences
import org.garratra.midalia.R
import ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogVideoProLearningReminderBinding

class VideoProLearningReminderDialog: BaseFragment<DialogVideoProLearningReminderBinding>() {
    override fun onClose() {
        dismissDialog(false)
    }

    override fun onDismiss() {

    }

    override fun bindListeners() {
        requireBinding().btnPositive.throttleClicksDefault {
            // The checkbox state is sent as the string "true" or "false".
            EventLogger.logWithDefaults(
                getFcKit(),
                parentScreenName,
                "click_learning_reminder_enter",
                requireBinding().reminderCheckBox.isChecked.toString()
            )
            with(getQcConfig()) {
                preferences.edit().apply {
                    putBoolean(AppPreferences.isShowVideoProLearningGuide, requireBinding().reminderCheckBox.isChecked)
                    // commit writes synchronously, so the choice is stored before confirmDialog
                    // runs.
                    commit()
                }
            }
            confirmDialog()
        }
        requireBinding().tvBack.throttleClicksDefault {
            // Mirrors the positive button with its own event name, and it ends in cancelDialog
            // instead.
            EventLogger.logWithDefaults(
                getFcKit(),
                parentScreenName,
                "click_learning_reminder_back",
                requireBinding().reminderCheckBox.isChecked.toString()
            )
            with(getQcConfig()) {
                preferences.edit().apply {
                    putBoolean(AppPreferences.isShowVideoProLearningGuide, requireBinding().reminderCheckBox.isChecked)
                    commit()
                }
            }
            cancelDialog()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() {
        lazyStore.loadImage(
            R.mipmap.image_learning_reminder,
            requireBinding().ivBackground
        )
        // Chinese is checked first, then Japanese; every other language uses the English animation
        // file.
        requireBinding().animationView.setAnimation(
            if(qcKit.isChinese()) {
                "lottie/learning_reminder_zh.json"
            }
            else {
                if(qcKit.isJapanese()) {
                    "lottie/learning_reminder_jp.json"
                }
                else {
                    "lottie/learning_reminder_en.json"
                }
            }
        )
    }

    override fun initScreenName() {

    }

    override fun refreshContent() {

    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelable(): Boolean {
        return true
    }
}
