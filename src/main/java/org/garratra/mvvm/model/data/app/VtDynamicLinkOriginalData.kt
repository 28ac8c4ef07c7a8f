/*
 * Gson-mapped holder for a dynamic link's original_link field.
 */
package org.garratra.mvvm.model.data.app

import com.google.gson.annotations.SerializedName

data class VtDynamicLinkOriginalData(
    @field:SerializedName("original_link") val originalLink: String = ""
)
