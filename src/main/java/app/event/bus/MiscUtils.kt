package app.event.bus

/** Base of the events on the core bus. */
open class MiscUtils
