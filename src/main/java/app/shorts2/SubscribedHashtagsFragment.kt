/*
 * Shows the subscribed hashtags in a paged RecyclerView with a load-state footer, swipe-to-refresh
 * and an empty-state view. initViewModel must run before the other init methods, because they
 * dereference the adapter with !!. The observers feed the view model's paged list and network
 * state into the adapter, and the adapter's data observer keeps the empty view in step. This
 * fragment loads data only by assigning the view model's API URL to its URL input: once on the
 * first resume, after a swipe, and on a connected screen-state event.
 */
package app.shorts2

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.event.bus.ScreenStateEvent
import app.shorts3.SubscribedTagsViewModel
import app.ui.base.BaseFragment
import app.ui2.addGridDecoration
import app.ui2.TubePlayersLogUtil
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import hashtag.ShortsHashtagAdapter
import app.paging.LoadState
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentShortsUserSubscribeHashtagListBinding

class SubscribedHashtagsFragment : BaseFragment<FragmentShortsUserSubscribeHashtagListBinding>() {
    /**
     * The instance comes from the host activity's ViewModelStore, so it outlives this fragment's
     * view and is shared with anything else that uses that store.
     */
    lateinit var viewModel: SubscribedTagsViewModel
    var adapter: ShortsHashtagAdapter? = null
    /**
     * The no-argument constructor binds it to the looper of the thread that constructs the
     * fragment.
     */
    val handler = Handler()
    /**
     * Lets the initial load in onResume2 happen once per fragment instance.
     */
    var isFirstLoad = true

    override fun initViewModel() {
        // Obtain ViewModel
        val activity = getHostActivity()!!
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras
        )[SubscribedTagsViewModel::class.java]

        // Initialize Adapter
        adapter = ShortsHashtagAdapter(
            ::onRetry,
            viewModel
        )
    }

    override fun onRetry() {
        getAnalyticsCenter().logEvent(pageName, "click_retry")
        // Nothing happens if tags has no value or its retry is null.
        viewModel.tags.value?.retry?.invoke()
    }

    override fun initListeners() {
        // Register Observer for Empty View
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Full changes, inserts and removals refresh the empty view, while moves and in-place
            // item changes do not.
            override fun onChanged() {
                updateEmptyView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyView()
            }
        })

        // Set SwipeRefreshLayout listener
        viewBinding.swipeRefreshLayout.setOnRefreshListener(
            {
                getAnalyticsCenter().logEvent(pageName, "swipe_reload_page")
                // The reload and the spinner reset wait 2000 ms, and HashtagRefreshRunnable reads
                // this fragment's view model and binding when it runs.
                handler.postDelayed(HashtagRefreshRunnable(this), 2000)
            }
        )

        // Open the hashtag's video list on click
        adapter?.subscribeListener = { position, item, isSubscribed ->
            coreComponent.openShortsHashtagVideoList(getHostActivity()!!, item.tag)
            getAnalyticsCenter().clickShortsHashtag(
                null,
                pageName,
                null,
                item.tag,
                null
            )
        }

        // Log subscription changes
        adapter?.unsubscribeListener = { position, item, isSubscribed ->
            getAnalyticsCenter().clickShortsHashtagSubscribeButton(
                pageName,
                item.tag,
                isSubscribed
            )
        }
    }

    override fun supportsSwipe(): Boolean = true

    /**
     * Both observers use the fragment's view lifecycle as owner, so their lifetime follows the
     * current view rather than the host activity.
     */
    override fun initObservers() {
        // Observe Paging Results
        viewModel.pagedList.observe(
            viewLifecycleOwner,
            FunctionObserver {
                adapter!!.submitList(it)
            }
        )

        // Observe Network State for Footers
        viewModel.networkState.observe(
            viewLifecycleOwner,
            FunctionObserver { newState ->
                val currentAdapter = adapter!!
                // hasFooter is read before and after footerState is replaced, so the extra row the
                // new state adds or drops can be detected.
                val previousState = currentAdapter.footerState
                val hadExtraRow = currentAdapter.hasFooter()
                currentAdapter.footerState = newState
                val hasExtraRow = currentAdapter.hasFooter()
                val stateChanged = previousState != newState
                // Show, hide or refresh the footer row
                if (hadExtraRow != hasExtraRow) {
                    // The footer sits right after the list items, so its position equals the list
                    // size. With 20 loaded tags it is inserted or removed at 20, and a null list
                    // counts as 0.
                    val differ = currentAdapter.currentList
                    if (hadExtraRow) {
                        currentAdapter.notifyItemRemoved(differ?.size ?: 0)
                    } else {
                        currentAdapter.notifyItemInserted(differ?.size ?: 0)
                    }
                } else if (hasExtraRow && stateChanged) {
                    // The footer stayed but its state differs, so only the last row is redrawn.
                    currentAdapter.notifyItemChanged(currentAdapter.itemCount - 1)
                }
            }
        )
    }

    override fun initViews() {
        // Setup UI
        val context = getHostActivity()!!

        // SwipeRefreshLayout Setup
        viewBinding.swipeRefreshLayout.setColorSchemeColors(
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.brand_solid_palatinate_purple
                )
            )[0],
        )

        // RecyclerView Setup
        viewBinding.recyclerView.addGridDecoration(12, 12, 8, 0, 0, 0, 0, 0)
        viewBinding.recyclerView.useGridLayoutManager(1)
        viewBinding.recyclerView.adapter = adapter
        // Tells RecyclerView that adapter content changes do not change its own size.
        viewBinding.recyclerView.setHasFixedSize(true)
        // Loads the empty-page image into imageView once, when the views are set up.
        getImageLoader().loadImage(R.drawable.empty_errorpage, viewBinding.imageView)
    }

    override fun onSelect() {
        // Page views for this page are not tracked automatically.
        autoTrackPageView = false
        // Tags every analytics event that this fragment's retry, swipe and click handlers log.
        pageName = "page_shorts_subscribed_hashtags_list"
    }

    override fun onClose() {}

    override fun onResume2() {
        super.onResume2()
        TubePlayersLogUtil.log(this)
        // Before the view exists, neither the binding nor the initial load is touched.
        if (!isViewCreated) return
        updateEmptyView()

        // Trigger initial load
        if (isViewCreated) {
            if (isFirstLoad) {
                isFirstLoad = false
                // Sets off the initial load. After this, only swipe refresh or a connected
                // screen-state event reloads from this fragment.
                viewModel.urlInput.value = viewModel.apiUrl
                System.gc()
            }
        }
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }

    fun updateEmptyView() {
        if (!isViewCreated) return
        // The network-state observer addresses the footer as itemCount - 1, so itemCount includes
        // it, and a visible footer keeps the empty view hidden.
        val isEmpty = (adapter!!.itemCount == 0)
        viewBinding.linearLayout.setVisible(isEmpty)
        // contentFrame is shown in both cases; only the empty-state layout toggles.
        viewBinding.contentFrame.setVisible(true)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        TubePlayersLogUtil.log(this)

        if (!isViewCreated) return
        if (adapter != null) {
            if (isConnected) {
                val footerState = adapter!!.footerState
                // A reconnect retries only when the footer reports a failed load, and a null
                // footer state or any other status leaves it alone.
                if (footerState != null && footerState.status == LoadState.LoadStatus.FAILED) {
                    adapter!!.retryAction.invoke()
                }
            }
        }
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        if (!isViewCreated) return
        updateEmptyView()

        // Only a connected event reloads; otherwise just the empty view is refreshed.
        if (coreUserLoginEvent.connected) {
            viewModel.urlInput.value = viewModel.apiUrl
            System.gc()
        }
    }
}
