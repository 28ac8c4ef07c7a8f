package app.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsDispatcher
import app.mediator.CoreKit
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import app.toast.ToastCenter
import app.ui2.findHost
import com.midalia.core.module.constants.CoreConstant

/**
 * Every core field below is read from CoreKit once, while the holder is constructed, so CoreKit
 * must be initialized before any holder is created.
 */
open class CoreViewHolder<T : ViewBinding>(@JvmField val viewBinding: T) : RecyclerView.ViewHolder(viewBinding.root) {

  val mViewBinding: T get() = viewBinding

  /** The binding, the constants and the host screen under the other names the holders use. */
  val binding: T get() = viewBinding
  fun getViewBinding(): T = viewBinding
  val coreConstant: CoreConstant get() = constant
  @get:JvmName("boundItemOf")
  val boundItem: BaseActivity<*>? get() = getBoundItem()

  @JvmField
  val app: CoreApplication = CoreKit.requireInstance().application

  open val analyticsCenter: analytics.AnalyticsEventTracker = CoreKit.requireInstance().analyticsEventTracker

  @JvmField
  val constant: CoreConstant = CoreKit.requireInstance().constant

  init {
    // The search history center is fetched but not kept.
    CoreKit.requireInstance().searchHistorySyncer
  }

  @JvmField
  val settings: WatchCountPrefs = CoreKit.requireInstance().watchCountPrefs

  @JvmField
  val toastCenter: ToastCenter = CoreKit.requireInstance().toastCenter

  open val userInfo: CacheStore = CoreKit.requireInstance().cacheStore

  val imageLoader: app.image.ImageLoader get() = CoreKit.requireInstance().imageLoader

  /** The holder's kits (its image loader …), as the calendar list reads them. */
  val featureInfo: CoreViewHolder<T>? get() = this

  /** A word long-pressed on the row to search it, logged for screenName. */
  fun trackSearch(screenName: String?, term: String?) = analyticsCenter.trackSearch(screenName, term)

  /**
   * Host activity of the item view, or null when none is found.
   */
  fun getBoundItem(): BaseActivity<*>? {
    return itemView.findHost()
  }

  /** The row's position in the adapter (-1 while it has none). */
  fun currentPosition(): Int = bindingAdapterPosition

  fun getPositionOrNull(): Int? {
    val position: Int = bindingAdapterPosition
    // Negative values mean no valid position and are reported as null.
    return if (position < 0) null else position
  }
  fun getItemPosition(): Int? = getPositionOrNull()
  fun getAdapterIndex(): Int = currentPosition()

  companion object {
    /** The app's navigator, for rows that open or share something. */
    @JvmStatic
    fun getNavigator(): app.activitycenter.Navigator = CoreKit.requireInstance().navigator as app.activitycenter.Navigator
  }
}

/** A row's binding under the name its adapters use; a row that declares its own keeps that. */
val <T : ViewBinding> CoreViewHolder<T>.binding: T get() = viewBinding
