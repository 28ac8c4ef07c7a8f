/*
 * Page-selected listener for the plan list that sends a personalization event when page 0 or page
 * 2 is entered; other pages send nothing.
 */
package app.payment2

import org.garratra.mvvm.view.payment.PaymentPlanListFragment
import personalization.PersonalizationClient

internal class TutorPageSelectedHandler(
    private val paymentFragment: PaymentPlanListFragment
) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        when (page) {
            // The !! throws if the fragment has no host activity.
            0 -> PersonalizationClient.getInstance(paymentFragment.getHostActivity()!!).trackEvent("enter_pro_app")
            2 -> PersonalizationClient.getInstance(paymentFragment.getHostActivity()!!).trackEvent("enter_tutor_app")
        }
    }
}
