/*
 * Shows a swipe-to-refresh, paged list of captions for one review section, with an empty-state
 * view and a loading or error footer row. readArguments fills navigationTag, url and section from
 * the newInstance bundle. initViewModel then gets the CaptionViewModel and builds the dialogs and
 * the adapter, which setupViews and setupListeners wire into the view. observeState feeds paged
 * results and load states from the view model's LiveData into the adapter, sending footer
 * notifications that keep RecyclerView positions in step. loadCaptions gives url plus params to
 * the view model when the view is created and on each resume.
 */
package app.caption.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import app.caption2.CaptionViewModel
import app.captionlist.CaptionPlayerAdapter
import app.review.exam.LearningProgressGuideDialog
import app.textinput.FilterViewModel.SortOrder
import app.ui.base.BaseFragment
import app.observer.VideoFetchDialog
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.mvvm.view.review.CaptionPlaylistActivity
import org.garratra.midalia.databinding.FragmentCaptionListBinding
import app.paging.LoadState
import app.review.ReviewConfig

class CaptionListFragment : BaseFragment<FragmentCaptionListBinding>() {
    /**
     * Null when the intent_section argument is not 0, 1 or 2, and passed to the adapter as is.
     */
    private var section: ReviewConfig? = null
    private var url = ""
    /**
     * Appended straight onto url in loadCaptions and sent alone as the filter extra to the
     * playlist screen, so any separator it needs must be part of it.
     */
    var params = ""
    /**
     * Only replaces the empty view's message if it is non-null when setupViews runs; later
     * assignments are not applied.
     */
    var emptyMessage: String? = null
    var sortOrder = SortOrder.Desc
    /**
     * Used only to delay StopRefreshRunnable after a pull-to-refresh.
     */
    val handler = Handler()
    private lateinit var coreFetchVideoDialog: VideoFetchDialog
    private lateinit var captionListViewModel: CaptionViewModel
    private var captionListAdapter: CaptionPlayerAdapter? = null
    private lateinit var learningProgressGuideDialog: LearningProgressGuideDialog

    override fun initViewModel() {
        val provider = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )
        val modelClass = CaptionViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Stored under the same key that ViewModelProvider uses by default
        captionListViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java)

        // Reads url as it is at this moment, so the address is non-empty only if readArguments has
        // already run.
        captionListViewModel.loadCaptions(url, true)

        coreFetchVideoDialog = VideoFetchDialog()
        // navigationTag!! throws if the screen-name argument was missing or null.
        coreFetchVideoDialog.attach(childFragmentManager, navigationTag!!)

        learningProgressGuideDialog = LearningProgressGuideDialog()
        learningProgressGuideDialog.attach(childFragmentManager, "page_mastery_percentage")

        // setupViews, setupListeners and observeState all dereference or assign
        // captionListAdapter, so this must run before any of them.
        captionListAdapter = CaptionPlayerAdapter(
            getHostActivity()!!,
            navigationTag!!,
            section,
            {
                getAnalyticsCenter().logEventWithDefaultParams(navigationTag, "click_retry")
                // retry is invoked only when the current paged value exists and carries a retry
                // action; otherwise the click is only logged.
                val paged = captionListViewModel.captionListLiveData.value
                paged?.retry?.invoke()
            }
        )
    }

    override fun observeState() {
        captionListViewModel.captionsLiveData.observe(viewLifecycleOwner) { paged ->
            captionListAdapter!!.submitResult(paged)
        }

        captionListViewModel.networkStateLiveData.observe(viewLifecycleOwner) { loadState ->
            val adapter = captionListAdapter!!
            // The old state and footer presence are captured before the assignment because
            // hasFooter depends on footerState.
            val oldFooterState = adapter.footerState
            val oldHasFooter = adapter.hasFooter()
            adapter.footerState = loadState
            val newHasFooter = adapter.hasFooter()

            // Three cases: the footer appears, the footer disappears, or it stays with a different
            // state; an identical state sends no notification.
            if (oldHasFooter != newHasFooter) {
                if (oldHasFooter) {
                    // The footer sits right after the header and the loaded items. With 20 items,
                    // the footer is at index 21.
                    adapter.notifyItemRemoved(adapter.itemCount)
                } else {
                    // itemCount already includes the new footer here, so itemCount - 1 is the new
                    // last row; for example, 10 rows becoming 11 inserts at index 10.
                    adapter.notifyItemInserted(adapter.itemCount - 1)
                }
            } else if (newHasFooter && oldFooterState != loadState) {
                // Rebinds only the last row, so the footer shows its new state without redrawing
                // the rest of the list.
                adapter.notifyItemChanged(adapter.itemCount - 1)
            }
        }
    }

    override fun setupViews() {
        binding.swipeRefresh.setColorSchemeColors(-4934476)
        useGridLayoutManager(1, binding.recyclerView)
        binding.recyclerView.adapter = captionListAdapter
        getImageLoader().load(R.mipmap.image_empty_caption_list, binding.emptyView.ivEmpty)
        if (emptyMessage != null) {
            binding.emptyView.tvEmptyMessage.text = emptyMessage
        }
        // Hidden at first; the data observer in setupListeners shows it once the adapter reports
        // zero rows.
        binding.emptyView.root.setVisible(false)
    }

    override fun setupListeners() {
        // Emptiness is re-checked only on inserts, removals and full changes, because
        // onItemRangeChanged is not overridden.
        captionListAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.emptyView.root.setVisible(captionListAdapter!!.itemCount == 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.emptyView.root.setVisible(captionListAdapter!!.itemCount == 0)
            }

            override fun onChanged() {
                binding.emptyView.root.setVisible(captionListAdapter!!.itemCount == 0)
            }
        })

        // Hands the clicked position to the fetch dialog, with null as the first argument.
        captionListAdapter!!.onPositionClick = { coreFetchVideoDialog.setPendingSelection(null, it) }
        captionListAdapter!!.onTextClick = { captionId -> parentHost?.start(navigationTag!!, captionId) }
        captionListAdapter!!.onPlayClick = {
            getAnalyticsCenter().logEventWithDefaultParams(navigationTag, "click_play_sentence")
            coreComponent.let { navigator ->
                val activity = getHostActivity()!!
                val intent = Intent(activity, CaptionPlaylistActivity::class.java)
                // The playlist gets the same url and filter params as this list.
                intent.putExtra("intent_url", url)
                intent.putExtra("intent_filter_params", params)
                navigator.startActivityWithAnim(activity, intent, 2130771990, 2130771991, null)
            }
        }
        captionListAdapter!!.onRetryClick = { learningProgressGuideDialog.show() }

        binding.emptyView.tvGoWatchVideo.throttleClicksDefault {
            getAnalyticsCenter().logEventWithDefaultParams(navigationTag, "click_go_to_video")
            coreComponent.openMain(getHostActivity()!!)
        }

        // Pull-to-refresh starts no reload here; it only stops the spinner after one second.
        binding.swipeRefresh.setOnRefreshListener { handler.postDelayed(StopRefreshRunnable(this), 1000L) }
    }

    override fun releaseResources() {}

    override fun readArguments() {
        val bundle = arguments ?: return
        navigationTag = bundle.getString("intent_screen_name")
        // newInstance always stores false here.
        navigateOnResume = bundle.getBoolean("intent_auto_send_screen")
        url = bundle.getString("intent_url", "")
        section = when (bundle.getInt("intent_section")) {
            0 -> ReviewConfig.ToBeReviewed
            1 -> ReviewConfig.InProgress
            2 -> ReviewConfig.Acquired
            else -> null
        }
    }

    override fun onRefreshRequested() {
        // Does nothing until the view exists; after that it rebinds every current row without
        // fetching again.
        if (!isViewCreated) return
        if (captionListAdapter != null) {
            captionListAdapter!!.notifyItemRangeChanged(0, captionListAdapter!!.itemCount)
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        if (captionListAdapter != null && isConnected) {
            val loadState = captionListAdapter!!.footerState
            // Acts only on a reconnect that follows a failed load, by invoking the adapter's
            // captionActionsHost callback.
            if (loadState != null && loadState.status == LoadState.LoadStatus.FAILED) {
                captionListAdapter!!.captionActionsHost.invoke()
            }
        }
    }

    override fun onResume2() {
        super.onResume2()
        loadCaptions()
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
        loadCaptions()
    }

    /** A page of the list is loading. */
    private fun isLoading() = captionListViewModel.loadStateLiveData?.value?.status == LoadState.LoadStatus.LOADING

    fun loadCaptions() {
        // Returns early while a page is loading or when no url argument was given.
        if (isLoading() || url.length <= 0) return
        // Runs from both onViewCreated and onResume2, so the combined address is assigned again
        // each time the screen resumes.
        captionListViewModel.url = url + params
    }

    companion object Factory {
        fun newInstance(section: Int, screenName: String?, url: String?): CaptionListFragment {
            val fragment = CaptionListFragment()
            val args = Bundle()
            args.putString("intent_screen_name", screenName)
            args.putInt("intent_section", section)
            // Auto screen sending is always off for instances built here.
            args.putBoolean("intent_auto_send_screen", false)
            args.putString("intent_url", url)
            fragment.arguments = args
            return fragment
        }
    }

    class StopRefreshRunnable(private val fragment: CaptionListFragment) : Runnable {
        override fun run() {
            // Posted from the refresh listener; its only effect is to clear the spinner.
            fragment.binding.swipeRefresh.isRefreshing = false
        }
    }
}
