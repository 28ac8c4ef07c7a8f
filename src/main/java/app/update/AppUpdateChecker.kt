package app.update

import android.content.Context
import app.ui2.ContextUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The main screen's update check through Play: a newer version of high priority (4 or 5) that
 * Play lets install at once is a forced update; any other newer version is recommended.
 */
class AppUpdateChecker {
    enum class Update { None, ForceUpdate, RecommendUpdate }

    val context: Context = ContextUtils.appContext()
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }
    var onUpdateChecked: ((Update) -> Unit)? = null

    fun onAppUpdateInfo(info: AppUpdateInfo) {
        val update = when {
            info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE -> Update.None
            info.updatePriority() >= 4 && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> Update.ForceUpdate
            else -> Update.RecommendUpdate
        }
        onUpdateChecked?.invoke(update)
    }
}
