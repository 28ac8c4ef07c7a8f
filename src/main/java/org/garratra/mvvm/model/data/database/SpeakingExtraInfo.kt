/*
 * Realm record of an id with reply, listen and like counts plus liked and challenged flags,
 * defaulting to zero and false.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class SpeakingExtraInfo(
        var id: Int = 0,
        var totalReplies: Int = 0,
        var totalListened: Int = 0,
        var totalLikes: Int = 0,
        var liked: Boolean = false,
        var hasChallenged: Boolean = false
) : RealmObject()
