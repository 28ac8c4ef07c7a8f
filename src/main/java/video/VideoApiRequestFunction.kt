/*
 * Maps each trigger value from a request flow to one network call for the video id given at
 * construction, with requestType choosing the call. Type 0 builds a versioned video URL from the
 * user id and the video id, adds user parameters and calls getVideo. Type 2 fetches the video
 * through the auth store. Type 3 requests the caption URL through the token store and expects no
 * body. Any other type reads arg as an InquirySource and fetches inquiries from the history API.
 * The trigger string is never read; only the stored fields decide the request.
 */
package video

import app.base.ApiRequest
import app.network.client.ApiManager
import app.network.module.RequestHelper
import app.ui2.UrlHelper
import com.google.android.gms.internal.ads.u8b6
import com.midalia.core.module.constants.CoreConstant
import inquiry.InquirySource
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import org.garratra.constant.Constant

class VideoApiRequestFunction : Function<String, ObservableSource<out Any>> {

    val requestType: Int
    val videoId: Int
    val arg: Any

    constructor(videoId: Int, adSource: u8b6) {
        requestType = 1
        this.videoId = videoId
        arg = adSource
    }

    constructor(source: ApiRequest, videoId: Int, requestType: Int) {
        this.requestType = requestType
        arg = source
        this.videoId = videoId
    }

    override fun apply(trigger: String): ObservableSource<out Any> {
        val videoId = videoId

        when (requestType) {
            0 -> {
                val videoApi = (ApiRequest.get() as ApiManager).videoApi
                // The format string takes the user id as its first argument and the video id as
                // its second, so the order of these slots has to match the path template.
                val formatArgs = arrayOfNulls<Any>(2)
                val constant = ApiRequest.getConstant() as Constant
                val id = videoId.toString()
                val urlFormat = constant.getApiBaseUrl(CoreConstant.ApiVersion.V_2_1) +
                        constant.v539aea6d3b3b5aa8(constant.pathKey)
                val userInfo = constant.userInfo
                formatArgs[0] = userInfo.userId
                formatArgs[1] = id
                val url = UrlHelper.withUserParams(String.format(urlFormat, *formatArgs), userInfo)
                val buildHeaders = ApiRequest.getRequestExecutor().buildHeaders(null)
                return videoApi.getVideo(url, buildHeaders)
            }
            2 -> {
                val authStore = ApiRequest.get().authStore.value
                val url = ApiRequest.getConstant().getVideoUrl(videoId.toString())
                val headers = ApiRequest.buildHeaders(null)
                return authStore.getVideo(url, headers)
            }
            3 -> {
                val tokenStore = (ApiRequest.get() as ApiManager).tokenStore.value
                val captionUrl = (ApiRequest.getConstant() as Constant).getCaptionUrl(videoId.toString())
                val headers = ApiRequest.getRequestExecutor().buildHeaders(null)
                return tokenStore.requestVoid(captionUrl, headers)
            }
            else -> {
                val inquirySource = arg as InquirySource
                val historyApi = (ApiRequest.get() as ApiManager).historyApi
                val constant = ApiRequest.getConstant() as Constant
                // This path is formatted with the raw Int id, while the other branches pass the id
                // as a string.
                val inquiryUrl = String.format(
                    constant.getApiHost() + constant.v6d7165867597ab9c(constant.pathKey),
                    videoId
                )
                return historyApi.fetchInquiries(inquiryUrl, RequestHelper.headersOf(inquirySource))
            }
        }
    }
}
