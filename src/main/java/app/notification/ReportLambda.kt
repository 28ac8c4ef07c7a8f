/*
 * Function object that passes its ReportActivity to ActivityUtils.finishWithFade on every invoke.
 */
package app.notification

import app.ui2.ActivityUtils
import org.garratra.mvvm.view.hero.setting.ReportActivity

class ReportLambda(private val activity: ReportActivity) : () -> Unit {

    override fun invoke() {
        ActivityUtils.finishWithFade(activity)
    }
}
