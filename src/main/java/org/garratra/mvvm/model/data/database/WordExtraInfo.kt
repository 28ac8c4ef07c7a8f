/*
 * Realm-stored count and saved flag. The no-argument constructor that Realm needs starts them at
 * zero and false.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class WordExtraInfo : RealmObject {

    var count: Int

    var saved: Boolean

    constructor(count: Int, saved: Boolean) : super() {
        this.count = count
        this.saved = saved
    }

    constructor() : this(0, false)

}
