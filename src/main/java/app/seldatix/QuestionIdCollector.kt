/*
 * Acts as the flatMap step that TextSaveRequester applies to each fetched question. It collects
 * word ids from two lists in the question and adds them as repeated query parameters on the text
 * request. It then zips the single question with the text and caption responses. The stores are
 * written inside the zip function, so this runs on whichever thread delivers the last of the three
 * items.
 */
package app.seldatix

import android.net.Uri
import app.base.ApiRequest
import app.caption4.CaptionSaveStore
import app.realm2.TextRepository
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.video.QuestionData
import url.UrlBuilder

/**
 * Expands one QuestionData into three requests: the question, the saved states of its words and of
 * the lesson's caption lines, which are stored before the question is handed on.
 */
class QuestionIdCollector(
    val owner: QuestionLoader,
    val bookId: Int
) : Function<QuestionData, Flowable<QuestionData>> {

    override fun apply(questionData: QuestionData): Flowable<QuestionData> {
        // Ids are appended in list order without removing duplicates, so an id present in both
        // lists is requested twice.
        val ids: MutableList<Int> = mutableListOf()
        // Only entries with a non-null id pass the filter, which is what the following !! depends
        // on.
        ids += questionData.data.video.vocabularies
            .filter { it.id != null }
            .map { it.id!! }

        ids += questionData.data.vocabularies
            .filter {
                // A vocabulary counts only when spelling, its keyword and the keyword's id are all
                // present, and the !! chain in map relies on this check.
                it.spelling?.keyword?.id != null
            }
            .map {
                it.spelling!!.keyword.id!!
            }

        // Zips the question with the texts of the collected ids and its caption.
        return Flowable.zip(
            Flowable.just(questionData),
            ApiRequest.getAppComponent().textApi
                .getText(
                    Uri.parse((ApiRequest.getConstants() as Constant).authToken)
                        .buildUpon()
                        .apply {
                            // Each id becomes a separate ids[] parameter, and Uri.Builder
                            // percent-encodes the brackets. For example, ids 3 and 7 give
                            // ids%5B%5D=3&ids%5B%5D=7, and an empty list adds no parameter at all.
                            ids.forEach {
                                appendQueryParameter(
                                    "ids[]",
                                    it.toString()
                                )
                            }
                        }
                        .build()
                        .toString(),
                    ApiRequest.createParams(null)
                ),
            ApiRequest.getAppComponent().captionApi
                .let { captionApi ->
                    val constants = ApiRequest.getConstants() as Constant
                    // The caption URL template receives the integer bookId through String.format.
                    captionApi.getCaptionSaves(
                        String.format(
                            UrlBuilder.buildUrl(
                                constants.baseUrl,
                                constants.v127d5ef17248a6af(constants.context)
                            ), bookId
                        ),
                        ApiRequest.createParams(null)
                    )
                },
            Function3 { question: QuestionData, texts: CoreTextSaveData, captions: CoreCaptionSaveData ->
                TextRepository().saveTexts(texts.data)
                // Both stores are written before the question is emitted, so subscribers see the
                // question only after its texts and captions are saved. If either request fails,
                // zip errors and this function never runs.
                CaptionSaveStore().insertSaves(captions.data)
                // Only the question continues downstream, and the text and caption responses are
                // dropped after saving.
                question
            }
        )
    }
}
