/*
 * Request body carrying a single key, serialized under the JSON name key.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

data class PromotionRequestData(
    @SerializedName("key") val key: String,
)
