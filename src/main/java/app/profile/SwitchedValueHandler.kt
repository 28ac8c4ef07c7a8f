package app.profile

import app.auth.SignUpForm
import app.caption.CaptionViewModelStub
import app.caption4.CaptionStoreHolder
import app.captionlist.KeywordAdapter3
import app.category.CategoriesSubscribeViewModel
import app.course.paging.ExerciseVocabularyRequest
import inquiry2.SendInquiryViewModel
import app.profile2.ProfileInfoFragment
import app.search.SearchViewModelStub
import app.shorts.CourseViewModelStub
import app.ui2.ClassNameUtils
import app.ui2.ContextUtils
import app.user.AuthUserProfileStore
import url.UrlBuilder
import challenge.ChallengeRepository
import com.midalia.core.mvvm.model.data.text.CoreTextData
import kotlin.jvm.internal.Lambda
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData
import org.garratra.mvvm.model.data.hero.user.ToeicGradingData
import org.garratra.mvvm.view.payment.PaymentProFragment
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView

// One-argument callback whose behaviour is selected by switchId.
class SwitchedValueHandler(@JvmField val switchId: Int, @JvmField val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The no-argument form selects the default branch, with the run of spaces as the indent.
     */
    constructor() : this(15, "              ")

    override fun invoke(o: Any?): Any? {
        when (switchId) {
            0 -> {
                val data = o as ToeicGradingData
                (target as ToeicGradingSubscriber).onResult(data)
            }
            1 -> {
                val error = o as Throwable
                (target as CourseViewModelStub).handleThrowable(error, false)
                // This error is both handled and printed to standard error. The other error
                // branches only handle it.
                error.printStackTrace()
            }
            2 -> {
                val error = o as Throwable
                (target as SearchViewModelStub).handleThrowable(error, false)
            }
            3 -> {
                val name = o as String
                (target as ProfileInfoFragment).viewModel.profileName.setValue(name)
            }
            4 -> {
                val text = o as String
                val adapter = target as CaptionRecordingAdapter
                // The message is shown first. The recording state is reset only when a controller
                // view is attached.
                ContextUtils.showToastText(adapter.host.getContext(), 0, text)
                val view: CaptionRecordingControllerView? = adapter.controllerView
                if (view != null) {
                    view.resetRecordingState()
                }
            }
            5 -> {
                val data = o as CoreTextData
                // A click with no listener set is dropped.
                val onKeywordClick = (target as KeywordAdapter3).onKeywordClick
                if (onKeywordClick != null) {
                    onKeywordClick.invoke(data)
                }
            }
            6 -> {
                val error = o as Throwable
                ClassNameUtils.getClassName(target as PaymentProFragment)
                error.message
            }
            7 -> {
                val error = o as Throwable
                (target as CaptionStoreHolder).handleThrowable(error, false)
            }
            8 -> {
                val data = o as CategoriesSubscribeData
                (target as CategoriesSubscribeViewModel).onResult(data)
            }
            9 -> {
                val error = o as Throwable
                (target as CaptionViewModelStub).handleThrowable(error, false)
            }
            10 -> {
                val data = o as PronunciationChallengeData
                (target as ChallengeRepository).onResult(data)
            }
            11 -> {
                val error = o as Throwable
                (target as AuthUserProfileStore).handleThrowable(error, false)
            }
            12 -> {
                val data = o as MyCoursesExerciseVocabularyData
                (target as ExerciseVocabularyRequest).onResult(data)
            }
            13 -> {
                val error = o as Throwable
                (target as SendInquiryViewModel).handleThrowable(error, false)
            }
            14 -> {
                val character = o as Char
                // This is one of the two branches that return a value; the others return Unit.
                return w1.u52f.Ϳ(target as w1.u52f, character)
            }
            else -> {
                // Applies the indent held in target to a single line.
                var line = o as String
                // A blank line shorter than the indent becomes the indent itself, and a longer
                // blank line is kept as is. A non-blank line is built from the indent and the
                // line.
                val blank = xb.u560.ޏ(line)
                val indent = target as String
                if (blank) {
                    if (line.length < indent.length) {
                        line = indent
                    }
                } else {
                    line = UrlBuilder.build(indent, line)
                }
                return line
            }
        }
        return Unit
    }
}
