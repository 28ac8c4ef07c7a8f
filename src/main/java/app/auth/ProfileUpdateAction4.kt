/*
 * Success action of the Google token login; it saves the fetched profile's data on the
 * configurator that started it.
 */
package app.auth

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import kotlin.Unit

class ProfileUpdateAction4(@JvmField val owner: GoogleSignInConfigurator) : Function1<CoreAuthUserProfileData, Unit> {

	override fun invoke(profile: CoreAuthUserProfileData) {
		owner.saveUserProfile(profile.data)
	}
}
