package app.shorts

import app.core.requestHeaders
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

internal class HashtagPageMapper(
    private val dataSource: HashtagListDataSource,
    private val offset: Int,
    private val limit: Int
) : Function<String, ObservableSource<ShortsUserSubscribeHashtagListData>> {
    /**
     * offset is the paging key. The URL comes from pageUrl, and the requestApi() value is ignored.
     */
    override fun apply(t: String): ObservableSource<ShortsUserSubscribeHashtagListData> =
        dataSource.apiProvider.shortsApi.getUserSubscribeHashtagList(
            dataSource.pageUrl(offset, limit),
            dataSource.requestHeaders()
        )
}
