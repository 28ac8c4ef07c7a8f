package share

import app.activitycenter.Navigator

/** Runs when the challenge is shared by e-mail: the share is logged under the challenge's title. */
class EmailBodyBuilder(private val helper: Navigator, private val title: String) : () -> Unit {
    override fun invoke() = helper.logShareGoogle(title)
}
