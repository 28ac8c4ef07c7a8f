/*
 * Drives a video holder from lifecycle events: resume rebinds the current data and replays unless
 * paused or hidden, pause pauses, and destroy cancels both jobs before releasing the player.
 */
package app.shorts.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewHolderLifecycleObserver(private val holder: ShortsVideoViewHolder) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (holder.currentData != null) {
            holder.bindVideo(currentData = holder.currentData!!)
        }
        // A null LiveData value counts as not visible.
        if (!holder.isPaused && holder.visibilityState.isVisibleLiveData.value == true) {
            holder.playVideo()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        holder.pauseVideo()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        holder.pauseJob?.cancel()
        holder.playJob?.cancel()

        holder.binding.playerView.release()
    }
}
