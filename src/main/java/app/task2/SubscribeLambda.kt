/*
 * Runs the learning time update as a stream and subscribes to it with the owner's callbacks.
 */
package app.task2

import app.android.MainThreadScheduler
import app.profile.ConsumerDispatcher
import app.profile.FunctionDispatcher
import app.profile.ResultDispatchLambda
import app.scheduler.SchedulerProvider
import app.stream.FinallyStream
import app.subscribe.Subscribers

class SubscribeLambda(
    val owner: VoidObservableTask,
    val learningTime: String,
    val enabled: Boolean
) : Function0<Any>{

    override fun invoke(): Any {
        val scheduler = SchedulerProvider.background
        // Work and disposal run on the background scheduler, while results and errors reach the
        // callbacks on the main thread. The SettingRequestFunction step uses kind 0, which is the
        // learning time update.
        val stream = owner.asFlowable()
            .map(
                SettingRequestFunction(
                    kind = 0,
                    target = owner,
                    value = learningTime,
                    enabled = enabled
                ))
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(MainThreadScheduler.get())
        // Returns whatever Subscribers.subscribe gives. FinallyStream wraps the stream with a
        // consumer, and completion uses the empty handler.
        return Subscribers.subscribe(
            FinallyStream(stream, ConsumerDispatcher(6, owner)),
            FunctionDispatcher(8, owner),
            Subscribers.emptyComplete,
            ResultDispatchLambda(10, owner))

    }

}
