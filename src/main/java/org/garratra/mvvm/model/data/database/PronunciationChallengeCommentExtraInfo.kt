/*
 * Realm-persisted record storing reply and like counts and a liked flag for an id; every field
 * defaults to zero or false.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class PronunciationChallengeCommentExtraInfo (
    var id : Int = 0,

    var totalReplies    : Int = 0,

    var totalLikes      : Int = 0,

    var liked           : Boolean = false
) : RealmObject()
