package util

import android.content.Context
import android.util.Log
import app.ui2.findActivity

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

fun android.view.View.gone() {
    visibility = android.view.View.GONE
}

/** The activity a view is shown in, or null. */
val android.view.View.coreActivity: androidx.activity.ComponentActivity?
    get() = findActivity() as? androidx.activity.ComponentActivity

val androidx.recyclerview.widget.RecyclerView.ViewHolder.coreActivity: androidx.activity.ComponentActivity?
    get() = itemView.coreActivity
