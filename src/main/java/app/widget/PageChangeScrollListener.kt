package app.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the page a paged list (one item a screen) rests on: the first item wholly in view,
 * once at the first layout and again each time a scroll brings another item wholly into view.
 */
abstract class PageChangeScrollListener : RecyclerView.OnScrollListener() {

    lateinit var layoutManager: LinearLayoutManager

    private var currentPage = RecyclerView.NO_POSITION

    abstract fun onPageChanged(position: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION && position != currentPage) {
            currentPage = position
            onPageChanged(position)
        }
    }
}
