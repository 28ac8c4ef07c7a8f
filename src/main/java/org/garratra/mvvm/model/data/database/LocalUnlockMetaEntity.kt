package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Stores local-only metadata for unlock reset detection.
 */
open class LocalUnlockMetaEntity(
    var id: String = "global",

    /** Last local reset boundary in epoch millis */
    var lastResetBoundaryEpochMs: Long = -1L
) : RealmObject()
