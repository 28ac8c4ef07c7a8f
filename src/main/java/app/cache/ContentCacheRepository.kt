/*
 * Wraps network Flowables in a read-through cache kept as JSON rows in the network cache table.
 * Each getter builds a prefixed key from its arguments, hashes it with md5Digest, and looks the
 * row up through find at call time, before anyone subscribes. A fresh row is replayed with
 * Flowable.just, and the source is never subscribed. A missing or expired row, or forceRefresh,
 * instead maps the source through a local persist function that inserts each item with a new
 * expiry and passes it on. getCachedProVideos takes no forceRefresh flag, so it always checks the
 * cache first.
 */
package app.cache

import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.base.CoreApplication
import app.cache.db.NetworkCacheEntity
import app.cache.db.NetworkCacheStore
import app.cache.db.NetworkCacheDao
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
     * Fetches the DAO from database on each access instead of holding a reference.
     */
    val cacheDao get() = database.getNetworkCacheDao()

    fun getCachedCategories(
        flowable: Flowable<CategoriesData>,
        key: String,
        forceRefresh: Boolean
    ): Flowable<CategoriesData> {
        val days = TimeUnit.DAYS
        // Example: key "en" hashes "p:pro_category_list_dk:en", and the plain key is also stored
        // in the row beside the hash.
        val cacheKey = "p:pro_category_list_dk:$key".md5Digest()
        // Runs inside map, so every emitted item triggers an insert whose expiry is now plus
        // 86,400,000 ms (one day). The DAO call runs on whatever thread delivers the item.
        fun persistCategories(data: CategoriesData): CategoriesData {
            database.getNetworkCacheDao().insert(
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
        // forceRefresh skips the lookup, so any existing row is ignored and the source result is
        // written back as it arrives.
        return if (forceRefresh) {
            flowable.map(Function<CategoriesData, CategoriesData> { persistCategories(it) })
        } else {
            val cachedEntry = find(database.getNetworkCacheDao(), cacheKey)
            if (cachedEntry == null) {
                flowable.map(Function<CategoriesData, CategoriesData> { persistCategories(it) })
            } else {
                // The comparison is strict, so a row whose expiry equals the current millisecond
                // still counts as fresh.
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    flowable.map(Function<CategoriesData, CategoriesData> { persistCategories(it) })
                } else {
                    // On a cache hit, the stored JSON is decoded into the type captured by
                    // CategoriesTypeToken and emitted once, without subscribing to the network
                    // source.
                    Flowable.just(gson.fromJson(cachedEntry.content, CategoriesTypeToken().type))
                }
            }
        }
    }

    fun getCachedPronunciationComments(
        flowable: Flowable<PronunciationChallengeCommentListData>,
        dynamicKey: String,
        dynamicKeyGroup: String,
        forceRefresh: Boolean
    ): Flowable<PronunciationChallengeCommentListData> {
        val minutes = TimeUnit.MINUTES
        // The key combines both dynamic parts, so "a" and "b" give
        // "p:speakings_comment_dk:a_dkg:b" before hashing. Rows written here expire at now plus
        // 300,000 ms (five minutes).
        val cacheKey = "p:speakings_comment_dk:${dynamicKey}_dkg:$dynamicKeyGroup".md5Digest()
        fun persistComments(data: PronunciationChallengeCommentListData): PronunciationChallengeCommentListData {
            database.getNetworkCacheDao().insert(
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
            flowable.map(Function<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
        } else {
            val cachedEntry = find(database.getNetworkCacheDao(), cacheKey)
            if (cachedEntry == null) {
                flowable.map(Function<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
            } else {
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    flowable.map(Function<PronunciationChallengeCommentListData, PronunciationChallengeCommentListData> { persistComments(it) })
                } else {
                    Flowable.just(gson.fromJson(cachedEntry.content, PronunciationCommentTypeToken().type))
                }
            }
        }
    }

    fun getCachedMembership(
        flowable: Flowable<MembershipMidaLiaData>,
        forceRefresh: Boolean
    ): Flowable<MembershipMidaLiaData> {
        val hours = TimeUnit.HOURS
        // No arguments feed the key, so a single membership row is shared by all callers. It lives
        // for 10,800,000 ms (three hours).
        val cacheKey = "p:membership".md5Digest()
        fun persistMembership(data: MembershipMidaLiaData): MembershipMidaLiaData {
            database.getNetworkCacheDao().insert(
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
            flowable.map(Function<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
        } else {
            val cachedEntry = find(database.getNetworkCacheDao(), cacheKey)
            if (cachedEntry == null) {
                flowable.map(Function<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
            } else {
                if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                    flowable.map(Function<MembershipMidaLiaData, MembershipMidaLiaData> { persistMembership(it) })
                } else {
                    Flowable.just(gson.fromJson(cachedEntry.content, MembershipTypeToken().type))
                }
            }
        }
    }

    /**
     * Unlike the other getters, this one has no forceRefresh, so a fresh row always wins until its
     * fifteen-minute (900,000 ms) lifetime ends.
     */
    fun getCachedProVideos(
        flowable: Flowable<VideoData>,
        dynamicKey: String
    ): Flowable<VideoData> {
        val minutes = TimeUnit.MINUTES
        val cacheKey = "p:pro_video_dk:$dynamicKey".md5Digest()
        fun persistVideos(data: VideoData): VideoData {
            database.getNetworkCacheDao().insert(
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
        val cachedEntry = find(database.getNetworkCacheDao(), cacheKey)
        return if (cachedEntry == null) {
            flowable.map(Function<VideoData, VideoData> { persistVideos(it) })
        } else {
            if (cachedEntry.expiredAtMillisecond < System.currentTimeMillis()) {
                flowable.map(Function<VideoData, VideoData> { persistVideos(it) })
            } else {
                Flowable.just(gson.fromJson(cachedEntry.content, VideoDataTypeToken().type))
            }
        }
    }

    /**
     * Only the first row that queryByKey returns is used. If several rows share a key, the rest
     * are never consulted.
     */
    companion object {
        /**
         * The entry stored under the hashed key, or null when there is none.
         */
        fun find(dao: NetworkCacheDao, key: String): NetworkCacheEntity? = dao.queryByKey(key).firstOrNull()
    }
}
