package app.player

import android.os.RemoteException
import j5.YouTubePlayer
import k5.InitListener
import k5.PlaybackListener
import k5.StateListener
import k5.YouTubePlayerBridge
import k5.YouTubePlayerException
import kotlin.jvm.functions.Function0

/**
 * Runs once the embedded player is available; a null player still marks the player ready, and
 * every bridge step is then skipped.
 */
class InitializePlayerAction(@JvmField val player2: YouTubePlayerImpl, @JvmField val youTubePlayer: YouTubePlayer?) : Function0<Unit> {
    // This method handles the initialization of the player
    override fun invoke() {
        // Mark the player as ready
        player2.playerReady = true
        // Assign the YouTubePlayer instance to the player
        player2.youTubePlayer = youTubePlayer
        // If the YouTubePlayer instance is not null, set its auto-play flag
        if (youTubePlayer != null) {
            // Readiness is already set, so playerReady stays true even if a bridge call below
            // throws.
            val bridge = youTubePlayer as YouTubePlayerBridge
            try {
                // Pushes the auto-play flag that setAutoPlay may have stored before the player
                // existed.
                bridge.embeddedPlayer.setAutoPlay(player2.playerAutoPlay)
            } catch (e: RemoteException) {
                throw YouTubePlayerException(e)
            }
        }
        // If the YouTubePlayer instance is not null, set various listeners
        player2.youTubePlayer?.let { player ->
            val bridge = player as YouTubePlayerBridge
            // These wrapped exceptions are not caught here, so one failure skips the remaining
            // listener and style setup.
            try {
                bridge.embeddedPlayer.setPlaybackListener(PlaybackListener(player2))
            } catch (e: RemoteException) {
                throw YouTubePlayerException(e)
            }
        }
        player2.youTubePlayer?.let { player ->
            val bridge = player as YouTubePlayerBridge
            try {
                bridge.embeddedPlayer.setStateListener(StateListener(player2))
            } catch (e: RemoteException) {
                throw YouTubePlayerException(e)
            }
        }
        player2.youTubePlayer?.let { player ->
            val bridge = player as YouTubePlayerBridge
            try {
                bridge.embeddedPlayer.setFullscreenListener(InitListener(player2))
            } catch (e: RemoteException) {
                throw YouTubePlayerException(e)
            }
        }
        // If the YouTubePlayer instance is not null, apply the stored player style
        player2.youTubePlayer?.let { player ->
            (player as YouTubePlayerBridge).setPlayerStyle(player2.playerStyle)
        }
    }
}
