/*
 * Base for custom views that inflate the ViewBinding named by their type argument and add its
 * root, centered, inside a LinearLayout. All setup happens during construction: the init block
 * inflates the binding, adds the root at the subclass's size, runs setupView, then attaches a
 * lifecycle observer to any host activity. setupView forwards each of its five steps to a
 * ProgressListener hook. App services come from the CoreKit singleton, which must be initialized
 * first.
 */
package app.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsDispatcher
import auth.AuthManager
import app.evranor.LearningRecordView
import app.event.bus.BusSubscriber
import app.event.bus.BusSubscriptions
import app.event.bus.CoreUserLoginEvent
import app.image.ImageLoader
import app.intent.UrlLauncher
import app.mediacache.MediaCache
import app.mediator.CoreKit
import app.prefetch.SearchHistorySyncer
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import app.toast.ToastCenter
import app.ui2.findHost
import app.ui2.registerWithoutHost
import core.viewmodel.BaseViewModelFactory
import com.midalia.core.module.constants.CoreConstant
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class CoreView<T : ViewBinding> @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, 0), ProgressListener, BusSubscriber {

  /**
   * Assigned in init before any hook runs, so every setup step can read it.
   */
  lateinit var viewBinding: T

  @JvmName("viewBindingOf")
  fun getViewBinding(): T = viewBinding

  @JvmName("bindingOf")
  fun getBinding(): T = viewBinding

  var screenName: String? = null
  @JvmName("screenNameOf")
  fun getScreenName(): String? = screenName

  var viewName: String? = null

  /**
   * Built on the first getCoreImageLoader call and then reused for later calls.
   */
  private val coreImageLoaderLazy: Lazy<ImageLoader> = lazy(CoreLambda(this))

  val attributeSet: AttributeSet? = attrs
  val styleAttr: Int = 0

  lateinit var contentView: View

  @JvmField
  var lifeCycleObserver: LifecycleObserver? = null

  /**
   * Read in init during the superclass constructor, so it must not depend on subclass properties.
   */
  abstract fun getLayoutWidth(): Int
  /**
   * Called at most once, from init, only when a host activity exists.
   */
  abstract fun getLifeCycleObserver(): LifecycleObserver?

  /** setupView's steps: each runs the ProgressListener hook its subclasses write for that step. */
  open fun initData() = onClick()

  open fun initView() = onScroll()

  open fun initListener() = onLongClick()

  open fun initObserver() = onSwipe()

  open fun loadData() = onEnd()

  // The step hooks do nothing unless a view writes them.
  override fun onClick() {}
  override fun onScroll() {}
  override fun onLongClick() {}
  override fun onSwipe() {}
  override fun onEnd() {}

  /**
   * True only for LearningRecordView instances; this decides whether setupView registers the view
   * on the event bus.
   */
  open fun isNavigable(): Boolean {
    return this is LearningRecordView
  }

  // Inflates the binding through the static inflate(LayoutInflater) of the class given as T
  fun inflateViewBinding(): T {
    // Works only when the direct superclass is CoreView<SomeBinding>: for FooView :
    // CoreView<FooBinding>, FooBinding.inflate is invoked statically with a null receiver; a
    // deeper subclass has a different genericSuperclass and the casts fail.
    val genericSuperclass: Type? = javaClass.genericSuperclass
    val type: Type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
    val method: Method = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java)
    @Suppress("UNCHECKED_CAST")
    return method.invoke(null, LayoutInflater.from(context)) as T
  }

  /**
   * Runs data, view, listener, observer and loading steps in that fixed order, then the bus
   * registration.
   */
  open fun setupView(view: View) {
    initData()
    initView()
    initListener()
    initObserver()
    loadData()
    if (isNavigable()) {
      // Without a host activity the view registers through registerWithoutHost; with one, the
      // subscription is tied to that host.
      if (findHost() == null) {
        registerWithoutHost()
        registerWithoutHost()
      } else {
        BusSubscriptions.register(this, findHost()!!)
      }
    }
  }

  override fun onNetworkStateChanged(isNetworkAvailable: Boolean) {

  }

  /**
   * Final and empty, so refresh, sync, category-selection and power events do nothing in any
   * subclass.
   */
  final override fun onRefreshRequested() {

  }

  final override fun onSyncRequested() {

  }

  final override fun onCategorySelectionChanged(captionIds: List<Int>, isChecked: Boolean) {

  }

  override fun onCategoryToggled(textIds: List<Int>, isChecked: Boolean) {

  }

  final override fun onPowerStateChanged() {

  }

  abstract fun getLayoutHeight(): Int

  override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {

  }

  /**
   * Returns null when the view was built without attributes; otherwise the caller must recycle the
   * result.
   */
  fun obtainStyledAttrs(attrs: IntArray): TypedArray? {
    return attributeSet?.let { context.theme.obtainStyledAttributes(it, attrs, styleAttr, 0) }
  }

  val application: CoreApplication @JvmName("applicationValue") get() = getApplication()

  fun getApplication(): CoreApplication {
    // Each CoreKit-backed getter reads CoreKit.instance on every call and throws RuntimeException
    // before the kit is initialized.
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.application else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreActivityCenter(): UrlLauncher {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.urlLauncher else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreAnalyticsCenter(): analytics.AnalyticsEventTracker {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.analyticsEventTracker else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreAuthCenter(): AuthManager {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.authManager else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreConstant(): CoreConstant {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.constant else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  /**
   * Does not touch CoreKit: the first call runs CoreLambda and later calls return that same
   * loader.
   */
  fun getCoreImageLoader(): ImageLoader {
    return coreImageLoaderLazy.value
  }

  fun getCoreMediaCacheCenter(): MediaCache {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.mediaCache else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreSearchHistoryCenter(): SearchHistorySyncer {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.searchHistorySyncer else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreSetting(): WatchCountPrefs {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.watchCountPrefs else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreToastCenter(): ToastCenter {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.toastCenter else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreUserInfo(): CacheStore {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.cacheStore else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  fun getCoreViewModelFactory(): BaseViewModelFactory {
    val core: CoreKit? = CoreKit.instance
    if (core != null) return core.viewModelFactory else throw RuntimeException("initialize MidaLia Core Kit before use it.")
  }

  /**
   * Runs inside the superclass constructor, so hooks and size getters execute before subclass
   * property initializers.
   */
  init {
    viewBinding = inflateViewBinding()
    contentView = viewBinding.root
    this.gravity = Gravity.CENTER
    // LayoutParams resolves to LinearLayout.LayoutParams, sized by the subclass's width and
    // height.
    this.addView(contentView, LayoutParams(getLayoutWidth(), getLayoutHeight()))
    setupView(contentView)
    val host: BaseActivity<*>? = findHost()
    if (host != null) {
      // setupView ran first, so an observer assigned by a hook is kept and the factory is skipped.
      if (lifeCycleObserver == null) {
        lifeCycleObserver = getLifeCycleObserver()
        if (lifeCycleObserver != null) host.lifecycle.addObserver(lifeCycleObserver!!)
      }
    }
  }
}
