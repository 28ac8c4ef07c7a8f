/*
 * Maps each emitted string, which it ignores, to a like update for one comment. The body is a
 * CommentLikeParamMap holding "data" -> {"liked": isLiked}. The URL template, joined onto the
 * V_2_1 base, takes the user id, access token and comment id. The request goes through
 * submitChallengeUpdate.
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

class CommentLikeFunction(private val viewModel: CommentLikeViewModel,
                          private val commentId: Int,
                          private val isLiked: Boolean) : Function<String, Flowable<Response<Void>>> {
    override fun apply(it: String): Flowable<Response<Void>> {

        val api = MidaLiaApplication.getAppComponent().pronunciationChallengeApi

        // With isLiked false the body is {"data": {"liked": false}}.
        val params = CommentLikeParamMap()
        val requestData = HashMap<String, Any>().apply { put("liked", isLiked) }
        with(params) {
            this["data"] = requestData
        }

        // The argument order differs from the challenge like URL: here the access token comes
        // before the comment id.
        val highScoreCommentUrl = MidaLiaApplication.instance.constant.let { constants ->
            String.format(
                    UrlBuilder.join(constants.apiUrl(CoreConstant.ApiVersion.V_2_1), constants.vbfc234ec6ab92db3(constants.context)),
                    constants.user.userId, constants.user.accessToken, commentId.toString())
        }

        return api.submitChallengeUpdate(
                highScoreCommentUrl,
                ApiRequest.requestExecutor.buildHeaders(null),
                params
        )
    }

}
