package app.payment2

import com.google.android.material.tabs.TabLayout
import org.garratra.mvvm.view.payment.PaymentPlanListFragment

/**
 * Holds the fragment, but invoke never reads it.
 */
internal class TabSelectedHandler(private val paymentFragment: PaymentPlanListFragment) :
    Function1<TabLayout.Tab, Unit> {
    override fun invoke(tab: TabLayout.Tab) {
        // Selecting a tab triggers no further action here.
    }
}
