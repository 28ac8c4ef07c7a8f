/*
 * Dispatches one of many callbacks by the caseIndex fixed at construction. invoke casts receiver
 * and data to the types that branch expects and forwards the data, so a wrong index and receiver
 * pairing fails with ClassCastException only when invoked. ObservableFactoryLambda uses it as the
 * onNext handler of its request pipelines. Failure branches call handleThrowable with false, most
 * other branches call notifySuccess, and most return Unit; branches 10, 16 and the fallback return
 * values.
 */
package app.profile

import app.text.words.CoreTextListRepository
import app.calendar2.CalendarWeeklyEditHolder
import app.challenge5.ChallengeNotifyStore
import app.course.api.CourseFeedbackRequest
import app.diary.learningdays.LearningRecordsCache
import app.hero3.VoidTaskSource
import app.json.parser.JsonTokenizer
import app.json.parser.ParseResult
import app.membership.MembershipStatusSource
import app.payment.StoreListView
import app.review2.RalmeBexAnswerList
import app.review2.TextIxreLiaAnswerList
import app.reviewevent.ReviewClosedEvent
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewSyncEvent
import app.rx.interop.ValueHolder
import app.rx.response.Response
import app.rx.sentinel.NoValue
import app.task2.LearningTimeTask
import cpl.CplTaskRunner
import data.hobbies.UserHobbiesSource
import json.reflect.ReflectiveJsonEncoder
import org.garratra.mvvm.model.data.diary.LearningRecordsData
import org.garratra.mvvm.model.data.hero.EmptyData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData
import org.garratra.mvvm.model.data.hero.user.LevelRewardData
import org.garratra.mvvm.model.data.hobbies.UserHobbiesData
import org.garratra.mvvm.model.data.payment.StoreListData
import org.garratra.mvvm.model.data.review.TextIxreLiaAnswerData
import com.midalia.core.mvvm.model.data.text.CoreTextListData

/**
 * caseIndex picks the branch in invoke, and receiver is the object that branch acts on, so it must
 * have the type that branch casts it to.
 */
class DataCallbackLambda(val caseIndex: Int, val receiver: Any) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as LevelRewardTypeToken).notifySuccess(data as LevelRewardData)
                return Unit
            }
            1 -> {
                (receiver as UserExperienceTypeToken).handleThrowable(data as Throwable, false)
                return Unit
            }
            2 -> {
                // The cast only checks the type: a value that is not EmptyData throws before
                // notifyEmpty runs, and the value itself is not passed on.
                data as EmptyData
                (receiver as EmptyDataHolder).notifyEmpty()
                return Unit
            }
            3 -> {
                (receiver as UserHobbiesSource).notifySuccess(data as UserHobbiesData)
                return Unit
            }
            4 -> {
                (receiver as StoreListView).notifySuccess(data as StoreListData)
                return Unit
            }
            5 -> {
                (receiver as RalmeBexAnswerList).handleThrowable(data as Throwable, false)
                return Unit
            }
            // The list is notified first, then ReviewClosedEvent is emitted before
            // ReviewSyncEvent, so bus subscribers get the closed event first and both arrive after
            // notifySuccess has run.
            6 -> {
                (receiver as TextIxreLiaAnswerList).notifySuccess(
                    data as TextIxreLiaAnswerData)
                // Broadcast the review events on the shared bus
                ReviewEventBinder.BUS.onNext(ReviewClosedEvent())
                ReviewEventBinder.BUS.onNext(ReviewSyncEvent())
                return Unit
            }
            7 -> {
                (receiver as LearningTimeTask).handleThrowable(data as Throwable, false)
                return Unit
            }
            8 -> {
                (receiver as CoreTextListRepository).notifySuccess(
                    data as CoreTextListData)
                return Unit
            }
            9 -> {
                (receiver as MembershipStatusSource).handleThrowable(data as Throwable, false)
                return Unit
            }
            10 -> {
                // Data is only type-checked as Response; the result comes from the holder, and a
                // null value is replaced by the NoValue sentinel, so this branch never returns
                // null.
                data as Response
                return (receiver as ValueHolder<*>).value ?: NoValue
            }
            11 -> {
                (receiver as CplTaskRunner).handleThrowable(data as Throwable, false)
                return Unit
            }
            12 -> {
                (receiver as LearningRecordsCache).notifySuccess(data as LearningRecordsData)
                return Unit
            }
            13 -> {
                (receiver as CalendarWeeklyEditHolder).handleThrowable(data as Throwable, false)
                return Unit
            }
            14 -> {
                (receiver as ChallengeNotifyStore).notifySuccess(data as ChallengeNotifyData)
                return Unit
            }
            15 -> {
                (receiver as CourseFeedbackRequest).handleThrowable(data as Throwable, false)
                return Unit
            }
            16 -> {
                // The char is only type-checked; the tokenizer's reader reads with a fixed literal
                // and the shared delimiters, the readNumber result is not used, and Success is
                // returned unless that call throws.
                data as Char
                (receiver as JsonTokenizer).charReader.readNumber("rue", JsonTokenizer.delimiters)
                return ParseResult.Success
            }
            17 -> {
                (receiver as VoidTaskSource).handleThrowable(data as Throwable, false)
                return Unit
            }
            18 -> {
                // Writes one map entry as a quoted key, then ": ", then the encoded value, with no
                // separator after it; a null key becomes the text null through toString. For
                // Pair("id", 7) the builder gets the quoted id, then ": ", then whatever
                // appendValue writes for 7.
                val entry = data as Pair<*, *>
                val key = entry.first.toString()
                val builder = receiver as StringBuilder
                ReflectiveJsonEncoder.appendQuoted(key, builder)
                builder.append(": ")
                ReflectiveJsonEncoder.appendValue(entry.second, builder)
                return Unit
            }
            else -> {
                // Every index outside 0..18 lands here; the range is inclusive, so "hello" with
                // 1..3 yields "ell".
                return (receiver as CharSequence).substring(data as IntRange)
            }
        }
    }
}
