/*
 * Acts as an Rx Consumer whose branch is chosen by caseIndex. Most branches store the incoming
 * AuthState in the receiver's subscription field. Branches 3 and 4 instead react to a
 * PermissionState by running the granted action or showing a settings dialog.
 */
package app.profile

import app.calendar2.CalendarWeeklyRequest
import app.challenge5.ChallengeRequest
import app.membership.FeedbackRequest
import app.diary.learningdays.LearningDaysRequest
import app.membership.MembershipRequest
import app.permission.PermissionState
import app.review2.ReviewAnswerRequest
import Yb.AuthState
import app.task2.LearningTaskRequest
import app.user.UserInfoRequest
import io.reactivex.functions.Consumer
import org.garratra.mvvm.view.hero.record.RecorderButton
import org.garratra.mvvm.view.hero.setting.ReportActivity

class ValueConsumer(val caseIndex: Int, val receiver: Any) : Consumer<Any?> {
    override fun accept(data: Any?) {
        when (caseIndex) {
            // A value that is not AuthState throws ClassCastException here instead of being
            // stored; the same holds for every storing branch.
            0 -> {
                (receiver as ProfileRequest).subscription = data as AuthState
            }
            1 -> {
                (receiver as ProfileStatusRequest).subscription = data as AuthState
            }
            2 -> {
                (receiver as UserInfoRequest).subscription = data as AuthState
            }
            // A grant starts the recorder setup, a denial with shouldShowRationale false opens the
            // settings dialog, and a denial that still allows a rationale does nothing.
            3 -> {
                (data as PermissionState).let {
                    val button = receiver as RecorderButton
                    if (it.granted) {
                        button.onPreCreate()
                    } else if (!it.shouldShowRationale) {
                        button.settingDialog.show()
                    }
                }
            }
            // Same rule as branch 3: a grant opens the gallery, a denial without rationale shows
            // the settings dialog, and any other denial is ignored.
            4 -> {
                (data as PermissionState).let {
                    val activity = receiver as ReportActivity
                    if (it.granted) {
                        activity.openGallery()
                    } else if (!it.shouldShowRationale) {
                        activity.settingDialog.show()
                    }
                }
            }
            5 -> {
                (receiver as ReviewAnswerRequest).subscription = data as AuthState
            }
            6 -> {
                (receiver as LearningTaskRequest).subscription = data as AuthState
            }
            7 -> {
                (receiver as MembershipRequest).subscription = data as AuthState
            }
            8 -> {
                (receiver as LearningDaysRequest).subscription = data as AuthState
            }
            9 -> {
                (receiver as CalendarWeeklyRequest).subscription = data as AuthState
            }
            // Index 10 stores into ChallengeRequest; index 11 and every unlisted index, negatives
            // included, fall through to FeedbackRequest.
            10 -> {
                (receiver as ChallengeRequest).subscription = data as AuthState
            }
            else -> {
                (receiver as FeedbackRequest).subscription = data as AuthState
            }
        }
    }
}
