/*
 * Exposes the feedback state of a lazily built FeedbackViewModel as LiveData bound to owner.
 */
package viewmodel4

import app.exam.di.FeedbackViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class RepositoryViewModel : AccountManager2() {
    val repository: FeedbackViewModel by lazy { FeedbackViewModel() }
    val feedbackLiveState by lazy {
        repository.feedbackState.toLiveData(owner)
    }
}
