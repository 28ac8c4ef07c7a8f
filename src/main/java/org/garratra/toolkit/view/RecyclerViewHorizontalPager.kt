/*
 * Turns flings, and scrolls that come to rest, into snaps that centre an item on the screen. Both
 * fling and onScrollStateChanged measure the first and last visible items against the device
 * screen width. From these they compute finalDx1, the scroll that centres the first item, and
 * finalDx2, whose negation centres the last one. The layout manager must be a LinearLayoutManager
 * with visible items, or the cast or the non-null assertions throw. Positions are relative to this
 * view, so the centring assumes the view spans the full screen width.
 */
package org.garratra.toolkit.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHorizontalPager : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    override fun fling(velocityX: Int, velocityY: Int): Boolean {

        val layoutManager = this.layoutManager as LinearLayoutManager
        val display = Resources.getSystem().displayMetrics
        val screenWidth = display.widthPixels

        val firstVisibleView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
        val lastVisibleView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())!!

        // Example: with screenWidth 1080 and items 800 wide, the margins are 140 and 940. A first
        // item at left -300 gives finalDx1 -440, and scrolling by that moves its left edge to 140.
        val fvVisibleStartMargin = (screenWidth - firstVisibleView.width) / 2
        val lvVisibleEndMargin = (screenWidth - lastVisibleView.width) / 2 + lastVisibleView.width

        val leftOfFirstView = firstVisibleView.left
        val rightOfLastView = lastVisibleView.right

        val finalDx1 = leftOfFirstView - fvVisibleStartMargin
        val finalDx2 = lvVisibleEndMargin - rightOfLastView

        // Below 1000 px/s, position decides first. If the first item starts past mid-screen, the
        // last item is centred; if the last item ends before mid-screen, the first is centred.
        // Only otherwise does the sign of velocityX choose.
        if (Math.abs(velocityX) < 1000) {
            //shortFling
            val rangeDistance = screenWidth / 2
            if (leftOfFirstView > rangeDistance) {
                this.smoothScrollBy(-finalDx2, 0)
            } else if (rightOfLastView < rangeDistance) {
                this.smoothScrollBy(finalDx1, 0)
            } else if (velocityX > 0) {
                this.smoothScrollBy(-finalDx2, 0)
            } else {
                this.smoothScrollBy(finalDx1, 0)
            }
            // Returning true without calling super means RecyclerView starts no fling of its own;
            // the smoothScrollBy above replaces it.
            return true
        } else {
            //longFling
            if (velocityX > 0) {
                this.smoothScrollBy(-finalDx2, 0)
            } else {
                this.smoothScrollBy(finalDx1, 0)
            }
            return true
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // When scrolling comes to rest, only the two position cases are rechecked, so if neither
        // holds the list stays where it stopped.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = this.layoutManager as LinearLayoutManager
            val display = Resources.getSystem().displayMetrics
            val screenWidth = display.widthPixels

            val firstVisibleView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())!!
            val lastVisibleView = layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())!!

            val fvVisibleStartMargin = (screenWidth - firstVisibleView.width) / 2
            val lvVisibleEndMargin = (screenWidth - lastVisibleView.width) / 2 + lastVisibleView.width

            val leftOfFirstView = firstVisibleView.left
            val rightOfLastView = lastVisibleView.right

            val finalDx1 = leftOfFirstView - fvVisibleStartMargin
            val finalDx2 = lvVisibleEndMargin - rightOfLastView

            val rangeDistance = screenWidth / 2
            if (leftOfFirstView > rangeDistance) {
                this.smoothScrollBy(-finalDx2, 0)
            } else if (rightOfLastView < rangeDistance) {
                this.smoothScrollBy(finalDx1, 0)
            }
        }
    }
}
