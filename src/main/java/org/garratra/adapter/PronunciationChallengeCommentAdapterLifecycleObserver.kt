/*
 * Each time the observed lifecycle resumes, marks every row of the comment adapter as changed,
 * from position 0 through its item count, with payload 1.
 */
package org.garratra.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.captionlist.PronunciationChallengeCommentAdapter

class PronunciationChallengeCommentAdapterLifecycleObserver(val adapter: PronunciationChallengeCommentAdapter) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
    }

}
