/*
 * Exposes the shorts screen's network state to observers. Each lazily created request holder posts
 * loading, value or error into its own CourseState, so the UI observes those states and starts
 * work through the holders. updateSubscription routes subscription toggles through one holder.
 * loadVideoList builds a fresh paged video list per URL and bundles it with load-state streams and
 * refresh and cancel-retry actions. A holder's callbacks read its paired state, so a state is also
 * created when its holder first reports back.
 */
package shorts

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.course.CourseState
import app.network.module.NetworkModule2
import app.paging.PagingResult
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.shorts.SetFavoriteRequest
import app.shorts.SetLikeRequest
import app.shorts.SetQuestionResultRequest
import app.shorts.SetSubscribedChannelLoader
import app.shorts.SetWatchedTimeRequest
import app.shorts.ShortChannelInfoHolder
import app.shorts.ShortsVideoListDataSource
import app.shorts.ShortsVideoListDataSourceFactory
import app.shorts.ShortsVideoListHolder
import app.shorts.SubscribedChannelHolder
import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData
import org.garratra.mvvm.model.data.shorts.SetShortsUserQuestionResultData
import org.garratra.mvvm.model.data.shorts.SetShortsUserWatchedTimeData
import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsViewModel : NetworkModule2() {

    /**
     * Each state below is created on first read, whether that comes from an observer or from a
     * holder callback firing.
     */
    val likeStatusResults by lazy { CourseState<SetShortsUserLikeStatusData>() }

    val watchedTimeResults by lazy { CourseState<SetShortsUserWatchedTimeData>() }

    val videoListResults by lazy { CourseState<ShortsVideoListData>() }

    val questionResults by lazy { CourseState<SetShortsUserQuestionResultData>() }

    val channelInfoResults by lazy { CourseState<ShortChannelInfoData>() }

    val subscribedChannelResults by lazy { CourseState<SetShortsSubscribedChannelData>() }

    val favoriteResults by lazy { CourseState<SetShortsUserFavoriteData>() }

    /**
     * loadVideoList uses this both as page size and as initial load hint, so the first load and
     * every later page ask for 10 items.
     */
    val pageSize = 10

    /**
     * The same wiring repeats for every holder below: cancel posts loading, success posts the
     * payload and error posts its code and message, each into its paired state.
     */
    val likeStatusPager by lazy {
        SetLikeRequest().apply {
            onCancel = {
                likeStatusResults.postLoading()
            }
            onSuccess = {
                likeStatusResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                likeStatusResults.postError(errorCode, errorMsg)
            }
        }
    }

    val watchedTimePager by lazy {
        SetWatchedTimeRequest().apply {
            onCancel = {
                watchedTimeResults.postLoading()
            }
            onSuccess = {
                watchedTimeResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                watchedTimeResults.postError(errorCode, errorMsg)
            }
        }
    }

    /**
     * This holder feeds videoListResults and is not used by the paged list that loadVideoList
     * builds.
     */
    val videoListPager by lazy {
        ShortsVideoListHolder().apply {
            onCancel = {
                videoListResults.postLoading()
            }
            onSuccess = {
                videoListResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                videoListResults.postError(errorCode, errorMsg)
            }
        }
    }

    val questionResultPager by lazy {
        SetQuestionResultRequest().apply {
            onCancel = {
                questionResults.postLoading()
            }
            onSuccess = {
                questionResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                questionResults.postError(errorCode, errorMsg)
            }
        }
    }

    val channelInfoPager by lazy {
        ShortChannelInfoHolder().apply {
            onCancel = {
                channelInfoResults.postLoading()
            }
            onSuccess = {
                channelInfoResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                channelInfoResults.postError(errorCode, errorMsg)
            }
        }
    }

    /**
     * updateSubscription cancels and restarts this one holder, so at most one subscription change
     * is in flight here.
     */
    val subscribedChannelPager by lazy {
        SubscribedChannelHolder().apply {
            onCancel = {
                subscribedChannelResults.postLoading()
            }
            onSuccess = {
                subscribedChannelResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                subscribedChannelResults.postError(errorCode, errorMsg)
            }
        }
    }

    val favoritePager by lazy {
        SetFavoriteRequest().apply {
            onCancel = {
                favoriteResults.postLoading()
            }
            onSuccess = {
                favoriteResults.postValue(it!!)
            }
            onError = { errorCode, errorMsg ->
                favoriteResults.postError(errorCode, errorMsg)
            }
        }
    }

    /** Cancels an earlier change still under way, so only the latest toggle is sent. */
    fun updateSubscription(channelId: String, subscribed: Boolean) {
        subscribedChannelPager.cancel()
        // The loader receives the holder itself plus the channel id and target state; the outcome
        // reaches subscribedChannelResults through the callbacks set on the holder.
        subscribedChannelPager.startRequest(true, SetSubscribedChannelLoader(subscribedChannelPager, channelId, subscribed))
    }

    fun loadVideoList(url: String): PagingResult<ShortsVideoListData.Data> {
        val factory = app.shorts.ShortsVideoListDataSourceFactory(url)
        // With placeholders disabled, the list holds only items already loaded rather than null
        // slots for unloaded positions.
        val config =
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize).build()
        // Each call creates a new factory and LiveData, so two calls for the same URL give two
        // independent lists.
        val liveData = LivePagedListBuilder(factory, config).build()
        // The current data source is looked up on each call, as the factory replaces it on invalidation
        return PagingResult(
            liveData,
            factory.liveDataSource.switchMap(ShortsVideoListDataSource::afterState),
            factory.liveDataSource.switchMap(ShortsVideoListDataSource::initialState),
            { factory.liveDataSource.value?.invalidate() },
            { factory.liveDataSource.value?.cancelRetry() }
        )
    }
}
