/*
 * Implements a one-argument function whose behaviour is chosen by kind, with lambda holding the
 * object each branch acts on. Success kinds (0, 3, 4, 7, 10, 11 and the default) cast the value to
 * a response type and return what the holder's accept returns. Failure kinds (1, 5, 6, 9, 13, 15)
 * cast it to Throwable and report it. Kind 2 clears session state, kind 8 cancels, kind 12 turns
 * the value into text and kind 14 drives a tokenizer. Each branch casts both bus and lambda
 * without checking, so a mismatched value throws ClassCastException.
 */
package app.profile

import com.bumptech.glide.Glide
import com.midalia.core.module.notification.CoreOneSignalCenter

import org.garratra.mvvm.model.data.hero.calendar.CalendarWeeklyEditData
import org.garratra.mvvm.model.data.hero.course.CourseFeedbackData
import org.garratra.mvvm.model.data.hero.user.UserExperienceData
import org.garratra.mvvm.model.data.review.RalmeBexExamAnswerData
import org.garratra.mvvm.model.data.setting.LearningTime
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity

import app.calendar2.CalendarWeeklyEditHolder
import app.hero3.CourseCardsSource
import app.hero3.VoidTaskSource
import app.course.api.CourseFeedbackRequest
import event.EventBus
import event.ExamAnsweredEvent
import event.ReviewUpdatedEvent
import app.membership.OneMidaLiaMembershipSource
import practice.PracticeViewModel
import app.review2.RalmeBexAnswerList
import session.CoreSessionManager
import app.task2.LearningTimeTask
import app.shorts.ShortsVideoListHolder
import shorts.ShortsVideoPageHolder
import app.course.paging.SpeakingsRequest
import ui.onError

class ResultLambda(@JvmField val kind: Int, @JvmField val lambda: Any?) : (Any?) -> Any {

    override fun invoke(bus: Any?): Any {
        when (kind) {
            0 -> {
                return (lambda as UserExperienceTypeToken).accept(bus as UserExperienceData)
            }
            1 -> {
                val th = bus as Throwable
                // onError receives only the activity, and the message read on the next line is
                // discarded.
                onError(lambda as EnglishLevelTestAndPlanSetUpWebActivity)
                th.message
                return Unit
            }
            2 -> {
                val source: CoreSessionManager = lambda as CoreSessionManager
                source.userCenter().clear()
                // The user center is cleared, and then the tokens are cleared with both flags
                // true, before any cache is touched.
                source.authManager().clearTokens(true, true)

                val glide = Glide.get(source.context)
                X1.u58f.Ϳ()
                glide.ޣ.Ԩ()
                glide.ޢ.Ԩ()
                glide.ޱ.Ԩ()
                source.coreNetworkCacheCenter.loadCaches()

                // commit() writes the disabled push flag synchronously, so it is stored before
                // tracking is reset and the database is cleared.
                source.preferenceCenter().preferences.edit().run {
                    putBoolean(CoreOneSignalCenter.PUSH_ENABLED_KEY, false)
                    commit()
                }

                source.trackingCenter().reset()
                source.databaseCenter().clear()
                return Unit
            }
            3 -> {
                (lambda as RalmeBexAnswerList).accept(bus as RalmeBexExamAnswerData)

                // Both events are posted only after accept returns, ExamAnsweredEvent first.
                EventBus.bus.Ԫ(ExamAnsweredEvent())
                EventBus.bus.Ԫ(ReviewUpdatedEvent())
                return Unit
            }
            4 -> {
                return (lambda as LearningTimeTask).accept(bus as LearningTime)
            }
            5 -> {
                val th = bus as Throwable
                (lambda as ShortsVideoListHolder).logFailure(th, false)
                th.printStackTrace()
                return Unit
            }
            6 -> {
                val th = bus as Throwable
                (lambda as ShortsVideoPageHolder).logFailure(th, false)
                th.printStackTrace()
                return Unit
            }
            7 -> {
                return (lambda as OneMidaLiaMembershipSource).accept(bus as MembershipOneMidaLiaData)
            }
            8 -> {
                bus as Throwable
                // The value must still be a Throwable, although only the result of cancel() is
                // returned.
                return (lambda as Vh.u528).cancel()
            }
            9 -> {
                val th = bus as Throwable
                (lambda as PracticeViewModel).logFailure(th, false)
                return Unit
            }
            10 -> {
                return (lambda as CalendarWeeklyEditHolder).accept(bus as CalendarWeeklyEditData)
            }
            11 -> {
                return (lambda as CourseFeedbackRequest).accept(bus as CourseFeedbackData)
            }
            12 -> {
                // Without a callback the value itself is turned into text.
                val callback = lambda as ((Any?) -> Any?)?
                return if (callback == null) {
                    bus.toString()
                } else {
                    // With a callback, the callback's result is dropped and an empty string is
                    // returned. Without one, a bus of 42 gives "42", and a null bus gives "null".
                    callback.invoke(bus)
                    ""
                }
            }
            13 -> {
                (lambda as SpeakingsRequest).logFailure(bus as Throwable, false)
                return Unit
            }
            14 -> {
                // The Char cast only checks the type. The branch passes the literal "alse" and
                // w1.u52f.ԩ to the tokenizer and returns the constant w1.u781.u52a.Ԩ.
                bus as Char

                val tokenizer = lambda as w1.u52f
                tokenizer.Ϳ.Ϳ("alse", w1.u52f.ԩ)
                return w1.u781.u52a.Ԩ
            }
            15 -> {
                val th = bus as Throwable
                (lambda as CourseCardsSource).logFailure(th, false)
                return Unit
            }
            else -> {
                // This branch covers every kind outside 0 to 15, including negative kinds.
                return (lambda as VoidTaskSource).accept(bus as Vh.u787)
            }
        }
    }
}
