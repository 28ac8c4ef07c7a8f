@file:JvmName("ViewExtKt")

package app.ui2

import app.base.BaseActivity
import app.event.bus.BusSubscriber
import app.event.bus.BusSubscriptions
import app.predicate.AlwaysTrueFilter
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed
import io.reactivex.internal.operators.observable.ObservableDebounceTimed
import io.reactivex.schedulers.Schedulers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Pre-order list that starts with the receiver itself.
 */
fun View.getAllChildViews(): ArrayList<View> {
    val allChild = ArrayList<View>()
    allChild.add(this)

    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            this.getChildAt(i).also { childView ->
                allChild.addAll(childView.getAllChildViews())
            }
        }
    }

    return allChild
}

fun View.findActivity(): Activity? {
    var context: Context? = this.context
    // Unwraps nested ContextWrappers; returns null when the chain ends without an Activity.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun View.getBackgroundColor(): Int? {
    val background = this.background
    // Only a plain ColorDrawable gives a color; any other background gives null.
    if (background is ColorDrawable) {

        return background.color

    } else {
        return null
    }
}

fun View.findHost(): BaseActivity<*>? {
    var context: Context? = this.context
    while (context is ContextWrapper) {
        if (context is BaseActivity<*>) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/** The same, as a property. */
val ViewGroup.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterOf") get() = getLayoutInflater()

fun ViewGroup.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(this.context)
}

fun View.measureHeight(): Int {
    // measures the view
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val expectedHeight = measuredHeight
    val expectedWidth = measuredWidth
    // Both passes use UNSPECIFIED specs, so the height ignores parent constraints.
    this.measure(widthSpec, heightSpec)

    // measures the view once more
    val widthSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val expectedHeight2 = measuredHeight
    val expectedWidth2 = measuredWidth
    this.measure(widthSpec2, heightSpec2)

    return this.measuredHeight
}


/**
 * By default, the first click passes and further clicks within 500 ms are dropped.
 */
fun View.throttleClicks(intervalMillis: Long = 500, streamType: SchedulableTask = SchedulableTask.throttleFirst, action: () -> Unit) {
    val clicks = this.clicks()

    val observable: Observable<Unit> = when (streamType) {
        SchedulableTask.none -> clicks

        SchedulableTask.throttleFirst -> {
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            ObservableThrottleFirstTimed(clicks, intervalMillis, unit, scheduler)
        }

        SchedulableTask.throttleLatest -> {
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            ObservableDebounceTimed(clicks, intervalMillis, unit, scheduler)
        }
    }

    // Throttling runs on the computation scheduler, so switch back before running the action.
    val observed = observable.observeOn(AndroidSchedulers.mainThread())
    var bound: Observable<Unit> = observed
    // Only a BaseActivity host binds the stream to ON_DESTROY and collects the disposable.
    if (this.findHost() != null) {
        bound = observed.bindUntilEvent(this.findHost()!!, Lifecycle.Event.ON_DESTROY)
    }

    val disposable = bound.subscribe(
            Consumer<Unit> {
                action()
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
    )

    this.findHost()?.addDisposable(disposable)
}

/** throttleClicks with the default stream: the first click in each interval passes. */
fun View.throttleClicksDefault(intervalMillis: Long = 500, action: () -> Unit) =
    throttleClicks(intervalMillis, SchedulableTask.throttleFirst, action)

/** The inflater of the view group's context. */
fun android.view.ViewGroup.layoutInflater(): android.view.LayoutInflater = android.view.LayoutInflater.from(context)

/** throttleClicksDefault under the names the screens call it by. */
fun View.setOnSafeClick(action: () -> Unit) = throttleClicksDefault(action = action)

fun View.setOnSafeClickListener(action: () -> Unit) = throttleClicksDefault(action = action)

/** throttleClicksDefault in the static form (the view first), as some callers write it. */
fun throttleClicksDefault(view: View, action: () -> Unit) = view.throttleClicksDefault(action = action)
fun throttleClicks(view: View, action: () -> Unit) = view.throttleClicks(action = action)

/** Puts a bus subscriber that has no host screen on the bus for the life of the process. */
fun BusSubscriber.registerWithoutHost() =
    BusSubscriptions.subscribe(this, androidx.lifecycle.ProcessLifecycleOwner.get())

/**
 * Runs [action] on each long click of the view.
 */
fun View.afterLayout(action: () -> Unit) {
    // Every long click passes this filter.
    val predicate = AlwaysTrueFilter
    val observed = this.longClicks(predicate)
            .observeOn(AndroidSchedulers.mainThread())
    var bound: Observable<Unit> = observed
    if (this.findHost() != null) {
        bound = observed.bindUntilEvent(this.findHost()!!, Lifecycle.Event.ON_DESTROY)
    }

    val disposable = bound.subscribe(
            Consumer<Unit> {
                action()
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
    )

    this.findHost()?.addDisposable(disposable)
}

fun View.makeInvisible() {
    if (this.visibility == View.INVISIBLE) return

    this.visibility = View.INVISIBLE
}

/** A button's enabled look: enabled buttons are opaque, disabled ones faded; taps follow the state. */
fun View.styleButton(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
}

fun View.setVisible(visible: Boolean) {
    // Skips the assignment when the view is already in the requested state; hiding uses GONE, not
    // INVISIBLE.
    if (this.visibility == View.GONE && !visible) return
    if (this.visibility == View.VISIBLE && visible) return
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view (GONE). */
fun View.setGone() = setVisible(false)

/** The same, for callers that pass the view in. */
@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** The same, for callers that pass the view in. */
@JvmName("findHostOf")
fun findHost(view: View): BaseActivity<*>? = view.findHost()

/** Debug-build trace of the caller: where a call passed. */
fun logDebug() = logging.DebugLog.print()
fun logDebug(source: Any?) = logging.DebugLog.print()

/** Debug-build traces of a page whose state is brought up to date. */
fun syncViewState(any: Any?) = DeviceInfo.trace(any)
fun syncFragmentState(any: Any?) = DeviceInfo.trace(any)

/** throttleClicks with the default interval, under the name the web screens use. */
fun View.setThrottledClick(action: () -> Unit) = throttleClicksDefault(action = action)

/** The app's strings in the user's language. */
val localizedResources: android.content.res.Resources get() = getLocalizedResources()
