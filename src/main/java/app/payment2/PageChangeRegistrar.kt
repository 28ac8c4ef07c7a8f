/*
 * Installs a TutorPageSelectedHandler for the given PaymentPlanListFragment as the page-selected
 * listener when applied to a tab mediator's page-change dispatcher.
 */
package app.payment2

import org.garratra.mvvm.view.payment.PaymentPlanListFragment
import tabs.FragmentTabMediator

internal class PageChangeRegistrar(private val paymentFragment: PaymentPlanListFragment) :
    Function1<FragmentTabMediator.PageChangeDispatcher, Unit> {
    override fun invoke(receiver: FragmentTabMediator.PageChangeDispatcher) {
        receiver.onPageSelectedListener = TutorPageSelectedHandler(paymentFragment)
    }
}
