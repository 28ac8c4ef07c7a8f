package app.shorts

import app.core.requestHeaders
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

internal class ChannelPageMapper(
    private val dataSource: ChannelListDataSource,
    private val offset: Int,
    private val limit: Int
) : Function<String, ObservableSource<ShortsUserSubscribeChannelListData>> {
    /**
     * offset is the paging key. The URL comes from pageUrl, and the requestApi() value is ignored.
     */
    override fun apply(t: String): ObservableSource<ShortsUserSubscribeChannelListData> =
        dataSource.apiProvider.shortsApi.getUserSubscribeChannelList(
            dataSource.pageUrl(offset, limit),
            dataSource.requestHeaders()
        )
}
