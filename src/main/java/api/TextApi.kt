/*
 * A single Retrofit GET that decodes the reply at a caller-supplied URL into CoreTextListData.
 */
package api

import com.midalia.core.mvvm.model.data.text.CoreTextListData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface TextApi {

    @GET
    fun fetchTextList(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<CoreTextListData>
}
