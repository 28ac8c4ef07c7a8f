/*
 * Retrofit calls that fetch sentence examples and a pro text list by GET and search texts by POST
 * with a map body; the search result uses the CoreTextListData type.
 */
package api

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import org.garratra.mvvm.model.data.text.ProTextListData
import org.garratra.mvvm.model.data.text.TextSentenceExampleData
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface TextApi2 {

    @GET
    fun getTextSentenceExample(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<TextSentenceExampleData>

    @GET
    fun getProTextList(
        @Url url: String,
        @HeaderMap header: Map<String, String>
    ): Flowable<ProTextListData>

    /**
     * Search criteria travel in the body rather than in the URL, unlike the GETs above.
     */
    @POST
    fun searchTexts(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Flowable<CoreTextListData>
}
