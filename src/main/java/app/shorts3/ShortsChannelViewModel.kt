/*
 * Exposes one shorts channel's remote info and subscription status as LiveData, and reads or seeds
 * its locally stored extra info. channelInfo and channelStatus turn repository streams into
 * LiveData lazily, bound to the view model's coroutineScope. subscriptionLiveData and
 * titleLiveData each pick one field from channelInfo and ignore non-success results, so they keep
 * their last value through loading or errors.
 */
package app.shorts3

import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import app.result.Result
import app.shorts.db.ShortsChannelSubscribeTransaction
import com.midalia.core.module.database.CoreDatabase
import io.realm.RealmResults
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import shorts.ShortsViewModel
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo

class ShortsChannelViewModel : BaseViewModel() {

    val repository by lazy {
        ShortsViewModel()
    }

    val extraInfoCache = HashMap<String, ExtraInfoHolder<ShortsChannelExtraInfo>>()

    val channelInfo by lazy {
        repository.channelInfoResults.toLiveData(coroutineScope)
    }

    val channelStatus by lazy {
        repository.subscribedChannelResults.toLiveData(coroutineScope)
    }

    /** The loaded channel's subscribed flag, on each successful load. */
    val subscriptionLiveData by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(channelInfo) { if (it is Result.Success) value = it.data.data.userChannelSubscribed }
        }
    }

    /** The loaded channel's title. */
    val titleLiveData by lazy {
        MediatorLiveData<String>().apply {
            addSource(channelInfo) { if (it is Result.Success) value = it.data.data.title }
        }
    }

    /** The channel's stored extra info (made, unsubscribed, when there is none yet). */
    fun getExtraInfo(channelId: String): RealmResults<ShortsChannelExtraInfo> {
        val realm = CoreDatabase.getInstance()
        val query = realm.where(ShortsChannelExtraInfo::class.java).equalTo("id", channelId)
        if (query.findFirst() == null) {
            realm.executeTransaction(ShortsChannelSubscribeTransaction(channelId, false))
        }
        // findAll re-runs the same query after any seeding transaction, and the returned
        // RealmResults is live, so it updates as the stored row changes.
        return query.findAll()
    }

}
