/*
 * Stops the given recorder whenever the observed lifecycle pauses; the resume and destroy events
 * are received but do nothing.
 */
package org.garratra.mvvm.view.record

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import xw.AdapterProRecorder

class AdapterProRecorderLifecycleObserver(val recorder: AdapterProRecorder) : LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Recording ends on every pause, and nothing restarts it on resume.
        recorder.stopRecording()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }

}
