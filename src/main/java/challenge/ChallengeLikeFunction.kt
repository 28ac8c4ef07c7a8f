package challenge

import app.base.BaseViewModel
import com.midalia.core.module.constants.CoreConstant
import app.di.AppComponent
import io.reactivex.Flowable
import io.reactivex.functions.Function
import app.net.retrofit.ResponseHolder
import org.garratra.constant.Constant
import url.UrlBuilder

/**
 * Builds the like request for one challenge. The String from networkClient is not used.
 */
class ChallengeLikeFunction(private val viewModel: ChallengeLikeViewModel,
                            private val challengeId: Int,
                            private val isLiked: Boolean) : Function<String, Flowable<ResponseHolder<Void>>> {
    override fun apply(it: String): Flowable<ResponseHolder<Void>> {

        val api = (BaseViewModel.component() as AppComponent).pronunciationChallengeApi()

        val params = ChallengeLikeParamMap()
        val requestData = HashMap<String, Any>().apply { put("liked", isLiked) }
        with(params) {
            this["data"] = requestData
        }

        // Arguments go in the order user id, challenge id, token, which differs from the comment
        // request. The template must match this order.
        val challengeLikeUrl = (BaseViewModel.constants() as Constant).let { constants ->
            String.format(
                    UrlBuilder.build(constants.getApiUrl(CoreConstant.ApiVersion.V_2_1), constants.v6d25d2cdfc594497(constants.pathKey)),
                    constants.user.userId(), challengeId.toString(), constants.user.token())
        }

        return api.submitChallengeAction(
                challengeLikeUrl,
                BaseViewModel.requestExecutor().buildHeaders(null),
                params
        )
    }

}
