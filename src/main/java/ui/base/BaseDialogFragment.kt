/*
 * A base for bottom sheet dialogs that seals its ReviewEventListener callbacks as empty finals and
 * exposes the AppComponent. The navigator and analytics come from CoreKit through unchecked casts,
 * and settings come from the inherited preferences. The property aliases re-expose these getters,
 * with JvmName where a getter would clash.
 */
package ui.base

import analytics.AnalyticsEventTracker
import app.activitycenter.Navigator
import app.base.BaseBottomSheetDialog
import app.mediator.CoreKit
import app.reviewevent.ReviewEventListener
import android.app.Dialog
import android.view.View
import app.di.AppComponent
import app.fragment.FragmentContext
import org.garratra.application.MidaLiaApplication
import app.settings.AppPreferences
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import exam.ExamList

/**
 * Base bottom sheet dialog fragment whose review event callbacks do nothing.
 */
abstract class BaseDialogFragment<T : androidx.viewbinding.ViewBinding> : BaseBottomSheetDialog<T>(),
    ReviewEventListener {

    /**
     * Application-wide dependency component.
     */
    val repository: AppComponent = MidaLiaApplication.getAppComponent()

    /**
     * Final, so subclasses cannot change the content setup; it only forwards to the superclass.
     */
    final override fun setupContent(contentView: View, dialog: Dialog) {
        super.setupContent(contentView, dialog)
    }

    /**
     * Throws RuntimeException when CoreKit.instance or its navigator is null, and
     * ClassCastException when the navigator is not a Navigator.
     */
    fun getNavigator(): Navigator =
        (CoreKit.instance?.navigator ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as Navigator

    /**
     * Uses the same CoreKit check as getNavigator; the analytics kit must be an
     * AnalyticsEventTracker.
     */
    fun getAnalyticsTracker(): AnalyticsEventTracker =
        (CoreKit.instance?.getAnalyticsKit() ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as AnalyticsEventTracker

    /**
     * as? yields null instead of throwing when there is no host or it does not implement
     * FragmentContext.
     */
    fun getFragmentContext(): FragmentContext? {
        return getHostActivity() as? FragmentContext
    }

    /**
     * Throws ClassCastException if preferences is not an AppPreferences.
     */
    fun getSettingModule(): AppPreferences = preferences as AppPreferences

    // The kits and host under the names the sheets read them by.
    val binding: T get() = viewBinding
    /**
     * requireContext throws IllegalStateException while the fragment is detached.
     */
    val hostContext: android.content.Context get() = requireContext()
    /**
     * The JVM name keeps this getter from clashing with the inherited getHostActivity().
     */
    @get:JvmName("hostActivityValue")
    val hostActivity: app.base.BaseActivity<*>? get() = getHostActivity()
    /**
     * The JVM name avoids a clash with getNavigator().
     */
    @get:JvmName("navigatorValue")
    val navigator: Navigator get() = getNavigator()
    /**
     * Re-evaluated on every read, so it throws whenever CoreKit is not initialized.
     */
    val analytics: AnalyticsEventTracker get() = getAnalyticsTracker()
    /**
     * The JVM name avoids a clash with getSettingModule().
     */
    @get:JvmName("settingModuleValue")
    val settingModule: AppPreferences get() = getSettingModule()

    /** Whether back and outside taps may close the sheet. */
    fun setDismissible(dismissible: Boolean) { isCancelable = dismissible }

    fun dismissDialogSafely() = dismissIfShowing()

    /**
     * All review callbacks are final and empty, so sheets cannot react to review events through
     * this listener.
     */
    final override fun onReviewBookId(data: Int?) {
    }

    final override fun onSaved() {
    }

    final override fun onReviewCleared() {
    }

    final override fun onFailed() {
    }

    final override fun onDeleted() {
    }

    final override fun onReviewItemChanged(type: ExamList.Type, item: ReviewBookExtraInfoData.Data.Item) {
    }

    final override fun onLoaded() {
    }

    final override fun onClosed() {
    }

    final override fun onDestroyed() {
    }

    companion object {
        @JvmStatic
        fun showToast(
            bottomSheetDialogFragment: BaseDialogFragment<*>,
            message: String,
        ) {
            // Falls back from the fragment's context to the host activity, then to getSession();
            // the !! below throws if all three are null.
            val context = bottomSheetDialogFragment.context
                ?: bottomSheetDialogFragment.getHostActivity()
                ?: bottomSheetDialogFragment.getSession()

            CoreKit.requireInstance().toastCenter.show(context!!, 0, message)
        }
    }
}
