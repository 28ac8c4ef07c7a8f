/*
 * Field-less event that BusSubscriptions turns into onSyncRequested calls.
 */
package app.event.bus


class SyncRequestEvent : MiscUtils()
