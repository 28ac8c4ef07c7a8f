/*
 * Decides whether a page of challenges comes from the network or from the network cache. The
 * request flowable is built up front but returned only on the network paths. A cache key is
 * derived from the category id and the view model's key group. The SpeakingsTracker built on that
 * key goes to whichever map adapter handles the response. Each case uses its own adapter.
 */
package challenge

import app.cache.ErrorMapAdapter
import app.cache.ListMapAdapter
import app.cache.SpeakingsTracker
import app.cache.ValueMapAdapter
import app.cache.db.NetworkCacheEntity
import app.cache.ContentCacheRepository
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.base.ApiRequest
import app.network.module.BaseApiRequest
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import app.ui2.DeviceInfo
import app.ui2.md5Digest
import java.util.concurrent.TimeUnit

class SpeakingCacheFunction(private val categoryId: Int,
                            private val pageSize: Int,
                            private val viewModel: ChallengeListSource
) : Function<String, Flowable<PronunciationChallengeListData>> {
    override fun apply(it: String): Flowable<PronunciationChallengeListData> {
        val networkCacheRepository = BaseApiRequest.getNetworkCacheCenter()
        val observable = MidaLiaApplication.getAppComponent().pronunciationChallengeApi.fetchChallengeList(
            viewModel.buildUrl(categoryId, pageSize),
            ApiRequest.requestExecutor.buildHeaders(null)

        )

        val dataKey = categoryId.toString()

        val headerGroup = viewModel.keyGroup

        // Network comes first only when hasMore is false and the device is online. With hasMore
        // true, or when offline, the cache is consulted.
        val networkFirst = !viewModel.hasMore && DeviceInfo.isNetworkAvailable()

        val timeUnit = TimeUnit.HOURS

        // Each category and key group pair gets its own entry: category 5 with group g digests the
        // string "p:speakings_dk:5_dkg:g".
        val cacheKey = "p:speakings_dk:${dataKey}_dkg:${headerGroup}".md5Digest()

        val speakingsTracker = SpeakingsTracker(networkCacheRepository, cacheKey, dataKey, headerGroup, timeUnit)

        if (networkFirst) {
            return observable.map(ErrorMapAdapter(speakingsTracker, 0)).cast(PronunciationChallengeListData::class.java)
        }

        // A cached list is served as long as it has not expired
        val networkCacheEntity = ContentCacheRepository.find(networkCacheRepository.database.getNetworkCacheDao(), cacheKey)
        return when {
            // A missing entry fetches through ValueMapAdapter. An expired one fetches through
            // ListMapAdapter.
            networkCacheEntity == null -> observable.map(ValueMapAdapter(speakingsTracker, 0)).cast(PronunciationChallengeListData::class.java)
            // Expiry is compared in milliseconds with a strict less-than, so an entry expiring at
            // exactly the current millisecond is still served from cache.
            networkCacheEntity.expiredAtMillisecond < System.currentTimeMillis() -> observable.map(ListMapAdapter(speakingsTracker, 0)).cast(PronunciationChallengeListData::class.java)
            else -> Flowable.just(networkCacheRepository.gson.fromJson<PronunciationChallengeListData>(
                    networkCacheEntity.content, object : TypeToken<PronunciationChallengeListData>() {}.type))

        }

    }

}
