package app.database

import app.mediator.CoreKit
import io.realm.Realm

/** Readies the local database (Realm) for a transaction or a query made outside the app's start. */
object DatabaseHelper {
    @JvmStatic
    fun prepare() = Realm.init(CoreKit.context())
}
