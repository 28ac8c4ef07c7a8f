/*
 * Maps each emitted string, which it ignores, to a like request for one challenge. The body is a
 * ChallengeLikeParamMap holding "data" -> {"liked": isLiked}. The URL is a format template, joined
 * onto the V_2_1 API base, filled with the user id, challenge id and access token. The result is
 * the Flowable from submitChallengeAction.
 */
package challenge

import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import io.reactivex.functions.Function
import retrofit2.Response
import org.garratra.constant.Constant
import url.UrlBuilder

class ChallengeLikeFunction(private val viewModel: ChallengeLikeViewModel,
                            private val challengeId: Int,
                            private val isLiked: Boolean) : Function<String, Flowable<Response<Void>>> {
    override fun apply(it: String): Flowable<Response<Void>> {

        val api = MidaLiaApplication.getAppComponent().pronunciationChallengeApi

        // The nested map makes the body {"data": {"liked": true}} when liking and false when
        // unliking.
        val params = ChallengeLikeParamMap()
        val requestData = HashMap<String, Any>().apply { put("liked", isLiked) }
        with(params) {
            this["data"] = requestData
        }

        // The format arguments fill the template's placeholders in this order: user id, then
        // challenge id, then access token.
        val challengeLikeUrl = MidaLiaApplication.instance.constant.let { constants ->
            String.format(
                    UrlBuilder.join(constants.apiUrl(CoreConstant.ApiVersion.V_2_1), constants.v6d25d2cdfc594497(constants.context)),
                    constants.user.userId, challengeId.toString(), constants.user.accessToken)
        }

        return api.submitChallengeAction(
                challengeLikeUrl,
                ApiRequest.requestExecutor.buildHeaders(null),
                params
        )
    }

}
