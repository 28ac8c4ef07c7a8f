/*
 * Request helper for VideoProInfoData; accessStatuses supplies the scopes of the user-status
 * request.
 */
package video

import org.garratra.mvvm.model.data.video.VideoProInfoData
import app.network.module.RequestHelper

internal class VideoProInfoUseCase : RequestHelper<VideoProInfoData>() {

    val accessStatuses = arrayOf("authorized", "saved")

}
