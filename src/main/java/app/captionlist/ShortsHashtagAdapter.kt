/*
 * Binds a list of shorts videos, each with a title, a thumbnail and a saved marker. While loading
 * is not finished, it adds one network-state row after the videos. Each view type is a layout id,
 * so getItemViewType and onCreateViewHolder must agree on the same two layouts. loadState drives
 * the extra row, because item count, view type and the footer bind all read it. Video holders pass
 * item clicks and their position to onItemClick, and they log save clicks to analytics.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.shorts.ui.ShortsHashtagVideoHolder
import app.shorts3.ShortsVideoGridListViewModel
import app.ui.base.BaseFragment
import app.ui.holder.NetworkStateHolder
import app.paging.LoadState
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData.Data

class ShortsHashtagAdapter(
    private val screenName: String,
    activity: BaseActivity<*>,
    baseFragment: BaseFragment<*>,
    private val viewModel: ShortsVideoGridListViewModel,
    val onRetry: () -> Unit

) : DiffListAdapter<Data, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance in the companion object is shared by every instance of this
         * adapter.
         */
        val diffCallback = ShortsDiffCallback()
    }

    var onItemClick: ((view: ShortsVideoListData.Data, position: Int) -> Unit)? = null

    /**
     * Example: 10 videos with a loadState that is set and not LOADED give 11 rows; a null or
     * LOADED state gives 10.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    // View types are the layout ids of the footer and video items
    override fun getItemViewType(position: Int): Int = when {
        // The footer always takes the last position, which equals the data size, so it never
        // reaches getItem.
        hasExtraRow() && position == itemCount - 1 -> R.layout.holder_item_network_state
        else -> R.layout.holder_item_shorts_hashtag_video
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ShortsHashtagVideoHolder -> {
            // Only positions below the data size get a video holder, so getItem stays in range;
            // the non-null assertion throws if the stored item is null.
            val video = getItem(position)!!
            holder.video = video
            // Each bind resets isSaved from the item's userFavorite, so a reused holder never
            // keeps the saved state of a previous video.
            holder.isSaved = video.userFavorite
            holder.viewBinding.titleText.text = video.title
            // The thumbnail loads through the app's image loader.
            holder.imageLoader.load(video.thumbnailUrl, holder.viewBinding.ivShorts)
            holder.showSaved(holder.isSaved)
        }
        is NetworkStateHolder -> holder.bindState(loadState)

        else -> Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.holder_item_shorts_hashtag_video -> {
            ShortsHashtagVideoHolder(parent, viewModel).apply {
                // The holder reports a nullable position; a null position drops the click instead
                // of forwarding it.
                this.onItemClick = { position, video -> position?.let { this@ShortsHashtagAdapter.onItemClick?.invoke(video, it) } }
                // Save clicks only log analytics with the screen name and the selection flag; the
                // position and item are ignored here.
                onSaveClick = { position: Int?, _, isSelected ->
                    analyticsCenter.clickShortsSaveButton(screenName, null, null, null, null, null, isSelected)
                }
            }
        }
        R.layout.holder_item_network_state -> NetworkStateHolder(parent, onRetry)

        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    /**
     * True only when loadState is set and differs from LOADED; the footer row exists exactly while
     * this holds.
     */
    fun hasExtraRow() = loadState != null && loadState != LoadState.LOADED

    // DisplayModel

    var loadState: LoadState? = null

    // ViewItem

    class ShortsDiffCallback : DiffUtil.ItemCallback<Data>() {

        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Identity is shortId, so a changed title or favorite flag on the same short is
            // treated as an update rather than a new item.
            return oldItem.shortId == newItem.shortId
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            // Relies on Data's equals, so any field that compares unequal makes the row rebind.
            return oldItem == newItem
        }
    }
}
