/*
 * Runs a paging image carousel with dot indicators that advances itself, filled from a view
 * model's request state. blockViewModel, imagesAdapter and snapHelper are lateinit and assigned in
 * onClick, so onClick must run before loadData, onSwipe or onScroll touch them. onScroll connects
 * the RecyclerView to the adapter, the snap helper and the page listener, and onSwipe fills items
 * from each successful result. items is shared by the inner adapter, the indicator, the
 * auto-scroll timer and EvraNorPageListener, which all map a list position to an item by taking it
 * modulo the item count.
 */
package app.evranor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapter3.CoreRecyclerAdapter
import app.fensatia.EvraNorClickDispatcher
import app.fensatia.EvraNorViewHolder
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.DeviceInfo
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useHorizontalLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.result.Result
import org.garratra.mvvm.model.data.evranor.EvraNorData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemEvraNorBinding
import org.garratra.midalia.databinding.ViewBlockEvraNorBinding
import video.view.BaseVideoView2
import viewmodel.FeatureViewModel
import java.util.concurrent.TimeUnit

class EvraNorBlock(context: Context) : BaseVideoView2<ViewBlockEvraNorBinding>(context) {
    /**
     * Stays null until a result with at least one item arrives.
     */
    var items: ArrayList<EvraNorData.Data.Item>? = null
    lateinit var blockViewModel: FeatureViewModel
    lateinit var imagesAdapter: EvraNorImagesAdapter
    lateinit var snapHelper: PagerSnapHelper

    /**
     * Kept so that a restart or a hide can dispose the running timer.
     */
    var autoScrollSubscription: Disposable? = null
    /**
     * Holds the ids whose impression has already been logged, so each id is logged at most once
     * for the life of this block.
     */
    val shownItemIds = arrayListOf<Int>()

    override fun setupView(view: View) {
        super.setupView(view)
        loadData()
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // The timer runs only while the view counts as visible. Any other state disposes it.
        if (isVisible) startAutoScroll()
        else {
            DeviceInfo.getClassName(this)
            if (autoScrollSubscription?.isDisposed == false) {
                autoScrollSubscription?.dispose()
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown is true only when this view and every one of its ancestors are visible.
        if (isShown) startAutoScroll()
        else {
            DeviceInfo.getClassName(this)
            if (autoScrollSubscription?.isDisposed == false) {
                autoScrollSubscription?.dispose()
            }
        }
    }

    override fun loadData() {
        val viewState = blockViewModel.lazyService.value.evraNorState
        // Cancels the state's current request before starting the next, so a retry goes through
        // the same path as the first load.
        viewState.cancel()
        viewState.startRequest(true,
            { viewState.fetch() })
    }

    override fun onClick() {
        // findHost() is force-unwrapped, so this throws unless the block has a host. That same
        // host owns the view model and scopes the observer in onSwipe.
        blockViewModel = ViewModelProvider(findHost()!!, viewModelFactory)[FeatureViewModel::class.java]
        imagesAdapter = EvraNorImagesAdapter()
        snapHelper = PagerSnapHelper()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onLongClick() {
        viewBinding.sectionNetworkContentView.setOnRetryClickListener { loadData() }
        viewBinding.rvImages.setOnTouchListener(EvraNorTouchListener(this))
    }

    override fun onSwipe() {
        // The observer follows the host's lifecycle and handles the loading, error and success
        // results.
        blockViewModel.lazyLiveData.value.observe(findHost()!!) {
            when (it) {
                is Result.LoadingState<*> -> {
                    viewBinding.sectionNetworkContentView.setErrorMessage(null)
                }
                is Result.ErrorState<*> -> {
                    viewBinding.sectionNetworkContentView.showError(it.message)
                }
                is Result.Success<*> -> {
                    viewBinding.sectionNetworkContentView.showContent()
                    val evraNorResponse = it.value as EvraNorData
                    // A result with no items hides both the binding root and the block itself.
                    if (evraNorResponse.data.items.isNotEmpty()) {
                        this.items = evraNorResponse.data.items
                        imagesAdapter.notifyDataSetChanged()

                        // Rebuilds the dots: one 6dp view with 2dp margins for each item. These
                        // replace any dots left from an earlier result.
                        viewBinding.linearLayout.removeAllViews()
                        val layoutParams = LinearLayout.LayoutParams(
                            ContextUtils.dpToPxInt(context, 6),
                            ContextUtils.dpToPxInt(context, 6)
                        )
                        layoutParams.marginStart = ContextUtils.dpToPxInt(context, 2)
                        layoutParams.marginEnd = ContextUtils.dpToPxInt(context, 2)
                        repeat(items!!.size) {
                            val view = LinearLayout(context)
                            viewBinding.linearLayout.addView(view, layoutParams)
                        }
                        updateIndicator(0)
                        if ((items?.size ?: 0) > 1) {
                            // Start near the middle of the looping range, aligned to the first item
                            val centerPosition = 2500
                            val middleIndex = centerPosition / items!!.size
                            val initPosition = middleIndex * items!!.size
                            viewBinding.rvImages.scrollToPosition(initPosition)
                        }

                        updateIndicator(0)
                    } else {
                        viewBinding.root.setVisible(false)
                        setVisible(false)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onScroll() {
        viewBinding.sectionNetworkContentView.setRecyclerView(viewBinding.rvImages)
        viewBinding.sectionNetworkContentView.setErrorMessage(null)
        // The snap helper makes each fling stop on one page. The page listener gets the layout
        // manager cast to LinearLayoutManager.
        viewBinding.rvImages.useHorizontalLayoutManager(3, false)
        viewBinding.rvImages.isNestedScrollingEnabled = false
        viewBinding.rvImages.adapter = imagesAdapter
        snapHelper.attachToRecyclerView(viewBinding.rvImages)
        viewBinding.rvImages.addOnScrollListener(EvraNorPageListener(this).apply {
            this.layoutManager = viewBinding.rvImages.layoutManager as LinearLayoutManager
        })
    }

    override fun onEnd() {
    }

    fun setOnHiddenChanged(hidden: Boolean) {
        if (items.isNullOrEmpty()) return
        // The cast is safe: a layout manager that isn't a GridLayoutManager leaves the position at
        // -1, so nothing scrolls. Otherwise the list jumps one page forward with no animation.
        val layoutManager = viewBinding.rvImages.layoutManager as? GridLayoutManager

        var initPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1

        if (initPosition >= 0) viewBinding.rvImages.scrollToPosition(
            initPosition + 1)
    }


    fun setLoaded(isLoaded: Boolean) {}

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // Advances the carousel by one page every 4 seconds while it is shown
    fun startAutoScroll() {
        // Disposing the previous timer first keeps at most one timer running.
        if (autoScrollSubscription?.isDisposed == false) {
            autoScrollSubscription?.dispose()
        }
        val autoScroll = Observable.interval(4000,
            TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        autoScrollSubscription = autoScroll.doOnNext {
            // A tick moves the list only if there are at least two items, a layout manager and the
            // view is shown. If no item is visible, findFirstVisibleItemPosition gives -1, so the
            // scroll goes to position 0.
            if ((items ?: arrayListOf()).size > 1) {
                if (viewBinding.rvImages.layoutManager != null) {
                    if (isShown) {
                        val layoutManager =
                            viewBinding.rvImages.layoutManager as GridLayoutManager
                        val initPosition = layoutManager.findFirstVisibleItemPosition()
                        viewBinding.rvImages.smoothScrollToPosition(initPosition + 1)
                    }
                }
            }
        }.subscribe()


    }






/**
 * Each dot gets the highlighted drawable if its index equals position and the plain drawable
 * otherwise. A position outside the dot range leaves every dot plain.
 */
fun updateIndicator(position: Int) {
    repeat(viewBinding.linearLayout.childCount) { i ->
        val linearLayout = viewBinding.linearLayout.getChildAt(i) as LinearLayout
        linearLayout.background =
            ContextCompat.getDrawable(context, if (i == position) R.drawable.shape_circle_fb5a5a else R.drawable.shape_circle_e6e6e6)
    }
}

inner class
/**
 * Reports 0 positions with no items, 1 position for a single item, and 5000 positions otherwise.
 * Each position binds item position % size.
 */
EvraNorImagesAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    /** The block the list belongs to, for the clicks' navigator, context and preferences. */
    val adapter: EvraNorBlock get() = this@EvraNorBlock
    // A large count lets the carousel loop in both directions
    override fun getItemCount(): Int = if (items == null) 0 else if (items!!.size <= 1) 1 else 5000

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val evraNorViewHolder = viewHolder as EvraNorViewHolder
        // With 4 items, position 2502 binds item 2502 % 4 = 2.
        val item = items!![position % items!!.size]
        evraNorViewHolder.item = item

        val hasLabelName = !item.labelText.isNullOrEmpty()

        val viewBinding = evraNorViewHolder.viewBinding
        viewBinding.subtitleText.text = item.title
        viewBinding.titleText.text = item.labelText
        // The label view is hidden when labelText is null or empty.
        viewBinding.titleText.setVisible(hasLabelName)
        imageLoader.loadImage(item.imageUrl, viewBinding.ivPic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent false. The RecyclerView attaches the row later. A null result throws
        // NullPointerException.
        val holderBinding = HolderItemEvraNorBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            java.lang.Boolean.TYPE).invoke(null, parent.getLayoutInflater(), parent, false)
                ?: throw NullPointerException("null cannot be cast to non-null type org.garratra.midalia.databinding.HolderItemEvraNorBinding")
        return EvraNorViewHolder(holderBinding as HolderItemEvraNorBinding).apply {
            // Clicks on the row root are throttled and dispatched with this holder. The video,
            // pronunciation and link handlers each get the adapter and the holder.
            this.viewBinding.clRoot.throttleClicks(action = EvraNorClickDispatcher(
                this))
            onVideoClick = EvraNorVideoClick(this@EvraNorImagesAdapter, this)
            onPronunciationClick =
                EvraNorPronunciationClick(this@EvraNorImagesAdapter, this)
            onLinkClick = EvraNorLinkClick(this@EvraNorImagesAdapter, this)
        }
    }
}

}
