/*
 * Requests the review questions of four fixed word types for one book on each upstream item. The
 * incoming string is ignored, and the book detail URL is built from bookId.
 */
package app.review2

import android.net.Uri
import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant

class ReviewWordTypesQuery<T, R>(
    val reviewRepository: ReviewQuestionState,
    val bookId: Int
) : io.reactivex.functions.Function<String, Any> {
    override fun apply(data: String): Any {
        val reviewApi = MidaLiaApplication.getAppComponent().reviewApi
        val builder = Uri.parse(
            (ApiRequest.constants as Constant)
                .getReviewBookDetailUrl(bookId.toString())
        ).buildUpon()
        // Repeating the types[] key adds four separate parameters in this order rather than
        // replacing one, so the URL carries all four types.
        builder.appendQueryParameter("types[]", "selection_reading_word_selecting_word")
        builder.appendQueryParameter("types[]", "selection_reading_definition_selecting_word")
        builder.appendQueryParameter("types[]", "dictation_listening_word_typing_word")
        builder.appendQueryParameter("types[]", "selection_listening_word_selecting_word")
        val url = builder.build().toString()
        return reviewApi.getReviewQuestion(url, ApiRequest.params(null))
    }
}
