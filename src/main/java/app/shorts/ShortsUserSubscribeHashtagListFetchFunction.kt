package app.shorts

import app.base.PagedRequestSource
import io.reactivex.Single
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

internal class ShortsUserSubscribeHashtagListFetchFunction<T, R>(
        private val source: ShortsVideoListDataSource,
        private val loadPage: Int,
        private val pageSize: Int) : Function<String, Single<ShortsVideoListData>> {
  /**
   * The incoming string is not used; the URL comes from buildUrl with loadPage and pageSize.
   */
  override fun apply(it: String): Single<ShortsVideoListData> {
    return source.apiManager.api.fetch(source.buildUrl(loadPage, pageSize), PagedRequestSource.getParams(source))
  }
}
