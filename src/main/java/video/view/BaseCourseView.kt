package video.view

import analytics.AnalyticsEventTracker
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.CoreApplication
import app.base.ProgressListener
import app.activitycenter.Navigator
import app.center.LearningTimerCenter
import app.image.ImageLoader
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo
import app.toast.ToastCenter
import app.ui2.ContextUtils
import app.ui2.findHost
import dialog2.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the views that show one section of a course lesson: inflates the binding named by its
 * type argument, then runs the setup hooks in order, and gives the section views the app's kits.
 */
abstract class BaseCourseView<T : ViewBinding>(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), ProgressListener {

    lateinit var viewBinding: T

    var screenName: String? = null

    abstract val layoutWidth: Int
    abstract val layoutHeight: Int
    abstract val lifeCycleObserver: LifecycleObserver?

    val application: CoreApplication get() = CoreKit.requireInstance().app
    val analyticsCenter: AnalyticsEventTracker get() = CoreKit.requireInstance().analyticsCenter as AnalyticsEventTracker
    val toastCenter: ToastCenter get() = CoreKit.requireInstance().toastCenter
    val viewModelFactory: ViewModelProvider.Factory get() = CoreKit.requireInstance().viewModelFactory
    val setting: AppPreferences get() = CoreKit.requireInstance().setting as AppPreferences
    val userInfo: UserInfo get() = CoreKit.requireInstance().userInfo as UserInfo
    val learningTimerCenter: LearningTimerCenter get() = LearningTimerCenter.instance
    val activityCenter: Navigator get() = CoreKit.requireInstance().navigator as Navigator
    val imageLoader: ImageLoader get() = CoreKit.requireInstance().imageLoader

    /** The host's loading indicator; null while the view has no host screen. */
    val loadingDialog: LoadingDialog? by lazy { findHost()?.let { LoadingDialog(it) } }

    open fun onPreCreate() {}
    open fun initScreen() {}
    open fun setupScreen() {}
    open fun initViewModel() {}
    open fun setupViewModel() {}
    open fun initConfig() {}
    open fun initReviewMode() {}
    open fun initData() {}
    open fun setupData() {}
    open fun setupDefaults() {}
    open fun setupLayout() {}
    open fun setupViews() {}
    open fun setupButton() {}
    open fun setupRecyclerView() {}
    open fun setupListeners() {}
    open fun setupClickListeners() {}
    open fun initListener() {}
    open fun bindListeners() {}
    open fun setupObservers() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun initObserver() {}
    open fun onViewCreated() {}
    open fun onViewAttached() {}
    open fun onViewReady() {}
    open fun onScreenStart() {}

    /** The setup steps under the names of the core views' hooks: data, views, listeners, observers, loading. */
    override fun onClick() {}
    override fun onScroll() {}
    override fun onLongClick() {}
    override fun onSwipe() {}
    override fun onEnd() {}

    /** Called by the screen once its player is ready. */
    open fun onPlayerReady() {}

    open fun isNavigable(): Boolean = false

    open fun resetCourseState() {}

    /** Runs the setup hooks: screen and view model first, then data, views, listeners, observers. */
    open fun setupView(view: View) {
        onPreCreate()
        initScreen()
        setupScreen()
        setupDefaults()
        initViewModel()
        setupViewModel()
        initConfig()
        initReviewMode()
        initData()
        onClick()
        setupData()
        setupLayout()
        setupViews()
        onScroll()
        setupButton()
        setupRecyclerView()
        setupListeners()
        setupClickListeners()
        initListener()
        bindListeners()
        onLongClick()
        setupObservers()
        observeViewModel()
        observeData()
        initObserver()
        onSwipe()
        onEnd()
        onViewCreated()
        onViewAttached()
        onViewReady()
        onScreenStart()
    }

    /** Shows a text (a caption line, a word) in a dialog over the screen, titled when a title is given. */
    fun showBaseMessage(title: String?, text: String?, index: Int = 0) {
        val host = findHost() ?: return
        AlertDialog.Builder(host).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showToastResource(@StringRes idRes: Int) {
        toastCenter.show(findHost() ?: application, 0, ContextUtils.getLocalizedResources().getString(idRes))
    }

    private fun inflateViewBinding(): T {
        // T is read from the direct superclass that names the binding class.
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        @Suppress("UNCHECKED_CAST")
        return (type.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(context)) as T
    }

    init {
        viewBinding = inflateViewBinding()
        addView(viewBinding.root, LayoutParams(layoutWidth, layoutHeight))
        setupView(viewBinding.root)
        findHost()?.let { host -> lifeCycleObserver?.let { host.lifecycle.addObserver(it) } }
    }
}
