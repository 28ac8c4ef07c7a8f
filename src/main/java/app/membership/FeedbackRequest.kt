/*
 * Supplies the tag array that FeedbackEmailBuilder and FeedbackScope put under "tags".
 */
package app.membership

import app.base.ApiRequest
import app.network.module.RequestHelper
import app.ui2.ContextUtils
import app.ui2.DeviceInfo

class FeedbackRequest : RequestHelper<Void>() {

    companion object {

        /**
         * Five tags in fixed order: two constants, the user's language lowercased ("EN" becomes
         * "en"), the app version name or an empty string when there is none, and the OS version.
         */
        fun buildTags(owner: FeedbackRequest): Array<String> = arrayOf(
            "vt",
            "android",
            ApiRequest.getUserInfo().language.lowercase(),
            ContextUtils.getAppVersionName(
                ApiRequest.getAppContext()
            ) ?: "",
            DeviceInfo.osVersion)
    }
}
