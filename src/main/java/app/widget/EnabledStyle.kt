package app.widget

import android.view.View

/** Enables or disables the control and dims it while disabled. */
fun View.setEnabledStyle(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
}
