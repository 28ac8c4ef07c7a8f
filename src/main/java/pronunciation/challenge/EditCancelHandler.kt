/*
 * Cancels a comment edit by logging the click, clearing the view model's edit position and both
 * lazily created values, then calling onEditCancel.
 */
package pronunciation.challenge

import analytics2.EventLogger.Companion.logWithDefaults

class EditCancelHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        // Requires a bound item, since the !! throws otherwise.
        holder.getAnalyticsCenter().logWithDefaults(holder.getBoundItem()!!.screenName, "click_comment_edit_cancel")
        holder.viewModel.let {
            it.lastPosition = -1
            it.primaryLazy.value.value = null
            it.secondaryLazy.value.value = null
        }
        holder.onEditCancel?.invoke()
    }
}
