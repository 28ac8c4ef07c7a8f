/*
 * Stops and releases a CoreAdapterTextPlayer's playback and speech engine as the owning lifecycle
 * pauses and is destroyed, and does nothing on resume. On destroy the player is released and
 * marked inactive before the speech engine is stopped and shut down, and any exception from that
 * is ignored.
 */
package com.midalia.core.view.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import textplayer.CoreAdapterTextPlayer

class CoreAdapterTextPlayerObserver(private val textPlayer: CoreAdapterTextPlayer) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        textPlayer.pausePlayer()
        textPlayer.tts?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        textPlayer.releasePlayer()
        textPlayer.isActive = false
        listOf(textPlayer.tts).forEach {
            try {
                it?.stop()
                it?.shutdown()
            } catch (e: Exception) {
            }
        }
    }
}
