/*
 * Accepts a screen name, page map and text and deliberately performs no action.
 */
package app.deeplink

object ScreenNameTextHandler: (String, HashMap<String, String>?, String) -> Unit {
    override fun invoke(fromScreenName: String, page: HashMap<String, String>?, text: String) {
        // nothing to do
    }
}
