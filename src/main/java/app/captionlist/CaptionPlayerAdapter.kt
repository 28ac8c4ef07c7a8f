/*
 * Shows a paged list of captions under one play header row, with an optional footer row driven by
 * footerState. The header shifts every caption by one, so row p shows differ item p - 1. The
 * footer appears whenever footerState is set to anything other than LOADED, and nothing here
 * notifies the list when footerState changes. Caption rows share one view model and one US-English
 * AudioTextPlayer, and their callbacks and the header's click go to the adapter's nullable click
 * properties.
 */
package app.captionlist

import app.base.binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.caption2.CaptionRecorder
import app.review.ReviewConfig
import app.media.AudioTextPlayer
import app.paging.LoadState
import app.ui.holder.NetworkStateHolder
import app.ui2.layoutInflater
import app.ui2.throttleClicksDefault
import ralmebex.CaptionLineViewHolder
import ralmebex.PlayCaptionsViewHolder
import ralmebex.PlayClickHandler
import coroutines.ServiceLoader
import java.util.Locale
import org.garratra.mvvm.model.data.caption.CaptionLineListData.Data.Caption
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemPlayCaptionsBinding

class CaptionPlayerAdapter(
    private val context: BaseActivity<*>,
    private val screenName: String,
    private val captionPlayer: ReviewConfig?,
    val `captionActionsHost`: () -> Unit,

    ) : DiffListAdapter<Caption, ViewHolder>(DIFF_CALLBACK) {

    private val viewModel = ServiceLoader.get(CaptionRecorder::class.java)
    var footerState: LoadState? = null
    /** The list's rows as a page arrives, and how many are loaded (the footer row comes after them). */
    fun submitResult(list: androidx.paging.PagedList<Caption>?) = submitList(list)
    val pagingSource get() = this
    /**
     * Counts only the differ's captions, without the header and footer rows, and is 0 before any
     * list is submitted.
     */
    fun totalCount(): Int = currentList?.size ?: 0
    private val isEditable: Boolean = true

    var onPositionClick: ((Int) -> Unit)? = null
    var onTextClick: ((String) -> Unit)? = null
    var onPlayClick: (() -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null

    private val adapterTextPlayer = AudioTextPlayer(context, Locale.US)

    init {
        adapterTextPlayer.onFailed = {
        }

    }


    override fun getItemCount(): Int {
        // The play header and the footer each add one row beyond the differ's items. For example,
        // 5 captions with a footerState other than LOADED give a count of 7.
        val footer = 1.takeIf { hasFooter() } ?: 0
        // The header exists only when there is at least one caption, so an empty list with a
        // footer consists of the footer row alone.
        val header = 1.takeIf { differ.itemCount > 0 } ?: 0
        return differ.itemCount + header + footer
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The footer test runs first, so the last row is the footer whenever one is shown.
            // With no captions and a footer, itemCount is 1, and position 0 becomes the footer
            // rather than the header.
            hasFooter() && position == itemCount - 1 -> R.layout.state_network_loading_progress
            itemCount > 0 && position == 0 -> R.layout.holder_item_play_captions
            else -> R.layout.holder_item_caption_play
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is PlayCaptionsViewHolder -> {

            }
            is CaptionLineViewHolder -> {
                // Subtracts the header row, so position 1 binds getItem(0). The !! throws if
                // getItem returns null for that index.
                val item = getItem(position - 1)
                holder.bind(item!!)
            }
            is NetworkStateHolder -> holder.bindState(footerState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.layout.state_network_loading_progress -> NetworkStateHolder.create(parent, captionActionsHost)
            R.layout.holder_item_caption_play -> {
                CaptionLineViewHolder(
                    parent,
                    screenName,
                    captionPlayer,
                    viewModel,
                    adapterTextPlayer,
                    isEditable,
                ).apply {
                    onCaptionIdClick = { onPositionClick?.invoke(it) }
                    onSearchCallback = { onTextClick?.invoke(it) }
                    onSelectionChanged = { seletected -> notifyItemChanged(seletected) }
                    // Caption rows send onMasteryClick to onRetryClick, while the header's click
                    // goes to onPlayClick.
                    onMasteryClick = {
                        onRetryClick?.invoke()
                    }
                }
            }
            R.layout.holder_item_play_captions -> {
                // the binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
                val binding = HolderItemPlayCaptionsBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, parent.layoutInflater, parent, false) as HolderItemPlayCaptionsBinding
                PlayCaptionsViewHolder(binding)
                    .apply {
                        // Clicks on llPlaySentence are throttled and handed to a PlayClickHandler
                        // built from this holder, and the holder's onClick forwards to
                        // onPlayClick.
                        this.binding.llPlaySentence.throttleClicksDefault(action = PlayClickHandler(this))
                        onClick = { onPlayClick?.invoke() }
                    }
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * A null footerState and LOADED both mean no footer row.
     */
    fun hasFooter(): Boolean {
        return footerState?.let {
            it != LoadState.LOADED
        } ?: false
    }

    companion object {
        /**
         * Item identity uses full equality, so DiffUtil treats a caption whose fields changed as
         * one item removed and another inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Caption>() {
            override fun areItemsTheSame(
                oldItem: Caption,
                newItem: Caption,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Caption,
                newItem: Caption,
            ): Boolean {
                return oldItem.originalText.id == newItem.originalText.id
            }
        }
    }
}
