package video

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.video.VideoPointData

/** Request holder of a video's points for the analysis view model. */
class VideoPointAnalysisSource : RequestHelper<VideoPointData>()
