/*
 * Realm-stored record holding a single id, with a no-argument constructor for Realm's own
 * instantiation.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class LearningNotificationInfo : RealmObject {

    var id: String

    constructor(id: String) : super() {
        this.id = id
    }

    constructor() : this("")

}
