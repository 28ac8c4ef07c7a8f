package course

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.profile2.BaseFragment
import app.profile2.SelectionListener
import selection.SelectionState

class CourseClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 expects target to be a CourseViewHolder, and any other type expects a
        // BaseFragment; a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                val holder = target as CourseViewHolder
                holder.data?.let {
                    // A negative adapterPosition means the holder is bound to no position, so the
                    // click is dropped.
                    if (holder.adapterPosition < 0) return
                    holder.click?.invoke(holder.adapterPosition, it)
                }
            }
            else -> {
                val fragment = target as BaseFragment
                val builder = AlertDialog.Builder(fragment.requireContext())
                // fails if the view model has not been initialized yet
                fragment.viewModel
                val context = fragment.requireContext()
                builder.apply {
                    setItems(
                        SelectionState.values().map {
                            context.resources.getString(it.labelRes)
                        }.toTypedArray(),
                        SelectionListener(fragment)
                    )
                }.create().show()
            }
        }
    }
}
