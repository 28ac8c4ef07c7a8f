package inquiry2

import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

internal class InquiryPageLoader<T, R>(

    val dataSource: InquiryPositionalDataSource,
    val start: Int,
    val end: Int

) : V8.u52e<String, S8.u528<InquiryData>> {

    /**
     * The url argument is ignored, and the request URL is rebuilt from start and end.
     */
    override fun apply(url: String): S8.u528<InquiryData> {
        return dataSource.apiManager.api.fetchInquiries(dataSource.buildUrl(start, end), BaseApiRequest.createDefaultParams(dataSource))
    }
}
