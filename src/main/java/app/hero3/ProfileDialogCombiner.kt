/*
 * Combiner that takes an information dialog result and a user profile result. It saves the
 * profile's data to the UserInfo cache store and returns the dialog result unchanged as R.
 */
package app.hero3

import app.base.ApiRequest
import app.settings.UserInfo
import functions.Combiner
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class ProfileDialogCombiner<T1, T2, R>(val source: InformationDialogSource) : Combiner<T1, T2, R> {
    override fun apply(informationDialogData: T1, userInfoData: T2): R {
        // Both casts throw ClassCastException if the inputs are of other types, and then nothing
        // is saved.
        val dialog = (informationDialogData as InformationDialogData)
        val profileData = (userInfoData as HeroUserProfileData)
        (ApiRequest.getCacheStore() as UserInfo).saveProfile(profileData.data)
        @Suppress("UNCHECKED_CAST")
        return (dialog) as R
    }
}
