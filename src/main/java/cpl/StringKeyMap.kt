/*
 * A HashMap keyed by String with Any values; CplEventPoster builds its request body in one. The
 * overrides restate the types and forward to HashMap.
 */
package cpl

import java.util.HashMap

class StringKeyMap : HashMap<String, Any>() {
    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun get(key: String): Any? = super.get(key);

    override fun getOrDefault(key: String, defaultValue: Any): Any = super.getOrDefault(key, defaultValue);

    override fun remove(key: String): Any? = super.remove(key);

    override fun remove(key: String, value: Any): Boolean =
        if (value == null) false
        else super.remove(key, value)
}
