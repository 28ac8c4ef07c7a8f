/*
 * Bundles identifiers, page tasks, login and price data with fixed client defaults for version,
 * user agent, support status and device.
 */
package app.model2

import app.webbridge.SchedulableTask

/**
 * Being a data class, equals, hashCode, toString and copy use every constructor property; uuid,
 * usid and sid stay reassignable after construction.
 */
data class InitData(var uuid: String?,
                    var usid: String?,
                    var sid: String?,
                    val pageTypes: ArrayList<SchedulableTask>,
                    val loggedIn: Boolean?,
                    val itemPrice: Float?,
                    val cartPrice: Float?,
                    val url: String? = null,
                    val sdkVersion: String = "7.17.1",
                    val userAgent: UserAgent = UserAgent(),
                    val supportStatus: String = "full",
                    val device: String = "app")
