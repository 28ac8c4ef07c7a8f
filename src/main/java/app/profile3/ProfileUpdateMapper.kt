/*
 * Turns each value the repository emits into the multipart profile upload. It builds the endpoint
 * URL and the common params, adds a part only for each non-empty field, stores the part map on the
 * repository and returns the API's Flowable. The incoming string t is not read.
 */
package app.profile3

import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.base.ApiRequest
import multipart.ParamBuilder
import okhttp3.RequestBody
import url.UrlBuilder
import java.io.File

class ProfileUpdateMapper<T, R>(
    private val repository: ProfileRepository,
    private val name: String?,
    private val birthday: String?,
    private val gender: String?,
    private val avatar: File?,
    private val language: String?,
    private val dictionaryMode: String?,
    private val password: String?
) :
    Function<String, Flowable<CoreAuthUserProfileData>> {
    override fun apply(t: String): Flowable<CoreAuthUserProfileData> {
        val api = ApiRequest.apiManager.authApi
        val constant = ApiRequest.constants
        val url = UrlBuilder.build(
            constant.baseUrl,
            constant.v2203243267d9cbcc(constant.context)
        )
        val params = ApiRequest.params(null)
        val body = HashMap<String, RequestBody>()
        if (!name.isNullOrEmpty()) {
            body["name"] = ParamBuilder.textPart(name)
        }
        if (!birthday.isNullOrEmpty()) {
            body["birthday"] = ParamBuilder.textPart(birthday)
        }
        if (!gender.isNullOrEmpty()) {
            body["gender"] = ParamBuilder.textPart(gender)
        }
        // A language starting with zh is sent as zhTW for both language and dictionaryMode; any
        // other language is sent unchanged as both, so jaJP gives language jaJP and dictionaryMode
        // jaJP.
        if (!language.isNullOrEmpty()) {
            val lang = if (language.startsWith("zh")) "zhTW" else language
            val dict = if (language.startsWith("zh")) "zhTW" else language
            body["language"] = ParamBuilder.textPart(lang)
            body["dictionaryMode"] = ParamBuilder.textPart(dict)
        }
        // Runs after the language block, so a non-empty dictionaryMode replaces the mode derived
        // from language in the map.
        if (!dictionaryMode.isNullOrEmpty()) {
            body["dictionaryMode"] = ParamBuilder.textPart(dictionaryMode)
        }
        if (avatar != null) {
            // The avatar's key is built by ParamBuilder.fileKey from the file, the field name and
            // the file name, not a fixed string.
            body[ParamBuilder.fileKey(avatar, "avatar", avatar.name)] = ParamBuilder.filePart(avatar)
        }
        if (!password.isNullOrEmpty()) {
            body["password"] = ParamBuilder.textPart(password)
        }
        // The map is stored before the request is returned, so it is set even if the upload later
        // fails.
        repository.multiPartParams = (body)
        return api.uploadProfile(url, params, body)
    }
}
