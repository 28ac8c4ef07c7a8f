/*
 * Shows a two-column grid of short videos drawn from one of three sources: a channel, a hashtag or
 * the user's favourites, chosen from the fragment arguments. newInstance stores the screen name,
 * channel id and hashtag as arguments, and readArguments reads them back into fields.
 * initViewModel fetches an activity-scoped view model and builds the adapter. initListener,
 * initObserver and initView all dereference that adapter, so they rely on initViewModel having run
 * first. loadVideoList builds a URL and pushes it into the view model's urlLiveData; observers
 * then feed the resulting videos and load states to the adapter, and adapter changes update the
 * empty view.
 */
package org.garratra.mvvm.view.shorts

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.AccountManager2
import app.util.StringBuilderUtils
import app.captionlist.ShortsHashtagAdapter
import app.paging.LoadState
import app.shorts3.ShortsVideoGridListViewModel
import app.shorts3.ShortsVideoGridListViewModel.ListType
import app.tasks.UiRunnable
import app.ui.base.BaseFragment
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.useGridLayoutManager
import url.UrlBuilder
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentShortsVideoGridListListBinding

class ShortsVideoGridListFragment :
    BaseFragment<FragmentShortsVideoGridListListBinding>() {
    /**
     * At most one of these two fields is used for a load: a non-empty channel id takes priority
     * over the hashtag.
     */
    private var startFromHashtag: String? = null
    private var startFromChannelId: String? = null
    private lateinit var viewModel: ShortsVideoGridListViewModel
    private var adapter: ShortsHashtagAdapter? = null
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private val handler = Handler()

    override fun initViewModel() {
        val activity = hostActivity!!
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
        // Uses the host activity's store, so other fragments in the same activity that request
        // this view model type under the same key get the same instance.
        val viewModelProviderHelper = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val canonicalName = ShortsVideoGridListViewModel::class.qualifiedName
        if (canonicalName != null) {
            // The key has the same form as the default key of ViewModelProvider.get(Class), so
            // this lookup returns the same instance as a plain get by class.
            viewModel = viewModelProviderHelper.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                ShortsVideoGridListViewModel::class.java
            )
            adapter = ShortsHashtagAdapter(
                navigationTag!!,
                activity,
                this,
                viewModel
            ) {
                // The retry callback passed to the adapter; it does nothing when there is no
                // paging result yet or the result has no retry function.
                viewModel.pagingResult.value?.retry?.invoke()
            }
            return
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun initListener() {
        // Only inserts, removals and full changes are overridden, so range updates or moves do not
        // refresh the empty view.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateEmptyView(this@ShortsVideoGridListFragment)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateEmptyView(this@ShortsVideoGridListFragment)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateEmptyView(this@ShortsVideoGridListFragment)
            }
        })
        // Opens the shorts list at the tapped video and passes along the channel id and hashtag
        // this grid was built from, either of which may be null. The tap is then reported to
        // analytics together with the item's position.
        adapter!!.onItemClick = { data: ShortsVideoListData.Data, position: Int ->
            coreComponent.openShortsVideoList(
                hostActivity!!,
                data.shortId,
                startFromChannelId,
                startFromHashtag
            )
            analyticsCenter.clickShorts(
                navigationTag, data.shortId, position, data.title, data.channelTitle,
                data.channelId, data.CEFRLevel?.value
            )
        }
        adapter!!
        // Hashtag taps are not handled in this list.
        val onTagClick = { tag: String -> }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadVideoList()
            // Posted rather than run inline, so the refresh spinner is cleared on the next looper
            // pass without waiting for the load to finish.
            handler.post(RefreshStopRunnable(this))
        }
    }

    override fun initObserver() {
        viewModel.videos.observe(viewLifecycleOwner, Observer { result ->
            adapter!!.submitList(result)
        })
        viewModel.loadStates.observe(viewLifecycleOwner, Observer { state ->
            // Add, remove or refresh the trailing load-state row when the state changes.
            val currentAdapter = adapter!!
            val previousState = currentAdapter.loadState
            val hadExtraRow = currentAdapter.hasExtraRow()
            currentAdapter.loadState = state
            val hasExtraRow = currentAdapter.hasExtraRow()
            // Example: ten items with no extra row, and a new state gives the adapter an extra
            // row; the row is inserted at position 10, just past the last video. Removal uses the
            // same index. A null list counts as size 0.
            if (hadExtraRow != hasExtraRow) {
                val differ = currentAdapter.currentList
                if (hadExtraRow) {
                    currentAdapter.notifyItemRemoved(differ?.size ?: 0)
                } else {
                    currentAdapter.notifyItemInserted(differ?.size ?: 0)
                }
            } else if (hasExtraRow && previousState != state) {
                // The extra row is present both before and after, but the state differs, so only
                // the last row is rebound.
                currentAdapter.notifyItemChanged(currentAdapter.itemCount - 1)
            }
        })
    }

    override fun initView() {
        viewBinding.run {
            // The network wrapper hosts the swipe layout. Its retry listener is left empty because
            // retrying is handled by onNetworkStateChanged and the adapter callback.
            networkContentView.addContentView(swipeRefreshLayout)
            networkContentView.setOnRetryListener {}
            swipeRefreshLayout.setColorSchemeColors(-0x4b4b4c)
            recyclerView.useGridLayoutManager(2)
            recyclerView.addGridDecoration(10, 10, 8, 8, 10, 16, 10, 0)
            recyclerView.setAdapter(adapter)
            recyclerView.setHasFixedSize(false)
            imageLoader.loadImage(R.drawable.ic_data_search_normal, ivEmptyContent)
            // Stays hidden until updateEmptyView runs after the first adapter change.
            llAreaEmpty.setVisible(false)
        }
    }

    override fun initExtra() {
    }

    override fun readArguments() {
        // With no arguments, all three fields stay null and loadVideoList falls back to the
        // favourites list.
        val arguments = arguments ?: return
        navigationTag = arguments.getString("intent_screen_name")
        startFromChannelId = arguments.getString("intent_start_from_channel_id")
        startFromHashtag = arguments.getString("intent_start_from_hashtag")
    }

    override fun onNetworkStateChanged(isNetworkGood: Boolean) {
        if (adapter != null && isNetworkGood) {
            val loadState = adapter!!.loadState
            // Retries only when the network comes back good and the last load state recorded on
            // the adapter is FAILED.
            if (loadState != null && loadState.status == LoadState.LoadStatus.FAILED) {
                adapter!!.onRetry.invoke()
            }
        }
    }

    override fun onRefreshRequested() {
        loadVideoList()
    }

    override fun onDataCleared() {
        if (isViewCreated) {
            // postValue may be called from any thread. It re-emits the current URL so that
            // observers load it again; the guard ensures the view, and the view model set up with
            // it, exist.
            viewModel.urlLiveData.postValue(viewModel.url)
            System.gc()
        }
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun setupViews(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) {
        // The first load starts once the base class has finished setting up the views.
        super.setupViews(inflater, parent, savedInstanceState)
        loadVideoList()
    }

    // The channel tab's first page on entry: its empty view, and its list if not loaded yet.
    fun updateEmptyState() = updateEmptyView(this)

    fun refreshIfNeeded() = loadVideoList()

    private fun loadVideoList() {
        // Nothing changes when shouldSkipLoad() returns true.
        if (shouldSkipLoad()) return
        val channelId = startFromChannelId
        // Example: channel id "c1" with hashtag "h" gives a Channel list whose URL ends
        // "shorts/?seed=5&offset=0&limit=10&channel_id=c1&order=time"; the hashtag is ignored.
        if (!channelId.isNullOrEmpty()) {
            viewModel.listType = ListType.Channel
            val constant = AccountManager2.getConstant()
            viewModel.url = StringBuilderUtils.concatStrings(
                constant.vcd5ac6f403d60dad(constant.context),
                "shorts/?seed=5&offset=0&limit=10&channel_id=",
                channelId, "&order=time"
            )
            val urlLiveData = viewModel.urlLiveData
            // The value is set only when the URL differs, so repeating a load for the same source
            // does not trigger the observers again. setValue must be called on the main thread.
            if (urlLiveData.value != viewModel.url) {
                urlLiveData.value = viewModel.url
            }
            System.gc()
        } else {
            val hashtag = startFromHashtag
            // Reached only when the channel id is null or empty, which makes the hashtag the
            // second choice.
            if (!hashtag.isNullOrEmpty()) {
                viewModel.listType = ListType.Hashtag
                val constant = AccountManager2.getConstant()
                viewModel.url = StringBuilderUtils.concatStrings(
                    constant.vcd5ac6f403d60dad(constant.context),
                    "shorts/?seed=5&offset=0&limit=10&tag=",
                    hashtag, "&order=time"
                )
                val urlLiveData2 = viewModel.urlLiveData
                if (urlLiveData2.value != viewModel.url) {
                    urlLiveData2.value = viewModel.url
                }
                System.gc()
            } else {
                // Used when both the channel id and the hashtag are null or empty; this URL
                // carries neither.
                viewModel.listType = ListType.UserFavorite
                val constant = AccountManager2.getConstant()
                viewModel.url = UrlBuilder.build(
                    constant.vcd5ac6f403d60dad(constant.context),
                    "shorts/?method=user_fav&offset=0&limit=10"
                )
                val urlLiveData3 = viewModel.urlLiveData
                if (urlLiveData3.value != viewModel.url) {
                    urlLiveData3.value = viewModel.url
                }
                System.gc()
            }
        }
    }


    /**
     * Holds a strong reference to the fragment and reads viewBinding when it runs, so it relies on
     * the binding still being available at that point.
     */
    internal class RefreshStopRunnable(private val fragment: ShortsVideoGridListFragment) :
        Runnable {
        override fun run() {
            fragment.viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        private fun updateEmptyView(fragment: ShortsVideoGridListFragment) {
            // Only the favourites list can show the empty view; channel and hashtag grids keep it
            // hidden even when they have no items.
            val isEmpty = fragment.viewModel.listType == ListType.UserFavorite &&
                    fragment.adapter!!.itemCount == 0

            fragment.viewBinding.run {
                // Runs on every adapter change, scheduling a UiRunnable on the network wrapper one
                // second later.
                networkContentView.postDelayed(UiRunnable(3, fragment), 1000)
                llAreaEmpty.setVisible(isEmpty)
            }
        }

        /**
         * The argument keys written here are the ones readArguments reads back; a null channel id
         * or hashtag is stored as null.
         */
        fun newInstance(
            screenName: String?,
            startFromChannelId: String? = null,
            startFromHashtag: String? = null
        ): ShortsVideoGridListFragment {
            val fragment: ShortsVideoGridListFragment =
                ShortsVideoGridListFragment()
            val bundle = Bundle()
            bundle.putString("intent_screen_name", screenName)
            bundle.putString("intent_start_from_channel_id", startFromChannelId)
            bundle.putString("intent_start_from_hashtag", startFromHashtag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
