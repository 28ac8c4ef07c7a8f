/*
 * Gives custom views a base class that exposes the app's shared services as properties and runs a
 * fixed chain of setup hooks when the view is set up. Most services are read through the core
 * getters on each access, while a few come from the application component captured when the view
 * is built. Dialogs and message popups are reached through the host found by findHost, and only
 * when that host is a FragmentContext. After the hooks run, a navigable view with a host is bound
 * to ReviewEventBinder, so the empty ReviewEventListener callbacks can be overridden to react.
 */
package video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import app.base.CoreView
import app.center.LearningTimerCenter
import app.redeem.RedeemCodeHolder as RedeemCodeCenter
import app.center.ShareRecordingCenter
import app.image.ImageLoader
import app.prefetch.SearchHistorySyncer
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewEventListener
import exam.ExamList
import app.ui2.ContextUtils
import app.ui2.findHost
import popup.showWordCheckPopup
import dialog2.LoadingDialog
import dialog2.LoginDialog
import eventlog.EventLogger
import app.fragment.FragmentContext
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import app.activitycenter.Navigator
import analytics.AnalyticsEventTracker as AnalyticsCenter
import app.mediacache.MediaCache as MediaCacheCenter
import app.settings.AppPreferences
import app.settings.UserInfo
import app.toast.ToastCenter
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import app.viewmodel.AppViewModelFactory as ViewModelFactory

/**
 * Subclasses supply the binding type, their size and lifecycle observer, and override only the
 * hooks and review callbacks they need, since every open hook here is empty.
 */
abstract class BaseVideoView2<T : ViewBinding> : CoreView<T>, ReviewEventListener {

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet,defStyleAttr : Int) : super(context, attrs,0)

    //****************************************************************************************************************//
    // Protected Get Property
    //****************************************************************************************************************//
    val userInfo : UserInfo
    get() = super.getCoreUserInfo() as UserInfo

    /**
     * The cast throws if the core's settings object is not an AppPreferences; the user info,
     * constant and view model factory casts work the same way.
     */
    val setting : AppPreferences
        get() = super.getCoreSetting() as AppPreferences

    val constant : Constant
        get() = super.getCoreConstant() as Constant

    val analyticsCenter: AnalyticsCenter
        get() = super.getCoreAnalyticsCenter()

    /**
     * Reads through CoreKit.requireInstance() rather than the core view, and casts its navigator
     * on each access.
     */
    val activityCenter: Navigator
        get() = app.mediator.CoreKit.requireInstance().navigator as Navigator

    val viewModelFactory : ViewModelFactory
    get() = super.getCoreViewModelFactory() as ViewModelFactory

    val toastCenter : ToastCenter
    get() = super.getCoreToastCenter()

    val mediaCacheCenter: MediaCacheCenter
        get() = super.getCoreMediaCacheCenter()

    val imageLoader: ImageLoader
        get() = super.getCoreImageLoader()

    val searchHistoryCenter: SearchHistorySyncer
        get() = super.getCoreSearchHistoryCenter()

    /**
     * Taken once when the view is constructed; the event, redeem, share recording and learning
     * timer properties below read from this same component on each access.
     */
    private val coreComponent = MidaLiaApplication.getAppComponent()

    val midaLiaEventCenter: EventLogger
        get() = coreComponent.getMidaLiaEventCenter()

    val redeemCodeCenter : RedeemCodeCenter
    get() = coreComponent.getRedeemCodeCenter()

    val loadingDialog: LoadingDialog?
        get() = loadingDialogHolder.value

    /**
     * The first read resolves the host and keeps that result, null included, so later reads return
     * it even if a FragmentContext host appears afterwards; the login dialog holder behaves the
     * same way.
     */
    private val loadingDialogHolder: Lazy<LoadingDialog?> = lazy { baseActivityComponent?.getLoadingDialog() }

    val loginDialog: LoginDialog?
        get() = loginDialogHolder.value

    private val loginDialogHolder: Lazy<LoginDialog?> = lazy { baseActivityComponent?.getLoginDialog() }

    /**
     * Looked up again on every read, so it is null whenever the view has no host or the host is
     * not a FragmentContext.
     */
    val baseActivityComponent: FragmentContext?
        get() {
            val fragmentContext = findHost(this)
            return if (fragmentContext is FragmentContext) fragmentContext else null
        }

    val shareRecordingCenter : ShareRecordingCenter
        get() = coreComponent.getShareRecordingCenter()

    val learningTimerCenter : LearningTimerCenter
        get() = coreComponent.getLearningTimerCenter()

    abstract override fun getLayoutHeight() : Int
    abstract override fun getLayoutWidth() : Int
    abstract override fun getLifeCycleObserver() : LifecycleObserver?

    // The setup hooks the views write, run in this order after the core's own (whose steps are
    // the ProgressListener hooks): screen and view model first, then views, listeners, observers
    // and data.
    open fun onPreCreate() {}
    open fun initScreenName() {}
    open fun setupScreenName() {}
    open fun applyScreenName() {}
    open fun initialize() {}
    open fun setupNetworkContent() {}
    open fun initScreen() {}
    open fun setupScreen() {}
    open fun initViewModel() {}
    open fun setupViewModel() {}
    open fun initView(view: View) {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun setupRecyclerView() {}
    open fun onViewCreated(view: View) {}
    open fun onViewAttached(view: View) {}
    open fun setupClickListeners() {}
    open fun setupListeners() {}
    open fun initListeners() {}
    open fun setupObservers() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun setupData() {}
    open fun updateUi() {}
    open fun onViewReady() {}
    open fun onShow() {}
    /** The host's pause and resume, and the view's detach, for views that follow them. */
    open fun onResume() {}
    open fun onDetach() {}
    open fun onDetached() {}

    /** The host screen's lifecycle steps, for views that pause or release something with it. */
    open fun onPause() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onDestroy() {}

    override fun setupView(view: View) {
        super.setupView(view)
        // super runs first, so the core's own setup is finished before any subclass hook sees the
        // view.
        onPreCreate(); initScreenName(); setupScreenName(); applyScreenName(); initScreen(); setupScreen()
        // initialize runs after the view model hooks but before any view hook, so it can use the
        // view model but not the initialized views.
        initViewModel(); setupViewModel(); initialize()
        initView(view); initViews(); setupViews(); setupNetworkContent(); setupRecyclerView()
        onViewCreated(view); onViewAttached(view)
        setupClickListeners(); setupListeners(); initListeners()
        setupObservers(); observeViewModel(); observeData()
        // After onViewReady, a view for which isNavigable() is true and that has a host is
        // registered with ReviewEventBinder, so the review callbacks below can reach it.
        setupData(); updateUi(); onViewReady()

        //Review Event Binding
        if(isNavigable() && findHost(this) != null) ReviewEventBinder.bind(this, findHost(this)!!);
    }

    /**
     * Empty defaults for ReviewEventListener; subclasses override only the events they handle.
     */
    override fun onSaved() {}
    override fun onDeleted() {}
    override fun onReviewBookId(id: Int?) {}
    override fun onReviewItemChanged(type: ExamList.Type, item: ReviewBookExtraInfoData.Data.Item) {}
    override fun onReviewCleared() {}
    override fun onFailed() {}
    override fun onLoaded() {}
    override fun onClosed() {}
    override fun onDestroyed() {}

    fun showToastMessage(message: String){
        // Uses the host as the context when one is found, and the application otherwise, so a
        // toast still shows from a detached view.
        getCoreToastCenter().showToast(findHost(this)?:application,0,message)
    }

    fun showToastResource(@StringRes idRes: Int){
        // The text is resolved through ContextUtils.getLocalizedResources rather than this view's
        // own resources.
        getCoreToastCenter().showToast(findHost(this)?:application,0,ContextUtils.getLocalizedResources().getString(idRes))
    }

    /**
     * Returns without showing anything when there is no FragmentContext host; the text and button
     * resources are forwarded to that host's show.
     */
    fun showBaseMessage(title:String ?= null,text:String,drawableRes:Int ?= null,positionRes:Int ?= null,negativeRes:Int ?= null, onClick : ((index:Int)-> Unit) ?= null,dismissOnClick:Boolean = false,
                        cancelable:Boolean = false, onDismiss: ((Any?) -> Unit) ?= null, aline_center:Boolean ?= false){
        (baseActivityComponent ?: return).show(title,text,drawableRes,null,positionRes,negativeRes,dismissOnClick = dismissOnClick,cancelable = cancelable,onDismiss = onDismiss,aline_center = aline_center)
    }

    companion object {
        /** A quiz word's look-up popup; the user's answer on closing it goes to onClose. */
        fun showBaseMessage(view: View, screenName: String?, text: String, showPronounce: Boolean, showExample: Boolean,
                            onClose: (dialog.ProficiencyResult.CloseAction) -> Unit, disableTouchOutside: Boolean?) =
            view.showWordCheckPopup(text, disableTouchOutside != true) {
                // The popup reports a boolean: true becomes REMEMBERED and false FORGOT. A null or
                // false disableTouchOutside leaves touch outside enabled.
                onClose(if (it) dialog.ProficiencyResult.CloseAction.REMEMBERED else dialog.ProficiencyResult.CloseAction.FORGOT)
            }

        @JvmName("showBaseMessageForReview")
        fun showBaseMessage(view: View, screenName: String?, text: String, showPronounce: Boolean, showExample: Boolean,
                            onClose: (review.ReviewActions.Action) -> Unit, disableTouchOutside: Boolean?) =
            view.showWordCheckPopup(text, disableTouchOutside != true) {
                // Same mapping for the review flow: true becomes KNEW_IT and false DIDNT_KNOW_IT.
                onClose(if (it) review.ReviewActions.Action.KNEW_IT else review.ReviewActions.Action.DIDNT_KNOW_IT)
            }
    }
}
