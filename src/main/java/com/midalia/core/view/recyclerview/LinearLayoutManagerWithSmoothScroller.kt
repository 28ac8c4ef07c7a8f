/*
 * Layout manager whose smooth scrolls use an inner LinearSmoothScroller, which asks the outer
 * manager for the scroll direction and takes its snap value from snapPreference.
 */
package com.midalia.core.view.recyclerview

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller(orientation: Int) : LinearLayoutManager(orientation) {

    /**
     * Read on each ԯ call rather than copied, so a change also affects scrollers already running.
     */
    var snapPreference: Int = LinearSmoothScroller.SNAP_TO_ANY

    override fun ࢺ(position: Int, recyclerView: RecyclerView) {
        // NO_POSITION has no target, so no scroller is started.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val smoothScroller = SmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
            this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)

        override fun ԯ(dx: Int): Int = snapPreference

        override fun ֈ(): Int {
            return -1
        }

    }
}
