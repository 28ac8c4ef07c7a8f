/*
 * Field-less event; BusSubscriptions subscribes to it but calls no listener method.
 */
package app.event.bus


class DataRefreshEvent : MiscUtils()
