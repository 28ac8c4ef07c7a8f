/*
 * Realm record pairing a caption id with a saved flag, false by default.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class CaptionExtraInfo(
        var id: Int = 0,
        var saved: Boolean = false
) : RealmObject()
