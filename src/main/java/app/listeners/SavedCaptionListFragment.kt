/*
 * Shows the saved captions as a paged, single-column list with pull-to-refresh, a sorting dialog
 * and an empty-state view. initViewModel creates the dialog, the view model and the adapter, and
 * the other setup methods read these with !! or lateinit, so it must run before them.
 * observeViewModel feeds item lists and the load state into the adapter. Refreshing, sorting,
 * resuming and reconnecting all reload by invalidating the view model's paging source with its
 * current sortOrder. Most reload paths also clear the adapter's expanded and bookmark states.
 */
package app.listeners

import app.paging.LoadState
import app.event.bus.ScreenStateEvent
import sorting.SortConverter
import sorting.SortingDialog
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentSavedCaptionListBinding
import ui.captions.CaptionAdapter
import viewmodel.watch.WatchViewModel

class SavedCaptionListFragment : BaseFragment<FragmentSavedCaptionListBinding>() {

    /**
     * Assigned in initViewModel; setupListeners sets its callback, so reading it any earlier
     * throws.
     */
    lateinit var sortingDialog: SortingDialog
    private lateinit var viewModel: WatchViewModel
    private var adapter: CaptionAdapter? = null
    /**
     * Set only when a category selection changes while the fragment is not resumed, and consumed
     * by the next onResume2.
     */
    private var pendingReload: Boolean = false
    private val handler = Handler()
    /**
     * Makes the first onResume2 after creation trigger a reload even when no change is pending.
     */
    private var firstResume: Boolean = true

     /**
      * Reloads with the current sort order and clears the per-item expanded and bookmark states,
      * so those states do not carry over to whatever lands at the same positions after the reload.
      */
     class SavedCaptionRefreshTask(private val fragment: SavedCaptionListFragment) : Runnable {

        override fun run() {

            fragment.viewModel.pagingSource.invalidate(fragment.viewModel.sortOrder)
            Runtime.getRuntime().gc()
            fragment.adapter?.run {
                expandedStates.clear()
                bookmarkStates.clear()
            }
            fragment.viewBinding.run {
                // Without this the swipe spinner keeps turning after the reload has been
                // requested.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun supportsSwipe(): Boolean = true

    override fun observeViewModel() {

        viewModel.texts.observe(viewLifecycleOwner) { result ->
            adapter!!.submitList(result)
        }

        // Tracks the footer row for loading, error or retry. With 20 paged items, a footer that
        // appears is inserted at position 20. A footer that stays but changes state is redrawn at
        // itemCount - 1, which is also 20 once the footer is counted.
        viewModel.translations.observe(viewLifecycleOwner) { loadState ->
            val captionAdapter = adapter!!
            val previousState = captionAdapter.loadState
            val hadExtraRow = captionAdapter.hasExtraRow()
            captionAdapter.loadState = loadState
            val hasExtraRow = captionAdapter.hasExtraRow()
            val stateChanged = previousState != loadState
            if (hadExtraRow != hasExtraRow) {
                // The footer row appears or disappears after the paged items
                val differ = captionAdapter.differ
                if (hadExtraRow) {
                    captionAdapter.notifyItemRemoved(differ.itemCount)
                } else {
                    captionAdapter.notifyItemInserted(differ.itemCount)
                }
            } else if (hasExtraRow && stateChanged) {
                captionAdapter.notifyItemChanged(captionAdapter.itemCount - 1)
            }
        }
    }


    override fun setupViews() {
        viewBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                hostActivity!!,
                R.color.midnight_blue
            )
        )
        viewBinding.recyclerView.run {
            addGridDecoration(0, 0, 0, 0, 0, 0, 0, 0)
            useGridLayoutManager(1, this)
            adapter = this@SavedCaptionListFragment.adapter
            setHasFixedSize(true)
        }

    }

    override fun setupListeners() {
        // Recomputes the empty state when items are inserted, removed or fully changed; moves and
        // in-place range changes do not trigger it.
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
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            handler.post(SavedCaptionRefreshTask(this))
        }

        // The sort string is stored on the view model so later reloads reuse the chosen order.
        sortingDialog.onSortSelected = { _, sortDirection ->
            val sortOrder = SortConverter.toSortString(sortDirection)
            viewModel.run {
                DeviceInfo.getClassName(viewModel)
                this.sortOrder = sortOrder
                pagingSource.invalidate(sortOrder)
                Runtime.getRuntime().gc()
            }

            adapter?.run {
                expandedStates.clear()
                bookmarkStates.clear()
            }
        }

        adapter?.onCaptionClick = {
            parentHost?.navigateToCaption(navigationTag, caption = it)
        }
    }

    override fun onCategorySelectionChanged(captionIds: List<Int>, isSelected: Boolean) {
        DeviceInfo.getClassName(this)
        // While resumed nothing happens here; the reload is deferred to the next onResume2.
        if (!isResumed) pendingReload = true
    }

    override fun onRefreshRequested() {
        DeviceInfo.getClassName(this)
        if (!isViewCreated) return

        viewModel.run {
            // Already loaded: only rebind the items that are shown
            val translationsSnapshot = translations.value
            if (translationsSnapshot?.status == LoadState.LoadStatus.LOADED) {
                this@SavedCaptionListFragment.adapter?.run {
                    notifyItemRangeChanged(0, itemCount)
                }
                return
            }
            // When the translations have not reached LOADED, paging data is built again through
            // the search engine with the current sort order.
            searchEngine.value.run {
                createPagingData(sortOrder)
        }
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        DeviceInfo.getClassName(this)
        if (!isViewCreated) return
        adapter?.run {
            if (isConnected) {
                // Network restored, retry if the last load failed
                if (loadState?.status == LoadState.LoadStatus.FAILED) {
                    listener()
                }
            }
        }
    }

    override fun onResume2() {
        super.onResume2()
        DeviceInfo.getClassName(this)
        if (!isViewCreated) return
        updateEmptyState()
        // Both flags are cleared before reloading, so each trigger causes one reload.
        if (isViewCreated && (firstResume || pendingReload)) {
            firstResume = false
            pendingReload = false
            viewModel.run {
                pagingSource.invalidate(sortOrder)
                Runtime.getRuntime().gc()
            }
        }
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (!isViewCreated) return
        updateEmptyState()

        val isConnected = coreUserLoginEvent.connected
        // A disconnect only refreshes the empty state; the list is reloaded only when the
        // connection is back.
        if (isConnected) {
            viewModel.run {
                pagingSource.invalidate(sortOrder)
                Runtime.getRuntime().gc()
            }
        }

    }

    override fun onViewClicked(view: View) {
        performViewClick()
    }

    override fun onDataLoaded() {}

    override fun initNavigation() {
        navigateOnResume = false
        // The same tag is passed to navigateToCaption and to analytics logging for the retry
        // click.
        navigationTag = "page_saved_captions"
    }

    override fun initViewModel() {
        val dialog = SortingDialog()
        dialog.setupHost(hostActivity!!.supportFragmentManager, hostActivity!!.screenName)
        sortingDialog = dialog

        viewModel = ViewModelProvider(this)[WatchViewModel::class.java]

        // The retry callback logs the click and then invokes the search results' retry if one is
        // present; when the value or retry is null it does nothing.
        adapter = CaptionAdapter(hostActivity!!) {
            analyticsCenter.logWithDefaults(navigationTag, "click_retry")
            viewModel.searchResults.value?.retry?.invoke()
        }
    }


    fun updateEmptyState() {
        if (!isViewCreated) return

        // itemCount includes the footer row, so the empty layout stays hidden while a loading or
        // error footer is shown. The content container is shown in both cases.
        val isEmpty = adapter!!.itemCount == 0
        viewBinding.run {
            emptyStateLayout.setVisible(isEmpty)
            contentContainer.setVisible(true)
        }
    }
}
