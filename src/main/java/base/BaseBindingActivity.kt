package base

import analytics.AnalyticsEventTracker
import android.content.res.Resources
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.event.bus.ScreenStateEvent
import app.image.ImageLoader
import core.viewmodel.BaseViewModelFactory
import app.settings.AppPreferences
import app.settings.UserInfo
import app.ui2.getLocalizedResources
import org.garratra.constant.Constant

/**
 * Base of the app's screens: the core base with the hooks and typed getters these screens use.
 * Names, intent extras, window and view model are set before the binding is inflated; the view,
 * fragment, observer, click and data hooks run after the core's own setup, in the order written
 * here. Resume, pause, login and network hooks follow the screen's lifecycle and the bus.
 */
abstract class BaseBindingActivity<T : ViewBinding> : app.base.BaseActivity<T>() {

    public override var screenName: String? = null
    var mScreenName: String?
        get() = screenName
        set(value) { screenName = value }
    var pageName: String = ""
    /** The screen's strings in the user's language. */
    fun getResourceString(id: Int): String = app.ui2.ContextUtils.getLocalizedResources().getString(id)
    var hasToolbar: Boolean = true

    val binding: T get() = viewBinding
    @JvmName("binding")
    fun getBinding(): T = viewBinding
    @JvmName("viewBinding")
    fun getViewBinding(): T = viewBinding

    val navigator: Navigator get() = sessionManager as Navigator
    val activityCenter: Navigator get() = navigator
    val itemsNavigator: Navigator get() = navigator
    val eventTracker: AnalyticsEventTracker get() = coreManagers
    val analyticsTracker: AnalyticsEventTracker get() = eventTracker
    val analyticsEventTracker: AnalyticsEventTracker get() = eventTracker
    val analyticsCenter: AnalyticsEventTracker get() = eventTracker
    val tracker: AnalyticsEventTracker get() = eventTracker
    val analytics: AnalyticsEventTracker get() = eventTracker
    fun tracker(): AnalyticsEventTracker = eventTracker
    fun prefs(): AppPreferences = prefs
    /** The account's settings and the app's language and market. */
    fun prefsHelper(): UserInfo = userInfo
    val snackbarHelper: app.snackbar.SnackbarHelper = app.snackbar.SnackbarHelper()
    fun snackbarHelper(): app.snackbar.SnackbarHelper = snackbarHelper
    fun appReviewHelper(): app.helper.AppReviewHelper = app.helper.AppReviewHelper
    /** The screen is not started (another screen or app is in front). */
    fun isInBackground(): Boolean = !lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
    val userInfo: UserInfo get() = contentRepository as UserInfo
    /** The signed-in account (its sign-out is UserInfo.logout). */
    fun accountManager(): UserInfo = userInfo
    val prefs: AppPreferences get() = contentStore as AppPreferences
    val appSettings: AppPreferences get() = prefs
    val preferences: AppPreferences get() = prefs
    val constant: Constant get() = coreConstants as Constant
    val themeManager: BaseViewModelFactory get() = mediaManager
    val mLazyPresenter: ImageLoader get() = lazyPresenter
    val localizedResources: Resources get() = getLocalizedResources()
    /** The screen's loading spinner, under the names the screens use. */
    @get:JvmName("loadingDialogValue")
    val loadingDialog: dialog2.LoadingDialog by lazy { dialog2.LoadingDialog(this) }
    val progressDialog: dialog2.LoadingDialog get() = loadingDialog
    val loadingIndicator: dialog2.LoadingDialog get() = loadingDialog

    private var resumedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        initScreenName(); setScreenName(); initPageName(); setPageName(); setupAnalyticsScreen(); resetState()
        readIntentExtras(); getIntentExtras(); parseIntent(); readIntentData(); readBookIdFromIntent()
        initFlags(); initConfig(); setupWindow(); initWindow(); applyWindowStyle(); initScreen()
        initViewModel(); setupViewModel(); initViewModelAndAdapter(); initComponents()
        super.onCreate(savedInstanceState)
        initData()
        setupStatusBar(); initStatusBar(); applyStatusBar(); hideToolbarIfNeeded(); setupSystemBars()
        applySystemBarColors()
        initLayout(); initContentView(); initView(); initViews(); initViewsContent(); onPrepareViews()
        bindContentViews(); bindViews(); bindLabels(); setLabels(); bindTitle(); setupProgressBar()
        setupRecyclerView(); setupNetworkView(); updateLayoutForStyle()
        setupFragments(); addPaymentFragment(); showRecordFragment()
        setupBottomMenu(); initViewPager(); setupViewPager(); initDialogs(); initExitDialog(); showExitDialog()
        observeViewModel(); observeViewModels(); observeLiveData(); initObserver(); viewQuery(); observeLoginState()
        bindClickListeners(); setupClickListeners(); bindListeners(); setListeners(); initListeners()
        bindBackButton(); bindBackClick(); bindCloseIcon()
        initialize(); loadProfile(); loadRecordData(); setupResumeState(); updateViews()
        onViewInitialized(); onAfterSetup(); trackPageView()
    }

    /** The fragments (and the view model they share) are set up once the binding is inflated, before the listeners that use them. */
    override fun initViewBinding() {
        super.initViewBinding()
        setupFragment(); initFragments()
    }

    open fun initScreenName() {}
    open fun setScreenName() {}
    open fun initPageName() {}
    open fun setPageName() {}
    open fun setupAnalyticsScreen() {}
    open fun resetState() {}
    open fun readIntentExtras() {}
    open fun getIntentExtras() {}
    open fun parseIntent() {}
    open fun readIntentData() {}
    open fun readBookIdFromIntent() {}
    open fun initFlags() {}
    open fun initConfig() {}
    open fun setupWindow() {}
    open fun initWindow() {}
    open fun applyWindowStyle() {}
    open fun initScreen() {}
    open fun initViewModel() {}
    open fun setupViewModel() {}
    open fun initViewModelAndAdapter() {}
    open fun initComponents() {}
    open fun setupStatusBar() {}
    open fun initStatusBar() {}
    open fun applyStatusBar() {}
    open fun hideToolbarIfNeeded() {}
    open fun setupSystemBars() {}
    open fun applySystemBarColors() {}
    open fun initLayout() {}
    open fun initContentView() {}
    open fun initView() {}
    open fun initViews() {}
    open fun initViewsContent() {}
    open fun onPrepareViews() {}
    open fun bindContentViews() {}
    open fun bindViews() {}
    open fun bindLabels() {}
    open fun setLabels() {}
    open fun bindTitle() {}
    open fun setupProgressBar() {}
    open fun setupRecyclerView() {}
    open fun setupNetworkView() {}
    open fun updateLayoutForStyle() {}
    /** The screen's fragments and dialogs: added once the binding is inflated, before the listeners that use them. */
    open fun setupFragment() {}
    open fun setupFragments() {}
    open fun initFragments() {}
    open fun addPaymentFragment() {}
    open fun showRecordFragment() {}
    open fun setupBottomMenu() {}
    open fun initViewPager() {}
    open fun setupViewPager() {}
    open fun initDialogs() {}
    open fun initExitDialog() {}
    open fun showExitDialog() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun observeLiveData() {}
    open fun initObserver() {}
    open fun viewQuery() {}
    open fun observeLoginState() {}
    open fun bindClickListeners() {}
    open fun setupClickListeners() {}
    open fun bindListeners() {}
    open fun setListeners() {}
    open fun initListeners() {}
    open fun bindBackButton() {}
    open fun bindBackClick() {}
    open fun bindCloseIcon() {}
    open fun initData() {}
    open fun initialize() {}
    open fun loadProfile() {}
    open fun loadRecordData() {}
    open fun setupResumeState() {}
    open fun updateViews() {}
    open fun onViewInitialized() {}
    open fun onAfterSetup() {}
    open fun trackPageView() {}

    /** Whether the screen may be closed by a swipe; none is by default. */
    open fun isSwipeEnabled(): Boolean = false
    open fun isBackEnabled(): Boolean = true
    open fun showsBackNavigation(): Boolean = true
    open fun isAuthRequired(): Boolean = false
    open fun supportsPageTracking(): Boolean = true
    /** The screen's page tracking switch and its tracked name, as the screens set them. */
    var overrideAnalyticsEnabled: Boolean
        get() = screenTrackingEnabled
        set(value) { screenTrackingEnabled = value }
    var isTrackingPaused: Boolean
        get() = !screenTrackingEnabled
        set(value) { screenTrackingEnabled = !value }
    var overrideScreenName: String?
        get() = screenName
        set(value) { screenName = value }
    open fun isNetworkListenerEnabled(): Boolean = true

    /** Runs on each resume after the first; a screen refreshes what may have changed meanwhile. */
    open fun onResumeRefresh() {}
    open fun refreshData() {}
    open fun refreshContentLanguage() {}
    open fun refreshDictionaryMode() {}
    open fun markNeedsRefresh() {}

    /** Runs on each pause. */
    open fun onPauseCleanup() {}

    /** The user signed in or out (the bus's login event). */
    open fun onUserLoginEvent(coreUserLoginEvent: ScreenStateEvent) {}
    open fun onCoreUserLoginEvent(coreUserLoginEvent: ScreenStateEvent) {}

    /** The network came or went (the bus's network event). */
    open fun onNetworkChanged(isConnected: Boolean) {}
    open fun onConnectionChanged(connected: Boolean) {}
    open fun onNetworkAvailable(isAvailable: Boolean) {}

    /** Loading state a screen shows while its request runs. */
    open fun setLoading(loading: Boolean) {}
    open fun showLoading() {}
    open fun hideLoading() {}
    /** A screen's data has come in. */
    open fun onDataLoaded() {}
    open fun showProgress() {}
    open fun hideProgress() {}

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            onResumeRefresh(); refreshData(); refreshContentLanguage(); refreshDictionaryMode()
        }
        resumedOnce = true
    }

    override fun onPause() {
        super.onPause()
        onPauseCleanup()
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        super.onScreenStateChanged(coreUserLoginEvent)
        onUserLoginEvent(coreUserLoginEvent)
        onCoreUserLoginEvent(coreUserLoginEvent)
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
        super.onNetworkStateChanged(isConnected)
        if (isNetworkListenerEnabled()) {
            onNetworkChanged(isConnected); onConnectionChanged(isConnected); onNetworkAvailable(isConnected)
        }
    }
}
