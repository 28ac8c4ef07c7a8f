/*
 * Shows a paged list of saved texts in a swipe-refreshable single-column grid, with an empty-state
 * panel and a sorting bottom sheet. initComponents builds the sort dialog, view model and adapter,
 * which setupListeners, observeData and setupViews then use through lateinit fields and non-null
 * assertions, so it has to run first. Reloads go through viewModel.repository.safeInvalidate with
 * viewModel.sortOrder, triggered by a swipe, a sort change, a login event, the first resume or a
 * resume after onCategoryToggled. The view model's results and load states feed the adapter, and
 * adapter data changes toggle the empty panel.
 */
package app.listeners

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PagingAdapter
import app.base.BaseBottomSheetDialog
import org.garratra.midalia.R
import sorting.SortingDialog
import app.event.bus.CoreUserLoginEvent
import app.paging.LoadState
import app.ui.base.BaseFragment
import app.ui2.addGridDecoration
import app.ui2.getClassName
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import app.viewmodel3.MainViewModel
import org.garratra.midalia.databinding.FragmentSavedTextListBinding

/**
 * 儲存的文章頁
 */
class SavedTextListFragment : BaseFragment<FragmentSavedTextListBinding>() {

    /**
     * Used to run the swipe-refresh work as a separately posted RefreshRunnable rather than inside
     * the refresh listener itself.
     */
    val handler = Handler()
    var adapter: PagingAdapter? = null
    /**
     * Set by onCategoryToggled and cleared by refreshIfNeeded, which reloads at most once per
     * toggle burst.
     */
    var needRefresh = false
    /**
     * Makes the first refreshIfNeeded call reload even when needRefresh is false.
     */
    var isFirst = true

    override fun onRefreshRequested() {
        getClassName()

        if (!isViewCreated) return
        val state = viewModel.secondaryLive.value
        // When the last load state is LOADED, only the existing rows from 0 to itemCount are
        // rebound. For a null state or any other status, the paging source is invalidated with the
        // current sort order instead.
        if (state != null && state.status === LoadState.LoadStatus.LOADED) {
            adapter?.apply { notifyItemRangeChanged(0, itemCount) }
        } else {
            viewModel.pagingSourceFactory.value.invalidate(viewModel.sortOrder)
        }
    }

    override fun onNetworkStateChanged(connected: Boolean) {
        getClassName()

        if (!isViewCreated) return

        // Retries only on a reconnect while the adapter's last recorded status is FAILED.
        if (connected && adapter?.loadState?.status === LoadState.LoadStatus.FAILED) {
            adapter?.retryCallback()
        }
    }

    override fun onResume2() {
        super.onResume2()

        getClassName()

        if (!isViewCreated) return

        updateEmptyState()
        refreshIfNeeded()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {
        if (!isViewCreated) return

        updateEmptyState()

        // Reloads after a connected login event so the list matches the signed-in user.
        if (coreUserLoginEvent.connected) {
            viewModel.repository.safeInvalidate(viewModel.sortOrder)
            System.gc()
        }
    }

    override fun onCategoryToggled(textIds: List<Int>, hasFlag: Boolean) {
        needRefresh = true
    }

    lateinit var sortingDialog: SortingDialog

    lateinit var viewModel: MainViewModel

    /**
     * Invalidates the repository, empties the adapter's items and stops the swipe spinner, in that
     * order.
     */
    class RefreshRunnable(private val fragment: SavedTextListFragment) : Runnable {
        override fun run() {
            fragment.viewModel.repository.safeInvalidate(fragment.viewModel.sortOrder)
            System.gc()
            fragment.adapter?.items?.clear()
            fragment.viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initPageInfo() {
        navigationTag = "page_saved_words"
        navigateOnResume = false
    }

    override fun onClose() {
        //nothing
    }

    override fun supportsSwipe(): Boolean = true

    override fun initComponents() {
        sortingDialog = SortingDialog().apply {
            // Requires hostActivity to be attached here; the non-null assertions throw otherwise.
            BaseBottomSheetDialog.setupHost(this, hostActivity!!.supportFragmentManager, hostActivity!!.screenName)
        }

        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MainViewModel::class.java]

        adapter = PagingAdapter(hostActivity!!, navigationTag!!) {
            analyticsCenter.logEventWithDefaultParams(navigationTag, "click_retry")
            // Does nothing when mappedResults has no value or its retry is null.
            viewModel.mappedResults.value?.retry?.invoke()
        }
    }

    override fun setupListeners() {
        // Keeps the empty panel in sync on full, insert and remove notifications; range-changed
        // and moved events do not update it.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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

        adapter!!.onPronounceClick = {
            analyticsCenter.logWithDefaults(navigationTag, "click_pronounce", it)
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            handler.post(RefreshRunnable(this))
        }

        // Stores the new flag as sortOrder before invalidating, so later reloads from resume,
        // login or swipe keep the chosen sort.
        sortingDialog.onSortChanged = { sortKey, sortDirection ->
            val flag = constant.getSortedByKeyUrl(sortKey, sortDirection)

            viewModel.getClassName()

            viewModel.sortOrder = flag

            viewModel.repository.safeInvalidate(flag)

            System.gc()

            adapter?.items?.clear()
        }
    }

    override fun observeData() {
        viewModel.primaryLive.observe(viewLifecycleOwner) { result ->
            adapter!!.submitResult(result)
        }

        viewModel.secondaryLive.observe(viewLifecycleOwner) { loadState ->
            adapter!!.apply {
                val lastDataState = this@apply.loadState
                // hasLoadedData is read before and after the state swap to decide whether a footer
                // row appears or disappears.
                val lastHasFooter = hasLoadedData

                this@apply.loadState = loadState

                val shouldAddFooter = this@apply.hasLoadedData
                val stateChanged = lastDataState != loadState

                // Example: with 20 loaded items, going from no footer to footer inserts at
                // position 20, and the reverse removes position 20. If the footer stays but the
                // state changes, for example LOADING to FAILED, only the last row is rebound.
                if (lastHasFooter != shouldAddFooter) {
                    val source = this@apply.pagingSource

                    // The footer row sits right after the loaded items
                    if (lastHasFooter) notifyItemRemoved(source.itemCount) else notifyItemInserted(
                        source.itemCount
                    )
                } else if (shouldAddFooter && stateChanged) {
                    notifyItemChanged(itemCount - 1)
                }
            }
        }
    }

    override fun setupViews() {
        viewBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                hostActivity!!,
                R.color.refresh_indicator
            )
        )

        viewBinding.recyclerView.addGridDecoration(12, 12, 8, 0, 16, 0, 16, 0)

        // One column, so the grid behaves like a vertical list.
        useGridLayoutManager(1, viewBinding.recyclerView)

        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
    }

    override fun onViewReady(view: View) {
        bindPresenter()
    }

    fun refreshIfNeeded() {
        if (isViewCreated.not()) return
        // Example: the first resume reloads, and later resumes return here unless a category
        // toggle set needRefresh.
        if (isFirst.not() && needRefresh.not()) return

        isFirst = false
        needRefresh = false

        viewModel.repository.safeInvalidate(viewModel.sortOrder)
        System.gc()
    }

    fun updateEmptyState() {
        if (isViewCreated.not()) return
        val empty = adapter!!.itemCount == 0

        viewBinding.llAreaEmpty.setVisible(empty)
        // The list area is always shown; only the empty panel depends on whether the adapter
        // reports zero items.
        viewBinding.flAreaList.setVisible(true)
    }
}
