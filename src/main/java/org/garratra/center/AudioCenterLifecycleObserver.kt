/*
 * Ties an audio center to a lifecycle. Pausing the lifecycle pauses its audio and destroying it
 * releases the center, while resume does nothing, so audio is not restarted on return.
 */
package org.garratra.center

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.deeplink.AudioCenter

class AudioCenterLifecycleObserver(val center:AudioCenter): LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        center.pauseAudio()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        center.release()
    }

}
