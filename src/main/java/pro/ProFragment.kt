package pro

/** The Pro page's plan list: the payment fragment under the name the Pro screen adds it by. */
typealias ProFragment = org.garratra.mvvm.view.payment.PaymentFragment
