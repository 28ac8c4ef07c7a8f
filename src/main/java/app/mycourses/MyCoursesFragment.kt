/*
 * Lists the user's courses through MyCoursesAdapter, fed from the activity-scoped
 * MyCoursesViewModel. Its data replaces the adapter's items, and its loadState adds, removes or
 * redraws a trailing status row. Refreshes call viewModel.dataSource.refresh with the view model's
 * requestParams and each is followed by System.gc(). They come from swipe-to-refresh, the first
 * onResume2 with a created view, and a screen-on event. A failed load is retried from the
 * adapter's retry callback or when the network comes back. Adapter changes recompute whether the
 * header tabs are shown.
 */
package app.mycourses

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.event.bus.ScreenStateEvent
import app.mycourses2.MyCoursesAdapter
import app.paging.LoadState
import app.ui.base.BaseFragment
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.syncFragmentState
import app.ui2.useGridLayoutManager
import app.mycourses3.MyCoursesViewModel
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentMyCoursesBinding

class MyCoursesFragment : BaseFragment<FragmentMyCoursesBinding>() {

    // region Life cycle
    override fun initViewModel() {
        viewModel = ViewModelProvider(hostActivity!!, viewModelFactory)[MyCoursesViewModel::class.java]

        // Logs the click, then invokes the retry of the latest paging result. Nothing is invoked
        // when there is no result or it has no retry.
        adapter = MyCoursesAdapter(
            onRetry = {
                analyticsCenter.logWithDefaults(navigationTag, "click_retry")
                viewModel.pagingResult.value?.retry?.invoke()
            }
        )
    }

    override fun initListeners() {
        // Inserts, removals and full changes alter itemCount, so each of them re-evaluates the
        // empty state.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { updateEmptyState() }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updateEmptyState() }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updateEmptyState() }
        })

        // The refresh is posted to handler rather than run inside the listener, and the runnable
        // also stops the spinner.
        viewBinding.swipeRefresh.setOnRefreshListener { handler.post(RefreshRunnable(this)) }
    }

    override fun initObservers() {
        viewModel.data.observe(viewLifecycleOwner) {
            adapter!!.setData(it)
        }

        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            // Adds, removes or refreshes the trailing load-state row
            val listAdapter = adapter!!
            val previousState = listAdapter.loadState
            val hadExtraRow = listAdapter.hasExtraRow()
            // Reading hasExtraRow before and after assigning loadState is what shows whether the
            // status row appeared or disappeared.
            listAdapter.loadState = state
            val hasExtraRow = listAdapter.hasExtraRow()
            val stateChanged = previousState != state
            // For example, with 10 items and no status row, a state that needs the row inserts it
            // at position 10 (differ.itemCount), and dropping the row removes position 10. If the
            // row stays but the state differs, position itemCount - 1 = 10 is redrawn.
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    listAdapter.notifyItemRemoved(listAdapter.differ.itemCount)
                } else {
                    listAdapter.notifyItemInserted(listAdapter.differ.itemCount)
                }
            } else if (hasExtraRow && stateChanged) {
                listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
            }
        }
    }

    override fun initViews() {
        with(viewBinding) {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(hostActivity!!, R.color.refresh_indicator))
        }

        with(viewBinding.recyclerView) {
            addGridDecoration(0, 0, 8, 0, 0, 0, 0, 0)
            useGridLayoutManager(1, this)
            adapter = this@MyCoursesFragment.adapter
            setHasFixedSize(true)
        }
    }

    override fun onSelect() {
        autoTrackPageView = false
        navigationTag = "page_my_courses"
    }

    override fun onClose() {}
    // endregion

    override fun onNetworkStateChanged(available: Boolean) {
        syncFragmentState(this)
        if (!isViewCreated) return

        val currentAdapter = adapter
        if (currentAdapter != null && available) {
            // Retries only when the view exists, the network is available and the last load state
            // is FAILED.
            if (currentAdapter.loadState?.status == LoadState.LoadStatus.FAILED) {
                currentAdapter.onRetry()
            }
        }
    }

    override fun onViewReady(view: View) {
        setupFragment()
    }

    override fun supportsSwipe() = true

    // region MyCoursesAdapter
    fun updateEmptyState() {
        if (!isViewCreated) return
        // itemCount includes the status row, so the header tabs show only when there are no rows
        // at all. contentFrame is shown in every case.
        val isEmpty = adapter!!.itemCount == 0
        viewBinding.headerTabs.setVisible(isEmpty)
        viewBinding.contentFrame.setVisible(true)
    }
    // endregion

    lateinit var viewModel: MyCoursesViewModel

    var adapter: MyCoursesAdapter? = null

    val handler = Handler()
    /**
     * Starts true, so the first onResume2 with a created view triggers one refresh and clears the
     * flag; later resumes skip that refresh.
     */
    var gcPending = true

    override fun onResume2() {
        super.onResume2()
        syncFragmentState(this)
        if (!isViewCreated) return
        updateEmptyState()
        if (isViewCreated && gcPending) {
            gcPending = false
            viewModel.dataSource.refresh(viewModel.requestParams)
            System.gc()
        }
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (!isViewCreated) return
        updateEmptyState()
        // Refreshes only when the event reports the screen on, though the empty state is updated
        // either way.
        if (coreUserLoginEvent.isOn) {
            viewModel.dataSource.refresh(viewModel.requestParams)
            System.gc()
        }
    }

    /**
     * Holds the fragment directly and uses its viewBinding after the refresh to clear the swipe
     * spinner.
     */
    class RefreshRunnable(val f: MyCoursesFragment) : Runnable {
        override fun run() {
            f.viewModel.dataSource.refresh(f.viewModel.requestParams)
            System.gc()
            f.viewBinding.swipeRefresh.isRefreshing = false
        }
    }
}
