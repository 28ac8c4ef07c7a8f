/*
 * Realm record pairing a search keyword with a Long inquiredAt value.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class SearchVideoHistoryData(

    var keyword: String = "",

    var inquiredAt: Long = 0L

) : RealmObject()
