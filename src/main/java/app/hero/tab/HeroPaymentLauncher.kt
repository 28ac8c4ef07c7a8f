/*
 * Opens the Hero payment product from the fragment's host activity, passing 24 and 8 as given; a
 * null host activity throws.
 */
package app.hero.tab

import org.garratra.mvvm.view.payment.PaymentFragment

internal class HeroPaymentLauncher(private val owner: CalendarTabFragment) : () -> Unit {
    override fun invoke() {
        val currentFragment = owner
        currentFragment.getApi().openPaymentProduct(
            currentFragment.hostActivity!!,
            24,
            PaymentFragment.ProductType.Hero, 8
        )
    }
}
