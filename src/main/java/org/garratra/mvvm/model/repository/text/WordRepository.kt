/*
 * Gives a word's saved flag as LiveData. It runs the create transaction for the id in the
 * extra-info Realm, queries the entities with that id, and maps what the holder emits to
 * TextExtraInfo.
 */
package org.garratra.mvvm.model.repository.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base.CoreProvider
import app.realm.ExtraInfoHolder
import app.realm2.ExtraInfoCreateTransaction
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import org.garratra.mvvm.model.data.database.TextExtraInfo

/** A word's saved state as live data, following the extra-info database. */
object WordRepository {
    fun getTextExtraInfo(textId: Int): LiveData<TextExtraInfo?> {
        CoreProvider.getDatabase()
        val realm = CoreDatabase.getExtraInfoRealm()
        realm.executeTransaction(ExtraInfoCreateTransaction(textId))
        val result = realm.where(CoreTextExtraInfoEntity::class.java).equalTo("id", textId).findAll()
        // A null entity maps to null rather than to a TextExtraInfo.
        return ExtraInfoHolder(result).map { info: CoreTextExtraInfoEntity? ->
            info?.let { TextExtraInfo(it.id, it.saved) }
        }
    }
}
