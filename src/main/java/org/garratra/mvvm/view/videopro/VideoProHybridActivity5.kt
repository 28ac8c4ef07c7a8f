/*
 * Observes the unlock-function result for a single request and replies once through its callback.
 * The shared handled flag can swallow one emission. An observer whose request key no longer
 * matches the activity's pending key detaches itself. On success it waits for data naming its own
 * function, then clears the activity's pending observer and key and dispatches by status. On error
 * it clears the same state and replies with a failure. Other resource states are ignored.
 */
package org.garratra.mvvm.view.videopro

import androidx.lifecycle.Observer
import bridge.UnlockResult
import java.util.concurrent.atomic.AtomicBoolean
import network.Resource
import org.garratra.mvvm.model.data.energy.UnlockFunctionResponseData
import org.garratra.mvvm.model.data.energy.UnlockableFunction
import org.garratra.mvvm.model.data.energy.getLastUnlockedFunctionAsEnum
import org.garratra.mvvm.model.data.energy.getStatusEnum
import status.UnlockStatusMapper
import unlock.UnlockSuccessHandler

class UnlockFunctionObserver(
    private val requestKey: String?,
    private val activity: VideoProHybridActivity,
    private val handled: AtomicBoolean,
    private val function: UnlockableFunction,
    private val notifyOnSuccess: Boolean,
    private val callback: (Result<UnlockResult>) -> Unit
) : Observer<Resource<UnlockFunctionResponseData>> {
    override fun onChanged(value: Resource<UnlockFunctionResponseData>) {
        // getAndSet clears the flag, so only one emission is skipped: with the flag true, the
        // first value is dropped and the next one is handled.
        if (handled.getAndSet(false)) {
            value.toString()
            return
        }
        if (activity.pendingUnlockRequestKey != requestKey) {
            // A newer request replaced this one; detach and clear only if still registered.
            activity.energyPointsViewModel.unlockFunctionResult.removeObserver(this)
            if (activity.pendingUnlockObserver == this) {
                activity.pendingUnlockObserver = null
                activity.pendingUnlockRequestKey = null
            }
            return
        }
        when (value) {
            is Resource.Success -> {
                val data = value.data
                val function = data.getLastUnlockedFunctionAsEnum()
                // Missing point values default to 0.
                val remain = data.remainPoints?.toInt() ?: 0
                val max = data.maxPoints?.toInt() ?: 0
                function.toString()
                this.function.toString()
                // Success data for a different function leaves this observer attached to wait for
                // a later emission.
                if (function == this.function) {
                    // Pending state is cleared before any reply, so callbacks already see no
                    // pending unlock.
                    activity.energyPointsViewModel.unlockFunctionResult.removeObserver(this)
                    activity.pendingUnlockObserver = null
                    activity.pendingUnlockRequestKey = null
                    val localSendOnceToJS = UnlockSuccessHandler(
                        activity,
                        value,
                        function,
                        notifyOnSuccess,
                        remain,
                        max,
                        callback
                    )

                    val status = data.getStatusEnum()

                    // Status is mapped through ordinal + 1: the first and third constants both
                    // reply through the success handler, and the second reports "no-point" to JS
                    // and replies false. Any later ordinal throws NoWhenBranchMatchedException.
                    when (status.ordinal + 1) {
                        1 -> localSendOnceToJS.invoke(data)
                        2 -> {
                            activity.callJSErrorNoPoint(function.value)
                            activity.replyUnlockResult(callback, false, function, UnlockStatusMapper.toStatusString(value.data.getStatusEnum()), "no-point")
                        }
                        3 -> localSendOnceToJS.invoke(data)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            is Resource.Error -> {
                // An error ends the request the same way a matching success does, by detaching and
                // clearing pending state before replying.
                activity.energyPointsViewModel.unlockFunctionResult.removeObserver(this)
                activity.pendingUnlockObserver = null
                activity.pendingUnlockRequestKey = null
                activity.replyUnlockError(callback, false, message = "request unlock failed: ${value.message}")
            }
            else -> {}
        }
    }
}
