package org.garratra.mvvm.model.data.database

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm entity recording which features have been unlocked, one record per video ID.
 */
open class LocalVideoUnlockEntity(
    var videoId: Int = 0,

    /**
     * Unlocked feature keys.
     */
    var unlockedFunctions: RealmList<String> = RealmList(),

    /**
     * Epoch millis of the last unlock for this video.
     */
    var lastUnlockedAtEpochMs: Long = -1L
) : RealmObject()
