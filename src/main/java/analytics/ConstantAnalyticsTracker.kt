/*
 * Exposes LegacyFlurryGaTracker under this package and keeps the UserInfo it is built with as a
 * public property.
 */
package analytics

import analytics2.LegacyFlurryGaTracker

import app.base.CoreApplication

import app.settings.UserInfo

import org.garratra.constant.Constant

class ConstantAnalyticsTracker(
    app: CoreApplication,
    constants: Constant,
    val repository: UserInfo
) : LegacyFlurryGaTracker(app, constants, repository)
