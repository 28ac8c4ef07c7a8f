/*
 * A hash map from string keys to values of any type.
 */
package caption

class StringKeyMap : HashMap<String, Any>()
