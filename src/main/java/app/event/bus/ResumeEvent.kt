package app.event.bus

import app.analytics2.MiscUtils

/**
 * Marker event with no data; BusSubscriptions maps it to onPowerStateChanged.
 */
class ResumeEvent : MiscUtils()
