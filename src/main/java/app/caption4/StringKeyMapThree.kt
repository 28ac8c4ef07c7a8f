/*
 * Request-body map of String keys to non-null values, which CaptionRequestMapper fills with "ids"
 * mapped to a list of captionId/courseId pairs. Every override only delegates to HashMap.
 */
package app.caption4

import java.util.HashMap

class StringKeyMapThree : HashMap<String, Any>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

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
