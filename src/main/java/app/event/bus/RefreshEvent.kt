package app.event.bus

import app.analytics2.MiscUtils

/**
 * Marker event with no data; BusSubscriptions maps it to onRefreshRequested.
 */
class RefreshEvent : MiscUtils()
