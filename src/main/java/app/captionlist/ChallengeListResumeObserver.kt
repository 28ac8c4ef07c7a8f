/*
 * On each lifecycle resume, tells the comment adapter that all its current rows changed, passing
 * payload 1 with the notification.
 */
package app.captionlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ChallengeListResumeObserver(private val owner: PronunciationChallengeCommentAdapter) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        owner.notifyItemRangeChanged(0, owner.itemCount, 1)
    }

}
