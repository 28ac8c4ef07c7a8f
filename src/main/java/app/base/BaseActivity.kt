/*
 * Base screen that inflates its view binding by reflection from the type argument, wraps its
 * context in the app's current locale, and runs a fixed chain of setup hooks in onCreate.
 * Subscriptions go into compositeDisposable, which onDestroy disposes. The resumed flag and
 * resumeCount follow onResume and onPause; onResume also passes the screen name to
 * coreManagers.onDeepLink. A bus event with code LOGOUT calls logOut only while the screen is
 * resumed. Service accessors read CoreKit.instance on each call and throw if it is not set.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEventTracker
import app.bridge.*
import app.event.bus.BusEventHolder
import app.event.bus.BusRelease
import app.event.bus.BusSubscriber
import app.event.bus.BusSubscriptions
import app.event.bus.CoreBus
import app.event.bus.ScreenStateEvent
import app.image.ImageLoader
import app.mediator.CoreKit
import app.rx.bindUntilEventObservable
import app.player2.YouTubePlayerFragment
import app.settings.AppPreferences
import app.settings.UserInfo
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import com.midalia.core.databinding.CoreDisableViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import org.garratra.mvvm.view.QuickLoginActivity

open class BaseActivity<T : ViewBinding> : AppCompatActivity(), BusSubscriber, BusRelease {
    /**
     * Built once on first use and bound to this activity; presenter, imageLoader and
     * getImageLoader all return this same instance.
     */
    val lazyPresenter by lazy {
        ImageLoader(this)
    }

    /**
     * Reset to 0 whenever a LOGOUT bus event arrives, whether or not the screen is resumed.
     */
    var retryCount: Int = 0
    /**
     * Assigned only by initViewBinding; if the binding type is CoreDisableViewBinding or a
     * supertype of it, it stays unset and reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: T
        protected set
    open var screenName: String? = null
    /**
     * True between onResume and onPause; the logout handler acts only while it is true.
     */
    open var resumed: Boolean = false
    /**
     * Counts every onResume, the first included, and is never reset here.
     */
    var resumeCount: Int = 0

    /**
     * While false, startTimer starts nothing, so timerDisposable stays null and onPause has
     * nothing to stop.
     */
    open val timerEnabled: Boolean = false

    val compositeDisposable = CompositeDisposable()

    /** Screens and their views hand in what must end with the screen, from either Rx version. */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        // Wraps the RxJava 2 disposable in an RxJava 3 one whose action calls dispose, so one
        // composite can end both kinds.
        compositeDisposable.add(Disposable.fromAction(disposable::dispose))
    }
    /**
     * Holds the timer from the latest startTimer call; each resume overwrites it.
     */
    private var timerDisposable: Disposable? = null

    open var screenTrackingEnabled: Boolean = true

    open val typedCoreManager get() = coreManagers
    /**
     * These casts throw ClassCastException if CoreKit holds other types.
     */
    open val typedStore get() = contentStore as AppPreferences
    open val typedNavigator get() = contentRepository as UserInfo
    open val typedPresenter get() = presenter

    val presenter get() = lazyPresenter

    // Inflates the binding class given as the type argument, unless it is CoreDisableViewBinding.
    open fun initViewBinding() {
        // Works only when the direct superclass is BaseActivity with a concrete binding class; a
        // deeper subclass or a type variable makes one of these casts throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tClass = type.actualTypeArguments[0] as Class<*>

        if (tClass.isAssignableFrom(CoreDisableViewBinding::class.java).not()) {
            // Calls the binding's static inflate(LayoutInflater) through reflection, so invoke
            // gets null as its receiver; for ActivityFooBinding this is
            // ActivityFooBinding.inflate(layoutInflater).
            val publicMethod = tClass.getMethod("inflate", LayoutInflater::class.java)
            val firstTypedResult = publicMethod.invoke(null, layoutInflater)
            viewBinding = firstTypedResult as T
            setContentView(viewBinding.root)
        }
    }

    open fun onPreCreate() {

    }

    /**
     * Final, so every screen gets the current locale and its layout direction before resources are
     * read; a null context goes straight to the default.
     */
    final override fun attachBaseContext(newBase: Context?) {
        newBase?.run {
            val currentLocale = ContextUtils.currentLocale()
            val overrodeConfiguration = this.resources.configuration.apply {
                setLocale(currentLocale)
                setLayoutDirection(currentLocale)
            }
            val localeUpdatedContext = this.createConfigurationContext(overrodeConfiguration)
            super.attachBaseContext(localeUpdatedContext)
        } ?: super.attachBaseContext(newBase)
    }

    /**
     * onPreCreate runs first, and the binding is inflated before listeners, observers, data and
     * views so those hooks can use viewBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        initViewBinding()
        setupListeners()
        val attributedActivity = this
        // Drops restored fragments except the player fragment.
        supportFragmentManager.beginTransaction().apply {
            // Runs before setupObservers, setupData and setupViews, so fragments those hooks add
            // are not removed; if nothing was restored, an empty transaction is committed.
            supportFragmentManager.fragments.forEach { fragment ->
                when (fragment) {
                    is YouTubePlayerFragment -> Unit
                    else -> {
                        remove(fragment)
                    }
                }
            }
        }.commit()
        setupObservers()
        setupData()
        setupViews()
        onPostInit()

        // Bound to ON_DESTROY, so the handler ends with the screen.
        CoreBus.stickyBus.stickyObservable(BusEventHolder::class.java)
            .bindUntilEventObservable(attributedActivity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                when (it.code) {
                    BusEventTag.LOGOUT -> {
                        retryCount = 0
                        // Only the visible screen calls logOut, so screens lower in the stack do
                        // not each log out; they only reset retryCount.
                        if (resumed) {
                            Utils(attributedActivity).logOut()
                        }
                    }
                }
            }

        if (isQuickLoginScreen()) {
            // The activity is both subscriber and lifecycle owner; other screens are not
            // registered with BusSubscriptions here.
            BusSubscriptions.subscribe(attributedActivity, attributedActivity)
        }
    }

    /**
     * Open, so a subclass can opt into the bus registration in onCreate.
     */
    open fun isQuickLoginScreen() = this is QuickLoginActivity

    /**
     * Empty hooks for subclasses; onCreate calls them after the binding exists, in the order
     * listeners, observers, data, views, then onPostInit.
     */
    open fun setupListeners() {

    }

    open fun setupViews() {

    }

    open fun setupObservers() {

    }

    open fun setupData() {

    }

    open fun onPostInit() {

    }

    override fun onDestroy() {
        // The check lets onDestroy run safely more than once; once disposed, the composite also
        // disposes anything added to it later.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Nothing to stop when the timer is off or already disposed.
        timerDisposable?.run {
            if (timerEnabled && !this.isDisposed) {
                dispose()
            }
        }
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        // With screenName "home", each resume calls coreManagers.onDeepLink(this, "home"); a null
        // or empty name, or disabled tracking, skips the call.
        if (screenTrackingEnabled) {
            screenName?.run {
                if (this.isNotEmpty()) {
                    coreManagers.onDeepLink(this@BaseActivity, this)
                }
            }
        }

        resumeCount++
        startTimer()
    }

    /**
     * Each accessor below reads CoreKit.instance on every call, caches nothing, and throws a
     * RuntimeException if the kit is not set.
     */
    val coreApplication
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).application
    val coreManagers
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).analyticsEventTracker
    /** The analytics, view model factory and image loader, as the screens name them. */
    val eventLogger: AnalyticsEventTracker get() = coreManagers
    fun viewModelFactory(): core.viewmodel.BaseViewModelFactory = mediaManager
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getViewModelFactory
     * function; both, like viewModelFactory(), return mediaManager.
     */
    @get:JvmName("viewModelFactoryValue")
    val viewModelFactory: core.viewmodel.BaseViewModelFactory get() = mediaManager

    /** The screen's view model of type VM, shared by its fragments. */
    inline fun <reified VM : androidx.lifecycle.ViewModel> getViewModel(): VM = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[VM::class.java]
    fun getViewModelFactory(): core.viewmodel.BaseViewModelFactory = viewModelFactory
    /**
     * Renamed on the JVM for the same reason, because getImageLoader exists as a function.
     */
    @get:JvmName("imageLoaderValue")
    val imageLoader: ImageLoader get() = lazyPresenter
    fun getImageLoader(): ImageLoader = lazyPresenter
    val contentStore
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).watchCountPrefs
    val contentRepository
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).cacheStore
    val coreConstants
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).constant
    val sessionManager
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).navigator
    val settingsManager
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).imageLoader
    val mediaManager
        get() = (CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")).viewModelFactory

    /**
     * Emits a single value after one second on the main thread, and that value is not used. The
     * subscription goes into compositeDisposable and timerDisposable, so onPause or onDestroy can
     * end it. Each resume adds a new one.
     */
    fun startTimer() {
        if (timerEnabled) {
            timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEventObservable(this, Lifecycle.Event.ON_PAUSE)
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }
                .subscribe()
        }
    }

    /**
     * Final and empty, so subclasses cannot react to category selection changes; the open hooks
     * that follow can be overridden.
     */
    final override fun onCategorySelectionChanged(captionIds: List<Int>, toggleOpen: Boolean) {

    }

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {

    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {

    }

    override fun onPowerStateChanged() {

    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun onSyncRequested() {

    }

    override fun onRefreshRequested() {

    }

    /**
     * Final; finishes the screen without a transition animation and skips this if it is already
     * finishing.
     */
    final override fun release() {
        if (isFinishing.not()) {
            ActivityUtils.finishWithoutAnimation(this)
        }
    }
}
