/*
 * Realm-persisted record pairing an integer id with a canBeAnalyzed flag that defaults to false.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class CaptionAnalyzeExtraInfoEntity (
    var id : Int = 0,
    var canBeAnalyzed : Boolean = false
) : RealmObject()
