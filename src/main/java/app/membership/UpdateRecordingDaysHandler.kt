/*
 * Stores the total recording-day count from a response inside a database transaction when a user
 * is logged in. In every case it then ends the task with no data, through
 * RecordingDaysTask.onDone.
 */
package app.membership

import com.midalia.core.module.database.CoreDatabase
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.user.UserTotalRecordingDaysData
import app.membership.sync.RecordingDaysUpdate
import app.base.CoreProvider
import app.network.module.RequestHelper

class UpdateRecordingDaysHandler(private val task: RecordingDaysTask) : (UserTotalRecordingDaysData) -> Unit {

    override fun invoke(response: UserTotalRecordingDaysData) {
        // Resolves the lazily created sync handler before the update
        RequestHelper.getDatabase().membershipSyncHandler
        // A missing data object or a missing count is stored as 0.
        val totalRecordingDays = response.data?.totalRecordingDays ?: 0
        val userInfo = MidaLiaApplication.getInstance().userInfo
        if (userInfo.isLoggedIn()) {
            // CoreProvider is initialized before CoreDatabase.getInstance is used for the
            // transaction.
            CoreProvider.initialize()
            CoreDatabase.getInstance().runInTransaction(RecordingDaysUpdate(userInfo, totalRecordingDays))
        }

        task.onDone()
    }
}
