/*
 * Field-less event that BusSubscriptions turns into onPowerStateChanged calls.
 */
package app.event.bus


class ResumeEvent : MiscUtils()
