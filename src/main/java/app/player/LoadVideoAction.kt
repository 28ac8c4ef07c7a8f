package app.player

import android.os.RemoteException
import k5.YouTubePlayerBridge
import k5.YouTubePlayerException
import kotlin.jvm.functions.Function0

class LoadVideoAction(@JvmField val player2: YouTubePlayerImpl, @JvmField val videoId: String, @JvmField val startSeconds: Long?) : Function0<Unit> {
    // This method handles the loading of a video into the player
    override fun invoke() {
        // Check if the player is ready
        if (player2.playerReady) {
            try {
                val player = player2.youTubePlayer
                if (player != null) {
                    // A null start loads from 0; Long to Int keeps only the low 32 bits, so larger
                    // values wrap.
                    val start = startSeconds?.toInt() ?: 0
                    val bridge = player as YouTubePlayerBridge
                    try {
                        // Load the video into the player
                        bridge.embeddedPlayer.loadVideo(start, videoId)
                    } catch (e: RemoteException) {
                        // Wrapped only to be swallowed by the outer catch, so load failures never
                        // reach the caller.
                        throw YouTubePlayerException(e)
                    }
                }
            } catch (e: Exception) {
                // Ignore any exceptions that occur during loading the video
            }
        }
    }
}
