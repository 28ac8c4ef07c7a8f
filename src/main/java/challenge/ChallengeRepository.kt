/*
 * Reads a challenge's locally stored liked flag. It gives false when no
 * PronunciationChallengeExtraInfo row has that id or when its liked is not true. The class also
 * builds the id-only request body that ChallengeBundleMapper uses for the extra and like-state
 * requests.
 */
package challenge

import app.database.findByIntField
import app.network.module.RequestHelper
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import java.util.HashMap
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData

class ChallengeRepository : RequestHelper<PronunciationChallengeData>() {

    /** Whether the account likes the challenge, as stored locally. */
    fun isLiked(challengeId: Int): Boolean =
        findByIntField(challengeId, CoreDatabase.getInstance().where(PronunciationChallengeExtraInfo::class.java), "id")?.liked == true

    companion object {

        // Request body {"data": {"challengeIds": [challengeId]}}.
        @JvmStatic
        fun buildIdParams(repository: ChallengeRepository, challengeId: Int): StringKeyHashMapD {
            val params = StringKeyHashMapD()
            val dataParam = HashMap<String, Array<Int>>()
            // A one-element array, so challengeId 42 gives {"data": {"challengeIds": [42]}}; every
            // call builds new maps.
            dataParam["challengeIds"] = arrayOf(challengeId)
            params["data"] = dataParam
            return params
        }

    }

}
