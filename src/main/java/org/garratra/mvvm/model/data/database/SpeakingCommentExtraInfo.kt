/*
 * Realm record of a comment id with reply and like counts and a liked flag.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class SpeakingCommentExtraInfo(
        var id: Int = 0,
        var totalReplies: Int = 0,
        var totalLikes: Int = 0,
        var liked: Boolean = false
) : RealmObject()
