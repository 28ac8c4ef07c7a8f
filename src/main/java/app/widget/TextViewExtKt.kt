package app.widget

import android.widget.TextView
import androidx.annotation.StringRes
import app.ui2.getLocalizedResources

/** Shows the string in the app's language; -1 clears the text. */
fun TextView.setTextResource(@StringRes resId: Int) {
    text = if (resId == -1) "" else getLocalizedResources().getString(resId)
}
