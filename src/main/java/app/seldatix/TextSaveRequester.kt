package app.seldatix

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import org.garratra.constant.Constant
import url.UrlBuilder

/**
 * If flag is false, the caption-save URL is requested. If flag is true or null, the page URL for
 * bookId is requested.
 */
class TextSaveRequester(
    val owner: QuestionLoader,
    val bookId: Int,
    val flag: Boolean?
) : V8.u52e<String, S8.u528<*>> {

    /**
     * The response is passed to QuestionIdCollector with the same owner and bookId.
     */
    override fun apply(it: String): S8.u528<*> {
        val api = (ApiRequest.getAppComponent() as AppComponent).getAnalyticsClient()
        return api
            .fetchCourseReviewRating(
                if (flag == false) {
                    val constants = ApiRequest.getConstants() as Constant
                    String.format(
                        UrlBuilder.buildUrl(
                            constants.getCaptionSaveUrl(),
                            constants.v7020bee5609e3780(constants.context)
                        ),
                        bookId
                    )
                } else {
                    (ApiRequest.getConstants() as Constant).getPageUrl(bookId)
                },
                RequestHelper.createLocaleParams(owner)
            )
            .`ԭ`(QuestionIdCollector(owner, bookId))
    }
}
