/*
 * Realm-persisted record pairing a string id with a Long last-shown time.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class CampaignAnnouncementExtraInfo(
    var id: String = "",
    var lastShowTime: Long = 0
) : RealmObject()
