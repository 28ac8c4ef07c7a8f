/*
 * Empty abstract base for RecyclerView adapters; it adds nothing to RecyclerView.Adapter.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

}
