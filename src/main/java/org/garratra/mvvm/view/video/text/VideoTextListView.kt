/*
 * Shows the texts held by an activity-scoped VideoViewModel in a RecyclerView and passes item
 * clicks on to listeners that the host sets on this view. initView does all the wiring. It gets
 * the view model, builds the adapter and connects the adapter's four click callbacks to this
 * view's listener fields. It then observes the texts LiveData, swapping the adapter's data and
 * refreshing it on each emission. An adapter data observer shows or hides the empty layout as the
 * item count changes.
 */
package org.garratra.mvvm.view.video.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import org.garratra.adapter.VideoTextListAdapter
import org.garratra.base.view.BaseView
import app.ui2.setVisible
import org.garratra.util.setup
import org.garratra.mvvm.model.data.text.TextListData
import org.garratra.mvvm.viewmodel.video.VideoViewModel
import org.garratra.midalia.R.id as Id
import org.garratra.midalia.R

class VideoTextListView : BaseView {
    /**
     * Each listener stays null until its setter runs, and a null listener turns the matching click
     * into a no-op through the safe call.
     */
    private var onTextClickListener: ((TextListData.Text) -> Unit)? = null
    private var onVideoClickListener: ((Int) -> Unit)? = null
    private var onCaptionDetailClickListener: ((Int) -> Unit)? = null
    private var onCefrLevelClickListener: ((String) -> Unit)? = null

    private lateinit var videoTextListAdapter: VideoTextListAdapter
    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VideoViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setOnTextClickListener(listener: (TextListData.Text) -> Unit) {
        onTextClickListener = listener
    }

    fun setOnVideoClickListener(listener: (Int) -> Unit) {
        onVideoClickListener = listener
    }

    fun setOnCaptionDetailClickListener(listener: (Int) -> Unit) {
        onCaptionDetailClickListener = listener
    }

    fun setOnCefrLevelClickListener(listener: (String) -> Unit) {
        onCefrLevelClickListener = listener
    }

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutRes() = R.layout.view_video_text_list

    override fun getLayoutWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(view: View) {
        viewModel = this.viewModelFactory.let {
            // getActivity()!! throws if no activity is available, and scoping to the activity
            // means other views in that activity get the same VideoViewModel instance.
            ViewModelProviders.of(this.getActivity()!!, it).get(VideoViewModel::class.java)
        }

        videoTextListAdapter = VideoTextListAdapter(this.getActivity()!!, "page_vocabulary_list")

        findViewById<RecyclerView>(Id.rvVideoTextList).run {
            this.setup()
            this.adapter = videoTextListAdapter
        }

        // ivEmpty is found inside textListEmptyLayout rather than directly on this view.
        imageLoader.load(R.drawable.ic_text_list_empty, findViewById<View>(Id.textListEmptyLayout).findViewById<ImageView>(Id.ivEmpty))

        videoTextListAdapter.run {
            // These lambdas read this view's listener fields at click time, so a setter called
            // after initView still takes effect.
            onTextClickListener = {
                this@VideoTextListView.onTextClickListener?.invoke(it)
            }
            onVideoClickListener = {
                this@VideoTextListView.onVideoClickListener?.invoke(it)
            }
            onCaptionDetailClickListener = {
                this@VideoTextListView.onCaptionDetailClickListener?.invoke(it)
            }
            onCefrLevelClickListener = {
                this@VideoTextListView.onCefrLevelClickListener?.invoke(it)
            }
            // Shows the empty layout whenever the list has no items
            this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Removing the last remaining item leaves itemCount at 0, which shows the
                    // empty layout; inserting into an empty list hides it again.
                    findViewById<View>(Id.textListEmptyLayout).setVisible(videoTextListAdapter.itemCount == 0)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    findViewById<View>(Id.textListEmptyLayout).setVisible(videoTextListAdapter.itemCount == 0)
                }

                // notifyDataSetChanged in the texts observer below lands here, so every texts
                // update rechecks emptiness.
                override fun onChanged() {
                    findViewById<View>(Id.textListEmptyLayout).setVisible(videoTextListAdapter.itemCount == 0)
                }
            })
        }

        // The observer follows the activity's lifecycle and replaces the whole list on each
        // emission before a full refresh.
        viewModel.texts.observe(this.getActivity()!!, Observer {
            videoTextListAdapter.texts = it
            videoTextListAdapter.notifyDataSetChanged()
        })
    }
}
