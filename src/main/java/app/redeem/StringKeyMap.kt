/*
 * Provides a HashMap from String to Any whose lookup and removal overrides only call HashMap's own
 * versions, with keys typed as String.
 */
package app.redeem

import java.util.HashMap

// Lookups with keys that are not strings behave as missing entries.
class StringKeyMap : HashMap<String, Any>() {
    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    /**
     * A missing key yields null, as in HashMap.
     */
    override fun get(key: String): Any? {
        return super.get(key)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }
}
