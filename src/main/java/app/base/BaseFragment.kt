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
import app.logging.AppLogger
import app.mediator.CoreKit
import app.image.ImageLoader
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import app.image.ImageLoader as Presenter
import com.midalia.core.module.constants.CoreConstant
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment(), BusSubscriber, PlaybackListener {
    private var isAttached: Boolean = false
    /**
     * These fields read CoreKit at construction, so the fragment, including when the system
     * recreates it, can only be built once CoreKit is available.
     */
    protected val session: CoreApplication = CoreKit.CoreKitAccessor.get().session
    protected val navigator: AnalyticsDispatcher = CoreKit.CoreKitAccessor.get().analyticsDispatcher
    protected open val constants: CoreConstant = CoreKit.CoreKitAccessor.get().constant

    init {
        CoreKit.CoreKitAccessor.get().userStore
    }

    protected val preferences: WatchCountPrefs = CoreKit.CoreKitAccessor.get().preferences
    protected val imageLoader: ImageLoader = CoreKit.CoreKitAccessor.get().imageLoader
    protected val networkClient: CacheStore = CoreKit.CoreKitAccessor.get().networkClient
    protected val logger: AppLogger = CoreKit.CoreKitAccessor.get().logger
    /**
     * Created on first access, not with the fragment.
     */
    val presenter: Lazy<Presenter> = lazy { Presenter(this) }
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
        setupViews()
        setupSettings()
        setupObservers()
        setupListeners()
        setupData()
        initViewBinding()
        if (supportsSwipe()) {
            BusRelease.registerSwipeSubscriber(this, this)
        }
    }

    /**
     * By default, only CaptionListFragment takes swipe events.
     */
    open fun supportsSwipe(): Boolean = this is CaptionListFragment

    open fun setupViews() {}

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

    /** The fragment's tab was selected, or left. */
    open fun onSelect() {}

    open fun onClose() {}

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

    val hostActivity: BaseActivity<*>? get() = activity as? BaseActivity<*>
    val binding: T get() = viewBinding
    var screenName: String? = null
    var pageName: String? = null

    override fun onCategorySelectionChanged(captionIds: List<Int>, selected: Boolean) {}

    override fun onRefreshRequested() {}

    override fun onSyncRequested() {}

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {}

    override fun onNetworkStateChanged(status: Boolean) {}

    override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {}

    override fun onPowerStateChanged() {}

    override fun onResume() {
        super.onResume()
        // The deep link fires on every resume, not just the first, while the flag is set and the
        // tag is non-empty.
        if (navigateOnResume) {
            val tag = navigationTag
            if (!tag.isNullOrEmpty()) {
                navigator.onDeepLink(requireActivity(), tag)
            }
        }
        onResume2()
    }
}
