package challenge

import app.network.module.BaseApiRequest
import app.base.PagedRequestSource
import java.util.HashMap
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData as ChallengeListData
import pronunciation.ChallengeListMode

class ChallengeListSource(url: String, val challengeListMode: ChallengeListMode) :
        BaseApiRequest<ChallengeListData.Challenge>(url) {

    val hasMore: Boolean = true

    companion object {

        // Request body {"data": {"challengeIds": [...]}} for the ids of a loaded list.
        @JvmStatic
        fun buildChallengeIdsParams(source: ChallengeListSource, data: ChallengeListData): StringKeyParamMap {
            val params = StringKeyParamMap()
            val ids = ArrayList<Int>()
            // Ids keep the order of data.data, and an empty list still writes an empty
            // challengeIds list.
            for (challenge in data.data) {
                ids.add(challenge.id)
            }

            val dataParam = HashMap<String, Any>()
            dataParam["challengeIds"] = ids
            params["data"] = dataParam
            return params
        }

    }

    override fun onChanged(position: Int, count: Int) {
        PagedRequestSource.subscribe(this) {
            // onlyCache is true only for the range starting at position 0; every later range
            // passes false to ChallengeListFetchFunction.
            val onlyCache = position == 0
            val io: e9.u52a = n9.u37f.Ԩ
            val observed = asFlowable()
                    .ԭ(SpeakingCacheFunction(position, count, this))
                    .ԭ(ChallengeListFetchFunction(this, count, onlyCache))
                    .ؠ(io)
                    .ހ(io)
                    .ՠ(R8.u528.Ϳ())
            // SpeakingListAdInserter is the only handler here that is given position.
            i9.u37f.ԩ(
                    a9.u52a(a9.u52b(observed, SpeakingListDisposableConsumer(this)), SpeakingListCancelConsumer(this)),
                    SpeakingListErrorHandler(this),
                    i9.u37f.ԩ,
                    SpeakingListAdInserter(this, position))
        }
    }

}
