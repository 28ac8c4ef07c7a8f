/*
 * Pages the user's subscribed channels. Each url set on urlInput builds a fresh data source
 * factory and LivePagedListBuilder, and wraps them in a PagingResult. That result's refresh
 * invalidates the factory's current data source, and its retry calls cancelRetry on it. pagedList
 * and networkState follow the latest result through switchMap. Subscription state is read from the
 * Realm database by channel id. Subscribe and unsubscribe results are exposed as LiveData built on
 * first access.
 */
package app.shorts3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import app.shorts.ChannelListDataSourceFactory
import base.AccountManager2
import com.midalia.core.module.database.CoreDatabase
import io.realm.RealmResults
import app.paging.PagingResult
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import shorts.SubscribedChannelRepository
import url.UrlBuilder

class SubscribedChannelsViewModel : AccountManager2() {
    val model by lazy {
        SubscribedChannelRepository()
    }

    val urlInput = MutableLiveData<String?>()
    val apiUrl = UrlBuilder.join(
        constant.vcd5ac6f403d60dad(constant.context),
        "get_user_subscribe_channels/?offset=0&limit=10"
    )

    // Builds a new paged listing for every requested url.
    val channels = urlInput.map { url ->
        val factory = ChannelListDataSourceFactory(url!!)
        // Page size and initial load hint both use model.pageSize. Placeholders are enabled, so
        // items that have not loaded yet appear as nulls in the paged list.
        val pagedList = LivePagedListBuilder(
            factory,
            Config(
                pageSize = model.pageSize,
                enablePlaceholders = true,
                initialLoadSizeHint = model.pageSize
            )
        ).build()
        // Switching on factory.liveData ties the states to whichever data source the factory
        // currently publishes, so they follow any later replacement.
        val refreshState = factory.liveData.switchMap { it.initialState }
        val networkState = factory.liveData.switchMap { it.afterState }
        return@map PagingResult(
            pagedList = pagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                factory.liveData.value?.invalidate()
            },
            retry = {
                factory.liveData.value?.cancelRetry()
            })
    }
    val pagedList = channels.switchMap { it.pagedList }
    val networkState = channels.switchMap { it.networkState }

    init {
        // The refresh state mapping is set up but not kept.
        channels.switchMap { it.refreshState }
    }

    val pageCache = HashMap<String, ExtraInfoHolder<ShortsChannelExtraInfo>>()

    /** The channel's stored extra info, which holds its subscribed flag. */
    fun getSubscribeState(channelId: String): RealmResults<ShortsChannelExtraInfo> =
        CoreDatabase.getInstance().where(ShortsChannelExtraInfo::class.java).equalTo("id", channelId).findAll()

    val subscribeResults by lazy { model.subscribeRequest.toLiveData(errorStrings) }
    val unsubscribeResults by lazy { model.unsubscribeRequest.toLiveData(errorStrings) }
}
