package app.shorts

import Yb.AuthState
import io.reactivex.functions.Consumer

internal class ChannelSubscriptionHolder(
    private val dataSource: ChannelListDataSource
) : Consumer<AuthState> {
    /**
     * Keeps the handle so ChannelSubscriptionCanceller can cancel it when a page arrives.
     */
    override fun accept(t: AuthState) {
        dataSource.publishPending = t
    }
}
