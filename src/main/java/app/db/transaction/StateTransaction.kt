/*
 * A Realm transaction copying each listed state's liked and has-challenged flags onto the stored
 * row of the same id, and creating that row when none exists.
 */
package app.db.transaction

import app.database.findByIntField
import io.realm.Realm
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraStateData
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo

/** Stores the account's like and "has challenged" state of each listed challenge. */
class StateTransaction(private val states: List<PronunciationChallengeExtraStateData.State>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (state in states) {
            // A missing row is built fresh, so insertOrUpdate below stores it either way.
            val info = findByIntField(state.id, realm.where(PronunciationChallengeExtraInfo::class.java), "id")
                ?: PronunciationChallengeExtraInfo(state.id)
            info.liked = state.liked
            info.hasChallenged = state.hasChallenged
            realm.insertOrUpdate(info)
        }
    }
}
