@file:JvmName("RealmQueries")

package app.database

import io.realm.RealmModel
import io.realm.RealmQuery

/** The first object of the query whose int field has the given value, or null. */
fun <T : RealmModel> findByIntField(value: Int, query: RealmQuery<T>, field: String): T? =
    query.equalTo(field, value).findFirst()
