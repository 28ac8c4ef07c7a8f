package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Nullable expireAt keeps "unset" distinct from zero; defaults give Realm's no-arg constructor.
 */
open class UserExtraInfo(
    var id: Int = 0,
    var planName: String? = null,
    var totalRecordingDays: Int = 0,
    var remainRecordingTimes: Int = 0,
    var expireAt: Int? = null
) : RealmObject() {
    /** The user's tokens for unlocking Video Pro videos. */
    var vtTokens: Int = 0
    /** The account's status as last synced (1 while a plan is active). */
    var status: Int = 0
}
