package video

import android.net.Uri
import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import app.ui2.md5Digest
import app.ui2.parseQueryParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.video.VideoListData.Video

/**
 * Paged data source for video lists, with optional search tracking, ads, saved and authorized states
 */
 class VideoSearchDataSource(
    url: String,
    val keyword: String?,
    val insertAds: Boolean,
    val includeSaved: Boolean,
    val includeAuthorized: Boolean,
    val filterEnabled: Boolean
) : BaseApiRequest<Video>(url) {

    /**
     * False for a null or empty keyword, which skips search tracking.
     */
    val hasKeyword: Boolean
    /**
     * Both carry over from one page to the next; this class never resets them.
     */
    var pendingOffset: Int
    var headerInserted: Boolean

    init {
        hasKeyword = keyword != null && !keyword.isEmpty()
        pendingOffset = 0
        headerInserted = false
    }

    /**
     * Loads a page and hands the result to the pagination action
     */
    override fun onChanged(page: Int, state: Int) {
        PagedRequestSource.subscribe(this@VideoSearchDataSource) {

            // The search event is logged only for the first page.
            val trackSearch = page == 0
            // && binds tighter than ||: authorized status is requested only for non-premium users,
            // unless saved status is requested.
            val includeUserStatus = includeSaved || !userInfo.isPremium() && includeAuthorized
            val request = asFlowable().flatMap(VideoPageRequest(page, state, this))
                .flatMap(VideoListLoader2(this, includeUserStatus))
            // Requests run on io, and VideoPaginationAction mutates the list and these fields on
            // the main thread.
            val scheduled = request.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val withState = scheduled.doOnSubscribe(DisposableSetter(this))
            // DisposableCanceller dereferences authState, so the setter stage is wrapped first.
            val withCancel = withState.doOnNext(DisposableCanceller(this))
            withCancel.subscribeBy(
                onError = ErrorHandler(this),
                onNext = VideoPaginationAction(trackSearch, this@VideoSearchDataSource, page)
            )
        }
    }

    /**
     * Cache key built from the user, the channel filter and the url without paging parameters
     */
    override fun buildCacheKey(): String {
        val url = requestUrl

        // Parse URL into components for manipulation
        val uri = Uri.parse(url)
        val scheme = uri.getScheme()
        val host = uri.getAuthority()
        val urlPath = uri.getPath()
        // The whole url is passed to parseQueryParams, not just the query part.
        val query = url

        // Extract query parameters
        val params = query.parseQueryParams()

        // Remove pagination parameters from cache key
        if (params.containsKey("page[offset]")) {
            // Dropping paging parameters lets every page share one cache key.
            params.remove("page[offset]")
        }
        if (params.containsKey("page[limit]")) {
            params.remove("page[limit]")
        }

        // Extract channel filter for cache key
        val channel = params.get("filter[channel]") ?: ""
        val filterValue = "myComments"

        // Reconstruct cache key URL without pagination
        params.put("fetchMode", filterValue)
        // Only scheme, authority and path are kept; the query is rebuilt from params and any
        // fragment is dropped.
        val cacheUriBuilder = Uri.parse(scheme + "://" + host + urlPath).buildUpon()
        for ((key, value) in params.entries) {
            cacheUriBuilder.appendQueryParameter(key, value)
        }
        val cacheUrl = cacheUriBuilder.build().toString()

        // Return final cache key with user and channel
        return "${userInfo.userId}_channel_${channel}_${md5Digest(cacheUrl)}"
    }

}
