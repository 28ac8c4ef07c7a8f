/*
 * Handles a single callback value for a receiver chosen by an integer kind fixed at construction.
 * Most kinds pass a Throwable to the receiver's handleThrowable with false, or a payload to
 * onSuccess. Others refresh learned-status labels, update recording progress, clear authentication
 * tokens, or build and return a value. Kinds 8 and 13 return what they compute, and every other
 * kind returns Unit. Each branch casts target and argument unchecked, so the caller's kind must
 * match the receiver it supplies.
 */
package app.profile

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import java.io.InputStream
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularySpellView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemKeyWordOfVideoLearningBinding
import org.garratra.midalia.databinding.ViewCaptionRecordingControllerBinding
import org.garratra.midalia.databinding.ViewCourseVocabularySpellBinding
import auth.AuthManager
import app.caption.KeyWordViewHolder
import app.challenge5.ChallengeNotifyMarkAsReadStore
import app.course.api.CourseSwitchModeRequest
import app.diary.learningdays.LastAchievementRecordCache
import data.hobbies.VoidResultSource
import app.membership.FeedbackRequest
import retrofit2.Response
import app.network.error.ApiError
import app.request.RequestSource
import app.review2.ReviewList
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewVideoEvent
import app.reviewevent.ReviewEventListener
import app.startup.FetchResultSource
import app.tasks2.RelatedTagLoader
import app.ui2.ContextUtils
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the receiver it works on.
 */
class UiActionLambda(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // These receivers repeat those of ProfileUpdateConsumer, which stores their
            // subscriptions, but the numbering drifts after 3. For example, FetchResultSource is
            // kind 5 here and kind 4 there.
            0 -> (target as LearningStatisticsHolder).handleThrowable(o as Throwable, false)
            1 -> (target as ReferralRewardCallback).handleThrowable(o as Throwable, false)
            2 -> (target as VerifyOldPasswordHolder).handleThrowable(o as Throwable, false)
            3 -> (target as VoidResultSource).handleThrowable(o as Throwable, false)
            4 -> run {
                // A null entity counts as not saved. The label then gets the not-yet-learned
                // string and the second of two fixed colours, both chosen from isSaved.
                val entity: CoreTextExtraInfoEntity? = o as CoreTextExtraInfoEntity?
                val isSaved = entity?.saved ?: false
                val holder = target as KeyWordViewHolder
                (holder.binding as HolderItemKeyWordOfVideoLearningBinding).learnedStatusText.setTextColor(
                    if (isSaved) {
                        -1224875
                    } else {
                        -8882056
                    }
                )
                (holder.binding as HolderItemKeyWordOfVideoLearningBinding).learnedStatusText.text = holder.context.getString(
                    if (isSaved) {
                        R.string.common_learned
                    } else {
                        R.string.common_not_yet_learned
                    }
                )
            }
            5 -> (target as FetchResultSource).handleThrowable(o as Throwable, false)
            6 -> (target as ReviewList).handleThrowable(o as Throwable, false)
            7 -> (target as RelatedTagLoader).onSuccess(o as SearchRelatedTagData)
            8 -> return run {
                val kotlinClass = o as Na.u5ef
                val loader = target as Na.u37f
                // Three maps are created, but only memberMap and constantMap are given to the
                // Na.u528 object passed to kotlinClass.Ԩ. defaultMap reaches Na.u37f.u528 still
                // empty, and that call's result is returned in place of Unit.
                val memberMap = HashMap<Any?, Any?>()
                val constantMap = HashMap<Any?, Any?>()
                val defaultMap = HashMap<Any?, Any?>()
                kotlinClass.Ԩ(Na.u528(loader, memberMap, kotlinClass, constantMap))
                Na.u37f.u528(memberMap, constantMap, defaultMap)
            }
            9 -> (target as FeedbackRequest).handleThrowable(o as Throwable, false)
            10 -> run {
                // A new ReviewVideoEvent is handed to the bus through Ԫ before the listener's
                // onDeleted runs.
                ReviewEventBinder.bus.Ԫ(ReviewVideoEvent())
                (target as ReviewEventListener).onDeleted()
            }
            11 -> run {
                val error: ApiError? = o as ApiError?
                val authManager = target as AuthManager
                // Tokens are cleared before the error listener is invoked. A null errorListener
                // skips the call, and the error is asserted non-null only when a listener is
                // present.
                authManager.clearTokens(false, true)
                authManager.errorListener?.invoke(error!!)
            }
            12 -> run {
                // Progress may arrive as any Number and is truncated with toInt, so 42.9 becomes
                // 42. With no controllerView the value is dropped.
                val progress = (o as Number).toInt()
                val view = (target as CaptionRecordingAdapter).controllerView
                if (view != null) {
                    (view.viewBinding as ViewCaptionRecordingControllerBinding).recordingProgressView.setProgressValue(progress)
                }
            }
            13 -> return run {
                val fqName = o as Ua.u529
                val provider = target as ua.u620
                val stream: InputStream? = provider.Ԩ.Ԩ(fqName)
                // When provider.Ԩ.Ԩ yields no stream, the branch returns null without building
                // anything. Otherwise the built value has ৼ applied with provider.Ԫ before it is
                // returned.
                val fragment = if (stream != null) {
                    ib.u529.u37f.Ϳ(fqName, provider.Ϳ, provider.ԩ, stream)
                } else {
                    null
                }
                fragment?.ৼ(provider.Ԫ)
                fragment
            }
            14 -> {
                (target as LastAchievementRecordCache).handleThrowable(o as Throwable, false)
                // The trace is printed to standard error after handleThrowable has received the
                // error.
                o.printStackTrace()
            }
            15 -> (target as RequestSource).handleThrowable(o as Throwable, false)
            16 -> run {
                val textExtraInfo: CoreTextExtraInfoEntity? = o as CoreTextExtraInfoEntity?
                val isSaved = textExtraInfo?.saved ?: false
                val binding = (target as CourseVocabularySpellView).viewBinding as ViewCourseVocabularySpellBinding
                // Unlike kind 4, the strings come from ContextUtils.localizedResources() rather
                // than a view's context, and the colours are a different fixed pair.
                if (isSaved) {
                    binding.learnedStatusText.text = ContextUtils.localizedResources().getString(R.string.common_learned)
                    binding.learnedStatusText.setTextColor(-769396)
                } else {
                    binding.learnedStatusText.text = ContextUtils.localizedResources().getString(R.string.common_not_yet_learned)
                    binding.learnedStatusText.setTextColor(-570425344)
                }
            }
            17 -> (target as ChallengeNotifyMarkAsReadStore).handleThrowable(o as Throwable, false)
            else -> (target as CourseSwitchModeRequest).onSuccess(o as Response)
        }
        return Unit
    }
}
