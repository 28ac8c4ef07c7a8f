package app.viewpager

import androidx.viewpager.widget.ViewPager
import app.rx.ValueObservable
import app.rx.core.Observer
import app.rx.disposable.DisposableBase

class ViewPagerPageSource(val pager: ViewPager) : ValueObservable<Int>() {
    /**
     * Reads the pager's current item at call time, not the last value emitted.
     */
    override fun getValue(): Int {
        return (pager.currentItem)
    }
    override fun subscribeSource(observer: Observer<in Int>) {
        val listener = ViewPagerPageListener(pager, observer)
        // The observer gets its disposable before the listener is registered, so it can dispose
        // before any page event arrives.
        observer.onSubscribe(listener)
        pager.addOnPageChangeListener(listener)
    }
    class ViewPagerPageListener(
        val pager: ViewPager,
        val observer: Observer<in Int>
    ) : DisposableBase(), ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            // Selections that arrive after disposal are dropped, even while the listener is still
            // attached.
            if (!disposed.get()) {
                observer.onNext(position)
            }
        }

        override fun onDetach() {
            // Removes the listener from the pager so it gets no further callbacks.
            pager.removeOnPageChangeListener(this)
        }
    }
}
