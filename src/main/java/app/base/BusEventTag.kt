package app.base

/** Codes of the sticky-bus events the screens react to. */
object BusEventTag {
    const val LOGOUT = 1
}
