/*
 * Wraps the navigator's text sharing as a two-argument function, passing the stored source and
 * in-app flag with each link.
 */
package app.activitycenter

import app.base.CoreActivity

class ShareViewLink(
    private val activityCenter: Navigator,
    private val source: String?,
    private val inApp: Boolean
) : Function2<CoreActivity, String, Unit> {
    override fun invoke(coreActivity: CoreActivity, link: String) {
        activityCenter.shareText(coreActivity, link, source, inApp)
    }
}
