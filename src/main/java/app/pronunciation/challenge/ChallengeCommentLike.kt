/*
 * Reports whether a pronunciation challenge comment is liked, reading from the local Realm store
 * and writing a default record the first time an id is seen.
 */
package app.pronunciation.challenge

import app.database.DatabaseHelper
import app.database.findByIntField
import app.network.module.DefaultApiRequest
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo

class ChallengeCommentLike : DefaultApiRequest() {
    companion object {
        fun isLiked(id: Int): Boolean {
            // Runs before getRealm so the database is prepared before an instance is requested.
            DatabaseHelper.prepare()
            val realm = CoreDatabase.getRealm()
            var extraInfo = findByIntField(id, realm.where(PronunciationChallengeCommentExtraInfo::class.java), "id")
            // No stored record yet: create a default one for this comment
            if (extraInfo == null) {
                extraInfo = PronunciationChallengeCommentExtraInfo(id)
                realm.executeTransaction {
                    it.copyToRealmOrUpdate(extraInfo)
                }
            }
            // For a record created just above, this is whatever liked value the constructor gives
            // it.
            return extraInfo.liked
        }
    }
}
