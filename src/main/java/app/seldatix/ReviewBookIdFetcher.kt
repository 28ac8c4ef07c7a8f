/*
 * Serves as the flatMap step in VideoIdsLoader. The incoming String is ignored, and the step
 * returns one API request built from reviewBookId. Kind 0 formats the integer id into a course URL
 * template and sends locale parameters from the loader. Other kinds format the id as text into a
 * versioned review URL, append the language and send default parameters.
 */
package app.seldatix

import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import app.network.module.RequestHelper
import org.garratra.constant.Constant
import app.ui2.appendLanguage
import io.reactivex.Flowable
import io.reactivex.functions.Function
import url.UrlBuilder

/**
 * kind 0 fetches the full video and needs a FullVideoLoader provider. Any other kind fetches
 * a review book's questions.
 */
class ReviewBookIdFetcher(
    val provider: RequestHelper<*>,
    val reviewBookId: Int,
    val kind: Int
) : Function<String, Flowable<*>> {

    override fun apply(it: String): Flowable<*> {
        return when (kind) {
            0 -> {
                // If provider is any other RequestHelper, this cast throws ClassCastException.
                val loader = provider as FullVideoLoader
                val api = ApiRequest.getAppComponent().courseApi
                val constants = ApiRequest.getConstants() as Constant
                api.fetchFullVideo(
                    String.format(
                        UrlBuilder.buildUrl(
                            constants.baseUrl,
                            constants.v12d9da903602d6fc(constants.context)
                        ), reviewBookId
                    ), RequestHelper.createLocaleParams(loader)
                )
            }

            else -> {
                val api = ApiRequest.getAppComponent().reviewApi
                val constants = ApiRequest.getConstants() as Constant
                // reviewBookId is passed as a String here, so a %d placeholder in this template
                // would throw IllegalFormatConversionException, while %s accepts it.
                api.getReviewQuestion(
                    String.format(
                        UrlBuilder.buildUrl(
                            constants.apiUrl(CoreConstant.ApiVersion.V_2_2),
                            constants.v4d0d0f0506a8fb78(constants.context)
                        ), reviewBookId.toString()
                    ).appendLanguage(), ApiRequest.createParams(null)
                )
            }
        }
    }
}
