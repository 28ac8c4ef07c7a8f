/*
 * Runs one of four actions chosen by caseIndex on a target cast to the matching type: removing a
 * favorite, returning a list, subscribing to a status store, or clicking a review book item's
 * content. A wrong target type throws ClassCastException.
 */
package app.challenge

import app.challenge5.ChallengeStatusStore
import app.dispatch2.TaggedDispatcher
import app.helper.ParamLambda
import app.notification.SettingsConsumer
import app.profile.ErrorHandlingLambda
import operators.SubscribeHookObservable
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity
import org.garratra.midalia.databinding.HolderItemReviewBookBinding
import review.holder.ReviewBookHolder
import scheduling.SchedulerPool
import subscribers.onCompleteAction
import subscribers.subscribeWith
import uithread.UiThreadSchedulers

class ReviewBookLambda(
    private val caseIndex: Int,
    private val target: Any
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val activity = target as PronunciationChallengeCommentActivity
                // Removes the selected position from favorites and redraws every row of the
                // comment adapter.
                activity.viewModel.removeFavoriteId(activity.selectedCommentPosition)
                activity.pronunciationChallengeCommentAdapter.notifyDataSetChanged()
                return Unit
            }
            // Returns the target unchanged; only its type as a List is checked.
            1 -> return target as List<*>
            2 -> {
                val store = target as ChallengeStatusStore
                // Values are mapped through TaggedDispatcher, work runs on the background pool and
                // results arrive on the main thread.
                val mapped = store.asFlowable()
                    .toObservable(TaggedDispatcher(16, store))
                val scheduler = SchedulerPool.background
                val observed = mapped
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(UiThreadSchedulers.mainThread())
                // SettingsConsumer hooks the subscribe step; items, completion and errors go to
                // the three handlers.
                return SubscribeHookObservable(observed, SettingsConsumer(4, store))
                    .subscribeWith(
                        ParamLambda(8, store),
                        onCompleteAction,
                        ErrorHandlingLambda(16, store)
                    )
            }
            else -> {
                ((target as ReviewBookHolder)
                    .viewBinding as HolderItemReviewBookBinding)
                    .contentLayout
                    .performClick()
                return Unit
            }
        }
    }
}
