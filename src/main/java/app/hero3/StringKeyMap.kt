/*
 * HashMap with String keys and non-null values of any type.
 */
package app.hero3

class StringKeyMap : HashMap<String, Any>()
