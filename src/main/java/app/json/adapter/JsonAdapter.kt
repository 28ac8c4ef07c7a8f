/*
 * Two-way conversion between a raw JSON value and T, both nullable.
 */
package app.json.adapter

interface JsonAdapter<T> {

    fun fromJsonValue(value: Any?): T?

    fun toJsonValue(value: T?): Any?
}
