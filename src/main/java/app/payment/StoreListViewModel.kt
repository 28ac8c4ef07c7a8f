/*
 * RequestHelper specialised to StoreListData, with no members of its own.
 */
package app.payment

import org.garratra.mvvm.model.data.payment.StoreListData
import app.network.module.RequestHelper

class StoreListViewModel: RequestHelper<StoreListData>() {
}
