/*
 * A HashMap from String keys to non-null values, adding nothing.
 */
package app.calendar2

internal class StringKeyHashMap : HashMap<String, Any>()
