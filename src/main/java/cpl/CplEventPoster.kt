package cpl

import app.base.ApiRequest
import api2.ActionApi
import url.UrlBuilder
import com.midalia.core.module.constants.CoreConstant
import java.util.HashMap
import io.reactivex.functions.Function

/**
 * Posts a CPL event with the display name, phone, event id, current user id
 * and, when present, the course id.
 *
 * @param cplEventId the CPL event id
 * @param courseId the related course id, sent only when not empty
 * @param displayName the display name to send
 * @param phone the phone number to send
 */
class CplEventPoster<T, R>(private val repository: CplTaskRunner, private val displayName: String, private val phone: String, private val cplEventId: Int, private val courseId: String?) : Function<String, Any> {
    override fun apply(input: String): Any {
        // Throws ClassCastException if the subscription value is not an ActionApi.
        val latestPostTask = ApiRequest.getApiRequest().subscription.value as ActionApi

        val constant = ApiRequest.constants
        // Versioned endpoint template filled with the configured path argument
        val endpoint = String.format(
            UrlBuilder.build(
                constant.getBaseUrl(CoreConstant.ApiVersion.V_2_1),
                constant.v2708850f97c18a67(constant.pathKey),
            ),
            constant.pathArgument.resolve(),
        )

        // The fields are nested under a single "data" key in the request body.
        return latestPostTask.sendAction(
            endpoint,
            ApiRequest.createParams(null),
            StringKeyMap().apply {
                put("data", HashMap<String, Any?>().apply {
                    put("displayName", displayName)
                    put("phone", phone)
                    put("cplEventId", cplEventId)
                    // The user id is read each time apply runs, not when the poster is built.
                    put("userId", ApiRequest.getMediaCacheCenter().getUserId())
                    // The courseId key is left out entirely when the value is null or empty.
                    courseId?.takeIf { it.isNotEmpty() }?.let { put("courseId", it) }
                })
            },
        )
    }
}
