package app.helper

import java.text.SimpleDateFormat
import java.util.Locale

/** The date patterns the screens format days with. */
object DateFormats {
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
