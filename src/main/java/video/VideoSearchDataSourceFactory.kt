package video

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.video.VideoListData.Video

/**
 * create always returns the one data source built in init, so pagination state survives repeated
 * create calls.
 */
class VideoSearchDataSourceFactory(
    url: String,
    keyword: String,
    insertAds: Boolean,
    includeSaved: Boolean,
    includeAuthorized: Boolean,
    filterEnabled: Boolean
) : DataSource.Factory<Int, Video>() {

    val dataSourceLiveData: MutableLiveData<VideoSearchDataSource>
    val dataSource: VideoSearchDataSource

    init {
        // keyword is non-null here; an empty string still disables search tracking.
        dataSource = VideoSearchDataSource(url, keyword, insertAds, includeSaved, includeAuthorized, filterEnabled)
        dataSourceLiveData = MutableLiveData()
    }

    override fun create(): DataSource<Int, Video> {
        val liveData = dataSourceLiveData
        val source = dataSource
        // postValue delivers on the main thread later, so observers may see the source after
        // create returns.
        liveData.postValue(source)
        return source
    }
}
