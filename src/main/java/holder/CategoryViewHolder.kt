package holder

import app.base.BaseActivity
import app.ui2.findHost
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import org.garratra.midalia.databinding.HolderItemSortCategoryBinding

/** A category row of the sort screen, draggable by its handle. */
class CategoryViewHolder(val viewBinding: HolderItemSortCategoryBinding) : AbstractDraggableItemViewHolder(viewBinding.root) {
    val hostActivity: BaseActivity<*>? get() = itemView.findHost()
}
