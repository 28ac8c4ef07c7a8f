package app.event.bus

import app.analytics2.MiscUtils

/**
 * BooleanEventForwarder posts this, and connected goes to onNetworkStateChanged.
 */
class NetworkStateEvent(val connected: Boolean) : MiscUtils()
