package app.event.bus

import app.analytics2.MiscUtils

/**
 * Posted on power connect and disconnect; powered is not kept as a property.
 */
class PowerStateEvent(powered: Boolean) : MiscUtils()
