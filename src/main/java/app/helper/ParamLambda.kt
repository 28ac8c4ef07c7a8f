package app.helper

import app.database.transactions.SettingsStore
import app.captionlist.ProTextSimpleAdapter
import app.challenge5.ChallengeStatusStore
import app.course.api.CourseVoidRequest
import app.net.retrofit.ResponseHolder
import app.redeem.RedeemCodeStore
import app.review2.ReviewQuestionState
import app.text.words.TextSentenceExampleRepository
import caption.RequestMap
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import video.CourseSpeakingViewModel

/**
 * One-argument function whose action on [target] is picked by [switchId].
 */
class ParamLambda(val switchId: Int, val target: Any?): Lambda<Unit>
    (1), (Any?) -> Unit {

    /**
     * A target or value of the wrong type for switchId throws ClassCastException. Ids 9 and above
     * all take the else branch.
     */
    override fun invoke(value: Any?): Unit = when (switchId) {
        0 -> (target as ((String) -> Unit)).invoke(value as String)
        1 -> (target as RedeemCodeStore).onRedeemed(value as RedeemCodeData)
        2 -> (target as ReviewQuestionState).onError(value as Throwable, false)
        3 -> (target as TextSentenceExampleRepository).onError(value as Throwable, false)
        4 -> (target as CourseSpeakingViewModel).onCaptionInfo(value as CaptionDetailExtraInfoListData)
        5 -> (target as ProTextSimpleAdapter).updatePosition(((value as Number).toInt()))
        6 -> {
            // The value is only type-checked here; the reload ignores it.
            value as ResponseHolder
            (target as RequestMap).reload()
        }
        7 -> {
            val e = value as Throwable
            // Prints the stack trace before forwarding the error.
            e.printStackTrace()
            (target as SettingsStore).onError(e, false)
        }
        8 -> (target as ChallengeStatusStore).onError(value as Throwable, false)
        else -> (target as CourseVoidRequest).send(value as ResponseHolder)
    }
}
