package app.ui2

import android.app.Activity
import androidx.core.view.WindowCompat

/** The screen's status and navigation bar colours (a guide overlay darkens them, then puts the theme's back). */
object SystemBarUtils {

    /** light: dark icons on a light bar. */
    fun setSystemBarColors(activity: Activity, statusBarColor: Int, lightStatusBar: Boolean, navigationBarColor: Int, lightNavigationBar: Boolean) {
        val window = activity.window
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightNavigationBar
        }
    }

    /** The bars as the screen's theme sets them. */
    fun resetSystemBars(activity: Activity) {
        val attrs = activity.theme.obtainStyledAttributes(intArrayOf(
            android.R.attr.statusBarColor, android.R.attr.windowLightStatusBar,
            android.R.attr.navigationBarColor, android.R.attr.windowLightNavigationBar
        ))
        setSystemBarColors(activity, attrs.getColor(0, 0), attrs.getBoolean(1, false), attrs.getColor(2, 0), attrs.getBoolean(3, false))
        attrs.recycle()
    }
}
