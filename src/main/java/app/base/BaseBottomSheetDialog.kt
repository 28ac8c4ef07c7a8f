/*
 * Base for bottom-sheet dialog fragments whose content is a view binding inflated by reflection
 * from the subclass's type argument. onCreateDialog builds the BottomSheetDialog once, inflates
 * the binding into contentView and runs setupContent, which calls the subclass hooks in a fixed
 * order. onCreateView then returns that same view, detached from any earlier parent. The show,
 * cancel and dismiss listeners pass on to the open hooks and then to the optional callbacks.
 * setupHost must give the sheet its FragmentManager before showFragment uses it.
 */
package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.event.bus.BusSubscriber
import app.event.bus.CoreUserLoginEvent
import core.viewmodel.BaseViewModelFactory
import app.mediator.CoreKit
import app.image.ImageLoader
import app.prefetch.SearchHistorySyncer
import app.prefs.CacheStore
import app.prefs.WatchCountPrefs
import app.ui2.DeviceInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.garratra.midalia.R
import ui.base.BaseDialogFragment
import java.lang.reflect.ParameterizedType

abstract class BaseBottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment(), BusSubscriber, DialogSetup {
    /**
     * Each of these reads CoreKit.instance while the fragment is being constructed, so creating a
     * sheet before the kit exists throws a RuntimeException.
     */
    open val userStore: SearchHistorySyncer = CoreKit.instance?.searchHistorySyncer ?: throw RuntimeException("initialize Example Core Kit before use it.")
    val preferences: WatchCountPrefs = CoreKit.instance?.watchCountPrefs ?: throw RuntimeException("initialize Example Core Kit before use it.")
    val imageLoader: ImageLoader = CoreKit.instance?.imageLoader ?: throw RuntimeException("initialize Example Core Kit before use it.")
    val cacheStore: CacheStore = CoreKit.instance?.cacheStore ?: throw RuntimeException("initialize Example Core Kit before use it.")
    val logger: BaseViewModelFactory = CoreKit.instance?.viewModelFactory ?: throw RuntimeException("initialize Example Core Kit before use it.")
    // The names the settings' dictionary dialog reads its tracker, its screen, its user, its host and its factory by.
    val eventLogger: analytics.AnalyticsEventTracker get() = CoreKit.requireInstance().analyticsEventTracker
    var analyticsCategory: String? = null
    var analyticsScreen: String? = null
    val qcKit: app.settings.UserInfo get() = CoreKit.requireInstance().cacheStore as app.settings.UserInfo
    val viewModelFactory: BaseViewModelFactory get() = logger
    fun showToast(message: String?) = app.ui2.ContextUtils.showToast(requireContext(), message)

    init {
        lazy {
            (activity as? BaseActivity<*>)?.lazyPresenter ?: ImageLoader(this)
        }
    }

    /**
     * Set only by setupHost, and read by showFragment, so setupHost has to run first.
     */
    protected lateinit var supportFragmentManager: FragmentManager
    /**
     * Built once by onCreateDialog and reused afterwards. While it is null, reading isBusy gives
     * false (null == false is false) and setting isBusy changes nothing.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
        protected set

    /** While a step runs (busy), the sheet can't be dragged away. */
    var isBusy: Boolean
        get() = bottomSheetDialog?.behavior?.isDraggable == false
        set(value) { bottomSheetDialog?.behavior?.isDraggable = !value }
    /**
     * Root of viewBinding. Once it is set, onCreateView returns this same view instead of
     * inflating again.
     */
    var contentView: View? = null
        protected set
    lateinit var viewBinding: T
        protected set
    var title: String? = null
        protected set
    var dialogTag: String? = null
        protected set
    /**
     * onShowCallback runs last in the show listener, and onDismissCallback runs after onDismiss
     * and onHide.
     */
    var onShowCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    fun initViewBinding(): View {
        // Takes the first type argument of the direct superclass, so a subclass must extend
        // BaseBottomSheetDialog<SomeBinding> itself. With a non-generic class in between, or a
        // type variable as the argument, a cast here throws ClassCastException.
        val clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // View binding classes have a static inflate(LayoutInflater), which is why it can be
        // invoked with a null receiver.
        val inflateMethod = (clazz as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        // Needs a non-null context, so this can run only once the fragment is attached.
        viewBinding = inflateMethod(null, LayoutInflater.from(context)) as T
        return viewBinding.root
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment builds its dialog before it calls onCreateView, so onCreateDialog has
        // usually set contentView already and the reuse branch runs. The inflate branch requires
        // bottomSheetDialog to exist already.
        val view = contentView
        if (view == null) {
            val inflatedView = initViewBinding()
            contentView = inflatedView
            setupContent(inflatedView, bottomSheetDialog!!)
        } else {
            // The view is reused, so detach it from its previous parent first
            (view.parent as? ViewGroup)?.removeViewInLayout(contentView)
        }
        return contentView
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This guard means the dialog is built and its content set up only once per instance.
        // Later calls return the same dialog without running the setup hooks again.
        if (bottomSheetDialog == null) {
            contentView = initViewBinding()
            val sheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            sheetDialog.setOnShowListener {
                // Runs on every show, in this order: onShow, onShown, onDialogShown, onResumeView,
                // then the full-screen expand to STATE_EXPANDED instead of the peek height, then
                // onShowCallback.
                onShow(); onShown(); onDialogShown(); onResumeView()
                if (isFullScreen) sheetDialog.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                onShowCallback?.invoke()
            }
            // Both listeners pass the event on to the no-argument hooks that subclasses override.
            sheetDialog.setOnCancelListener { onCancel() }
            sheetDialog.setOnDismissListener { onDismiss() }
            bottomSheetDialog = sheetDialog
            setupContent(contentView!!, bottomSheetDialog!!)
        }
        return bottomSheetDialog!!
    }

    /**
     * super keeps DialogFragment's own cancel handling before the subclass hook runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    /** Runs when the sheet is dismissed, before onDismissCallback. */
    open fun onDismiss() {}

    /** The sheet's look: how wide, how round, and whether it opens fully expanded. */
    open val dialogSize: BaseDialog.DialogSize get() = BaseDialog.DialogSize.MatchParent
    open val cornerRadius: Float get() = 0f
    open val isFullScreen: Boolean get() = false

    // Hooks the sheets write: naming and view model before the content, then views, listeners,
    // observers and data after setupExtras; the shown hooks each time the sheet shows.
    open fun initScreenName() {}
    open fun setupViewModel() {}
    open fun setupAnalytics() {}
    open fun adjustHeight() {}
    open fun bindDefinitions() {}
    open fun onViewCreated() {}
    open fun bindListeners() {}
    open fun initObservers() {}
    open fun initData() {}
    open fun onShow() {}
    open fun onShown() {}
    open fun onDialogShown() {}
    open fun onResumeView() {}
    open fun onHide() {}
    open fun onCancel() {}
    open fun onBackPressed() {}

    /**
     * Dismisses only while the dialog is visible and the fragment is not already being removed, so
     * calling it again during removal does nothing.
     */
    fun dismissIfShowing() {
        if (dialog?.isShowing == true && !isRemoving) {
            dismiss()
        }
    }

    /**
     * Final so that the order stays fixed: super first, then onDismiss, onHide and last
     * onDismissCallback.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        DeviceInfo.getClassName(this)
        super.onDismiss(dialog)
        onDismiss()
        onHide()
        onDismissCallback?.invoke()
    }

    /**
     * An override that does not call super skips every hook listed here, so any hook a subclass
     * writes would never run.
     */
    open fun setupContent(contentView: View, dialog: Dialog) {
        DeviceInfo.getClassName(this)
        initScreenName(); setupViewModel(); setupAnalytics()
        setupViews()
        setupObservers()
        setupListeners()
        setupData()
        setupExtras()
        adjustHeight(); bindDefinitions(); onViewCreated(); bindListeners(); initObservers(); initData()
    }

    /**
     * These bus events are final no-ops here, so a sheet cannot react to them by overriding.
     */
    final override fun onCategorySelectionChanged(captionIds: List<Int>, selected: Boolean) {}

    final override fun onRefreshRequested() {}

    final override fun onSyncRequested() {}

    final override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {}

    final override fun onNetworkStateChanged(status: Boolean) {}

    final override fun onScreenStateChanged(coreUserLoginEvent: CoreUserLoginEvent) {}

    final override fun onPowerStateChanged() {}

    /**
     * Reads the kit when called, and throws if CoreKit.instance is null at that time.
     */
    fun getSession(): CoreApplication {
        val kit = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
        return kit.application
    }

    fun getHostActivity(): BaseActivity<*>? = activity as? BaseActivity<*>

    fun showFragment() {
        // A sheet already showing and not being removed needs nothing more.
        if (dialog?.isShowing == true && !isRemoving) {
            return
        }
        DeviceInfo.getClassName(this)
        try {
            // Removes this fragment from the manager before show adds it again, tagged with its
            // hashCode string, so it is not added twice. Any exception from the transaction or
            // from show is caught and dropped, and the sheet then simply does not appear.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            show(supportFragmentManager, hashCode().toString())
        } catch (e: Exception) {
        }
    }

    fun showDialog() = showFragment()

    /** setupHost for this sheet. */
    fun setupHost(fragmentManager: FragmentManager, screen: String? = null) = setupHost(this, fragmentManager, screen)

    fun setup(fragmentManager: FragmentManager, screen: String?) = setupHost(this, fragmentManager, screen)

    companion object {
        // A null screen leaves any earlier dialogTag unchanged.
        fun setupHost(dialog: BaseBottomSheetDialog<*>, fragmentManager: FragmentManager, screen: String?) {
            dialog.supportFragmentManager = fragmentManager
            if (screen != null) {
                dialog.dialogTag = screen
            }
        }

        // Same as setupHost, under another name.
        fun bindHost(dialog: BaseBottomSheetDialog<*>, fragmentManager: FragmentManager, screen: String?) = setupHost(dialog, fragmentManager, screen)
    }
}
