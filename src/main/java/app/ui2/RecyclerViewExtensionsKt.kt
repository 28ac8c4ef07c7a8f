/*
 * Sets a RecyclerView's layout manager, item spacing and overscroll; the top-level functions
 * forward to the extension versions for callers that pass the list in.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.GridDecoration

/**
 * Sizes go through the decoration's toPx; leftPadding and rightPadding become startPadding and
 * endPadding, and the decoration is added at once.
 */
fun RecyclerView.addGridDecoration(left: Int, top: Int = 0, spanCount: Int = 0, rtlMode: Int = 0, right: Int = 0, bottom: Int = 0, leftPadding: Int = 0, rightPadding: Int = 0) {
    GridDecoration(spanCount, this.context, rtlMode).apply {
        this.left = toPx(left)
        this.top = toPx(top)
        this.right = toPx(right)
        this.bottom = toPx(bottom)
        this.startPadding = toPx(leftPadding)
        this.endPadding = toPx(rightPadding)
    }.also { addItemDecoration(it) }
}


/**
 * Built vertical, then switched to HORIZONTAL, so spanCount counts rows: 2 gives two rows
 * scrolling sideways.
 */
fun RecyclerView.useHorizontalLayoutManager(spanCount: Int = 1, reverseLayout: Boolean = false) {
    val gridLayoutManager = object : GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, reverseLayout) {}
    gridLayoutManager.apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }.also { this.layoutManager = it }
}

/** No glow or stretch at the list's ends. */
fun RecyclerView.disableOverScroll() {
    overScrollMode = android.view.View.OVER_SCROLL_NEVER
}

/** The same, with the list handed in. */
fun useHorizontalLayoutManager(spanCount: Int, recyclerView: RecyclerView, reverseLayout: Boolean) =
    recyclerView.useHorizontalLayoutManager(spanCount, reverseLayout)

/** The same for the list given, as the screens call it. */
fun useGridLayoutManager(itemsInRow: Int, recyclerView: RecyclerView) = recyclerView.useGridLayoutManager(itemsInRow)

/**
 * itemsInRow columns scrolling vertically: 10 items at 3 per row fill 4 rows, the last holding
 * one.
 */
fun RecyclerView.useGridLayoutManager(itemsInRow: Int) {
    GridLayoutManager(this.context, itemsInRow).apply {
        orientation = LinearLayoutManager.VERTICAL
    }.also { this.layoutManager = it }
}
