/*
 * Detects the soft keyboard on each global layout by comparing the root view's height with the
 * window's visible frame, and reports only changes to the callback, starting from hidden.
 */
package app.ui2

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(

    private val rootGroup: ViewGroup,
    private val onVisibilityChanged: (Boolean) -> Unit

) : ViewTreeObserver.OnGlobalLayoutListener {

    private val visibleFrame = Rect()
    // Hidden height (dp) from which the soft keyboard counts as shown
    private val thresholdDp = 148
    private var keyboardVisible = false

    override fun onGlobalLayout() {
        val thresholdPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp.toFloat(), rootGroup.resources.displayMetrics).toInt()
        rootGroup.getWindowVisibleDisplayFrame(visibleFrame)
        // With a 2000px root and a 1200px visible frame, 800px is hidden; at density 2 the
        // threshold is 296px, so the keyboard counts as shown.
        val isVisible = (rootGroup.rootView.height - (visibleFrame.bottom - visibleFrame.top)) >= thresholdPx
        if (isVisible != keyboardVisible) {
            keyboardVisible = isVisible
            onVisibilityChanged.invoke(isVisible)
        }
    }

}
