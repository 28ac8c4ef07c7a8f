/*
 * Converts between raw JSON values and Boolean, rejecting any non-boolean input.
 */
package app.json.adapter

import app.json.TypeMismatchException

internal object BooleanAdapter : JsonAdapter<Boolean> {
    override fun fromJsonValue(value: Any?): Boolean? {
        // Null passes through as null; a string such as "true" throws.
        if (value != null && value !is Boolean) throw TypeMismatchException("Expected boolean, was $value")
        return value as Boolean?
    }

    override fun toJsonValue(value: Boolean?): Any? = value
}
