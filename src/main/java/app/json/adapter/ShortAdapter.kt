/*
 * Reads a value through asNumber and narrows it to Short; null stays null.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object ShortAdapter : JsonAdapter<Short> {
    override fun fromJsonValue(value: Any?): Short? = value?.asNumber()?.toShort()

    override fun toJsonValue(value: Short?): Any? = value
}
