/*
 * Turns a plain Runnable into a DispatchedTask so the scheduler can hold it with its time and
 * context.
 */
package dispatch

import coroutines.u78e

internal class RunnableTask(
    @JvmField val block: Runnable,
    submitTime: Long,
    taskContext: TaskContext
) : DispatchedTask(submitTime, taskContext) {

    override fun run() {
        block.run()
    }

    /**
     * Gives the block's class, its u78e.ԭ value, the submit time and the context, to tell queued
     * tasks apart.
     */
    override fun toString(): String =
        "Task[${block.javaClass.simpleName}@${u78e.ԭ(block)}, $submitTime, $taskContext]"
}
