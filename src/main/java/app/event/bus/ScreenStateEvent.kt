package app.event.bus

import app.analytics2.MiscUtils

/**
 * Passed whole to onScreenStateChanged; connected is its only declared property.
 */
class ScreenStateEvent(val connected: Boolean) : MiscUtils()
