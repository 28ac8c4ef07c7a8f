package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias
import java.util.Date

/**
 * data defaults to null, so UsersHeroAccessData() builds an empty instance.
 */
data class UsersHeroAccessData(
    @Alias("data") val data: Data? = null
) {
    data class Data(
        @Alias("expiredAt") val expiredAt: Date?,
        @Alias("expiredAtDateTime") val expiredAtDateTime: String?
    )
}
