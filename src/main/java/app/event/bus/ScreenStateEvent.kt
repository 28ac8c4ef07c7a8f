package app.event.bus


/**
 * Passed whole to onScreenStateChanged; connected is its only declared property.
 */
class ScreenStateEvent(val connected: Boolean) : MiscUtils() {
    /** The same state read as the login event's. */
    val isLoggedIn: Boolean get() = connected
    val isLogin: Boolean get() = connected
    val isConnected: Boolean get() = connected
    val isOn: Boolean get() = connected
}
