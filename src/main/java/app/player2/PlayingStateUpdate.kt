/*
 * Syncs the player's stored play state with isPlaying and calls updateProgress only when the state
 * changes. It passes the playing position on start and the duration on stop.
 */
package app.player2

import app.player2.YouTubePlayerSupportBase.PlayState

class PlayingStateUpdate(player: YouTubePlayerSupportBase) : Function0<Unit> {

    val player = player

    override fun invoke() {
        val player = player
        val playing = player.isPlaying()
        if (playing && player.playingState != PlayState.Playing) {
            player.playingState = PlayState.Playing
            player.updateProgress(player.getPlayingPosition())
        } else if (!playing && player.playingState != PlayState.Idle) {
            player.playingState = PlayState.Idle
            player.updateProgress(player.getDuration())
        }
    }
}
