/*
 * A paged list adapter for caption rows with one extra status row at the end. The status row has
 * view type 1 and comes after the paged captions, so item counts and view types compare a position
 * against super.getItemCount(), which leaves the status row out. setNetworkState decides whether
 * that row exists. activeIndex, together with the CAPTION_LINE_CHANGED payload, lets callers move
 * the highlight without rebinding the texts. updateMode rebinds every row because it changes which
 * lines show.
 */
package bo

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.caption2.CaptionViewModel
import app.paging.LoadState
import app.ui.holder.NetworkStateHolder
import app.ui2.setVisible
import caption.playlist.CaptionPlaylistHolder
import org.garratra.mvvm.model.data.caption.CaptionLineListData.Data.Caption

/**
 * The sentence playlist's rows: each sentence and its translation, the playing one marked, and a
 * status row after them while a page loads or has failed (its retry runs onReload).
 */
class CaptionAdapter(
    val vm: CaptionViewModel,
    val recyclerView: RecyclerView,
    private val onReload: () -> Unit
) : PagedListAdapter<Caption, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Passing this as the payload of notifyItemChanged makes the three-argument onBindViewHolder
     * refresh only the selected state of a caption row.
     */
    enum class Payload { CAPTION_LINE_CHANGED }

    /** The row now playing; null before the first one plays. */
    var activeIndex: Int? = null
    var autoScroll = true
    private var showOriginal = true
    private var showTranslation = true
    private var networkState: LoadState? = null

    /**
     * The status row shows only while a state is set and that state is not LOADED, which covers
     * loading and failure.
     */
    private fun hasFooter() = networkState != null && networkState != LoadState.LOADED

    fun getItems(): List<Caption>? = currentList

    /**
     * Positions at or past the paged count belong to the status row, so they give null instead of
     * reaching the paged list.
     */
    public override fun getItem(position: Int): Caption? =
        if (position < super.getItemCount()) super.getItem(position) else null

    /**
     * For example, 20 loaded captions while a page is loading give a count of 21.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    /**
     * With 20 captions and a status row, position 20 gets type 1 and positions 0 to 19 get type 0.
     */
    override fun getItemViewType(position: Int): Int = if (position >= super.getItemCount()) 1 else 0

    fun setNetworkState(state: LoadState?) {
        val had = hasFooter()
        networkState = state
        // If the status row appears or disappears, the count changes, so the whole list refreshes.
        // If it stays, only its own row is rebound: going from loading to error refreshes item
        // itemCount - 1.
        if (had != hasFooter()) notifyDataSetChanged() else if (had) notifyItemChanged(itemCount - 1)
    }

    /** Which of the two lines each row shows. */
    fun updateMode(showOriginal: Boolean, showTranslation: Boolean) {
        this.showOriginal = showOriginal
        this.showTranslation = showTranslation
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) NetworkStateHolder.create(parent, onReload) else CaptionPlaylistHolder(parent, vm)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NetworkStateHolder -> holder.bindState(networkState)
            is CaptionPlaylistHolder -> {
                // A position with no loaded caption leaves the holder as it is.
                val caption = getItem(position) ?: return
                holder.viewBinding.firstTextView.text = caption.originalText.text
                holder.viewBinding.secondTextView.text = caption.translatedText?.text
                holder.viewBinding.firstTextView.setVisible(showOriginal)
                // The translation line stays hidden for a caption without a translation, even when
                // translations are switched on.
                holder.viewBinding.secondTextView.setVisible(showTranslation && caption.translatedText != null)
                holder.applySelected(position == activeIndex)
            }
        }
    }

    /**
     * Any other payload, or no payload at all, falls back to a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CaptionPlaylistHolder && payloads.contains(Payload.CAPTION_LINE_CHANGED)) {
            holder.applySelected(position == activeIndex)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Caption>() {
            // Rows are matched by the original text's id. Whether a matched row is redrawn then
            // depends on equality of the whole caption.
            override fun areItemsTheSame(oldItem: Caption, newItem: Caption) = oldItem.originalText.id == newItem.originalText.id
            override fun areContentsTheSame(oldItem: Caption, newItem: Caption) = oldItem == newItem
        }
    }
}
