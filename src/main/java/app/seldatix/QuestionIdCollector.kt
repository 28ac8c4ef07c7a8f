package app.seldatix

import android.net.Uri
import app.base.ApiRequest
import combine.ResponseCombiner
import app.di.AppComponent
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.video.QuestionData
import url.UrlBuilder

/**
 * Expands one QuestionData into three requests combined through ResultFieldSetter-style code 4 of
 * ResponseCombiner with owner.
 */
class QuestionIdCollector(
    val owner: QuestionLoader,
    val bookId: Int
) : V8.u52e<QuestionData, S8.u528<*>> {

    override fun apply(questionData: QuestionData): S8.u528<*> {
        // Video vocabulary ids come first, then the question's keyword ids. Duplicates are kept.
        val ids: MutableList<Int> = mutableListOf()
        ids += questionData.data.video.vocabularies
            .filter { it.id != null }
            .map { it.id!! }

        ids += questionData.data.vocabularies
            .filter {
                // Only entries with a non-null spelling keyword id reach the map below.
                it.spelling?.keyword?.id != null
            }
            .map {
                it.spelling!!.keyword.id!!
            }

        // Zips the question with the texts of the collected ids and its caption.
        return S8.u528.`ނ`(
            S8.u528.`ԯ`(questionData),
            (ApiRequest.getAppComponent() as AppComponent).getTextApi()
                .getTextList(
                    Uri.parse((ApiRequest.getConstants() as Constant).getQuestionUrl())
                        .buildUpon()
                        .apply {
                            // Each id adds its own ids[] parameter. For example, ids 3 and 7 give
                            // ids%5B%5D=3&ids%5B%5D=7. An empty list adds none.
                            ids.forEach {
                                appendQueryParameter(
                                    "ids[]",
                                    it.toString()
                                )
                            }
                        }
                        .build()
                        .toString(),
                    ApiRequest.getAuthManager().getAccessToken(null)
                ),
            (ApiRequest.getAppComponent() as AppComponent).getCaptionApi()
                .let { captionApi ->
                    val constants = ApiRequest.getConstants() as Constant
                    // bookId fills the placeholder of the caption URL.
                    captionApi.getCaption(
                        String.format(
                            UrlBuilder.buildUrl(
                                constants.getBaseUrl(),
                                constants.v127d5ef17248a6af(constants.context)
                            ), bookId
                        ),
                        ApiRequest.getAuthManager().getAccessToken(null)
                    )
                },
            ResponseCombiner(4, owner)
        )
    }
}
