/*
 * Turns a trigger string into the fetchInquiries call for one page range of a positional data
 * source.
 */
package inquiry2

import app.network.module.BaseApiRequest
import org.garratra.application.MidaLiaApplication
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

internal class InquiryPageLoader<T, R>(

    val dataSource: InquiryPositionalDataSource,
    val start: Int,
    val end: Int

) : Function<String, Flowable<InquiryData>> {

    override fun apply(url: String): Flowable<InquiryData> {
        // The URL comes from dataSource.buildUrl(start, end) rather than the incoming string, and
        // the default parameters are built from the same data source.
        return MidaLiaApplication.getAppComponent().historyApi.fetchInquiries(dataSource.buildUrl(start, end), BaseApiRequest.createDefaultParams(dataSource))
    }
}
