/*
 * Reads a value through asNumber as Double; writes the Double back unchanged, null included.
 */
package app.json.adapter

import app.analytics2.asNumber

internal object DoubleAdapter : JsonAdapter<Double> {
    override fun fromJsonValue(value: Any?): Double? = value?.asNumber()?.toDouble()

    override fun toJsonValue(value: Double?): Any? = value
}
