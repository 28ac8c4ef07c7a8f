/*
 * Acts as a paging factory that builds a new VideoSearchDataSource from the stored url, keyword
 * and flags on each create call. The newest instance is kept in dataSource and posted to
 * dataSourceLiveData, so observers can reach the source in use. postValue delivers on the main
 * thread, so observers may see the new source only after create has returned.
 */
package video

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.video.VideoListData.Video

/**
 * create builds a new data source each time, as an invalidated one cannot load again.
 */
class VideoSearchDataSourceFactory(
    private val url: String,
    private val keyword: String,
    private val insertAds: Boolean,
    private val includeSaved: Boolean,
    private val includeAuthorized: Boolean,
    private val filterEnabled: Boolean
) : DataSource.Factory<Int, Video>() {

    val dataSourceLiveData: MutableLiveData<VideoSearchDataSource>
    var dataSource: VideoSearchDataSource
        private set

    init {
        dataSource = VideoSearchDataSource(url, keyword, insertAds, includeSaved, includeAuthorized, filterEnabled)
        dataSourceLiveData = MutableLiveData()
    }

    override fun create(): DataSource<Int, Video> {
        val liveData = dataSourceLiveData
        val source = VideoSearchDataSource(url, keyword, insertAds, includeSaved, includeAuthorized, filterEnabled)
        dataSource = source
        liveData.postValue(source)
        return source
    }
}
