package org.garratra.mvvm.model.data.hero

import com.google.gson.annotations.SerializedName as Alias

/**
 * Nullable id, so a result without an id is still representable.
 */
data class EmptyData(@Alias("id") val id: Int?)
