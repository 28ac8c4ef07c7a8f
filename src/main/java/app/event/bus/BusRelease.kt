package app.event.bus

/**
 * Single release hook; what gets released is up to each implementer.
 */
interface BusRelease {
    fun release()
}
