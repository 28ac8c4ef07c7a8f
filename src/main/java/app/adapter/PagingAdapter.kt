/*
 * Shows a paged list of text entries, one TextItemHolder row each, and adds one NetworkStateHolder
 * footer row while loadState is set to anything but LOADED. The item count, the view type and the
 * bind step all read hasLoadedData, so the footer is always the last position and every position
 * before it maps straight to the differ's list. Text rows share the adapter's US and UK players
 * and report pronunciation taps back through onPronounceClick.
 */
package app.adapter

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.media.AudioTextPlayer
import app.paging.LoadState
import app.text.item.TextItemHolder
import app.ui.holder.NetworkStateHolder
import app.base.ExtraInfoViewModel
import com.midalia.core.mvvm.model.data.text.CoreTextData
import coroutines.ServiceLoader
import org.garratra.mvvm.model.data.text.ProTextData
import java.util.Locale

/**
 * The saved texts page's rows: one word a row (TextItemHolder), then a footer row with the
 * load state while a page loads or has failed.
 */
class PagingAdapter(
    activity: BaseActivity<*>,
    private val screenName: String,
    val retryCallback: () -> Unit
) : DiffListAdapter<CoreTextData, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A plain field: whoever sets it must also notify the adapter, because the footer's presence
     * and position are read from it.
     */
    var loadState: LoadState? = null
    var onPronounceClick: ((String?) -> Unit)? = null

    /** The rows whose pronunciation was played since the list was last loaded. */
    val items = HashSet<Int>()

    val pagingSource get() = differ

    /** Whether the footer row shows (a load state other than loaded). */
    val hasLoadedData: Boolean get() = loadState.let { it != null && it != LoadState.LOADED }

    private val viewModel: ExtraInfoViewModel = ServiceLoader.get(ExtraInfoViewModel::class.java)
    private val playerUs = AudioTextPlayer(activity, Locale.US)
    private val playerUk = AudioTextPlayer(activity, Locale.UK)

    fun submitResult(result: PagedList<CoreTextData>?) = submitList(result)

    /**
     * For example, 20 loaded texts with a load state other than LOADED give 21 rows, and the
     * footer sits at position 20.
     */
    override fun getItemCount(): Int = differ.itemCount + if (hasLoadedData) 1 else 0

    override fun getItemViewType(position: Int): Int = if (hasLoadedData && position == itemCount - 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) NetworkStateHolder(parent, retryCallback)
        else TextItemHolder(parent, screenName, viewModel, playerUs, playerUk, false, false, false).apply {
            // Rebinds the row the listener names, records this holder's current adapter position
            // in items, and passes the row's text to the screen.
            pronounceChangedListener = { notifyItemChanged(it); items.add(bindingAdapterPosition); onPronounceClick?.invoke(textData?.text) }
            retryListener = retryCallback
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NetworkStateHolder -> holder.bindState(loadState)
            is TextItemHolder -> getItem(position)!!.run {
                // Copies the entry's fields into a ProTextData, the type the holder binds.
                holder.bind(ProTextData(definitions, id, resources, text, word, CEFRLevel, CEFRLevelTag, cefrLevel, cefrLevelTag, examLabels, termFrequency), null)
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CoreTextData>() {
            // Rows match by id and are rebound only when equals finds the data changed.
            override fun areItemsTheSame(oldItem: CoreTextData, newItem: CoreTextData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CoreTextData, newItem: CoreTextData) = oldItem == newItem
        }
    }
}
