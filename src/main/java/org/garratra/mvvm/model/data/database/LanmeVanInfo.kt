package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Every field has a default, so Realm can construct instances without arguments.
 */
open class LanmeVanInfo(
    var id: Int = 0,
    var totalSaved: Int = 0,
    var totalViewed: Int = 0,
    var saved: Boolean = false,
    var authorized: Boolean = false,
    var isPro: Boolean = false,
    var isViewed: Boolean = false
) : RealmObject() {
    /** Whether the user finished the video's editor's-choice and recording sections. */
    var isSectionEditorFinished: Boolean = false
    var isSectionRecordingFinished: Boolean = false
}
