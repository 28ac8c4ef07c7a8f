/*
 * Maps each upstream string to one bookmark submission request and ignores the string itself. Each
 * call gets the submit API from the app component, builds the URL from two constant values of the
 * app context, and attaches auth headers.
 */
package app.feed

import api.SubmitApi
import app.base.ApiRequest
import app.di.AppComponent
import retrofit2.Response
import url.UrlBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.garratra.constant.Constant

class BookmarkRequest(
    private val host: BookmarkCommand,
    private val bookmarkId: Int
) : Function<String, Observable<Response<Void>>> {
    override fun apply(t: String): Observable<Response<Void>> {
        val api = (ApiRequest.appComponent() as AppComponent).submitApi.value as SubmitApi
        val constant = ApiRequest.constant() as Constant
        val url = UrlBuilder.build(
            constant.ve10d4a75febfad6b(constant.context),
            constant.v26d442c51f205b27(constant.context)
        )
        val headers = ApiRequest.authManager().buildHeaders(null)
        // The request body is a one-entry map holding the bookmark_id.
        return api.submitFirstAction(url, headers, StringKeyMap().apply {
            this["bookmark_id"] = bookmarkId
        })
    }
}
