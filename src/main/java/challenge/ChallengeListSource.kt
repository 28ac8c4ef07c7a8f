/*
 * Pages pronunciation challenges for one list mode from an API URL. Each onChanged call runs an Rx
 * chain: the cache step for the requested range, then the fetch step. The work runs on the IO
 * scheduler and results are delivered on the main thread. There, helper consumers record the
 * subscription, handle each emission and insert results at the position.
 */
package challenge

import app.network.module.BaseApiRequest
import app.base.PagedRequestSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData as ChallengeListData
import pronunciation.ChallengeListMode

class ChallengeListSource(url: String, val challengeListMode: ChallengeListMode) :
        BaseApiRequest<ChallengeListData.Challenge>(url) {

    /**
     * Fixed at true; nothing in this class changes it.
     */
    val hasMore: Boolean = true

    /** The cache's key group: the list's mode and the account it was loaded for. */
    val keyGroup: String get() = "${challengeListMode.name}_${userInfo.userId}"

    companion object {

        // Request body {"data": {"challengeIds": [...]}} for the ids of a loaded list.
        @JvmStatic
        fun buildChallengeIdsParams(source: ChallengeListSource, data: ChallengeListData): StringKeyParamMap {
            val params = StringKeyParamMap()
            val ids = ArrayList<Int>()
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
            // Only a request at position 0 is marked onlyCache. For position 20, say, onlyCache is
            // false, and ChallengeListFetchFunction gets that flag.
            val onlyCache = position == 0
            val io = Schedulers.io()
            val observed = asFlowable()
                    .flatMap(SpeakingCacheFunction(position, count, this))
                    .flatMap(ChallengeListFetchFunction(this, count, onlyCache))
                    .subscribeOn(io)
                    .unsubscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread())
            observed.doOnSubscribe(SpeakingListDisposableConsumer(this)).doOnNext(SpeakingListCancelConsumer(this)).subscribeBy(
                    onError = SpeakingListErrorHandler(this),
                    onNext = SpeakingListAdInserter(this, position))
        }
    }

}
