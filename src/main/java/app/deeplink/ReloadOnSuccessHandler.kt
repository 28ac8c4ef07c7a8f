/*
 * Returns to the main screen after an operation succeeds and does nothing on failure.
 */
package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication

class ReloadOnSuccessHandler(private val context: CoreApplication,
                             private val navigator: Navigator
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            navigator.openMain(context)
        }
    }
}
