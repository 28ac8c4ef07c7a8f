/*
 * Realm-persisted record storing reply, listen and like counts plus liked and hasChallenged flags
 * for an id; every field defaults to zero or false, so Realm can build it with no arguments.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class PronunciationChallengeExtraInfo (
    var id              : Int = 0,

    var totalReplies    : Int = 0,

    var totalListened   : Int = 0,

    var totalLikes      : Int = 0,

    var liked           : Boolean = false,

    var hasChallenged   : Boolean = false
) : RealmObject()
