package video

import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

/**
 * Consumer that stores the subscription state on the data source
 */
 class DisposableSetter(
    val dataSource: VideoSearchDataSource
) : Consumer<Subscription> {
    /**
     * Stores the state so that DisposableCanceller can cancel it when a page arrives.
     */
    override fun accept(t: Subscription) {
        dataSource.subscription = t
    }
}
