package app.net.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Force throws an exception from a suspend function.
 *
 * Suspends first and resumes with the exception from a dispatched task.
 *
 * @param throwable The exception to throw.
 */
suspend fun suspendAndThrow(throwable: Exception): Nothing {
    // This always suspends and never throws synchronously. The exception arrives later from the
    // dispatched runnable.
    return suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // This resumes through the intercepted continuation, so the exception surfaces on the
            // coroutine's dispatcher.
            continuation.intercepted().resumeWithException(throwable)
        })
        COROUTINE_SUSPENDED
    }
}
