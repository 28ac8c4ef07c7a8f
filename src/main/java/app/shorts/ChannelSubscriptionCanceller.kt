/*
 * Cancels the held page subscription when a channel page arrives.
 */
package app.shorts

import io.reactivex.functions.Consumer
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

internal class ChannelSubscriptionCanceller(
    private val dataSource: ChannelListDataSource
) : Consumer<ShortsUserSubscribeChannelListData> {
    override fun accept(t: ShortsUserSubscribeChannelListData) {
        // Requires ChannelSubscriptionHolder to have stored the subscription first; a null value
        // throws.
        dataSource.publishPending!!.cancel()
    }
}
