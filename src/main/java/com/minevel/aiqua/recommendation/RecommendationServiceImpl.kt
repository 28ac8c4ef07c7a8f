/*
 * Builds recommendation request URLs from a base URL, app id and uid, sends them as GET requests
 * through a REST client, and returns results through callbacks. Each public method checks its
 * inputs, confirms the assembled string parses as a URL, adds query parameters with Uri.Builder,
 * and then enqueues the request. Input that fails validation is reported at once through the error
 * callback, or through a null response in postJson, and nothing is sent. The typed fetch methods
 * decode the JSON body into TagsResponse or ProductsResponse and report decoding failures as
 * DecodeError, while postJson passes the raw JSONObject through. Every method casts restClient to
 * RestClient, so the requester passed in must be a RestClient.
 */
package com.minevel.aiqua.recommendation

import json.JsonDecoder
import logging.Logger
import android.net.Uri
import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.PopularTagsRequest
import com.minevel.aiqua.api.request.ProductToTagsRequest
import com.minevel.aiqua.api.request.TagToTagsRequest
import com.minevel.aiqua.api.request.TagsToProductsRequest
import com.minevel.aiqua.api.request.UserToTagsRequest
import net.ixtemex.RestClient
import rest.RestRequester
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL

/**
 * Holds no mutable state beyond its constructor values. baseUrl prefixes every path, appId goes
 * into every path, and uid is added as a query parameter only in postJson and fetchUserToTags.
 */
class RecommendationServiceImpl(
    private val baseUrl: String,
    private val appId: String,
    private val uid: Long,
    private val restClient: RestRequester
) : RecommendationService {

    /**
     * Both cases are singleton objects, so every error of one kind is the same instance and
     * callers can compare them by identity or with when.
     */
    sealed class RecommendationException : Exception() {
        object InvalidRequest : RecommendationException()
        object DecodeError : RecommendationException()
    }

    /**
     * The instance lock is held while the URL is built and the request is enqueued. postJson
     * reports invalid input and a failed request the same way, as a null response, so the caller
     * cannot tell them apart.
     */
    @Synchronized
    @Throws(JSONException::class)
    override fun postJson(
        scenarioId: String?,
        productId: String?,
        queryParameters: JSONObject?,
        response: (JSONObject?) -> Unit
    ) {
        // A null or empty scenarioId ends the call here with a null response, and no request is
        // made.
        if (scenarioId == null || scenarioId.isEmpty()) {
            // invalid scenarioId
            Logger.e("invalid scenarioId")
            response.invoke(null)
            return
        }
        val url = "$baseUrl/api/v1.0/app/$appId/scenarios/$scenarioId/recommendation"
        try {
            // The URL object is built only as a check and then discarded. A base URL without a
            // known protocol, for example, throws here and is reported as a null response.
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "Error fetching recommendation")
            response.invoke(null)
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("uid", uid.toString())
        // product_id is added whenever it is non-null, so an empty string is still sent as an
        // empty parameter.
        productId?.let {
            uriBuilder.appendQueryParameter("product_id", it)
        }
        // Renames num to num_items in the caller's own JSONObject, so the change stays visible
        // after the call. For example, {"num": 5} becomes {"num_items": 5}. Because optInt is
        // used, a non-numeric num becomes 0, and an existing num_items is overwritten.
        queryParameters?.let {
            if (it.has("num")) {
                queryParameters.put("num_items", queryParameters.optInt("num", 0))
                queryParameters.remove("num")
            }
        }
        // uid and product_id are appended first, so they come before the caller's parameters in
        // the query string.
        val recommendUrl = omitNullParameters(queryParameters, uriBuilder).toString()
        Logger.v("Recommendation URL: $recommendUrl")
        (restClient as RestClient).enqueueGet(
            recommendUrl,
            { json ->
                response.invoke(json)
            }, {
                // A request failure reaches the caller as null, the same value used for an invalid
                // scenarioId.
                response.invoke(null)
                Logger.e("Recommendation: Invalid scenarioId or query params")
            }
        )
    }

    @Synchronized
    override fun fetchProductToTags(
        scenarioId: String,
        request: ProductToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        // scenarioId is checked before productId, and both failures report the same InvalidRequest
        // object.
        val productId = request.productId
        if (scenarioId.isEmpty()) {
            Logger.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        if (productId.isEmpty()) {
            Logger.e("ProductId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        // productId goes into the path unencoded, while fetchTagToTags encodes its tag name with
        // Uri.encode.
        val url = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/p/${request.productId}/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val requestUrl = uriBuilder.toString()
        Logger.v("Product to tags recommendation URL: $requestUrl")
        (restClient as RestClient).enqueueGet(
            requestUrl,
            { json ->
                try {
                    // Decodes by converting the JSONObject back to text and reading that. Because
                    // onSuccess runs inside the same try, an exception thrown by onSuccess is also
                    // reported as DecodeError.
                    val tagsResponse = JsonDecoder.decode(json.toString().reader(), TagsResponse::class)
                    onSuccess?.invoke(tagsResponse)
                } catch (e: Exception) {
                    onError?.invoke(RecommendationException.DecodeError)
                    Logger.e("Recommendation response decoding error: ${e.message}")
                }
            }, { error ->
                onError?.invoke(error)
                Logger.e("Recommendation request error: ${error.message}")
            }
        )
    }

    @Synchronized
    override fun fetchTagToTags(
        scenarioId: String,
        request: TagToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Logger.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        // Uri.encode keeps the tag inside a single path segment. For example, "red shoes" becomes
        // "red%20shoes", and a slash becomes %2F instead of adding another segment.
        val url = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/t/${Uri.encode(request.tagName)}/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val requestUrl = uriBuilder.toString()
        Logger.v("Tag to tags recommendation URL: $requestUrl")
        (restClient as RestClient).enqueueGet(
            requestUrl,
            { json ->
                try {
                    val tagsResponse = JsonDecoder.decode(json.toString().reader(), TagsResponse::class)
                    onSuccess?.invoke(tagsResponse)
                } catch (e: Exception) {
                    onError?.invoke(RecommendationException.DecodeError)
                    Logger.e("Recommendation response decoding error: ${e.message}")
                }
            }, { error ->
                onError?.invoke(error)
                Logger.e("Recommendation request error: ${error.message}")
            }
        )
    }

    override fun fetchTagsToProducts(
        scenarioId: String,
        request: TagsToProductsRequest,
        onSuccess: ((ProductsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Logger.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        val url = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/products"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())
        // All tags go into one comma-separated parameter, and the builder percent-encodes the
        // commas in the final URL.
        uriBuilder.appendQueryParameter("tags", joinTags(request.tags))
        uriBuilder.appendQueryParameter("page_num", request.requestedPage.toString())
        // A negative seed means no seed parameter is sent, so zero is the smallest seed that is
        // sent.
        if (request.seed >= 0) {
            uriBuilder.appendQueryParameter("seed", request.seed.toString())
        }

        val requestUrl = uriBuilder.toString()
        Logger.v("Tag to products recommendation URL: $requestUrl")
        (restClient as RestClient).enqueueGet(
            requestUrl,
            { json ->
                try {
                    val productsResponse = JsonDecoder.decode(json.toString().reader(), ProductsResponse::class)
                    // hasNextPage is computed on the client, with pages counted from zero. With
                    // numOfReturn 10 and totalItem 25, page 0 gives 10 < 25 (true), page 1 gives
                    // 20 < 25 (true), and page 2 gives 30 < 25 (false).
                    productsResponse.hasNextPage =
                        (request.requestedPage + 1) * request.numOfReturn < productsResponse.totalItem
                    onSuccess?.invoke(productsResponse)
                } catch (e: Exception) {
                    onError?.invoke(RecommendationException.DecodeError)
                    Logger.e("Recommendation response decoding error: ${e.message}")
                }
            }, { error ->
                onError?.invoke(error)
                Logger.e("Recommendation request error: ${error.message}")
            }
        )
    }

    @Synchronized
    override fun fetchUserToTags(
        scenarioId: String,
        request: UserToTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Logger.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        val url = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/user/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }

        val uriBuilder = Uri.parse(url).buildUpon()
        // Sends both the request's userId and this service's numeric uid, under separate parameter
        // names.
        uriBuilder.appendQueryParameter("user_id", request.userId)
        uriBuilder.appendQueryParameter("uid", uid.toString())
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val requestUrl = uriBuilder.toString()
        Logger.v("User to tags recommendation URL: $requestUrl")
        (restClient as RestClient).enqueueGet(
            requestUrl,
            { json ->
                try {
                    // Logs the full response body before decoding, which only this method does.
                    Logger.v(json.toString())
                    val tagsResponse = JsonDecoder.decode(json.toString().reader(), TagsResponse::class)
                    onSuccess?.invoke(tagsResponse)
                } catch (e: Exception) {
                    onError?.invoke(RecommendationException.DecodeError)
                    Logger.e("Recommendation response decoding error: ${e.message}")
                }
            }, { error ->
                onError?.invoke(error)
                Logger.e("Recommendation request error: ${error.message}")
            }
        )
    }

    @Synchronized
    override fun fetchPopularTags(
        scenarioId: String,
        request: PopularTagsRequest,
        onSuccess: ((TagsResponse) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        if (scenarioId.isEmpty()) {
            Logger.e("ScenarioId is empty")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        val url = "$baseUrl/api/v1.0/$appId/scenarios/$scenarioId/tags"
        try {
            URL(url)
        } catch (e: MalformedURLException) {
            Logger.e(e, "URL: $url is invalid")
            onError?.invoke(RecommendationException.InvalidRequest)
            return
        }
        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("num_items", request.numOfReturn.toString())

        val requestUrl = uriBuilder.toString()
        Logger.v("Popular tags recommendation URL: $requestUrl")
        (restClient as RestClient).enqueueGet(
            requestUrl,
            { json ->
                try {
                    val tagsResponse = JsonDecoder.decode(json.toString().reader(), TagsResponse::class)
                    onSuccess?.invoke(tagsResponse)
                } catch (e: Exception) {
                    onError?.invoke(RecommendationException.DecodeError)
                    Logger.e("Recommendation response decoding error: ${e.message}")
                }
            }, { error ->
                onError?.invoke(error)
                Logger.e("Recommendation request error: ${error.message}")
            }
        )
    }

    /**
     * Joins the tags with commas between items and none at the end. For example, ["a", "b"] gives
     * "a,b", and an empty list gives an empty string.
     */
    private fun joinTags(list: ArrayList<String>): String {
        val builder = StringBuilder()
        list.forEach {
            builder.append(it)
            if (it != list.last()) builder.append(",")
        }
        return builder.toString()
    }

    /**
     * Copies each key of queryParameters onto the builder and returns the same builder, which was
     * mutated in place. A null object leaves the builder unchanged.
     */
    fun omitNullParameters(queryParameters: JSONObject?, uriBuilder: Uri.Builder): Uri.Builder {
        if (queryParameters == null) return uriBuilder

        // Keys are added in the order keys() yields them, and each value is sent as its
        // toString(), so a nested object or array is sent as JSON text.
        for (key in queryParameters.keys()) {
            try {
                val value = queryParameters.get(key)
                // Keys whose value is JSONObject.NULL are skipped entirely rather than sent as the
                // text "null".
                if (value != JSONObject.NULL) {
                    uriBuilder.appendQueryParameter(key, value.toString())
                }
            } catch (e: Exception) {
                // A failure on one key is logged and that key is dropped, and the remaining keys
                // are still added.
                Logger.e(e, "Error constructing query parameter for $key")
            }
        }
        return uriBuilder
    }
}
