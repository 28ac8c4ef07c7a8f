package app.event.bus

import app.analytics2.MiscUtils

/**
 * Marker event with no data; only its class identifies it.
 */
class DataRefreshEvent : MiscUtils()
