package app.helper

import app.challenge5.ChallengeStatusStore
import app.course.api.CourseVoidRequest
import retrofit2.Response
import app.redeem.RedeemCodeStore
import app.review2.ReviewQuestionState
import caption.RequestMap
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData

/**
 * One-argument function whose action on [target] is picked by [switchId].
 */
class ParamLambda(val switchId: Int, val target: Any?): Lambda<Unit>
    (1), (Any?) -> Unit {

    /**
     * A target or value of the wrong type for switchId throws ClassCastException. Ids 9 and above
     * and the unused ids take the else branch.
     */
    override fun invoke(value: Any?): Unit = when (switchId) {
        0 -> (target as ((String) -> Unit)).invoke(value as String)
        1 -> (target as RedeemCodeStore).onRedeemed(value as RedeemCodeData)
        2 -> (target as ReviewQuestionState).handleThrowable(value as Throwable, false)
        6 -> {
            // The value is only type-checked here; the request completes empty.
            value as Response<*>
            (target as RequestMap).notifyEmpty()
        }
        8 -> (target as ChallengeStatusStore).handleThrowable(value as Throwable, false)
        else -> (target as CourseVoidRequest).notifySuccess(value as Response<Void>)
    }
}
