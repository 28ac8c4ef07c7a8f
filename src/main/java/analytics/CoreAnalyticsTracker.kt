/*
 * Names AdjustAnalytics for this package, passing the application and CoreConstant preferences
 * straight through.
 */
package analytics

import analytics2.AdjustAnalytics

import app.base.CoreApplication

import com.midalia.core.module.constants.CoreConstant

class CoreAnalyticsTracker(coreApp: CoreApplication, preferences: CoreConstant) : AdjustAnalytics(coreApp, preferences)
