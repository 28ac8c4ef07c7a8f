/*
 * Stores the page request's subscription on the source so that ChannelSubscriptionCanceller can
 * cancel it later.
 */
package app.shorts

import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

internal class ChannelSubscriptionHolder(
    private val dataSource: ChannelListDataSource
) : Consumer<Subscription> {
    override fun accept(t: Subscription) {
        dataSource.publishPending = t
    }
}
