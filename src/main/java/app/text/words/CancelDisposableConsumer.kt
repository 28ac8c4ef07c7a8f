/*
 * Cancels the subscription stored on the data source once a page list arrives; the !! throws if
 * none was stored.
 */
package app.text.words

import io.reactivex.functions.Consumer
import org.garratra.mvvm.model.data.text.ProTextData

class CancelDisposableConsumer(val dataSource: WordListDataSource) : Consumer<List<ProTextData>> {
    override fun accept(it: List<ProTextData>) {
        dataSource.disposable!!.cancel()
    }
}
