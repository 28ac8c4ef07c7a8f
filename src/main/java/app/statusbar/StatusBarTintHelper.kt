package app.statusbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Before API 26 the navigation bar cannot take a colour, so a view of its height is laid under the
 * translucent bar at the bottom of the window to carry it.
 */
class StatusBarTintHelper(private val activity: Activity) {
    private val navigationBarHeight: Int = activity.resources
        .getIdentifier("navigation_bar_height", "dimen", "android")
        .let { if (it > 0) activity.resources.getDimensionPixelSize(it) else 0 }

    val hasNavigationBar: Boolean = navigationBarHeight > 0
    val tintView: View = View(activity)

    fun setup() {
        if (!hasNavigationBar || tintView.parent != null) return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigationBarHeight, Gravity.BOTTOM)
        (activity.window.decorView as ViewGroup).addView(tintView, params)
    }
}
