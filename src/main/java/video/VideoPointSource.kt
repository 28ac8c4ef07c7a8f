/*
 * A RequestHelper specialised to VideoPointData, with no members of its own.
 */
package video

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.video.VideoPointData

class VideoPointSource   : RequestHelper<VideoPointData>()
