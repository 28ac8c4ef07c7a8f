/*
 * Starts a profile update for the logged-in user, handing every field to a ProfileUpdateSupplier,
 * which builds, sends and applies the upload. A call with every field empty sends nothing and
 * reports through notifyEmpty instead.
 */
package app.profile3

import app.base.ApiRequest
import app.ui2.getClassName
import app.ui2.isNetworkAvailable
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import java.io.File

class ProfileRepository : ApiRequest<CoreAuthUserProfileData?>() {

    /** The parts of the last upload, kept before it is sent. */
    @set:JvmName("assignMultiPartParams")
    var multiPartParams: Map<String, okhttp3.RequestBody>? = null

    fun updateProfile(
        name: String? = null,
        birthDay: String? = null,
        gender: String? = null,
        avatarFile: File? = null,
        language: String? = null,
        dictionaryMode: String? = null,
        password: String? = null,
    ) {
        if (name.isNullOrEmpty() && birthDay.isNullOrEmpty() && gender.isNullOrEmpty() && avatarFile == null && language.isNullOrEmpty() && dictionaryMode.isNullOrEmpty() && password.isNullOrEmpty()) {
            getClassName()
            notifyEmpty()
            return
        }
        // When logged out or offline it returns here without calling notifyEmpty or starting a
        // request.
        if (!getCacheStore().isLoggedIn() || !isNetworkAvailable()) {
            return
        }
        // Any earlier request is cancelled and the handler is ensured before the new request
        // starts.
        cancel()
        ensureHandler()
        startRequest(
            true,
            ProfileUpdateSupplier(
                this,
                name,
                birthDay,
                gender,
                avatarFile,
                language,
                dictionaryMode,
                password
            )
        )
    }
}
