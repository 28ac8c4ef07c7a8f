package org.garratra.util

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.ui2.findHost
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mediator.CoreKit
import app.settings.UserInfo
import app.ui2.isDebuggable
import org.garratra.application.MidaLiaApplication

// Helpers of the Video Pro section views.

fun RecyclerView.initLinearLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}

fun isDebugBuild(): Boolean = MidaLiaApplication.instance.isDebuggable()

/** Whether the device's developer options are on. */
fun Context.isDeveloperMode(): Boolean =
    Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

fun isLoggedIn(): Boolean = (CoreKit.requireInstance().getProfileKit() as UserInfo).isLoggedIn()

/** Debug-build traces of the Video Pro views (the app's debug log). */
object LogUtils {
    fun log(source: Any?) = logging.DebugLog.log(source)
    fun tag(source: Any?) = logging.DebugLog.log(source)
    fun logPlayingTime(source: Any?) = logging.DebugLog.log(source)
    fun logView(source: Any?) = logging.DebugLog.log(source)
    fun getTag(source: Any?): String = source?.javaClass?.simpleName.orEmpty()
}

/** An event's time as the trackers send it. */
fun formatTime(timestamp: Long): String = app.ui2.TimestampUtils.formatTimestamp(timestamp)

/** The screen the view is shown in, when it is one of the app's screens. */
fun View.getBaseVideoActivity(): BaseActivity<*>? = findHost()

/** Whether the screen is in the foreground (resumed). */
val BaseActivity<*>.isActive: Boolean get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

fun RecyclerView.setLinearLayout() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** Gaps around each item, in dp (left, top, bottom, right), then the list's start, end and top padding. */
fun RecyclerView.setPadding(left: Int, top: Int, bottom: Int, right: Int, paddingStart: Int, paddingEnd: Int, paddingTop: Int) {
    val density = resources.displayMetrics.density
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
        }
    })
    setPaddingRelative((paddingStart * density).toInt(), (paddingTop * density).toInt(), (paddingEnd * density).toInt(), getPaddingBottom())
}

/** The view's clicks (the first in each window when one is given) until the owner is destroyed. */
fun View.onClick(owner: LifecycleOwner, windowMillis: Long): Observable<Unit> =
    (if (windowMillis > 0) clicks().throttleFirst(windowMillis, TimeUnit.MILLISECONDS) else clicks())
        .observeOn(AndroidSchedulers.mainThread()).bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)

/** Whether the screen is in the foreground (resumed). */
fun BaseActivity<*>.isForeground(): Boolean = isActive

/** Whether the view is in a window (a view taken off the screen asks nothing of the player). */
val View.isAttached: Boolean get() = isAttachedToWindow

/** The screen the view is shown in, for a word to look up. */
fun View.getSearchActivity(): BaseActivity<*>? = findHost()

/** Gaps around the list's items, as setPadding's. */
fun RecyclerView.setItemDecoration(left: Int, top: Int, bottom: Int, right: Int, paddingStart: Int, paddingEnd: Int, paddingTop: Int) =
    setPadding(left, top, bottom, right, paddingStart, paddingEnd, paddingTop)

object RecyclerViewUtils {
    fun setLinearLayoutManager(recyclerView: RecyclerView) = recyclerView.setLinearLayout()

    /** orientation: RecyclerView.HORIZONTAL (0) or VERTICAL (1). */
    fun setLinearLayoutManager(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }

    /** Items in rows that wrap, as chips. */
    fun setFlexboxLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager = com.google.android.flexbox.FlexboxLayoutManager(recyclerView.context)
    }

    fun addSpacing(recyclerView: RecyclerView, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) =
        recyclerView.setPadding(left, top, bottom, right, 0, 0, 0)

    fun setItemSpacing(recyclerView: RecyclerView, left: Int = 0, top: Int = 0, bottom: Int = 0, right: Int = 0) =
        recyclerView.setPadding(left, top, bottom, right, 0, 0, 0)

    /** A vertical list. */
    fun setupDefault(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /** A list across, as the video challenge's question dots between Previous and Next. */
    fun setupLayout(recyclerView: RecyclerView) = setLinearLayoutManager(recyclerView)

    /** Gaps around each item and the list's padding, as setPadding's. */
    fun setupSpacing(recyclerView: RecyclerView, left: Int, top: Int, bottom: Int, right: Int, paddingStart: Int, paddingEnd: Int, paddingTop: Int) =
        recyclerView.setPadding(left, top, bottom, right, paddingStart, paddingEnd, paddingTop)

    fun setItemSpacing(recyclerView: RecyclerView, left: Int, top: Int, bottom: Int, right: Int, paddingStart: Int, paddingEnd: Int, paddingTop: Int) =
        recyclerView.setPadding(left, top, bottom, right, paddingStart, paddingEnd, paddingTop)
}

object HtmlUtils {
    /** The text in the colour, as HTML (Html.fromHtml shows it). */
    fun colorize(text: String, color: Int): String = "<font color='#%06X'>%s</font>".format(color and 0xFFFFFF, TextUtils.htmlEncode(text))
    /** An intent extra's key: the name under the app's package. */
    fun toKey(name: String): String = "org.garratra.midalia.$name"
}

fun org.garratra.base.view.BaseVideoView.setEnableAliveTimer(enabled: Boolean) {
    enableAliveTimer = enabled
}

fun Context.asContext(): Context = this

/** The screen the view is shown in, while it lives. */
fun View.getLifecycleActivity(): BaseActivity<*>? = findHost()

/** Whether the screen is still there (not finishing or destroyed). */
fun BaseActivity<*>.isAttached(): Boolean = !isFinishing && !isDestroyed

/** Whether the view is in a window of a live screen. */
fun View.isAlive(): Boolean = isAttachedToWindow && getLifecycleActivity()?.isAttached() == true

/** The view's class, as the debug log names it. */
val View.logTag: String get() = javaClass.simpleName

/** A link tapped in the text: its address. */
fun TextView.setClickListener(listener: (String) -> Unit) {
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
    val spanned = text as? android.text.Spanned ?: return
    val spannable = android.text.SpannableString(spanned)
    spannable.getSpans(0, spannable.length, android.text.style.URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : android.text.style.ClickableSpan() {
            override fun onClick(widget: View) = listener(span.url)
        }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/** The text with its links live. */
fun TextView.setSpannable(spannable: android.text.Spannable) {
    text = spannable
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

fun RecyclerView.setup() = setLinearLayout()

fun RecyclerView.setItemSpacing(left: Int, top: Int, bottom: Int, right: Int, paddingStart: Int, paddingEnd: Int, paddingTop: Int) =
    setPadding(left, top, bottom, right, paddingStart, paddingEnd, paddingTop)

/** The text in the colour, as HTML. */
fun String.toColoredHtml(color: Int): String = HtmlUtils.colorize(this, color)

fun Context.toast(message: String?) = app.ui2.ContextUtils.showToast(this, message)

fun Context.toastRes(resId: Int) = app.ui2.ContextUtils.showToast(this, getString(resId))
