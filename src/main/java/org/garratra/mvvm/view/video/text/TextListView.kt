/*
 * Shows a list of text items in a RecyclerView, with an empty-state panel that appears whenever
 * the adapter has no rows. The base-class hooks share work: onClick creates both view models and
 * the adapter, onLongClick wires adapter events and the empty-state observer, onSwipe feeds
 * LiveData into the adapter, and onScroll attaches the adapter to the list. The lateinit fields
 * are set only in onClick, so it must run before any other hook or updateTextList. Callers push
 * data through updateTextList, and clicks come back through the setter-installed listeners.
 */
package org.garratra.mvvm.view.video.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import video.view.BaseVideoView2
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import app.ui2.findHost
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import org.garratra.mvvm.model.data.text.ProTextData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewTextListBinding
import app.captionlist.ProTextSimpleAdapter
import app.videolist2.VideoCaptionViewModel
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel

class TextListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseVideoView2<ViewTextListBinding>(context, attrs) {

    /**
     * No lifecycle observer is supplied to the base view.
     */
    override fun getLifeCycleObserver(): LifecycleObserver?
        = null
    override fun getLayoutWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = LinearLayout.LayoutParams.MATCH_PARENT

    /**
     * Touching any of these three before onClick throws UninitializedPropertyAccessException.
     */
    private lateinit var videoViewModel: VideoCaptionViewModel
    private lateinit var videoProViewModel: VideoProViewModel
    private lateinit var textListAdapter: ProTextSimpleAdapter

    override fun onClick() {
        // findHost() must return a host here; the !! throws if it is null.
        videoViewModel = ViewModelProvider(findHost()!!, viewModelFactory)[VideoCaptionViewModel::class.java]
        videoProViewModel = ViewModelProvider(findHost()!!, viewModelFactory)[VideoProViewModel::class.java]
        textListAdapter = ProTextSimpleAdapter(findHost()!!, "page_vocabulary_list")
    }

    override fun onLongClick() {
        // Each lambda reads the listener field when it is invoked, so a listener set after this
        // hook still receives events, and an unset (null) one silently drops them.
        textListAdapter.onTextClickListener = { onTextClickListener?.invoke(it) }
        textListAdapter.onPlayPositionListener = { onVideoClickListener?.invoke(it) }
        textListAdapter.onSpeakPositionListener = { onCaptionDetailClickListener?.invoke(it) }
        textListAdapter.onCefrClickListener = { onCefrLevelClickListener?.invoke(it) }
        // A retry in the adapter goes to the learning-progress listener, which takes no arguments.
        textListAdapter.onRetryListener = { onLearningProgressClickListener?.invoke() }
        // Keep the empty state in sync with the adapter's content
        textListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showEmptyState()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showEmptyState()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showEmptyState()

            private fun showEmptyState() {
                // Runs on every full change, insert or remove, so notifyDataSetChanged from
                // onSwipe also refreshes it; zero rows shows the panel.
                viewBinding.emptyState.root.setVisible(textListAdapter.itemCount == 0)
            }
        })
    }

    override fun onSwipe() {
        // Both view models write to the same adapter, so whichever LiveData emits last decides the
        // rows shown, and each emission replaces the whole list.
        videoViewModel.textDataLiveData.observe(findHost()!!, Observer { textDataList ->
            textListAdapter.items = textDataList.map {
                // Fields are copied positionally into ProTextData, so the order must match its
                // constructor.
                ProTextData(it.definitions, it.id, it.resources, it.text, it.word, it.CEFRLevel,
                    it.CEFRLevelTag, it.cefrLevel, it.cefrLevelTag, it.examLabels, it.termFrequency)
            }
            textListAdapter.notifyDataSetChanged()
        })
        videoProViewModel.textDataLiveData.observe(findHost()!!, Observer { textDataList ->
            textListAdapter.items = textDataList.map {
                ProTextData(it.definitions, it.id, it.resources, it.text, it.word, it.CEFRLevel,
                    it.CEFRLevelTag, it.cefrLevel, it.cefrLevelTag, it.examLabels, it.termFrequency)
            }
            textListAdapter.notifyDataSetChanged()
        })
    }

    override fun onScroll() {
        // A grid with a span count of 1 lays the rows out as a single column.
        viewBinding.rvVideoTextList.useGridLayoutManager(1)
        viewBinding.rvVideoTextList.adapter = textListAdapter
        viewBinding.rvVideoTextList.setHasFixedSize(true)
        // The empty-state icon shows a loading animation rather than a static image.
        imageLoader.load(R.drawable.anim_loading_html, viewBinding.emptyState.icon)
    }

    override fun isNavigable(): Boolean = true

    override fun onEnd() {}

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * Stays null until its setter runs; the adapter lambdas skip null listeners.
     */
    private var onTextClickListener: ((text: ICoreTextData) -> Unit)? = null

    private var onVideoClickListener: ((position: Int) -> Unit)? = null

    private var onCaptionDetailClickListener: ((position: Int) -> Unit)? = null

    private var onCefrLevelClickListener: ((cefr: CoreCefr) -> Unit)? = null

    private var onLearningProgressClickListener: (() -> Unit)? = null

    fun setOnTextClickListener(listener: (ICoreTextData) -> Unit) {
        this.onTextClickListener = listener
    }

    fun setOnVideoClickListener(listener: (Int) -> Unit) {
        this.onVideoClickListener = listener
    }

    fun setOnCaptionDetailClickListener(listener: (Int) -> Unit) {
        this.onCaptionDetailClickListener = listener
    }

    fun setOnCefrLevelClickListener(listener: (CoreCefr) -> Unit) {
        this.onCefrLevelClickListener = listener
    }

    fun setOnLearningProgressClickListener(listener: () -> Unit) {
        this.onLearningProgressClickListener = listener
    }

    // Hands the list to the matching view model and clears its filters
    fun updateTextList(
        textDataList: List<CoreTextData>,
        isProPlan: Boolean,
        showProgressBar: Boolean,
        showPlayButton: Boolean
    ) {
        // Only the chosen view model gets the new list. For example, with isProPlan true the pro
        // model is updated and the other keeps its earlier list.
        if (isProPlan) {
            videoProViewModel.textDataList = textDataList
            // Both filter lists are emptied so the new list is shown unfiltered.
            videoProViewModel.setFilters(emptyList(), emptyList())
        } else {
            videoViewModel.textDataList = textDataList
            videoViewModel.setFilters(emptyList(), emptyList())
        }
        // These adapter flags are set for either plan.
        textListAdapter.showProgressBar = showProgressBar
        textListAdapter.showPlayButton = showPlayButton
    }
}
