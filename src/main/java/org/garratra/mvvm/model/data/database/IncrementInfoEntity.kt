package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Local cache for increment info (auto points and rewarded ad count).
 */
open class IncrementInfoEntity(
    var rewardedAd: Int? = null,
    var auto: Int? = null
) : RealmObject()
