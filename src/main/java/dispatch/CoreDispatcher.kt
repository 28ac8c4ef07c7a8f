/*
 * Sends work to its own Scheduler instead of running it on the calling thread.
 */
package dispatch

import V9.u52c

import coroutines.ExecutorDispatcherBase

internal open class CoreDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    schedulerName: String,
    idleWorkerKeepAliveNs: Long
) : ExecutorDispatcherBase() {

    /**
     * Built once per dispatcher from the pool sizes, name and idle keep-alive given to the
     * constructor.
     */
    val scheduler = Scheduler(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs)

    /**
     * The coroutine context is not read; every block is queued with the NON_BLOCKING context.
     */
    override fun dispatch(context: u52c, block: Runnable): Unit =
        scheduler.submit(block, DispatcherDefaults.NON_BLOCKING, false)
}
