/*
 * Keeps the paged video list state plus helpers that reach the server and the default Realm
 * directly. loadVideoList must run before any lateinit LiveData field is read. It builds a new
 * urlLiveData whose map turns each posted URL into a factory, a paged list, and refresh and retry
 * actions wrapped in a PagingResult.
 */
package app.videolist2

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analysis.ListLimits
import app.realm.ExtraInfoHolder
import base.AccountManager2
import app.paging.LoadState
import app.paging.PagingResult
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.VideoListData
import video.VideoFavoriteViewModel
import video.VideoSearchDataSourceFactory
import app.lanmevan.LanmeVanInfoStore
import com.midalia.core.module.database.CoreDatabase
import io.realm.RealmResults

class VideoListViewModel : AccountManager2() {

    val videoRepository = lazy { ListLimits() }
    lateinit var url: String

    var currentPage = 0
    val extraInfoCache = SparseArray<ExtraInfoHolder<LanmeVanInfo>>()
    var keyword = ""
    var deletedVideoIds = ArrayList<Int>()
    var pendingDeleteVideoId = 0
    var includeUnwatched = true
    val favoriteViewModel = lazy { VideoFavoriteViewModel() }

    /** The saved state and totals of a listed video, as the local records hold them. */
    fun loadExtraInfo(videoId: Int): RealmResults<LanmeVanInfo> =
        CoreDatabase.getDefaultRealm().where(LanmeVanInfo::class.java).equalTo("id", videoId).findAll()

    /**
     * Answers from LanmeVanInfoStore.isSaved for the given id.
     */
    fun isSelected(videoId: Int): Boolean = LanmeVanInfoStore.isSaved(videoId)

    /** Removes the videos from the user's watched history; the list already hides them. */
    fun deleteWatchedVideos(videoIds: List<Int>) {
        // The request runs on io, its Disposable is not kept, and a failure is only printed. The
        // body sends the ids under the key data.
        val api = org.garratra.application.MidaLiaApplication.getAppComponent().appVideoApi
        val url = (app.base.ApiRequest.constants as org.garratra.constant.Constant).getHistoryUrl()
        api.deleteVideoData(url, app.base.ApiRequest.requestExecutor.buildHeaders(null), mapOf("data" to videoIds))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Reading any of these before loadVideoList throws UninitializedPropertyAccessException.
     */
    lateinit var urlLiveData: MutableLiveData<String>
    lateinit var videoListLiveData: LiveData<PagingResult<VideoListData.Video>>
    lateinit var videosLiveData: LiveData<PagedList<VideoListData.Video>>
    lateinit var networkStateLiveData: LiveData<LoadState>

    /**
     * Each call replaces urlLiveData and all derived LiveData, so observers must subscribe to the
     * new objects after every call.
     */
    fun loadVideoList(
        url: String,
        insertAds: Boolean,
        filterEnabled: Boolean,
        includeSaved: Boolean,
        includeAuthorized: Boolean
    ) {
        this.url = url
        includeUnwatched = includeAuthorized
        urlLiveData = MutableLiveData()
        videoListLiveData = urlLiveData.map { triggerUrl ->
            val limits = videoRepository.value
            // keyword is read when a URL is posted, not when loadVideoList runs.
            val filterKeyword = keyword
            // Any URL containing isWatched forces false, so "history?isWatched=1" gives false even
            // when includeUnwatched is true. Any other URL passes includeUnwatched through.
            val shouldFilterUnwatched = if (this.url.contains("isWatched")) false else includeUnwatched
            // A null URL posted to urlLiveData throws at triggerUrl!!.
            val factory = VideoSearchDataSourceFactory(
                url = triggerUrl!!,
                keyword = filterKeyword,
                insertAds = insertAds,
                includeSaved = includeSaved,
                includeAuthorized = shouldFilterUnwatched,
                filterEnabled = filterEnabled
            )

            val pageSize = limits.pageSize.also {
                if (it < 1) throw IllegalArgumentException("Page size must be a positive number")
            }
            // The check leaves pageSize at 1 or more, so page size, prefetch distance and initial
            // load hint are all equal: 20 gives 20, 20, 20.
            val config = PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize)
                .setInitialLoadSizeHint(if (pageSize < 0) pageSize * 3 else pageSize).build()
            val pagedList = LivePagedListBuilder(factory, config).build()
            val dataSource = factory.dataSourceLiveData
            // networkState follows the current data source's afterState and refreshState follows
            // its initialState, moving to each new source the factory makes.
            val relatedTags = dataSource.switchMap { it.afterState }
            val popularTags = dataSource.switchMap { it.initialState }

            // refresh invalidates the factory's current data source; retry calls its cancelRetry.
            return@map PagingResult(
                pagedList = pagedList,
                networkState = relatedTags,
                refreshState = popularTags,
                refresh = { factory.dataSource.invalidate() },
                retry = { factory.dataSource.cancelRetry() }
            )
        }

        videosLiveData = videoListLiveData.switchMap { result -> result.pagedList }
        networkStateLiveData = videoListLiveData.switchMap { result -> result.networkState }
        videoListLiveData.switchMap { result -> result.refreshState }
    }
}
