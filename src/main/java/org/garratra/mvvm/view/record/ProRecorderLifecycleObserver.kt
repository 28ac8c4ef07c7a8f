/*
 * On pause, hands the recorder to PlayerLifecycleHelper, then files a crash report naming the
 * recorder's file path. Resume and destroy do nothing.
 */
package org.garratra.mvvm.view.record

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import rb.CrashReporter

import sf.PlayerLifecycleHelper

import xw.ProRecorder

class ProRecorderLifecycleObserver(val recorder: ProRecorder) : LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        PlayerLifecycleHelper.onPause(recorder)
        // The exception is thrown only to be caught at once, so the report carries a stack trace.
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(RuntimeException("reset filePath:${recorder.filePath}\n${e.message}"))
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }

}
