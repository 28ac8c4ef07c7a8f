/*
 * A HashMap of String keys to nullable String values, adding nothing.
 */
package app.auth

class StringKeyedHashMap : HashMap<String, String?>()
