/*
 * Realm-persisted record of one search: query text, optional caption, video and speaking ids that
 * default to 0 but accept null, and an inquiredAt time as a Long.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class SearchHistoryData(
    var text        : String = "",
    var captionId   : Int? = 0,
    var videoId     : Int? = 0,
    var speakingId  : Int? = 0,
    var inquiredAt  : Long = 0
) : RealmObject()
