/*
 * Reads a value through asNumber as Float; null maps to null both ways.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object FloatAdapter : JsonAdapter<Float> {
    override fun fromJsonValue(value: Any?): Float? = value?.asNumber()?.toFloat()

    override fun toJsonValue(value: Float?): Any? = value
}
