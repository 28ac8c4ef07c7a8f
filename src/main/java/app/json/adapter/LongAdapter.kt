/*
 * Reads a value through asNumber as Long; writes the Long back unchanged.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object LongAdapter : JsonAdapter<Long> {
    override fun fromJsonValue(value: Any?): Long? = value?.asNumber()?.toLong()

    override fun toJsonValue(value: Long?): Any? = value
}
