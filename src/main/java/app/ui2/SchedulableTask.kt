package app.ui2

/** How a view's clicks are thinned out: not at all, the first of a burst, or the last. */
enum class SchedulableTask { none, throttleFirst, throttleLatest }
