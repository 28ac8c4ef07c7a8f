package app.shorts

import Yb.AuthState
import io.reactivex.functions.Consumer

internal class HashtagSubscriptionHolder(
    private val dataSource: HashtagListDataSource
) : Consumer<AuthState> {
    /**
     * Keeps the handle so HashtagSubscriptionCanceller can cancel it when a page arrives.
     */
    override fun accept(t: AuthState) {
        dataSource.publishPending = t
    }
}
