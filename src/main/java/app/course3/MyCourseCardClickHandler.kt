/*
 * An Rx consumer that, on each emission, simulates taps on a course card's buttons, chosen by the
 * two flags, but only while the hosting screen is resumed and the card is visible.
 */
package app.course3

import io.reactivex.functions.Consumer
import android.view.View
import app.ui2.findHost
import org.garratra.mvvm.view.hero.course.MyCourseCardView

class MyCourseCardClickHandler<T>(
    private val view: MyCourseCardView,
    private val clickFirstButton: Boolean,
    private val clickSecondButton: Boolean
) : Consumer<T> {

    override fun accept(t: T) {
        (t as Number).toLong() // the emitted value itself is not used

        // The !! throws if the card has no host.
        view.findHost()!!.apply {
            val isVisible = view.visibility == View.VISIBLE
            val isResumedState = resumed

            if (isResumedState && isVisible) {
                view.viewBinding.run {
                    if (clickFirstButton) {
                        courseProgressIcon.performClick()
                    }

                    if (clickSecondButton) {
                        courseStatusIcon.performClick()
                    }
                }
            }
        }
    }
}
