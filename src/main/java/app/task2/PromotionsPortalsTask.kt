package app.task2

import app.base.ApiRequest
import app.network.module.RequestHelper
import app.settings.UserInfo
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.Flowable
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.setting.PromotionsPortalsData

/**
 * Request helper typed to PromotionsPortalsData responses, with the portals call itself.
 */
class PromotionsPortalsTask: RequestHelper<PromotionsPortalsData>() {
    /** The promotion portals (the more page's cards) for the account's locale. */
    fun fetchPortals(): Flowable<PromotionsPortalsData> {
        val constant = ApiRequest.getConstants<Constant>()
        val url = String.format(constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.va743ac6b3b893695(constant.context), ApiRequest.getCacheStore<UserInfo>().locale)
        return MidaLiaApplication.getAppComponent().promotionApi.fetchPromotionsPortals(url, ApiRequest.createParams(null))
    }
}
