package app.progress

import app.base.ApiRequest
import app.di.AppComponent
import app.net.retrofit.ResponseHolder
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.garratra.constant.Constant
import com.midalia.core.module.constants.CoreConstant

class VideoProgressRequest(
    private val repository: ProgressRepository,
    private val videoId: Int,
    private val addSeconds: Int,
    private val playedCaptionLines: ArrayList<Int>
) : Function<String, Observable<ResponseHolder<Void>>> {

    /**
     * The upstream string is ignored; only constructor values and current user settings shape the
     * request.
     */
    override fun apply(it: String): Observable<ResponseHolder<Void>> {
        // Format arguments fill the URL template's placeholders in order: userId, deviceId, then
        // videoId.
        return (ApiRequest.appComponent as AppComponent).renderPipeline().updateVideo(
            (ApiRequest.constants as Constant).let { constant ->
                (constant.getApiUrl(CoreConstant.ApiVersion.V_2_1) +
                        constant.v1d42e77c04b9060c(constant.videoProgressKey)).format(
                    constant.user.userId, constant.user.deviceId,
                    videoId.toString()
                )
            },
            ApiRequest.headerProvider.buildHeaders(null),
            StringKeyHashMap().apply {
                // Payload sits under "data": addSeconds plus the played caption lines list as
                // given.
                this["data"] = hashMapOf(
                    "addSeconds" to addSeconds,
                    "addPlayedCaptionLines" to playedCaptionLines
                )
            }
        )
    }
}
