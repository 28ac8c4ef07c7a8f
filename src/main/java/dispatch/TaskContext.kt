/*
 * Holds an integer id that marks which kind of work a task is.
 */
package dispatch

internal class TaskContext(@JvmField val contextId: Int) {
    fun getContextId(): Int = contextId
}
