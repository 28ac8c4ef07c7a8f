/*
 * Shows the user's pronunciation challenges as a paged, swipe-refreshable list, and reacts to
 * account, login, screen and network events. initView builds the view model's live-data chain and
 * the adapter: the URL feeds a paging listing, and the listing yields both the paged list and the
 * load state. initView must therefore run before observeViewModel and setupViews, which read those
 * lateinit values. Event callbacks only set flags. onResume2 and onStatusChanged consume those
 * flags under stateLock in two ways: reloadChallenges re-posts the URL to rebuild the listing, and
 * refreshAdapter rebinds the existing rows.
 */
package app.callbacks2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.bridge.ResultCallbackAdapter
import app.captionlist.PronunciationChallengeAdapter
import org.garratra.midalia.R
import pronunciation.ChallengeListMode
import app.challenge2.ChallengeListPagingFunction
import app.challenge2.ChallengeListViewModel
import app.challenge2.PagingListSelector
import app.challenge2.PagingLoadStateSelector
import app.challenge2.PagingStateSelector
import app.event.bus.ScreenStateEvent
import app.media.ChangeObserver
import app.paging.LoadState
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.databinding.FragmentChallengeTabBinding

class ChallengeTabFragment : BaseFragment<FragmentChallengeTabBinding>() {
    /**
     * Set by onPowerStateChanged; it makes reloadChallenges fetch a fresh filter URL before
     * re-posting.
     */
    private var accountChanged: Boolean = false
    /**
     * Guards the read-and-clear of the flags in reloadChallenges and refreshAdapter, so each flag
     * set is consumed by one caller.
     */
    private val stateLock = Any()
    /**
     * Set by every onScreenStateChanged; on its own it makes reloadChallenges re-post the current
     * URL without fetching a new one.
     */
    private var loginEventReceived: Boolean = false
    /**
     * Set only when the screen-state event reports connected; consumed by refreshAdapter.
     */
    private var loggedInChanged: Boolean = false
    private var showTitleBar: Boolean = true
    /**
     * Set by onLoaded; consumed by refreshAdapter.
     */
    private var visibilityChanged = false
    private lateinit var viewModel: ChallengeListViewModel

    /**
     * Filter URL read once in initView and handed to the view model; setupViews reads it back, so
     * it must be assigned first.
     */
    lateinit var url: String
    @JvmField var challengeAdapter: PronunciationChallengeAdapter? = null
    /**
     * Rebinds every row with payload 2 instead of replacing items. Because of the `!!`, this must
     * not run before initView has created the adapter.
     */
    val adapterRefreshCallback = { _: Int ->
        challengeAdapter!!.notifyItemRangeChanged(0, challengeAdapter!!.itemCount, 2)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    val uiHandler = Handler()

    override fun initView() {
        url = constant.getUserFilterUrl()

        val factory = viewModelFactory
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val helper = ViewModelProvider(
            store,
            factory,
            extras
        )
        val viewModelClass = ChallengeListViewModel::class
        val qualifiedName = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same key format that ViewModelProvider.get(Class) builds, so this returns the
        // instance already stored under that key in this fragment's store, or creates one with the
        // factory.
        val challengeViewModel = helper.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            viewModelClass.java
        )

        // The URL source drives the paged challenge list; list and network state are derived from it.
        val challengeListMode = ChallengeListMode.Main
        challengeViewModel.url = url
        // A new MutableLiveData starts without a value, so nothing flows down the chain until a
        // value is set on urlLiveData.
        challengeViewModel.urlLiveData = MutableLiveData()
        challengeViewModel.challengeListLiveData =
            challengeViewModel.urlLiveData.map(ChallengeListPagingFunction(challengeViewModel, challengeListMode))
        // switchMap re-subscribes whenever the listing changes, so a newly posted URL swaps the
        // observed paged list and load state without re-registering observers.
        challengeViewModel.challengesLiveData =
            challengeViewModel.challengeListLiveData.switchMap { PagingListSelector.INSTANCE(it) as LiveData<PagedList<PronunciationChallengeListData.Challenge>> }
        challengeViewModel.networkStateLiveData =
            challengeViewModel.challengeListLiveData.switchMap { PagingLoadStateSelector.INSTANCE(it) as LiveData<LoadState> }
        challengeViewModel.challengeListLiveData.switchMap { PagingStateSelector.INSTANCE(it) as LiveData<LoadState> }
        this.viewModel = challengeViewModel

        // Both !! throw if initView runs before a host activity and a navigation tag exist;
        // onSelect is where this fragment sets the tag.
        val hostActivity = this.hostActivity!!
        val navigationTag = this.navigationTag!!
        challengeAdapter =
            PronunciationChallengeAdapter(hostActivity, navigationTag, adapterRefreshCallback) {
                // Retry goes to whichever listing is current at click time; with no listing yet,
                // nothing is invoked.
                viewModel.challengeListLiveData.value?.retry?.invoke()
            }
    }


    override fun setupListeners() {
        viewBinding.flActionBarAboutMe.throttleClicksDefault {
            analyticsCenter.clickAboutMe(navigationTag)
            coreComponent.openAboutMe(hostActivity!!)
        }

        // Opens the challenge screen for the tapped item's id and title; the !! calls throw if the
        // host activity or navigation tag is null at tap time.
        challengeAdapter!!.onItemClickListener = {
            DeviceInfo.getClassName(this@ChallengeTabFragment)
            it.id
            DeviceInfo.getClassName(this@ChallengeTabFragment)
            it.title
            DeviceInfo.getClassName(this@ChallengeTabFragment)
            navigator
            DeviceInfo.getClassName(this@ChallengeTabFragment)
            coreComponent.openPronunciationChallenge(
                hostActivity!!,
                navigationTag!!,
                it.id,
                it.title
            )
        }
        viewBinding.swipeRefresh.setOnRefreshListener(ResultCallbackAdapter(1, this))
    }

    override fun observeViewModel() {
        viewModel.challengesLiveData.observe(this.viewLifecycleOwner, ObserverBridge(this))
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and must be added again for the next view.
        viewModel.networkStateLiveData.observe(this.viewLifecycleOwner, ChangeObserver(1, this))
    }

    override fun initViews() {
        // showTitleBar stays true unless onClose has copied a value from the arguments.
        viewBinding.appBar.setVisible(showTitleBar)
        val title = viewBinding.tvTitle
        val text =
            ContextUtils.localizedResources().getString(R.string.challenge_tab_title)
        title.text = text
        viewBinding.swipeRefresh.setColorSchemeColors(-4934476)
        viewBinding.recyclerView.useGridLayoutManager(1)
        viewBinding.recyclerView.adapter = challengeAdapter
        viewBinding.recyclerView.setHasFixedSize(true)
        // With no item animator, the payload rebinds from adapterRefreshCallback update rows
        // without any animation.
        viewBinding.recyclerView.itemAnimator = null
    }

    override fun onSelect() {
        this.navigationTag = "page_challenge"
        this.navigateOnResume = false
    }

    override fun onClose() {
        val arguments = this.arguments ?: return
        // Bundle.getBoolean returns false when the key is absent, so arguments without the key
        // hide the app bar; with no arguments at all, the previous value stays.
        val showTitleBar = arguments.getBoolean("intent_is_show_title_bar")
        this.showTitleBar = showTitleBar
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        // Nothing happens when the connection drops. On reconnect, a FAILED adState first triggers
        // the adapter's retry callback, and the data is refreshed either way.
        challengeAdapter?.apply {
            if (isConnected) {
                if (adState?.status == LoadState.LoadStatus.FAILED)
                    retryCallback()
            }

            if (isConnected) {
                refreshData()
            }
        }
    }

    override fun onStatusChanged(isVisible: Boolean) {
        // Each call is a no-op for a consumer whose flags are all clear, so this only acts after
        // one of the event callbacks has fired.
        reloadChallenges()
        refreshAdapter()
    }

    override fun onResume2() {
        super.onResume2()
        reloadChallenges()
        refreshAdapter()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        // Any event sets loginEventReceived, but only a connected one also sets loggedInChanged; a
        // disconnect therefore re-posts the URL without refreshing the adapter.
        loginEventReceived = true
        if (coreUserLoginEvent.connected) {
            loggedInChanged = true
        }
    }

    override fun onLoaded() {
        visibilityChanged = true
    }

    override fun onPowerStateChanged() {
        accountChanged = true
    }

    override fun supportsSwipe(): Boolean {
        return true
    }

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
        challengeAdapter?.refreshData()
        // url and viewModel are lateinit, so this throws if initView has not assigned them yet.
        viewModel.setUrl(url)
    }

    private fun reloadChallenges() {
        synchronized(stateLock) {
            // Example: accountChanged true and loginEventReceived false pass this check, fetch a
            // new filter URL and re-post it; both false returns without touching the view model,
            // as does a call before the view exists.
            if (!isViewCreated || !accountChanged && !loginEventReceived) return

            if (accountChanged) {
                viewModel.setUrl(constant.getUserFilterUrl())
            }

            accountChanged = false
            loginEventReceived = false
            // Inside run the innermost receiver is the view model, so this posts the view model's
            // url rather than the fragment's field; the map set up in initView then builds a new
            // listing from it.
            viewModel.run { urlLiveData.value = url }
            System.gc()
            Unit
        }


    }

    private fun refreshAdapter() {
        synchronized(stateLock) {
            // Example: visibilityChanged true from onLoaded and loggedInChanged false pass once,
            // clear both and refresh; an immediate second call returns early.
            if (!visibilityChanged && !loggedInChanged) return

            this.visibilityChanged = false
            this.loggedInChanged = false

            challengeAdapter?.let {
                it.refreshData()
                Unit
            }
        }
    }
}
