/*
 * Realm record storing an optional JSON string under a string id, with isWaiting true by default.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class VTADataExtraInfo(
        var id: String = "",
        var jsonObject: String? = null,
        var isWaiting: Boolean = true
): RealmObject() {
}
