package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName as u528

/**
 * A null list and an empty list both mean nothing is unlocked.
 */
data class VideoUnlockedInfoData(
    @u528("unlocked_functions") val unlockedFunctions: List<String>?,
)
