package org.garratra.util

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.base.BaseActivity
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.setVisible
import io.reactivex.Observable

/** The view's clicks, the first in each half second, until the owner is destroyed. */
fun View.onClick(owner: LifecycleOwner): Observable<Unit> = ViewUtils.onClick(this, owner)

/** The screen the view is shown in, when it is one of the app's screens. */
fun View.getBaseActivity(): BaseActivity<*>? = findHost()

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

fun View.setVisibility(visible: Boolean) = setVisible(visible)

fun View.hide() = setVisible(false)

/** Debug-build trace of the view whose setup ran. */
fun logView(view: View) = logging.DebugLog.log(view)

fun dpToPxSize(context: Context, dp: Int): Int = context.dpToPxInt(dp)

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** The group's children, in order. */
fun android.view.ViewGroup.getChildViews(): List<View> = (0 until childCount).map { getChildAt(it) }

/** The object as JSON, for a report. */
fun Any.toLogString(): String = com.google.gson.Gson().toJson(this)
