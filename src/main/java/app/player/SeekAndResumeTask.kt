/*
 * When the player is ready and playing, invoke makes two calls on the player: the first is passed
 * the stored position, and the second takes no argument. Both calls sit in one outer try, so if
 * the first throws, the second is skipped and the error is discarded.
 */
package app.player

import android.os.RemoteException
import k5.u588
import k5.u781
import kotlin.jvm.internal.Lambda

class SeekAndResumeTask(
    val session: YouTubePlayerImpl,
    val position: Long
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        if (session.playerReady && session.isPlaying) {
            try {
                val youTubePlayer = session.youTubePlayer
                if (youTubePlayer != null) {
                    // toInt truncates the Long, so 5000 stays 5000 but 2147483648 wraps to
                    // -2147483648.
                    val pos = position.toInt()
                    val bridge = youTubePlayer as u781
                    try {
                        bridge.Ԩ.ޅ(pos)
                    } catch (e: RemoteException) {
                        throw u588(e)
                    }
                }

                // The player field is read again here, so this call uses its current value.
                val resumedPlayer = session.youTubePlayer
                if (resumedPlayer != null) {
                    val bridge = resumedPlayer as u781
                    try {
                        bridge.Ԩ.b()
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
