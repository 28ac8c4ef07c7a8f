/*
 * Pairs an optional billing Purchase with a subscribed flag; defaults are null and false.
 */
package org.garratra.mvvm.model.data.subscription

import com.android.billingclient.api.Purchase

data class PurchaseExtraInfo(
  val purchase: Purchase? = null,
  val isSubscribed: Boolean = false
)
