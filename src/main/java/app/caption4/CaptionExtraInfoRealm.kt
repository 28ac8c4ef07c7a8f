package app.caption4

import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import io.realm.Realm

// A caption's saved flag in the extra info realm, one entity per caption id; run in a transaction.

fun Realm.find(captionId: Int): CoreCaptionExtraInfoEntity? =
    where(CoreCaptionExtraInfoEntity::class.java).equalTo("id", captionId).findFirst()

fun Realm.save(captionId: Int, isSaved: Boolean) {
    val entity = find(captionId) ?: CoreCaptionExtraInfoEntity(captionId)
    entity.saved = isSaved
    insertOrUpdate(entity)
}

fun Realm.save(saves: List<CoreCaptionSaveData.Save>) {
    saves.forEach { save(it.id, it.saved) }
}

/** Deleting unsaves the captions, anything else saves them. */
fun Realm.save(ids: List<Int>, isDelete: Boolean) {
    ids.forEach { save(it, !isDelete) }
}
