/*
 * Shows a video's featured items in a list, with a header, a login prompt and a switchable reading
 * mode. `initView` gets a view model scoped to the host activity and observes two of its LiveData
 * values. Loading, success and error results drive the `NetworkContentView` state. A success
 * stores the data in `featuredInfo`, which the inner adapter reads directly. Reading-mode changes
 * recolor this view and rebind every row. Item callbacks from each holder are forwarded to
 * listeners the host registers through the `setOn...` methods.
 */
package org.garratra.mvvm.view.video.featured

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.garratra.base.view.BaseView
import org.garratra.util.getBaseActivity
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.util.setup
import org.garratra.util.toLogString
import app.result.Result as NetworkResult
import org.garratra.mvvm.model.data.video.VideoFeaturedInfoData
import org.garratra.mvvm.view.holder.video.featured.VideoFeaturedViewHolder
import org.garratra.mvvm.viewmodel.video.featured.VideoFeaturedInfoViewModel
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class VideoFeaturedInfoView : BaseView {

    override fun getLayoutRes(): Int {
        return R.layout.view_video_featured_info
    }

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet) : super(context, set)
    constructor(context: Context, set: AttributeSet, i: Int) : super(context, set, i)

    private lateinit var viewModel: VideoFeaturedInfoViewModel
    private lateinit var dataAdapter: FeaturedAdapter
    /**
     * These three listeners are only read when a holder's callback fires, so registering them
     * after holders exist still takes effect.
     */
    private var onRequireRange: ((start: Float, end: Float) -> Unit)? = null
    private var onTextSearch: ((String) -> Unit)? = null
    private var onRequireVideo: ((Int) -> Unit)? = null
    /**
     * Stays null until the first successful load; once set, `loadFeaturedInfo` does nothing, so a
     * later `videoId` is not fetched.
     */
    var featuredInfo: VideoFeaturedInfoData? = null
    /**
     * Passed to `fetchFeaturedInfo`; the host must set it before calling `loadFeaturedInfo`.
     */
    var videoId = -1

    override fun initView(view: View) {
        // The model is keyed to the activity, so any other view asking the same activity for this
        // class gets the same instance and shared LiveData.
        viewModel =
            ViewModelProviders.of(getBaseActivity()!!, viewModelFactory)[VideoFeaturedInfoViewModel::class.java]
        dataAdapter = FeaturedAdapter()

        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView).setup()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = dataAdapter

        getBaseActivity()!!.addDisposable(findViewById<FrameLayout>(R.id.flRoot).onClick(getBaseActivity()!!).subscribe {

        })

        // Retry goes through the same guards as a first load, so it fetches nothing once
        // `featuredInfo` is set.
        findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener {
            loadFeaturedInfo()
        }

        // The observers are bound to the activity's lifecycle, not this view's, so they stay
        // registered while the activity lives.
        viewModel.featuredInfo.observe(getBaseActivity()!!, Observer {
            when (it) {
                is NetworkResult.Loading -> {
                    findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
                }
                is NetworkResult.Success -> {
                    setOnVideoFeaturedInfoLoaded(it.data)
                }
                is NetworkResult.Error -> {
                    findViewById<NetworkContentView>(R.id.networkContentView).showError(it.error)
                }
            }
        })

        viewModel.isReadingMode.observe(getBaseActivity()!!, Observer {
            setOnReadingModeChanged(it!!)
        })
        // Re-posts the current value so colors apply immediately; it throws if `isReadingMode` has
        // no value yet when `initView` runs.
        setReadingMode(viewModel.isReadingMode.value!!)
    }

    /**
     * Switches the container to its content state before the adapter refresh, so the rows appear
     * in a visible list.
     */
    private fun setOnVideoFeaturedInfoLoaded(data: VideoFeaturedInfoData) {
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()
        featuredInfo = data
        findViewById<TextView>(R.id.tvHeader).text = data.data.header
        dataAdapter.notifyDataSetChanged()
    }

    private fun setOnReadingModeChanged(readingMode: Boolean) {
        findViewById<FrameLayout>(R.id.flRoot).setBackgroundColor(if (readingMode) Color.parseColor("#2d2d2d") else Color.WHITE)
        findViewById<TextView>(R.id.tvHeader).setTextColor(if (readingMode) Color.WHITE else Color.parseColor("#2b2b2b"))

        // Posting defers the rebind to the list's message queue, so it runs after the current
        // layout work, not inside it.
        findViewById<RecyclerView>(R.id.recyclerView).post {
            dataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The order of the guards matters: an already loaded view keeps its current visibility, and a
     * logged-out user sees only the login area with no request sent.
     */
    fun loadFeaturedInfo() {
        if (featuredInfo != null)
            return
        findViewById<LinearLayout>(R.id.llAreaLogin).setVisible(!userInfo.isLoggedIn())
        findViewById<FrameLayout>(R.id.flContent).setVisible(userInfo.isLoggedIn())
        if (!userInfo.isLoggedIn())
            return
        viewModel.fetchFeaturedInfo(videoId)
    }

    /**
     * Uses `setValue`, so it must run on the main thread; the observer set in `initView` then does
     * the recoloring.
     */
    fun setReadingMode(readingMode: Boolean) {
        viewModel.isReadingMode.value = readingMode
    }

    fun setOnRequireVideo(listener: (Int) -> Unit) {
        this.onRequireVideo = listener
    }

    fun setOnRequireRange(listener: (start: Float, end: Float) -> Unit) {
        this.onRequireRange = listener
    }

    fun setOnTextSearchListener(onTextSearch: ((String) -> Unit)?) {
        this.onTextSearch = onTextSearch
    }

    /**
     * Hides or shows this whole view, and loads only when logged in.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        setVisible(isLoggedIn)
        if (isLoggedIn)
            loadFeaturedInfo()
    }

    /**
     * Holds no list of its own; every count and bind reads the outer `featuredInfo`, so
     * `notifyDataSetChanged` is required after it changes.
     */
    inner class FeaturedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // For example, a null `featuredInfo` or a null item list gives 0 rows, so no bind runs
            // before data arrives.
            return featuredInfo?.data?.items?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VideoFeaturedViewHolder(
                getBaseActivity()!!,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video_featured, parent, false)
            ).apply {
                // Each holder callback looks up the outer listener at call time, and nothing
                // happens while that listener is null.
                onRequireRange = { start, end ->
                    this@VideoFeaturedInfoView.onRequireRange?.invoke(start, end)
                }
                onRequireVideo = {
                    this@VideoFeaturedInfoView.onRequireVideo?.invoke(it)
                }
                onTextSearch = {
                    this@VideoFeaturedInfoView.onTextSearch?.invoke(it)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

        /**
         * `RecyclerView` calls this payload variant, so all binding happens here. The reading mode
         * is read at bind time, so a full rebind recolors every row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            holder as VideoFeaturedViewHolder
            val item = featuredInfo?.data?.items!![position]
            val readingMode = viewModel.isReadingMode.value!!
            bindItem(item, readingMode, holder)
        }

        private fun bindItem(item: VideoFeaturedInfoData.Data.Item, readingMode: Boolean, holder: VideoFeaturedViewHolder) {
            holder.item = item
            // A missing start or end is only reported to Crashlytics; binding still goes ahead
            // with the item.
            if (item.explain.start == null || item.explain.end == null) {
                val errorMessage = "VideoFeaturedViewHolder play range error: ${item.toLogString()}"
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(errorMessage))
            }
            holder.bindItem(item)
            // These color choices mirror `setOnReadingModeChanged`, so rows match the header and
            // root background in both modes.
            holder.binding!!.tvTitle.setTextColor(if (readingMode) Color.parseColor("#eeeeee") else Color.parseColor("#2b2b2b"))
            holder.binding!!.tvSubtitle.setTextColor(if (readingMode) Color.parseColor("#eeeeee") else Color.parseColor("#2b2b2b"))
            holder.binding!!.tvExplain.setTextColor(if (readingMode) Color.parseColor("#eeeeee") else Color.parseColor("#2b2b2b"))
            holder.binding!!.flItem.setBackgroundColor(if (readingMode) Color.parseColor("#2d2d2d") else Color.WHITE)
        }

    }
}
