/*
 * Repeats ChallengeUiStateHandler's logic: an error result shows a toast, and success resets
 * lastPosition, clears challenges and showEmpty, then calls onAllRecordedAction.
 */
package app.captionlist

import app.result.Result
import app.ui2.ContextUtils

class ChallengeUiStateHandlerB(private val owner: PronunciationChallengeCommentAdapter) :
    Function1<Result<*>, Unit> {

    override fun invoke(it: Result<*>) {
        if (it !is Result.Success) {
            if (it is Result.ErrorState)
                ContextUtils.showToastText(owner.activityComponent.context, 0, it.message)
            return
        }
        // Any result other than Success or ErrorState returns early and changes nothing.
        owner.viewModel.lastPosition = -1
        owner.viewModel.challenges.value = null
        owner.viewModel.showEmpty.value = null
        owner.onAllRecordedAction?.invoke()
    }

}
