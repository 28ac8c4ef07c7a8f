/*
 * Gives the RecyclerView a non-reversed LinearLayoutManager in the given orientation, built with
 * the view's own context.
 */
package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** orientation: 1 vertical, 0 horizontal (LinearLayoutManager's values). */
fun RecyclerView.setLinearLayoutManager(orientation: Int) {
    layoutManager = LinearLayoutManager(context, orientation, false)
}
