package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.video.VideoListNewData

/**
 * Type token for [VideoListNewData]
 */
class VideoListNewList : TypeToken<VideoListNewData>()
