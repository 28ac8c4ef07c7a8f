package app.ui2

import android.content.Context
import java.net.URLEncoder

/** The text as one percent-encoded URL value (UTF-8). */
fun String.urlEncoded(): String = URLEncoder.encode(this, "UTF-8")

/** The screen's width in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels
