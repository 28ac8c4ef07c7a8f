package app.redeem

import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData
import app.network.module.RequestHelper
import app.network.error.ErrorStrings
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * DataLoader idx 0 and ValueAssigner idx 0 cast to this type.
 */
class RedeemCodeStore : RequestHelper<RedeemCodeData> {
    public constructor() : super()

    /** Redeems the code for the signed-in account, once it has its token. */
    fun redeem(code: String): Disposable = DataLoader(this, code, 0).invoke() as Disposable

    /** The redeem request under the endpoint's neutral key, which the backend stand-in serves. */
    fun request(code: String): Flowable<RedeemCodeData> =
        getAppComponent().redeemCodeApi.redeemCode(getConstants().baseUrl + "redeemCode", params(null), mapOf("code" to code))

    /** The backend's answer: a granted code succeeds, any other is refused. */
    fun onRedeemed(data: RedeemCodeData) {
        if (data.data.success) notifySuccess(data) else notifyError(-1, ErrorStrings.UNKNOWN)
    }
}
