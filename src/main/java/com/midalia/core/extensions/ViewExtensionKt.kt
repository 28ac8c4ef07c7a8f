package com.midalia.core.extensions

import android.content.Context
import android.view.View
import app.ui2.dpToPx

/** Shows the view fading in, or fades it out and then hides it. */
fun View.fade(visible: Boolean) {
    animate().cancel()
    if (visible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(200L)
    } else {
        animate().alpha(0f).setDuration(200L).withEndAction { visibility = View.GONE }
    }
}

/** dp in pixels. */
fun Context.dpToPxFloat(dp: Float): Float = dpToPx(dp)
