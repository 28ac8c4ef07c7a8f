/*
 * A HashMap of String keys to non-null values, with no additions.
 */
package app.calendar2

internal class StringKeyHashMapAlt : HashMap<String, Any>()
