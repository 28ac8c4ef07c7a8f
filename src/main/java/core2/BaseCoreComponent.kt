/*
 * Base view holder for ViewBinding rows that exposes the app component, the CoreKit instance and
 * its navigator, and typed casts of the bound item and user info. Several members are second names
 * for one value, given JVM names so Java callers see distinct methods.
 */
package core2

import androidx.viewbinding.ViewBinding
import app.activitycenter.Navigator
import app.base.CoreViewHolder
import app.fragment.FragmentContext
import app.mediator.CoreKit
import app.di.AppComponent
import org.garratra.application.MidaLiaApplication
import analytics.AnalyticsEventTracker as AnalyticsCenter
import app.settings.UserInfo

open class BaseCoreComponent<T: ViewBinding>(binding: T): CoreViewHolder<T>(binding) {
	val midaLiaKit: AppComponent = MidaLiaApplication.appComponent()
	/**
	 * A getter, so requireInstance runs on every read, unlike midaLiaKit, which is fetched once
	 * per holder.
	 */
	val appKit: CoreKit get() = CoreKit.requireInstance()

	companion object {
		@JvmStatic
		@get:JvmName("midaLiaCoreOf")
		val midaLiaCore: Navigator
			get() {
				val coreKit = CoreKit.instance
					?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
				// The cast throws ClassCastException if the kit's navigator is of another type.
				return coreKit.navigator as Navigator
			}

		@JvmStatic
		fun getNavigator(): Navigator = midaLiaCore
		@JvmStatic
		fun getMidaLiaCore(): Navigator = midaLiaCore

		/** Fails fast (as midaLiaCore) when CoreKit has no instance yet. */
		@JvmStatic
		fun ensureReady() { midaLiaCore }
	}

	override val analyticsCenter: AnalyticsCenter
		get() = super.analyticsCenter

	/**
	 * The safe cast gives null when the bound item is not a FragmentContext.
	 */
	val fragmentContext: FragmentContext?
		get() = getBoundItem() as? FragmentContext

	/**
	 * Throws ClassCastException if the inherited userInfo is another type.
	 */
	override val userInfo: UserInfo
		get() = super.userInfo as UserInfo

	/** The row's position in its adapter (-1 while unbound). */
	val currentPosition: Int get() = bindingAdapterPosition

	/** The screen the row is shown in (its image loader …), and the signed-in account. */
	@JvmName("hostScreen")
	fun getFragmentContext(): app.base.BaseActivity<*>? = getBoundItem()
	fun getHostActivity(): app.base.BaseActivity<*>? = getBoundItem()
	@get:JvmName("accountManagerOf")
	val accountManager: UserInfo get() = userInfo
	val preferences: app.settings.AppPreferences get() = appKit.getSharedPrefsHolder()
	@get:JvmName("activityOf")
	val activity: app.base.BaseActivity<*>? get() = getBoundItem()
}
