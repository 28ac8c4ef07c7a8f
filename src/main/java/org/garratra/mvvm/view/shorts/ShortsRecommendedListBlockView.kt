/*
 * Shows a horizontal strip of recommended shorts for a keyword. loadShorts cancels the shared
 * pager's request and starts a new one for that keyword. The view model's results LiveData then
 * moves the network content view through loading, error and content states. A non-empty result
 * replaces videoList and refreshes the inner Adapter, while an empty one hides the block.
 * initViewModel must run before setupRecyclerView and observeViewModel, since both read the
 * lateinit fields it sets. Each item holder forwards taps on its root to RecommendClickNotifier
 * and gets a ShortsVideoClickLambda bound to this view.
 */
package org.garratra.mvvm.view.shorts

import app.fragment.imageLoader
import app.shorts.ui.RecommendClickNotifier
import app.shorts.ui.ShortsRecommendHolder
import app.ui2.addGridDecoration
import app.ui2.findHost
import app.ui2.getLayoutInflater
import H7.makeVisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useHorizontalLayoutManager
import app.shorts.ShortsVideoListLoader
import app.result.Result
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shorts2.RecommendedPageChangeCallback
import app.adapter3.CoreRecyclerAdapter
import app.shorts3.ShortsHashtagViewModel2
import video.view.BaseVideoView2
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsRecommendBinding
import org.garratra.midalia.databinding.ViewBlockShortsRecommendListBinding
import coroutines.ServiceLoader

class ShortsRecommendedListBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseVideoView2<ViewBlockShortsRecommendListBinding>(context, attrs) {

    /**
     * Holds the last value given to loadShorts, even null or empty. The retry button reuses it and
     * does nothing while it is null.
     */
    private var keyword: String? = null
    /**
     * Null until the first non-empty success, and the adapter's item count is 0 while it is null.
     */
    private var videoList: List<ShortsVideoListData.Data>? = null
    private lateinit var viewModel: ShortsHashtagViewModel2
    private lateinit var shortsRecommendItemAdapter: Adapter
    internal var clickShortsListener: ((currentIndex: Int, video: ShortsVideoListData.Data) -> Unit)? = null

    override val lifeCycleObserver: LifecycleObserver?
        get() = null
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun setClickShortsListener(listener: (currentIndex: Int, video: ShortsVideoListData.Data) -> Unit) {
        clickShortsListener = listener
    }

    override fun onDestroy() {}
    override fun initViewModel() {
        viewModel = ServiceLoader.get(ShortsHashtagViewModel2::class.java)
        shortsRecommendItemAdapter = Adapter()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupClickListeners() {
        viewBinding.sectionNetworkContentView.setOnRetryListener {
            keyword?.let { loadShorts(it) }
        }
    }

    override fun observeViewModel() {
        // findHost() supplies the lifecycle owner and must not be null here, or the !! throws.
        viewModel.results.observe(findHost()!!) { result ->
            when(result){
                is Result.LoadingState -> viewBinding.sectionNetworkContentView.showLoading()
                is Result.ErrorState -> viewBinding.sectionNetworkContentView.showError(result.message!!)
                is Result.Success -> {
                    viewBinding.sectionNetworkContentView.showContent()
                    if (result.value.data.isNotEmpty()) {
                        videoList = result.value.data
                        shortsRecommendItemAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding.root.setVisible(false)
                        setVisible(false)
                    }
                }
            }
        }
    }

    fun setLoaded(isLoaded: Boolean) {
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun setupRecyclerView() {
        viewBinding.sectionNetworkContentView.setRecyclerView(viewBinding.recyclerView)
        viewBinding.sectionNetworkContentView.showLoading()
        viewBinding.recyclerView.useHorizontalLayoutManager(itemLimit = 3)
        viewBinding.recyclerView.addGridDecoration(verticalSpace = 12, horizontalSpace = 12, topExtra = 8)
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = shortsRecommendItemAdapter

        // The cast needs the layout manager installed by useHorizontalLayoutManager above to be a
        // LinearLayoutManager, so this must stay after that call.
        viewBinding.recyclerView.addOnScrollListener(RecommendedPageChangeCallback(this).apply {
            layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
        })
    }

    fun loadShorts(keyword: String?) {
        this@ShortsRecommendedListBlockView.keyword = keyword
        makeVisible()
        // Null or empty keywords skip the request, though the keyword is still stored above.
        if (!keyword.isNullOrEmpty()) {
            // Any running request on the pager is cancelled before a new loader for this keyword
            // starts on the same pager.
            viewModel.model.value.videoListPager.value.cancel()
            viewModel.model.value.videoListPager.value.startRequest(true, ShortsVideoListLoader(viewModel.model.value.videoListPager.value, keyword))
        }
    }

    // 定義一個內部類來顯示 Item
    inner class Adapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = videoList?.size ?: 0
        /**
         * The cast holds because onCreateViewHolder only creates ShortsRecommendHolder. The modulo
         * leaves position unchanged while the item count equals the list size, e.g. 3 % 5 = 3.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ShortsRecommendHolder).let { h ->
                val data = videoList!![position % videoList!!.size]
                // 設置資料到 ViewBinding 中
                h.data = data
                h.viewBinding.apply {
                    titleText.text = data.title
                    // The channel name field shows the view count.
                    channelNameText.text = data.views.toString()

                    // 使用圖片加載器加載縮略圖
                    h.fragmentContext?.imageLoader?.load(data.thumbnailUrl, ivShorts)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // inflate is called by reflection with attachToParent false, since RecyclerView
            // attaches item views itself.
            val binding = HolderItemShortsRecommendBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemShortsRecommendBinding
            return ShortsRecommendHolder(binding).apply {
                viewBinding.clRoot.throttleClicks(onClick = RecommendClickNotifier(this))
                onClick = ShortsVideoClickLambda(this@ShortsRecommendedListBlockView)
            }
        }
    }
}
