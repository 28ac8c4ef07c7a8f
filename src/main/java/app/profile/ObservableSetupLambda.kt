/*
 * Holds zero-argument actions selected by branch, each starting a request pipeline or running a UI
 * step. Branches 0, 1, 5, 6 and else share one shape: they get an access token and flatMap it into
 * the call built by ApiCallFunction. They subscribe and unsubscribe on the io scheduler, deliver
 * on the Android main thread, and run RequestFinallyAction after completion, error or disposal.
 * Results go to ResultHandlingLambda and errors to ErrorHandlingLambda. These branches return the
 * Disposable from subscribeBy so the caller can cancel, while the UI branches return Unit.
 */
package app.profile

import android.widget.LinearLayout
import app.calendar2.CalendarWeeklyHolder
import app.challenge.ReviewBookLambda
import app.challenge5.ChallengeCalendarStore
import app.hero.tab.CalendarTabFragment
import app.request.ApiCallFunction
import app.snackbar.SnackbarHelper
import app.task2.PromotionsPortalsTask
import app.ui2.ContextUtils
import video.VideoSearchDataSourceFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity
import org.garratra.midalia.databinding.ActivityPronunciationChallengeCommentBinding
import org.garratra.midalia.databinding.FragmentTabCalendarBinding

// Lambda for reactive stream setup operations
class ObservableSetupLambda : () -> Any {
    /**
     * Picks the target type and also the branch numbers passed to ApiCallFunction,
     * RequestFinallyAction and both lambdas. A wrong pairing only fails, with ClassCastException,
     * when those objects run.
     */
    val branch: Int
    val target: Any

    constructor(branch: Int, target: Any) {
        this.branch = branch
        this.target = target
    }

    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                val request = target as ReferralCampaignMessagesCallback
                val scheduler = Schedulers.io()
                // One io scheduler is reused so subscription and unsubscription run on the same
                // scheduler, while observeOn moves the handlers onto the main thread.
                request.getAccessToken().flatMap(ApiCallFunction(1, request))
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RequestFinallyAction(0, request))
                    .subscribeBy(onError = ErrorHandlingLambda(0, request), onNext = ResultHandlingLambda(0, request))
            }
            1 -> {
                val request = target as UserInvoicesTypeToken
                val scheduler = Schedulers.io()
                request.getAccessToken().flatMap(ApiCallFunction(2, request))
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RequestFinallyAction(1, request))
                    .subscribeBy(onError = ErrorHandlingLambda(1, request), onNext = ResultHandlingLambda(1, request))
            }
            2 -> {
                (target as VideoSearchDataSourceFactory).pageDataSource.value?.invalidate()
                // Unit is returned explicitly because invoke must return Any and the ?. expression
                // above can be null.
                Unit
            }
            3 -> {
                val fragment = target as CalendarTabFragment
                (fragment.viewBinding as FragmentTabCalendarBinding).calendarView.selectedDate?.let {
                    fragment.viewModel.refreshSubscription(it.date.toString(), true)
                }
                Unit
            }
            4 -> {
                val activity = target as PronunciationChallengeCommentActivity
                // The selected comment is added to favorites before the favorite IDs are reloaded,
                // so the list passed to hideComments already includes it.
                activity.viewModel.addFavoriteId(activity.selectedCommentPosition)
                activity.pronunciationChallengeCommentAdapter.hideComments(activity.viewModel.loadFavoriteIds())
                // settingsManager is cast to SnackbarHelper, and the snackbar's action is
                // ReviewBookLambda branch 0 on this same activity.
                val snackbarHelper = activity.settingsManager as SnackbarHelper
                val layout: LinearLayout =
                    (activity.viewBinding as ActivityPronunciationChallengeCommentBinding).llContent
                val string = ContextUtils.getLocalizedResources().getString(2131888006)
                snackbarHelper.showWithAction(activity, layout, string, ReviewBookLambda(0, activity))
                Unit
            }
            5 -> {
                val request = target as PromotionsPortalsTask
                val scheduler = Schedulers.io()
                // Branch numbers differ per lambda: here 6 is used for the call, the finally
                // action and the result, but 7 for the error.
                request.getAccessToken().flatMap(ApiCallFunction(6, request))
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RequestFinallyAction(6, request))
                    .subscribeBy(onError = ErrorHandlingLambda(7, request), onNext = ResultHandlingLambda(6, request))
            }
            6 -> {
                val request = target as CalendarWeeklyHolder
                val scheduler = Schedulers.io()
                request.getAccessToken().flatMap(ApiCallFunction(10, request))
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RequestFinallyAction(9, request))
                    .subscribeBy(onError = ErrorHandlingLambda(14, request), onNext = ResultHandlingLambda(16, request))
            }
            else -> {
                // The two calendar requests pair ApiCallFunction 10 and 11 with finally actions 9
                // and 10, error branches 14 and 15, and result branches 16 and 17. Each set must
                // point at the same target type.
                val request = target as ChallengeCalendarStore
                val scheduler = Schedulers.io()
                request.getAccessToken().flatMap(ApiCallFunction(11, request))
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(RequestFinallyAction(10, request))
                    .subscribeBy(onError = ErrorHandlingLambda(15, request), onNext = ResultHandlingLambda(17, request))
            }
        }
    }
}
