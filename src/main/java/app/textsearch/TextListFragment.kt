/*
 * Shows a paged list of texts loaded from a URL in a pull-to-refresh list, with an empty-state
 * view and a trailing network-state row. loadTexts pushes url plus urlSuffix into the view model's
 * urlLiveData. The map and switchMap chain turns each URL into a listing and exposes its paged
 * list and network state, which initObservers forwards to the adapter. Adapter callbacks send
 * clicks to the three child dialogs and the host's CEFR dialog. initComponents has to run before
 * the other init methods, because they dereference the lateinit view model and the adapter with
 * !!.
 */
package app.textsearch

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.captionlist.ProTextListAdapter
import app.definition.TextDefinitionFullScreenDialog
import app.observer.VideoFetchDialog
import app.paging.NetworkState
import app.profile.SwitchedErrorCallback
import app.refresh.RefreshListener
import app.review.exam.LearningProgressGuideDialog
import app.sort.Sorting.SortOrder
import video.TextListViewModel
import app.ui.base.BaseFragment
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentTextListBinding

class TextListFragment : BaseFragment<FragmentTextListBinding>() {

    lateinit var textListViewModel: TextListViewModel
    lateinit var videoFetchDialog: VideoFetchDialog
    lateinit var textDefinitionFullScreenDialog: TextDefinitionFullScreenDialog
    lateinit var learningProgressGuideDialog: LearningProgressGuideDialog
    /**
     * Null until initComponents builds it; every later use dereferences it with !!.
     */
    var textListAdapter: ProTextListAdapter? = null
    /**
     * If set before initViews, it replaces the empty-state message; otherwise the layout's own
     * text stays.
     */
    var emptyText: String? = null
    val handler = Handler()
    /**
     * Filled from arguments in onClose; while it is empty, loadTexts does nothing.
     */
    var url: String = ""
    /**
     * Appended directly to url, so url "a/list" with suffix "?p=2" gives "a/list?p=2".
     */
    var urlSuffix: String = ""
    var sortOrder: SortOrder = SortOrder.Desc

    override fun initComponents() {
        textListViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[TextListViewModel::class].apply {
            // The whole chain below hangs off this fresh source, so it must be rebuilt before
            // anything observes it.
            urlLiveData = MutableLiveData()
            textListLiveData = urlLiveData.map(SwitchedErrorCallback(10, this))
            // switchMap drops the previous listing's sources when the URL changes, so pages and
            // states from an old URL stop reaching the observers.
            textsLiveData = textListLiveData.switchMap { it.pagedList }
            networkStateLiveData = textListLiveData.switchMap { it.networkState }
            textListLiveData.switchMap { it.refreshState }
        }

        videoFetchDialog = VideoFetchDialog()
        videoFetchDialog.showDialog(childFragmentManager, navigationTag)

        textDefinitionFullScreenDialog = TextDefinitionFullScreenDialog()
        textDefinitionFullScreenDialog.showDialog(childFragmentManager, "page_learn_vocabulary")

        learningProgressGuideDialog = LearningProgressGuideDialog()
        learningProgressGuideDialog.showDialog(childFragmentManager, "page_mastery_percentage")

        // The retry callback logs the click and then retries the current listing; before any URL
        // is set the value is null and nothing runs.
        textListAdapter = ProTextListAdapter(
            hostActivity!!,
            navigationTag!!
        ) {
            analyticsCenter.logWithDefaults(navigationTag, "click_retry")
            textListViewModel.textListLiveData.value?.onRetry?.invoke()
        }
    }

    override fun initListeners() {

        // Shows the empty view only when the adapter reports zero items, checked after inserts,
        // removals and full changes.
        textListAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                viewBinding.emptyBinding.root.setVisible(textListAdapter!!.itemCount == 0)
            }

            override fun onChanged() {
                viewBinding.emptyBinding.root.setVisible(textListAdapter!!.itemCount == 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                viewBinding.emptyBinding.root.setVisible(textListAdapter!!.itemCount == 0)
            }
        })

        // Play and speak use the same dialog call; each passes its position in one slot and leaves
        // the other null.
        textListAdapter!!.onPlayPositionListener = { videoFetchDialog.setPendingSelection(it, null) }
        textListAdapter!!.onSpeakPositionListener = { videoFetchDialog.setPendingSelection(null, it) }
        textListAdapter!!.textClickListener = { textDefinitionFullScreenDialog.setData(it) }
        textListAdapter!!.onCefrClickListener = { parentHost?.cefrDialog?.setCefrLevel(navigationTag, it) }
        textListAdapter!!.onLoadMoreListener = { learningProgressGuideDialog.refresh() }
        textListAdapter!!.onCefrClickListener = { parentHost?.cefrDialog?.setCefrLevel(navigationTag, it) }

        viewBinding.emptyBinding.tvGoWatchVideo.throttleClicksDefault {
            analyticsCenter.logWithDefaults(navigationTag, "click_go_to_video")
            appComponent.openMain(hostActivity!!)
        }

        // Pull-to-refresh gestures are handed to a RefreshListener that holds this fragment.
        viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
    }

    override fun initObservers() {

        textListViewModel.textsLiveData.observe(viewLifecycleOwner) {
            textListAdapter!!.submitList(it)
        }

        textListViewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            with(textListAdapter!!) {

                // The old state is captured before it is overwritten, so the comparison below sees
                // the previous value.
                val oldState = filter

                val wasActive = isFilterActive()
                filter = it
                val isActive = isFilterActive()

                // When the trailing row appears or disappears, it sits just after the last text.
                // With 20 texts going from inactive to active, this inserts at 20; going back, it
                // removes at 20.
                if (wasActive != isActive) {
                    // Item count without the trailing state row
                    val baseCount = currentList?.size ?: 0
                    if (wasActive) {
                        notifyItemRemoved(baseCount)
                    } else {
                        notifyItemInserted(baseCount)
                    }
                } else if (isActive && oldState != it) {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }
    }

    override fun onClose() {
        arguments?.let {
            navigationTag = it.getString("intent_screen_name")
            navigateOnResume = it.getBoolean("intent_auto_send_screen")
            // Bundle.getString with a default also returns "" when newInstance stored a null URL.
            url = it.getString("intent_url", "")
        }
    }

    override fun onSelect() {}

    override fun initViews() {
        viewBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#B4B4B4"))
        useGridLayoutManager(1, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = textListAdapter
        viewBinding.recyclerView.setHasFixedSize(true)

        // Empty
        viewModel.loadImage(R.drawable.bg_ghost, viewBinding.emptyBinding.ivEmpty)
        emptyText?.let { viewBinding.emptyBinding.tvEmpty.text = it }
        // Stays hidden until the adapter observer sees an empty adapter.
        viewBinding.emptyBinding.root.setVisible(false)
    }

    override fun onResume2() {
        super.onResume2()
        // Runs on every resume; the equality check in loadTexts keeps an unchanged URL from
        // restarting paging.
        loadTexts()
    }

    override fun onRefreshRequested() {
        // Returns early until the view exists; after that, every row is marked changed so it
        // rebinds.
        if (!isViewCreated) return

        val adapter = textListAdapter
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        val adapter = textListAdapter
        if (adapter != null && isConnected) {
            // Retries only after reconnecting, and only when the last reported state was FAILED.
            if (adapter.filter?.status == NetworkState.LoadStatus.FAILED) {
                adapter.onRetryListener.invoke()
            }
        }
    }

    override fun supportsSwipe(): Boolean = true

    override fun setupViews(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) {
        super.setupViews(inflater, container, bundle)
        loadTexts()
    }

    fun loadTexts() {
        // Skipped while the base class reports a load in progress, or when no URL is known.
        if (!isLoading && url.isNotEmpty()) {
            val newUrl = "$url$urlSuffix"
            // LiveData notifies observers on every assignment, even of an equal value, and map
            // would build a new listing, so an unchanged URL is not set again.
            if (textListViewModel.urlLiveData.value != newUrl) {
                textListViewModel.urlLiveData.value = newUrl
            }
            System.gc()
        }
    }

    companion object Factory {

        /**
         * Stores the screen name and URL with auto-send off; onClose reads them back into the
         * fields.
         */
        fun newInstance(screenName: String?, url: String?): TextListFragment {
            return TextListFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_screen_name", screenName)
                    putBoolean("intent_auto_send_screen", false)
                    putString("intent_url", url)
                }
            }
        }
    }
}
