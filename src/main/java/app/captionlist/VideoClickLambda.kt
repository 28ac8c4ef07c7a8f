package app.captionlist

import org.garratra.mvvm.model.data.video.VideoListData

/** Forwards a video click to the adapter's click callback. */
class VideoClickLambda(
    val owner: VideoListAdapter2,
) : (VideoListData.Video, Int) -> Unit {
    override fun invoke(
        video: VideoListData.Video,
        position: Int,
    ) {
        // The position is ignored. onVideoClick is read at click time and receives only the video.
        owner.onVideoClick?.invoke(video)
    }
}
