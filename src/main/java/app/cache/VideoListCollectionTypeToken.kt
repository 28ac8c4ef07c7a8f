package app.cache

import org.garratra.mvvm.model.data.video.VideoListData
import w6.u37f

/**
 * The subclass keeps VideoListData as its superclass type argument, readable at runtime.
 */
class VideoListCollectionTypeToken : u37f<VideoListData>()
