/*
 * Realm-persisted search-history entry: searched text, optional caption, video and speaking ids,
 * and a Long inquiredAt value.
 */
package com.midalia.core.mvvm.model.data.database.pool

import io.realm.RealmObject

/**
 * The three ids are nullable but default to 0, not null.
 */
open class CoreTextSearchHistoryExtraInfoEntity(
    var text: String = "",
    var captionId: Int? = 0,
    var videoId: Int? = 0,
    var speakingId: Int? = 0,
    var inquiredAt: Long = 0L
): RealmObject()
