package app.cache

import app.base.CoreApplication
import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import app.json.JsonFlowables
import app.lookup.CacheLookup
import app.ui2.md5Digest
import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData
import org.garratra.mvvm.model.data.video.VideoData
import java.util.concurrent.TimeUnit

/**
 * Serves cached responses while they are fresh; otherwise passes each emitted item
 * through a writer that stores it in the network cache with an expiry time.
 */
class ContentCacheRepository(app: CoreApplication) : NetworkCacheStore(app) {

    /**
     * Categories are cached per key for one day; forceRefresh skips the lookup, but the new result
     * is still written.
     */
    fun getCachedCategories(
        flowable: S8.u528<CategoriesData>,
        key: String,
        forceRefresh: Boolean
    ): S8.u528<CategoriesData> {
        val days = TimeUnit.DAYS
        // The raw key is hashed for the lookup key and is also stored unhashed in the entity.
        val cacheKey = "p:pro_category_list_dk:$key".md5Digest()
        fun persistCategories(data: CategoriesData): CategoriesData {
            // Expiry counts from when this runs: now plus 86,400,000 ms, one day.
            database.networkCacheDao().insert(
                NetworkCacheEntity(
                    System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(1, days),
                    cacheKey,
                    "pro_category_list",
                    key,
                    null,
                    gson.toJson(data)
                )
            )
            return data
        }
        return if (forceRefresh) {
            a9.u620(flowable, V8.u52e<CategoriesData, CategoriesData> { persistCategories(it) })
        } else {
            // Null means no entry; a non-null result of another type would throw
            // ClassCastException.
            val cachedEntry = CacheLookup.find(database, cacheKey) as NetworkCacheEntity?
            if (cachedEntry == null) {
                a9.u620(flowable, V8.u52e<CategoriesData, CategoriesData> { persistCategories(it) })
            } else {
                // The comparison is strict, so an entry expiring exactly now is still served from
                // cache.
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    a9.u620(flowable, V8.u52e<CategoriesData, CategoriesData> { persistCategories(it) })
                } else {
                    // flowable is not used on this path; the stored JSON is parsed into
                    // CategoriesData.
                    JsonFlowables.fromCache(gson, cachedEntry.content, CategoriesTypeToken().Ԩ, "fromJson(...)")
                }
            }
        }
    }

    fun getCachedPronunciationComments(
        flowable: S8.u528<PronunciationChallengeCommentListData>,
        dynamicKey: String,
        dynamicKeyGroup: String,
        forceRefresh: Boolean
    ): S8.u528<PronunciationChallengeCommentListData> {
        val minutes = TimeUnit.MINUTES
        // Both keys go into the hash, so each dynamicKey and group pair gets its own entry.
        val cacheKey = "p:speakings_comment_dk:${dynamicKey}_dkg:$dynamicKeyGroup".md5Digest()
        fun persistComments(data: PronunciationChallengeCommentListData): PronunciationChallengeCommentListData {
            // Five minutes is 300,000 ms; both raw keys are also stored unhashed in the entity.
            database.networkCacheDao().insert(
                NetworkCacheEntity(
                    System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(5, minutes),
                    cacheKey,
                    "speakings_comment",
                    dynamicKey,
                    dynamicKeyGroup,
                    gson.toJson(data)
                )
            )
            return data
        }
        return if (forceRefresh) {
            a9.u620(flowable, V8.u52e<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
        } else {
            val cachedEntry = CacheLookup.find(database, cacheKey) as NetworkCacheEntity?
            if (cachedEntry == null) {
                a9.u620(flowable, V8.u52e<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
            } else {
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    // The same strict check applies, so an expiry equal to now still counts as
                    // fresh.
                    a9.u620(flowable, V8.u52e<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
                } else {
                    JsonFlowables.fromCache(gson, cachedEntry.content, PronunciationCommentTypeToken().Ԩ, "fromJson(...)")
                }
            }
        }
    }

    fun getCachedMembership(
        flowable: S8.u528<MembershipMidaLiaData>,
        forceRefresh: Boolean
    ): S8.u528<MembershipMidaLiaData> {
        val hours = TimeUnit.HOURS
        // This is a single constant key, so every call reads and writes the same membership entry.
        val cacheKey = "p:membership".md5Digest()
        fun persistMembership(data: MembershipMidaLiaData): MembershipMidaLiaData {
            // Expiry is three hours, 10,800,000 ms, after the write.
            database.networkCacheDao().insert(
                NetworkCacheEntity(
                    System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(3, hours),
                    cacheKey,
                    "membership",
                    null,
                    null,
                    gson.toJson(data)
                )
            )
            return data
        }
        return if (forceRefresh) {
            a9.u620(flowable, V8.u52e<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
        } else {
            val cachedEntry = CacheLookup.find(database, cacheKey) as NetworkCacheEntity?
            if (cachedEntry == null) {
                a9.u620(flowable, V8.u52e<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
            } else {
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    a9.u620(flowable, V8.u52e<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
                } else {
                    JsonFlowables.fromCache(gson, cachedEntry.content, MembershipTypeToken().Ԩ, "fromJson(...)")
                }
            }
        }
    }

    /**
     * There is no forceRefresh here: a fresh entry is always served from cache for up to 15
     * minutes.
     */
    fun getCachedProVideos(
        flowable: S8.u528<VideoData>,
        dynamicKey: String
    ): S8.u528<VideoData> {
        val minutes = TimeUnit.MINUTES
        val cacheKey = "p:pro_video_dk:$dynamicKey".md5Digest()
        fun persistVideos(data: VideoData): VideoData {
            // 15 minutes is 900,000 ms after the write; dynamicKey is also stored unhashed.
            database.networkCacheDao().insert(
                NetworkCacheEntity(
                    System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(15, minutes),
                    cacheKey,
                    "pro_video",
                    dynamicKey,
                    null,
                    gson.toJson(data)
                )
            )
            return data
        }
        val cachedEntry = CacheLookup.find(database, cacheKey) as NetworkCacheEntity?
        return if (cachedEntry == null) {
            a9.u620(flowable, V8.u52e<VideoData, VideoData> { persistVideos(it) })
        } else {
            if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                a9.u620(flowable, V8.u52e<VideoData, VideoData> { persistVideos(it) })
            } else {
                JsonFlowables.fromCache(gson, cachedEntry.content, VideoDataTypeToken().Ԩ, "fromJson(...)")
            }
        }
    }

}
