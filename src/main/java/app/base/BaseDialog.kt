package app.base

import analytics.AnalyticsEventTracker
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.event.bus.BusSubscriber
import app.event.bus.ScreenStateEvent
import app.image.ImageLoader
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.settings.UserInfo
import app.toast.ToastCenter
import app.ui2.dpToPx
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's centred dialogs: inflates the binding named by the type argument, sizes and
 * rounds the window, runs the setup hooks once and hands out the core kits.
 */
abstract class BaseDialog<T : ViewBinding> : AppCompatDialogFragment(), BusSubscriber {

    /** How wide the dialog is: the screen's width, or its content's. */
    enum class DialogSize { MatchParent, WrapContent }

    private val kit: CoreKit get() = CoreKit.requireInstance()
    val fcKit: AnalyticsEventTracker get() = kit.getAnalyticsKit() as AnalyticsEventTracker
    val eventLogger: AnalyticsEventTracker get() = fcKit
    val tracker: AnalyticsEventTracker get() = fcKit
    val qcKit: UserInfo get() = kit.getProfileKit() as UserInfo
    val qcConfig: AppPreferences get() = kit.getConfigKit() as AppPreferences
    val ecKit: Navigator get() = kit.getActivityKit() as Navigator
    val lazyStore: ImageLoader by lazy { (activity as? BaseActivity<*>)?.lazyPresenter ?: ImageLoader(this) }

    lateinit var viewBinding: T
        protected set
    val binding: T get() = viewBinding
    var screenName: String? = null
    var pageName: String? = null
    var logScreen: String? = null
    var logCategory: String? = null
    var dialogTag: String? = null
    var onDismissCallback: (() -> Unit)? = null

    val hostContext: Context get() = requireContext()
    val baseActivity: BaseActivity<*>? get() = activity as? BaseActivity<*>

    fun getHostActivity(): BaseActivity<*>? = baseActivity
    fun getSession(): CoreApplication = kit.session
    fun getToaster(): ToastCenter = kit.toastCenter

    open fun getDialogSize(): DialogSize = DialogSize.WrapContent
    open fun getCornerRadius(): Float = 0f

    open fun initScreenName() {}
    open fun setScreenName() {}
    open fun onInit() {}
    open fun setupViews() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun setupObservers() {}
    open fun setupData() {}
    open fun refreshContent() {}
    open fun onViewReady() {}
    open fun onShow() {}
    open fun onDismiss() {}

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        // The concrete dialog must extend a BaseDialog<SomeBinding> subclass directly.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    }

    /** Runs once per dialog, after the binding exists: views first, then listeners and data. */
    open fun setupContent(contentView: View, dialog: AppCompatDialog) {
        setupViews()
        setupListeners()
        bindListeners()
        setupObservers()
        setupData()
        refreshContent()
        onViewReady()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        initScreenName()
        setScreenName()
        onInit()
        val dialog = AppCompatDialog(requireContext())
        viewBinding = inflateBinding()
        dialog.setContentView(viewBinding.root)
        dialog.setOnShowListener { onShow() }
        setupContent(viewBinding.root, dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val width = if (getDialogSize() == DialogSize.MatchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = requireContext().dpToPx(getCornerRadius())
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
        onDismissCallback?.invoke()
    }

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun closeDialog() = dismissDialog()

    fun cancelDialog() = dismissDialog()

    /** Shows the dialog under its tag, or its class name when it has none. */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogTag ?: javaClass.simpleName)
    }

    override fun onCategorySelectionChanged(categoryIds: List<Int>, selected: Boolean) {}
    override fun onRefreshRequested() {}
    override fun onSyncRequested() {}
    override fun onCategoryToggled(categoryIds: List<Int>, selected: Boolean) {}
    override fun onNetworkStateChanged(connected: Boolean) {}
    override fun onScreenStateChanged(event: ScreenStateEvent) {}
    override fun onPowerStateChanged() {}
}
