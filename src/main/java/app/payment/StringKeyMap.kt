package app.payment

import java.util.HashMap

// HashMap with String keys; lookups with keys of any other type find nothing.
class StringKeyMap : HashMap<String, Any?>() {
    /**
     * These overrides only narrow the key type to String.
     */
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any?): Any? {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any?): Boolean {
        // A null value is never removed.
        if (value == null) {
            return false
        }

        // Removes only when the stored value equals value.
        return super.remove(key, value)
    }
}
