/*
 * Reads a value through asNumber and narrows it to Int; writes it back unchanged.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object IntAdapter : JsonAdapter<Int> {
    override fun fromJsonValue(value: Any?): Int? = value?.asNumber()?.toInt()

    override fun toJsonValue(value: Int?): Any? = value
}
