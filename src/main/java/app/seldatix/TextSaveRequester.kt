/*
 * Turns each String emitted by the loader into a single question fetch for bookId, and the
 * incoming String itself is not used. The response then goes through QuestionIdCollector, which
 * saves its texts and captions before the question is emitted.
 */
package app.seldatix

import app.base.ApiRequest
import app.network.module.RequestHelper
import org.garratra.constant.Constant
import url.UrlBuilder
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.hero.video.QuestionData

class TextSaveRequester(
    val owner: QuestionLoader,
    val bookId: Int,
    val flag: Boolean?
) : Function<String, Flowable<QuestionData>> {

    override fun apply(it: String): Flowable<QuestionData> {
        return ApiRequest.getAppComponent().courseApi
            .fetchQuestion(
                if (flag == false) {
                    val constants = ApiRequest.getConstants() as Constant
                    String.format(
                        UrlBuilder.buildUrl(
                            constants.apiUrl(CoreConstant.ApiVersion.V_2_1),
                            constants.v7020bee5609e3780(constants.context)
                        ),
                        bookId
                    )
                } else {
                    (ApiRequest.getConstants() as Constant).getPageUrl(bookId)
                },
                RequestHelper.createLocaleParams(owner)
            )
            .flatMap(QuestionIdCollector(owner, bookId))
    }
}
