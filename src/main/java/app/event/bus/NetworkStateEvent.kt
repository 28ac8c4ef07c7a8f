/*
 * Posted by BooleanEventForwarder; BusSubscriptions passes connected to onNetworkStateChanged.
 */
package app.event.bus


class NetworkStateEvent(val connected: Boolean) : MiscUtils()
