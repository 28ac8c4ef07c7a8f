/*
 * Request helper specialised to video recording analysis results, with no added members.
 */
package recording

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData

class RecordingViewModel : RequestHelper<VideoRecordingAnalysisData>()
