/*
 * Contract for analytics event records that expose a string insertId.
 */
package com.midalia.core.mvvm.model.data.pool

interface IMidaLiaAnalyticsEventData {
    val insertId: String
}
