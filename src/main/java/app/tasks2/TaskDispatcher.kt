package app.tasks2

import androidx.lifecycle.Lifecycle
import app.action.ActionLambda
import app.binding.bindUntilEvent2
import app.callbacks.ActionDispatcher
import app.events.ActionBinder
import app.payment2.SubscriptionDetailBuilder2
import app.payment2.SubscriptionErrorLogger2
import app.profile.FunctionDispatcher
import app.review2.ResultConsumer
import app.search.hot.HotVideoTagsTask
import app.types2.ActionTarget2
import app.ui2.ContextUtils.localizedResources
import app.ui2.ContextUtils.showToastText
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.adapter.CaptionRecordingAdapter
import org.garratra.mvvm.view.payment.PaymentProFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentBinding
import pronunciation.challenge.CommentItemHolder
import types.ActionTarget
import java.util.Objects

/**
 * Picks its action by type. The host must be the class that type casts to, or invoke throws
 * ClassCastException. Any unmatched type only wraps the host as an action target and runs nothing.
 */
class TaskDispatcher(private val type: Int, private val host: Any?) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val self = host as HotVideoTagLoader
                // The request runs and is disposed on the background scheduler, and results arrive
                // on the main thread.
                val observable = self.asFlowable()
                    .flatMap(HotVideoTagsTask(self))
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Returns whatever subscribeBy returns for this source.
                observable.doOnSubscribe(ResultConsumer(1, self)).subscribeBy({ ActionDispatcher(4, self)(it) }, {}, { FunctionDispatcher(7, self)(it) })
            }
            1 -> {
                val self = host as CaptionRecordingAdapter
                // The toast is shown even when there is no controller view to reset.
                showToastText(
                    self.host.requireContext(),
                    0,
                    localizedResources().getString(R.string.feedback_cant_play_video)
                )
                // The controller view may be null, so the recording state is reset only when it
                // exists.
                val rv = self.controllerView
                if (rv != null) {
                    rv.resetRecordingState()
                }
                Unit
            }
            2 -> {
                val self = host as PaymentProFragment
                val coreManagers = self.coreManagers
                // Without coreManagers nothing is subscribed, and the result is still Unit.
                if (coreManagers != null) {
                    val items = self.billingCenter.items as Iterable<*>
                    Objects.requireNonNull(items, "source is null")
                    // Adding to the composite disposable and binding until ON_DESTROY ends the
                    // subscription when the fragment is destroyed.
                    coreManagers.compositeDisposable
                        .add(
                            Flowable.fromIterable(items).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).bindUntilEvent2(self.coreManagers!!, Lifecycle.Event.ON_DESTROY)
                                .subscribeBy(
                                    SubscriptionErrorLogger2,
                                    ActionBinder(3, self),
                                    SubscriptionDetailBuilder2(self)
                                )
                        )
                }
                Unit
            }
            3 -> {
                // Fires the click listener of the comment row's layout as if it were tapped.
                val self = host as CommentItemHolder
                (self.binding as HolderItemPronunciationChallengeCommentBinding).seventhLinearLayout.performClick()
                Unit
            }
            else -> ActionLambda.Wrapper(host as ActionTarget2 as ActionTarget)
        }
    }
}
