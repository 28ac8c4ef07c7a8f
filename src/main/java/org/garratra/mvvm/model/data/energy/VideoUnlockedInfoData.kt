/*
 * Holds unlocked function strings from unlocked_functions; the list may be null.
 */
package org.garratra.mvvm.model.data.energy

import com.google.gson.annotations.SerializedName

data class VideoUnlockedInfoData(
    @SerializedName("unlocked_functions") val unlockedFunctions: List<String>?,
)
