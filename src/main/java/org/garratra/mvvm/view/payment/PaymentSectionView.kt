/*
 * Shows a paged strip of section images with a row of dots marking the current item, and moves it
 * forward on a timer. setSectionItems stores the list, rebuilds one dot per item and jumps to a
 * starting position. The adapter reports a fixed 5000 rows and maps each row to an item by
 * position modulo the list size, so the strip appears to repeat. The page listener reduces those
 * repeated positions with the same modulo before lighting a dot. Visibility changes and touches
 * start and stop the timer, and startAutoSlide disposes any running subscription before it makes a
 * new one.
 */
package org.garratra.mvvm.view.payment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.u792
import app.base.BaseRecyclerAdapter
import video.view.BaseVideoView2 as BaseBindingView
import app.shared.data.model.remote.payment.PaymentInfo.Section.SectionItem
import org.garratra.midalia.databinding.ViewPaymentSectionBinding
import app.ui2.dpToPx
import com.midalia.core.extensions.setupGridLayoutManager
import com.midalia.core.view.recyclerview.PageScrollListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.garratra.mvvm.view.common.holder.SectionImageViewHolder
import org.garratra.midalia.R
import java.util.concurrent.TimeUnit

class PaymentSectionView @JvmOverloads constructor(context: Context, set: AttributeSet) :
    BaseBindingView<ViewPaymentSectionBinding>(context, set) {

    /**
     * Assigned only in setSectionItems, while the adapter, the page listener and the timer all
     * read it, so that call has to come before any of them touch it.
     */
    private lateinit var sectionItems: ArrayList<SectionItem>
    private lateinit var sectionAdapter: SectionAdapter
    private lateinit var snapHelper: u792
    /**
     * Holds the current timer subscription; stays null until startAutoSlide first runs.
     */
    private var autoSlideDisposable: Disposable? = null

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // When the view is hidden, the timer is stopped only if a live subscription exists.
        if (isVisible) startAutoSlide()
        else if (autoSlideDisposable?.isDisposed == false) stopAutoSlide()
    }

    override fun initComponents() {
        sectionAdapter = SectionAdapter()
        snapHelper = u792()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        viewBinding.rvImages.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        stopAutoSlide()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        startAutoSlide()
                    }
                }

                // Returning false leaves the touch to the RecyclerView, so dragging still works
                // while the timer is paused between DOWN and UP or CANCEL.
                return false
            }
        })
    }

    override fun initViews() {
        viewBinding.rvImages.apply {
            setupGridLayoutManager()
            setNestedScrollingEnabled(false)
            adapter = sectionAdapter
        }

        snapHelper.attachToRecyclerView(viewBinding.rvImages)

        val pageScrollListener = object : PageScrollListener() {
            override fun onPageSelected(position: Int) {
                // Reduces the repeated adapter position to an item index; for example, page 2501
                // with 3 items lights dot 2.
                highlightDot(position % sectionItems.size)
            }
        }
        pageScrollListener.attachLayoutManager(viewBinding.rvImages.layoutManager as LinearLayoutManager)
        viewBinding.rvImages.ވ(pageScrollListener)
    }

    fun setSectionItems(sectionItems: ArrayList<SectionItem>) {
        this.sectionItems = sectionItems
        sectionAdapter.notifyDataSetChanged()

        viewBinding.llDotArea.removeAllViews()
        // Each dot is 5 dp square with a 2 dp margin on both sides, and every dot shares this one
        // params object.
        val params = LinearLayout.LayoutParams(context.dpToPx(5), context.dpToPx(5))
        params.setMarginStart(context.dpToPx(2))
        params.setMarginEnd(context.dpToPx(2))
        for (i in 0 until this@PaymentSectionView.sectionItems.size) {
            val dot = LinearLayout(context).apply {
                background = context.getDrawable(R.drawable.circle_7e3aaf)
            }
            viewBinding.llDotArea.addView(dot, params)
        }
        highlightDot(0)

        if (this@PaymentSectionView.sectionItems.size > 1) {
            // Start near the middle of the repeated list, on a position that shows the first item
            val init = 2500 / this@PaymentSectionView.sectionItems.size
            val autoScrollTime = init * this@PaymentSectionView.sectionItems.size
            viewBinding.rvImages.ၸ(autoScrollTime)
        }
        highlightDot(0)
    }

    fun startAutoSlide() {
        // Disposing first keeps at most one timer subscription alive, even when start is called
        // twice in a row.
        if (autoSlideDisposable?.isDisposed == false) autoSlideDisposable?.dispose()

        // scrollToNextImage is called from the މ block, and the subscription is kept so that
        // stopAutoSlide can dispose it.
        autoSlideDisposable = Observable.ލ(4000L, TimeUnit.MILLISECONDS)
            .ޕ(Schedulers.ހ())
            .ސ(AndroidSchedulers.mainThread())
            .މ { scrollToNextImage() }
            .subscribe()
    }

    fun stopAutoSlide() {
        if (autoSlideDisposable?.isDisposed == false) autoSlideDisposable?.dispose()
    }

    private fun scrollToNextImage() {
        // Skips lists of 0 or 1 items and a RecyclerView with no layout manager. The cast expects
        // the manager set up in initViews to be a GridLayoutManager.
        if (sectionItems.size > 1 && viewBinding.rvImages.layoutManager != null) {
            val currentPosition = (viewBinding.rvImages.layoutManager as GridLayoutManager).ͺ()
            viewBinding.rvImages.ႎ(currentPosition + 1)
        }
    }

    private fun highlightDot(position: Int) {
        for (i in 0 until viewBinding.llDotArea.childCount) {
            (viewBinding.llDotArea.getChildAt(i) as LinearLayout).alpha = if (i == position) 1f else .3f
        }
    }

    override fun initObservers() {
    }

    override fun loadData() {
    }

    override fun lifecycleSource(): LifecycleObserver? = null

    /**
     * -2 and -1 are the ViewGroup.LayoutParams values for wrap_content and match_parent.
     */
    override fun layoutHeight(): Int = -2

    override fun layoutWidth(): Int = -1

    inner class SectionAdapter : BaseRecyclerAdapter<SectionImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionImageViewHolder =
            SectionImageViewHolder(parent)

        /**
         * This count is fixed and does not depend on the list size; onBindViewHolder wraps each
         * position back into the list.
         */
        override fun getItemCount(): Int = 5000

        override fun onBindViewHolder(holder: SectionImageViewHolder, position: Int) {
            holder.bind(sectionItems[position % sectionItems.size])
        }
    }
}
