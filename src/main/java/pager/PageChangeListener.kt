package pager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Turns a paging list's scrolling into page selections: the page at rest once a scroll settles. */
abstract class PageChangeListener : RecyclerView.OnScrollListener() {
    var layoutManager: LinearLayoutManager? = null
    private var current = RecyclerView.NO_POSITION

    abstract fun onPageSelected(position: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION && position != current) {
            current = position
            onPageSelected(position)
        }
    }
}
