/*
 * A Runnable that carries the time it was submitted and its TaskContext.
 */
package dispatch

internal abstract class DispatchedTask(
    @JvmField
    var submitTime: Long,
    @JvmField
    var taskContext: TaskContext
) : Runnable {
    /**
     * With no arguments a task starts at time 0 in the NON_BLOCKING context.
     */
    constructor() : this(0, DispatcherDefaults.NON_BLOCKING)
}
