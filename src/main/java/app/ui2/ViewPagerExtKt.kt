package app.ui2

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import app.viewpager.ViewPagerPageSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

import androidx.viewpager.widget.ViewPager

fun ViewPager.observePager(): Observable<Int> {
    // Page events are delivered on the main thread.
    val observable = ViewPagerPageSource(this).observeOn(AndroidSchedulers.mainThread())

    // Lifecycle binding is attempted only when the pager sits inside a BaseActivity.
    this.findHost()?.let { observable.bindToLifecycle(it) }

    return observable
}
