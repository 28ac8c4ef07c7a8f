/*
 * Pages the hashtags the user subscribes to. A url set on urlInput yields a new hashtag data
 * source factory and paged list, wrapped in a PagingResult. That result's refresh invalidates the
 * factory's current data source, and its retry calls cancelRetry on it. pagedList and networkState
 * track the newest result via switchMap. Subscribed state is queried from Realm by tag. Subscribe
 * and unsubscribe outcomes come from HashtagRepository as LiveData built on first access.
 */
package app.shorts3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import app.shorts.ShortsUserSubscribeHashtagListDataSourceFactory
import base.AccountManager2
import com.midalia.core.module.database.CoreDatabase
import io.realm.RealmResults
import app.paging.PagingResult
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo
import shorts.HashtagRepository
import url.UrlBuilder

class SubscribedTagsViewModel : AccountManager2() {
    val model by lazy {
        HashtagRepository()
    }

    val urlInput = MutableLiveData<String?>()
    val apiUrl = UrlBuilder.join(
        constant.vcd5ac6f403d60dad(constant.context),
        "get_user_subscribe_tags/?offset=0&limit=10"
    )

    // Builds a new paged listing for every requested url.
    val tags = urlInput.map { url ->
        val factory = ShortsUserSubscribeHashtagListDataSourceFactory(
            url!!
        )
        // Page size and initial load hint both equal model.pageSize, so the first load asks for
        // one page's worth of items. Placeholders are enabled.
        val pagedList = LivePagedListBuilder(
            factory,
            Config(
                pageSize = model.pageSize,
                enablePlaceholders = true,
                initialLoadSizeHint = model.pageSize
            )
        ).build()
        // Switching on liveDataSource keeps these states tied to whatever data source the factory
        // publishes, including one published after the old one is invalidated.
        val refreshState = factory.liveDataSource.switchMap { it.initialState }
        val networkState = factory.liveDataSource.switchMap { it.afterState }
        return@map PagingResult(
            pagedList = pagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = {
                factory.liveDataSource.value?.invalidate()
            },
            retry = {
                factory.liveDataSource.value?.cancelRetry()
            })
    }
    val pagedList = tags.switchMap { it.pagedList }
    val networkState = tags.switchMap { it.networkState }

    init {
        // The refresh state mapping is set up but not kept.
        tags.switchMap { it.refreshState }
    }

    val pageCache = HashMap<String, ExtraInfoHolder<ShortsHashtagExtraInfo>>()

    /** The hashtag's stored extra info, which holds its subscribed flag. */
    fun getSubscribeState(tag: String): RealmResults<ShortsHashtagExtraInfo> =
        CoreDatabase.getInstance().where(ShortsHashtagExtraInfo::class.java).equalTo("tag", tag).findAll()

    val subscribeResults by lazy { model.subscribeRequest.toLiveData(errorStrings) }
    val unsubscribeResults by lazy { model.unsubscribeRequest.toLiveData(errorStrings) }
}
