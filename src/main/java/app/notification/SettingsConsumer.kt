/*
 * Serves as one Consumer for several Rx callbacks, told apart by kind. The subscription kinds hand
 * a Subscription to a store. Kind 0 reacts to a notification permission result by switching
 * notification settings off when the permission was refused.
 */
package app.notification

import app.challenge5.ChallengeStatusStore
import app.database.transactions.SettingsStore
import app.review2.ReviewQuestionState
import app.text.words.TextSentenceExampleRepository
import app.ui2.DeviceInfo
import org.garratra.mvvm.view.hero.setting.NotificationSettingActivity
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription
import com.tbruyelle.rxpermissions2.Permission

/**
 * Dispatches on kind. Kind 0 needs a NotificationSettingActivity target and a Permission
 * value. Kinds 1 to 3 and any other kind store a Subscription as the target's subscription. A kind
 * that doesn't match its target throws ClassCastException.
 */
class SettingsConsumer(private val kind: Int, private val target: Any) : Consumer<Any> {

    override fun accept(value: Any) {
        // For example, kind 4 or -1 falls to the else branch, so the target must be a
        // ChallengeStatusStore. The value is cast to Subscription, so a value of the wrong type
        // also throws ClassCastException.
        when (kind) {
            0 -> handleNotificationPermission(target as NotificationSettingActivity, value as Permission)
            1 -> (target as ReviewQuestionState).subscription = (value as Subscription)
            2 -> (target as TextSentenceExampleRepository).subscription = (value as Subscription)
            3 -> (target as SettingsStore).subscription = (value as Subscription)
            else -> (target as ChallengeStatusStore).subscription = (value as Subscription)
        }
    }

    /**
     * Nothing happens when the permission is granted. On refusal, both branches turn off the
     * learning and calendar notification prefs and reset the screen's settings.
     */
    private fun handleNotificationPermission(activity: NotificationSettingActivity, permission: Permission) {
        DeviceInfo.getClassName(activity)
        permission.toString()

        if (!permission.granted) {
            if (!permission.shouldShowRequestPermissionRationale) {
                activity.prefs.setNotificationLearning(false)
                activity.prefs.setNotificationCalendarEnabled(false)
                activity.resetNotificationSettings()
            } else {
                activity.prefs.setNotificationLearning(false)
                activity.prefs.setNotificationCalendarEnabled(false)
                activity.resetNotificationSettings()
                // Only when the rationale flag is set does the user also see settingDialog, shown
                // after the prefs are already off.
                activity.settingDialog.show()
            }
        }
    }
}
