/*
 * Shows the signed-in user's review list, loaded through ReviewViewModel, or a signed-out prompt
 * layout when nobody is logged in. initialize builds the view model, list adapter and two dialogs,
 * and setupViews starts the first load. observeViewModel turns each Result from reviewListLiveData
 * into a loading, content or error state of networkContentView and fills the adapter. Most event
 * callbacks only raise pending flags, and refreshOnResume and refreshOnTextsChanged later turn
 * those flags into at most one reload each, under a shared lock. Adapter callbacks send taps and
 * toggles to coreComponent screens, keyed on the item's type string.
 */
package review2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activitycenter.EventParamsBuilder
import analytics2.EventLogger
import adapter.ReviewListAdapter
import app.event.bus.ScreenStateEvent
import app.result.Result
import org.garratra.mvvm.model.data.review.ReviewListData
import app.review.exam.IxreLiaGuideDialog
import app.review.exam.IxreLiaSettingDialog
import ixrelia.ReviewViewModel
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.addGridDecoration
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentReviewBinding

class ReviewFragment : BaseFragment<FragmentReviewBinding>() {

    lateinit var viewModel: ReviewViewModel
    lateinit var reviewListAdapter: ReviewListAdapter
    lateinit var ixreLiaGuideDialog: IxreLiaGuideDialog
    lateinit var ixreLiaSettingDialog: IxreLiaSettingDialog

    /**
     * Pending-refresh flags are set by the event callbacks below, then read and cleared inside
     * synchronized(lock) by the two refresh methods.
     */
    var resumePending = false
    var loginPending = false
    var textsPending = false

    /**
     * When reviewType is set, the first successful load opens one matching item automatically, and
     * autoOpened stops this from happening again on later loads.
     */
    var reviewType: ReviewListAdapter.Type? = null
    var autoOpened = false

    // ── BaseFragment lifecycle ───────────────────────────────────────────────

    override fun initialize() {
        viewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[ReviewViewModel::class.java]
        reviewListAdapter = ReviewListAdapter(navigationTag)

        // Each dialog is created once per fragment, bound to childFragmentManager under its own
        // tag, and kept for the later show() calls.
        IxreLiaGuideDialog().also {
            it.setup(childFragmentManager, "page_review_quiz")
            ixreLiaGuideDialog = it
        }

        IxreLiaSettingDialog().also {
            it.attach(childFragmentManager, navigationTag, "dialog_review_setting")
            ixreLiaSettingDialog = it
        }
    }

    override fun setupListeners() {
        viewBinding.networkContentView.setOnRetryListener { refreshList() }
        viewBinding.titleText.throttleClicksDefault {
            EventLogger.Defaults.logWithDefaults(analyticsCenter, navigationTag, "click_more")
            ixreLiaGuideDialog.show()
        }

        // The settings dialog always opens with quizType "vocabulary", whichever row raised the
        // click.
        reviewListAdapter.onSettingClick = {
            ixreLiaSettingDialog.quizType = "vocabulary"
            ixreLiaSettingDialog.show()
        }

        // Only the type strings "word" and "captionDetail" lead anywhere, and any other type is
        // ignored, just as in onItemToggle.
        reviewListAdapter.onItemAction = { id, type ->
            if (type == "word") {
                coreComponent.openReviewSavedWord(hostActivity!!, id)
            } else if (type == "captionDetail") {
                coreComponent.openReviewBook(hostActivity!!, id)
            }
        }

        reviewListAdapter.onItemToggle = { enabled, id, type, toggleType ->

            if (enabled) {
                if (type == "word") {

                    coreComponent.openSelectTextIxreLiaType(
                        hostActivity!!,
                        id,
                        toggleType
                    )

                } else if (type == "captionDetail") {
                    coreComponent.openRalmeBexExam(hostActivity!!, id)

                }
            } else {
                // A disabled toggle leads to the payment screen and not to an exam, whatever the
                // item's type.
                coreComponent.openPaymentProduct(hostActivity!!, 13)
            }
        }
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.reviewListLiveData.observe(viewLifecycleOwner, Observer { result ->
            when {
                result is Result.LoadingState<*>
                -> {
                    // setState(null) is the same neutral state that initViews sets before any data
                    // arrives.
                    viewBinding.networkContentView.setState(null)
                }
                result is Result.Success<ReviewListData> -> {
                    val list = result.data.data.items
                    reviewListAdapter.items = list
                    reviewListAdapter.notifyDataChanged()
                    viewBinding.networkContentView.showContent()

                    // Example: with reviewType Text and items of types "word", "word", only the
                    // first item whose type equals Text's typeKey is opened, because autoOpened
                    // becomes true and the second match is skipped.
                    if (autoOpened.not()) {
                        for (item in list) {
                            if (item.type == reviewType?.typeKey && !autoOpened) {
                                when (reviewType) {
                                    ReviewListAdapter.Type.Text -> coreComponent.openReviewSavedWord(hostActivity!!, item.id)
                                    ReviewListAdapter.Type.CaptionDetail -> coreComponent.openReviewBook(hostActivity!!, item.id)
                                    else -> Unit
                                }
                                autoOpened = true
                            }
                        }
                    }
                }
                result is Result.ErrorState<*>
                -> {
                    viewBinding.networkContentView.showError(result.message)
                }
            }
        })
    }

    override fun initViews() {
        // Each text is read from resources through ContextUtils' context, not through the
        // fragment's own context.
        viewBinding.footerText.text = ContextUtils.getContext().getString(R.string.review_footer)
        viewBinding.emptyText.text = ContextUtils.getContext().getString(R.string.review_empty)
        viewBinding.titleText.text = ContextUtils.getContext().getString(R.string.review_learn_more)
        viewBinding.subtitleText.text = ContextUtils.getContext().getString(R.string.review_subtitle)
        viewBinding.networkContentView.setRecyclerView(viewBinding.recyclerView)
        viewBinding.networkContentView.setState(null)
        // A one-column grid together with a zero-size decoration lays the rows out as a single
        // vertical list.
        viewBinding.recyclerView.useGridLayoutManager(1)
        viewBinding.recyclerView.adapter = reviewListAdapter
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.addGridDecoration(0)
        imageLoader.load(R.drawable.lottie_empty_item, viewBinding.imageView)
        // Sets the first logged-in or logged-out visibility before any event can change it.
        updateStateViews()
    }

    // ── Navigation setup ─────────────────────────────────────────────────────

    override fun setupNavigation() {
        navigationTag = "page_review"
        // Leaving navigateOnResume false keeps BaseFragment from navigating on resume, and reloads
        // here depend on the pending flags.
        navigateOnResume = false
    }

    override fun onClose() {}

    // ── Event handlers ───────────────────────────────────────────────────────

    override fun onCategorySelectionChanged(captionIds: List<Int>, added: Boolean) {
        textsPending = true
    }

    override fun onCategoryToggled(textIds: List<Int>, added: Boolean) {
        textsPending = true
    }

    override fun onVisibilityChanged(visible: Boolean) {
        refreshOnResume()
        refreshOnTextsChanged()
    }

    override fun onResume2() {
        super.onResume2()
        refreshOnResume()
        refreshOnTextsChanged()

        val eventTracker = analyticsCenter.tracker
        val params = EventParamsBuilder.build(eventTracker, "page_name", navigationTag)
        // Each resume is recorded as an "enter_review" event carrying this page's navigationTag.
        eventTracker.track("enter_review", params)
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        loginPending = true
    }

    override fun onRefreshRequested() {
        textsPending = true
    }

    override fun onPowerStateChanged() {
        resumePending = true
    }

    override fun onSyncRequested() {
        // A sync request reloads at once, unlike the other events, which only set flags.
        refreshList()
    }

    override fun supportsSwipe() = true

    fun refreshList() {
        // When logged out, the adapter is emptied locally and the view model is not asked to load.
        if (userInfo.isLoggedIn()) {
            viewModel.loadReviews()
        } else {
            reviewListAdapter.items = emptyList()
            reviewListAdapter.notifyDataChanged()
        }
    }

    /**
     * The monitor shared by refreshOnResume and refreshOnTextsChanged, so that checking and
     * clearing the flags happens as one step.
     */
    val lock = Any()

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
        // The first load runs right after the base class has set up the views.
        refreshList()
    }

    fun refreshOnResume() {
        synchronized(lock) {
            // Every branch ends in a single refreshList, and only a login change also updates
            // visibility first. Example: with loginPending and textsPending both true, there is
            // one visibility update and one reload, and all flags are cleared, so the later
            // refreshOnTextsChanged does nothing.
            if (isViewCreated && (resumePending || loginPending || textsPending)) {
                if (loginPending) {
                    updateStateViews()
                    refreshList()
                } else if (resumePending) {
                    refreshList()
                } else if (textsPending) {
                    refreshList()
                }
                resumePending = false
                loginPending = false
                textsPending = false
            }
        }
    }

    fun refreshOnTextsChanged() {
        synchronized(lock) {
            // Returning early leaves textsPending set, so the reload is tried again at the next
            // resume or visibility change.
            if (!isViewCreated) return@synchronized
            if (!userInfo.isLoggedIn()) return@synchronized
            if (textsPending) {
                textsPending = false
                refreshList()
            }
        }
    }

    fun updateStateViews() {
        // Exactly one pair is visible at a time: the network content and toolbar when logged in,
        // and the content layout and bottom bar when logged out.
        viewBinding.networkContentView.setVisible(userInfo.isLoggedIn())
        viewBinding.contentLayout.setVisible(!userInfo.isLoggedIn())
        viewBinding.toolbarLayout.setVisible(userInfo.isLoggedIn())
        viewBinding.bottomBarLayout.setVisible(!userInfo.isLoggedIn())
    }
}
