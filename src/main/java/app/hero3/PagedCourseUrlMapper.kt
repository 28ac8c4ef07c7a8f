/*
 * Turns the course list source's URL into a paged course-list request. It copies the URL's query
 * parameters into a map, overwrites the four paging keys, rebuilds the query string and returns
 * the call from fetchCourseList, cast to R.
 */
package app.hero3

import android.net.Uri
import android.net.UrlQuerySanitizer
import api.NotificationApi
import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.functions.Function
import app.ui2.keyValue
import java.net.URLEncoder

class PagedCourseUrlMapper<T, R>(val source: CourseListSource, val limit: Int) : Function<String, R> {
    /**
     * offset is fixed at 0, so every request asks for the first page.
     */
    val offset = 0

    // Rebuilds the list URL with paging parameters; keyword filters are URL-encoded.
    override fun apply(it: String): R {
        val courseApi: NotificationApi = ApiRequest.getAppComponent().notificationApi
        val url = source.url
        val urlParse = Uri.parse(url)
        // The prefix keeps scheme, authority and path but drops the original query, which is
        // rebuilt from the map below.
        val baseUrlBuilder = StringBuilder(urlParse.scheme + "://")
                .append(urlParse.authority)
                .append(urlParse.path)
                .append("?")
        // The parameters go into a HashMap, so for a repeated name only the last value survives,
        // and the rebuilt order follows the map, not the URL.
        val url2QueryMap = hashMapOf<String, String>()
        val sanitizer = UrlQuerySanitizer(url)
        sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
        sanitizer.parseUrl(url)
        sanitizer.parameterList.forEach {
            url2QueryMap[it.mParameter] = it.mValue
        }
        // With offset 0 and limit 20, offset and page[offset] become "0", and limit and
        // page[limit] become "20", replacing any values already in the URL.
        val pageOffset = offset * limit
        url2QueryMap["page[offset]"] = "$pageOffset"
        url2QueryMap["page[limit]"] = "$limit"
        url2QueryMap["offset"] = "$pageOffset"
        url2QueryMap["limit"] = "$limit"
        val params = ArrayList<String?>()
        url2QueryMap.keys.forEach {
            // Only keys that start with filter[keyword] have their value URL-encoded as UTF-8;
            // every other value is written back as it came from the sanitizer.
            params.add(when (it.startsWith("filter[keyword]")) {
                true -> it.keyValue("=", URLEncoder.encode(url2QueryMap[it], "UTF-8"))
                false -> "$it=${url2QueryMap[it]}"
            })
        }
        // R is erased, so a wrong type shows up only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return courseApi.fetchCourseList(params.joinToString("&", baseUrlBuilder), RequestHelper.createLocaleParams(source)) as R
    }

}
