package app.base

import analytics.AnalyticsEventTracker
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.event.bus.BusSubscriber
import app.event.bus.ScreenStateEvent
import app.image.ImageLoader
import core.viewmodel.BaseViewModelFactory
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo
import app.snackbar.SnackbarHelper
import app.toast.ToastCenter
import app.ui2.dpToPx
import app.ui2.getLocalizedResources
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's centred dialogs: inflates the binding named by the type argument, sizes and
 * rounds the window, runs the setup hooks once and hands out the core kits.
 *
 * A dialog is set up with attach (its fragment manager, the screen that opens it and a tag) and
 * shown later with show(). The hooks run in phases, each phase's hooks in the order written here:
 * naming before the binding exists, then views, listeners, observers and data once it does, the
 * shown hooks each time the window shows, and the dismiss hooks when it goes. The window's look is
 * read from dialogSize, cornerRadius, isFullScreen, horizontalMargin and
 * isCancelableOnTouchOutside.
 */
abstract class BaseDialog<T : ViewBinding> : AppCompatDialogFragment(), BusSubscriber {

    /** How wide the dialog is: the screen's width, or its content's. */
    enum class DialogSize { MatchParent, WrapContent;

        companion object {
            /** Attaches the dialog to the fragment manager under the screen's name, as some screens call it. */
            fun showDialog(dialog: BaseDialog<*>, fragmentManager: FragmentManager, category: String?) = dialog.attach(fragmentManager, category)
        }
    }

    private val kit: CoreKit get() = CoreKit.requireInstance()
    @get:JvmName("fcKitValue")
    val fcKit: AnalyticsEventTracker get() = kit.getAnalyticsKit() as AnalyticsEventTracker
    fun getFcKit(): AnalyticsEventTracker = fcKit
    val eventLogger: AnalyticsEventTracker get() = fcKit
    val tracker: AnalyticsEventTracker get() = fcKit
    val analytics: AnalyticsEventTracker get() = fcKit
    val analyticsCenter: AnalyticsEventTracker get() = fcKit
    /** The log category under the name the report dialogs use. */
    var category: String?
        get() = logCategory
        set(value) { logCategory = value }
    fun trackingContext(): AnalyticsEventTracker = fcKit
    @get:JvmName("qcKitValue")
    val qcKit: UserInfo get() = kit.getProfileKit() as UserInfo
    fun getQcKit(): UserInfo = qcKit
    @get:JvmName("qcConfigValue")
    val qcConfig: AppPreferences get() = kit.getConfigKit() as AppPreferences
    fun getQcConfig(): AppPreferences = qcConfig
    val settings: AppPreferences get() = qcConfig
    val preferences: AppPreferences get() = qcConfig
    val preferenceStore: AppPreferences get() = qcConfig
    val membership: UserInfo get() = qcKit
    val prefsStore: AppPreferences get() = qcConfig
    val ecKit: Navigator get() = kit.navigator as Navigator
    val navigator: Navigator get() = ecKit
    @get:JvmName("viewModelFactoryValue")
    val viewModelFactory: BaseViewModelFactory get() = kit.viewModelFactory
    fun getViewModelFactory(): BaseViewModelFactory = viewModelFactory
    val lazyStore: ImageLoader by lazy { (activity as? BaseActivity<*>)?.lazyPresenter ?: ImageLoader(this) }
    val imageLoader: ImageLoader get() = lazyStore
    val localizedResources: Resources get() = getLocalizedResources()
    @get:JvmName("snackbarHelperValue")
    val snackbarHelper: SnackbarHelper by lazy { SnackbarHelper() }
    fun getSnackbarHelper(): SnackbarHelper = snackbarHelper

    lateinit var viewBinding: T
        protected set
    val binding: T get() = viewBinding
    @JvmName("viewBinding")
    fun getViewBinding(): T = viewBinding
    fun requireBinding(): T = viewBinding
    @JvmName("bindingOf")
    fun getBinding(): T = viewBinding

    /** The dialog's own name in the events it logs. */
    var screenName: String? = null
    var pageName: String? = null
    var logScreen: String?
        get() = screenName
        set(value) { screenName = value }
    var trackingName: String?
        get() = screenName
        set(value) { screenName = value }
    var eventName: String?
        get() = screenName
        set(value) { screenName = value }

    /** The screen that opened the dialog: the events' category. */
    var logCategory: String? = null
    var eventCategory: String?
        get() = logCategory
        set(value) { logCategory = value }
    var screenCategory: String?
        get() = logCategory
        set(value) { logCategory = value }
    var sourceScreen: String?
        get() = logCategory
        set(value) { logCategory = value }
    var parentScreenName: String?
        get() = logCategory
        set(value) { logCategory = value }
    var pageKey: String?
        get() = logCategory
        set(value) { logCategory = value }
    var source: String?
        get() = logCategory
        set(value) { logCategory = value }

    var dialogTag: String? = null
    var hostFragmentManager: FragmentManager? = null
    var onShowCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onConfirmed: (() -> Unit)?
        get() = onConfirm
        set(value) { onConfirm = value }

    val hostContext: Context get() = requireContext()
    @get:JvmName("baseActivityOf")
    val baseActivity: BaseActivity<*>? get() = activity as? BaseActivity<*>
    @get:JvmName("hostActivityOf")
    val hostActivity: BaseActivity<*>? get() = baseActivity

    fun getHostActivity(): BaseActivity<*>? = baseActivity
    fun getBaseActivity(): BaseActivity<*>? = baseActivity
    fun requireBaseActivity(): BaseActivity<*>? = baseActivity
    fun storeOwner(): LifecycleOwner? = baseActivity
    fun requireDialogContext(): Context = requireContext()
    fun getCurrentPresenter(): base.BaseBindingActivity<*>? = activity as? base.BaseBindingActivity<*>
    fun getSession(): CoreApplication = kit.application
    fun getToaster(): ToastCenter = kit.toastCenter

    open val dialogSize: DialogSize get() = DialogSize.WrapContent
    open val cornerRadius: Float get() = 0f
    open val isFullScreen: Boolean get() = false
    open val isDraggable: Boolean get() = false
    open val hasTitleBar: Boolean get() = false
    open fun isCancelableOnTouchOutside(): Boolean = true
    open fun horizontalMargin(): Float = 0f
    open fun isFullWidth(): Boolean = false
    open fun isDimmed(): Boolean = true
    open fun getDimAmount(): Float = 0.6f

    // Naming and view models: before the binding exists.
    open fun onPreCreate() {}
    open fun onCreate() {}
    open fun initScreenName() {}
    open fun setScreenName() {}
    open fun setupScreenName() {}
    open fun initPageName() {}
    open fun initTag() {}
    open fun setDialogTag() {}
    open fun initEventName() {}
    open fun initTrackingName() {}
    open fun initPageKey() {}
    open fun onInit() {}
    open fun onCreated() {}
    open fun initViewModel() {}
    open fun setupViewModel() {}
    open fun createViewModel() {}
    open fun initDialog() {}
    open fun configureDialog() {}
    open fun setupDialog() {}
    open fun restoreState() {}

    // Views.
    open fun initView() {}
    open fun initViews() {}
    open fun onInitViews() {}
    open fun setupViews() {}
    open fun setupLayout() {}
    open fun updateLayoutParams() {}
    open fun adjustHeight() {}
    open fun setupScrolling() {}
    open fun setupTransitions() {}
    open fun bindViews() {}
    open fun bindContent() {}
    open fun bindData() {}
    open fun bindCaption() {}
    open fun onBindView() {}
    open fun updateContent() {}
    open fun updateViews() {}
    open fun updateExamLabels() {}
    open fun resetForm() {}
    open fun setupImage() {}
    open fun loadImage() {}
    open fun loadImages() {}
    open fun loadIcons() {}
    open fun loadDefaultImage() {}
    open fun mdOnCreateView() {}
    open fun onViewCreated() {}
    open fun onPostViewCreated() {}
    open fun showCourseEnd() {}

    // Listeners.
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun setListeners() {}
    open fun initListeners() {}
    open fun setupClickListeners() {}
    open fun bindClickListeners() {}
    open fun bindClicks() {}
    open fun setupButtons() {}
    open fun setupPositiveButton() {}
    open fun bindScoreListeners() {}

    // Observers.
    open fun setupObservers() {}
    open fun initObservers() {}
    open fun bindObservers() {}
    open fun observeViewModel() {}
    open fun observeData() {}
    open fun observeState() {}
    open fun observeUserState() {}
    open fun observeFilters() {}

    // Data.
    open fun setupData() {}
    open fun initData() {}
    open fun loadData() {}
    open fun refreshContent() {}
    open fun onViewReady() {}

    // Each time the window shows.
    open fun onShow() {}
    open fun onShown() {}
    open fun onDialogShown() {}
    open fun onScreenShown() {}
    open fun onVisible() {}
    open fun onResumeView() {}
    open fun logShown() {}
    open fun logShownEvent() {}
    open fun trackShow() {}
    open fun trackEnterPage() {}

    // When it goes.
    open fun onDismiss() {}
    open fun onClose() {}
    open fun onCancel() {}
    open fun onHide() {}
    open fun onUnbindView() {}
    open fun releaseData() {}
    open fun clearData() {}
    open fun mdOnDestroyView() {}

    /** Back closes a dialog that may be cancelled. */
    open fun onBackPressed() {
        if (isCancelable) dismissDialog()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        // The concrete dialog must extend a BaseDialog<SomeBinding> subclass directly.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    }

    /** Runs once per dialog, after the binding exists: views first, then listeners and data. */
    open fun setupContent(contentView: View, dialog: AppCompatDialog) {
        initView(); initViews(); onInitViews(); setupViews(); setupLayout(); updateLayoutParams()
        adjustHeight(); setupScrolling(); setupTransitions(); bindViews(); bindContent(); bindData()
        bindCaption(); onBindView(); updateContent(); updateViews(); updateExamLabels(); resetForm()
        setupImage(); loadImage(); loadImages(); loadIcons(); loadDefaultImage(); mdOnCreateView()
        onViewCreated(); onPostViewCreated(); showCourseEnd()
        setupListeners(); bindListeners(); setListeners(); initListeners(); setupClickListeners()
        bindClickListeners(); bindClicks(); setupButtons(); setupPositiveButton(); bindScoreListeners()
        setupObservers(); initObservers(); bindObservers(); observeViewModel(); observeData()
        observeState(); observeUserState(); observeFilters()
        setupData(); initData(); loadData(); refreshContent(); onViewReady()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        onPreCreate(); onCreate(); initScreenName(); setScreenName(); setupScreenName(); initPageName()
        initTag(); setDialogTag(); initEventName(); initTrackingName(); initPageKey(); onInit(); onCreated()
        initViewModel(); setupViewModel(); createViewModel(); initDialog(); configureDialog(); setupDialog()
        restoreState()
        val dialog = object : AppCompatDialog(requireContext()) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@BaseDialog.onBackPressed()
            }
        }
        viewBinding = inflateBinding()
        dialog.setContentView(viewBinding.root)
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside())
        dialog.setOnShowListener {
            onShow(); onShown(); onDialogShown(); onScreenShown(); onVisible(); onResumeView()
            logShown(); logShownEvent(); trackShow(); trackEnterPage()
            onShowCallback?.invoke()
        }
        setupContent(viewBinding.root, dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val context = requireContext()
        val screenWidth = context.resources.displayMetrics.widthPixels
        val margin = context.dpToPx(horizontalMargin()).toInt()
        val width = when {
            isFullScreen || isFullWidth() -> ViewGroup.LayoutParams.MATCH_PARENT
            dialogSize == DialogSize.MatchParent -> if (margin > 0) screenWidth - 2 * margin else ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = context.dpToPx(this@BaseDialog.cornerRadius)
        })
        if (isDimmed()) window.setDimAmount(getDimAmount()) else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss(); onClose(); onHide(); onUnbindView(); releaseData(); clearData(); mdOnDestroyView()
        onDismissCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun closeDialog() = dismissDialog()

    fun cancelDialog() = dismissDialog()

    fun dismissIfShowing() {
        if (dialog?.isShowing == true && !isRemoving) dismissDialog()
    }

    fun confirmDialog() = dismissDialog()

    fun dismissAfterAction() = dismissDialog()

    fun dismissAfterCancel() = dismissDialog()

    /** Closes the dialog and tells the opener that the positive action was chosen. */
    fun dismissPositive() {
        dismissDialog()
        onPositiveClick?.invoke()
        onConfirm?.invoke()
    }

    /** Closes the dialog and tells the opener that the negative action was chosen. */
    fun dismissNegative() {
        dismissDialog()
        onNegativeClick?.invoke()
    }

    fun onPositiveClicked() = dismissPositive()

    fun performPositiveAction() = dismissPositive()

    fun performNegativeAction() = dismissNegative()

    /** Whether back and a touch outside may close the dialog. */
    fun setDismissible(dismissible: Boolean) {
        isCancelable = dismissible
    }

    fun positiveAction() = dismissPositive()

    fun onNegativeClicked() = dismissNegative()

    fun cancel() = dismissDialog()

    /** Closes the dialog; it is always dismissed allowing state loss. */
    fun dismissDialog(allowStateLoss: Boolean) = dismissDialog()

    /** Whether back and outside taps may close the dialog. */
    fun isCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /** The opening screen's progress indicator. */
    fun showProgress() {
        (activity as? base.BaseBindingActivity<*>)?.showProgress()
    }

    fun hideProgress() {
        (activity as? base.BaseBindingActivity<*>)?.hideProgress()
    }

    fun negativeAction() = dismissNegative()

    /** Keeps the fragment manager, the opening screen and the tag for a later show(). */
    fun attach(fragmentManager: FragmentManager, category: String? = null, tag: String? = null) {
        hostFragmentManager = fragmentManager
        if (category != null) logCategory = category
        if (tag != null) dialogTag = tag
    }

    fun setup(fragmentManager: FragmentManager, category: String? = null) = attach(fragmentManager, category)

    fun setupHost(fragmentManager: FragmentManager, category: String? = null) = attach(fragmentManager, category)

    fun showIn(fragmentManager: FragmentManager, category: String? = null) = attach(fragmentManager, category)

    fun showDialog(fragmentManager: FragmentManager) = attach(fragmentManager)

    fun init(fragmentManager: FragmentManager, category: String?) = attach(fragmentManager, category)

    /** The content is set up again each time the dialog shows (reset: from a clean form). */
    fun setupData(reset: Boolean) = setupData()

    fun hideKeyboard() = activity?.let { app.ui2.ActivityUtils.hideKeyboard(it) }

    /** Runs a show just asked for at once, so the dialog's views exist for what the caller sets next. */
    fun initContent() {
        if (!isAdded) fragmentManager?.executePendingTransactions()
    }

    fun showDialog(fragmentManager: FragmentManager, category: String?) = attach(fragmentManager, category)

    /** Shows the dialog in the fragment manager given to attach, unless it is already shown. */
    fun show() {
        val fragmentManager = hostFragmentManager ?: return
        if (isAdded || fragmentManager.isStateSaved) return
        show(fragmentManager, dialogTag ?: javaClass.simpleName)
    }

    fun showDialog() = show()

    fun showFragment() = show()
    fun showFragment(fragmentManager: FragmentManager, category: String?) = attach(fragmentManager, category)

    /** Shows the dialog under its tag, or its class name when it has none. */
    fun show(fragmentManager: FragmentManager) {
        hostFragmentManager = fragmentManager
        show(fragmentManager, dialogTag ?: javaClass.simpleName)
    }

    /** Shows the dialog for the opening screen, under the given tag or its class name. */
    fun show(fragmentManager: FragmentManager, category: String?, tag: String?) {
        attach(fragmentManager, category, tag)
        show(fragmentManager, tag ?: javaClass.simpleName)
    }

    override fun onCategorySelectionChanged(categoryIds: List<Int>, selected: Boolean) {}
    override fun onRefreshRequested() {}
    override fun onSyncRequested() {}
    override fun onCategoryToggled(categoryIds: List<Int>, selected: Boolean) {}
    override fun onNetworkStateChanged(connected: Boolean) {}
    override fun onScreenStateChanged(event: ScreenStateEvent) {}
    override fun onPowerStateChanged() {}
}
