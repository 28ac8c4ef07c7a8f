package util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui2.throttleClicks

/** The soft keyboard of a screen. */
object InputUtils {
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** A click that runs once per interval (milliseconds), later taps in it dropped. */
fun View.setOnDebouncedClickListener(intervalMillis: Long = 500L, action: () -> Unit) = throttleClicks(intervalMillis, action = action)
