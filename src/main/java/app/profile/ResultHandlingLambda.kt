/*
 * Counterpart dispatcher to ErrorHandlingLambda: the integer branch fixed at construction picks
 * which target receives the argument and how. Most branches send success data to handleSuccess,
 * but several take a Throwable instead, some of them printing, logging or recording an analytics
 * event first. Others forward to adapter callbacks, a function target or FeedbackRequest.onEmpty.
 * Target and argument are cast unchecked, so the branch must match both the target passed in and
 * the value the stream emits. Branches beyond 18 go to AiSummaryRequest.
 */
package app.profile

import analytics.AnalyticsEventTracker
import app.captionlist.CaptionListAdapter
import app.captionlist.ProTextSimpleAdapter
import app.base.ApiRequest
import app.calendar2.CalendarWeeklyHolder
import app.challenge5.ChallengeCalendarStore
import app.course.paging.AiSummaryRequest
import app.hero3.CourseListSource
import app.diary.learningdays.CumulativeLearningDaysCache
import app.seldatix.FullVideoLoader
import app.logging.LoggedRequest
import app.membership.FeedbackRequest
import app.payment.SubscriptionPermissionViewModel
import app.review2.RalmeBexExamList
import app.shorts.SetWatchedTimeRequest
import app.shorts.ShortsHashtagSubscribeHolder
import app.task2.PromotionsPortalsTask
import app.tracking.TrackedRequest
import app.util.Logger
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData
import org.garratra.mvvm.model.data.hero.user.ReferralCampaignMessagesData
import org.garratra.mvvm.model.data.hero.user.UserInvoicesData
import org.garratra.mvvm.model.data.hero.video.FullVideoData
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import org.garratra.mvvm.view.payment.PaymentFragment

// Unified result handler for various API operations
class ResultHandlingLambda : (Any?) -> Unit {
    /**
     * Numbering is local to this class. Branch 0 serves ReferralCampaignMessagesCallback here and
     * in ErrorHandlingLambda, but PromotionsPortalsTask is 6 here and 7 there.
     */
    val branch: Int
    val target: Any

    constructor(branch: Int, target: Any) {
        this.branch = branch
        this.target = target
    }

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> (target as ReferralCampaignMessagesCallback).handleSuccess(p1 as ReferralCampaignMessagesData)
            1 -> (target as UserInvoicesTypeToken).handleSuccess(p1 as UserInvoicesData)
            2 -> (target as FullVideoLoader).handleSuccess(p1 as FullVideoData)
            // target is a function, and a null entity is passed on unchanged.
            3 -> (target as (CaptionAnalyzeExtraInfoEntity?) -> Any?).invoke(p1 as CaptionAnalyzeExtraInfoEntity?)
            4 -> {
                val e = p1 as Throwable
                val request = target as TrackedRequest
                (ApiRequest.getAnalyticsTracker() as AnalyticsEventTracker).onRequestError()
                request.handleThrowable(e, false)
            }
            5 -> (target as RalmeBexExamList).handleSuccess(p1 as RalmeBexExamData)
            6 -> (target as PromotionsPortalsTask).handleSuccess(p1 as PromotionsPortalsData)
            7 -> {
                val e = p1 as Throwable
                (target as SetWatchedTimeRequest).handleThrowable(e, false)
                e.printStackTrace()
            }
            8 -> {
                val e = p1 as Throwable
                (target as ShortsHashtagSubscribeHolder).handleThrowable(e, false)
                e.printStackTrace()
            }
            // The argument is ignored and only onEmpty is called.
            9 -> (target as FeedbackRequest).onEmpty()
            // The argument is cast to String; if onWordSelected is null, nothing happens.
            10 -> (target as CaptionListAdapter).onWordSelected?.invoke(p1 as String)
            11 -> (target as ProTextSimpleAdapter).onPositionSelected?.invoke((p1 as Number).toInt())
            12 -> {
                val e = p1 as Throwable
                Logger.getTag(target as PaymentFragment)
                e.message
            }
            13 -> (target as SubscriptionPermissionViewModel).handleThrowable(p1 as Throwable, false)
            14 -> {
                val e = p1 as Throwable
                val request = target as LoggedRequest
                // The error is logged before it is handed to the request's handler.
                Logger.getTag(request)
                Logger.logError(e)
                request.handleThrowable(e, false)
            }
            15 -> (target as CumulativeLearningDaysCache).handleSuccess(p1 as CumulativeLearningDaysRecordData)
            16 -> (target as CalendarWeeklyHolder).handleSuccess(p1 as CalendarWeeklyData)
            17 -> (target as ChallengeCalendarStore).handleSuccess(p1 as ChallengeCalendarData)
            18 -> (target as CourseListSource).handleThrowable(p1 as Throwable, false)
            else -> (target as AiSummaryRequest).handleThrowable(p1 as Throwable, false)
        }
    }
}
