package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Realm 的能量使用者資訊實體
 */
open class EnergyUserInfoEntity(
    var id: Int = 1,

    var remainPoints: Int? = null,

    var maxPoints: Int? = null,

    /** 能量結束增加的時間戳 */
    var endIncrementTimestamp: Long? = null,

    /** 上次更新時間 (毫秒) */
    var lastUpdatedAt: Long = 0L
) : RealmObject()
