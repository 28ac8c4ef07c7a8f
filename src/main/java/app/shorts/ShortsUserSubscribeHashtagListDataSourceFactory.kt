package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

class ShortsUserSubscribeHashtagListDataSourceFactory(url: String) : DataSource.Factory<Int, ShortsUserSubscribeHashtagListData.Data>() {
  /**
   * Built once per factory, so each create() posts and returns this same instance.
   */
  val dataSource = ShortsUserSubscribeHashtagListDataSource(url)
  val liveDataSource = MutableLiveData<ShortsUserSubscribeHashtagListDataSource>()

  override fun create(): DataSource<Int, ShortsUserSubscribeHashtagListData.Data> {
    // postValue lets create() run from any thread.
    liveDataSource.postValue(dataSource)
    return dataSource
  }
}
