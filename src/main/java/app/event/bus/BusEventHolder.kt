package app.event.bus

/**
 * Declares no members, so an instance carries only its type.
 */
class BusEventHolder
