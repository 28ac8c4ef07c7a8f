package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsDispatcher
import app.caption.list.CaptionListFragment
import app.event.bus.BusRelease
import app.event.bus.BusSubscriber
import app.event.bus.CoreUserLoginEvent
import core.viewmodel.BaseViewModelFactory
import app.mediator.CoreKit
import app.image.ImageLoader
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import com.midalia.core.module.constants.CoreConstant
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment(), BusSubscriber, PlaybackListener {
    private var isAttached: Boolean = false
    /**
     * These fields read CoreKit at construction, so the fragment, including when the system
     * recreates it, can only be built once CoreKit is available.
     */
    val session: CoreApplication = CoreKit.CoreKitAccessor.get().application
    private val navigator: AnalyticsDispatcher = CoreKit.CoreKitAccessor.get().analyticsEventTracker
    open val constants: CoreConstant = CoreKit.CoreKitAccessor.get().constant

    init {
        CoreKit.CoreKitAccessor.get().searchHistorySyncer
    }

    val preferences: WatchCountPrefs = CoreKit.CoreKitAccessor.get().watchCountPrefs
    val imageLoader: ImageLoader = CoreKit.CoreKitAccessor.get().imageLoader
    val cacheStore: CacheStore = CoreKit.CoreKitAccessor.get().cacheStore
    val logger: BaseViewModelFactory = CoreKit.CoreKitAccessor.get().viewModelFactory
    /**
     * Created on first access, not with the fragment.
     */
    val presenter: Lazy<ImageLoader> = lazy { ImageLoader(this) }
    lateinit var viewBinding: T
        private set
    var isViewCreated: Boolean = false
        private set
    var navigationTag: String? = null
    var navigateOnResume: Boolean = true

    /**
     * By now onCreateView has already set viewBinding, and swipe events are registered only when
     * supportsSwipe() is true.
     */
    open fun setupViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        readArguments(); onClose(); initArguments(); initExtra(); initPageInfo(); setupPageInfo(); setupTargetParameters()
        setupAnalytics(); configureFlags(); initObjects(); initComponents(); setupComponents(); initialize()
        createViewModel(); initViewModel(); setupViewModel(); onSelect(); initAdapters()
        setupViews()
        initView(); initViews(); setupLayout(); setupScreen(); setupView(viewBinding.root)
        initNavigation(); configureNavigation(); setupNavigation(); setupBehavior(); initOthers()
        onViewReady(viewBinding.root)
        setupSettings()
        setupObservers()
        initObservers(); initObserver(); observeViewModel(); observeData(); observeState(); registerObserver()
        setupListeners()
        initListeners(); initListener()
        setupData()
        initData()
        initViewBinding()
        if (supportsSwipe()) {
            BusRelease.registerSwipeSubscriber(this, this)
        }
    }

    /**
     * By default, only CaptionListFragment takes swipe events.
     */
    open fun supportsSwipe(): Boolean = this is CaptionListFragment

    // The setup hooks, in the order setupViews(inflater, …) runs them: arguments and view models,
    // views, settings, observers, listeners, data.
    /** The pages read their arguments in onClose. */
    open fun readArguments() {}
    open fun initArguments() {}
    open fun initExtra() {}
    open fun initPageInfo() {}
    open fun setupPageInfo() {}
    open fun setupTargetParameters() {}
    open fun setupAnalytics() {}
    open fun configureFlags() {}
    open fun initObjects() {}
    open fun initComponents() {}
    open fun setupComponents() {}
    open fun createViewModel() {}
    open fun setupViewModel() {}
    /** The pages' adapters, made before setupViews hands them to the lists. */
    open fun initAdapters() {}

    open fun setupViews() {}

    open fun initView() {}
    open fun setupLayout() {}
    open fun setupScreen() {}
    open fun setupView(view: View) {}
    open fun initNavigation() {}
    open fun configureNavigation() {}
    open fun setupNavigation() {}
    open fun setupBehavior() {}
    open fun initOthers() {}
    open fun onViewReady(view: View) {}
    open fun initObserver() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeState() {}
    open fun registerObserver() {}
    open fun initListener() {}
    open fun initialize() {}

    open fun setupSettings() {}

    open fun setupObservers() {}

    open fun setupListeners() {}

    open fun setupData() {}

    open fun initViewBinding() {}

    open fun initViewModel() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun initObservers() {}

    open fun initData() {}

    /** Runs on every resume, after the screen's deep link has been logged. */
    open fun onResume2() {}

    /**
     * Most pages name themselves in onSelect and read their arguments in onClose: both run while the
     * page is set up (onSelect once its view model exists), and again as its tab is selected or left.
     */
    open fun onSelect() {}

    open fun onClose() {}

    /** Tab hooks: the tab was selected (the first time also onFirstTabEnter), or left. */
    open fun onTabSelected() {}
    open fun onFirstTabEnter() {}
    open fun onUnselect() {}

    /** The tab's visibility changed: shown when selected, hidden when another tab is. */
    open fun onStatusChanged(isVisible: Boolean) {}
    open fun onVisibilityChanged(visible: Boolean) {}
    /** Whether the fragment is on screen now: resumed and shown. */
    fun isVisibleToUser(): Boolean = isResumed && isVisible
    open fun onVisibleChanged(visible: Boolean) {}

    /** Runs on every resume; isFirst is true on the first. */
    open fun onResumeRefresh(isFirst: Boolean) {}

    // Lifecycle hooks under the page names the screens use.
    open fun onPageStart() {}
    open fun onPageResume() {}
    open fun onPagePause() {}
    open fun onPause2() {}
    open fun onPageStop() {}
    /** A page's own click and loaded-data hooks (the saved lists override them). */
    open fun onViewClicked(view: View) {}
    open fun onDataLoaded() {}
    open fun performViewClick() {}
    open fun onLeave() {}
    open fun cleanUp() {}
    open fun releaseResources() {}
    open fun onRefresh() {}

    private var tabEntered = false
    private var resumeCount = 0

    /** Called by the tab host when this fragment's tab becomes the selected one. */
    fun dispatchTabSelected() {
        onSelect(); onTabSelected()
        if (!tabEntered) {
            tabEntered = true
            onFirstTabEnter()
        }
        onStatusChanged(true); onVisibilityChanged(true); onVisibleChanged(true)
    }

    /** Called by the tab host when another tab becomes the selected one. */
    fun dispatchTabUnselected() {
        onClose(); onUnselect()
        onStatusChanged(false); onVisibilityChanged(false); onVisibleChanged(false)
    }

    override fun onStart() {
        super.onStart()
        onPageStart()
    }

    override fun onPause() {
        super.onPause()
        onPagePause(); onPause2()
    }

    override fun onStop() {
        super.onStop()
        onPageStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onLeave(); cleanUp(); releaseResources()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is the type argument of the nearest generic superclass (BaseFragment<SomeBinding>).
        var superType = javaClass.genericSuperclass
        while (superType !is ParameterizedType) superType = (superType as Class<*>).genericSuperclass
        val clazz = superType.actualTypeArguments[0] as Class<*>
        val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // attachToParent is false because the Fragment adds the returned root to its container
        // itself.
        viewBinding = inflateMethod.invoke(null, layoutInflater, container, false) as T
        setupViews(inflater, container, savedInstanceState)
        // Set only after every setup hook has finished, and never reset here.
        isViewCreated = true
        return viewBinding.root
    }

    @get:JvmName("hostActivityValue")
    val hostActivity: BaseActivity<*>? get() = activity as? BaseActivity<*>
    fun getHostActivity(): BaseActivity<*>? = hostActivity
    val baseActivity: BaseActivity<*>? get() = hostActivity
    val tabActivity: BaseActivity<*>? get() = hostActivity
    val isViewReady: Boolean get() = isViewCreated
    @JvmName("imageLoaderOf")
    fun getImageLoader(): ImageLoader = imageLoader

    /** Whether the page view is logged when the fragment shows; a tab that logs it itself turns this off. */
    var autoTrackPageView: Boolean = true
    var autoSendScreen: Boolean = true

    /** Flags pages of a pager set when they stay alive off screen (keepAlive) or handle their own back (flagEnabled). */
    var keepAlive: Boolean = false
    /** Set once the fragment has been on screen (a page that was shown and left). */
    var resumed: Boolean = false
    /** Set by a page while it is paused, cleared when it resumes. */
    var paused: Boolean = false

    /** Before this page opens another screen: its deep link is not fired again when it comes back. */
    fun beforeNavigate() {
        navigateOnResume = false
    }

    /** A page that has left its host loads nothing. */
    fun shouldSkipLoad(): Boolean = !isAdded || activity == null
    var flagEnabled: Boolean = false

    /** A click on a view the fragment hands to the base; handleClick is its default action. */
    open fun onViewClick(view: View) {}
    fun handleClick() {}
    val binding: T get() = viewBinding
    @JvmName("viewBinding")
    fun getViewBinding(): T = viewBinding
    var screenName: String? = null
    var pageName: String? = null

    // Playback states a fragment's content passes through; a fragment overrides those it shows.
    override fun onDismiss() {}
    override fun onShow() {}
    override fun onHide() {}
    override fun onLoading() {}
    override fun onError() {}
    override fun onSuccess() {}
    override fun onRetry() {}

    override fun onCategorySelectionChanged(captionIds: List<Int>, selected: Boolean) {}

    override fun onRefreshRequested() {}

    override fun onSyncRequested() {}

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {}

    override fun onNetworkStateChanged(status: Boolean) {}

    override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {}

    override fun onPowerStateChanged() {}

    override fun onResume() {
        super.onResume()
        paused = false
        // The deep link fires on every resume, not just the first, while the flag is set and the
        // tag is non-empty.
        if (navigateOnResume) {
            val tag = navigationTag
            if (!tag.isNullOrEmpty()) {
                navigator.onDeepLink(requireActivity(), tag)
            }
        }
        onResume2()
        onPageResume()
        onResumeRefresh(resumeCount++ == 0)
        // A page on screen (not hidden by its tab host) is the selected one.
        if (!isHidden) dispatchTabSelected()
    }

    override fun onHiddenChanged(hidden: Boolean) = if (hidden) dispatchTabUnselected() else dispatchTabSelected()
}
