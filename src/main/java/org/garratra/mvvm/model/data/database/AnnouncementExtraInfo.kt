/*
 * Realm-persisted record holding one integer id; the default value gives Realm a no-argument
 * constructor.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class AnnouncementExtraInfo(
    var id : Int = 0
) : RealmObject()
