/*
 * Saves the subscription on the data source at subscribe time, for DisposableCanceler to cancel.
 */
package caption

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class DisposableSetter(private val dataSource: CaptionListDataSource) : Consumer<Subscription> {

    override fun accept(it: Subscription) {
        dataSource.subscription = it
    }
}
