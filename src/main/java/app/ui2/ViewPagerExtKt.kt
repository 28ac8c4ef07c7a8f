package app.ui2

import app.lifecycle.bindToLifecycle
import app.viewpager.ViewPagerPageSource
import app.mainthread.AndroidSchedulers
import app.operators.SingleObservable

import androidx.viewpager.widget.ViewPager

fun ViewPager.observePager(): SingleObservable<Int> {
    // Page events are delivered on the main thread.
    val observable = ViewPagerPageSource(this).observeOn(AndroidSchedulers.mainThread())

    // Lifecycle binding is attempted only when the pager sits inside a BaseActivity.
    this.findHost()?.let { observable.bindToLifecycle(it) }

    return observable
}
