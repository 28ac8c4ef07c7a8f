package app.base

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Item identity and change detection come entirely from the supplied diffCallback.
 */
abstract class PagedRequestAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, VH>(diffCallback) {
    /** The rows of the current list; none before the first page arrives. */
    protected val PagedList<T>?.size: Int get() = this?.let { it.size } ?: 0

    /** The paged rows alone, without a footer row that a subclass adds after them. */
    inner class Differ { val itemCount: Int get() = currentList?.size ?: 0 }
    val differ = Differ()
}
