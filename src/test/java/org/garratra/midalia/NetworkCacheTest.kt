/*
 * Checks the categories cache: entries are stored per region key, served without a fetch until
 * they expire, and fetched again once expired or when a refresh is forced. Each `network(title)`
 * Flowable increments `fetches` only when subscribed, so the counter shows how often the cache
 * went to the network. Every cache call and read runs on the io scheduler and blocks the test
 * thread for its result.
 */
package org.garratra.midalia

import app.base.CoreApplication
import app.cache.ContentCacheRepository
import app.cache.db.NetworkCacheEntity
import app.ui2.md5Digest
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.category.CategoriesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkCacheTest {
    /**
     * Counts subscriptions that actually reach the network, not Flowables built. The test expects
     * 2 after the first three reads and 4 at the end.
     */
    private var fetches = 0

    private fun network(title: String) = Flowable.fromCallable {
        fetches++
        CategoriesData(arrayListOf(CategoriesData.Category(1, "", title, "", false, false, "", false)))
    }

    // Room refuses the main thread; the app reads its caches on io.
    private fun read(cache: Flowable<CategoriesData>) = cache.subscribeOn(Schedulers.io()).blockingFirst().categories.single().title

    /**
     * Runs `block` on io and waits for its value. Getting the cached Flowable and touching the DAO
     * both go through this.
     */
    private fun <T> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun entriesAreServedUntilTheyExpireAndKeptPerKey() {
        val cache = ContentCacheRepository(RuntimeEnvironment.getApplication() as CoreApplication)

        assertEquals("first", read(io { cache.getCachedCategories(network("first"), "tw", false) }))
        // The same "tw" key is still fresh, so "first" is served and the "second" Flowable is
        // never subscribed.
        assertEquals("first", read(io { cache.getCachedCategories(network("second"), "tw", false) }))
        // "jp" is a separate key with no entry yet, so it fetches.
        assertEquals("other", read(io { cache.getCachedCategories(network("other"), "jp", false) }))
        assertEquals(2, fetches)

        // An expired entry is fetched again, and so is a forced refresh.
        val key = "p:pro_category_list_dk:tw".md5Digest()
        // Looks the entry up by the MD5 of "p:pro_category_list_dk:tw". If the repository builds
        // its "tw" key any other way, find() returns null and the !! throws.
        io {
            val entry = ContentCacheRepository.find(cache.database.getNetworkCacheDao(), key)!!
            // Replaces the entry with one whose first field is one millisecond in the past,
            // copying the provider key and content. The next read treats it as expired.
            cache.database.getNetworkCacheDao().insert(NetworkCacheEntity(System.currentTimeMillis() - 1, key, entry.providerKey, "tw", null, entry.content))
        }
        assertEquals("third", read(io { cache.getCachedCategories(network("third"), "tw", false) }))
        // The forced refresh fetches even though the entry written just before is fresh.
        assertEquals("fourth", read(io { cache.getCachedCategories(network("fourth"), "tw", true) }))
        assertEquals("fourth", read(io { cache.getCachedCategories(network("fifth"), "tw", false) }))
        // Four fetches in all: "first", "other", "third" and "fourth". "second" and "fifth" were
        // served from the cache.
        assertEquals(4, fetches)
    }
}
