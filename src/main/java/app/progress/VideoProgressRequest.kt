/*
 * Maps each emitted value to a video progress update call. It builds the endpoint from the API
 * constants and sends the added seconds and the played caption lines.
 */
package app.progress

import app.base.ApiRequest
import app.di.AppComponent
import retrofit2.Response
import io.reactivex.Flowable
import org.garratra.application.MidaLiaApplication
import io.reactivex.functions.Function
import org.garratra.constant.Constant
import com.midalia.core.module.constants.CoreConstant

class VideoProgressRequest(
    private val repository: ProgressRepository,
    private val videoId: Int,
    private val addSeconds: Int,
    private val playedCaptionLines: ArrayList<Int>
) : Function<String, Flowable<Response<Void>>> {

    /**
     * The incoming string is ignored; the URL template is filled with the user id, the uuid and
     * the video id, in that order.
     */
    override fun apply(it: String): Flowable<Response<Void>> {
        return MidaLiaApplication.getAppComponent().appVideoApi.updateVideo(
            (ApiRequest.constants as Constant).let { constant ->
                (constant.apiUrl(CoreConstant.ApiVersion.V_2_1) +
                        constant.v1d42e77c04b9060c(constant.context)).format(
                    constant.user.userId, constant.user.uuid,
                    videoId.toString()
                )
            },
            ApiRequest.params(null),
            StringKeyHashMap().apply {
                // The body nests under "data", giving for example {data: {addSeconds: 30,
                // addPlayedCaptionLines: [3, 7]}}.
                this["data"] = hashMapOf(
                    "addSeconds" to addSeconds,
                    "addPlayedCaptionLines" to playedCaptionLines
                )
            }
        )
    }
}
