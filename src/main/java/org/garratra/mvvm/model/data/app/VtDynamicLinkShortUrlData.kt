/*
 * Gson-mapped holder for a dynamic link's short_url field.
 */
package org.garratra.mvvm.model.data.app

import com.google.gson.annotations.SerializedName

data class VtDynamicLinkShortUrlData(
    @field:SerializedName("short_url") val shortUrl: String = ""
)
