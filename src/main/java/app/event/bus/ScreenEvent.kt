package app.event.bus

import app.analytics2.MiscUtils

/**
 * Posted on screen on and off; screenOn is not kept as a property.
 */
class ScreenEvent(screenOn: Boolean) : MiscUtils()
