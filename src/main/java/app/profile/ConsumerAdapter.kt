package app.profile

import app.calendar2.CalendarWeeklyEditHolder
import app.hero3.VoidTaskSource
import app.course.api.CourseFeedbackRequest
import cpl.CplTaskRunner
import app.auth.SocialLoginViewModel
import app.membership.OneMidaLiaMembershipSource
import app.review2.RalmeBexAnswerList
import app.task2.LearningTimeTask
import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

/**
 * Every kind except 5 casts bus to Subscription and stores it on the target; kind 5 passes the raw
 * value to a function. Any kind other than 0 to 8 treats the target as VoidTaskSource.
 */
class ConsumerAdapter(@JvmField val kind: Int, @JvmField val lambda: Any?) : Consumer<Any?> {
    override fun accept(bus: Any?) {
        when (kind) {
            0 -> {
                val authState = bus as Subscription
                (lambda as UserExperienceTypeToken).authState = authState
            }
            1 -> {
                val authState = bus as Subscription
                (lambda as RalmeBexAnswerList).authState = authState
            }
            2 -> {
                val authState = bus as Subscription
                (lambda as LearningTimeTask).authState = authState
            }
            3 -> {
                val authState = bus as Subscription
                (lambda as OneMidaLiaMembershipSource).authState = authState
            }
            4 -> {
                val authState = bus as Subscription
                (lambda as SocialLoginViewModel).authState = authState
            }
            // This is the only kind that does not require bus to be a Subscription.
            5 -> {
                (lambda as Function1<Any?, Any?>).invoke(bus)
            }
            6 -> {
                val authState = bus as Subscription
                (lambda as CplTaskRunner).authState = authState
            }
            7 -> {
                val authState = bus as Subscription
                (lambda as CalendarWeeklyEditHolder).authState = authState
            }
            8 -> {
                val authState = bus as Subscription
                (lambda as CourseFeedbackRequest).authState = authState
            }
            else -> {
                val authState = bus as Subscription
                (lambda as VoidTaskSource).authState = authState
            }
        }
    }
}
