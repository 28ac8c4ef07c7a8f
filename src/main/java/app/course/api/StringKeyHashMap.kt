/*
 * Each override delegates straight to HashMap, so lookups and removals behave as in the parent,
 * typed to String keys.
 */
package app.course.api

class StringKeyHashMap : HashMap<String, Any>() {

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun remove(key: String): Any? = super.remove(key)

    override fun remove(key: String, value: Any): Boolean = super.remove(key, value)

    override fun getOrDefault(key: String, defaultValue: Any): Any = super.getOrDefault(key, defaultValue)
}
