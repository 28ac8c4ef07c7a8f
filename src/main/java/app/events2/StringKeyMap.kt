/*
 * Declares a mutable map type with string keys and non-null values of any type.
 */
package app.events2

class StringKeyMap : HashMap<String, Any>()
