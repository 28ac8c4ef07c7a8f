/*
 * Realm-persisted record with a string id that stores JSON as nullable text, plus a waiting flag
 * that starts true.
 */
package com.midalia.core.mvvm.model.data.database.pool

import io.realm.RealmObject

open class CoreMidaLiaAnalyticExtraInfoEntity(
    var id: String = "",
    var jsonObject: String? = null,
    var isWaiting: Boolean = true // default value for new com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
): RealmObject()
