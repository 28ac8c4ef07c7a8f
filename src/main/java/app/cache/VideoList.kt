package app.cache

import org.garratra.mvvm.model.data.video.VideoListData

/**
 * Type token for [VideoListData]
 */
class VideoList : w6.u37f<VideoListData>()
