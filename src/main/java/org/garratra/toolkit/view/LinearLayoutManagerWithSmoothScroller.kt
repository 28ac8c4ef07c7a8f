/*
 * A vertical linear layout manager whose smooth scrolls to a position run at a fixed duration per
 * step and stop with the target item aligned to the top.
 */
package org.garratra.toolkit.view

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller(context: Context)
    : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    private var appContext: Context = context
    /**
     * This value is read on each scroll step, so a change takes effect from the next scroll.
     */
    var millisecondsPerInch: Int = 480

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = SmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        this.startSmoothScroll(smoothScroller)
    }

    private inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            // The pixel distance dx is ignored, so each scroll step takes millisecondsPerInch
            // milliseconds whatever its length.
            return millisecondsPerInch
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference() = SNAP_TO_START
    }
}
