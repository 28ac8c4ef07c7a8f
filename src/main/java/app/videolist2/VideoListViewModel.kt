package app.videolist2

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.analysis.ListLimits
import app.analysis.SearchEventHandler
import app.analysis.SearchHotVideoTagSelector
import app.analysis.SearchRelatedTagSelector
import app.profile.ObservableSetupLambda
import app.realm.ExtraInfoHolder
import base.AccountManager2
import k0.u52c
import k0.u52f
import app.paging.LoadState
import listing.PagingResult
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.VideoListData
import video.VideoSearchDataSourceFactory

class VideoListViewModel : AccountManager2() {

    val repository = lazy { ListLimits() }
    lateinit var url: String

    var currentPage = 0
    val extraInfoCache = SparseArray<ExtraInfoHolder<LanmeVanInfo>>()
    var keyword = ""
    var selectedIndices = ArrayList<Int>()
    var includeUnwatched = true

    lateinit var urlTrigger: MutableLiveData<String>
    lateinit var videoListLiveData: LiveData<PagingResult<VideoListData.Video>>
    lateinit var pagedVideoList: LiveData<u52f<VideoListData.Video>>
    lateinit var videoListState: LiveData<LoadState>

    /**
     * Each call replaces urlTrigger and all derived LiveData, so observers must subscribe to the
     * new objects after every call.
     */
    fun loadVideoList(
        url: String,
        ascending: Boolean,
        showUnwatched: Boolean,
        filterByKeyword: Boolean,
        filterByTags: Boolean
    ) {
        this.url = url
        includeUnwatched = showUnwatched
        urlTrigger = MutableLiveData()
        videoListLiveData = urlTrigger.map { triggerUrl ->
            val limits = repository.value
            // keyword and includeUnwatched are read when a url is posted, not when loadVideoList
            // runs, so later changes apply from the next trigger.
            val filterKeyword = keyword
            // Checks this.url, not the posted triggerUrl: if it contains "isWatched" the unwatched
            // flag is always false, otherwise includeUnwatched is used.
            val shouldFilterUnwatched = if (this.url.contains("isWatched")) false else includeUnwatched
            val factory = VideoSearchDataSourceFactory(
                url = triggerUrl!!,
                keyword = filterKeyword,
                ascending = ascending,
                showUnwatched = shouldFilterUnwatched,
                filterByKeyword = filterByKeyword,
                filterByTags = filterByTags
            )

            // pageSize from ListLimits must be at least 1; otherwise IllegalArgumentException is
            // thrown inside map when a url is posted.
            val pageSize = limits.pageSize.also {
                if (it < 1) throw IllegalArgumentException("Page size must be a positive number")
            }
            val config = u52f.u528(
                pageSize,
                pageSize,
                if (pageSize < 0) pageSize * 3 else pageSize
            )
            val pagedList = u52c(factory, config).Ԩ
            val dataSource = factory.dataSourceLiveData
            val relatedTags = dataSource.switchMap(SearchRelatedTagSelector)
            val popularTags = dataSource.switchMap(SearchHotVideoTagSelector)

            return@map PagingResult(
                pagedList = pagedList,
                extra = relatedTags,
                state = popularTags,
                refresh = ObservableSetupLambda(2, factory),
                retry = SearchEventHandler(0, factory)
            )
        }

        // switchMap follows only the latest result, dropping sources from earlier urls;
        // videoListState takes that result's state field, which holds popularTags.
        pagedVideoList = videoListLiveData.switchMap { result -> result.pagedList }
        videoListState = videoListLiveData.switchMap { result -> result.state }
        videoListLiveData.switchMap { result -> result.extra }
    }
}
