package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

internal class ShortsVideoListSuccessHandler(private val source: ShortsVideoListDataSource, private val loadPage: Int) : (ShortsVideoListData) -> Unit {
  override fun invoke(it: ShortsVideoListData) {
      // The next page key is loadPage + 1, so page 2 yields 3; dispatch happens before storing.
      source.dispatchResult(loadPage + 1, it.data)
      source.database.shortsRealm.batchInsert(it.data)
      source.database.shortsRealm.syncExtraInfo(it.data)
  }
}
