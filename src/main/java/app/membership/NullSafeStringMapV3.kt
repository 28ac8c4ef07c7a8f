/*
 * Adds nothing to HashMap<String, Any>: every override below returns super's result unchanged.
 */
package app.membership

import java.util.HashMap

class NullSafeStringMapV3 : HashMap<String, Any>() {

    override operator fun get(key: String): Any? {
        return super.get(key)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    /**
     * defaultValue comes back only when the key is absent, since stored values are non-null by
     * type.
     */
    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }
}
