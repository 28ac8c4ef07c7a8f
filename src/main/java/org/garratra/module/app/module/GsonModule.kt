/*
 * Provides a Gson date adapter that accepts epoch seconds or UTC timestamp text and always writes
 * UTC text, with both directions sharing one formatter under the adapter's lock.
 */
package org.garratra.module.app.module

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonModule {
    internal class GsonUTCDateAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {

        private val dateFormat: SimpleDateFormat

        init {
            // The quoted 'Z' is matched as a plain character, so the zone comes only from the UTC
            // setting on the next line.
            dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        }

        // A numeric value is read as seconds since the epoch, anything else as a formatted date
        @Synchronized
        override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
            return try {
                // Seconds are scaled to milliseconds, so 1700 yields Date(1700000); non-numeric
                // text makes asLong throw and moves on to the parse branch.
                Date(jsonElement.asLong * 1000)
            } catch (e: Exception) {
                try {
                    dateFormat.parse(jsonElement.asString)
                } catch (e1: ParseException) {
                    throw JsonParseException(e)
                }
            }
        }

        /**
         * SimpleDateFormat holds mutable state, so serialize and deserialize lock the same
         * instance while they use dateFormat.
         */
        @Synchronized
        override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
            return JsonPrimitive(dateFormat.format(date))
        }
    }
}
