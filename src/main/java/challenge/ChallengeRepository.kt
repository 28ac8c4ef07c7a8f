package challenge

import base.BaseRepository
import java.util.HashMap
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData

class ChallengeRepository : BaseRepository<PronunciationChallengeData>() {

    companion object {

        // Request body {"data": {"challengeIds": [challengeId]}}.
        @JvmStatic
        fun buildIdParams(repository: ChallengeRepository, challengeId: Int): StringKeyHashMapD {
            val params = StringKeyHashMapD()
            // challengeIds is a one-element Array here, not the ArrayList used for list pages.
            val dataParam = HashMap<String, Array<Int>>()
            dataParam["challengeIds"] = arrayOf(challengeId)
            params["data"] = dataParam
            return params
        }

    }

}
