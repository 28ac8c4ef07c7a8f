package app.evranor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Holds the daily picks' auto-advance while a finger is on the list, and restarts it on release. */
class EvraNorTouchListener(private val block: EvraNorBlock) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> block.autoScrollSubscription?.dispose()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> block.startAutoScroll()
        }
        return false
    }
}
