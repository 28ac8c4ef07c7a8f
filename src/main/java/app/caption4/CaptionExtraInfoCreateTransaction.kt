package app.caption4

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import io.realm.Realm

/** Makes the caption's extra info entry (not saved) when it has none. */
class CaptionExtraInfoCreateTransaction(private val captionId: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        if (realm.find(captionId) == null) realm.insertOrUpdate(CoreCaptionExtraInfoEntity(captionId))
    }
}
