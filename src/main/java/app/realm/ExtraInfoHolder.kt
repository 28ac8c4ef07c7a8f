package app.realm

import androidx.lifecycle.LiveData
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * The first record a Realm query finds, as live data: posted at once and again whenever a
 * transaction changes the records (null while there is none).
 */
class ExtraInfoHolder<T : RealmModel>(results: RealmResults<T>) : LiveData<T>() {
    init {
        postValue(results.firstOrNull())
        results.addChangeListener { postValue(it.firstOrNull()) }
    }
}
