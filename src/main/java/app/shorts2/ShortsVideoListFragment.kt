/*
 * Shows a vertically paged feed of short videos in a RecyclerView, one item per page, and reports
 * how long each short was watched. initObjects relies on navigationTag, which initPageInfo sets,
 * to build the dialogs and adapter around the activity-scoped ShortsFeedViewModel2. onViewCreated
 * picks the feed URL and writes it to the view model's urlHolder. Pages then arrive through
 * modelLiveData and the load state through networkState. Adapter callbacks start and stop a
 * one-second timer, and its count is sent for the previous short whenever the visible short
 * changes.
 */
package app.shorts2

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetDialog
import app.base.DialogSize
import androidx.lifecycle.ViewModelProvider
import app.event.bus.ScreenStateEvent
import app.shorts3.ShortsFeedViewModel2
import app.paging.LoadState
import app.rx.bindUntilEventObservable
import app.settings.AppPreferences
import app.captionlist.ShortsVideoListAdapter
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo
import app.ui2.useGridLayoutManager
import app.ui2.setVisible
import app.widget.PageChangeScrollListener
import app.activitycenter.Navigator
import app.caption.report.ReportDialog
import app.shorts.ShortsMoreDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.shorts.ShortExtraInfo
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.mvvm.view.shorts.ShortsVideoExamActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentShortsVideoListBinding
import java.util.concurrent.TimeUnit

class ShortsVideoListFragment : BaseFragment<FragmentShortsVideoListBinding>() {

    /**
     * Start point read from arguments; startFromShortId is -1 when the key is absent, and
     * onViewCreated treats -1 as no start short.
     */
    private var startFromShortId: Int? = null
    private var startFromChannelId: String? = null
    private var startFromHashtag: String? = null
    private var startFromCategory: String? = null

    /**
     * Snaps scrolling so one item settles in view at a time, giving page-by-page movement through
     * the list.
     */
    private lateinit var snapHelper: PagerSnapHelper
    private var adapter: ShortsVideoListAdapter? = null
    override fun initObjects() {
        // Scoped to the host activity, so any fragment of the same activity that asks for
        // ShortsFeedViewModel2 shares this instance, its listing and its currentPosition.
        viewModel = ViewModelProvider(hostActivity!!, viewModelFactory)[ShortsFeedViewModel2::class.java]
        snapHelper = object : PagerSnapHelper() {}

        shortsMoreDialog = ShortsMoreDialog().apply {
            BaseBottomSheetDialog.setupHost(this, this@ShortsVideoListFragment.childFragmentManager, navigationTag!!)
        }

        reportDialog = ReportDialog().apply {
            DialogSize.showDialog(this, this@ShortsVideoListFragment.childFragmentManager, this@ShortsVideoListFragment.navigationTag!!)
        }

        // navigationTag must already be set (initPageInfo sets it) or these !! calls throw. The
        // adapter's retry re-runs the current listing's retry, if any.
        adapter = ShortsVideoListAdapter(navigationTag!!, hostActivity!!, viewModel) {
            viewModel.listing.value?.retry?.invoke()
        }
    }

    override fun initListeners() {
        // Keeps the empty view in step with the list; only full changes, inserts and removes are
        // watched, so item-range changes and moves leave it as it is.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateEmptyState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyState()
            }
        })

        // 單一題目
        adapter?.onShortClick = { data: ShortsVideoListData.Data ->
            beforeNavigate()
            val context = hostActivity!!

            val intent = Intent(context, ShortsVideoExamActivity::class.java)
            intent.putExtra("intent_short_video_question", DeviceInfo.toJson(data))
            coreComponent.startActivityWithAnimation(
                context,
                intent,
                R.anim.activity_slide_in_r,
                R.anim.activity_slide_out_l
            )
        }

        // A short's channel avatar: the channel's page, under its name.
        adapter?.onChannelClick = { channelId: String ->
            val short = adapter?.currentList?.firstOrNull { it?.channelId == channelId }
            coreComponent.openShortsChannel(hostActivity!!, short?.channelTitle.orEmpty(), channelId, short?.userChannelSubscribed == true)
        }

        // 更多
        adapter?.onMoreClick = { shortId: String ->
            shortsMoreDialog.showSheet()
        }

        // Called with the extra info of the short now in view. A play event is sent whenever the
        // id differs from currentShortId, which includes the first short, while currentShortId is
        // still null. When a previous short exists and the id changed, that short's id,
        // watchDuration and hasEnded go to requestExtraInfo and endShorts before the current
        // fields are overwritten below, so this order must stay.
        adapter?.onInfoClick = { data: ShortExtraInfo ->
            val pageName = navigationTag
            // 重複觀看過要送紀錄
            // 初始也要送
            if (currentShortId != data.shortId) {
                val tracker = analyticsCenter.eventSender
                val properties = JSONObject()
                properties.put("page_name", pageName)
                properties.put("shorts_id", data.shortId)
                properties.put("shorts_title", data.shortTitle?.let { TextUtils.htmlEncode(it) })
                properties.put("shorts_level", data.shortLevel)
                tracker.logAmplitudeEvent("play_shorts", properties)
            }

            // 換新資料時，如前一個影片資料不為空，而且id換了，將資料送出去
            val oldShortsId = currentShortId
            if (oldShortsId != null && oldShortsId != data.shortId) {

                viewModel.requestExtraInfo(
                    currentShortId!!,
                    watchDuration,
                    currentHasEnded
                )

                analyticsCenter.endShorts(
                    pageName,
                    currentShortId,
                    currentShortTitle,
                    watchDuration,
                    currentShortLevel
                )

                // Cleared so the next short starts counting from zero; the new timer below also
                // rewrites it on its first tick.
                watchDuration = 0L
            }

            onShortChanged?.invoke(data)
            currentShortId = data.shortId
            currentShortTitle = data.shortTitle
            currentHasEnded = data.hasEnded
            currentShortLevel = data.shortLevel

            if (hostActivity != null && isViewCreated) {
                // 重設開始觀看時間
                cancelCountdown()
                // interval emits 0 after one second, 1 after two, and so on, so after five whole
                // seconds watchDuration is 4. For a repeated id nothing is reported, but the timer
                // still restarts and the count begins again at 0. The subscription ends on the
                // host activity's ON_PAUSE.
                countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        .bindUntilEventObservable(
                        hostActivity!!,
                        Lifecycle.Event.ON_PAUSE
                    ).doOnNext { v ->
                        watchDuration = v
                    }.subscribe()
            }
        }

        // Stops the timer without reporting anything, so watchDuration keeps its last tick until
        // the next short change sends it.
        adapter?.onQuizClick = { data: ShortExtraInfo ->
            cancelCountdown()
        }

        // The report sheet is opened from the more sheet and typed as a shorts report.
        shortsMoreDialog.onReportClick = {
            reportDialog.reportType = ReportDialog.ReportType.Shorts
            reportDialog.show()
        }

        viewBinding.flShortInstruction.setOnTouchListener(ShortInstructionTouchListener(this))
    }

    override fun observeData() {
        // Each new list goes to the adapter. The swipe instruction is posted on the RecyclerView
        // 500 ms later, and only for the first delivery, because hasLoadedOnce is set right after.
        viewModel.modelLiveData.observe(hostActivity!!) {
            adapter!!.submitList(it)
            if(!hasLoadedOnce){
                viewBinding.recyclerView.postDelayed({
                    adapter?.showInstruction(viewBinding.recyclerView)
                }, 500)
            }
            hasLoadedOnce = true
        }

        // The load state is stored as adConfig. Comparing hasAd() before and after the swap
        // decides whether the trailing footer row appears, disappears or is only refreshed.
        viewModel.networkState.observe(hostActivity!!) {
            val currentAdapter = adapter!!
            val oldState = currentAdapter.adConfig
            val oldShowFooter = currentAdapter.hasAd()
            currentAdapter.adConfig = it
            val showFooter = currentAdapter.hasAd()
            val itemChange = oldState != it
            when {
                // The footer sits just after the paged items, at position source.size. With
                // 10 items it is inserted or removed at 10 when its visibility flips.
                oldShowFooter != showFooter -> {
                    val source = currentAdapter.currentList
                    if (oldShowFooter) {
                        currentAdapter.notifyItemRemoved(source?.size ?: 0)
                    } else {
                        currentAdapter.notifyItemInserted(source?.size ?: 0)
                    }
                }
                // The footer is still shown but the state object differs, so the last row, which
                // is the footer, is rebound.
                showFooter && itemChange -> currentAdapter.notifyItemChanged(currentAdapter.itemCount - 1)
            }
        }
    }

    override fun initViews() {
        // Single column. The LinearLayoutManager cast below requires a LinearLayoutManager or a
        // subclass of it, and throws if any other kind is set.
        viewBinding.recyclerView.useGridLayoutManager(1)
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = adapter

        snapHelper.attachToRecyclerView(viewBinding.recyclerView)

        val scrollListener = object : PageChangeScrollListener() {
            override fun onPageChanged(position: Int) {
                DeviceInfo.getClassName(this)
                // Publishes the snapped page index to the shared view model, so any observer of
                // currentPosition in the same activity sees it.
                viewModel.currentPosition.value = position
            }
        }
        scrollListener.layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        viewBinding.recyclerView.addOnScrollListener(scrollListener)

        // The instruction overlay is shown while the preference is false or unset, and the
        // animation plays only when the overlay is visible.
        viewBinding.flShortInstruction.setVisible(!setting.preferences.getBoolean(AppPreferences.isShowShortsInstruction, false))
        if(viewBinding.flShortInstruction.visibility == View.VISIBLE){
            viewBinding.lottieView.playAnimation()
        }
    }

    override fun initPageInfo() {
        navigateOnResume = false
        // Used by initObjects for the adapter and dialogs, and sent as page_name in the play
        // event.
        navigationTag = "page_shorts_video"
    }

    override fun readArguments() {
        startFromShortId = arguments?.getInt("intent_start_from_short_id", -1)
        startFromChannelId = arguments?.getString("intent_start_from_channel_id")
        startFromHashtag = arguments?.getString("intent_start_from_hashtag")
        startFromCategory = arguments?.getString("intent_start_from_category")
    }

    /**
     * On reconnect, retries only if the last load state held by the adapter is FAILED. Nothing
     * happens while disconnected, before the view exists, or before any state has arrived.
     */
    override fun onNetworkStateChanged(connected: Boolean) {
        DeviceInfo.getClassName(this)
        if (!isViewCreated) {
            return
        }
        val adapter = adapter?.takeIf { connected } ?: return
        val state = adapter.adConfig ?: return
        if(state.status == LoadState.LoadStatus.FAILED){
            adapter.onRetry()
        }
    }

    /**
     * State of the short in view; onInfoClick compares and reports it when the next short arrives.
     */
    private var currentShortId: Int? = null
    private var currentShortTitle: String? = null
    private var currentShortLevel: String? = null
    private var currentHasEnded: Boolean = false

    private var countdownDisposable: Disposable? = null

    private var hasLoadedOnce = false

    /**
     * Receives each ShortExtraInfo before the current-short fields are replaced.
     */
    var onShortChanged: ((ShortExtraInfo) -> Unit)? = null

    override fun onResume2() {
        super.onResume2()

        DeviceInfo.getClassName(this)
        if (!isViewCreated) {
            return
        }

        updateEmptyState()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (!isViewCreated) {
            return
        }
        updateEmptyState()
    }

    override fun onPause2() {
        // Only sets the flag; the watch timer ends through its ON_PAUSE binding, not here.
        paused = true
        DeviceInfo.getClassName(this)
    }

    override fun onViewCreated(view: View) {
        bindPresenter()

        // Local copy, so every check below reads one value.
        val startFromShortId = startFromShortId

        // The URL is chosen by priority: hashtag, then channel, then category, then the short
        // alone. With shortId 42 and hashtag cat, the query is
        // short_id=42&seed=5&offset=0&limit=10&tag=cat&order=time.
        if(startFromShortId != -1 && startFromHashtag != null){
            val shortId: Int = startFromShortId!!
            val hashtag = startFromHashtag!!
            viewModel.run {
                val constant: Constant = this@ShortsVideoListFragment.constant
                this.apiUrl = "${constant.vcd5ac6f403d60dad(constant.context)}shorts/?short_id=$shortId&seed=5&offset=0&limit=10&tag=${hashtag}&order=time"
                // Written only when it differs, so reopening with the same URL does not notify
                // urlHolder observers again.
                if(urlHolder.value != apiUrl) {
                    urlHolder.value = apiUrl
                }
                System.gc()
            }
        }else if(startFromShortId != -1 && startFromChannelId != null){
            val shortId: Int = startFromShortId!!
            val channelId = startFromChannelId!!
            viewModel.run {
                val constant: Constant = this@ShortsVideoListFragment.constant
                this.apiUrl = "${constant.vcd5ac6f403d60dad(constant.context)}shorts/?short_id=$shortId&seed=5&offset=0&limit=10&channel_id=" + channelId + "&order=time"
                if(urlHolder.value != apiUrl) {
                    urlHolder.value = apiUrl
                }
                System.gc()
            }
        }else if(startFromShortId != -1 && startFromCategory != null){
            val shortId: Int = startFromShortId!!
            viewModel.run {
                val constant: Constant = this@ShortsVideoListFragment.constant
                // The category value itself is not used; any non-null category yields the fixed
                // recommended_for_you list.
                this.apiUrl = "${constant.vcd5ac6f403d60dad(constant.context)}shorts/?short_id=$shortId&seed=5&offset=0&limit=10&method=recommendation_list&category=recommended_for_you"
                if(urlHolder.value != apiUrl) {
                    urlHolder.value = apiUrl
                }
                System.gc()
            }
        }else if(startFromShortId != -1 ) {
            val shortId: Int = startFromShortId!!
            viewModel.run {
                val constant: Constant = this@ShortsVideoListFragment.constant
                // The seed here is a random whole number from 0 to 999, unlike the fixed 5 of the
                // filtered feeds.
                this.apiUrl = "${constant.vcd5ac6f403d60dad(constant.context)}shorts/?short_id=$shortId&seed=${(Math.random()*1000).toInt()}&offset=0&limit=10"
                if(urlHolder.value != apiUrl) {
                    urlHolder.value = apiUrl
                }
                System.gc()
            }
        }else{
            // No start short, so the view model's existing apiUrl is pushed unchanged.
            viewModel.run {
                if(urlHolder.value != apiUrl) {
                    urlHolder.value = apiUrl
                }
                System.gc()
            }
        }
    }

    /**
     * Stops the watch timer. It does nothing without a host activity or a created view, and it
     * disposes only a subscription that is still live.
     */
    fun cancelCountdown(){
        if(hostActivity == null){
            return
        }
        if(!isViewCreated){
            return
        }
        DeviceInfo.getClassName(this)

        countdownDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    /**
     * The empty view shows when the adapter has no rows; the list area is made visible in every
     * case.
     */
    fun updateEmptyState(){
        if (!isViewCreated) return
        val shouldShow = adapter!!.itemCount == 0
        viewBinding.llAreaEmpty.setVisible(shouldShow)
        viewBinding.flAreaList.setVisible(true)
    }

    private lateinit var viewModel: ShortsFeedViewModel2

    private lateinit var shortsMoreDialog: ShortsMoreDialog

    private lateinit var reportDialog: ReportDialog

    /**
     * Zero-based tick count of the current timer, in seconds. It is sent with the previous short
     * when the id changes and reset then.
     */
    var watchDuration: Long = 0L
}
