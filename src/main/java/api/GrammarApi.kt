package api

import org.garratra.mvvm.model.data.grammar.GrammarData
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface GrammarApi {
    @GET
    fun fetchGrammar(@Url url: String, @HeaderMap header: Map<String, String>): S8.u528<GrammarData>
}
