package app.cache

import org.garratra.mvvm.model.data.video.VideoData

/**
 * Concrete subclass, so VideoData stays recorded in its generic supertype at runtime.
 */
internal class VideoDataTypeToken : w6.u37f<VideoData>()
