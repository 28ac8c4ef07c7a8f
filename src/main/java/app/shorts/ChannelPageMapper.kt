/*
 * Turns the source's trigger into the subscribed-channel API call for one offset and limit.
 */
package app.shorts

import app.base.PagedRequestSource
import org.garratra.application.MidaLiaApplication
import org.reactivestreams.Publisher
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

internal class ChannelPageMapper(
    private val dataSource: ChannelListDataSource,
    private val offset: Int,
    private val limit: Int
) : Function<String, Publisher<ShortsUserSubscribeChannelListData>> {
    /**
     * The incoming string is not used; the URL comes from buildUrl with this page's offset and
     * limit, and the query parameters come from PagedRequestSource.
     */
    override fun apply(t: String): Publisher<ShortsUserSubscribeChannelListData> =
        MidaLiaApplication.getAppComponent().shortsApi.getUserSubscribeChannelList(
            dataSource.buildUrl(offset, limit),
            PagedRequestSource.getParams(dataSource)
        )
}
