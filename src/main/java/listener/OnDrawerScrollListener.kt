package listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A paging list's scroll as three events: a drag starts, the list comes to rest, and the item it rests on. */
abstract class OnDrawerScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    abstract fun onItemSelected(currentPosition: Int)
    abstract fun onScrollStopped()
    abstract fun onScrollStarted()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> onScrollStarted()
            RecyclerView.SCROLL_STATE_IDLE -> {
                onScrollStopped()
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) onItemSelected(position)
            }
        }
    }
}
