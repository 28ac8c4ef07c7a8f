/*
 * Posted by ScreenStateMonitor. powered is not stored, and BusSubscriptions calls no listener for
 * this event.
 */
package app.event.bus


class PowerStateEvent(powered: Boolean) : MiscUtils()
