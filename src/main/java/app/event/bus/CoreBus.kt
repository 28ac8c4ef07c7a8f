/*
 * Holds its own bus, separate from BusSubscriptions.coreBus, so events posted on one never appear
 * on the other.
 */
package app.event.bus

import subjects.CourseState

object CoreBus {
    val stickyBus: CourseState<Any> = CourseState()
    val bus: CourseState<Any> get() = stickyBus
}
