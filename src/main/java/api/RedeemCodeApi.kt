package api

import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData

interface RedeemCodeApi {
    /**
     * Body values may be null, but header values must not be.
     */
    @Yh.u780
    fun redeemCode(
        @Yh.u78a url: String,
        @Yh.u560 headers: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<RedeemCodeData>
}
