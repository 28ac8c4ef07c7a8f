/*
 * Serves trending hashtags and one hashtag's details as LiveData, and tracks each hashtag's stored
 * extra info. Remote streams are turned into LiveData lazily, and subscriptionLiveData follows
 * hashtagResults. getHashtagInfo seeds and queries the local row, and observeHashtag keeps one
 * ExtraInfoHolder per hashtag so that repeat calls reuse the same live query.
 */
package app.shorts3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import app.result.Result
import app.shorts.db.ShortsHashtagSubscribeTransaction
import com.midalia.core.module.database.CoreDatabase
import io.realm.RealmResults
import app.base.BaseViewModel
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import shorts.HashtagRepository
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo

class ShortsHashtagViewModel : BaseViewModel() {

    val repository by lazy {
        HashtagRepository()
    }

    val hashtagList by lazy {
        repository.trendingResults.toLiveData(coroutineScope)
    }

    val hashtagResults by lazy {
        repository.hashtagResults.toLiveData(coroutineScope)
    }

    private val hashtagCache = HashMap<String, ExtraInfoHolder<ShortsHashtagExtraInfo>>()

    /** The loaded hashtag's subscribed flag, on each successful load. */
    val subscriptionLiveData by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(hashtagResults) { if (it is Result.Success) value = it.data.data.userTagSubscribed }
        }
    }

    /** The stored extra info of the hashtags looked up, as it changes. */
    val extraInfoLiveData = MediatorLiveData<ShortsHashtagExtraInfo>()

    /** The hashtag's stored extra info (made, unsubscribed, when there is none yet). */
    fun getHashtagInfo(hashtag: String): RealmResults<ShortsHashtagExtraInfo> {
        val realm = CoreDatabase.getInstance()
        val query = realm.where(ShortsHashtagExtraInfo::class.java).equalTo("tag", hashtag)
        if (query.findFirst() == null) {
            realm.executeTransaction(ShortsHashtagSubscribeTransaction(hashtag, false))
        }
        // Each call adds another source to extraInfoLiveData, so it emits updates for every
        // hashtag looked up so far, not only the latest.
        return query.findAll().also { results ->
            extraInfoLiveData.addSource(ExtraInfoHolder(results)) { if (it != null) extraInfoLiveData.value = it }
        }
    }

    fun observeHashtag(
        hashtag: String,
        lifecycleOwner: LifecycleOwner,
        callback: (ShortsHashtagExtraInfo) -> Unit
    ) {
        // Removes this owner's earlier observers first, so calling again with the same hashtag and
        // owner replaces the callback instead of stacking a second one.
        hashtagCache[hashtag]?.removeObservers(lifecycleOwner)

        // Only the first call per hashtag runs getHashtagInfo and registers a source on
        // extraInfoLiveData; later calls reuse the cached holder.
        if (!hashtagCache.containsKey(hashtag)) {
            hashtagCache[hashtag] = ExtraInfoHolder(getHashtagInfo(hashtag))
        }

        hashtagCache[hashtag]?.observe(lifecycleOwner) {
            callback(it!!)
        }

    }
}
