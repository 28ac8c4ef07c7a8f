/*
 * Realm record storing an event name with an optional JSON string, with isWaiting true by default.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class VTEventPoolData(
        var vtEvent: String = "",
        var jsonObject: String? = null,
        var isWaiting: Boolean = true
) : RealmObject()
