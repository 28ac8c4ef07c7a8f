/*
 * Realm record holding a nullable hashtag string and whether it is subscribed.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class ShortsHashtagExtraInfo(
    var tag: String? = null,
    var isHashtagSubscribed: Boolean = false,
) : RealmObject()
