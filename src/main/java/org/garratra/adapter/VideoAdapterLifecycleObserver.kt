/*
 * Each time the observed lifecycle resumes, asks the video adapter to treat its whole range, from
 * 0 to its item count, as changed with payload 1.
 */
package org.garratra.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import adapters.VideoAdapter

class VideoAdapterLifecycleObserver(val adapter: VideoAdapter) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adapter.notifyRangeChanged(0, adapter.itemCount(), 1)
    }

}
