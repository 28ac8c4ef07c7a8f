package app.event.bus

/**
 * A sticky-bus event; code says what happened (BusEventTag), 0 when nothing more than the event
 * itself is meant.
 */
class BusEventHolder(val code: Int = 0)
