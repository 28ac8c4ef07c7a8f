/*
 * Row holder for a channel in the subscribed list. A tap on the content layout goes through
 * ClickDispatcher to onSubscribe with the current state. A tap on the subscribe button flips
 * subscribed, redraws the button, restarts the view model's shared loader with the channel id and
 * new state, then reports it to onSubscribeChanged. The bound activity's isFinishing state blocks
 * button taps while the screen closes.
 */
package app.shorts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.CoreViewHolder
import app.shorts.SetSubscribedChannelLoader
import app.shorts3.SubscribedChannelsViewModel
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData
import org.garratra.midalia.databinding.HolderItemShortsUserSubscribeChannelBinding

class ShortsUserSubscribeChannelHolder(
    parent: ViewGroup,
    private val viewModel: SubscribedChannelsViewModel
) : CoreViewHolder<HolderItemShortsUserSubscribeChannelBinding>(
    HolderItemShortsUserSubscribeChannelBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemShortsUserSubscribeChannelBinding
) {
    companion object {
        const val defaultValue = 0
    }

    var channel: ShortsUserSubscribeChannelListData.Data? = null

    var onSubscribe: ((Int?, ShortsUserSubscribeChannelListData.Data, Boolean) -> Unit)? = null

    var onSubscribeChanged: ((Int?, ShortsUserSubscribeChannelListData.Data, Boolean) -> Unit)? =
        null

    /**
     * Starts as true, so a row counts as subscribed until its button is tapped.
     */
    var subscribed = true

    init {
        viewBinding.contentLayout.setOnClickListener(ClickDispatcher(0, this))
        viewBinding.subscribeButton.throttleClicksDefault {
            getBoundItem()?.run {
                // Taps are ignored once the screen is closing.
                if (isFinishing) return@throttleClicksDefault
                // also returns the old value, so the button gets the new state: with subscribed
                // true, the field becomes false and setSubscribed receives false.
                this@ShortsUserSubscribeChannelHolder.viewBinding.subscribeButton.setSubscribed(!subscribed.also {
                    subscribed = !subscribed
                })
                channel?.run {
                    val loader = viewModel.model.setSubscribedChannelLoader
                    // Cancelling first means the loader carries only the latest toggle.
                    loader.cancel()
                    loader.startRequest(true, SetSubscribedChannelLoader(loader, id, subscribed))
                }
                // Listeners receive the state after the flip.
                onSubscribeChanged?.invoke(
                    this@ShortsUserSubscribeChannelHolder.getPositionOrNull(), channel!!, subscribed
                )
            }
        }
    }
}
