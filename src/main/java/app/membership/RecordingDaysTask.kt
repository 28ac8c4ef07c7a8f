package app.membership

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData

/**
 * Request helper whose responses UpdateRecordingDaysHandler stores before calling onDone.
 */
class RecordingDaysTask : RequestHelper<UserTotalRecordingDaysData>()
