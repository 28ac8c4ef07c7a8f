/*
 * Routes an Rx value to one receiver, chosen by an integer kind fixed at construction. Most kinds
 * cast the value to Disposable and store it in the receiver's subscription field. Kind 7 instead
 * reads two flags of the value and drives a course inquiry screen. Both target and value are cast
 * unchecked, so a target that doesn't match its kind throws ClassCastException.
 */
package app.profile

import org.garratra.mvvm.view.hero.course.CourseInquiryActivity
import app.challenge5.ChallengeNotifyMarkAsReadStore
import app.diary.learningdays.LastAchievementRecordCache
import data.hobbies.VoidResultSource
import app.membership.FeedbackRequest
import app.request.RequestSource
import app.review2.ReviewList
import app.startup.FetchResultSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Consumer whose behaviour is selected by [kind]; most cases keep the received subscription on [target].
 */
class ProfileUpdateConsumer(
    val kind: Int,
    val target: Any
) : Consumer<Any> {
    override fun accept(value: Any) {
        // Any kind outside 0 through 9, including negative ones, reaches the last branch and is
        // treated as a ChallengeNotifyMarkAsReadStore.
        when (kind) {
            0 -> (target as LearningStatisticsHolder).subscription = value as Disposable
            1 -> (target as ReferralRewardCallback).subscription = value as Disposable
            2 -> (target as VerifyOldPasswordHolder).subscription = value as Disposable
            3 -> (target as VoidResultSource).subscription = value as Disposable
            4 -> (target as FetchResultSource).subscription = value as Disposable
            5 -> (target as ReviewList).subscription = value as Disposable
            6 -> (target as FeedbackRequest).subscription = value as Disposable
            7 -> {
                val permission = value as y7.u37f
                val activity = target as CourseInquiryActivity
                // When Ԩ is true the granted path runs. When both flags are false the settings
                // dialog opens. Ԩ false with ԩ true does nothing.
                if (permission.Ԩ) {
                    activity.onPermissionGranted()
                } else if (!permission.ԩ) {
                    activity.settingDialog.showDialog()
                }
            }
            8 -> (target as LastAchievementRecordCache).subscription = value as Disposable
            9 -> (target as RequestSource).subscription = value as Disposable
            else -> (target as ChallengeNotifyMarkAsReadStore).subscription = value as Disposable
        }
    }
}
