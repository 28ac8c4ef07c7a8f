/*
 * Posted by ScreenStateMonitor. screenOn is not stored, and BusSubscriptions calls no listener for
 * this event.
 */
package app.event.bus


class ScreenEvent(screenOn: Boolean) : MiscUtils()
