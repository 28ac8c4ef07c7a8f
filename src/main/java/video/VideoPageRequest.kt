package video

import app.base.PagedRequestSource
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.video.VideoListData

/** Requests one page of a video list: the source's address with the page's offset and size (a v2.2 list in its paged shape). */
class VideoPageRequest(
    private val page: Int,
    private val pageSize: Int,
    private val dataSource: VideoSearchDataSource
) : Function<String, Flowable<VideoListData>> {
    override fun apply(token: String): Flowable<VideoListData> {
        val url = dataSource.buildUrl(page, pageSize)
        val api = MidaLiaApplication.getAppComponent().appVideoApi
        // A v2.2 list answers in the paged shape; its items are read as the plain list's videos.
        if (url.contains("v2.2")) return api.getVideoListNew(url, PagedRequestSource.getParams(dataSource)).map { newData ->
            VideoListData(ArrayList(newData.data.items.map { Gson().let { gson -> gson.fromJson(gson.toJsonTree(it), VideoListData.Video::class.java) } }))
        }
        return api.getVideoList(url, PagedRequestSource.getParams(dataSource))
    }
}
