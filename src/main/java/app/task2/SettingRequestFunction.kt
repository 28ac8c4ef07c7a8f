/*
 * A stream map step that takes a String and makes one of two calls: a learning time update or a
 * shorts channel subscription. It also supplies a ub33, built from the target, through zza.
 */
package app.task2

import app.base.ApiRequest
import app.di.AppComponent
import app.functions.Action
import app.shorts.ShortsRequestMap
import com.google.android.gms.internal.ads.u10e2
import com.google.android.gms.internal.ads.u48c
import com.google.android.gms.internal.ads.ub33
import com.google.android.gms.internal.ads.ucae
import org.garratra.constant.Constant

class SettingRequestFunction(val kind: Int,
    val target: Any,
    val value: String,
    val enabled: Boolean
) : Action<Any, Any>, ucae {
    /**
     * Any kind other than 0 takes the subscription branch. The input must be a String or the cast
     * throws, and it is otherwise unused. For example, enabled=true and value "30" give status 1:
     * kind 0 sends learningTime "30" with enable true, and kind 1 sends channel_id=30 with status
     * 1.
     */
    override fun apply(other: Any): Any {
        val status = if(enabled) 1 else 0
        val learningTimeVal = value
        return when(kind){
            0->{
                other as String

                val api = (ApiRequest.getComponent() as AppComponent).learningTimeApi.value
                api.updateLearningTime(
                    (ApiRequest.getConstants() as Constant).userIdUrl,
                    ApiRequest.createParams(null),
                    StringKeyMap().apply {
                        set("learningTime",learningTimeVal)
                        set("enable",status != 0)
                    })
            }
            else->{
                other as String
                val api = (ApiRequest.getComponent() as AppComponent).shortsApi()
                val constant = ApiRequest.getConstants() as Constant
                api.setUserFavorite(
                    "${constant.decode(constant.encodedBaseUrl)}set_shorts_channels_subscribe/?" +
                            "channel_id=${learningTimeVal}",
                    ApiRequest.getParamsFactory().createParams(null),
                    ShortsRequestMap().apply {
                        set("status", status)
                    }
                )
            }
        }
    }

    override fun zza(): u10e2 {
        // The target must be a u48c or the cast throws. The ub33 carries the target only when
        // enabled (null otherwise), plus value and four fields of its ߾ member.
        val parent = target as u48c
        val info = parent.`߾`
        return ub33(
            value,
            (if(enabled) parent else null),
            info.Ԫ,
            info.ԫ,
            info.ހ,
            info.ށ
        )
    }
}
