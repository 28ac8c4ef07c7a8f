/*
 * Realm record of an event string and optional JSON text; new records start as waiting.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class MidaLiaEventPoolData(

    var vtEvent: String = "",

    var jsonObject: String? = null,

    var isWaiting: Boolean = true

) : RealmObject()
