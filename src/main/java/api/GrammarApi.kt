/*
 * A single Retrofit GET that decodes the reply at a caller-supplied URL into GrammarData.
 */
package api

import org.garratra.mvvm.model.data.grammar.GrammarData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface GrammarApi {
    @GET
    fun fetchGrammar(@Url url: String, @HeaderMap header: Map<String, String>): Flowable<GrammarData>
}
