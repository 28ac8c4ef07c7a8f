/*
 * Feeds a diffed list of ProTextData into TextItemHolder rows and can add a trailing network-state
 * row. While filter is non-null and not IDLE, getItemCount adds one, and the last position becomes
 * a NetworkStateHolder bound with filter. Every text row shares the US and UK AudioTextPlayers and
 * the AccountManager2 from ServiceLoader. Holder callbacks forward to the adapter's nullable
 * listeners, which are read when an event fires. Assigning filter does not notify the RecyclerView
 * on its own.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import base.AccountManager2
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.media.AudioTextPlayer
import app.paging.LoadState
import app.text.item.TextItemHolder
import app.ui.holder.NetworkStateHolder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import coroutines.ServiceLoader
import org.garratra.mvvm.model.data.text.ProTextData
import java.util.Locale

class ProTextListAdapter(
  activity: BaseActivity<*>,
  private val screenName: String,
  private val onRetryListener: () -> Unit,
) : DiffListAdapter<ProTextData, RecyclerView.ViewHolder>(diffCallback) {

  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<ProTextData>() {
      // Rows with the same id count as the same item, and full equality decides whether that row
      // needs a rebind.
      override fun areItemsTheSame(oldItem: ProTextData, newItem: ProTextData) = oldItem.id == newItem.id
      override fun areContentsTheSame(oldItem: ProTextData, newItem: ProTextData) =
        oldItem == newItem
    }
  }

  /**
   * Example: with 10 texts and a LOADING-like state, itemCount is 11 and position 10 is the state
   * row.
   */
  var filter: LoadState? = null
  var textClickListener: ((ICoreTextData) -> (Unit))? = null
  var onPlayPositionListener: ((Int) -> (Unit))? = null
  var onSpeakPositionListener: ((Int) -> (Unit))? = null
  var onCefrClickListener: ((CoreCefr) -> Unit)? = null
  var onLoadMoreListener: (() -> Unit)? = null

  /**
   * Fixed flags passed to every text holder, unlike the simple adapter where they can be set.
   */
  private val showProgressBar = true
  private val showPlayButton = true
  private val showCefr = true

  private val viewModel: AccountManager2 = ServiceLoader.get(AccountManager2::class.java)

  private val adapterUs = AudioTextPlayer(activity, Locale.US)
  private val adapterUk = AudioTextPlayer(activity, Locale.UK)

  override fun getItemCount(): Int {
    return currentList.size  + if (isFilterActive()) 1 else 0
  }

  override fun getItemViewType(position: Int): Int {
    return when {
      isFilterActive() && position == itemCount - 1 -> NetworkStateHolder.ITEM_TYPE
      else -> TextItemHolder.ITEM_TYPE
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is TextItemHolder -> getItem(position)!!.let {
        holder.bind(it, it.progressStatus)
      }
      is NetworkStateHolder -> holder.bindState(filter)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TextItemHolder.ITEM_TYPE -> TextItemHolder(
        parent,
        screenName,
        viewModel,
        adapterUs,
        adapterUk,
        showProgressBar,
        showPlayButton,
        showCefr,
      ).apply {
        // The holder reports the adapter position whose pronunciation changed, and only that row
        // is rebound.
        pronounceChangedListener = { notifyItemChanged(it) }
        moreDefinitionListener = { textClickListener?.invoke(it) }
        videoClickListener = { onPlayPositionListener?.invoke(it) }
        captionsClickListener = { onSpeakPositionListener?.invoke(it) }
        cefrClickListener = { cefr -> onCefrClickListener?.invoke(cefr) }
        // A text holder's retry triggers onLoadMoreListener, while the state row retries through
        // the constructor's onRetryListener.
        retryListener = { onLoadMoreListener?.invoke() }
      }
      NetworkStateHolder.ITEM_TYPE -> NetworkStateHolder.Factory.create(parent, onRetryListener)
      else -> throw IllegalArgumentException("unknown view type $viewType")
    }
  }

  // A trailing state row is shown while the load state is set and not idle.
  private fun isFilterActive(): Boolean {
    return filter != null && filter != LoadState.IDLE
  }
}
