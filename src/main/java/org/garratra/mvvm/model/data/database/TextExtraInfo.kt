/*
 * Realm record pairing a text id with a saved flag, false by default.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class TextExtraInfo (
        var id: Int = 0,
        var saved: Boolean = false
): RealmObject()
