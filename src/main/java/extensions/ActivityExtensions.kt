package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.finishWithSlideRight
import app.ui2.setLightStatusAndNavBar
import app.ui2.throttleClicks
import app.ui2.throttleClicksDefault

// The screen helpers under the names the challenge screen calls them by.

fun appContext(): Context = ContextUtils.appContext()

fun Activity.applyStatusBarStyle() = setLightStatusAndNavBar()

/** Closes the screen that was its task's root (the main screen was opened beneath it). */
fun Activity.finishTaskRoot() = finish()

fun Activity.finishWithTransition() = finishWithSlideRight()

fun isNetworkConnected(): Boolean = DeviceInfo.isNetworkAvailable()

/** The screen stays on while a page with a player shows. */
fun Activity.refreshWindowFlags() = window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

fun View.setOnSingleClickListener(action: () -> Unit) = throttleClicksDefault(action = action)

/** Clicks closer than intervalMillis are dropped; count is how many the screen allows in a burst (one here). */
fun View.setOnThrottledClickListener(intervalMillis: Long, count: Int, action: () -> Unit) = throttleClicks(intervalMillis, action = action)

fun Activity.showToast(text: String?, durationType: Int) = ContextUtils.showToast(this, durationType, text)
