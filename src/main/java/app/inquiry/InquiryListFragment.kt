/*
 * Shows the SearchViewModel's paged inquiry items in a one-column grid, with an extra status row
 * at the end whose retry button runs the paged list's retry callback. Paged data flows from
 * viewModel.items into the adapter, and networkState updates the adapter's loadState and adds,
 * removes or refreshes that status row. An adapter observer calls updateEmptyState after every
 * change to show the empty container when nothing is listed. Loads start from the pager on the
 * first onResume2 with a created view, on onFailed, on a connected screen-state event and on
 * swipe-refresh. initViewModel must run before initListeners, observeData and initViews, because
 * they dereference adapter with !!.
 */
package app.inquiry

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.InquiryListAdapter
import app.event.bus.ScreenStateEvent
import app.paging.LoadState
import app.ui.base.BaseFragment
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.syncViewState
import app.ui2.useGridLayoutManager
import app.watch.viewmodel.SearchViewModel
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentInquiryListBinding

class InquiryListFragment : BaseFragment<FragmentInquiryListBinding>() {
  override fun onViewCreated(view: View) {
    bindPresenter()
  }
  override fun initViewModel() {
    val activity = hostActivity!!
    val factory = viewModelFactory
    viewModel = ViewModelProvider(activity, factory).get(SearchViewModel::class.java)

    // The retry click is logged under navigationTag, which onSelect sets; if there is no current
    // list or no retry callback, the safe calls make the click do nothing.
    adapter = InquiryListAdapter {
      analyticsCenter.logWithDefaults(
          screenName = navigationTag,
          eventName = "click_retry",
      )

      viewModel.pagedList.value?.retry?.invoke()
    }
  }

  override fun initListeners() {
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

    viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
  }

  override fun observeData() {
    viewModel.items.observe(viewLifecycleOwner) { pagedList ->
      adapter!!.submitData(pagedList)
    }

    viewModel.networkState.observe(viewLifecycleOwner) { value ->
      val listAdapter = adapter!!
      // The status row sits just past the differ's items, so both insert and remove use
      // differ.itemCount as its position, e.g. 20 items put the row at 20. If the row stays but
      // the state changes, itemCount - 1 (21 - 1 = 20) redraws the same row.
      val previousState = listAdapter.loadState
      val hadExtraRow = listAdapter.hasExtraRow()
      listAdapter.loadState = value
      val hasExtraRow = listAdapter.hasExtraRow()
      val stateChanged = previousState != value
      // keep the trailing status row in sync with the load state
      if (hadExtraRow != hasExtraRow) {
        val differ = listAdapter.differ
        if (hadExtraRow) {
          listAdapter.notifyItemRemoved(differ.itemCount)
        } else {
          listAdapter.notifyItemInserted(differ.itemCount)
        }
      } else if (hasExtraRow && stateChanged) {
        listAdapter.notifyItemChanged(listAdapter.itemCount - 1)
      }
    }
  }

  override fun initViews() {
    viewBinding.swipeRefresh.setColorSchemeColors(
      ContextCompat.getColor(hostActivity!!, R.color.colorPrimary)
    )

    viewBinding.recyclerView.addGridDecoration(12, 12, 8, 0, 16, 0, 16, 0)
    viewBinding.recyclerView.useGridLayoutManager(1)

    viewBinding.recyclerView.adapter = adapter
    viewBinding.recyclerView.setHasFixedSize(true)
  }

  override fun onSelect() {
    navigateOnResume = false

    navigationTag = "page_inquiry_list"
  }

  override fun initOthers() {}

  /**
   * When the connection comes back and the last load had FAILED status, the adapter's retry runs.
   * This happens only after the view exists.
   */
  override fun onNetworkStateChanged(connected: Boolean) {
    syncViewState(this)
    if (!isViewCreated) return
    val adapter = adapter
    if (adapter != null && connected && adapter.loadState?.status == LoadState.LoadStatus.FAILED) {
      adapter.onRetry()
    }
  }

  lateinit var viewModel: SearchViewModel
  var adapter: InquiryListAdapter? = null

  val handler = Handler()

  /**
   * Stays true until the first onResume2 with a created view. It is cleared before the load
   * starts, so later resumes do not reload.
   */
  var initialLoadPending = true
  /** The names the tab hosts read these by. */
  var needsInitialLoad: Boolean
    get() = initialLoadPending
    set(value) { initialLoadPending = value }
  val inquiryViewModel: SearchViewModel get() = viewModel
  fun onPageShown() = updateEmptyState()

  override fun onResume2() {
    super.onResume2()
    syncViewState(this)
    if (!isViewCreated) return
    updateEmptyState()

    if (isViewCreated) {
      if (initialLoadPending) {
        initialLoadPending = false
        viewModel.pager.load(viewModel.pageUrlTemplate)
        System.gc()
      }
    }
  }

  override fun onFailed() {
    viewModel.pager.load(viewModel.pageUrlTemplate)
    System.gc()
  }

  override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
    if (!isViewCreated) return
    updateEmptyState()
    if (coreUserLoginEvent.connected) {
      viewModel.pager.load(viewModel.pageUrlTemplate)
      System.gc()
    }
  }

  override fun supportsSwipe(): Boolean = true

  /**
   * adapter.itemCount includes the status row, so the empty container stays hidden while a loading
   * or error row is shown.
   */
  fun updateEmptyState() {
    if (!isViewCreated) return

    val isEmpty = adapter!!.itemCount == 0
    viewBinding.linearContainer.setVisible(isEmpty)
    viewBinding.contentFrame.setVisible(true)
  }
}
