/*
 * Maps an integer branch chosen at construction to one single-argument action, so one class can
 * serve as many different callbacks. invoke casts the argument and the captured object to the
 * types that branch expects, then forwards to a method or property of the captured object. Most
 * branches return Unit; branch 3 returns a Boolean and branch 7 returns a String. Any branch
 * outside 0 to 12 falls to the last case, and a wrong pairing of branch, captured object and
 * argument throws ClassCastException at the cast.
 */
package app.callbacks

import caption.AnalyzeInfoHolder
import app.analytics2.ComponentRegistry
import app.api.ApiResponse
import app.caption4.CaptionStoreHolder
import app.ralmebex.RalmeBexView
import app.course.api.CourseSendAnswerRequest
import app.descriptors.Flaggable
import app.format.ItemNameFormatter
import inquiry2.InquiryDialogueRequest
import app.items.ItemName
import app.lessons.LessonScore
import retrofit2.Response
import app.nullability.NullabilityResolver
import pronunciation.challenge.CommentItemHolder
import recording.RecordingViewModel
import app.review2.ReviewQuestionState
import app.rx.livedata.emit
import app.tasks2.HotVideoTagLoader
import app.types.ScopeFunctions
import app.types.TypeHolder
import app.usage.TypeUsage
import video.VideoInfoViewModel
import org.garratra.module.setting.Setting
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryDialogueData
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.view.InternalWebView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * branch and captured must be paired by the creator: for example ActionDispatcher(1, x) needs x to
 * be a ScopeFunctions and each argument to be an ItemName. captured is held by a plain property
 * for as long as this object lives.
 */
class ActionDispatcher(val branch: Int, val captured: Any) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The result is typed Any, so callers must know which branch they built to read it as Unit,
     * Boolean or String.
     */
    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            val response = p1 as ApiResponse?
            (captured as InternalWebView).apply { viewBinding.webView.loadUrl(response?.uri.toString()) }
            Unit
        }
        1 -> {
            val item = p1 as ItemName
            (captured as ScopeFunctions).handleItem(item)
        }
        2 -> {
            val e = p1 as Throwable
            (captured as ReviewQuestionState).apply { handleError(e, false) }
            Unit
        }
        3 -> {
            val o = p1
            val resolver = captured as NullabilityResolver
            // Because && binds tighter than ||, this is true for a Flaggable whose isDelegated is
            // set, for a TypeHolder whose flag is set, or for any TypeHolder while resolver.kind
            // is TYPE_PARAMETER_BOUNDS. Any other value, including null, gives false.
            val result = o is Flaggable && o.isDelegated ||
                o is TypeHolder && (o.flag || resolver.kind == TypeUsage.TYPE_PARAMETER_BOUNDS)
            result
        }
        4 -> {
            val e = p1 as Throwable
            (captured as HotVideoTagLoader).apply {
                // The stack trace is printed after handleError, so the error is both handled and
                // written to the console.
                handleError(e, false)
                e.printStackTrace()
            }
            Unit
        }
        5 -> {
            val holder = p1 as Response
            (captured as VideoInfoViewModel).apply { onResponse(holder) }
            Unit
        }
        6 -> {
            val data = p1 as VideoRecordingAnalysisData
            (captured as RecordingViewModel).apply { onAnalysis(data) }
            Unit
        }
        7 -> {
            val score = p1 as LessonScore
            // An empty score renders as "*" and never reaches the formatter.
            if (score.isEmpty()) {
                "*"
            } else {
                (captured as ItemNameFormatter).run {
                    val rendered = format(score.type)
                    // With count 1 only the formatted type is returned; with count 3 the result is
                    // varianceName(3), a space, then the formatted type.
                    if (score.count == 1) rendered else ComponentRegistry.varianceName(score.count) + " " + rendered
                }
            }
        }
        8 -> {
            val data = p1 as CaptionAnalyzeInfoData
            (captured as AnalyzeInfoHolder).apply { onInfo(data) }
            Unit
        }
        9 -> {
            val s = p1 as String
            (captured as CaptionStoreHolder).run { state.emit(s) }
            Unit
        }
        10 -> {
            val e = p1 as Throwable
            (captured as CourseSendAnswerRequest).apply { handleThrowable(e, false) }
            Unit
        }
        11 -> {
            val info = p1 as UserExtraInfo
            (captured as RalmeBexView).run {
                // The update applies only when the incoming info is for the review currently shown
                // and that review is not finished; otherwise the event is ignored.
                if (reviewInfo().id == info.id &&
                    !reviewInfo().isFinished
                ) {
                    if (remainTimes == 1 && info.remainRecordingTimes == 0) {
                        (preferences as Setting).videoRecordingAnalysisShowNoTrial = true
                    }
                    remainTimes = info.remainRecordingTimes
                    // The view shows the same count just stored in remainTimes.
                    binding.run {
                        imageView.firstTextView = remainTimes
                    }
                }
            }
            Unit
        }
        12 -> {
            val value = p1 as Boolean
            (captured as CommentItemHolder).apply { flag = value }
            Unit
        }
        else -> {
            val data = p1 as InquiryDialogueData
            (captured as InquiryDialogueRequest).apply { onData(data) }
            Unit
        }
    }
}
