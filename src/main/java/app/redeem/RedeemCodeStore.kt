package app.redeem

import org.garratra.mvvm.model.data.redeemcode.RedeemCodeData
import app.network.module.RequestHelper

/**
 * DataLoader idx 0 and ValueAssigner idx 0 cast to this type.
 */
class RedeemCodeStore : RequestHelper<RedeemCodeData> {
    public constructor() : super()
}
