/*
 * Runs blocks on the scheduler that DispatcherRegistry.defaultDispatcher owns instead of a pool of
 * its own.
 */
package dispatch

import V9.u52c

import coroutines.CoroutineDispatcherBase

object IoDispatcher : CoroutineDispatcherBase() {
    override fun dispatch(context: u52c, block: Runnable) {
        // BLOCKING here, against the NON_BLOCKING that CoreDispatcher uses, is the only thing that
        // sets these blocks apart in that shared scheduler.
        DispatcherRegistry.defaultDispatcher.scheduler.submit(block, DispatcherDefaults.BLOCKING, false)
    }
}
