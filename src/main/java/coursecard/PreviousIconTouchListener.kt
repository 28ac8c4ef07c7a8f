package coursecard

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import org.garratra.mvvm.view.hero.course.MyCourseCardView

/** Stops the course cards' auto-scroll, which a long press on a step icon starts, when the finger lifts. */
class PreviousIconTouchListener(private val cardView: MyCourseCardView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> cardView.cancelAutoScroll()
        }
        return false
    }
}

/** The next-step icon's listener does the same. */
typealias NextIconTouchListener = PreviousIconTouchListener
