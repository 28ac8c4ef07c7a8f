/*
 * Renders a list of related tags through a nested RecyclerView adapter that creates one
 * RelatedTagViewHolder per tag. tags must be assigned before the inner adapter is asked for its
 * count, because reading an unassigned lateinit throws. A row tap goes RelatedTagClickAction, then
 * holder.onTagClick, then TagClickForwarder, and finally this component's onTagClick. That
 * callback is read only at tap time, so it can be set or replaced after rows exist.
 */
package search.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter3.CoreRecyclerAdapter
import app.ui2.ContextUtils
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemRelatedTagEntityBinding
import org.garratra.midalia.databinding.HolderItemSearchVideoRelatedTagsBinding

class RelatedTagsAdapter(
    binding: ViewBinding
) : BaseCoreComponent<HolderItemSearchVideoRelatedTagsBinding>(binding as HolderItemSearchVideoRelatedTagsBinding) {

    lateinit var tags: List<SearchRelatedTagData.Data.Tag>

    var onTagClick: ((String) -> Unit)? = null

    lateinit var tagListAdapter: TagListAdapter

    inner class TagListAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = tags.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as RelatedTagViewHolder
            val tag = tags[position]
            // Holders are recycled, so the click action must read the tag bound now, not the one
            // present when the holder was created.
            viewHolder.tag = tag
            with(viewHolder.viewBinding) {
                titleText.text = tag.name
                // A null videoCounts shows as zero, and the count both chooses the plural form and
                // fills the format argument.
                subtitleText.text = ContextUtils.getLocalizedResources().getQuantityString(
                    R.plurals.total_videos,
                    tag.videoCounts ?: 0,
                    tag.videoCounts ?: 0
                )
                viewHolder.getBoundItem()?.run {
                    lazyPresenter.load(tag.imageUrl, iconImage)
                }
            }
        }

        /**
         * The binding is inflated through its static inflate(LayoutInflater, ViewGroup, Boolean)
         * method, passing false because RecyclerView attaches row views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RelatedTagViewHolder(
            HolderItemRelatedTagEntityBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemRelatedTagEntityBinding
        ).apply {
            viewBinding.rootLayout.throttleClicksDefault(action = RelatedTagClickAction(this))
            // Click listener and callback are wired once per holder; only the tag changes on
            // rebinding.
            onTagClick = TagClickForwarder(this@RelatedTagsAdapter)
        }
    }

}
