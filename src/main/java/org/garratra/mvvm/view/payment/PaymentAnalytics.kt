/*
 * Extensions that map the payment pages' events onto the tracker's seven-argument logEvent. Each
 * one fills the slots it has and passes null for the rest.
 */
package org.garratra.mvvm.view.payment

import analytics.AnalyticsEventTracker
import org.json.JSONObject

/** The payment pages' events, on the app's event tracker: page actions, setup and purchases. */
fun AnalyticsEventTracker.logPageAction(pageName: String?, action: String, label: String? = null) =
    logEvent(pageName, action, label, null, null, null, null)

/**
 * Returns the same tracker instance.
 */
val AnalyticsEventTracker.eventLogger: AnalyticsEventTracker get() = this

/**
 * The JSON text goes in the second slot, which the other helpers use for the action.
 */
fun AnalyticsEventTracker.logEvent(name: String, params: JSONObject) =
    logEvent(name, params.toString(), null, null, null, null, null)

fun AnalyticsEventTracker.shotEventSetupFinished() =
    logEvent("page_payment", "setup_finished", null, null, null, null, null)

/**
 * The price is sent as Double text, so 4.99 becomes "4.99".
 */
fun AnalyticsEventTracker.shotEventPurchase(itemId: String, purchaseToken: String, transactionId: String, price: Double, purchaseContext: String?) =
    logEvent("page_payment", "purchase", itemId, transactionId, price.toString(), purchaseContext, purchaseToken)
