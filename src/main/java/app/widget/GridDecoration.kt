package app.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.dpToPxInt

/**
 * Spaces the items of a grid: each item gets left/top/right/bottom around it, the first column
 * startPadding before it and the last column endPadding after it. rtlMode 1 mirrors the columns.
 */
class GridDecoration(val spanCount: Int, val context: Context, val rtlMode: Int) : RecyclerView.ItemDecoration() {

    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var startPadding = 0
    var endPadding = 0

    fun toPx(dp: Int): Int = context.dpToPxInt(dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = if (spanCount > 0) spanCount else 1
        var column = position % columns
        if (rtlMode == 1) column = columns - 1 - column
        outRect.set(left, top, right, bottom)
        if (column == 0) outRect.left += startPadding
        if (column == columns - 1) outRect.right += endPadding
    }
}
