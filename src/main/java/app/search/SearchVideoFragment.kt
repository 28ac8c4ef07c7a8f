/*
 * Shows the results of a video search as a one-column list, with related tags when that feature is
 * on. Fragment arguments pick the data source and switches, and initViewModel starts the first
 * load and builds the adapter that the listeners, observers and views then use. loadSearchResult
 * stores a new address, keyword and search type, then pushes the filtered address into the video
 * view model and restarts the tag loader. Adapter changes toggle the empty state and report to
 * onLoadStateChanged whether the filter query differs from the publishedAt descending sort.
 */
package app.search

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.captionlist.VideoListAdapter
import app.paging.LoadState
import app.prefs.WatchCountPrefs
import app.result.Result
import app.tags.TagViewModel
import app.tasks2.TagFetchTask
import app.ui.base.BaseFragment
import app.ui2.getKeywordParam
import app.ui2.DeviceInfo
import dialog2.LoginDialog
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager
import url.UrlBuilder
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentSearchVideoBinding
import app.videolist2.VideoListViewModel

class SearchVideoFragment : BaseFragment<FragmentSearchVideoBinding>() {

    /**
     * Stays null until initViewModel runs; while null, loadSearchResults skips the video load and
     * the refresh and retry paths do nothing.
     */
    private var videoViewModel: VideoListViewModel? = null
    private var tagViewModel: TagViewModel? = null
    /**
     * Created in initViewModel; listeners, observers and onItemClick use it with !!, so they need
     * it to exist first.
     */
    var adapter: VideoListAdapter? = null

    /**
     * Only sent with analytics events and handed to the adapter with the tags; the address itself
     * comes from url and filterQuery.
     */
    private var keyword = ""
    private var searchType = ""
    /**
     * Stays empty until set from arguments or loadSearchResult, and an empty url makes
     * loadSearchResults return without loading.
     */
    private var url = ""

    var onSearchTagClick: ((String) -> Unit)? = null
    /**
     * Called with whether the adapter has items and whether filterQuery differs from the
     * publishedAt descending sort.
     */
    var onLoadStateChanged: ((hasItems: Boolean, isFiltered: Boolean) -> Unit)? = null
    var onRetry: (() -> Unit)? = null
    /**
     * Only used to post RefreshRunnable, so the spinner is turned off on a later pass of this
     * Handler's looper.
     */
    val handler = Handler()

    // filter and arguments
    var filterQuery = ""
    /**
     * Passed as is to the adapter and openVideoUnlimited; openVideoPro gets an empty string when
     * it is null.
     */
    private var channel: String? = null

    /**
     * The default true only lasts if there are no arguments; getBoolean returns false for a
     * missing key.
     */
    private var enableCache = true
    private var forceLoadSaved: Boolean = false
    private var forceLoadAuthorized: Boolean = false
    private var enableRelatedTags: Boolean = false
    private var enableSaveFeature: Boolean = false


    override fun onClose() {
        // With no arguments, every field keeps its default.
        arguments?.let { args ->
            // data source
            url = args.getString("intent_url", "")
            channel = args.getString("intent_channel")


            // behavior
            enableCache = args.getBoolean("intent_enable_cache")
            forceLoadSaved = args.getBoolean("intent_force_load_saved")
            forceLoadAuthorized = args.getBoolean("intent_force_load_authorized")

            // feature
            enableRelatedTags = args.getBoolean("intent_enable_get_related_tags")
            enableSaveFeature = args.getBoolean("intent_enable_save_feature")

            // read but not used by this screen
            args.getBoolean("intent_from_filter_list")
            args.getBoolean("intent_is_unlimited_play")
            args.getBoolean("intent_is_pro")

            // analysis
            navigationTag = args.getString("intent_screen_name")
            navigateOnResume =  args.getBoolean("intent_auto_send_screen")
        }
    }

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
        // Returns early unless url is non-empty and shouldSkipLoad allows it.
        loadSearchResults()
    }

    override fun initViewModel() {
        // view models from the fragment's default factory
        videoViewModel = ViewModelProvider(this)[VideoListViewModel::class.java]
            .apply {
                loadVideoList(this@SearchVideoFragment.url, enableRelatedTags, enableCache, forceLoadSaved, forceLoadAuthorized)
            }

        tagViewModel = ViewModelProvider(this)[TagViewModel::class.java]

        // The trailing lambda retries through whatever value videoListLiveData holds now, and does
        // nothing if it has none.
        adapter = VideoListAdapter(
            navigationTag!!,
            hostActivity!!,
            this,
            channel,
            enableSaveFeature
        ) {
            videoViewModel?.videoListLiveData?.value?.retry?.invoke()
        }
    }

    override fun initListeners() {
        // Only removals, insertions and full changes update the empty state; item-changed
        // notifications do not.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                notifyLoadState(adapter!!.itemCount != 0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                notifyLoadState(adapter!!.itemCount != 0)
            }

            override fun onChanged() {
                notifyLoadState(adapter!!.itemCount != 0)
            }
        })

        adapter!!.onItemClick = { video, originGroupId ->
            val tracker = analyticsCenter.sessionTracker2
            DeviceInfo.trace(tracker)
            val event = tracker.buildEvent(tracker.prefix + ":searchPage:clickVideo")
            event.object1Type = "videoId"
            event.object1Value = video.id
            event.object2Type = "keyword"
            event.object2Value = keyword
            event.object3Type = "searchType"
            event.object3Value = searchType
            tracker.saveAndUpload(event)

            val isLoggedIn = userInfo.isLoggedIn()

            if (!isLoggedIn) {
                // Guests may open a video while the stored count is 0 or 1. For example, count 1
                // is saved as 2 and the video opens, and the next click shows the login dialog.
                val watchVideoCount = setting.timesOfWatchVideo

                if (watchVideoCount >= 2) {
                    // limit reached: show the dialog without increasing watchVideoCount
                    LoginDialog().show(hostActivity!!.supportFragmentManager, navigationTag, "dialog_login")
                } else {
                    // open the video, and increase watchVideoCount
                    val watchVideoTimes = setting.timesOfWatchVideo + 1
                    val editor = setting.preferences.edit()
                    editor.putInt(WatchCountPrefs.watchVideoTimesKey, watchVideoTimes)
                    // commit writes synchronously, so the new count is stored before the player
                    // opens.
                    editor.commit()

                    // The keyword comes from the address built with the current filter, not from
                    // the keyword field.
                    coreComponent.openVideoUnlimited(
                        context = hostActivity!!,
                        screenName = navigationTag!!,
                        videoId = video.id,
                        title = video.title,
                        startAt = 0f,
                        channel = channel,
                        keyword = buildUrl().getKeywordParam(),
                        captioned = video.captioned,
                        cefrLevel = video.CEFRLevel?.value,
                        accent = video.accent,
                        duration = video.duration
                    )
                }
            } else {
                // Logged-in users skip the watch count entirely.
                coreComponent.openVideoPro(
                    context = hostActivity!!,
                    screenName = navigationTag!!,
                    videoId = video.id,
                    title = video.title,
                    channel = channel ?: "",
                    keyword = buildUrl().getKeywordParam(),
                    duration = video.duration,
                    captioned = video.captioned,
                    cefrLevel = video.CEFRLevel?.value,
                    accent = video.accent
                )
            }
        }

        adapter!!.onTagClick = {
            val tracker = analyticsCenter.sessionTracker2
            DeviceInfo.trace(tracker)
            val event = tracker.buildEvent(tracker.prefix + ":searchPage:clickSearchTag")
            event.object1Type = "tag"
            event.object1Value = it
            event.object2Type = "keyword"
            event.object2Value = keyword
            event.object3Type = "searchType"
            event.object3Value = searchType
            tracker.saveAndUpload(event)
            onSearchTagClick?.invoke(it)
        }

        // Calls the list's refresh and posts a task that hides the spinner, so the indicator stops
        // on the next looper pass whether or not the reload has finished.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { videoViewModel?.videoListLiveData?.value?.refresh?.invoke(); handler.post(RefreshRunnable(this)) }

        viewBinding.emptyState.titleText.throttleClicks {
            onRetry?.invoke()
        }
    }

    override fun initObservers() {
        // Each new list from the view model goes to the adapter's submitList.
        videoViewModel!!.videosLiveData.observe(viewLifecycleOwner) { adapter!!.submitList(it) }
        // The adapter gets the new load state, then every row is redrawn.
        videoViewModel!!.networkStateLiveData.observe(viewLifecycleOwner) { adapter!!.loadState = it; adapter!!.notifyDataSetChanged() }

        tagViewModel!!.relatedTags.observe(viewLifecycleOwner) {
            // Loading results are ignored. Success yields the response's tags, or an empty list
            // when data is null. An error yields an empty list, which clears tags shown earlier.
            // Any other result leaves the adapter unchanged.
            if (it !is Result.LoadingState<*>) {
                val tags: List<SearchRelatedTagData.Data.Tag> = when (it) {
                    is Result.Success<*> -> (it.value as SearchRelatedTagData).data?.tags ?: listOf()
                    is Result.Error<*> -> listOf()
                    else -> return@observe
                }

                adapter!!.apply {
                    this.keyword = this@SearchVideoFragment.keyword
                    this.tags = tags
                    // Rebinds every row with payload 2 so the rows can update only the tag part.
                    notifyItemRangeChanged(0, itemCount, 2)
                }
            }
        }
    }

    override fun initViews() {
        viewBinding.swipeRefreshLayout.setColorSchemeColors(0xFFB4B4B4.toInt())

        viewBinding.recyclerView.apply {
            // A span count of 1 gives a single column.
            useGridLayoutManager(1)
            adapter = this@SearchVideoFragment.adapter
            setHasFixedSize(false)
        }

        imageLoader.load(R.drawable.ic_video_no_relate, viewBinding.emptyState.emptyImage)
        viewBinding.emptyState.root.setVisible(false)
    }

    override fun onSelect() {
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // When the connection returns after a failed load, the adapter retries on its own.
        if (adapter != null && isConnected && adapter!!.loadState?.status === LoadState.LoadStatus.FAILED) {
            adapter!!.onRetry()
        }
    }

    override fun onResumeRefresh(force: Boolean) {
        // Reloads with the current url and filterQuery; force is not used.
        loadSearchResults()
    }

    /** The same, as the search screen asks for it after a filter change. */
    fun onReloadRequested(force: Boolean) = onResumeRefresh(force)

    /**
     * Holds a strong reference to the fragment until the posted task runs.
     */
    class RefreshRunnable(private val fragment: SearchVideoFragment) : Runnable {
        override fun run() {
            fragment.viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posts the view model's stored url back into urlLiveData, which is set asynchronously
        // through postValue.
        if (isViewCreated) {
            if (videoViewModel != null) {
               videoViewModel!!
                   .urlLiveData
                   .postValue(
                       videoViewModel!!.url
                   )
                System.gc()
            }
        }
    }

    /** Searches anew: the search's address, its keyword and where it started (the bar or a tag). */
    fun loadSearchResult(url: String, keyword: String, searchType: String) {
        // All three fields must be set before loading, since buildUrl and the tag fetch read them.
        this.url = url
        this.keyword = keyword
        this.searchType = searchType
        loadSearchResults()
    }

    private fun loadSearchResults() {

        if (shouldSkipLoad() || url.isEmpty()) {
            return
        }

        fun loadVideo() {
            if (videoViewModel != null) {
                val searchUrl = buildUrl()
                val searchKeyword = keyword

                videoViewModel!!.let {
                    it.url = searchUrl
                    it.keyword = searchKeyword

                    // Assigning only on change keeps observers from reloading for an address they
                    // already have.
                    if (it.urlLiveData.value != searchUrl) {
                        it.urlLiveData.value = searchUrl
                    }
                }

                System.gc()
            }
        }

        fun loadTags() {
            if (tagViewModel != null) {
                val searchKeyword = keyword
                val loader = tagViewModel!!.getRepository().relatedTagLoader
                // Cancels any tag fetch still running, so an older keyword's result does not
                // arrive after this one starts.
                loader.cancel()
                loader.execute(true, TagFetchTask(loader, searchKeyword, 0))
            }
        }

        loadVideo()

        if (enableRelatedTags) {
            loadTags()
        }
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    private fun buildUrl(): String {
        // The first '&' of filterQuery becomes '?' only when url has no query yet. For example,
        // url "/search" with filterQuery "&sort=new" hands "?sort=new" to UrlBuilder.build, while
        // "/search?q=cat" gets "&sort=new" unchanged.
        return UrlBuilder.build(url, if ("?" in url) filterQuery else filterQuery.replaceFirst('&', '?'))
    }

    private fun notifyLoadState(isLoaded: Boolean) {
        viewBinding.emptyState.root.setVisible(!isLoaded)
        // Any other filterQuery, the empty string included, counts as filtered.
        val statusChanged = filterQuery != "&filter[_sort][publishedAt]=desc"
        onLoadStateChanged?.invoke(isLoaded, statusChanged)
    }
}
