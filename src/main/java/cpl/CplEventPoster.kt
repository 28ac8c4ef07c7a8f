package cpl

import app.base.ApiRequest
import api2.ActionApi
import url.UrlBuilder
import com.midalia.core.module.constants.CoreConstant
import java.util.HashMap
import io.reactivex.functions.Function
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Posts a CPL event with the display name, phone, event id, current user id
 * and, when present, the course id.
 *
 * @param cplEventId the CPL event id
 * @param courseId the related course id, sent only when not empty
 * @param displayName the display name to send
 * @param phone the phone number to send
 */
class CplEventPoster<T, R>(private val repository: CplTaskRunner, private val displayName: String, private val phone: String, private val cplEventId: Int, private val courseId: String?) : Function<String, Flowable<Response<Void>>> {
    override fun apply(input: String): Flowable<Response<Void>> {
        // Throws ClassCastException if the subscription value is not an ActionApi.
        val latestPostTask = ApiRequest.getApiClient().actionApi

        val constant = ApiRequest.constants
        // Versioned endpoint template filled with the configured path argument
        val endpoint = String.format(
            UrlBuilder.build(
                constant.apiUrl(CoreConstant.ApiVersion.V_2_1),
                constant.v2708850f97c18a67(constant.context),
            ),
            ApiRequest.userInfo.userId,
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
                    put("userId", ApiRequest.userInfo.userId)
                    // The courseId key is left out entirely when the value is null or empty.
                    courseId?.takeIf { it.isNotEmpty() }?.let { put("courseId", it) }
                })
            },
        )
    }
}
