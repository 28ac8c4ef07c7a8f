/*
 * A HashMap from String keys to Any values whose lookup, containment and removal overrides check
 * their arguments and then hand the call to HashMap.
 */
package app.membership

class StringKeyMap : HashMap<String, Any>() {
    override fun containsKey(key: String): Boolean {
        if (key is String) {
            return super.containsKey(key)
        }
        return false
    }

    override fun get(key: String): Any? {
        if (key is String) {
            return super.get(key)
        }
        return null
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        if (key is String) {
            return super.getOrDefault(key, defaultValue)
        }
        return defaultValue
    }

    override fun remove(key: String): Any? {
        if (key is String) {
            return super.remove(key)
        }
        return null
    }

    /**
     * Removes the entry only when key currently maps to a value equal to value, returning true
     * then and false otherwise.
     */
    override fun remove(key: String, value: Any): Boolean {
        if (key is String) {
            if (value != null) {
                return super.remove(key, value)
            }
        }
        return false
    }

}
