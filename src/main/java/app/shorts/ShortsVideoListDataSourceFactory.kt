package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoListDataSourceFactory(url: String) : DataSource.Factory<Int, ShortsVideoListData.Data>() {
  val dataSource = ShortsVideoListDataSource(url)
  val liveDataSource = MutableLiveData<ShortsVideoListDataSource>()

  /**
   * Every call posts and returns the same dataSource; postValue allows calls off the main thread.
   */
  override fun create(): DataSource<Int, ShortsVideoListData.Data> {
    liveDataSource.postValue(dataSource)
    return dataSource
  }
}
