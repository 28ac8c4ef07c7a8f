/*
 * Stores one word's record as a Realm object, with its level tags, frequency count and update
 * time.
 */
package com.midalia.core.mvvm.model.data.database.text

import io.realm.RealmObject

open class CoreTextEntity(
        var id: Int = 0,
        var word: String = "",
        var cerfLevel: String? = null,
        var cerfLevelTag: String? = null,
        var termFrequency: Int = 0,
        var updateAt: Long = 0
) : RealmObject()
