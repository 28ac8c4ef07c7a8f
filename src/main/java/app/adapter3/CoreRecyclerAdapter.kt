/*
 * Base for RecyclerView adapters that need shared services. The analytics tracker and user info
 * come from the CoreKit singleton, which must be initialized first or both accessors throw a
 * RuntimeException. The DI component is read from the application once, when the adapter is
 * constructed.
 */
package app.adapter3

import analytics.AnalyticsEventTracker
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerAdapter
import app.mediator.CoreKit
import app.settings.UserInfo
import app.di.AppComponent
import org.garratra.application.MidaLiaApplication

abstract class CoreRecyclerAdapter<VH : RecyclerView.ViewHolder> : BaseRecyclerAdapter<VH>() {

    companion object {
        @JvmStatic
        fun getCoreService(): AnalyticsEventTracker {
            val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Parlora Core Kit before use it.")
            return coreKit.analyticsEventTracker
        }
    }

    lateinit var recyclerView: RecyclerView

    val appComponent: AppComponent = MidaLiaApplication.applicationComponent

    val userProfileProvider: UserInfo
        get() {
            val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Parlora Core Kit before use it.")
            return coreKit.cacheStore as UserInfo
        }

    /**
     * Final so subclasses cannot skip storing the view; reading recyclerView before the adapter is
     * attached throws, because the field is lateinit.
     */
    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }
}
