/*
 * Shows a pageable list of videos in a swipe-refresh recycler view, with optional header views, an
 * empty state and an optional swipe-to-delete menu. newInstance writes the arguments, onClose
 * reads them back into fields, and initViewModel uses those fields to get the view model and build
 * the adapter. Pages then flow from videosLiveData into the adapter, while networkStateLiveData
 * drives a trailing status row. Loading starts by pushing the page url (base url plus a filter or
 * sort suffix) into urlLiveData from loadVideos, which runs at view setup and on every resume. Ids
 * removed by swipe collect in the view model and are sent on pause.
 */
package app.videolist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.activitycenter.EventParamsBuilder
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import app.captionlist.CaptionAdapterHost
import app.paging.LoadState
import app.prefs.WatchCountPrefs
import app.base.ApiRequest
import app.settings.AppPreferences
import app.settings.UserInfo
import app.tasks.UiTaskRunnable
import dialog2.LoginDialog
import app.ui.base.BaseFragment
import app.ui.dialog.SimpleStyleDialog
import app.ui2.getKeywordParam
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import app.videolist2.VideoListViewModel
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.midalia.databinding.FragmentVideoListWithHeaderBinding

class VideoListFragment : BaseFragment<FragmentVideoListWithHeaderBinding>() {
    /**
     * Base endpoint read from the "intent_url" argument; while it is empty, loadVideos does
     * nothing.
     */
    var url = ""
    var fromFilterList = false
    var forceLoadSaved = false
    var forceLoadAuthorized2 = false
    var enableCache = true
    var channel: String? = null
    var enableSaveFeature = false
    var enableAdBanner = false
    var enableSwipeToDelete = false
    /**
     * Suffix that getPageUrl appends for every screen except "page_watch".
     */
    var fallbackUrl = ""
    /** The saved videos' sort parameters ride on the page url as its suffix. */
    var sortQuery: String get() = fallbackUrl; set(value) { fallbackUrl = value }
    /**
     * Re-pushes the current page url, so it only reloads if the url changed since the last push.
     */
    fun reload() = loadVideos()

    /**
     * Views shown above the list, at most one per view class (see addHeaderView).
     */
    var headerViews: ArrayList<View>? = null
    var adapter: CaptionAdapterHost? = null
    val handler = Handler()
    var viewModel: VideoListViewModel? = null
    /**
     * Passed to the adapter inverted, as its last flag.
     */
    var unlimitedPlay = false
    var swipeMenuCreator: SwipeMenuCreator? = null
    var menuClickListener: OnItemMenuClickListener? = null
    lateinit var deleteVideoDialog: SimpleStyleDialog

    /**
     * Run when the empty view's title text is clicked, a text that is visible only when
     * fromFilterList is set.
     */
    var onRetryClick: (() -> Unit)? = null

    override fun initViewModel() {
        // Resolves the view model under the default key of its class
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        // The key built below matches the default key that ViewModelProvider.get(Class) uses, so
        // any other lookup by this class in the same store gets this same instance.
        val modelClass = VideoListViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass.java
        )
        // Uses url and the flags that onClose fills from arguments; if they have not been read
        // yet, the list loads with the field defaults.
        viewModel.loadVideoList(url, enableAdBanner, enableCache, forceLoadSaved, forceLoadAuthorized2)
        this.viewModel = viewModel
        // The trailing lambda is the adapter's retry action; it reads this.viewModel at call time,
        // so it retries whatever paged list is current.
        adapter = CaptionAdapterHost(
            screenName!!,
            getHostActivity()!!,
            this,
            channel,
            enableSaveFeature,
            enableSwipeToDelete,
            !unlimitedPlay
        ) {
            val currentViewModel = this.viewModel
            if (currentViewModel != null) {
                currentViewModel.videoListLiveData.value?.retry?.invoke()
            }
        }
        if (enableSwipeToDelete) {
            // One delete item is added to the right menu, 72dp wide.
            swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ -> rightMenu.addMenuItem(SwipeMenuItem(context).setImage(org.garratra.midalia.R.drawable.ic_30_rounded_delete_red).setWidth(app.ui2.ContextUtils.dpToPxInt(requireContext(), 72)).setHeight(-1)) }
            // Stores the id of the swiped row, or 0 when the row or list is missing, and asks for
            // confirmation. 0 means no delete is pending, and the dialog handlers reset it to 0.
            menuClickListener = OnItemMenuClickListener { bridge, position -> bridge.closeMenu(); viewModel?.pendingDeleteVideoId = adapter?.currentList?.get(position)?.id ?: 0; deleteVideoDialog.show() }
            // The lateinit dialog is only created when swipe-to-delete is on, so every later use
            // must sit behind the same flag, as in initListeners; otherwise access throws.
            val dialog = SimpleStyleDialog()
            val manager = getHostActivity()!!.supportFragmentManager
            dialog.attach(manager, screenName, "dialog_delete_watched_video")
            dialog.configure(R.string.delete_watched_video_title, R.string.delete_watched_video_content, R.string.delete_watched_video_confirm, android.R.string.cancel, -8504657, -8882056)
            deleteVideoDialog = dialog
        }
    }

    /**
     * Wires the adapter, refresh, retry and dialog callbacks; relies on initViewModel having built
     * the adapter, since it dereferences it with !!.
     */
    override fun initListeners() {
        // Shows the empty view whenever the list becomes empty
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                getViewBinding().emptyView.root.setVisible(adapter!!.itemCount == 0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                getViewBinding().emptyView.root.setVisible(adapter!!.itemCount == 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                getViewBinding().emptyView.root.setVisible(adapter!!.itemCount == 0)
            }
        })
        // Logs a category-click event only on "page_watch", then opens the video in one of three
        // ways depending on login state and the stored watch count.
        adapter!!.onVideoClick = { video: VideoListData.Video, position: Int ->
            if (screenName == "page_watch") {
                val tracker = this.tracker
                val categoryName = channel
                val videoId = video.id
                val level = video.CEFRLevel?.value
                val accent = video.accent
                val duration: Int? = video.duration
                val captioned: Boolean? = video.captioned
                val order: Int? = position
                val logger = tracker.eventSender
                val params = EventParamsBuilder.build(logger, "page_name", "page_category", "category_name", categoryName)
                params.put("video_id", videoId)
                params.put("video_level", level)
                params.put("video_accent", accent)
                params.put("video_duration", duration)
                params.put("video_caption", captioned)
                params.put("video_order", order)
                params.put("event_name", "click_category_video")
                logger.logAmplitudeEvent("click_category_video", params)
            }
            if (!userInfo.isLoggedIn()) {
                // Guests are asked to log in once the stored watch count reaches the limit
                if (setting.timesOfWatchVideo >= 2) {
                    // Guests whose count has reached 2 get only the login dialog and the video
                    // does not open.
                    val holder: LoginDialog? = LoginDialog()
                    if (holder != null) {
                        holder.show(getHostActivity()!!.supportFragmentManager, screenName, "dialog_login")
                    }
                } else {
                    val setting = setting
                    // Guests get two plays: count 0 stores 1 and opens, 1 stores 2 and opens, and
                    // 2 shows login. commit writes synchronously, so the new count is stored
                    // before the player opens.
                    val watchCount = setting.timesOfWatchVideo + 1
                    val editor = setting.preferences.edit()
                    editor.putInt(WatchCountPrefs.watchVideoTimesKey, watchCount)
                    editor.commit()
                    coreComponent.openVideoUnlimited(
                        getHostActivity()!!,
                        screenName!!,
                        video.id,
                        video.title,
                        0.0f,
                        channel,
                        getPageUrl().getKeywordParam(),
                        video.CEFRLevel?.value,
                        video.accent,
                        video.duration,
                        video.captioned
                    )
                }
            } else {
                // Logged-in users skip the counter; a null channel is sent as an empty string.
                coreComponent.openVideo(
                    activity = getHostActivity()!!,
                    screenName = screenName!!,
                    videoId = video.id,
                    title = video.title,
                    channel = channel ?: "",
                    keyword = getPageUrl().getKeywordParam(),
                    recommendedTypes = video.recommendedTypes,
                    position = position,
                    cefrLevel = video.CEFRLevel?.value,
                    accent = video.accent,
                    duration = video.duration,
                    captioned = video.captioned
                )
            }
        }
        // Pull-to-refresh calls the current paged list's refresh, and does nothing if no list has
        // been emitted yet.
        getViewBinding().swipeRefreshLayout.setOnRefreshListener { viewModel?.videoListLiveData?.value?.refresh?.invoke() }
        getViewBinding().emptyView.titleText.throttleClicksDefault {
            onRetryClick?.invoke()
        }
        if (enableSwipeToDelete) {
            // Marks the pending id as deleted and re-binds every row with payload 2. The empty
            // state assumes each deleted id matches one row: with 3 rows and 3 deleted ids, 3 - 3
            // == 0 shows the empty view.
            deleteVideoDialog.onPositiveClick = {
                val currentViewModel = viewModel!!
                currentViewModel.deletedVideoIds.add(currentViewModel.pendingDeleteVideoId)
                currentViewModel.pendingDeleteVideoId = 0
                val currentAdapter = adapter!!
                currentAdapter.notifyItemRangeChanged(0, currentAdapter.itemCount, 2)
                val itemCount = adapter!!.itemCount
                val isEmpty = itemCount - viewModel!!.deletedVideoIds.size == 0
                getViewBinding().emptyView.root.setVisible(isEmpty)
            }
            // Cancelling only clears the pending id; nothing is added to deletedVideoIds.
            deleteVideoDialog.onNegativeClick = {
                viewModel?.pendingDeleteVideoId = 0
            }
        }
        // Shorts rows are tracked with the screen name and row position, then opened by their
        // shortId.
        adapter?.onShortClick = { position: Int, data: ShortsVideoListData.Data ->
            tracker.clickShorts(
                screenName,
                data.shortId,
                position,
                data.title,
                data.channelTitle,
                data.channelId,
                data.CEFRLevel?.value
            )
            coreComponent.openShortsVideoList(getHostActivity()!!, data.shortId)
        }
    }

    /**
     * Copies the fragment arguments into fields; with no arguments it returns at once and every
     * field keeps its default. The keys must match those written by newInstance.
     */
    override fun onClose() {
        val bundle = arguments ?: return
        screenName = bundle.getString("intent_screen_name")
        val watchTabCategoryId = bundle.get("intent_watch_tab_category_id") as Int?
        fromFilterList = bundle.getBoolean("intent_from_filter_list")
        forceLoadSaved = bundle.getBoolean("intent_force_load_saved")
        forceLoadAuthorized2 = bundle.getBoolean("intent_force_load_authorized")
        unlimitedPlay = bundle.getBoolean("intent_is_unlimited_play")
        autoSendScreen = bundle.getBoolean("intent_auto_send_screen")
        bundle.getBoolean("intent_is_pro")
        enableCache = bundle.getBoolean("intent_enable_cache")
        channel = bundle.getString("intent_channel")
        enableSaveFeature = bundle.getBoolean("intent_enable_save_feature")
        enableAdBanner = bundle.getBoolean("intent_enable_ad_banner")
        enableSwipeToDelete = bundle.getBoolean("intent_enable_swipe_to_delete_feature")
        // Defaults to an empty string, which keeps loadVideos from loading.
        val string = bundle.getString("intent_url", "")
        url = string
    }

    override fun supportsSwipe(): Boolean = true

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The base class is called first so the view binding exists, since loadVideos checks
        // isViewCreated.
        super.setupViews(inflater, container, savedInstanceState)
        loadVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, posts the view model's stored url back into urlLiveData;
        // postValue is used so the call does not depend on being on the main thread.
        if (isViewCreated) {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.urlLiveData.postValue(viewModel.url)
                System.gc()
            }
        }
    }

    /**
     * Retries only on reconnection and only when the last load state was FAILED; disconnects and
     * other states are ignored.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        val currentAdapter = adapter
        if (currentAdapter == null || !isConnected) {
            return
        }
        val prevState = currentAdapter.loadState
        if (prevState != null && prevState.status == LoadState.LoadStatus.FAILED) {
            currentAdapter.onRetry.invoke()
        }
    }

    /**
     * Deduplicates by runtime class name, so a second view of an already added class is silently
     * dropped. For example, two instances of the same banner view class give one header.
     */
    fun addHeaderView(view: View) {
        if (headerViews == null) {
            headerViews = ArrayList<View>()
        }
        val arrayList = headerViews!!
        if (!arrayList.isEmpty()) {
            val iterator = arrayList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().javaClass.name == view.javaClass.name) {
                    return
                }
            }
        }
        val arrayList2 = headerViews!!
        arrayList2.add(view)
        refreshHeaderViews()
    }

    /**
     * Concatenates base url and suffix with no separator; for example, "/videos?x=1" with stored
     * filters "&y=2" gives "/videos?x=1&y=2". On "page_watch" the suffix is the saved filter
     * parameters; elsewhere it is fallbackUrl.
     */
    fun getPageUrl(): String {
        val sb = StringBuilder()
        sb.append(url)
        val str2 = if (screenName == "page_watch") {
            setting.preferences.getString(AppPreferences.filterParameters, "")!!
        } else {
            fallbackUrl
        }
        sb.append(str2)
        return sb.toString()
    }

    fun refreshHeaderViews() {
        // Attaches headers only while the header container is empty, so views added after the
        // first attach are not shown until the container is cleared.
        if (isViewCreated && headerViews != null && getViewBinding().linearLayout.getChildCount() <= 0) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val iterator = headerViews!!.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                // A View can have only one parent, and addView throws if it still has one, so the
                // view is detached from any earlier container first.
                if (view.parent != null) {
                    val parent = view.parent
                    (parent as ViewGroup).removeView(view)
                }
                getViewBinding().linearLayout.addView(view, layoutParams)
            }
            // Expands the app bar so newly attached headers are visible.
            getViewBinding().appBarLayout.setExpanded(true)
        }
    }

    override fun initObservers() {
        // Observes with the fragment's view lifecycle owner, so these observers are removed when
        // this fragment's view is destroyed.
        viewModel!!.videosLiveData.observe(viewLifecycleOwner) { pagedList ->
            adapter!!.submitList(pagedList)
        }
        // Keeps the trailing status row in sync with the adapter. With 10 items and no row, a
        // state that shows the row inserts it at 10. A state that hides it removes position 10. If
        // the row stays but the state differs, only the last position is rebound.
        viewModel!!.networkStateLiveData.observe(viewLifecycleOwner) { state ->
            // Adds, removes or refreshes the trailing network state row
            val currentAdapter = adapter!!
            val previousState = currentAdapter.loadState
            val hadExtraRow = currentAdapter.hasExtraRow()
            currentAdapter.loadState = state
            val hasExtraRow = currentAdapter.hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                val differ = currentAdapter.currentList
                if (hadExtraRow) {
                    // The row sits right after the list items, so its position equals the list
                    // size, or 0 with no list.
                    currentAdapter.notifyItemRemoved(differ?.size ?: 0)
                } else {
                    currentAdapter.notifyItemInserted(differ?.size ?: 0)
                }
            } else if (hasExtraRow && previousState != state) {
                currentAdapter.notifyItemChanged(currentAdapter.itemCount - 1)
            }
        }
    }

    /**
     * Configures the single-column list and the empty view; the swipe menu is installed only when
     * swipe-to-delete was enabled before initViewModel built it.
     */
    override fun initViews() {
        getViewBinding().swipeRefreshLayout.setColorSchemeColors(-4934476)
        getViewBinding().recyclerView.useGridLayoutManager(1)
        if (enableSwipeToDelete) {
            getViewBinding().recyclerView.setSwipeMenuCreator(swipeMenuCreator)
            getViewBinding().recyclerView.setOnItemMenuClickListener(menuClickListener)
        }
        getViewBinding().recyclerView.adapter = adapter
        getViewBinding().recyclerView.setHasFixedSize(true)
        // The empty view stays hidden until the adapter observer or a delete confirms the list is
        // empty.
        getViewBinding().emptyView.root.setVisible(false)
        getViewBinding().emptyView.titleText.setVisible(fromFilterList)
        val name = screenName
        // The saved and watched screens get their own image and message; other screens set only
        // the search image and keep the layout's message.
        if (name == "page_review_saved_video") {
            getImageLoader().load(
                org.garratra.midalia.R.drawable.img_empty_bookmark,
                getViewBinding().emptyView.emptyImage
            )
            getViewBinding().emptyView.messageText.setText(
                org.garratra.midalia.R.string.message_empty_saved_video
            )
        } else if (name == "page_review_watched_video") {
            getImageLoader().load(
                org.garratra.midalia.R.drawable.img_empty_watched,
                getViewBinding().emptyView.emptyImage
            )
            getViewBinding().emptyView.messageText.setText(
                org.garratra.midalia.R.string.message_empty_watched_video
            )
        } else {
            getImageLoader().load(
                org.garratra.midalia.R.drawable.img_empty_search,
                getViewBinding().emptyView.emptyImage
            )
        }
        // Headers added before the view existed are attached here.
        refreshHeaderViews()
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but a load happens only when the page url differs, for example
        // after filters or the sort suffix changed.
        loadVideos()
    }

    /**
     * Flushes swipe deletions before super.onPause. Ids reach the server only for logged-in users,
     * but the list is replaced in every case, so a guest's deletions are dropped.
     */
    override fun onPause() {
        // Sends the videos removed from the list before leaving
        val viewModel = viewModel
        if (viewModel != null && !viewModel.deletedVideoIds.isEmpty()) {
            val repository = viewModel.videoRepository.value
            val videoIdList = viewModel.deletedVideoIds
            val service = viewModel
            if (userInfo.isLoggedIn()) {
                service.deleteWatchedVideos(videoIdList)
            }
            viewModel.deletedVideoIds = ArrayList()
        }
        super.onPause()
    }

    fun loadVideos() {
        // Needs a created view and a non-empty url. The view model's url is always updated, but
        // urlLiveData is set only on a change, so observers do not reload for an identical url.
        // setValue requires the main thread.
        if (isViewCreated && url.length > 0) {
            val viewModel = viewModel
            if (viewModel != null) {
                val pageUrl = getPageUrl()
                viewModel.url = pageUrl
                if (viewModel.urlLiveData.value != pageUrl) {
                    viewModel.urlLiveData.setValue(pageUrl)
                }
                System.gc()
            }
        }
    }


    /**
     * Expands the app bar and, only when the list has items, posts a task to the list so it runs
     * after pending layout.
     */
    fun scrollToTop() {
        if (isViewCreated) {
            getViewBinding().appBarLayout.setExpanded(true)
            if (getViewBinding().recyclerView.getAdapter() != null) {
                val adapter = getViewBinding().recyclerView.getAdapter()!!
                if (adapter.itemCount > 0) {
                    getViewBinding().recyclerView.post(UiTaskRunnable(8, this))
                }
            }
        }
    }

    companion object {
        /** The form the saved and watched video lists call: their page name, endpoint and row options. */
        fun newInstance(
            pageName: String?, isUnlockSection: Boolean, isUnlockSpecial: Boolean, isShowPlaylistButton: Boolean,
            isShowPlaylistFragment: Boolean, apiEndpoint: String, showRowsCount: Boolean, showIconLike: Boolean,
            showAutoPlayItem: Boolean, useMyVoice: Boolean = false
        ): VideoListFragment = newInstance(screenName = pageName, fromFilterList = false, enableAdBanner = false,
            isPro = isUnlockSection || isUnlockSpecial, enableCache = false, url = apiEndpoint, enableSaveFeature = showIconLike)

        /**
         * Writes every argument under the keys that onClose reads. This form always stores true
         * for "intent_force_load_authorized" and false for auto screen sending and
         * swipe-to-delete, so those features come only from arguments set elsewhere.
         */
        public final fun newInstance(
            screenName: String?,
            fromFilterList: Boolean,
            enableAdBanner: Boolean,
            isPro: Boolean,
            enableCache: Boolean,
            url: String,
            channel: String? = null,
            enableSaveFeature: Boolean,
            forceLoadSaved: Boolean = false,
            unlimitedPlay: Boolean = false,
            watchTabCategoryId: Int? = null
        ): VideoListFragment {
            val fragment = VideoListFragment()
            val arguments = Bundle()
            arguments.putString("intent_screen_name", screenName)
            // The category id is written only when given; onClose reads it as a nullable Int.
            if (watchTabCategoryId != null) {
                arguments.putInt("intent_watch_tab_category_id", watchTabCategoryId)
            }
            arguments.putBoolean("intent_from_filter_list", fromFilterList)
            arguments.putBoolean("intent_force_load_saved", forceLoadSaved)
            arguments.putBoolean("intent_force_load_authorized", true)
            arguments.putBoolean("intent_auto_send_screen", false)
            arguments.putBoolean("intent_is_pro", isPro)
            arguments.putBoolean("intent_enable_cache", enableCache)
            arguments.putString("intent_url", url)
            arguments.putString("intent_channel", channel)
            arguments.putBoolean("intent_enable_save_feature", enableSaveFeature)
            arguments.putBoolean("intent_is_unlimited_play", unlimitedPlay)
            arguments.putBoolean("intent_enable_swipe_to_delete_feature", false)
            arguments.putBoolean("intent_enable_ad_banner", enableAdBanner)
            if (watchTabCategoryId != null) {
                arguments.putInt("intent_watch_tab_category_id", watchTabCategoryId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

}
