package app.captionlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Refreshes every row of the caption adapter when the lifecycle resumes.
 */
class CaptionResumeObserver(
    val adapter: CaptionAdapterHost,
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The non-null payload asks for a partial rebind rather than a full one. The range covers
        // every row from 0 to itemCount.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }
}
