/*
 * Handles a tap on a subscription plan. It stores the month and plan on the fragment, runs the
 * owner updater, posts a scroll to the tapped position, shows the plan subtitle and logs analytics
 * events.
 */
package org.garratra.mvvm.view.payment

import app.activitycenter.EventParamsBuilder.build as eventParams
import app.payment2.PaymentScrollTask
import app.ui2.fromHtml
import org.garratra.mvvm.model.data.payment.StoreListData

class PlanSelectionHandler(private val owner: PaymentFragment.PlanListUpdater) :
    Function3<StoreListData.Data, @ParameterName(name = "selectedMonth") Int, @ParameterName("position") Int, Unit> {
    override fun invoke(subscription: StoreListData.Data, selectedMonth: Int, position: Int) {
        with(owner.fragment) {
            // "this." is needed because the parameter shadows the fragment property.
            this.selectedMonth = selectedMonth
            selectedData = subscription
            // Runs after both fields are set, so the updater sees the new selection.
            owner()
            // post queues the scroll behind the work already pending on the view's thread, such as
            // any update the updater started.
            requireBinding().recyclerView.post(
                PaymentScrollTask(
                    this,
                    position
                )
            )
            // A null subtitle clears the text.
            requireBinding().secondText.text = subscription.description.subtitleHtml?.fromHtml()

            val eventLogger = analyticsTracker.eventLogger
            // page_name is always "page_pro" here, whatever the fragment's pageName is.
            val params = eventParams(eventLogger, "page_name", "page_pro", "plan_id", subscription.saleAppProductId)
            eventLogger.logEvent("click_purchase_plan", params)

            // Only 1, 3, 6 and 12 months log a page action; any other value logs none.
            when (this.selectedMonth) {
                1 -> analyticsTracker.logPageAction(pageName, "click_monthly", PaymentFragment.planIdOf(productType))
                3 -> analyticsTracker.logPageAction(pageName, "click_seasonally", PaymentFragment.planIdOf(productType))
                6 -> analyticsTracker.logPageAction(pageName, "click_six_monthly", PaymentFragment.planIdOf(productType))
                12 -> analyticsTracker.logPageAction(pageName, "click_annually", PaymentFragment.planIdOf(productType))
            }
        }
    }
}
