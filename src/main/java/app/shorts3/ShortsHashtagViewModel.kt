package app.shorts3

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import shorts.HashtagRepository
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo

class ShortsHashtagViewModel : BaseViewModel() {

    private val repository by lazy {
        HashtagRepository()
    }

    val hashtagList by lazy {
        repository.trendingResults.toLiveData(coroutineScope)
    }

    val hashtagResults by lazy {
        repository.hashtagResults.toLiveData(coroutineScope)
    }

    private val hashtagCache = HashMap<String, ExtraInfoHolder<ShortsHashtagExtraInfo>>()

    fun observeHashtag(
        hashtag: String,
        lifecycleOwner: LifecycleOwner,
        callback: (ShortsHashtagExtraInfo) -> Unit
    ) {
        // Drops this owner's earlier observers so repeated calls don't stack callbacks.
        hashtagCache[hashtag]?.removeObservers(lifecycleOwner)

        // One holder per hashtag, so getHashtagInfo runs only the first time a tag is requested.
        if (!hashtagCache.containsKey(hashtag)) {
            hashtagCache[hashtag] = ExtraInfoHolder(getHashtagInfo(hashtag))
        }

        hashtagCache[hashtag]?.observe(lifecycleOwner) {
            // A null value throws here.
            callback(it!!)
        }

    }
}
