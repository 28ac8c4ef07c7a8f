/*
 * Shows the user's stored learning time as hours and minutes and lets them add a comment. On
 * confirm, it builds a DateConstants payload that dalsarexCenter.postRecord sends, with
 * onPostRecordListener as the callback. On success, that callback clears the stored learning video
 * ids and seconds, calls onPostSuccess and refreshes postView. On failure it shows a toast, and
 * both paths call hideProgress.
 */
package app.dalsarex.dialog

import app.base.DialogSize
import app.deeplink.DalsarexCenter
import app.format.DateConstants
import app.settings.AppPreferences
import app.ui2.localizedResources
import app.ui2.logDebug
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogDalsarexPostBinding
import dalsarex.AuthLauncher
import ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

/**
 * Posts the stored learning time to Dalsarex. dalsarexCenter must be assigned before the view is
 * set up, because updateContent and the confirm handler both read it.
 */
class DalsarexPostDialog : BaseFragment<DialogDalsarexPostBinding>() {
    override fun isCancelableOnTouchOutside(): Boolean = false
    override val dialogSize = DialogSize.WrapContent
    override val cornerRadius = 16f

    lateinit var dalsarexCenter: DalsarexCenter

    /**
     * Invoked only after the posted record has been cleared from preferences.
     */
    var onPostSuccess: (() -> Unit)? = null

    override fun initScreenName() {
        screenName = "dialog_study_plus_post"
    }

    override fun onBindView() = Unit
    override fun onUnbindView() = Unit

    override fun setupViews() {
        viewBinding.postView.attach(viewBinding.llContent)
        viewBinding.postView.refresh()
    }

    override fun setupListeners() {
        viewBinding.btnPositive.throttleClicksDefault {
            eventLogger.logWithDefaults(eventCategory, screenName, "click_confirm")
            try {
                // generate time create payload
                val dateConstants = DateConstants()
                // title is the current time in UTC, formatted with US locale as year-month-day
                // hour:minute:second.
                val calendar = GregorianCalendar(DateConstants.UTC_ZONE, DateConstants.LOCALE_US)
                val dateFormat = SimpleDateFormat("yyyy'-'MM'-'dd' 'HH':'mm':'ss", DateConstants.LOCALE_US)
                dateFormat.timeZone = calendar.timeZone
                dateConstants.title = dateFormat.format(calendar.time)
                dateConstants.comment = ""
                dateConstants.comment = viewBinding.editText.text.toString()
                dateConstants.limit = dalsarexCenter.videoLimit

                // generate user learning time
                dateConstants.count = dalsarexCenter.watchCountPrefs.learningTimeSeconds
                dalsarexCenter.postRecord(dateConstants, onPostRecordListener)
                eventLogger.logWithDefaults("dalsarex", "send_record")
            } catch (e: Exception) {
                showToast(localizedResources.getString(R.string.account_center_post_failed))
                e.printStackTrace()
            }
        }

        viewBinding.llNegative.throttleClicksDefault {
            eventLogger.logWithDefaults(eventCategory, screenName, "click_cancel")
            onNegativeClicked()
        }

        // Assigned after the click handler is registered, which works because the handler reads it
        // only when clicked.
        onPostRecordListener = object : AuthLauncher.Callback {
            override fun onResult(throwable: Throwable?, success: Boolean) {
                if (success) {
                    logDebug(this@DalsarexPostDialog)
                    // clear the learning record that has been posted
                    val watchCountPrefs = dalsarexCenter.watchCountPrefs
                    val editor = watchCountPrefs.sharedPreferences.edit()
                    // The ids are reset to an empty JSON array and the seconds to zero, each in
                    // its own commit, so the next post starts from nothing.
                    editor.putString(AppPreferences.dalsarexLearningVideoIds, "[]")
                    editor.commit()
                    val editor2 = watchCountPrefs.sharedPreferences.edit()
                    editor2.putInt(AppPreferences.dalsarexLearningTimeSeconds, 0)
                    editor2.commit()
                    onPostSuccess?.invoke()
                    viewBinding.postView.refresh()
                    hideProgress()
                } else {
                    logDebug(this@DalsarexPostDialog)
                    hideProgress()
                    showToast(localizedResources.getString(R.string.dalsarex_post_failed))
                }
            }
        }
    }

    override fun updateContent() {
        val videoLimit = dalsarexCenter.videoLimit
        val learningTimeSeconds = dalsarexCenter.watchCountPrefs.learningTimeSeconds
        // Example: 5000 s gives hours 1 and minutes (5000 - 3600) / 60 = 23; the remaining 20 s
        // are dropped by integer division.
        val hours = learningTimeSeconds / 3600
        val minutes = (learningTimeSeconds - hours * 3600) / 60
        viewBinding.timeText.text = localizedResources.getString(
            R.string.account_center_post_tip, hours, minutes,
            videoLimit
        )
    }

    override fun onDismiss() = Unit

    /**
     * Must be set by setupListeners before the confirm handler reads it.
     */
    private lateinit var onPostRecordListener: AuthLauncher.Callback
}
