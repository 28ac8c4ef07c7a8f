/*
 * A no-argument callback that finishes the activity through finishActivity, exactly as
 * DismissAction does.
 */
package org.garratra.mvvm.view.video


class ExitAction(private val activity: VideoActivity) : () -> Unit {

    override fun invoke() {
        activity.finishActivity()
    }
}
