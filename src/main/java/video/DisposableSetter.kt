package video

import Yb.AuthState
import io.reactivex.functions.Consumer

/**
 * Consumer that stores the subscription state on the data source
 */
 class DisposableSetter(
    val dataSource: VideoSearchDataSource
) : Consumer<AuthState> {
    /**
     * Stores the state so that DisposableCanceller can cancel it when a page arrives.
     */
    override fun accept(t: AuthState) {
        val source = dataSource
        source.authState = t
    }
}
