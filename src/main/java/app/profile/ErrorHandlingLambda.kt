/*
 * Dispatches a one-argument callback to one of many targets, chosen by the integer branch fixed at
 * construction. Most branches cast the argument to Throwable and pass it to the target's
 * handleThrowable with false. A few pass success data to handleSuccess, invoke an adapter's
 * optional selection callback, or update a save button's color and text. Each branch casts both
 * target and argument unchecked, so branch and target must be paired exactly, or invoke throws
 * ClassCastException. Any branch outside 0 to 16 falls through to CourseOutlineRequest.
 */
package app.profile

import app.captionlist.CaptionListAdapter
import app.captionlist.ProTextSimpleAdapter
import app.calendar2.CalendarWeeklyHolder
import app.challenge5.ChallengeCalendarStore
import app.challengecalendar.ChallengeStatusRequest
import app.course.api.CourseOutlineRequest
import app.diary.learningdays.CumulativeLearningDaysCache
import app.seldatix.FullVideoLoader
import app.membership.FeedbackRequest
import app.review2.RalmeBexExamList
import app.review2.ReviewQuestionState
import app.search.TextSearchDialog
import app.task2.PromotionsPortalsTask
import app.text.words.TextSentenceExampleRepository
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.model.data.hero.challenge.ChallengeStatusData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.text.TextSentenceExampleData
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.midalia.databinding.ActivityPronunciationChallengeBinding
import org.garratra.midalia.databinding.DialogTextSearchBinding

// Unified class for various lambda functions
class ErrorHandlingLambda : (Any?) -> Unit {
    /**
     * Selects the case in invoke. The numbering is local to this class; ObservableSetupLambda, for
     * instance, pairs error branch 14 with result branch 16 for the same request.
     */
    val branch: Int
    /**
     * Receiver of the call; its required type depends on branch.
     */
    val target: Any

    constructor(branch: Int, target: Any) {
        this.branch = branch
        this.target = target
    }

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> (target as ReferralCampaignMessagesCallback).handleThrowable(p1 as Throwable, false)
            1 -> (target as UserInvoicesTypeToken).handleThrowable(p1 as Throwable, false)
            2 -> (target as FullVideoLoader).handleThrowable(p1 as Throwable, false)
            3 -> {
                // A null entity counts as not saved, so the unsaved color and text are shown.
                val entity = p1 as CoreCaptionExtraInfoEntity?
                val saved = entity?.saved ?: false
                val activity = target as PronunciationChallengeActivity
                val binding = activity.viewBinding as ActivityPronunciationChallengeBinding
                // The color and the string are both chosen by saved, so the two always agree; the
                // unsaved color is the same one used in case 12.
                binding.tvSave.setTextColor(if (saved) -45747 else -13948117)
                val binding1 = activity.viewBinding as ActivityPronunciationChallengeBinding
                val string = activity.localeContext.getString(if (saved) 2131887666 else 2131887667)
                binding1.tvSave.text = string
            }
            // Here target is itself a function, and the argument is passed through, null included.
            4 -> (target as (CaptionAnalyzeExtraInfoEntity?) -> Any?).invoke(p1 as CaptionAnalyzeExtraInfoEntity?)
            5 -> (target as RalmeBexExamList).handleThrowable(p1 as Throwable, false)
            6 -> (target as ReviewQuestionState).handleSuccess(p1 as ReviewQuestionData)
            7 -> (target as PromotionsPortalsTask).handleThrowable(p1 as Throwable, false)
            8 -> (target as TextSentenceExampleRepository).handleSuccess(p1 as TextSentenceExampleData)
            9 -> (target as FeedbackRequest).handleThrowable(p1 as Throwable, false)
            // Casting to Number before toInt accepts any boxed numeric type; nothing happens if
            // onPositionSelected is null.
            10 -> (target as CaptionListAdapter).onPositionSelected?.invoke((p1 as Number).toInt())
            11 -> (target as ProTextSimpleAdapter).onTextSelected?.invoke(p1 as ICoreTextData)
            12 -> {
                val entity = p1 as CoreTextExtraInfoEntity?
                val saved = entity?.saved ?: false
                val dialog = target as TextSearchDialog
                val binding = dialog.viewBinding as DialogTextSearchBinding
                // Same steps as case 3 with a different saved color; the same two string resources
                // are used.
                binding.tvSave.setTextColor(if (saved) -1224875 else -13948117)
                val binding1 = dialog.viewBinding as DialogTextSearchBinding
                val string = dialog.localeContext.getString(if (saved) 2131887666 else 2131887667)
                binding1.tvSave.text = string
            }
            13 -> {
                val e = p1 as Throwable
                (target as CumulativeLearningDaysCache).handleThrowable(e, false)
                // The stack trace is printed after the handler runs, so the error is both handled
                // and printed.
                e.printStackTrace()
            }
            14 -> (target as CalendarWeeklyHolder).handleThrowable(p1 as Throwable, false)
            15 -> (target as ChallengeCalendarStore).handleThrowable(p1 as Throwable, false)
            16 -> (target as ChallengeStatusRequest).handleSuccess(p1 as ChallengeStatusData)
            else -> (target as CourseOutlineRequest).handleThrowable(p1 as Throwable, false)
        }
    }
}
