/*
 * Handles one permission response. It derives two flags from the permission list and saves each
 * flag only if it differs from the value the caller captured earlier. It posts an event on the
 * review bus when either flag changed, and always reports success to the task last.
 */
package app.membership

import org.garratra.mvvm.model.data.user.UserPermissionVerifyData
import app.reviewevent.ActivityDestroyEvent
import app.reviewevent.ReviewEventBinder
import app.base.ApiRequest
import app.ui2.DeviceInfo
import app.settings.UserInfo

class PermissionUpdateHandler(val task : PermissionVerifyTask,
                              private val previousSubscriber: Boolean,
                              private val previousPlan: Boolean) : (UserPermissionVerifyData) -> Unit {

    override fun invoke(response: UserPermissionVerifyData) {
        val permissions = response.data
        var isProSubscriber = false
        var isLegacyPaidRegistration = false
        // A null list leaves both flags false; if a name appears more than once, the last entry
        // wins. Example: previousSubscriber true and a list without the first checked name give
        // false, so false is written and the event is posted.
        permissions?.forEach {
            if (it.permissionName == "MidaLia_pro_subscriber") {
                isProSubscriber = it.hasPermission
            }
            if (it.permissionName == "HeroV3_user_userInfo_plan") {
                isLegacyPaidRegistration = it.hasPermission
            }
        }

        DeviceInfo.debugTag(task)
        val proSubscriberChanged = previousSubscriber != isProSubscriber
        val planChanged = previousPlan != isLegacyPaidRegistration

        if (proSubscriberChanged) {
            // commit() writes synchronously, so each changed preference is stored before the event
            // is posted and before notifySuccess runs.
            ApiRequest.getUserInfo().preferences.edit()
                .putBoolean(UserInfo.PRO_SUBSCRIBER_KEY, isProSubscriber)
                .commit()
        }

        if (planChanged) {
            ApiRequest.getUserInfo().preferences.edit()
                .putBoolean(UserInfo.PLAN_KEY, isLegacyPaidRegistration)
                .commit()
        }

        // One event covers either change; nothing is posted when both flags match their previous
        // values.
        if (proSubscriberChanged || planChanged) {
            ReviewEventBinder.bus.post(ActivityDestroyEvent())
        }
        task.notifySuccess(response)
    }
}
