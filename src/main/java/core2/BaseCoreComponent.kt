package core2

import app.activitycenter.Navigator
import app.base.CoreViewHolder
import app.fragment.FragmentContext
import app.mediator.CoreKit
import di.AppComponent
import org.garratra.application.MidaLiaApplication
import org.garratra.module.analytics.AnalyticsCenter
import org.garratra.module.setting.UserInfo

open class BaseCoreComponent<T: A0.u37f>(binding: T): CoreViewHolder<T>(binding) {
	val midaLiaKit: AppComponent = MidaLiaApplication.appComponent()

	companion object {
		@JvmStatic
		val midaLiaCore: Navigator
			get() {
				// Fails fast when CoreKit has no instance yet.
				val coreKit = CoreKit.instance
					?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
				return coreKit.navigator as Navigator
			}
	}

	/**
	 * Hard casts like this throw ClassCastException on any other type.
	 */
	val analyticsCenter: AnalyticsCenter
		get() = analyticsTracker as AnalyticsCenter

	/**
	 * Safe cast: null when the bound item is not a FragmentContext.
	 */
	val fragmentContext: FragmentContext?
		get() = getBoundItem() as? FragmentContext

	val userInfo: UserInfo
		get() = userSettings as UserInfo
}
