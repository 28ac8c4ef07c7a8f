/*
 * Two Retrofit GETs that fetch a pronunciation challenge, parsed into either the full or the
 * simple data type.
 */
package api2

import io.reactivex.Flowable
import com.midalia.core.mvvm.model.data.pronunciationchallenge.CorePronunciationChallengeData
import com.midalia.core.mvvm.model.data.pronunciationchallenge.CoreSimplePronunciationChallengeData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface PronunciationApi {
    @GET
    fun getPronunciationChallenge(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CorePronunciationChallengeData>

    @GET
    fun getSimplePronunciationChallenge(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
    ): Flowable<CoreSimplePronunciationChallengeData>
}
