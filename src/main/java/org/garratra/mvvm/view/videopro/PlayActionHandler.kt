/*
 * Invoking this handler sends a Play action to the activity's view model.
 */
package org.garratra.mvvm.view.videopro

import playback.PlayerAction

class PlayActionHandler(private val activity: VideoProActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.dispatch(PlayerAction.Play)
    }
}
