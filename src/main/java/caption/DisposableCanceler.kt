/*
 * After each emitted page, cancels the data source's stored subscription, which must already be
 * set.
 */
package caption

import io.reactivex.functions.Consumer
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class DisposableCanceler(private val dataSource: CaptionListDataSource) : Consumer<CaptionLineListData> {

    override fun accept(t: CaptionLineListData) {
        dataSource.subscription!!.cancel()
    }
}
