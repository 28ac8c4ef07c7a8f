package util

import android.content.Context
import android.util.Log

/** Debug line naming the object's class. */
fun logTag(any: Any?) {
    Log.d("MidaLia", any?.javaClass?.simpleName ?: "null")
}

/** A caught exception, to the log. */
fun logException(throwable: Throwable) {
    Log.e("MidaLia", throwable.message, throwable)
}

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/** Runs action on a long press, and takes the press. */
fun android.view.View.onLongPress(action: () -> Unit) = setOnLongClickListener { action(); true }
