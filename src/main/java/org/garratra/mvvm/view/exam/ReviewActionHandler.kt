/*
 * Maps a review action from a VocabularyHandWritingView back onto that view: each recognised
 * action reports the current question to the proficiency listener, then calls notifyIncorrect.
 */
package org.garratra.mvvm.view.exam

import review.ReviewActions

/**
 * Handles the review actions of a [VocabularyHandWritingView].
 */
class ReviewActionHandler(private val view: VocabularyHandWritingView) : (ReviewActions.Action) -> Unit {

    override fun invoke(action: ReviewActions.Action) {
        // Both branches send identical false flags; question and screenName must be non-null or
        // the call throws.
        when (action) {
            ReviewActions.Action.KNEW_IT -> {
                view.proficiencyResultListener?.invoke(view.question!!.questionId, false, false, view.question!!.text)
                view.notifyIncorrect(view.screenName!!)
            }
            ReviewActions.Action.DIDNT_KNOW_IT -> {
                view.proficiencyResultListener?.invoke(view.question!!.questionId, false, false, view.question!!.text)
                view.notifyIncorrect(view.screenName!!)
            }
            else -> {}
        }
    }
}
