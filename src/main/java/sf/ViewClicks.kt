package sf

import android.view.View
import app.ui2.throttleClicksDefault

/** A click that a quick second tap doesn't repeat. */
fun View.setDebounceClick(action: () -> Unit) = throttleClicksDefault(action = action)
