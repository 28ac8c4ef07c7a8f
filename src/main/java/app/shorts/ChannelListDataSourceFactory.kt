package app.shorts

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

class ChannelListDataSourceFactory(url: String) : DataSource.Factory<Int, ShortsUserSubscribeChannelListData.Data>() {
    val dataSource = ChannelListDataSource(url)
    val liveData = MutableLiveData<ChannelListDataSource>()
    /**
     * Always returns the same instance and republishes it through liveData, so observers reach the
     * current source; posted, as Paging runs create() on its background thread.
     */
    override fun create(): DataSource<Int, ShortsUserSubscribeChannelListData.Data> = dataSource.also {
        liveData.postValue(it)
    }
}
