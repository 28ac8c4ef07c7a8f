/*
 * Submits an edit of the comment at the view model's lastPosition. It hides the keyboard if the
 * holder is editing, then looks the comment up in sparseArrays by that position. It hands the
 * position and comment to the repository's editor.
 */
package pronunciation.challenge

import analytics2.EventLogger.Companion.logWithDefaults
import app.challenge2.ChallengeViewModel
import app.ui2.setKeyboardVisible
import challenge.CommentEditor
import challenge.EditCommentAction
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentBinding
import pronunciation.comments.PronunciationSourceRepository

class EditConfirmHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        holder.getAnalyticsCenter().logWithDefaults(holder.getBoundItem()!!.screenName, "click_comment_edit_confirm")
        if (holder.editing) {
            (holder.binding as HolderItemPronunciationChallengeCommentBinding).etContent.setKeyboardVisible(false)
        }

        val viewModel: ChallengeViewModel = holder.viewModel
        val position = viewModel.lastPosition
        val repository: PronunciationSourceRepository = viewModel.repositoryLazy.value
        val comment = viewModel.sparseArrays[position]

        val editCommentComponent: CommentEditor = repository.editorLazy.value
        // prepare runs on the editor before each submit.
        editCommentComponent.prepare()
        editCommentComponent.submit(true, EditCommentAction(editCommentComponent, position, comment))
    }
}
