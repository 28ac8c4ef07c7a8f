package base

import analytics.AnalyticsEventTracker
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.logging.AppLogger
import app.settings.AppPreferences
import app.settings.UserInfo
import org.garratra.constant.Constant

/**
 * Base of the app's screens: the core base with the hooks and typed getters these screens use.
 * Names, intent extras, window and view model are set before the binding is inflated; the view,
 * fragment, observer and click hooks run after the core's own setup.
 */
abstract class BaseBindingActivity<T : ViewBinding> : app.base.BaseActivity<T>() {

    public override var screenName: String? = null
    var mScreenName: String?
        get() = screenName
        set(value) { screenName = value }
    var pageName: String = ""
    var hasToolbar: Boolean = true

    val binding: T get() = viewBinding

    val navigator: Navigator get() = sessionManager as Navigator
    val activityCenter: Navigator get() = navigator
    val eventTracker: AnalyticsEventTracker get() = coreManagers as AnalyticsEventTracker
    val analyticsTracker: AnalyticsEventTracker get() = eventTracker
    val analyticsEventTracker: AnalyticsEventTracker get() = eventTracker
    val userInfo: UserInfo get() = contentRepository as UserInfo
    val prefs: AppPreferences get() = contentStore as AppPreferences
    val constant: Constant get() = coreConstants as Constant
    val viewModelFactory: AppLogger get() = mediaManager
    val themeManager: AppLogger get() = mediaManager

    override fun onCreate(savedInstanceState: Bundle?) {
        initScreenName()
        setScreenName()
        initPageName()
        setPageName()
        readIntentExtras()
        getIntentExtras()
        parseIntent()
        setupWindow()
        initViewModel()
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setupSystemBars()
        applySystemBarColors()
        initView()
        initViews()
        setupFragment()
        initFragments()
        initViewPager()
        observeViewModel()
        observeViewModels()
        observeLoginState()
        bindClickListeners()
        setupClickListeners()
        bindListeners()
        setListeners()
    }

    open fun initScreenName() {}
    open fun setScreenName() {}
    open fun initPageName() {}
    open fun setPageName() {}
    open fun readIntentExtras() {}
    open fun getIntentExtras() {}
    open fun parseIntent() {}
    open fun setupWindow() {}
    open fun initViewModel() {}
    open fun setupStatusBar() {}
    open fun setupSystemBars() {}
    open fun applySystemBarColors() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupFragment() {}
    open fun initFragments() {}
    open fun initViewPager() {}
    open fun observeViewModel() {}
    open fun observeViewModels() {}
    open fun observeLoginState() {}
    open fun bindClickListeners() {}
    open fun setupClickListeners() {}
    open fun bindListeners() {}
    open fun setListeners() {}
}
