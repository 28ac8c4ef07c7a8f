package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.video.VideoListData

/**
 * Type token for [VideoListData]
 */
class VideoList : TypeToken<VideoListData>()
