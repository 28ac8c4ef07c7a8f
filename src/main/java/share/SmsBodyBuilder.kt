package share

import app.activitycenter.Navigator

/** Runs when the challenge is shared by message: the share is logged under the challenge's title. */
class SmsBodyBuilder(private val helper: Navigator, private val title: String) : () -> Unit {
    override fun invoke() = helper.logShareFacebook(title)
}
