/*
 * Gson-mapped report result whose nullable "data" holds a single success flag.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class ReportToZendeskData(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("success") val success: Boolean
    )
}
