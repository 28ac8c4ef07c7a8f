/*
 * A queue of DispatchedTask instances, built on queue.Dispatcher and adding nothing to it.
 */
package dispatch

import queue.Dispatcher

internal class TaskQueue : Dispatcher<DispatchedTask>()
