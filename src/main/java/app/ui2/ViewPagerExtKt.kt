/*
 * Exposes a ViewPager's selected-page changes as an Rx stream delivered on the main thread.
 */
package app.ui2

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import app.viewpager.ViewPagerPageSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

fun ViewPager.observePager(): Observable<Int> {
    val observable = ViewPagerPageSource(this).observeOn(AndroidSchedulers.mainThread())

    // With a host activity the stream ends on its ON_DESTROY; without one it is returned unbound.
    return this.findHost()?.let { observable.bindUntilEvent(it, Lifecycle.Event.ON_DESTROY) } ?: observable
}
