/*
 * Gives the analytics package its own name for FacebookTracker, adding nothing to it.
 */
package analytics

import analytics2.FacebookTracker

import app.base.CoreApplication

class AnalyticsTrackerBase(app: CoreApplication) : FacebookTracker(app)
