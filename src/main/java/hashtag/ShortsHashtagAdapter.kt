/*
 * Shows a user's subscribed hashtags in a RecyclerView, with an optional network state footer row
 * after them. Rows match by id and compare contents with equals. Each bound hashtag row observes a
 * per-tag subscribe state live data kept in the holder's view model pageCache, which is created
 * from getSubscribeState on first use. rowObservers remembers each row's observer so that a
 * rebound holder stops hearing its old tag. Toggle callbacks from each row are forwarded to
 * subscribeListener or unsubscribeListener.
 */
package hashtag

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.realm.ExtraInfoHolder
import app.shorts.ui.SubscribeHashtagViewHolder
import app.shorts.ui.HashtagSubscribeStateUpdater
import app.shorts3.SubscribedTagsViewModel
import app.ui.holder.NetworkStateHolder
import app.paging.LoadState
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData.Data

class ShortsHashtagAdapter(
    val retryAction: () -> Unit,
    private val viewModel: SubscribedTagsViewModel,
) : DiffListAdapter<Data, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Null and LOADED both mean no footer row. Assigning this does not notify the adapter by
     * itself.
     */
    var footerState: LoadState? = null

    /** Each row's current live data and observer, dropped when the row is bound again. */
    private val rowObservers = HashMap<RecyclerView.ViewHolder, Pair<ExtraInfoHolder<ShortsHashtagExtraInfo>, Observer<ShortsHashtagExtraInfo>>>()

    var subscribeListener: ((Int?, Data, Boolean) -> Unit)? = null

    var unsubscribeListener: ((Int?, Data, Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        // The footer adds one row beyond the list, so 10 hashtags with a footer state other than
        // LOADED give 11 rows.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    // view types are the layout resource ids of the rows
    override fun getItemViewType(position: Int): Int {
        // With 10 hashtags and a footer, only position 10 is the footer; itemCount already counts
        // the footer, hence the minus one.
        return if (hasFooter() && position == itemCount - 1) {
            R.layout.holder_item_network_state
        } else {
            R.layout.holder_item_shorts_user_subscribe_hashtag
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubscribeHashtagViewHolder -> {
                val item = this.getItem(position)!!
                holder.hashtagData = item
                holder.viewBinding.title.text = "#" + item.tag
                val tag = item.tag
                // The holder's getBoundItem acts as the lifecycle owner for observing and must not
                // be null here.
                val owner = holder.getBoundItem()!!
                val stateCallback = HashtagSubscribeStateUpdater(holder)
                val holderViewModel = holder.viewModel
                // one live data per hashtag; this owner's old observers are dropped before observing again
                val stateMap = holderViewModel.pageCache
                stateMap[tag]?.removeObservers(owner)
                // Removing by owner and then by the recorded observer covers both earlier
                // observers on this tag and an observer left on a different tag when the holder is
                // recycled.
                rowObservers.remove(holder)?.let { (old, observer) -> old.removeObserver(observer) }
                if (!stateMap.containsKey(tag)) {
                    stateMap[tag] = ExtraInfoHolder(holderViewModel.getSubscribeState(tag))
                }
                // Null values are skipped, so the updater is only called with a real state.
                val observer = Observer<ShortsHashtagExtraInfo> { if (it != null) stateCallback.invoke(it) }
                rowObservers[holder] = stateMap[tag]!! to observer
                stateMap[tag]?.observe(owner, observer)
            }
            is NetworkStateHolder -> holder.bindState(footerState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_item_shorts_user_subscribe_hashtag -> SubscribeHashtagViewHolder(parent, viewModel).apply {
                // The listeners are read when a toggle fires rather than when the holder is
                // created, so assigning them later still takes effect.
                onSubscribeToggle = { pos, itemData, isOn -> subscribeListener?.invoke(pos, itemData, isOn) }
                onSubscribeChanged = { pos, itemData, isOn -> unsubscribeListener?.invoke(pos, itemData, isOn) }
            }

            R.layout.holder_item_network_state -> NetworkStateHolder.create(parent, retryAction)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    fun hasFooter(): Boolean {
        val state = footerState
        return state != null && state != LoadState.LOADED
    }
}
