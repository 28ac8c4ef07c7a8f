/*
 * Ties a VoiceRecorder to its host's lifecycle: each pause calls reset, which stops and releases
 * any recording, while destroy and resume events do nothing.
 */
package app.audio.recorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

// recorder observes the host activity lifecycle and resets on pause
class RecorderLifecycleObserver(val recorder: VoiceRecorder) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        recorder.reset()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }
}
