/*
 * A base for dialog screens that seals every ReviewEventListener callback it overrides as an empty
 * final and exposes the AppComponent. The navigator, analytics, settings and user info come from
 * CoreKit's kits through unchecked casts. Each of them throws RuntimeException when CoreKit has no
 * instance. Other members alias these under the names the screens call.
 */
package ui.base

import app.activitycenter.Navigator
import app.base.BaseDialog
import app.mediator.CoreKit
import app.reviewevent.ReviewEventListener
import android.view.View
import analytics.AnalyticsEventTracker
import app.di.AppComponent
import app.fragment.FragmentContext
import app.image.ImageLoader
import org.garratra.application.MidaLiaApplication
import app.settings.AppPreferences
import app.settings.UserInfo
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import com.google.android.exoplayer2.Player
import exam.ExamList

/**
 * Base dialog fragment whose review event callbacks do nothing.
 */
abstract class BaseFragment<T : androidx.viewbinding.ViewBinding> : BaseDialog<T>(), ReviewEventListener {

    /**
     * Application-wide dependency component.
     */
    val repository: AppComponent = MidaLiaApplication.getAppComponent()

    /**
     * The review, sync and refresh callbacks are all final and empty, so subclasses cannot handle
     * them here.
     */
    final override fun onReviewItemChanged(type: ExamList.Type, item: ReviewBookExtraInfoData.Data.Item) {
    }

    final override fun onLoaded() {
    }

    final override fun onClosed() {
    }

    final override fun onDestroyed() {
    }

    /**
     * Final; it only forwards to BaseDialog's setup.
     */
    final override fun setupContent(contentView: View, dialog: androidx.appcompat.app.AppCompatDialog) {
        super.setupContent(contentView, dialog)
    }

    final override fun onSyncRequested() {
    }

    final override fun onReviewBookId(data: Int?) {
    }

    final override fun onRefreshRequested() {
    }

    final override fun onSaved() {
    }

    final override fun onReviewCleared() {
    }

    final override fun onFailed() {
    }

    final override fun onDeleted() {
    }

    /**
     * Renames only the JVM method to navigatorOf; Kotlin callers still use getNavigator().
     */
    @JvmName("navigatorOf")
    fun getNavigator(): Navigator =
        (CoreKit.instance?.navigator ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as Navigator

    fun getAnalyticsTracker(): AnalyticsEventTracker =
        (CoreKit.instance?.getAnalyticsKit() ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as AnalyticsEventTracker

    /**
     * Null when there is no host activity or it does not implement FragmentContext.
     */
    fun getFragmentContext(): FragmentContext? {
        return getHostActivity() as? FragmentContext
    }

    /**
     * Returns the inherited lazyStore as an ImageLoader.
     */
    fun getShowLoadingMessage(): ImageLoader = lazyStore

    /**
     * Null when there is no FragmentContext host or when its presenter is null.
     */
    fun getPlayerModule(): Player? = getFragmentContext()?.getPresenter()

    /**
     * Needs the same CoreKit instance as getNavigator; the cast fails if the config kit is not an
     * AppPreferences.
     */
    fun getSetting(): AppPreferences =
        (CoreKit.instance?.getConfigKit() ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as AppPreferences

    /**
     * Casts the profile kit to UserInfo; the kit is read afresh on each call.
     */
    fun getUserInfo(): UserInfo =
        (CoreKit.instance?.getProfileKit() ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")) as UserInfo

    /** The user's kept profile, as the level rewards dialog reads the level from it. */
    val preference: UserInfo get() = getUserInfo()
    /**
     * The same UserInfo as preference, fetched from CoreKit on every read.
     */
    val model: UserInfo get() = getUserInfo()
    /**
     * Throws IllegalStateException while the fragment is detached.
     */
    fun getAppContext(): android.content.Context = requireContext()

    /** The navigator under the name the language dialog opens the settings by. */
    fun getAppHelpers(): Navigator = getNavigator()

    /** Toast from the dialog itself, as its screens call it. */
    fun showToast(message: String?) = showToast(this, message ?: "")

    companion object {
        @JvmStatic
        fun showToast(
            bottomSheetDialogFragment: BaseFragment<*>,
            message: String
        ) {
            // The context falls back to the host activity, then to getSession(); the !! throws if
            // all three are null.
            val context = bottomSheetDialogFragment.context
                ?: bottomSheetDialogFragment.getHostActivity()
                ?: bottomSheetDialogFragment.getSession()

            // Unlike the bottom sheet version, this shows the toast through the inherited
            // getToaster() rather than CoreKit's toast center.
            bottomSheetDialogFragment.getToaster().show(context!!, 0, message)
        }
    }
}
