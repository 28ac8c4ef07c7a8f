/*
 * Runs a callback once after a view's first layout pass that gives it a nonzero width and height.
 */
package app.ui2

import android.view.View
import android.view.ViewTreeObserver

/**
 * View initial layout waiter
 *
 */
class ViewLayoutWaiter(private val view: View,
                       private val callback: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val v = view
        // A pass that leaves either size at zero is ignored, and the listener is removed before
        // the callback so it runs only once.
        if (v.measuredWidth > 0 && v.measuredHeight > 0) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback()
        }
    }
}
