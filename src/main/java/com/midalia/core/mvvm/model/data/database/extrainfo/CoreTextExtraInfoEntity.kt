/*
 * Realm-persisted record holding an integer id and whether it is saved.
 */
package com.midalia.core.mvvm.model.data.database.extrainfo

import io.realm.RealmObject

open class CoreTextExtraInfoEntity(
    var id: Int = 0,
    var saved: Boolean = false
): RealmObject()
