package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoListDataSourceFactory(url: String) : DataSource.Factory<Int, ShortsVideoListData.Data>() {
  private val sourceUrl = url
  var dataSource = ShortsVideoListDataSource(url)
    private set
  val liveDataSource = MutableLiveData<ShortsVideoListDataSource>()

  /**
   * Every call creates, posts and returns a new dataSource; postValue allows calls off the main thread.
   */
  override fun create(): DataSource<Int, ShortsVideoListData.Data> {
    dataSource = ShortsVideoListDataSource(sourceUrl)
    liveDataSource.postValue(dataSource)
    return dataSource
  }
}
