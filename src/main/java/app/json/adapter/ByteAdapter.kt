/*
 * Reads a value through asNumber and narrows it to Byte; null stays null.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object ByteAdapter : JsonAdapter<Byte> {
    override fun fromJsonValue(value: Any?): Byte? = value?.asNumber()?.toByte()

    override fun toJsonValue(value: Byte?): Any? = value
}
