/*
 * Gson-mapped announcement holding one text per language, plus a getter that chooses the text
 * matching the session's language.
 */
package org.garratra.mvvm.model.data.app

import com.google.gson.annotations.SerializedName
import corekit.MidaLiaCoreKit

data class OneTimeAnnouncementData(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("enUS") val enUS: String?,
    @field:SerializedName("zhTW") val zhTW: String?,
    @field:SerializedName("jaJP") val jaJP: String?
)

/**
 * Throws if the core kit is not initialized. Any language other than zhTW, zhCN or jaJP gets enUS,
 * and the result is null when the chosen field was absent.
 */
fun OneTimeAnnouncementData.getMessage(): String? {
    val vt_core_kit = MidaLiaCoreKit.instance
        ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
    val session_manager = vt_core_kit.sessionManager()

    // simplified Chinese falls back to the traditional Chinese text
    when (session_manager.language()) {
        "zhTW" -> return zhTW
        "zhCN" -> return zhTW
        "jaJP" -> return jaJP
        else -> return enUS
    }
}
