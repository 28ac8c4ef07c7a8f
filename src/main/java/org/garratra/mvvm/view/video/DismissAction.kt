/*
 * A no-argument callback that finishes the activity through finishActivity when invoked.
 */
package org.garratra.mvvm.view.video


class DismissAction(private val activity: VideoActivity) : () -> Unit {

    override fun invoke() {
        activity.finishActivity()
    }
}
