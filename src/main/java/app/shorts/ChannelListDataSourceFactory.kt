package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

class ChannelListDataSourceFactory(private val url: String) : DataSource.Factory<Int, ShortsUserSubscribeChannelListData.Data>() {
    var dataSource = ChannelListDataSource(url)
        private set
    val liveData = MutableLiveData<ChannelListDataSource>()
    /**
     * Returns a fresh instance each time and publishes it through liveData, so observers reach the
     * current source; posted, as Paging runs create() on its background thread.
     */
    override fun create(): DataSource<Int, ShortsUserSubscribeChannelListData.Data> = ChannelListDataSource(url).also {
        dataSource = it
        liveData.postValue(it)
    }
}
