/*
 * A diff-based list of subscribed channels, with one footer row while loadState is set and not
 * LOADED. Items are the same when their channel ids match and unchanged when they are equal. Each
 * channel row observes a record of that channel's subscribed state, kept in viewModel.pageCache by
 * channel id and made once per id, so rows showing the same channel share it. Holder callbacks are
 * passed on to onSubscribeClick and onChannelClick.
 */
package hashtag

import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.mediator.CoreKit
import app.paging.LoadState
import app.realm.ExtraInfoHolder
import app.shorts.ui.ShortsUserSubscribeChannelHolder
import app.shorts.ui.SubscribedStateBinder
import app.shorts3.SubscribedChannelsViewModel
import app.ui.holder.NetworkStateHolder
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData.Data

/** The subscribed channels, and one footer row for the load state while a page loads or fails. */
class SubscribedChannelAdapter(
    val retryCallback: () -> Unit,
    private val viewModel: SubscribedChannelsViewModel,
) : DiffListAdapter<Data, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Data, newItem: Data) = oldItem == newItem
}) {

    var loadState: LoadState? = null

    /** Each row's current live record and observer, dropped when the row is bound again. */
    private val rowObservers = HashMap<RecyclerView.ViewHolder, Pair<ExtraInfoHolder<ShortsChannelExtraInfo>, Observer<ShortsChannelExtraInfo>>>()

    /** A row tap: position, channel, its subscribed flag. */
    var onSubscribeClick: ((Int?, Data, Boolean) -> Unit)? = null

    /** A tap on the subscribe button, with the flag after the tap. */
    var onChannelClick: ((Int?, Data, Boolean) -> Unit)? = null

    // A null loadState means no load has been reported, so no footer shows; any state other than
    // LOADED adds one.
    fun showsPlaceholder(): Boolean = loadState != null && loadState != LoadState.LOADED

    // With 10 channels and a failed load, the count is 11 and position 10 is the footer.
    override fun getItemCount(): Int = super.getItemCount() + if (showsPlaceholder()) 1 else 0

    // The view type is the layout id itself, which onCreateViewHolder compares against.
    override fun getItemViewType(position: Int): Int =
        if (showsPlaceholder() && position == itemCount - 1) R.layout.holder_item_network_state
        else R.layout.holder_item_shorts_user_subscribe_channel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.holder_item_network_state) NetworkStateHolder.create(parent, retryCallback)
        else ShortsUserSubscribeChannelHolder(parent, viewModel).apply {
            onSubscribe = { position, channel, subscribed -> onSubscribeClick?.invoke(position, channel, subscribed) }
            onSubscribeChanged = { position, channel, subscribed -> onChannelClick?.invoke(position, channel, subscribed) }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShortsUserSubscribeChannelHolder -> {
                // Only channel positions reach this branch; the !! throws if the list has no item
                // there.
                val item = getItem(position)!!
                holder.channel = item
                holder.viewBinding.nameText.text = item.title
                CoreKit.requireInstance().imageLoader.load(item.avatar, holder.viewBinding.avatarView)
                // One live record per channel; the button follows its stored subscribed flag.
                val owner = holder.getBoundItem()!!
                // Before observing again, the row clears owner's observers from the new channel's
                // record and its own earlier observer from the record it showed before, so a
                // recycled row never follows two channels.
                viewModel.pageCache[item.id]?.removeObservers(owner)
                rowObservers.remove(holder)?.let { (old, observer) -> old.removeObserver(observer) }
                // The record is made only the first time an id is seen; later binds of that id
                // reuse it along with its stored state.
                val state = viewModel.pageCache.getOrPut(item.id) { ExtraInfoHolder(viewModel.getSubscribeState(item.id)) }
                val binder = SubscribedStateBinder(holder)
                // Null values are skipped, so the button keeps its last state.
                val observer = Observer<ShortsChannelExtraInfo> { if (it != null) binder.invoke(it) }
                rowObservers[holder] = state to observer
                state.observe(owner, observer)
            }
            is NetworkStateHolder -> holder.bindState(loadState)
        }
    }
}
