/*
 * Captures VideoListData for Gson, the same type VideoListCollectionTypeToken captures.
 */
package app.cache

import org.garratra.mvvm.model.data.video.VideoListData
import com.google.gson.reflect.TypeToken

class VideoListTypeToken : TypeToken<VideoListData>()
