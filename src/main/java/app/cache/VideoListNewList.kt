package app.cache

import org.garratra.mvvm.model.data.video.VideoListNewData

/**
 * Type token for [VideoListNewData]
 */
class VideoListNewList : w6.u37f<VideoListNewData>()
