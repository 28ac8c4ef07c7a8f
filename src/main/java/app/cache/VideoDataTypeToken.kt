/*
 * Supplies Gson the VideoData Type that getCachedProVideos decodes cached rows into.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.video.VideoData

internal class VideoDataTypeToken : TypeToken<VideoData>()
