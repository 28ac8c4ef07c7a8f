package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName as u528

/**
 * Holds exactly one field, a non-null key string.
 */
data class PromotionRequestData(
    @u528("key") val key: String,
)
