/*
 * Wraps FirebaseTracker and keeps its UserInfo as a readable property.
 */
package analytics

import analytics2.FirebaseTracker

import app.base.CoreApplication

import app.settings.UserInfo

class LoggedInAnalyticsTracker(
    app: CoreApplication,
    val repository: UserInfo
) : FirebaseTracker(app, repository)
