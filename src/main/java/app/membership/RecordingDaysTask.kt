package app.membership

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData

/**
 * Request helper whose responses UpdateRecordingDaysHandler stores before calling onDone.
 */
class RecordingDaysTask : RequestHelper<UserTotalRecordingDaysData>() {
    /** The count is stored (or the account is signed out): the request ends without data. */
    fun onDone() = notifyEmpty()
}
