/*
 * A paging factory that builds a new hashtag list source on each create() call. It keeps the
 * latest source in dataSource and publishes it through liveDataSource.
 */
package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

class ShortsUserSubscribeHashtagListDataSourceFactory(private val url: String) : DataSource.Factory<Int, ShortsUserSubscribeHashtagListData.Data>() {
  /**
   * Replaced by each create(), which posts and returns the new instance.
   */
  var dataSource = ShortsUserSubscribeHashtagListDataSource(url)
    private set
  /**
   * postValue lets create() run off the main thread. If two sources are posted before delivery,
   * observers may see only the second.
   */
  val liveDataSource = MutableLiveData<ShortsUserSubscribeHashtagListDataSource>()

  override fun create(): DataSource<Int, ShortsUserSubscribeHashtagListData.Data> {
    dataSource = ShortsUserSubscribeHashtagListDataSource(url)
    liveDataSource.postValue(dataSource)
    return dataSource
  }
}
