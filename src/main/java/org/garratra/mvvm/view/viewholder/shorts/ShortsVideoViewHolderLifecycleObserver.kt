/*
 * Binds a shorts video view holder's playback to a lifecycle. Pause stops playback, and resume
 * restores any saved session before restarting play. Destroy clears the timer and play references,
 * then releases the player.
 */
package org.garratra.mvvm.view.viewholder.shorts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.garratra.midalia.databinding.HolderItemShortsVideoBinding
import viewholder.ShortsVideoViewHolder

class ShortsVideoViewHolderLifecycleObserver(val viewHolder: ShortsVideoViewHolder) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewHolder.timerDisposable?.set(null)
        viewHolder.playDisposable?.set(null)
        (viewHolder.binding as HolderItemShortsVideoBinding).player.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // With no saved session the restore is skipped, but playback may still restart below.
        viewHolder.playbackSession?.let {
            viewHolder.resumeSession(it)
        }

        // Comparing with true makes a null autoPlay count as off.
        if (!viewHolder.isHidden && viewHolder.item.video.autoPlay == true) {
            viewHolder.resumePlayback()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewHolder.pausePlayback()
    }
}
