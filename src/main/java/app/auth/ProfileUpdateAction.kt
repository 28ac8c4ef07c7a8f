/*
 * When invoked, saves the data of a fetched user profile on the sign-up form.
 */
package app.auth

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import kotlin.Unit

class ProfileUpdateAction(@JvmField val form: SignUpForm) : Function1<CoreAuthUserProfileData, Unit> {

	override fun invoke(profile: CoreAuthUserProfileData) {
		form.saveUserProfile(profile.data)
	}
}
