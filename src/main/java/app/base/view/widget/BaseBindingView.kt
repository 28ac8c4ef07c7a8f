package app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEventTracker
import app.settings.AppPreferences
import app.settings.UserInfo
import video.view.BaseVideoView2

/**
 * The binding views of the Video Pro controls on the video views' base, under the names they
 * override: their size and lifecycle observer, the views bound once, and the app's language,
 * settings and tracker.
 */
abstract class BaseBindingView<T : ViewBinding>(context: Context?, attrs: AttributeSet?) : BaseVideoView2<T>(context!!, attrs!!) {

    abstract fun getEnterTransition(): LifecycleObserver?
    abstract fun getWidthMode(): Int
    abstract fun getHeightMode(): Int
    open fun onBindViews() {}

    override fun getLifeCycleObserver(): LifecycleObserver? = getEnterTransition()
    override fun getLayoutWidth(): Int = getWidthMode()
    override fun getLayoutHeight(): Int = getHeightMode()
    override fun onViewReady() = onBindViews()

    /** The app's language (the signed-in user's). */
    val appLanguage: UserInfo get() = userInfo
    val preference: AppPreferences get() = setting

    fun getEventTracker(): AnalyticsEventTracker = analyticsCenter
    fun getFragment(): String? = screenName
}
