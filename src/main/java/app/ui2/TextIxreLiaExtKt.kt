package app.ui2

import android.content.Context
import java.net.URLEncoder

/** The text as one percent-encoded URL value (UTF-8). */
fun String.urlEncoded(): String = URLEncoder.encode(this, "UTF-8")

/** The screen's width in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

/** The screen's height in pixels. */
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

/** The class's simple name, as the logs tag an object. */
fun Any.classTag(): String = javaClass.simpleName

/** The view's clicks, the first in each half second, handed to the action. */
fun throttleFirstClicks(view: android.view.View, action: () -> Unit) = view.throttleClicksDefault(action = action)
