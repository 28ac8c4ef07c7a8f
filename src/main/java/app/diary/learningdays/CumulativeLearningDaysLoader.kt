/*
 * Maps each incoming string to a Flowable of the cumulative learning days record, either from the
 * network or from the cache. A network request goes out when refresh is true, when no cache entry
 * exists under the hashed key, or when that entry has expired. Each response passes through a
 * CumulativeLearningDaysTracker built with the repository, the key and TimeUnit.DAYS. Otherwise
 * the stored JSON is parsed and emitted once.
 */
package app.diary.learningdays

import app.cache.CumulativeLearningDaysRecordTypeToken
import app.cache.CumulativeLearningDaysTracker
import app.base.ApiRequest
import app.cache.ContentCacheRepository
import app.cache.db.NetworkCacheEntity
import app.network.module.RequestHelper
import org.garratra.application.MidaLiaApplication
import app.ui2.md5Digest
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData

class CumulativeLearningDaysLoader<T, R>(
        val cache: CumulativeLearningDaysCache,
        val refresh: Boolean) : Function<String, Flowable<CumulativeLearningDaysRecordData>> {

    override fun apply(it: String): Flowable<CumulativeLearningDaysRecordData> {
        val cacheRepository = RequestHelper.getNetworkCacheCenter()
        val diaryApi = MidaLiaApplication.getAppComponent().diaryApi
        val constant = ApiRequest.getConstants() as Constant
        val request = diaryApi.fetchCumulativeLearningDays(
                constant.apiUrl(CoreConstant.ApiVersion.V_2_2) +
                        constant.v45e83f2f4b68bdc5(constant.context),
                ApiRequest.getRequestExecutor().buildHeaders(null))
        val unit = TimeUnit.DAYS
        // The key comes from a fixed string, so the tracker and the cache lookup below always
        // address the same single entry.
        val key = "p:learning_diary_cumulative_learning_days_record".md5Digest()
        val tracker = CumulativeLearningDaysTracker(cacheRepository, key, unit)
        return if (refresh) {
            request.map { tracker(it) as CumulativeLearningDaysRecordData }
        } else {
            val cacheEntity = ContentCacheRepository.find(cacheRepository.database.getNetworkCacheDao(), key)
            if (cacheEntity == null) {
                request.map { tracker(it) as CumulativeLearningDaysRecordData }
            } else if (cacheEntity.expiredAtMillisecond < System.currentTimeMillis()) {
                request.map { tracker(it) as CumulativeLearningDaysRecordData }
            } else {
                // A fresh entry is parsed with the repository's Gson and emitted as one item, and
                // the request built above is never subscribed.
                Flowable.just(cacheRepository.gson.fromJson<CumulativeLearningDaysRecordData>(cacheEntity.content,
                        CumulativeLearningDaysRecordTypeToken().type))
            }
        }
    }
}
