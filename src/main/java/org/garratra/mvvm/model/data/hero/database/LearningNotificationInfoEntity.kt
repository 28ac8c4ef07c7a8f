/*
 * Realm-persisted object holding one string id; the default lets Realm construct it without
 * arguments.
 */
package org.garratra.mvvm.model.data.hero.database

import io.realm.RealmObject

open class LearningNotificationInfoEntity (
    var id: String = ""
): RealmObject()
