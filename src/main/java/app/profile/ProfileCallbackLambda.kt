/*
 * Dispatches one Function1 callback to a handler chosen by the index given at construction,
 * casting the owner and the argument to the types that branch expects. A mismatched owner, index
 * or argument throws ClassCastException when the callback runs. Most branches forward a result or
 * a Throwable to the owner's handler. Branches 8 and 10 change view text directly from the result.
 * Any index above 10, or a negative one, goes to the inquiry error handler.
 */
package app.profile

import app.base.ApiRequest
import app.review.VocabularyRequest as CourseReviewViewModel
import app.flow.ProfileFlow
import app.item.ItemName
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.hero.course.review.CourseReviewRatingData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import app.ui2.YtInfoProvider
import app.reviewevent.ReviewBookEvent
import app.reviewevent.ReviewEventBinder
import app.captionlist.ProTextSimpleAdapter
import app.ralmebex.RalmeBexHolder
import pronunciation.challenge.ChallengeCommentHolder
import video.TextListViewModel
import video.VideoFragment
import recording.RecordingViewModel
import caption.AnalyzeInfoHolder
import scope.Scope
import inquiry2.InquiryDialogueRequest

/**
 * Invokes the appropriate callback handler based on the index.
 */
internal class ProfileCallbackLambda(
    private val index: Int,
    private val owner: Any
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (index) {
        // This mirrors ProfileUpdateAction's onNext: the cache flag is set and the review event is
        // posted before the store's success handling runs.
        0 -> (owner as UserProfileStore).let { store ->
            val data = arg as HeroUserProfileData
            ApiRequest.getCacheStore().markProfileLoaded(true)
            ReviewEventBinder.bus.post(ReviewBookEvent())
            store.notifySuccess(data)
        }
        1 -> (owner as ProfileFlow).dismiss()
        2 -> (owner as Scope).onItemName(arg as ItemName)
        3 -> (owner as VideoFragment).handleThrowable(arg as Throwable, false)
        4 -> (owner as TextListViewModel).notifySuccess(arg as CoreTextListData)
        5 -> (owner as RecordingViewModel).handleThrowable(arg as Throwable, false)
        6 -> {
            val cefr = arg as CoreCefr
            (owner as ProTextSimpleAdapter).onCefrClickListener?.invoke(cefr)
            Unit
        }
        7 -> (owner as AnalyzeInfoHolder).handleThrowable(arg as Throwable, false)
        8 -> (owner as RalmeBexHolder).let { holder ->
            val saved = (arg as CoreCaptionExtraInfoEntity?)?.saved == true
            holder.viewBinding.savedTextView.run {
                // The text color and the string both follow the same saved flag, so the two always
                // switch together.
                setTextColor(if (saved) 0xFFFF4D4D.toInt() else 0xFF2B2B2B.toInt())
                text = holder.app.getString(if (saved) 0x7f120632 else 0x7f120633)
            }
        }
        9 -> (owner as CourseReviewViewModel).notifySuccess(arg as CourseReviewRatingData)
        10 -> (owner as ChallengeCommentHolder).let { holder ->
            val info = arg as UserExtraInfo
            // The record text changes only when the info's id matches the holder's current user;
            // info for any other id is ignored.
            if (holder.getUserInfo().getId() == info.id) {
                // Example: with remainRecordingTimes 0, a premium user still gets canRecord true
                // and a non-premium user gets false. Any count of 1 or more gives true for either.
                val canRecord = info.remainRecordingTimes > 0 || holder.getUserInfo().isPremium()
                val textResId = if (canRecord) 0x7f1201c1 else 0x7f1201c0
                holder.viewBinding.recordTextView.text = YtInfoProvider.getLocalizedResources().getString(textResId)
            }
        }
        else -> (owner as InquiryDialogueRequest).handleThrowable(arg as Throwable, false)
    }
}
