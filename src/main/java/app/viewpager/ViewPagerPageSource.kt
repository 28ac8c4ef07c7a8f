/*
 * Observable of the selected page index of a ViewPager: a subscriber first receives the current
 * item and then each newly selected position.
 */
package app.viewpager

import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ViewPagerPageSource(val pager: ViewPager) : InitialValueObservable<Int>() {
    override val initialValue: Int get() {
        return (pager.currentItem)
    }
    override fun subscribeListener(observer: Observer<in Int>) {
        val listener = ViewPagerPageListener(pager, observer)
        // onSubscribe comes before the listener is added, handing the observer a disposable that
        // removes the listener again.
        observer.onSubscribe(listener)
        pager.addOnPageChangeListener(listener)
    }
    class ViewPagerPageListener(
        val pager: ViewPager,
        val observer: Observer<in Int>
    ) : MainThreadDisposable(), ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            // A selection that arrives after disposal is ignored.
            if (!isDisposed) {
                observer.onNext(position)
            }
        }

        override fun onDispose() {
            // MainThreadDisposable runs onDispose on the main thread.
            pager.removeOnPageChangeListener(this)
        }
    }
}
