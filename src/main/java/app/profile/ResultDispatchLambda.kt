/*
 * Sends a single callback value to one receiver method, chosen by an integer kind fixed at
 * construction. Most kinds pass a payload to onSuccess, or a Throwable to handleThrowable with
 * false. A few kinds update a view directly or test a map. SubscriptionSupplierLambda installs
 * instances as onNext and onError handlers after observeOn, so those calls arrive on the Android
 * main thread. Each branch casts target and result unchecked, so a kind paired with the wrong
 * receiver throws ClassCastException.
 */
package app.profile

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import org.garratra.mvvm.model.data.diary.DailyFinishedLearningRecordsData
import org.garratra.mvvm.model.data.hero.challenge.ChallengeDayData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.LevelUpData
import org.garratra.mvvm.model.data.hero.user.ReferralData
import org.garratra.mvvm.model.data.hobbies.HobbiesData
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import org.garratra.mvvm.view.video.definition.TextDefinitionWithVideoView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewTextDefinitionWithVideoBinding
import app.captionlist.CaptionDetailAdapter
import app.challenge5.ChallengeDayStore
import app.diary.learningdays.DailyFinishedRecordsCache
import app.membership.DeleteUserAccountSource
import app.membership.FeedbackRequest
import retrofit2.Response
import app.observers.OnboardingQuestionObserver
import app.payment.StoreListViewModel
import app.review2.ReviewBookExtraInfoList
import app.shorts.ShortsProductListRequest
import app.startup.AnnouncementLiveData
import app.task2.VoidObservableTask
import app.calendar2.CalendarAddCourseHolder
import app.hero3.NetElvaToSource
import app.seldatix.QuestionLoader
import data.hobbies.HobbiesSource
import kotlin.jvm.internal.Lambda
import video.VideoPresenter

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the receiver it works on.
 */
class ResultDispatchLambda(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            // Kinds 0, 1, 2, 4 and 19 are the onNext handlers wired by SubscriptionSupplierLambda
            // cases 0, 1, 2, 3 and 9.
            0 -> (target as HeroUserProfileObserver).onSuccess(result as HeroUserProfileData)
            1 -> (target as ReferralDataCallback).onSuccess(result as ReferralData)
            2 -> (target as LevelUpTypeToken).onSuccess(result as LevelUpData)
            3 -> (target as QuestionLoader).handleThrowable(result as Throwable, false)
            4 -> (target as HobbiesSource).onSuccess(result as HobbiesData)
            // This is the only branch that returns its own value, the Boolean from containsKey.
            // Every other branch ends at the Unit return below.
            5 -> return Ea.u792.ԯ.containsKey(A5.u7a3.ԫ(target as va.u79a))
            6 -> (target as AnnouncementLiveData).handleThrowable(result as Throwable, false)
            7 -> {
                (target as OnboardingQuestionObserver).handleThrowable(result as Throwable, false)
                // The trace is printed to standard error only after handleThrowable has received
                // the same Throwable.
                result.printStackTrace()
            }
            8 -> (target as StoreListViewModel).handleThrowable(result as Throwable, false)
            9 -> (target as ReviewBookExtraInfoList).onSuccess(result as ReviewBookExtraInfoData)
            10 -> (target as VoidObservableTask).onSuccess(result as Response)
            11 -> (target as ShortsProductListRequest).handleThrowable(result as Throwable, false)
            12 -> (target as DeleteUserAccountSource).handleThrowable(result as Throwable, false)
            13 -> (target as FeedbackRequest).onCancel()
            // The page index may arrive as any Number and is narrowed with toInt, so 3L becomes 3.
            14 -> (target as CaptionDetailAdapter).onPageChanged((result as Number).toInt())
            15 -> (target as VideoPresenter).handleThrowable(result as Throwable, false)
            16 -> (target as DailyFinishedRecordsCache).onSuccess(result as DailyFinishedLearningRecordsData)
            17 -> run {
                // A null entity counts as not saved, so the view falls back to the not-yet-learned
                // string.
                val textExtraInfo: CoreTextExtraInfoEntity? = result as CoreTextExtraInfoEntity?
                val isSaved = textExtraInfo?.saved ?: false
                // isSaved picks both the text colour, one of two fixed values, and the string,
                // which is loaded through the view's application.
                val view = target as TextDefinitionWithVideoView
                (view.viewBinding as ViewTextDefinitionWithVideoBinding).iconText.setTextColor(if (isSaved) { -45747 } else { -8882056 })
                (view.viewBinding as ViewTextDefinitionWithVideoBinding).iconText.text = view.application.getString(
                    if (isSaved) {
                        R.string.common_learned
                    } else {
                        R.string.common_not_yet_learned
                    }
                )
            }
            18 -> (target as CalendarAddCourseHolder).handleThrowable(result as Throwable, false)
            19 -> (target as ChallengeDayStore).onSuccess(result as ChallengeDayData)
            else -> (target as NetElvaToSource).handleThrowable(result as Throwable, false)
        }
        return Unit
    }
}
