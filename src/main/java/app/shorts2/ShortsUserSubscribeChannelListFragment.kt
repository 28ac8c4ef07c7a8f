/*
 * Shows the user's subscribed channels as a one-column paged list, fed by a
 * SubscribedChannelsViewModel taken from the host activity's ViewModelStore. A load starts when
 * the view model's apiUrl is written into urlInput. That happens on the first resume, on
 * swipe-to-refresh after a 300 ms delay, and when a login event reports connected. Paged results
 * go to the adapter, and networkState drives a trailing load-state row. initListeners, initViews
 * and initObservers dereference the adapter with !!, so initViewModel must run first.
 */
package app.shorts2

import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.event.bus.CoreUserLoginEvent
import hashtag.SubscribedChannelAdapter
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentShortsUserSubscribeChannelListBinding
import app.paging.LoadState
import app.ui2.addGridDecoration
import app.ui2.className
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import androidx.core.content.ContextCompat
import app.shorts3.SubscribedChannelsViewModel

class ShortsUserSubscribeChannelListFragment : BaseFragment<FragmentShortsUserSubscribeChannelListBinding>() {
    internal lateinit var viewModel: SubscribedChannelsViewModel
    private val handler = Handler()

    var adapter: SubscribedChannelAdapter? = null
    var isFirstResume = true

    /**
     * Re-sends the same apiUrl into urlInput as the other reload triggers do, then clears the
     * spinner at once instead of waiting for the load to end.
     */
    class RefreshRunnable(private val fragment: ShortsUserSubscribeChannelListFragment) : Runnable {
        override fun run() {
            val viewModel = fragment.viewModel
            viewModel.urlInput.value = viewModel.apiUrl
            System.gc()
            fragment.viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initViewModel() {
        val activity = hostActivity!!
        val store = activity.viewModelStore
        // The key store is the activity's, so any fragment of that activity asking for this class
        // gets the same instance.
        this.viewModel = ViewModelProvider(store, viewModelFactory, activity.defaultViewModelCreationExtras)[SubscribedChannelsViewModel::class.java]

        adapter = SubscribedChannelAdapter({
            val eventName = "click_retry"
            analyticsCenter.logEvent(
                    pageName,
                    eventName
            )
            val viewModel = viewModel
            // If channels has no value or its retry is null, the tap is logged but nothing is
            // retried.
            viewModel.channels.value?.retry?.invoke()
            Unit
        }, viewModel)

    }

    override fun initListeners() {
        // Inserts, removals and full changes re-check the empty state; moves and in-place range
        // changes do not.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                refreshEmptyState()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                refreshEmptyState()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                refreshEmptyState()
            }
        })
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            // Clearing every pending callback first means repeated pulls within 300 ms cause only
            // one reload.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(RefreshRunnable(this), 300)
        }
        // A tap opens the channel screen with its title, id and subscription flag, then logs a
        // channel click.
        adapter?.onSubscribeClick = { _, shortsUserSubscribeChannelData, isSubscribed ->
            coreComponent.openShortsChannel(hostActivity!!, shortsUserSubscribeChannelData.title, shortsUserSubscribeChannelData.id, isSubscribed)
            analyticsCenter.clickShortsChannel(pageName, null, null, shortsUserSubscribeChannelData.title, shortsUserSubscribeChannelData.id, null)
        }
        adapter?.onChannelClick = { _, shortsUserSubscribeChannelData, isSubscribed ->
            analyticsCenter.clickShortsChannelSubscribeButton(pageName, null, null, shortsUserSubscribeChannelData.title, shortsUserSubscribeChannelData.id, null, isSubscribed)
        }
    }

    override fun initViews() {
        viewBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(hostActivity!!, R.color.colorAccent))
        viewBinding.recyclerView.addGridDecoration(12, 12, 8, 0, 0, 0, 0, 0)

        viewBinding.recyclerView.useGridLayoutManager(1)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.setHasFixedSize(true)
        imageLoader.loadInto(R.drawable.ic_empty, viewBinding.imageView)
    }

    override fun initObservers() {

        viewModel.pagedList.observe(viewLifecycleOwner) { pagedList ->
            adapter!!.submitList(pagedList)
        }
        viewModel.networkState.observe(viewLifecycleOwner) { loadState ->
            val adapter = this.adapter!!
            val previousLoadState = adapter.loadState
            // Placeholder visibility is sampled before and after setting loadState, so the right
            // notify call can be picked. For example, if it was shown and now is not, and
            // currentList holds 20 items, position 20 (just past the list) is removed.
            val hadPlaceholder = adapter.showsPlaceholder()
            adapter.loadState = loadState
            val hasPlaceholder = adapter.showsPlaceholder()
            val loadStateChanged = previousLoadState != loadState
            // The trailing load-state row is added, removed or updated to follow the new state
            if (hadPlaceholder == hasPlaceholder) {
                if (hasPlaceholder && loadStateChanged) {
                    // The placeholder stays in place but its state differs, so only the last row
                    // is rebound.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1)
                }
            } else {
                val differ = adapter.currentList
                if (hadPlaceholder) {
                    // A null currentList counts as size 0, placing the row at position 0.
                    adapter.notifyItemRemoved(differ?.size ?: 0)
                } else {
                    adapter.notifyItemInserted(differ?.size ?: 0)
                }
            }
            Unit
        }

    }

    override fun initPageInfo() {
        autoTrackPageView = false
        pageName = "page_shorts_subscribed_channels_list"
    }

    override fun initData() {
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        this.className
        if (!isViewReady) {
            return
        }
        val adapter = adapter ?: return
        if (!isConnected) {
            return
        }
        (adapter.loadState?.takeIf { it.status == LoadState.LoadStatus.FAILED })?.let {
            adapter.retryCallback()
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        this.className
        if (!isViewReady) {
            return
        }
        refreshEmptyState()
        // isFirstResume makes the resume-driven load happen once; later resumes only refresh the
        // empty state.
        if (!isViewReady || !this.isFirstResume) {
            return
        }
        isFirstResume = false
        viewModel.urlInput.value = viewModel.apiUrl
        System.gc()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {
        if (!isViewReady) {
            return
        }
        refreshEmptyState()
        // Login events that are not connected only refresh the empty state.
        if (coreUserLoginEvent.connected) {
            viewModel.urlInput.value = viewModel.apiUrl
            System.gc()
        }
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }

    fun refreshEmptyState() {
        if (!isViewReady) {
            return
        }
        // The empty layout shows only when getItemCount is 0, while contentFrame is always made
        // visible.
        val isEmpty = adapter!!.getItemCount() == 0
        viewBinding.linearLayout.setVisible(isEmpty)
        viewBinding.contentFrame.setVisible(true)
    }


}
