/*
 * Request helper for VideoInfoData; scopes ["saved"] goes into user-status requests.
 */
package video

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.video.VideoInfoData

class VideoInfoViewModel : RequestHelper<VideoInfoData>() {
    val scopes = arrayOf("saved")
}
