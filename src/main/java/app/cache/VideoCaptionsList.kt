package app.cache

import org.garratra.mvvm.model.data.video.VideoCaptionsData

/**
 * Type token for [VideoCaptionsData]
 */
class VideoCaptionsList : w6.u37f<VideoCaptionsData>()
