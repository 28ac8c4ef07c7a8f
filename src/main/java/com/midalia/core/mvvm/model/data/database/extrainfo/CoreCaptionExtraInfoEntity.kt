/*
 * Realm-persisted record pairing an integer id with a saved flag.
 */
package com.midalia.core.mvvm.model.data.database.extrainfo

import io.realm.RealmObject

open class CoreCaptionExtraInfoEntity(
    var id: Int = 0,
    var saved: Boolean = false
): RealmObject()
