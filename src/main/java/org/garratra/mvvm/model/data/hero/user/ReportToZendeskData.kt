package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as u528

/**
 * A null data carries no success flag; handle it apart from success false.
 */
data class ReportToZendeskData(
    @u528("data") val data: Data?
) {
    data class Data(
        @u528("success") val success: Boolean
    )
}
