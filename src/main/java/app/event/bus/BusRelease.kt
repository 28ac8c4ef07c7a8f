package app.event.bus

/**
 * Single release hook; what gets released is up to each implementer.
 */
interface BusRelease {
    fun release()

    companion object {
        /** Puts a screen part that takes swipe events on the bus for as long as its owner lives. */
        fun registerSwipeSubscriber(subscriber: BusSubscriber, owner: androidx.lifecycle.LifecycleOwner) =
            BusSubscriptions.subscribe(subscriber, owner)
    }
}
