/*
 * Field-less event that BusSubscriptions turns into onRefreshRequested calls.
 */
package app.event.bus


class RefreshEvent : MiscUtils()
