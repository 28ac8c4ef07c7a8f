/*
 * On each resume of the observed lifecycle, sends payload 1 to every adapter row, so video rows
 * refresh their saved state.
 */
package app.captionlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class VideoListLifecycleObserver(private val adapter: VideoListAdapter) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }
}
