package app.payment

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.payment.StoreListData

/** The store list in the order the store page sorts it, as its own request; Plan names one plan. */
class StoreListView : RequestHelper<StoreListData>() {
    data class Plan(val id: String)
}
