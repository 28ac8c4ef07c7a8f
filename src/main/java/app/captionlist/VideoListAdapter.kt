/*
 * Shows a video list that can contain a related-tags row, chosen by an item's isInsertedItem flag.
 * While loading is not LOADED, it adds a network-state footer. onCreateViewHolder builds one of
 * three holders: a video holder, a tags holder with its own horizontal tag list, or the footer.
 * Partial binds with payloads refresh only the saved state or only the tags. The lifecycle
 * observer added at construction sends payload 1 to all rows on each resume. The tags row reads
 * keyword and tags when it binds. Video holders share the fragment-scoped VideoListViewModel.
 */
package app.captionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.ui2.ContextUtils
import app.ui.base.BaseFragment
import app.ui.holder.NetworkStateHolder
import app.ui2.addGridDecoration
import app.ui2.highlightText
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.useHorizontalLayoutManager
import app.video.ui.VideoHolder
import app.videolist2.VideoListViewModel
import app.paging.LoadState
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.mvvm.model.data.video.VideoListData.Video
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemSearchVideoRelatedTagsBinding
import search.tags.RelatedTagsAdapter as SearchRelatedTagsAdapter

class VideoListAdapter(
    private val screenName: String,
    activity: BaseActivity<*>,
    private val baseFragment: BaseFragment<*>,

    private val pageSource: String?,
    private val showActions: Boolean,

    val onRetry: () -> Unit

) : DiffListAdapter<Video, RecyclerView.ViewHolder>(VideoListAdapter.diffCallback) {

    companion object {

        val diffCallback = VideoDiffCallback()
    }

    /**
     * Receives the clicked video and its position as reported by the video holder.
     */
    var onItemClick: ((Video, position: Int) -> Unit)? = null
    var onTagClick: ((String) -> Unit)? = null

    /**
     * The footer, when present, is one extra row after all list items.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    // View types are the layout ids of the footer, related tags and video items
    override fun getItemViewType(position: Int): Int = when {
        // The footer check runs first, so the position past the data never reaches getItem.
        hasFooter() && position == itemCount - 1 -> R.layout.holder_item_network_state
        else -> {
            val item = getItem(position)!!

            // An item flagged isInsertedItem is drawn as the related-tags row, not as a video.
            if (item.isInsertedItem) {
                R.layout.holder_item_search_video_related_tags
            } else {
                R.layout.holder_item_video
            }
        }
    }

    // Payload 1 refreshes the saved state of a video, payload 2 rebinds the related tags
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isNotEmpty() -> {
                // Only the first payload is read. Any other value, or a holder of another type,
                // leaves the row untouched.
                when (payloads[0]) {
                    // getItem is called only for video holders, so the footer position in the
                    // resume observer's range is never looked up.
                    1 -> if (holder is VideoHolder) holder.observeSavedState(getItem(position)!!)
                    2 -> if (holder is SearchRelatedTagsAdapter) bindRelatedTags(holder)
                }
            }

            else -> {
                // With no payloads, the full bind runs through the two-argument overload.
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is VideoHolder -> holder.bind(getItem(position)!!)

        is SearchRelatedTagsAdapter -> bindRelatedTags(holder)

        is NetworkStateHolder -> holder.bindState(loadState)

        else -> Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Every video holder gets the same fragment-scoped view model and the showActions flag
        // given at construction.
        R.layout.holder_item_video -> VideoHolder.create(screenName, parent, baseFragment, viewModel, showActions).apply {
            this.onItemClick = { item, itemPosition -> this@VideoListAdapter.onItemClick?.invoke(item, itemPosition) }

            // If fragmentContext or its cefrDialog is null, the level click is dropped.
            this.onLevelClick = { cefr -> fragmentContext?.cefrDialog?.setCefrLevel(screenName, cefr) }

            // The logged value is the negation of the view model's current selection for the item;
            // the detailed save event is sent only when that selection was false.
            this.onSaveClick = { item ->
                val isSelected = viewModel.isSelected(item.id)

                analyticsCenter.logWithDefaults(screenName, "click_save", (!isSelected).toString())

                if (!isSelected) analyticsCenter.clickSaveVideo(screenName, pageSource, item.id, item.CEFRLevel?.value, item.accent, item.duration, item.captioned)
            }
        }

        R.layout.holder_item_search_video_related_tags -> {
            // Inflates the binding through its static inflate method
            val binding = HolderItemSearchVideoRelatedTagsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemSearchVideoRelatedTagsBinding

            // The tags holder starts with no tags; bindRelatedTags fills them in.
            SearchRelatedTagsAdapter(binding).apply {
                tags = emptyList()

                // TagListAdapter is an inner class, so it is created through this holder instance.
                tagListAdapter = this.TagListAdapter()

                viewBinding.tagsList.adapter = tagListAdapter

                viewBinding.tagsList.useHorizontalLayoutManager(3, false)

                viewBinding.tagsList.addGridDecoration(16, 16, bottom = 10)

                // Tag clicks are read through this adapter's onTagClick at click time, so it can
                // be set later.
                onTagClick = { tag -> this@VideoListAdapter.onTagClick?.invoke(tag) }
            }
        }

        // The footer's retry action calls onRetry.
        R.layout.holder_item_network_state -> NetworkStateHolder.Factory.create(parent, onRetry)

        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    /**
     * True only when loadState is set and not LOADED.
     */
    private fun hasFooter() = loadState != null && loadState != LoadState.LOADED

    // DisplayModel

    var loadState: LoadState? = null

    /**
     * Read only when the tags row binds, so a change shows up only after a full rebind or a
     * payload 2 for that row.
     */
    var keyword: String = ""

    /**
     * Like keyword, this takes effect only on the next bind of the tags row.
     */
    var tags: List<SearchRelatedTagData.Data.Tag> = emptyList()

    private fun bindRelatedTags(holder: SearchRelatedTagsAdapter) {
        // An empty list shrinks the row to zero size so it takes no space. The other branch
        // restores full width and wrapped height, because a reused holder may still carry the zero
        // size.
        if (tags.isEmpty()) {
            holder.itemView.setVisible(false)

            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.setVisible(true)

            holder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            // Local copies give the rest of the bind one consistent snapshot of keyword and tags.
            val keyword = keyword

            val tags = tags

            holder.viewBinding.apply {

                if (tags.isEmpty()) {
                    contentLayout.setVisible(false)
                } else {
                    contentLayout.setVisible(true)

                    holder.tags = tags

                    // The localized title template is formatted with the keyword, and the keyword
                    // is then highlighted with a fixed color value.
                    titleText.text = String.format(ContextUtils.getLocalizedResources().getString(R.string.search_video_tags_title), keyword)
                        .highlightText(keyword, -13948117)
                }
            }

            // The holder's tag list was replaced as a whole, so its inner adapter is refreshed in
            // full.
            holder.tagListAdapter.notifyDataSetChanged()
        }
    }

    // ViewModel

    private val viewModel = ViewModelProvider(
        baseFragment.viewModelStore,
        baseFragment.defaultViewModelProviderFactory,
        baseFragment.defaultViewModelCreationExtras
    )[VideoListViewModel::class.java]

    // ViewItem

    class VideoDiffCallback : DiffUtil.ItemCallback<Video>() {

        /**
         * Identity is the video id, so edited fields on the same video count as an update.
         */
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Relies on Video's equals, so any field that compares unequal makes the row rebind.
            return oldItem == newItem
        }
    }

    // Observer

    init {
        // Ties saved-state refreshes to the fragment lifecycle.
        baseFragment.lifecycle.addObserver(VideoListLifecycleObserver(this))
    }
}
