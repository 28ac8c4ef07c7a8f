/*
 * Builds the account creation request that follows an initial auth call. It takes the access token
 * from that first response and puts the client id and the form's fields into a parameter map. It
 * then adds any stored attribution values and posts the map to the auth API. Each form field is
 * read with !!, so a missing name, email, password, birthday or gender throws before any request
 * is built.
 */
package app.auth

import analytics2.AttributionStore
import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import java.util.HashMap
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SignUpRequestBuilder<T, R>(@JvmField val form: SignUpForm) : Function<CoreAuthData, Flowable<CoreAuthData>> {

	override fun apply(t: CoreAuthData): Flowable<CoreAuthData> {
        val token = t.data.accessToken

		val authApi = BaseViewModel.getApiService().authApi

		val array = BaseViewModel.getConstants()
		// The two parts are joined as they are, with no separator added, so any slash between them
		// must come from baseUrl or the resolved path.
		val authPath = array.baseUrl + array.resolvePath(array.path)
		// The token from the first response authorises this second call; the !! makes a response
		// without one fail here.
		val m = BaseAuthViewModel.buildRequestParams(token!!)
		val signUpUser = form.name!!
		val signUpEmail = form.email!!
		val signUpPassword = form.password!!
		val signUpBirthday = form.birthday!!
		val signUpGender = form.gender!!

        val mappedParams = HashMap<String, Any>()
        mappedParams["clientId"] = BaseAuthViewModel.getClientId()
        mappedParams["email"] = signUpEmail
        mappedParams["password"] = signUpPassword
        mappedParams["name"] = signUpUser
        mappedParams["gender"] = signUpGender
        mappedParams["birthday"] = signUpBirthday

        // Attribution values are only sent when they have been stored
        
        // UTM Source
        val utmSource = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_SOURCE_KEY, null)
        // A missing key, read as the null default, and an empty stored value both leave utm_source
        // out of the map; the same preference is read again for the value that is put.
        if (!utmSource.isNullOrEmpty()) {
             mappedParams["utm_source"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_SOURCE_KEY, null)!!
        }
        
        val utmMedium = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_MEDIUM_KEY, null)
        if (!utmMedium.isNullOrEmpty()) {
             mappedParams["utm_medium"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_MEDIUM_KEY, null)!!
        }

        val utmCampaign = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CAMPAIGN_KEY, null)
        if (!utmCampaign.isNullOrEmpty()) {
             mappedParams["utm_campaign"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CAMPAIGN_KEY, null)!!
        }

        val utmTerm = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_TERM_KEY, null)
        if (!utmTerm.isNullOrEmpty()) {
             mappedParams["utm_term"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_TERM_KEY, null)!!
        }

        val utmContent = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CONTENT_KEY, null)
        if (!utmContent.isNullOrEmpty()) {
             mappedParams["utm_content"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CONTENT_KEY, null)!!
        }
        
        // The referring user follows the same rule as the UTM values.
        val fromUser = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.FROM_USER_KEY, null)
        if (!fromUser.isNullOrEmpty()) {
             // This value is sent under the key "referrer", not under a name based on its storage
             // key.
             mappedParams["referrer"] = BaseViewModel.getAnalyticsParameter().preferences.getString(AttributionStore.FROM_USER_KEY, null)!!
        }

		// The result is a new auth response, so a flatMap using this builder switches the stream
		// from the first auth result to the sign-up result.
		return authApi.authenticate(authPath, m, mappedParams)
	}
}
