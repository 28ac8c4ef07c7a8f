/*
 * Serves as one Kotlin one-argument function whose behavior is picked by a kind fixed at
 * construction; invoke casts the argument and the target to what that kind expects and forwards to
 * the target. Ten kinds are error handlers that pass the Throwable to the target's handleThrowable
 * with false. Other kinds deliver loaded data, saved flags, strings or link data to a view,
 * holder, list or activity. Most branches return Unit, while kind 6, kind 13 and the fallback
 * branch return a computed value. A kind paired with the wrong argument or target fails with
 * ClassCastException.
 */
package app.profile

import android.net.Uri
import app.course.api.CourseSendAnswerRequest
import app.challenge5.ChallengeDayStore
import app.diary.learningdays.DailyFinishedRecordsCache
import ui.watch.caption.CaptionViewHolder
import app.hero.ExerciseTextViewHolder
import data.hobbies.HobbiesSource
import app.membership.FeedbackRequest
import app.review2.ReviewBookExtraInfoList
import app.review2.ReviewQuestionState
import app.shorts.SubscribedChannelHolder
import app.task2.VoidObservableTask
import app.tasks2.HotVideoTagLoader
import app.ui2.DeviceInfo
import app.ui2.normalizeUrl
import app.ui2.parseQueryParams
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity
import kotlin.jvm.internal.Lambda
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView
import org.garratra.mvvm.view.videopro.VideoProActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderHeroItemTextBinding

/**
 * Extends the Kotlin Lambda base with arity 1, so an instance can be passed wherever a
 * one-argument Kotlin function is expected; kind and target stay fixed for its lifetime.
 */
class FunctionDispatcher (
    private val kind: Int,
    private val target: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Throwable
                (target as HeroUserProfileObserver).handleThrowable(it, false)
                return Unit
            }
            1 -> {
                val it = p1 as Throwable
                (target as AudioSourcePlayer).handleThrowable(it, false)
                return Unit
            }
            2 -> {
                val it = p1 as Throwable
                (target as LevelUpTypeToken).handleThrowable(it, false)
                return Unit
            }
            3 -> {
                val it = p1 as Throwable
                (target as HobbiesSource).handleThrowable(it, false)
                // Kinds 3 and 9 also print the stack trace after handleThrowable; the other error
                // branches only forward the Throwable.
                it.printStackTrace()
                return Unit
            }
            4 -> {
                val it = p1 as Throwable
                (target as ReviewBookExtraInfoList).handleThrowable(it, false)
                return Unit
            }
            5 -> {
                val it = p1 as ReviewQuestionData
                (target as ReviewQuestionState).onQuestion(it)
                return Unit
            }
            6 -> {
                // Returns null in three cases: the flag read from target is set and the converted
                // type passes the cast, the type is null, or no constructor is found. Otherwise it
                // returns a list with one new object of p1's own class per paired parameter.
                val typeAndQualifiers = p1 as Ma.u37f.u37f_2
                val signatureParts = target as Ma.u37f
                val skipFlexible = (signatureParts as Ma.u784).ԫ
                val typeSystem = mb.u5ef.Ϳ
                val type = typeAndQualifiers.Ϳ
                // The flag check runs before the null check, so a type matching the cast yields
                // null even though it is non-null.
                if (skipFlexible) {
                    val flexibleType = type?.let { mb.u37f.u37f_2.ԭ(it) } as? lb.u792
                    if (flexibleType != null) {
                        return null
                    }
                }
                if (type == null) {
                    return null
                }
                val constructor = mb.u37f.u37f_2.ޱ(typeSystem, type) ?: return null
                // Both type checks throw IllegalArgumentException naming the offending value and
                // its class rather than returning null.
                if (constructor !is lb.u79e) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
                }
                val parameters = constructor.Ԩ()
                if (type !is lb.u78b) {
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
                }
                val arguments = type.`ࣁ`()
                // Pair each type parameter with its argument and resolve the argument's qualifiers
                return parameters.zip(arguments) { parameter, argument ->
                    val defaultQualifiers = typeAndQualifiers.Ԩ
                    // When this check on the argument holds, the entry gets a null type and keeps
                    // p1's qualifiers unchanged; otherwise the qualifiers are recombined with the
                    // argument's type.
                    if (mb.u37f.u37f_2.ޖ(argument)) {
                        Ma.u37f.u37f_2(null, defaultQualifiers, parameter)
                    } else {
                        val argumentType = mb.u37f.u37f_2.ށ(argument)
                        val qualifiers = (signatureParts as Ma.u784).ԩ.Ϳ.ނ.Ԩ(defaultQualifiers, argumentType.ֈ())
                        Ma.u37f.u37f_2(argumentType, qualifiers, parameter)
                    }
                }
            }
            7 -> {
                val hotVideoTagData = p1 as SearchHotVideoTagData
                (target as HotVideoTagLoader).onTagLoaded(hotVideoTagData)
                return Unit
            }
            8 -> {
                val it = p1 as Throwable
                (target as VoidObservableTask).handleThrowable(it, false)
                return Unit
            }
            9 -> {
                val it = p1 as Throwable
                (target as SubscribedChannelHolder).handleThrowable(it, false)
                it.printStackTrace()
                return Unit
            }
            10 -> {
                val it = p1 as CoreCaptionExtraInfoEntity?
                val saved = it?.saved ?: false
                (target as CaptionViewHolder).setHighlighted(saved)
                return Unit
            }
            11 -> {
                val it = p1 as CoreTextExtraInfoEntity?
                val saved = it?.saved ?: false
                val holder = target as ExerciseTextViewHolder
                // Label and color are set together in each branch, so the icon text always shows
                // one state's label with that same state's color.
                if (saved) {
                    (holder.textBinding as HolderHeroItemTextBinding).iconText.text = DeviceInfo.getContext().getString(R.string.saved)
                    (holder.textBinding as HolderHeroItemTextBinding).iconText.setTextColor(-769396)
                } else {
                    (holder.textBinding as HolderHeroItemTextBinding).iconText.text = DeviceInfo.getContext().getString(R.string.save)
                    (holder.textBinding as HolderHeroItemTextBinding).iconText.setTextColor(-570425344)
                }
                return Unit
            }
            12 -> {
                val it = p1 as Throwable
                (target as FeedbackRequest).handleThrowable(it, false)
                return Unit
            }
            13 -> {
                val it = p1 as lb.u78b
                // Unlike most branches, this one returns the call's result instead of Unit.
                return (target as Wa.u52a).ބ(it)
            }
            14 -> {
                val it = p1 as String
                // Nothing is updated when the adapter has no recordingPlayer.
                val view: CaptionRecordingControllerView? = (target as CaptionRecordingAdapter).recordingPlayer
                view?.setDurationText(it)
                return Unit
            }
            15 -> {
                val it = p1 as String
                (target as ArrayList<String>).add(it)
                return Unit
            }
            16 -> {
                val it = p1 as Throwable
                (target as DailyFinishedRecordsCache).handleThrowable(it, false)
                return Unit
            }
            17 -> {
                val it = p1 as LanmeVanInfo?
                (target as VideoProActivity).setExtraInfo(it)
                return Unit
            }
            18 -> {
                val it = p1 as Throwable
                (target as ChallengeDayStore).handleThrowable(it, false)
                return Unit
            }
            19 -> {
                val it = p1 as CourseSendAnswerResultData
                (target as CourseSendAnswerRequest).onResult(it)
                return Unit
            }
            20 -> {
                val linkData = p1 as K5.u529?
                val activity = target as CoreDynamicLinkActivity
                // Fall back to the launching intent's data when the link carries no URI
                val uri: Uri? = linkData?.Ϳ() ?: activity.intent.data
                // trackingCallback is invoked only when it is set and the normalized URL is
                // non-empty, and it receives the URL with its parsed query parameters.
                val url = normalizeUrl(uri.toString())
                if (url.length > 0) {
                    CoreDynamicLinkActivity.trackingCallback?.invoke(url, parseQueryParams(url))
                }
                val liveData = activity.viewModel.liveData
                // The URI is resolved again with the same fallback and passed to the view model's
                // liveData whether or not tracking ran.
                val linkUri: Uri? = linkData?.Ϳ() ?: activity.intent.data
                liveData.`֏`(linkUri)
                return Unit
            }
            21 -> {
                (p1 as ArrayList<*>?)!!
                return Unit
            }
            else -> {
                // Any kind outside 0 to 21 reaches this branch, which also returns the call's
                // result rather than Unit.
                val fqName = p1 as Ua.u529
                val module = target as ya.u78d
                return module.`߿`.Ϳ(module, fqName, module.ޥ)
            }
        }
    }
}
