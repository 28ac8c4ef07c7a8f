/*
 * Builds and subscribes the stream that polls the latest subscription for a
 * SubscriptionPermissionViewModel. Each round takes vm.requests() through a DelayedStream with
 * retryCount seconds on the computation scheduler, then flatMaps into the request built by
 * NotificationBundleHelper. The round is repeated via RepeatStream, TimedStream is given
 * timeoutSeconds, work is subscribed on IO and observed on the main thread. The shared counter is
 * incremented by LatestSubscriptionHandler and passed to CheckPermissionAction.
 */
package app.payment

import app.util.ErrorCallback
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rxmain.MainThreadScheduler
import rxoperators.DelayedStream
import rxoperators.EmptyStream
import rxoperators.RepeatStream
import rxoperators.SubscribeHookStream
import rxoperators.TimedStream
import rxschedulerpool.SchedulerPool
import rxsubscribe.StreamSubscribers
import text.TextConcat

class PermissionCheckFlow(private val viewModel: SubscriptionPermissionViewModel,
                          private val counter: Ref.IntRef,
                          private val productId: String
):
    () -> Any {
    // Keeps asking for the latest subscription until the permission shows up or the checks run out.
    override fun invoke(): Any {
        val vm = viewModel
        val baseObservable = vm.requests()

        val unit = TimeUnit.SECONDS
        val scheduler = SchedulerPool.COMPUTATION

        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")

        // max(0, retryCount) keeps the delay non-negative; with retryCount 2 it is 2 seconds.
        val timeBasedSequence = DelayedStream(
            baseObservable,
            kotlin.math.max(0L, vm.retryCount),
            unit,
            scheduler
        ).flatMap(NotificationBundleHelper(vm, productId))

        // With maxChecks 7, times is 8, which matches LatestSubscriptionHandler failing once its
        // counter reaches 8.
        val times = vm.maxChecks + 1L
        if (times < 0L) {
            throw IllegalArgumentException(TextConcat.concat(times, "times >= 0 required but it was "))
        }
        // A count of 0, which only happens when maxChecks is -1, gives an empty stream instead of
        // a repeat.
        val result = if (times == 0L) {
            EmptyStream.INSTANCE
        } else {
            RepeatStream(timeBasedSequence, times)
        }

        Objects.requireNonNull(scheduler, "scheduler is null")
        val finalSequence = TimedStream(
            result,
            vm.timeoutSeconds,
            unit,
            scheduler
        )

        val io = SchedulerPool.IO
        val proObs = finalSequence.subscribeOn(io)
            .unsubscribeOn(io)
            .observeOn(MainThreadScheduler.mainThread())

        // The ObservableBinder hook stores the subscription handle on the view model as authState,
        // and ErrorCallback kind 4 is given that same view model.
        return StreamSubscribers.subscribeAll(
            SubscribeHookStream(proObs, ObservableBinder(0, vm)),
            ErrorCallback(4, vm),
            CheckPermissionAction(vm, counter),
            LatestSubscriptionHandler(vm, counter, productId)
        )
    }

}
