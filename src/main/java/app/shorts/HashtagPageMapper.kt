/*
 * Turns the source's trigger into the subscribed-hashtag API call for one offset and limit.
 */
package app.shorts

import app.base.PagedRequestSource
import org.garratra.application.MidaLiaApplication
import org.reactivestreams.Publisher
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

internal class HashtagPageMapper(
    private val dataSource: ShortsUserSubscribeHashtagListDataSource,
    private val offset: Int,
    private val limit: Int
) : Function<String, Publisher<ShortsUserSubscribeHashtagListData>> {
    /**
     * The incoming string is not used; the URL comes from buildUrl with this page's offset and
     * limit, and the query parameters come from PagedRequestSource.
     */
    override fun apply(t: String): Publisher<ShortsUserSubscribeHashtagListData> =
        MidaLiaApplication.getAppComponent().shortsApi.getUserSubscribeHashtagList(
            dataSource.buildUrl(offset, limit),
            PagedRequestSource.getParams(dataSource)
        )
}
