/*
 * Realm record with per-id saved and liked totals plus saved, liked and viewed flags.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class ShortsExtraInfo(
    var id: Int = 0,
    var totalSaved: Int = 0,
    var totalLiked: Int = 0,
    var saved: Boolean = false,
    var liked: Boolean = false,
    var isViewed: Boolean = false
) : RealmObject()
