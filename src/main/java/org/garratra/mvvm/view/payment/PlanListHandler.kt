/*
 * On a successful store list result, appends each entry's saleAppProductId to the fragment view
 * model's planIds; failures and other results are ignored.
 */
package org.garratra.mvvm.view.payment

import org.garratra.mvvm.model.data.payment.StoreListData
import app.result.Result

class PlanListHandler(private val fragment: PaymentPlanListFragment) : Function1<Result<StoreListData>, Unit> {
    override fun invoke(result: Result<StoreListData>) {
        when (result) {
            is Result.Success -> {
                with(fragment) {
                    // The !! throws if a Success carries a null value.
                    viewModel.planIds.addAll(
                        result.value!!.data.map { d -> d.saleAppProductId }
                    )
                }
            }
            else -> {}
        }
    }
}
