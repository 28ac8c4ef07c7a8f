/*
 * Opens the pronunciation challenge for a lesson time, passing the caller's screen name through.
 */
package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication

class OpenNamedPageHandler(private val context: CoreApplication,
                           private val navigator: Navigator
) : (String, HashMap<String, String>?, Int, String) -> Unit {

    override fun invoke(fromScreenName: String, page: HashMap<String, String>?, lessonTime: Int, title: String) {
        // The title argument is used as the composite video page id, not as display text.
        navigator.openPronunciationChallenge(
            context = context,
            screenName = fromScreenName,
            lessonTime = lessonTime,
            onlyOpenCompositeVideoWithPageId = title
        )
    }
}
