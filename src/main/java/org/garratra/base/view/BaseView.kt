package org.garratra.base.view

import analytics.AnalyticsEventTracker
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import app.activitycenter.Navigator
import app.base.BaseActivity
import app.di.AppComponent
import app.image.ImageLoader
import core.viewmodel.BaseViewModelFactory
import app.mediacache.MediaCache
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo
import app.ui2.findHost
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant

/**
 * Base of the views built from a layout resource rather than a binding: the layout named by
 * getLayoutRes is inflated and added at getLayoutWidth by getLayoutHeight, then initView,
 * bindView and onViewCreated run on it; the lifecycle observer joins the host screen's lifecycle.
 */
abstract class BaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var screenName: String? = null

    lateinit var contentView: View

    abstract fun getLayoutRes(): Int
    abstract fun getLayoutWidth(): Int
    abstract fun getLayoutHeight(): Int
    abstract fun getLifeCycleObserver(): LifecycleObserver?

    open fun onInit(view: View) {}
    open fun initView(view: View) {}
    open fun bindView(view: View) {}
    open fun onViewCreated(view: View) {}

    private val kit: CoreKit get() = CoreKit.requireInstance()
    val analyticsCenter: AnalyticsEventTracker get() = kit.getAnalyticsKit() as AnalyticsEventTracker
    val userInfo: UserInfo get() = kit.getProfileKit() as UserInfo
    val constant: Constant get() = kit.constant as Constant
    val viewModelFactory: BaseViewModelFactory get() = kit.viewModelFactory
    val imageLoader: ImageLoader get() = kit.imageLoader
    val mediaCacheCenter: MediaCache get() = kit.mediaCache
    val navigator: Navigator get() = kit.navigator as Navigator
    val repository: AppComponent get() = MidaLiaApplication.getAppComponent()

    fun getSetting(): AppPreferences = kit.getConfigKit() as AppPreferences
    @get:JvmName("settingOf")
    val setting: AppPreferences get() = getSetting()

    /** A view of the page by its id (the page's helpers look them up under this name). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** The screen the view sits in, or null when it has none. */
    fun getBaseActivity(): BaseActivity<*>? = findHost()
    fun getActivity(): BaseActivity<*>? = findHost()

    /** Ends the stream with the host screen; a view without one keeps it. */
    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        getBaseActivity()?.addDisposable(disposable)
    }

    init {
        contentView = LayoutInflater.from(context).inflate(getLayoutRes(), this, false)
        gravity = Gravity.CENTER
        addView(contentView, LayoutParams(getLayoutWidth(), getLayoutHeight()))
        onInit(contentView)
        initView(contentView)
        bindView(contentView)
        onViewCreated(contentView)
        getLifeCycleObserver()?.let { observer -> getBaseActivity()?.lifecycle?.addObserver(observer) }
    }
}
