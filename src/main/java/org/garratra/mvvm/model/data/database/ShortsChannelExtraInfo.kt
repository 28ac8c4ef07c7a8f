/*
 * Realm record holding a nullable channel id and whether that channel is subscribed.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class ShortsChannelExtraInfo(
    var id: String? = null,
    var isChannelSubscribed: Boolean = false
) : RealmObject()
