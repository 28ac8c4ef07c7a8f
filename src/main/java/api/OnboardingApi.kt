/*
 * Retrofit endpoints for onboarding: a GET that loads a question, and a POST that submits a map
 * body and returns only the HTTP status through Response<Void>.
 */
package api

import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Flowable

interface OnboardingApi {
    @POST
    fun submitOnboardingAction(@Url url: String, @HeaderMap header: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<Response<Void>>

    @GET
    fun fetchOnboardingQuestion(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<OnboardingQuestionData>
}
