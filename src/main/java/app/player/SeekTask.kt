/*
 * When the player is ready and playing, invoke hands the stored position to the player as an Int
 * and then returns Unit, whether or not the call ran.
 */
package app.player

import android.os.RemoteException
import k5.u588
import k5.u781
import kotlin.jvm.internal.Lambda

class SeekTask(
    val session: YouTubePlayerImpl,
    val position: Long
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        if (session.playerReady && session.isPlaying) {
            try {
                val youTubePlayer = session.youTubePlayer
                if (youTubePlayer != null) {
                    val pos = position.toInt()
                    val bridge = youTubePlayer as u781
                    try {
                        bridge.Ԩ.ޅ(pos)
                    } catch (e: RemoteException) {
                        throw u588(e)
                    }
                }
            } catch (e: Exception) {
            }
        }
        return Unit
    }
}
