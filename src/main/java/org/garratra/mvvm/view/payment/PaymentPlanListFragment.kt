package org.garratra.mvvm.view.payment

/** The payment screen's plan list: the payment fragment under the name its screen adds it by. */
typealias PaymentPlanListFragment = PaymentFragment
