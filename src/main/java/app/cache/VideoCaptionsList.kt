package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.video.VideoCaptionsData

/**
 * Type token for [VideoCaptionsData]
 */
class VideoCaptionsList : TypeToken<VideoCaptionsData>()
