/*
 * A plain mutable holder with Java-visible public fields, plus a US locale and a UTC time zone
 * shared as static constants.
 */
package app.format

import java.util.Locale
import java.util.TimeZone

class DateConstants {
    @JvmField
    var title: String? = null
    @JvmField
    var count: Int = 0
    @JvmField
    var comment: String? = null
    @JvmField
    var limit: Int? = null

    companion object {
        @JvmField
        val LOCALE_US: Locale = Locale.US
        @JvmField
        val UTC_ZONE: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
