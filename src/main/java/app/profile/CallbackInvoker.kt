/*
 * Routes one callback entry point to a handler on one of several owners, picked by the index fixed
 * when the invoker is built. invoke casts the owner and the argument to the types that index
 * expects, so a wrong owner or argument for the index throws ClassCastException only when the
 * callback fires. Error branches pass the Throwable on with false as the second argument, and the
 * other branches hand a result to the owner.
 */
package app.profile

import app.ralmebex.RalmeBexHolder
import app.review.VocabularyRequest as CourseReviewViewModel
import challenge.ChallengeCommentViewModel
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.mvvm.model.data.shorts.SetShortsUserWatchedTimeData
import video.TextListViewModel
import app.captionlist.CaptionListAdapter
import app.captionlist.ProTextSimpleAdapter
import retrofit2.Response
import app.hero3.CourseListSource
import app.course.paging.AiSummaryRequest
import app.shorts.SetWatchedTimeRequest

/**
 * Invokes the appropriate callback handler based on the index.
 */
internal class CallbackInvoker(
    private val index: Int,
    private val owner: Any
) : Function1<Any?, Any?> {
    /**
     * Every index not matched above, including negatives and anything past 10, falls to the
     * course-list branch.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> (owner as UserProfileStore).handleThrowable(arg as Throwable, false)
        1 -> (owner as SetWatchedTimeRequest).notifySuccess(arg as SetShortsUserWatchedTimeData)
        2 -> (owner as TextListViewModel).handleThrowable(arg as Throwable, false)
        3 -> (owner as CaptionListAdapter).updatePosition((arg as Number).toInt())
        4 -> {
            // toInt narrows the number, so a Long or Double argument is truncated before it
            // reaches the listener.
            val position = (arg as Number).toInt()
            (owner as ProTextSimpleAdapter).onSpeakPositionListener?.invoke(position)
            // With no listener set, the branch does nothing, but it still returns Unit.
            Unit
        }
        5 -> (owner as ChallengeCommentViewModel).handleResponse(arg as Response)
        6 -> (owner as Function1<LanmeVanInfo, Unit>).invoke(arg as LanmeVanInfo)
        7 -> {
            // A null entity, or a flag that is false or null, gives false, because == true treats
            // null as not true.
            val analyzable = (arg as CaptionAnalyzeExtraInfoEntity?)?.canBeAnalyzed == true
            (owner as RalmeBexHolder).analyzable = analyzable
            Unit
        }
        8 -> (owner as CourseReviewViewModel).handleThrowable(arg as Throwable, false)
        9 -> (owner as AiSummaryRequest).onLoaded(arg as ArrayList<*>)
        10 -> (arg as va.u78c).ނ().Ԯ((owner as sa.u560).ކ())
        else -> (owner as CourseListSource).onLoaded(arg as CourseListData)
    }
}
