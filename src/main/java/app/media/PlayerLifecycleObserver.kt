/*
 * Ties the player to its activity's lifecycle: pausing the activity pauses the clip and stops
 * speech, and destroying it releases the MediaPlayer, clears ttsReady and shuts the engine down.
 */
package app.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PlayerLifecycleObserver(private val owner: AudioTextPlayer) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        owner.pause()
        owner.tts?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        owner.releasePlayer()
        owner.ttsReady = false
        owner.tts?.let {
            // Exceptions from stop or shutdown are swallowed, so destroy always completes.
            try {
                it.stop()
                it.shutdown()
            } catch (e: Exception) {
            }
        }
    }
}
