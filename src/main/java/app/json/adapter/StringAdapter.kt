/*
 * Converts between raw JSON values and String with no coercion, so numbers and booleans are not
 * turned into text.
 */
package app.json.adapter

import app.json.TypeMismatchException

internal object StringAdapter : JsonAdapter<String> {

    override fun fromJsonValue(value: Any?): String? {
        // Null is allowed; any other non-String value, such as 5, throws TypeMismatchException.
        if (value != null && value !is String) throw TypeMismatchException("Expected string, was: $value")
        return value as String?
    }

    override fun toJsonValue(value: String?): Any? = value

}
