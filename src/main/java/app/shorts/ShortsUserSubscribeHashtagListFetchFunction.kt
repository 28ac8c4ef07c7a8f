/*
 * Turns each string emitted by the source's request stream into a network call for one page of
 * short videos.
 */
package app.shorts

import app.base.PagedRequestSource
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

internal class ShortsUserSubscribeHashtagListFetchFunction(
        private val source: ShortsVideoListDataSource,
        private val loadPage: Int,
        private val pageSize: Int) : Function<String, Flowable<ShortsVideoListData>> {
  override fun apply(it: String): Flowable<ShortsVideoListData> {
    // The string is ignored. The URL comes from source.buildUrl with loadPage and pageSize, and
    // the parameters come from PagedRequestSource.
    return MidaLiaApplication.getAppComponent().shortsApi.getShortsVideoList(source.buildUrl(loadPage, pageSize), PagedRequestSource.getParams(source))
  }
}
