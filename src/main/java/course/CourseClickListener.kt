package course

import android.view.View

class CourseClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 expects target to be a CourseViewHolder; a mismatch throws ClassCastException.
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
            // The other case (a sign-in sample's selection dialog, which nothing creates) is not in this build.
            else -> throw IllegalArgumentException("type $type")
        }
    }
}
