/*
 * Extension functions on Activity that hide the soft keyboard, close the screen with a chosen
 * transition, watch keyboard visibility and colour the status and navigation bars, plus an object
 * that exposes them as static calls for Java callers. Each bar function first resets the decor
 * view's system UI flags to 0, so it replaces whatever an earlier call set rather than adding to
 * it. On Android O and later it sets colours and light-icon flags directly. Below O it makes the
 * navigation bar translucent and colours it through StatusBarTintHelper. The finish helpers call
 * overridePendingTransition right after finish so the animation applies to that exit.
 */
package app.ui2

import org.garratra.midalia.R
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity
import app.statusbar.StatusBarTintHelper

/**
 * Hides the soft keyboard for the focused view's window; with no focused view there is no window
 * token to pass, so it returns without doing anything.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = currentFocus
    view ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Finishes, then overrides the exit transition: this screen slides out to the right while the one
 * below slides in from the left, as when going back.
 */
fun Activity.finishWithSlideRight() {
    finish()
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
}

fun Activity.finishWithFade() {
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/**
 * The mirror of finishWithSlideRight, using the fast slide animations in the opposite direction.
 */
fun Activity.finishWithSlideLeft() {
    finish()
    overridePendingTransition(R.anim.slide_in_from_right_fast, R.anim.slide_out_to_left_fast)
}

/**
 * Passing 0 for both animation resources turns the window transition off.
 */
fun Activity.finishWithoutAnimation() {
    finish()
    overridePendingTransition(0, 0)
}

/**
 * Registers a KeyboardVisibilityListener on the content root's view tree, so the callback runs
 * only on layout passes where the keyboard state flips; each call adds one more listener.
 */
fun BaseActivity<*>.observeKeyboard(onVisibilityChanged: (Boolean) -> Unit) {
    val root = findViewById<ViewGroup>(android.R.id.content)
    root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(root, onVisibilityChanged))
}

/**
 * Clearing every system UI flag leaves the bar icons light, and both bars are painted black.
 */
fun Activity.setTransparentStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
    } else {
        window.decorView.systemUiVisibility = 0
        // The light navigation bar flag needs O, so here the navigation bar is made translucent
        // and a tint view from StatusBarTintHelper carries its colour; setup runs before
        // hasNavigationBar and tintView are read.
        window.attributes.flags = window.attributes.flags or (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.BLACK
        val tintHelper = StatusBarTintHelper(this)
        tintHelper.setup()
        if (tintHelper.hasNavigationBar) {
            tintHelper.tintView.setBackgroundColor(Color.BLACK)
        }
    }
}

/**
 * Dark status icons on a white status bar with a black navigation bar; after the reset to 0,
 * LIGHT_STATUS_BAR is the only flag set.
 */
fun Activity.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.BLACK
    } else {
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.attributes.flags = window.attributes.flags or (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.WHITE
        val tintHelper = StatusBarTintHelper(this)
        tintHelper.setup()
        if (tintHelper.hasNavigationBar) {
            tintHelper.tintView.setBackgroundColor(Color.BLACK)
        }
    }
}

/**
 * White status and navigation bars with dark icons on both; below O the navigation side only gets
 * the white tint, without the light-icon flag.
 */
fun Activity.setLightStatusAndNavBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
    } else {
        window.decorView.systemUiVisibility = 0
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.attributes.flags = window.attributes.flags or (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.WHITE
        val tintHelper = StatusBarTintHelper(this)
        tintHelper.setup()
        if (tintHelper.hasNavigationBar) {
            tintHelper.tintView.setBackgroundColor(Color.WHITE)
        }
    }
}

/**
 * General form of the three presets: the colours are ARGB ints and each light flag is set only
 * when asked for. For example, (WHITE, true, BLACK, false) on O leaves just LIGHT_STATUS_BAR set,
 * with a white status bar and a black navigation bar. Below O, isLightNavigationBar is ignored,
 * and navigationBarColor reaches the tint view only when the helper reports a navigation bar.
 */
fun Activity.setSystemBarColors(statusBarColor: Int, isLightStatusBar: Boolean, navigationBarColor: Int, isLightNavigationBar: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.decorView.systemUiVisibility = 0
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        if (isLightNavigationBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
    } else {
        window.decorView.systemUiVisibility = 0
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        window.attributes.flags = window.attributes.flags or (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = statusBarColor
        val tintHelper = StatusBarTintHelper(this)
        tintHelper.setup()
        if (tintHelper.hasNavigationBar) {
            tintHelper.tintView.setBackgroundColor(navigationBarColor)
        }
    }
}

/** The helpers above for callers that name them on ActivityUtils, Java-static style. */
object ActivityUtils {
    @JvmStatic fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
    @JvmStatic fun finishWithSlideRight(activity: Activity) = activity.finishWithSlideRight()
    @JvmStatic fun finishWithSlideLeft(activity: Activity) = activity.finishWithSlideLeft()
    @JvmStatic fun finishWithFade(activity: Activity) = activity.finishWithFade()
    @JvmStatic fun finishWithoutAnimation(activity: Activity) = activity.finishWithoutAnimation()
    /** Closes the screen, sliding back to the one below. */
    @JvmStatic fun closeActivity(activity: Activity) = activity.finishWithSlideRight()
    /**
     * Same as closeActivity and finishSlideRight: every back-style alias here slides right.
     */
    @JvmStatic fun finishWithAnimation(activity: Activity) = activity.finishWithSlideRight()
    /**
     * A plain finish, leaving the system's default transition.
     */
    @JvmStatic fun finishActivity(activity: Activity) = activity.finish()
    // The test screens' names: back sliding right, the common window set-up, out to the main screen, the action bar's back arrow.
    @JvmStatic fun finishSlideRight(activity: Activity) = activity.finishWithSlideRight()
    /**
     * Applies the white status and navigation bar preset, the same as setLightStatusAndNavBar and
     * setStatusBar.
     */
    @JvmStatic fun setupCommon(activity: Activity) = activity.setLightStatusAndNavBar()
    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in this task forward and finishes
     * the screens above it; this screen is then finished too, so it is gone even when it is not in
     * that cleared stack.
     */
    @JvmStatic fun finishAndGoHome(activity: Activity) {
        activity.startActivity(android.content.Intent(activity, org.garratra.mvvm.view.main.MainActivity::class.java).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }
    /** Sends the screen's page event under its page name. */
    @JvmStatic fun trackPage(activity: Activity) = (activity as? base.BaseBindingActivity<*>)?.let { it.tracker().trackPage(it, it.pageName) }
    /**
     * Shows the action bar's up arrow; for an activity that is not an AppCompatActivity, or one
     * without a support action bar, the null-checked calls make this do nothing.
     */
    @JvmStatic fun initToolbar(activity: Activity) = (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    @JvmStatic fun setTransparentStatusBar(activity: Activity) = activity.setTransparentStatusBar()
    @JvmStatic fun setLightStatusBar(activity: Activity) = activity.setLightStatusBar()
    @JvmStatic fun setLightStatusAndNavBar(activity: Activity) = activity.setLightStatusAndNavBar()
    @JvmStatic fun setStatusBar(activity: Activity) = activity.setLightStatusAndNavBar()
    /** Leaves the screen that is its task's root, fading out. */
    @JvmStatic fun exitTask(activity: Activity) = activity.finishWithFade()
    /** Starts T as the only screen of a new task. */
    inline fun <reified T : Activity> resetTaskTo(context: android.content.Context) = context.startActivity(
        android.content.Intent(context, T::class.java).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    /**
     * The same argument order as the extension, with the light flags named lightStatus and
     * lightNavigation.
     */
    @JvmStatic fun setSystemBarColors(
        activity: Activity,
        statusBarColor: Int,
        lightStatus: Boolean,
        navigationBarColor: Int,
        lightNavigation: Boolean
    ) = activity.setSystemBarColors(statusBarColor, lightStatus, navigationBarColor, lightNavigation)
}
