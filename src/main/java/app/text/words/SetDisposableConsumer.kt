/*
 * Keeps the stream's subscription on the data source so that CancelDisposableConsumer can cancel
 * it later.
 */
package app.text.words

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

class SetDisposableConsumer(val dataSource: WordListDataSource) : Consumer<Subscription> {
    override fun accept(it: Subscription) {
        dataSource.disposable = it
    }
}
