package app.ui.base

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.fragment.FragmentContext
import app.fragment.HostNavigator
import app.mediator.CoreKit
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewEventListener
import exam.ExamList.Type as ReviewItemType
import diary.DiaryViewModel
import app.di.AppComponent
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import analytics.AnalyticsEventTracker as AnalyticsCenter
import app.settings.AppPreferences
import app.settings.UserInfo
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import app.viewmodel.AppViewModelFactory as ViewModelFactory

abstract class BaseFragment<T : ViewBinding> : app.base.BaseFragment<T>(), ReviewEventListener {

    val appComponent: AppComponent = MidaLiaApplication.getAppComponent()

    /**
     * Throws when CoreKit has no instance yet, so call this only after the core kit is
     * initialized.
     */
    fun getApi(): Navigator {
        CoreKit.getInstance()?.let { kit ->
            return kit.navigator as Navigator
        }
        throw RuntimeException("initialize MidaLia Core Kit before use it.")
    }

    /**
     * These accessors use hard casts and throw ClassCastException if the underlying object is
     * another type.
     */
    val analyticsCenter: AnalyticsCenter get() = CoreKit.requireInstance().analyticsEventTracker
    @JvmName("analyticsCenterOf")
    fun getAnalyticsCenter(): AnalyticsCenter = analyticsCenter
    val tracker: AnalyticsCenter get() = analyticsCenter

    /** The app's navigator, as getApi. */
    val coreComponent: Navigator get() = getApi()
    val navigator: Navigator get() = getApi()

    /** A result the host screen received, handed to this page. */
    @Suppress("DEPRECATION")
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) = onActivityResult(requestCode, resultCode, data)

    fun getParentHost(): FragmentContext? {
        // Null when there is no host activity or it does not implement FragmentContext.
        return hostActivity as? FragmentContext
    }

    val constant: Constant get() = constants as Constant
    fun getViewModel(): DiaryViewModel = presenter.value as DiaryViewModel

    val setting: AppPreferences get() = preferences as AppPreferences
    val settings: AppPreferences get() = setting

    /** The kits under the names the tab fragments call them by. */
    fun watchCountPrefs(): app.prefs.WatchCountPrefs = preferences
    fun uiPrefs(): AppPreferences = setting

    /** Whether the fragment's tab is the selected one, whether it has been entered, and whether it is being left. */
    var isTabActive = false
    var started = false
    val isNavigating: Boolean get() = isHidden || !isAdded

    val userInfo: UserInfo get() = cacheStore as UserInfo

    val viewModelFactory: ViewModelFactory get() = logger as ViewModelFactory

    @get:JvmName("parentHostValue")
    val parentHost: FragmentContext? get() = getParentHost()

    /** The screen's loading dialog (the host's own when it has one) and where toasts and snackbars go. */
    val loadingDialog: dialog2.LoadingDialog? by lazy { getParentHost()?.getLoadingDialog() ?: context?.let { dialog2.LoadingDialog(it) } }
    val toastHost: app.toast.ToastCenter get() = CoreKit.requireInstance().toastCenter
    /** The same, as the tab pages name them: the spinner, the toasts, the image loader and the app's context. */
    fun loadingHost(): dialog2.LoadingDialog? = loadingDialog
    val toaster: app.toast.ToastCenter get() = toastHost
    fun imageLoader(): app.image.ImageLoader = imageLoader
    val appContext: Context get() = CoreKit.context()
    val argumentsBundle: android.os.Bundle? get() = arguments
    @get:JvmName("hostNavigatorValue")
    val hostNavigator: HostNavigator? get() = getHostNavigator()

    fun getHostNavigator(): HostNavigator? {
        return (hostActivity as? FragmentContext)?.getNavigator()
    }

    // False when there is no host activity or it is finishing.
    fun isAlive(): Boolean {
        val activity = hostActivity
        // A missing activity counts as finishing, so this returns false before the foreground
        // check.
        if (activity?.isFinishing ?: true) return false
        return isResumed
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binding runs here and again in onViewCreated; both calls go through the supportsSwipe()
        // check.
        bindPresenter()
    }

    open fun onViewCreated(view: View) {
        bindPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        onViewCreated(view)
    }

    /** Registers the fragment for the review events it takes, once its view is ready. */
    fun setupFragment() = bindPresenter()
    fun onViewReady() = setupFragment()

    fun bindPresenter() {
        // Fragments without swipe support never register for review events.
        if (!supportsSwipe()) return
        ReviewEventBinder.bind(this, this)
    }

    /**
     * Review events default to no-ops; subclasses override only the ones they handle.
     */
    override fun onClosed() {}

    override fun onSaved() {}

    override fun onLoaded() {}

    override fun onFailed() {}

    override fun onPowerStateChanged() {}

    override fun onRefreshRequested() {}

    override fun onSyncRequested() = onDataCleared()

    /** The cached lists were dropped (a sync was asked for): a screen reloads what it shows. */
    open fun onDataCleared() {}

    override fun onReviewCleared() {}

    /**
     * Final, so subclasses cannot react to review start or value changes.
     */
    override fun onDestroyed() {}

    override fun onDeleted() {}

    override fun onReviewItemChanged(type: ReviewItemType, item: ReviewBookExtraInfoData.Data.Item) {}

    final override fun onReviewBookId(value: Int?) {}

    companion object {
        @JvmStatic
        fun showMessage(fragment: BaseFragment<*>, message: String) {
            // Falls back to the session context when there is no host activity, so the toast can
            // still be shown.
            val context: Context = fragment.hostActivity ?: fragment.session
            CoreKit.requireInstance().toastCenter.show(context, Toast.LENGTH_SHORT, message)
        }
    }

}
