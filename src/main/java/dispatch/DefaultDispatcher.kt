/*
 * A single shared ExecutorDispatcher instance with no added behaviour.
 */
package dispatch

object DefaultDispatcher : ExecutorDispatcher()
