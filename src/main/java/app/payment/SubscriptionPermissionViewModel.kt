/*
 * Holds the permission flag and the polling limits read by PermissionCheckFlow and
 * LatestSubscriptionHandler.
 */
package app.payment

import app.network.module.RequestHelper

class SubscriptionPermissionViewModel: RequestHelper<Boolean>() {
    var hasPermission = false
    val timeoutSeconds = 30L
    val maxChecks = 7L
    val retryCount = 2L
}
