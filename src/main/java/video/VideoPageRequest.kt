package video

import app.base.PagedRequestSource
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.video.VideoListData

/** Requests one page of a video list: the source's address with the page's offset and size. */
class VideoPageRequest(
    private val page: Int,
    private val pageSize: Int,
    private val dataSource: VideoSearchDataSource
) : Function<String, Flowable<VideoListData>> {
    override fun apply(token: String): Flowable<VideoListData> =
        MidaLiaApplication.getAppComponent().renderPipeline.getVideoList(
            dataSource.buildUrl(page, pageSize), PagedRequestSource.getParams(dataSource))
}
